/*
 * Holds the fields of one alarm push: alarm type, value, defence on/off, alarm time and user id,
 * each with a getter and setter. Unlike the device report classes it stands alone and does not
 * extend ReportStateInfo.
 */
package com.ixdavo.iot.bean.gwrepsonse;

/**
 * Reports of a cmtAlarm push.
 */
public class ReportAlarmInfo {
    private int alarmType = -1;
    private int value = -1;
    private int defenceOnOff = -1;
    /**
     * Starts at 0, not -1 like the other fields, so an unset time reads as 0.
     */
    private long alarmTime;
    private int userId = -1;

    public int getAlarmType() {
        return alarmType;
    }

    public void setAlarmType(int alarmType) {
        this.alarmType = alarmType;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public int getDefenceOnOff() {
        return defenceOnOff;
    }

    public void setDefenceOnOff(int defenceOnOff) {
        this.defenceOnOff = defenceOnOff;
    }

    public long getAlarmTime() {
        return alarmTime;
    }

    public void setAlarmTime(long alarmTime) {
        this.alarmTime = alarmTime;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
