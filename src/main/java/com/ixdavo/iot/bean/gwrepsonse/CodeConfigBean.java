/*
 * Pairs a channel number with its indoor and outdoor code strings and a numeric 485 code.
 * Instances come from the empty constructor plus setters or from the four-argument constructor.
 */
package com.ixdavo.iot.bean.gwrepsonse;

/**
 * Indoor/outdoor unit codes of a 485 channel (addDev code485, UpdateDev).
 */
public class CodeConfigBean {
    private int devCh;
    private String inCode;
    private String outCode;
    private int code485;

    /**
     * Leaves devCh and code485 at 0 and both code strings null.
     */
    public CodeConfigBean() {
    }

    /**
     * Stores the arguments as given, with no checks, so null codes are kept.
     */
    public CodeConfigBean(int devCh, String inCode, String outCode, int code485) {
        this.devCh = devCh;
        this.inCode = inCode;
        this.outCode = outCode;
        this.code485 = code485;
    }

    public int getDevCh() {
        return devCh;
    }

    public void setDevCh(int devCh) {
        this.devCh = devCh;
    }

    public String getInCode() {
        return inCode;
    }

    public void setInCode(String inCode) {
        this.inCode = inCode;
    }

    public String getOutCode() {
        return outCode;
    }

    public void setOutCode(String outCode) {
        this.outCode = outCode;
    }

    public int getCode485() {
        return code485;
    }

    public void setCode485(int code485) {
        this.code485 = code485;
    }
}
