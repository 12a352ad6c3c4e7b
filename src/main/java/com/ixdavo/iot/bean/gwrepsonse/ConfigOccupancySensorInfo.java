/*
 * Plain mutable holder for five int sensor settings, with only the default constructor, so each
 * value stays 0 until its setter runs.
 */
package com.ixdavo.iot.bean.gwrepsonse;

public class ConfigOccupancySensorInfo {
    private int detectionArea;
    private int illumThreshold;
    private int differenceValue;
    /**
     * No unit is recorded for the thresholds or the delay; callers must agree on them outside this
     * class.
     */
    private int ultrasonicUnoccupiedDelay;

    /**
     * An int rather than a boolean; neither this nor the other four values has a range check, so
     * any int is kept as given.
     */
    private int ledflashEnable;

    public int getLedflashEnable() {
        return ledflashEnable;
    }

    public void setLedflashEnable(int ledflashEnable) {
        this.ledflashEnable = ledflashEnable;
    }

    public int getDetectionArea() {
        return detectionArea;
    }

    public void setDetectionArea(int detectionArea) {
        this.detectionArea = detectionArea;
    }

    public int getIllumThreshold() {
        return illumThreshold;
    }

    public void setIllumThreshold(int illumThreshold) {
        this.illumThreshold = illumThreshold;
    }

    public int getDifferenceValue() {
        return differenceValue;
    }

    public void setDifferenceValue(int differenceValue) {
        this.differenceValue = differenceValue;
    }

    public int getUltrasonicUnoccupiedDelay() {
        return ultrasonicUnoccupiedDelay;
    }

    public void setUltrasonicUnoccupiedDelay(int ultrasonicUnoccupiedDelay) {
        this.ultrasonicUnoccupiedDelay = ultrasonicUnoccupiedDelay;
    }
}
