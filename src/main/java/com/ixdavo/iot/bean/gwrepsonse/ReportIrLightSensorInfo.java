/*
 * Holds an infrared and light sensor's occupancy value on top of ReportStateInfo; the int reads -1
 * until set.
 */
package com.ixdavo.iot.bean.gwrepsonse;

/**
 * Infrared and light sensor reports.
 */
public class ReportIrLightSensorInfo extends ReportStateInfo {
    private int occupancy = -1;

    public int getOccupancy() {
        return occupancy;
    }

    public void setOccupancy(int occupancy) {
        this.occupancy = occupancy;
    }
}
