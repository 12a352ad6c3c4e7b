/*
 * Holds a floor heating unit's set temperature and indoor temperature on top of ReportStateInfo;
 * both ints start at -1 until their setters run.
 */
package com.ixdavo.iot.bean.gwrepsonse;

/**
 * Floor heating reports.
 */
public class ReportHeatInfo extends ReportStateInfo {
    private int temp = -1;
    private int tempIndoor = -1;

    public int getTemp() {
        return temp;
    }

    public void setTemp(int temp) {
        this.temp = temp;
    }

    public int getTempIndoor() {
        return tempIndoor;
    }

    public void setTempIndoor(int tempIndoor) {
        this.tempIndoor = tempIndoor;
    }
}
