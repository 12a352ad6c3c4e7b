/*
 * Plain holder for one presence record: the getters and setters only read and write the three
 * fields, with no check that occupancy is 0 or 1 or that time is set.
 */
package com.ixdavo.same.ui.device.sensor.bean;

/**
 * One presence record: the illuminance, whether someone was there (1) or not (0), and when (ms).
 */
public class HumanSensorRecordBean {
    private int illum;
    private int occupancy;
    private long time;

    /**
     * The no-argument constructor leaves all three fields at 0 until the setters fill them.
     */
    public HumanSensorRecordBean() {
    }

    public HumanSensorRecordBean(int illum, int occupancy, long time) {
        this.illum = illum;
        this.occupancy = occupancy;
        this.time = time;
    }

    public int getIllum() {
        return illum;
    }

    public void setIllum(int illum) {
        this.illum = illum;
    }

    public int getOccupancy() {
        return occupancy;
    }

    public void setOccupancy(int occupancy) {
        this.occupancy = occupancy;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
