/*
 * Holds one light's reported state on top of ReportStateInfo: a level, two colour coordinates and
 * a colour temperature. Each is an int starting at -1, so a getter returns -1 for any value never
 * set; colorX and colorY are stored apart and not checked against each other.
 */
package com.ixdavo.iot.bean.gwrepsonse;

/**
 * Light reports.
 */
public class ReportLightInfo extends ReportStateInfo {
    private int level = -1;
    private int colorX = -1;
    private int colorY = -1;
    private int colorTemperature = -1;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getColorX() {
        return colorX;
    }

    public void setColorX(int colorX) {
        this.colorX = colorX;
    }

    public int getColorY() {
        return colorY;
    }

    public void setColorY(int colorY) {
        this.colorY = colorY;
    }

    public int getColorTemperature() {
        return colorTemperature;
    }

    public void setColorTemperature(int colorTemperature) {
        this.colorTemperature = colorTemperature;
    }
}
