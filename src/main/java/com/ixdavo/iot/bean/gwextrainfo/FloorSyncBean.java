/*
 * Holds one floor's uid and display name as a plain mutable value object, and prints both in
 * quotes through toString.
 */
package com.ixdavo.iot.bean.gwextrainfo;

public class FloorSyncBean {
    private String floorUid;
    private String floorName;

    /**
     * Stores both values as given, with no check for null or empty text, so either field may be
     * null.
     */
    public FloorSyncBean(String floorUid, String floorName) {
        this.floorUid = floorUid;
        this.floorName = floorName;
    }

    public String getFloorUid() {
        return floorUid;
    }

    public void setFloorUid(String floorUid) {
        this.floorUid = floorUid;
    }

    public String getFloorName() {
        return floorName;
    }

    public void setFloorName(String floorName) {
        this.floorName = floorName;
    }

    @Override
    public String toString() {
        return "FloorSyncBean{" +
                "floorUid='" + floorUid + '\'' +
                ", floorName='" + floorName + '\'' +
                '}';
    }
}
