/*
 * Plain holder for one alarm message that adds alarm and device fields and an optional DeviceBean
 * to what MessageBean already carries; each field is read and written only through its own getter
 * and setter, with no checks or conversion.
 */
package com.ixdavo.same.bean;

import com.ixdavo.bean.db.DeviceBean;

/**
 * Description 告警消息自定义格式
 */
public class AlarmMessageBean extends MessageBean {
    /**
     * Primitive fields start at 0 and strings at null, so a reader cannot tell a zero alarmTime,
     * alarmType or value that was sent from one that was never set.
     */
    private long alarmTime;
    private int alarmType;
    private int devCh;
    private int devNo;
    private String devType;
    private String deviceUid;
    private String gatewayUid;
    private String lockUser;
    private int value;
    /** 服务端推送成文消息 */
    private String pushContent;
    /**
     * 告警后关联的设备
     */
    private DeviceBean deviceBean;

    public long getAlarmTime() {
        return alarmTime;
    }

    public void setAlarmTime(long alarmTime) {
        this.alarmTime = alarmTime;
    }

    public int getAlarmType() {
        return alarmType;
    }

    public void setAlarmType(int alarmType) {
        this.alarmType = alarmType;
    }

    public int getDevCh() {
        return devCh;
    }

    public void setDevCh(int devCh) {
        this.devCh = devCh;
    }

    public int getDevNo() {
        return devNo;
    }

    public void setDevNo(int devNo) {
        this.devNo = devNo;
    }

    public String getDevType() {
        return devType;
    }

    public void setDevType(String devType) {
        this.devType = devType;
    }

    public String getDeviceUid() {
        return deviceUid;
    }

    public void setDeviceUid(String deviceUid) {
        this.deviceUid = deviceUid;
    }

    public String getGatewayUid() {
        return gatewayUid;
    }

    public void setGatewayUid(String gatewayUid) {
        this.gatewayUid = gatewayUid;
    }

    public String getLockUser() {
        return lockUser;
    }

    public void setLockUser(String lockUser) {
        this.lockUser = lockUser;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public String getPushContent() {
        return pushContent;
    }

    public void setPushContent(String pushContent) {
        this.pushContent = pushContent;
    }

    /**
     * deviceBean is not looked up from deviceUid or gatewayUid here; it stays null until
     * setDeviceBean is called.
     */
    public DeviceBean getDeviceBean() {
        return deviceBean;
    }

    public void setDeviceBean(DeviceBean deviceBean) {
        this.deviceBean = deviceBean;
    }
}
