/*
 * Describes one condition of a linkage. It is tied to its parent by linkageUid and to a device by
 * devUid, and its settings are held in configJson. conditionType also serves as the list item view
 * type through getItemType, so the CONDITION_TYPE constants are adapter view types too.
 * LinkageConditionBeanDao persists id, houseId, linkageUid, conditionType, devUid and configJson.
 * uid and deviceTemp travel only through the Parcel, whose read order must match writeToParcel.
 */
package com.ixdavo.bean.db;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class LinkageConditionBean implements Parcelable, MultiItemEntity {

    /**
     * These are the values stored in conditionType: 0 for a device condition, 1 for a timed one
     * and -1 for a countdown. A bean built with the no-argument constructor starts as type 0.
     */
    public static final int CONDITION_TYPE_OF_DEVICE = 0;
    public static final int CONDITION_TYPE_OF_TIME = 1;
    public static final int CONDITION_TYPE_OF_COUNT_DOWN = -1;

    private Long id;
    private long houseId;
    private String linkageUid;// 所属联动的唯一标识
    private int conditionType;// 联动条件的类型，用于区分一般的设备联动条件以及特殊的倒计时、定时联动条件
    private String devUid;// 联动条件所对应设备的唯一标识
    private String configJson;// 当前设备联动条件的配置信息
    private String uid;// 当前联动条件的唯一标识
    private DeviceBean deviceTemp;// 临时设备对象，不用存库

    /**
     * Returns conditionType unchanged, so a multi-type list adapter picks the layout per condition
     * type; for example, a countdown condition yields -1.
     */
    @Override
    public int getItemType() {
        return conditionType;
    }

    /**
     * The presence byte before id mirrors writeToParcel. deviceTemp is read with DeviceBean's
     * class loader and comes back null if it was written as null.
     */
    protected LinkageConditionBean(Parcel in) {
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        houseId = in.readLong();
        linkageUid = in.readString();
        conditionType = in.readInt();
        devUid = in.readString();
        configJson = in.readString();
        uid = in.readString();
        deviceTemp = in.readParcelable(DeviceBean.class.getClassLoader());
    }

    public LinkageConditionBean() {
    }

    /**
     * Called by LinkageConditionBeanDao.readEntity with one row's values; uid and deviceTemp stay
     * null.
     */
    public LinkageConditionBean(Long id, long houseId, String linkageUid, int conditionType, String devUid, String configJson) {
        this.id = id;
        this.houseId = houseId;
        this.linkageUid = linkageUid;
        this.conditionType = conditionType;
        this.devUid = devUid;
        this.configJson = configJson;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        dest.writeLong(houseId);
        dest.writeString(linkageUid);
        dest.writeInt(conditionType);
        dest.writeString(devUid);
        dest.writeString(configJson);
        dest.writeString(uid);
        // deviceTemp is written last, as a nested Parcelable using the same flags, so the
        // constructor must also read it last.
        dest.writeParcelable(deviceTemp, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LinkageConditionBean> CREATOR = new Creator<LinkageConditionBean>() {
        @Override
        public LinkageConditionBean createFromParcel(Parcel in) {
            return new LinkageConditionBean(in);
        }

        @Override
        public LinkageConditionBean[] newArray(int size) {
            return new LinkageConditionBean[size];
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

    public String getLinkageUid() {
        return linkageUid;
    }

    public void setLinkageUid(String linkageUid) {
        this.linkageUid = linkageUid;
    }

    public int getConditionType() {
        return conditionType;
    }

    public void setConditionType(int conditionType) {
        this.conditionType = conditionType;
    }

    public String getDevUid() {
        return devUid;
    }

    public void setDevUid(String devUid) {
        this.devUid = devUid;
    }

    public String getConfigJson() {
        return configJson;
    }

    public void setConfigJson(String configJson) {
        this.configJson = configJson;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public DeviceBean getDeviceTemp() {
        return deviceTemp;
    }

    public void setDeviceTemp(DeviceBean deviceTemp) {
        this.deviceTemp = deviceTemp;
    }
}
