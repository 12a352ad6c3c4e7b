/*
 * Holds a push message's title, content, raw extras text and message id, and getPushMessageBean
 * turns the extras text, read as JSON, into a PushMessageExtra.
 */
package com.ixdavo.ihome.push.bean;

import com.alibaba.fastjson.JSONObject;

public class IntentMessageBean {

    private String n_title;
    private String n_content;
    private String n_extras;
    private String msg_id;

    public String getN_title() {
        return n_title;
    }

    public void setN_title(String n_title) {
        this.n_title = n_title;
    }

    public String getN_content() {
        return n_content;
    }

    public void setN_content(String n_content) {
        this.n_content = n_content;
    }

    public String getN_extras() {
        return n_extras;
    }

    public void setN_extras(String n_extras) {
        this.n_extras = n_extras;
    }

    public String getMsg_id() {
        return msg_id;
    }

    public void setMsg_id(String msg_id) {
        this.msg_id = msg_id;
    }

    public PushMessageExtra getPushMessageBean() {
        try {
            // The extras are parsed again on each call, and the result is null when they are
            // absent or parsing throws, so callers must check for null.
            if (n_extras != null)
                return JSONObject.parseObject(n_extras, PushMessageExtra.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
