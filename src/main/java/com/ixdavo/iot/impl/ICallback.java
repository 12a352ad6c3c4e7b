package com.ixdavo.iot.impl;

import com.alibaba.fastjson.JSONObject;

/**
 * Answer to one gateway command: onSuccess gets the reply's data when its result is "ok";
 * onError gets the data (or null), the action and the gateway's errno, or -1 (failed or released),
 * -2 (time-out) or -3 (no network / not connected).
 */
public interface ICallback {
    void onSuccess(JSONObject data);

    void onError(JSONObject data, String action, int code);
}
