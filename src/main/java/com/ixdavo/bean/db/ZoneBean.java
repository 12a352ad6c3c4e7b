/*
 * Plain data object for a room row (id, house id, floor uid, zone uid and zone name). greenDAO
 * fills it through ZoneBeanDao, and it can also travel between Android components as a Parcelable.
 */
package com.ixdavo.bean.db;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 房间，本地表 ZONE_BEAN
 */
public class ZoneBean implements Parcelable {

    private Long id;
    private long houseId;
    private String floorUid;// 所属楼层
    private String zoneUid;
    private String zoneName;

    /**
     * Leaves id null, which ZoneBeanDao treats as an entity that has not been inserted yet.
     */
    public ZoneBean() {
    }

    /**
     * Used by ZoneBeanDao.readEntity.
     */
    public ZoneBean(Long id, long houseId, String floorUid, String zoneUid, String zoneName) {
        // The parameter order matches the ZoneBeanDao column ordinals 0 to 4, which readEntity
        // relies on.
        this.id = id;
        this.houseId = houseId;
        this.floorUid = floorUid;
        this.zoneUid = zoneUid;
        this.zoneName = zoneName;
    }

    protected ZoneBean(Parcel in) {
        // A leading byte flags whether id is present, because a Parcel has no null long. Byte 0
        // means id is null and nothing follows; otherwise a long comes next.
        id = in.readByte() == 0 ? null : in.readLong();
        houseId = in.readLong();
        floorUid = in.readString();
        zoneUid = in.readString();
        zoneName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // For example, id 42 writes byte 1 and then the long 42, while a null id writes only byte
        // 0. The reader must therefore test that byte before reading a long.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        dest.writeLong(houseId);
        dest.writeString(floorUid);
        dest.writeString(zoneUid);
        dest.writeString(zoneName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ZoneBean> CREATOR = new Creator<ZoneBean>() {
        @Override
        public ZoneBean createFromParcel(Parcel in) {
            return new ZoneBean(in);
        }

        @Override
        public ZoneBean[] newArray(int size) {
            return new ZoneBean[size];
        }
    };

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getHouseId() {
        return houseId;
    }

    public void setHouseId(long houseId) {
        this.houseId = houseId;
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
