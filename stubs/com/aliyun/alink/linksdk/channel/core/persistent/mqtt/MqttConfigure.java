/*
 * Stand-in for the Aliyun IoT LinkKit SDK (not available here): only the members AliLink calls.
 * LinkKit carries them to an MQTT broker through Paho; see LinkKit.java.
 */
package com.aliyun.alink.linksdk.channel.core.persistent.mqtt;

public class MqttConfigure {
    public static boolean automaticReconnect = true;
    public static int keepAliveInterval = 60;

    public static void setKeepAliveInterval(int seconds) {
        keepAliveInterval = seconds;
    }
}
