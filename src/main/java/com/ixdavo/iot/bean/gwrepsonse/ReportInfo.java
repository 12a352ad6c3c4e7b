/*
 * Mutable holder for one device's reported status values, with the same fields and defaults as
 * ReportStateInfo, but standing alone rather than serving as a base class. Each int field starts
 * at -1 instead of Java's default 0, while aliveTime starts at 0. A getter returning -1 therefore
 * means the setter was never called or was called with -1. A caller can tell a field that was
 * never set apart from a reported 0, as long as -1 is never a real reported value.
 */
package com.ixdavo.iot.bean.gwrepsonse;

public class ReportInfo {

    /**
     * Like the other int fields, the -1 start keeps an unreported alive flag distinct from a
     * reported 0.
     */
    private int alive = -1;
    private long aliveTime;     //ALIVE－有效，开启时间， 毫秒
    private int state = -1;         //所有设备都具备的属性
    private int powerOn = -1;       //灯具/插座/空气盒 应该具备的属性， 左，右 插座 滤芯使用时长
    private int lockState = -1;     //门锁
    private int defenceOnOff = -1;  //门磁
    /**
     * Has no note of its own, but keeps the same -1 default as its neighbours. No unit is applied
     * here.
     */
    private int illumination = -1;
    private int play = -1;       //一键通 前门  后门  客厅的灯 落地窗的状态   客厅 卧室的扫地机状态

    public int getAlive() {
        return alive;
    }

    public void setAlive(int alive) {
        this.alive = alive;
    }

    public long getAliveTime() {
        return aliveTime;
    }

    public void setAliveTime(long aliveTime) {
        this.aliveTime = aliveTime;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getPowerOn() {
        return powerOn;
    }

    public void setPowerOn(int powerOn) {
        this.powerOn = powerOn;
    }

    public int getLockState() {
        return lockState;
    }

    public void setLockState(int lockState) {
        this.lockState = lockState;
    }

    public int getDefenceOnOff() {
        return defenceOnOff;
    }

    public void setDefenceOnOff(int defenceOnOff) {
        this.defenceOnOff = defenceOnOff;
    }

    public int getIllumination() {
        return illumination;
    }

    public void setIllumination(int illumination) {
        this.illumination = illumination;
    }

    public int getPlay() {
        return play;
    }

    public void setPlay(int play) {
        this.play = play;
    }

}
