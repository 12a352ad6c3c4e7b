/*
 * Holds a fresh air unit's reported fan speed on top of ReportStateInfo; it reads -1 until set.
 */
package com.ixdavo.iot.bean.gwrepsonse;

/**
 * Fresh air reports.
 */
public class ReportFreshInfo extends ReportStateInfo {
    private int windSpeed = -1;

    public int getWindSpeed() {
        return windSpeed;
    }

    public void setWindSpeed(int windSpeed) {
        this.windSpeed = windSpeed;
    }
}
