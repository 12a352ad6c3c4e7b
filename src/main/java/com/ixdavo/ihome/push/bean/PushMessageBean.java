package com.ixdavo.ihome.push.bean;

import com.alibaba.fastjson.JSONObject;

/**
 * A pushed message as the push receiver gets it: title, message text, message id and the extras
 * JSON that says what kind of push it is (PushMessageExtra).
 */
public class PushMessageBean {
    private String title;
    private String message;
    private String extras;
    private String msgId;

    public PushMessageBean(String title, String message, String extras, String msgId) {
        this.title = title;
        this.message = message;
        this.extras = extras;
        this.msgId = msgId;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getExtras() {
        return extras;
    }

    public String getMsgId() {
        return msgId;
    }

    /**
     * Null when there are no extras or fastjson cannot parse them, as IntentMessageBean does.
     */
    public PushMessageExtra getPushMessageExtra() {
        try {
            if (extras != null)
                return JSONObject.parseObject(extras, PushMessageExtra.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
