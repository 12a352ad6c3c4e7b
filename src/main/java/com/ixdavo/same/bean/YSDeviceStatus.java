/*
 * Wraps one int, battryStatus, with plain accessors; an unset value reads 0.
 */
package com.ixdavo.same.bean;

public class YSDeviceStatus {
    private int battryStatus;

    public int getBattryStatus() {
        return battryStatus;
    }

    public void setBattryStatus(int battryStatus) {
        this.battryStatus = battryStatus;
    }
}
