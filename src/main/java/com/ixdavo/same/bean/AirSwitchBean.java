/*
 * Carries one reading of a switch channel: four int identifiers and six measurements kept as
 * Strings. Each has a plain getter and setter with no checks or conversion. Unset ints read 0 and
 * unset Strings read null, so a zero devNo cannot be told apart from a missing one.
 */
package com.ixdavo.same.bean;

public class AirSwitchBean {
    /**
     * devNo, devCh, devType and cirtType all default to 0 when never set.
     */
    private int devNo;
    private int devCh;
    private int devType;
    private int cirtType;
    /**
     * Measurements stay as text; callers parse them if they need numbers.
     */
    private String electricity;
    private String power;
    private String current;
    private String voltage;
    private String leakageCurrent;
    private String temp;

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

    public int getDevType() {
        return devType;
    }

    public void setDevType(int devType) {
        this.devType = devType;
    }

    public int getCirtType() {
        return cirtType;
    }

    public void setCirtType(int cirtType) {
        this.cirtType = cirtType;
    }

    public String getElectricity() {
        return electricity;
    }

    public void setElectricity(String electricity) {
        this.electricity = electricity;
    }

    public String getPower() {
        return power;
    }

    public void setPower(String power) {
        this.power = power;
    }

    public String getCurrent() {
        return current;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public String getVoltage() {
        return voltage;
    }

    public void setVoltage(String voltage) {
        this.voltage = voltage;
    }

    public String getLeakageCurrent() {
        return leakageCurrent;
    }

    public void setLeakageCurrent(String leakageCurrent) {
        this.leakageCurrent = leakageCurrent;
    }

    public String getTemp() {
        return temp;
    }

    public void setTemp(String temp) {
        this.temp = temp;
    }
}
