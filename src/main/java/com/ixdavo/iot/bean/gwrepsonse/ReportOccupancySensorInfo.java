/*
 * Holds an occupancy sensor's occupancy value on top of ReportStateInfo; the int reads -1 until
 * its setter runs.
 */
package com.ixdavo.iot.bean.gwrepsonse;

/**
 * Occupancy sensor reports.
 */
public class ReportOccupancySensorInfo extends ReportStateInfo {
    private int occupancy = -1;

    public int getOccupancy() {
        return occupancy;
    }

    public void setOccupancy(int occupancy) {
        this.occupancy = occupancy;
    }
}
