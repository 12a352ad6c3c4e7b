/*
 * Wraps a list of LockUserBean; the list is null until set and the getter returns it directly, not
 * a copy.
 */
package com.ixdavo.iot.bean.gwrepsonse;

import java.util.List;

/**
 * Users of a lock (GetUser reply).
 */
public class LockUserInfo {
    private List<LockUserBean> userInfo;

    public List<LockUserBean> getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(List<LockUserBean> userInfo) {
        this.userInfo = userInfo;
    }
}
