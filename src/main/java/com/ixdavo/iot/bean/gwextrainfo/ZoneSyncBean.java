/*
 * Holds one zone's uid and name together with a floorUid, the same key FloorSyncBean carries, as a
 * plain mutable value object.
 */
package com.ixdavo.iot.bean.gwextrainfo;

public class ZoneSyncBean {
    private String floorUid;
    private String zoneUid;
    private String zoneName;

    /**
     * Argument order is floorUid, then zoneUid, then zoneName; the two uids are both Strings, so
     * passing them swapped still compiles and goes unnoticed.
     */
    public ZoneSyncBean(String floorUid, String zoneUid, String zoneName) {
        this.floorUid = floorUid;
        this.zoneUid = zoneUid;
        this.zoneName = zoneName;
    }

    @Override
    public String toString() {
        return "ZoneSyncBean{" +
                "floorUid='" + floorUid + '\'' +
                ", zoneUid='" + zoneUid + '\'' +
                ", zoneName='" + zoneName + '\'' +
                '}';
    }

    public String getFloorUid() {
        return floorUid;
    }

    public void setFloorUid(String floorUid) {
        this.floorUid = floorUid;
    }

    public String getZoneUid() {
        return zoneUid;
    }

    public void setZoneUid(String zoneUid) {
        this.zoneUid = zoneUid;
    }

    public String getZoneName() {
        return zoneName;
    }

    public void setZoneName(String zoneName) {
        this.zoneName = zoneName;
    }
}
