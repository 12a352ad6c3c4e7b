/*
 * Carries what one device-adding flow collects, namely the scanned type, serial, verify code and
 * device type plus the Wi-Fi name and password, and passes it between Android components as a
 * Parcel of six strings in fixed order.
 */
package com.ixdavo.same.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Description 萤石添加设备
 */
public class YsAddBean implements Parcelable {

    /** 扫码结果 */
    private String scanDevType;
    /** 序列号 */
    private String deviceSerial;
    /** 验证码 */
    private String verifyCode;
    /** 萤石设备类型 */
    private String deviceType;
    /** wifi名称 */
    private String wifiName;
    /** wifi密码 */
    private String wifiPassword;

    /**
     * Leaves all six fields null until setters run.
     */
    public YsAddBean() {
    }

    /**
     * Fills only the four scan-related fields; wifiName and wifiPassword stay null until their
     * setters are called, and a Parcel written before then carries them as null.
     */
    public YsAddBean(String scanDevType, String deviceSerial, String verifyCode, String deviceType) {
        this.scanDevType = scanDevType;
        this.deviceSerial = deviceSerial;
        this.verifyCode = verifyCode;
        this.deviceType = deviceType;
    }

    /**
     * Reads in the order writeToParcel writes; swapping two writes, such as deviceSerial and
     * verifyCode, would silently swap their values because both are strings.
     */
    protected YsAddBean(Parcel in) {
        scanDevType = in.readString();
        deviceSerial = in.readString();
        verifyCode = in.readString();
        deviceType = in.readString();
        wifiName = in.readString();
        wifiPassword = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(scanDevType);
        dest.writeString(deviceSerial);
        dest.writeString(verifyCode);
        dest.writeString(deviceType);
        dest.writeString(wifiName);
        dest.writeString(wifiPassword);
    }

    public String getScanDevType() {
        return scanDevType;
    }

    public void setScanDevType(String scanDevType) {
        this.scanDevType = scanDevType;
    }

    public String getDeviceSerial() {
        return deviceSerial;
    }

    public void setDeviceSerial(String deviceSerial) {
        this.deviceSerial = deviceSerial;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getWifiName() {
        return wifiName;
    }

    public void setWifiName(String wifiName) {
        this.wifiName = wifiName;
    }

    public String getWifiPassword() {
        return wifiPassword;
    }

    public void setWifiPassword(String wifiPassword) {
        this.wifiPassword = wifiPassword;
    }

    /**
     * createFromParcel passes the Parcel to the protected constructor; newArray only allocates an
     * array of nulls.
     */
    public static final Creator<YsAddBean> CREATOR = new Creator<YsAddBean>() {
        @Override
        public YsAddBean createFromParcel(Parcel in) {
            return new YsAddBean(in);
        }

        @Override
        public YsAddBean[] newArray(int size) {
            return new YsAddBean[size];
        }
    };
}
