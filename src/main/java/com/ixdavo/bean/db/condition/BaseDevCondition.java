/*
 * Base trigger condition that names a device by type, number and channel, together with the state
 * to match. The lock, air-quality and security conditions extend it, and it implements
 * ILinkageData.
 */
package com.ixdavo.bean.db.condition;

import com.ixdavo.bean.db.ILinkageData;

/**
 * 设备触发条件，toJson 得到其 configJson
 */
public class BaseDevCondition implements ILinkageData {

    private String devType;

    /**
     * devNo, devCh and state are primitive ints, so each reads as 0 until it is set.
     */
    private int devNo;

    private int devCh;

    private int state;// 1开/布防 0关/撤防

    public String getDevType() {
        return devType;
    }

    public void setDevType(String devType) {
        this.devType = devType;
    }

    public int getDevNo() {
        return devNo;
    }

    public void setDevNo(int devNo) {
        this.devNo = devNo;
    }

    public int getDevCh() {
        return devCh;
    }

    public void setDevCh(int devCh) {
        this.devCh = devCh;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
