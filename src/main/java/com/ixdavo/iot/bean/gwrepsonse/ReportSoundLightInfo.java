/*
 * Holds a siren's reported settings on top of ReportStateInfo: warning mode and duration, siren
 * level, and the strobe's switch, level and duty cycle. All six are ints starting at -1, and each
 * getter returns exactly what its setter stored.
 */
package com.ixdavo.iot.bean.gwrepsonse;

/**
 * Siren reports.
 */
public class ReportSoundLightInfo extends ReportStateInfo {
    private int warningMode = -1;
    private int warningDuration = -1;
    private int sirenLevel = -1;
    /**
     * The strobe switch, its level and its duty cycle are set separately; nothing here ties the
     * latter two to whether strobe is on.
     */
    private int strobe = -1;
    private int strobeLevel = -1;
    private int strobeDutyCycle = -1;

    public int getWarningMode() {
        return warningMode;
    }

    public void setWarningMode(int warningMode) {
        this.warningMode = warningMode;
    }

    public int getWarningDuration() {
        return warningDuration;
    }

    public void setWarningDuration(int warningDuration) {
        this.warningDuration = warningDuration;
    }

    public int getSirenLevel() {
        return sirenLevel;
    }

    public void setSirenLevel(int sirenLevel) {
        this.sirenLevel = sirenLevel;
    }

    public int getStrobe() {
        return strobe;
    }

    public void setStrobe(int strobe) {
        this.strobe = strobe;
    }

    public int getStrobeLevel() {
        return strobeLevel;
    }

    public void setStrobeLevel(int strobeLevel) {
        this.strobeLevel = strobeLevel;
    }

    public int getStrobeDutyCycle() {
        return strobeDutyCycle;
    }

    public void setStrobeDutyCycle(int strobeDutyCycle) {
        this.strobeDutyCycle = strobeDutyCycle;
    }
}
