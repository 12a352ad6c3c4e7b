/*
 * Extends MessageBean with a content String and a long create time, and inherits the id and the
 * unread user list.
 */
package com.ixdavo.same.bean;

public class SysMessageBean extends MessageBean {
    private String content;
    private long createTime;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
