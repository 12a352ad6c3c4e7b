/*
 * Stand-in for the Aliyun IoT LinkKit SDK (not available here): only the members AliLink calls.
 * LinkKit carries them to an MQTT broker through Paho; see LinkKit.java.
 */
package com.aliyun.alink.linkkit.api;

import com.aliyun.alink.dm.api.DeviceInfo;

public class LinkKitInitParams {
    public DeviceInfo deviceInfo;
    public IoTH2Config iotH2InitParams;
    public IoTMqttClientConfig mqttClientConfig;
}
