/*
 * Floor record with a nullable row id, a house id, a uid, a name and a zone list that can be
 * passed through a Parcel. writeToParcel and the Parcel constructor must keep the same order:
 * presence byte, then id if present, then houseId, floorUid, floorName and zoneList. The
 * four-argument constructor leaves zoneList null.
 */
package com.ixdavo.bean.db;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 楼层，本地表 FLOOR_BEAN；zoneList 只随云端数据带回，不存库
 */
public class FloorBean implements Parcelable {

    private Long id;
    private long houseId;
    private String floorUid;
    private String floorName;
    private List<ZoneBean> zoneList;

    public FloorBean() {
    }

    /**
     * Used by FloorBeanDao.readEntity.
     */
    public FloorBean(Long id, long houseId, String floorUid, String floorName) {
        this.id = id;
        this.houseId = houseId;
        this.floorUid = floorUid;
        this.floorName = floorName;
    }

    protected FloorBean(Parcel in) {
        // A 0 byte marks a null id, and the long follows only after a 1.
        id = in.readByte() == 0 ? null : in.readLong();
        houseId = in.readLong();
        floorUid = in.readString();
        floorName = in.readString();
        // A list that was written as null is read back as null, not as empty.
        zoneList = in.createTypedArrayList(ZoneBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel has no nullable long, so a presence byte precedes the id.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        dest.writeLong(houseId);
        dest.writeString(floorUid);
        dest.writeString(floorName);
        dest.writeTypedList(zoneList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable requires this static CREATOR to rebuild single instances and arrays.
     */
    public static final Creator<FloorBean> CREATOR = new Creator<FloorBean>() {
        @Override
        public FloorBean createFromParcel(Parcel in) {
            return new FloorBean(in);
        }

        @Override
        public FloorBean[] newArray(int size) {
            return new FloorBean[size];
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

    public String getFloorName() {
        return floorName;
    }

    public void setFloorName(String floorName) {
        this.floorName = floorName;
    }

    /**
     * There is no setter, so within this class the list is filled only from a Parcel.
     */
    public List<ZoneBean> getZoneList() {
        return zoneList;
    }
}
