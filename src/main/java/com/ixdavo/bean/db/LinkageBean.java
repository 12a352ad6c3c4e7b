/*
 * Represents one linkage in a house: its stored columns, two runtime flags, and its condition and
 * task lists, all carried through a Parcel. LinkageBeanDao stores and fills only id, houseId,
 * linkageUid, linkDevUid, linkageNo, linkageName and extraJson, using the seven-argument
 * constructor and the setters. A database read therefore leaves isEnable and isError false and
 * both lists null. Parcel reads follow the exact order of writeToParcel, so the two methods must
 * change together.
 */
package com.ixdavo.bean.db;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class LinkageBean implements Parcelable {

    /**
     * Boxed so a linkage can have no key; LinkageBeanDao treats null as "no key", and on insert
     * the table assigns one.
     */
    private Long id;
    private long houseId;// 当前联动在哪个家对象中
    private String linkageUid;// 联动的唯一标识
    private String linkDevUid;// 联动的主设备的唯一标识
    private int linkageNo;// 联动编号
    private String linkageName;// 联动名称
    private String extraJson;// 联动的附加JSON数据
    private boolean isEnable;// 当前联动是否可用
    private boolean isError;// 联动是否异常
    private List<LinkageConditionBean> conditionList;// 联动条件列表
    private List<LinkageTaskBean> taskList;// 联动的任务列表

    /**
     * Called by LinkageBeanDao.readEntity with values from one row, in column order; the flags and
     * lists keep their defaults.
     */
    public LinkageBean(Long id, long houseId, String linkageUid, String linkDevUid, int linkageNo, String linkageName, String extraJson) {
        this.id = id;
        this.houseId = houseId;
        this.linkageUid = linkageUid;
        this.linkDevUid = linkDevUid;
        this.linkageNo = linkageNo;
        this.linkageName = linkageName;
        this.extraJson = extraJson;
    }

    /**
     * A leading byte of 0 means id was written as null, and 1 means a long follows. For example,
     * id 42 arrives as byte 1 and then long 42.
     */
    protected LinkageBean(Parcel in) {
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        houseId = in.readLong();
        linkageUid = in.readString();
        linkDevUid = in.readString();
        linkageNo = in.readInt();
        linkageName = in.readString();
        extraJson = in.readString();
        isEnable = in.readByte() != 0;
        isError = in.readByte() != 0;
        // Each list is rebuilt with its element type's CREATOR; a list written as null comes back
        // null, not empty.
        conditionList = in.createTypedArrayList(LinkageConditionBean.CREATOR);
        taskList = in.createTypedArrayList(LinkageTaskBean.CREATOR);
    }

    public LinkageBean() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel has no nullable long, so a presence byte is written before the value.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        dest.writeLong(houseId);
        dest.writeString(linkageUid);
        dest.writeString(linkDevUid);
        dest.writeInt(linkageNo);
        dest.writeString(linkageName);
        dest.writeString(extraJson);
        dest.writeByte((byte) (isEnable ? 1 : 0));
        dest.writeByte((byte) (isError ? 1 : 0));
        dest.writeTypedList(conditionList);
        dest.writeTypedList(taskList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LinkageBean> CREATOR = new Creator<LinkageBean>() {
        @Override
        public LinkageBean createFromParcel(Parcel in) {
            return new LinkageBean(in);
        }

        @Override
        public LinkageBean[] newArray(int size) {
            return new LinkageBean[size];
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

    public String getLinkDevUid() {
        return linkDevUid;
    }

    public void setLinkDevUid(String linkDevUid) {
        this.linkDevUid = linkDevUid;
    }

    public int getLinkageNo() {
        return linkageNo;
    }

    public void setLinkageNo(int linkageNo) {
        this.linkageNo = linkageNo;
    }

    public String getLinkageName() {
        return linkageName;
    }

    public void setLinkageName(String linkageName) {
        this.linkageName = linkageName;
    }

    public String getExtraJson() {
        return extraJson;
    }

    public void setExtraJson(String extraJson) {
        this.extraJson = extraJson;
    }

    public boolean isEnable() {
        return isEnable;
    }

    public void setEnable(boolean enable) {
        isEnable = enable;
    }

    public boolean isError() {
        return isError;
    }

    public void setError(boolean error) {
        isError = error;
    }

    public List<LinkageConditionBean> getConditionList() {
        return conditionList;
    }

    public void setConditionList(List<LinkageConditionBean> conditionList) {
        this.conditionList = conditionList;
    }

    public List<LinkageTaskBean> getTaskList() {
        return taskList;
    }

    public void setTaskList(List<LinkageTaskBean> taskList) {
        this.taskList = taskList;
    }
}
