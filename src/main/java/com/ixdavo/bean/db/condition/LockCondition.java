/*
 * Door-lock event condition that adds an unlock source, an event code and a user id to the
 * inherited device fields.
 */
package com.ixdavo.bean.db.condition;

/**
 * 门锁事件条件；-1 表示不限
 */
public class LockCondition extends BaseDevCondition {

    /**
     * All three fields start at -1, so a condition built without setting them places no limit on
     * source, code or user.
     */
    private int evtSrc = -1;// 开锁方式

    private int evtCode = -1;

    private int userId = -1;

    public int getEvtSrc() {
        return evtSrc;
    }

    public void setEvtSrc(int evtSrc) {
        this.evtSrc = evtSrc;
    }

    public int getEvtCode() {
        return evtCode;
    }

    public void setEvtCode(int evtCode) {
        this.evtCode = evtCode;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
