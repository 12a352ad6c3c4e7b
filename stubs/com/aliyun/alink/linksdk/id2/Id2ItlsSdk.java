/*
 * Stand-in for the Aliyun IoT LinkKit SDK (not available here): only the members AliLink calls.
 * LinkKit carries them to an MQTT broker through Paho; see LinkKit.java.
 */
package com.aliyun.alink.linksdk.id2;

import android.content.Context;

/** Device authentication (ID2/iTLS) setup; the stand-in's plain MQTT needs none. */
public class Id2ItlsSdk {
    public static void init(Context context) {
    }
}
