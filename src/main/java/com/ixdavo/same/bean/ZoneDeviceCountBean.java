/*
 * Pairs a zone uid String with an int number through plain accessors; an unset number reads 0.
 */
package com.ixdavo.same.bean;

public class ZoneDeviceCountBean {
    private String zoneUid;
    private int number;

    public String getZoneUid() {
        return zoneUid;
    }

    public void setZoneUid(String zoneUid) {
        this.zoneUid = zoneUid;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }
}
