/*
 * Extends BaseTask as an ILinkageData entry with a devType string and int devNo, devCh, code,
 * delayTime and state values, each read and written through plain getters and setters.
 */
package com.ixdavo.bean.db.task;

import com.ixdavo.bean.db.ILinkageData;

public class BaseDevTask extends BaseTask implements ILinkageData {

    /**
     * Stays null until setDevType is called, unlike the int fields, which default to 0.
     */
    private String devType;

    private int devNo;

    private int devCh;

    private int code;

    /**
     * Stored as given, with no range or unit check in this class.
     */
    private int delayTime;

    private int state;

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

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getDelayTime() {
        return delayTime;
    }

    public void setDelayTime(int delayTime) {
        this.delayTime = delayTime;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
