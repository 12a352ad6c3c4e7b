/*
 * Holds one outgoing request: its target IP, uuid, topics, raw JSON params, broadcast flag,
 * timeout, send time, owner, callback and a remove listener. setParams parses the JSON to fill
 * fromDev and action, and isMatch reads action. setICallback never stores null. dispose passes the
 * request to its remove listener and drops the callback, after which responseDefault does nothing.
 */
package com.ixdavo.iot.request;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.iot.impl.OnRequestRemoveListener;

public class Request {
    private static final String TAG = "Request";

    private String ip;
    private String uuid;
    private String topics;
    private String params;
    private boolean isUdpBroadcast;
    private int timeout;
    private long requestTime;
    private String owner;
    private String fromDev;
    private String action;

    private ICallback callback;
    private OnRequestRemoveListener onRequestRemoveListener;

    public void setOnRequestRemoveListener(OnRequestRemoveListener onRequestRemoveListener) {
        this.onRequestRemoveListener = onRequestRemoveListener;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getOwner() {
        return owner;
    }

    public void setTopics(String topics) {
        this.topics = topics;
    }

    public String getTopics() {
        return topics;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getIp() {
        return ip;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getUuid() {
        return uuid;
    }

    public String getFromDev() {
        return fromDev;
    }

    public String getAction() {
        return action;
    }

    public void setRequestTime(long requestTime) {
        this.requestTime = requestTime;
    }

    public long getRequestTime() {
        return requestTime;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public int getTimeout() {
        return timeout;
    }

    public String getParams() {
        return params;
    }

    /**
     * fromDev is read from the top level. action comes from the nested data object when there is
     * one, else from the top level. {"fromDev":"a","data":{"action":"match"}} gives fromDev "a"
     * and action "match". Null or empty params leave the earlier fromDev and action unchanged.
     */
    public void setParams(String params) {
        this.params = params;

        if (!TextUtils.isEmpty(params)) {
            JSONObject jsonObject = JSON.parseObject(params);
            fromDev = jsonObject.getString("fromDev");
            JSONObject data = jsonObject.getJSONObject("data");
            if (data != null) {
                this.action = data.getString("action");
            } else {
                this.action = jsonObject.getString("action");
            }
        }
    }

    public boolean isUdpBroadcast() {
        return isUdpBroadcast;
    }

    public void setUdpBroadcast(boolean udpBroadcast) {
        this.isUdpBroadcast = udpBroadcast;
    }

    /**
     * A null argument is replaced by a callback that ignores both outcomes, so getICallback stays
     * non-null from this call until dispose.
     */
    public void setICallback(ICallback callback) {
        if (callback != null) {
            this.callback = callback;
        } else {
            this.callback = new ICallback() {
                @Override
                public void onSuccess(JSONObject result) {

                }

                @Override
                public void onError(JSONObject reported, String action, int code) {

                }
            };
        }

    }

    public ICallback getICallback() {
        return this.callback;
    }

    /**
     * Reports failure with no data, an empty action and code -1. Does nothing after dispose or
     * when no callback was ever set.
     */
    public void responseDefault() {
        if (callback != null) {
            callback.onError(null, "", -1);
        }
    }


    /**
     * The listener is cleared after its one call, so calling dispose again never removes the
     * request twice. The timeout is also reset to 0 and the callback dropped.
     */
    public void dispose() {
        if (onRequestRemoveListener != null) {
            onRequestRemoveListener.remove(this);
            onRequestRemoveListener = null;
        }
        this.timeout = 0;
        this.callback = null;

    }

    /**
     * True only when the parsed action is exactly "match"; false before setParams or when no
     * action was found.
     */
    public boolean isMatch() {
        return action != null && action.equals("match");
    }
}
