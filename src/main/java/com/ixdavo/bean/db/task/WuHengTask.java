/*
 * Action for a combined air-conditioning and fresh-air system, extending BaseDevTask with an
 * auto-mode flag, a target temperature, and per-channel state, mode and wind speed values, plus a
 * loop value for fresh air. Mode, wind speed and loop start at -1. autoMode, temperature and both
 * state fields start at 0, so they never hold the -1 marker unless a caller sets it.
 */
package com.ixdavo.bean.db.task;

/**
 * 恒温恒湿系统动作，空调通道2、新风通道3；-1 表示该项不发送
 */
public class WuHengTask extends BaseDevTask {

    private int autoMode;// 1 自动

    /**
     * A plain int with no unit or range check.
     */
    private int temperature;

    /**
     * Unlike the mode and speed fields, the two state fields default to 0, so they hold a value
     * even when never set.
     */
    private int airConditionState;

    private int airConditionMode = -1;

    private int airConditionWindSpeed = -1;

    private int freshState;

    /**
     * freshMode, freshLoop and freshWindSpeed each keep -1 independently, so a caller may set any
     * subset of them.
     */
    private int freshMode = -1;

    private int freshLoop = -1;

    private int freshWindSpeed = -1;

    public int getAutoMode() {
        return autoMode;
    }

    public void setAutoMode(int autoMode) {
        this.autoMode = autoMode;
    }

    public int getTemperature() {
        return temperature;
    }

    public void setTemperature(int temperature) {
        this.temperature = temperature;
    }

    public int getAirConditionState() {
        return airConditionState;
    }

    public void setAirConditionState(int airConditionState) {
        this.airConditionState = airConditionState;
    }

    public int getAirConditionMode() {
        return airConditionMode;
    }

    public void setAirConditionMode(int airConditionMode) {
        this.airConditionMode = airConditionMode;
    }

    public int getAirConditionWindSpeed() {
        return airConditionWindSpeed;
    }

    public void setAirConditionWindSpeed(int airConditionWindSpeed) {
        this.airConditionWindSpeed = airConditionWindSpeed;
    }

    public int getFreshState() {
        return freshState;
    }

    public void setFreshState(int freshState) {
        this.freshState = freshState;
    }

    public int getFreshMode() {
        return freshMode;
    }

    public void setFreshMode(int freshMode) {
        this.freshMode = freshMode;
    }

    public int getFreshLoop() {
        return freshLoop;
    }

    public void setFreshLoop(int freshLoop) {
        this.freshLoop = freshLoop;
    }

    public int getFreshWindSpeed() {
        return freshWindSpeed;
    }

    public void setFreshWindSpeed(int freshWindSpeed) {
        this.freshWindSpeed = freshWindSpeed;
    }
}
