/*
 * Holds one task of a linkage, which points at either a device (devUid) or a scene (sceneUid)
 * according to taskType, plus a JSON config string. It is passed between Android components as a
 * Parcelable and supplies the view type to a multi-type list adapter through getItemType. The
 * first seven fields are the ones LinkageTaskBeanDao stores and reads back through the
 * seven-argument constructor; the rest exist only in memory or in the parcel.
 */
package com.ixdavo.bean.db;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class LinkageTaskBean implements Parcelable, MultiItemEntity {

    /**
     * Values for taskType; getItemType returns taskType unchanged, so these two numbers are also
     * the list view types.
     */
    public static final int TASK_TYPE_OF_DEVICE = 0;
    public static final int TASK_TYPE_OF_SCENE = 1;

    private Long id;
    private long houseId;
    private String linkageUid;
    private int taskType;
    private String devUid;
    private String sceneUid;
    private String configJson;

    /**
     * uid, isFail, deviceTemp and sceneTemp have no table column, so a bean loaded from the
     * database starts with them null or false.
     */
    private String uid;

    private boolean isFail;

    private DeviceBean deviceTemp;

    private SceneBean sceneTemp;

    /**
     * A task with taskType TASK_TYPE_OF_SCENE (1) reports view type 1, which the adapter uses to
     * choose its row layout.
     */
    @Override
    public int getItemType() {
        return taskType;
    }

    /**
     * LinkageTaskBeanDao.readEntity builds beans through this constructor, passing one argument
     * per stored column.
     */
    public LinkageTaskBean(Long id, long houseId, String linkageUid, int taskType, String devUid,
                           String sceneUid, String configJson) {
        this.id = id;
        this.houseId = houseId;
        this.linkageUid = linkageUid;
        this.taskType = taskType;
        this.devUid = devUid;
        this.sceneUid = sceneUid;
        this.configJson = configJson;
    }

    public LinkageTaskBean() {
    }


    /**
     * Reads fields in exactly the order writeToParcel writes them; a change on one side must be
     * mirrored on the other, or every later field is read from the wrong bytes.
     */
    protected LinkageTaskBean(Parcel in) {
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        houseId = in.readLong();
        linkageUid = in.readString();
        taskType = in.readInt();
        devUid = in.readString();
        sceneUid = in.readString();
        configJson = in.readString();
        uid = in.readString();
        isFail = in.readByte() != 0;
        deviceTemp = in.readParcelable(DeviceBean.class.getClassLoader());
    }

    public static final Creator<LinkageTaskBean> CREATOR = new Creator<LinkageTaskBean>() {
        @Override
        public LinkageTaskBean createFromParcel(Parcel in) {
            return new LinkageTaskBean(in);
        }

        @Override
        public LinkageTaskBean[] newArray(int size) {
            return new LinkageTaskBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A presence byte is written before id because a parcel long cannot carry null; id 5
        // becomes byte 1 then long 5, and a null id becomes byte 0 alone.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        dest.writeLong(houseId);
        dest.writeString(linkageUid);
        dest.writeInt(taskType);
        dest.writeString(devUid);
        dest.writeString(sceneUid);
        dest.writeString(configJson);
        dest.writeString(uid);
        dest.writeByte((byte) (isFail ? 1 : 0));
        // deviceTemp is written in its own Parcelable form and may be null.
        dest.writeParcelable(deviceTemp, flags);
    }


    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getHouseId() {
        return this.houseId;
    }

    public void setHouseId(long houseId) {
        this.houseId = houseId;
    }

    public String getLinkageUid() {
        return this.linkageUid;
    }

    public void setLinkageUid(String linkageUid) {
        this.linkageUid = linkageUid;
    }

    public int getTaskType() {
        return this.taskType;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    public String getDevUid() {
        return this.devUid;
    }

    public void setDevUid(String devUid) {
        this.devUid = devUid;
    }

    public String getSceneUid() {
        return this.sceneUid;
    }

    public void setSceneUid(String sceneUid) {
        this.sceneUid = sceneUid;
    }

    public String getConfigJson() {
        return this.configJson;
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

    public boolean isFail() {
        return isFail;
    }

    public void setFail(boolean fail) {
        isFail = fail;
    }

    public DeviceBean getDeviceTemp() {
        return deviceTemp;
    }

    public void setDeviceTemp(DeviceBean deviceTemp) {
        this.deviceTemp = deviceTemp;
    }

    public SceneBean getSceneTemp() {
        return sceneTemp;
    }

    public void setSceneTemp(SceneBean sceneTemp) {
        this.sceneTemp = sceneTemp;
    }
}
