/*
 * Mutable holder with an index, an int enable flag, a per-day mask as a String array, and start
 * and end times as long values. Getters and setters read and write the fields directly, with no
 * checks.
 */
package com.ixdavo.bean;

public class NodisturbingBean {
    private int index;
    private int enable;
    /**
     * The array is stored by reference, so changes made to the caller's array later show through
     * getDaysMask.
     */
    private String[] daysMask;
    private long startTime;
    private long endTime;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getEnable() {
        return enable;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    public String[] getDaysMask() {
        return daysMask;
    }

    public void setDaysMask(String[] daysMask) {
        this.daysMask = daysMask;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }
}
