/*
 * Holds one circuit breaker's readings on top of ReportStateInfo: a circuit type, active power, a
 * current sum, RMS current and voltage, temperature and five more raw int values. Each field is a
 * plain int starting at -1, which its getter returns until the matching setter is called; no
 * scaling or unit conversion happens here, so values come back exactly as set.
 */
package com.ixdavo.iot.bean.gwrepsonse;

/**
 * Circuit breaker reports.
 */
public class ReportAirSwitchInfo extends ReportStateInfo {
    private int cirtType = -1;
    private int activePower = -1;
    private int currentSum = -1;
    private int rmsCurrent = -1;
    private int rmsVoltage = -1;
    private int temp = -1;
    private int iActValue = -1;
    private int iLeakage = -1;
    private int nIValue = -1;
    private int nVolValue = -1;
    private int pActValue = -1;

    public int getCirtType() {
        return cirtType;
    }

    public void setCirtType(int cirtType) {
        this.cirtType = cirtType;
    }

    public int getActivePower() {
        return activePower;
    }

    public void setActivePower(int activePower) {
        this.activePower = activePower;
    }

    public int getCurrentSum() {
        return currentSum;
    }

    public void setCurrentSum(int currentSum) {
        this.currentSum = currentSum;
    }

    public int getRmsCurrent() {
        return rmsCurrent;
    }

    public void setRmsCurrent(int rmsCurrent) {
        this.rmsCurrent = rmsCurrent;
    }

    public int getRmsVoltage() {
        return rmsVoltage;
    }

    public void setRmsVoltage(int rmsVoltage) {
        this.rmsVoltage = rmsVoltage;
    }

    public int getTemp() {
        return temp;
    }

    public void setTemp(int temp) {
        this.temp = temp;
    }

    /**
     * Accessor names keep the field's lowercase first letter (getiActValue, not getIActValue);
     * JavaBeans naming turns these into the property iActValue, while getIActValue would give
     * IActValue, so renaming them changes the property name a name-based mapper sees.
     */
    public int getiActValue() {
        return iActValue;
    }

    public void setiActValue(int iActValue) {
        this.iActValue = iActValue;
    }

    public int getiLeakage() {
        return iLeakage;
    }

    public void setiLeakage(int iLeakage) {
        this.iLeakage = iLeakage;
    }

    public int getnIValue() {
        return nIValue;
    }

    public void setnIValue(int nIValue) {
        this.nIValue = nIValue;
    }

    public int getnVolValue() {
        return nVolValue;
    }

    public void setnVolValue(int nVolValue) {
        this.nVolValue = nVolValue;
    }

    public int getpActValue() {
        return pActValue;
    }

    public void setpActValue(int pActValue) {
        this.pActValue = pActValue;
    }
}
