/*
 * Holds a plug's reported active power and current sum on top of ReportStateInfo, as raw ints that
 * start at -1 and are returned exactly as set.
 */
package com.ixdavo.iot.bean.gwrepsonse;

/**
 * Plug reports.
 */
public class ReportPlugInfo extends ReportStateInfo {
    private int activePower = -1;
    private int currentSum = -1;

    public int getActivePower() {
        return activePower;
    }

    public void setActivePower(int activePower) {
        this.activePower = activePower;
    }

    public int getCurrentSum() {
        return currentSum;
    }

    public void setCurrentSum(int currentSum) {
        this.currentSum = currentSum;
    }
}
