/*
 * Stand-in for the Aliyun IoT LinkKit SDK (not available here): only the members AliLink calls.
 * LinkKit carries them to an MQTT broker through Paho; see LinkKit.java.
 */
package com.aliyun.alink.linksdk.cmp.connect.channel;

import com.aliyun.alink.linksdk.cmp.core.base.ARequest;

public class MqttPublishRequest extends ARequest {
    public int qos;
    public boolean isRPC;
    public String topic;
    public String msgId;
    public Object payloadObj;
}
