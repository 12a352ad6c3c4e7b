/*
 * Holds ten separate series, each a list of HistoryBean points that pairs a long time with a
 * String value. The outer class has only fields, getters and setters, so a series stays null until
 * its setter runs, and callers must check for null before reading it. Values are kept as text, so
 * any numeric use means parsing them on read.
 */
package com.ixdavo.same.bean;

import java.util.List;

/**
 * Averaged history of a device, one list of points per report key.
 */
public class AirInfoHistoryBean {
    /**
     * The ten series are independent: nothing ties their lengths or time stamps together, so one
     * key may hold more points than another.
     */
    private List<HistoryBean> temp;
    private List<HistoryBean> relativeHumid;
    private List<HistoryBean> concnCO2;
    private List<HistoryBean> concnHCHO;
    private List<HistoryBean> concnPM10;
    private List<HistoryBean> concnPM1Dot0;
    private List<HistoryBean> concnPM2Dot5;
    private List<HistoryBean> concnTVOC;
    private List<HistoryBean> currentSum;
    private List<HistoryBean> illum;

    /**
     * Returns the stored list itself, not a copy, so changes made through it are seen by everyone
     * holding this bean; the same holds for every getter here.
     */
    public List<HistoryBean> getTemp() {
        return temp;
    }

    public void setTemp(List<HistoryBean> temp) {
        this.temp = temp;
    }

    public List<HistoryBean> getRelativeHumid() {
        return relativeHumid;
    }

    public void setRelativeHumid(List<HistoryBean> relativeHumid) {
        this.relativeHumid = relativeHumid;
    }

    public List<HistoryBean> getConcnCO2() {
        return concnCO2;
    }

    public void setConcnCO2(List<HistoryBean> concnCO2) {
        this.concnCO2 = concnCO2;
    }

    public List<HistoryBean> getConcnHCHO() {
        return concnHCHO;
    }

    public void setConcnHCHO(List<HistoryBean> concnHCHO) {
        this.concnHCHO = concnHCHO;
    }

    public List<HistoryBean> getConcnPM10() {
        return concnPM10;
    }

    public void setConcnPM10(List<HistoryBean> concnPM10) {
        this.concnPM10 = concnPM10;
    }

    public List<HistoryBean> getConcnPM1Dot0() {
        return concnPM1Dot0;
    }

    public void setConcnPM1Dot0(List<HistoryBean> concnPM1Dot0) {
        this.concnPM1Dot0 = concnPM1Dot0;
    }

    public List<HistoryBean> getConcnPM2Dot5() {
        return concnPM2Dot5;
    }

    public void setConcnPM2Dot5(List<HistoryBean> concnPM2Dot5) {
        this.concnPM2Dot5 = concnPM2Dot5;
    }

    public List<HistoryBean> getConcnTVOC() {
        return concnTVOC;
    }

    public void setConcnTVOC(List<HistoryBean> concnTVOC) {
        this.concnTVOC = concnTVOC;
    }

    public List<HistoryBean> getCurrentSum() {
        return currentSum;
    }

    public void setCurrentSum(List<HistoryBean> currentSum) {
        this.currentSum = currentSum;
    }

    public List<HistoryBean> getIllum() {
        return illum;
    }

    public void setIllum(List<HistoryBean> illum) {
        this.illum = illum;
    }

    /**
     * Static nested class, so a point can be created without an enclosing AirInfoHistoryBean.
     */
    public static class HistoryBean {
        /**
         * Primitive long, so an unset time reads as 0 rather than null.
         */
        private long time;
        /**
         * Stored and returned as given; an unset value reads null.
         */
        private String value;

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
