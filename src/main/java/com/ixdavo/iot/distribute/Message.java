package com.ixdavo.iot.distribute;

import com.alibaba.fastjson.JSONObject;

/**
 * A classified push: its type and the "data" object of the gateway's message.
 */
public class Message {
    private final MessageType type;
    private final JSONObject data;

    public Message(MessageType type, JSONObject data) {
        this.type = type;
        this.data = data;
    }

    public MessageType getType() {
        return type;
    }

    public JSONObject getData() {
        return data;
    }
}
