/*
 * Clothes-rack action extending BaseDevTask with five ints, one per function. Each keeps its -1
 * start value until its setter is called, so a caller sets only the functions it wants.
 */
package com.ixdavo.bean.db.task;

/**
 * 晾衣架动作；-1 表示该项不发送
 */
public class ClotheshorseTask extends BaseDevTask {

    private int motor = -1;// 0暂停 1上 2下

    /**
     * Setters accept any int, so passing -1 puts a function back to its start value after it was
     * set.
     */
    private int airDry = -1;

    private int dry = -1;

    private int illumination = -1;

    private int disinfect = -1;

    public int getMotor() {
        return motor;
    }

    public void setMotor(int motor) {
        this.motor = motor;
    }

    public int getAirDry() {
        return airDry;
    }

    public void setAirDry(int airDry) {
        this.airDry = airDry;
    }

    public int getDry() {
        return dry;
    }

    public void setDry(int dry) {
        this.dry = dry;
    }

    public int getIllumination() {
        return illumination;
    }

    public void setIllumination(int illumination) {
        this.illumination = illumination;
    }

    public int getDisinfect() {
        return disinfect;
    }

    public void setDisinfect(int disinfect) {
        this.disinfect = disinfect;
    }
}
