/*
 * Wraps the list of lock users; the list is stored and returned by reference, so callers share it
 * and may change it.
 */
package com.ixdavo.bean.db.extra;

import com.ixdavo.iot.bean.gwrepsonse.LockUserBean;

import java.util.List;

/**
 * 门锁本地用户信息，存于设备 extraJson
 */
public class LockExtra {

    private List<LockUserBean> lockUserList;

    public List<LockUserBean> getLockUserList() {
        return lockUserList;
    }

    public void setLockUserList(List<LockUserBean> lockUserList) {
        this.lockUserList = lockUserList;
    }
}
