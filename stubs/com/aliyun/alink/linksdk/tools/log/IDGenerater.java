/*
 * Stand-in for the Aliyun IoT LinkKit SDK (not available here): only the members AliLink calls.
 * LinkKit carries them to an MQTT broker through Paho; see LinkKit.java.
 */
package com.aliyun.alink.linksdk.tools.log;

import java.util.concurrent.atomic.AtomicLong;

/** Message ids, counting up from 1. */
public class IDGenerater {
    private static final AtomicLong id = new AtomicLong();

    public static long generateId() {
        return id.incrementAndGet();
    }
}
