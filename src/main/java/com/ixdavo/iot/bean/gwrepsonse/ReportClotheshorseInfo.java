/*
 * Holds one clothes airer's reported state on top of ReportStateInfo: its position and three
 * functions, air drying, drying and disinfection, each kept as a setting plus a matching time
 * value. All fields are ints that start at -1 and keep it until set.
 */
package com.ixdavo.iot.bean.gwrepsonse;

/**
 * Clothes airer reports.
 */
public class ReportClotheshorseInfo extends ReportStateInfo {
    private int pos = -1;
    private int airDryer = -1;
    /**
     * Paired with airDryer but set on its own, so a report may fill one of the pair and leave the
     * other at -1.
     */
    private int airDryTime = -1;
    private int dryer = -1;
    private int dryTime = -1;
    private int disinfect = -1;
    private int disinfectTime = -1;

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public int getAirDryer() {
        return airDryer;
    }

    public void setAirDryer(int airDryer) {
        this.airDryer = airDryer;
    }

    public int getAirDryTime() {
        return airDryTime;
    }

    public void setAirDryTime(int airDryTime) {
        this.airDryTime = airDryTime;
    }

    public int getDryer() {
        return dryer;
    }

    public void setDryer(int dryer) {
        this.dryer = dryer;
    }

    public int getDryTime() {
        return dryTime;
    }

    public void setDryTime(int dryTime) {
        this.dryTime = dryTime;
    }

    public int getDisinfect() {
        return disinfect;
    }

    public void setDisinfect(int disinfect) {
        this.disinfect = disinfect;
    }

    public int getDisinfectTime() {
        return disinfectTime;
    }

    public void setDisinfectTime(int disinfectTime) {
        this.disinfectTime = disinfectTime;
    }
}
