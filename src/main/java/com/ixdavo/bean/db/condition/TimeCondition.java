/*
 * Plain holder for a timed linkage condition: a mode, the repeat weekdays and a start and end
 * time, each read and written through a getter and setter that do no checks.
 */
package com.ixdavo.bean.db.condition;

import com.ixdavo.bean.db.ILinkageData;

/**
 * 定时条件
 */
public class TimeCondition implements ILinkageData {

    private int mode;

    private String[] daysMask;// 重复的星期

    private long startTime;

    private long endTime;

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public String[] getDaysMask() {
        return daysMask;
    }

    /**
     * The array is stored and returned as the same reference, so later changes by the caller show
     * through this object.
     */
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
