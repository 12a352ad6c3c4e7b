/*
 * Stand-in for the Aliyun IoT LinkKit SDK (not available here): only the members AliLink calls.
 * LinkKit carries them to an MQTT broker through Paho; see LinkKit.java.
 */
package com.aliyun.alink.linkkit.api;

/** HTTP/2 channel settings; the stand-in keeps them and opens no HTTP/2 channel. */
public class IoTH2Config {
    public String clientId;
    public String endPoint = ".iot-as-http2.example:443";
}
