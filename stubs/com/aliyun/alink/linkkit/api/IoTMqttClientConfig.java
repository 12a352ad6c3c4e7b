/*
 * Stand-in for the Aliyun IoT LinkKit SDK (not available here): only the members AliLink calls.
 * LinkKit carries them to an MQTT broker through Paho; see LinkKit.java.
 */
package com.aliyun.alink.linkkit.api;

/** The device's MQTT identity; channelHost is "host:port" of the broker. */
public class IoTMqttClientConfig {
    public String productKey;
    public String deviceName;
    public String deviceSecret;
    public boolean receiveOfflineMsg;
    public String channelHost;

    public IoTMqttClientConfig(String productKey, String deviceName, String deviceSecret) {
        this.productKey = productKey;
        this.deviceName = deviceName;
        this.deviceSecret = deviceSecret;
    }
}
