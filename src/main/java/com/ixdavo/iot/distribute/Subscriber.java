package com.ixdavo.iot.distribute;

import com.alibaba.fastjson.JSONObject;

/**
 * Receives, on the main thread, the data of each push of the MessageType it subscribed to.
 */
public interface Subscriber {
    void received(JSONObject data);
}
