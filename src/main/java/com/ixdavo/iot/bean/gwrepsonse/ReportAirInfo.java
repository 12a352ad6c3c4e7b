/*
 * Holds one air conditioner's reported state on top of ReportStateInfo: mode, set temperature,
 * indoor temperature, fan speed and swing, each an int with a getter and setter. Every field
 * starts at -1 and keeps it until its setter runs, so a getter returns -1 for anything never
 * filled.
 */
package com.ixdavo.iot.bean.gwrepsonse;

/**
 * Air conditioner reports.
 */
public class ReportAirInfo extends ReportStateInfo {
    private int airMode = -1;
    private int temp = -1;
    private int tempIndoor = -1;
    private int windSpeed = -1;
    private int airSwing = -1;

    public int getAirMode() {
        return airMode;
    }

    public void setAirMode(int airMode) {
        this.airMode = airMode;
    }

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

    public int getWindSpeed() {
        return windSpeed;
    }

    public void setWindSpeed(int windSpeed) {
        this.windSpeed = windSpeed;
    }

    public int getAirSwing() {
        return airSwing;
    }

    public void setAirSwing(int airSwing) {
        this.airSwing = airSwing;
    }
}
