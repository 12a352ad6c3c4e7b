/*
 * Holds a camera's connection and capability values: serial and verify code strings, a channel
 * number, a talk capability int, three boolean feature flags and a list of picture qualities.
 * Every field is a plain value behind a getter and setter, with no checks.
 */
package com.ixdavo.bean.db.extra;

import java.util.List;

/**
 * 萤石摄像机参数，存于设备 extraJson
 */
public class YsCameraExtra {

    private String deviceSerial;

    private String verifyCode;

    private int cameraNo;// 通道号

    /**
     * Kept as an int rather than a boolean, so it can hold more than an on or off value.
     */
    private int supportTalk;// 对讲能力

    /**
     * The three boolean flags default to false, so a new object reports no such support until a
     * setter is called.
     */
    private boolean supportPTZ;// 云台

    private boolean supportMirrorCenter;// 中心镜像

    private boolean supportDefence;// 设防

    /**
     * Stored by reference and null until set.
     */
    private List<Integer> videoQualityList;// 画质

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

    public int getCameraNo() {
        return cameraNo;
    }

    public void setCameraNo(int cameraNo) {
        this.cameraNo = cameraNo;
    }

    public int getSupportTalk() {
        return supportTalk;
    }

    public void setSupportTalk(int supportTalk) {
        this.supportTalk = supportTalk;
    }

    public boolean isSupportPTZ() {
        return supportPTZ;
    }

    public void setSupportPTZ(boolean supportPTZ) {
        this.supportPTZ = supportPTZ;
    }

    public boolean isSupportMirrorCenter() {
        return supportMirrorCenter;
    }

    public void setSupportMirrorCenter(boolean supportMirrorCenter) {
        this.supportMirrorCenter = supportMirrorCenter;
    }

    public boolean isSupportDefence() {
        return supportDefence;
    }

    public void setSupportDefence(boolean supportDefence) {
        this.supportDefence = supportDefence;
    }

    public List<Integer> getVideoQualityList() {
        return videoQualityList;
    }

    public void setVideoQualityList(List<Integer> videoQualityList) {
        this.videoQualityList = videoQualityList;
    }
}
