/*
 * Holds a message id and a list of Integer ids of app users who have not read it; SysMessageBean
 * extends it with content and a create time.
 */
package com.ixdavo.same.bean;

import java.util.List;

public class MessageBean {
    private String id;
    private List<Integer> unReadAppUserIdList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<Integer> getUnReadAppUserIdList() {
        return unReadAppUserIdList;
    }

    public void setUnReadAppUserIdList(List<Integer> unReadAppUserIdList) {
        this.unReadAppUserIdList = unReadAppUserIdList;
    }
}
