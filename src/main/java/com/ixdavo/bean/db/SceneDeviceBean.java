package com.ixdavo.bean.db;

import android.os.Parcel;
import android.os.Parcelable;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Transient;

/**
 * 场景联动数据库对象
 */
@Entity
public class SceneDeviceBean implements Parcelable {

    @Id(autoincrement = true)
    private Long id;

    private long houseId; // 隶属于哪个家庭

    private String sceneUid; // 哪个场景的联动

    private String devUid; // 执行这个联动的设备uid

    private String configJson; // 联动操作的参数值

    @Transient
    private String uid; // 临时Uid

    @Transient
    private boolean isFail; // 是否联动失败

    @Transient
    private DeviceBean deviceTemp; // 联动设备对象

    @Transient
    private boolean noSave; // 表示这个联动不需要保存

    protected SceneDeviceBean(Parcel in) {
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        houseId = in.readLong();
        sceneUid = in.readString();
        devUid = in.readString();
        configJson = in.readString();
        uid = in.readString();
        isFail = in.readByte() != 0;
        deviceTemp = in.readParcelable(DeviceBean.class.getClassLoader());
        noSave = in.readByte() != 0;
    }

    @Generated(hash = 90187067)
    public SceneDeviceBean() {
    }

    @Generated(hash = 1583993633)
    public SceneDeviceBean(Long id, long houseId, String sceneUid, String devUid,
            String configJson) {
        this.id = id;
        this.houseId = houseId;
        this.sceneUid = sceneUid;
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
        dest.writeString(sceneUid);
        dest.writeString(devUid);
        dest.writeString(configJson);
        dest.writeString(uid);
        dest.writeByte((byte) (isFail ? 1 : 0));
        dest.writeParcelable(deviceTemp, flags);
        dest.writeByte((byte) (noSave ? 1 : 0));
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

    public String getSceneUid() {
        return this.sceneUid;
    }

    public void setSceneUid(String sceneUid) {
        this.sceneUid = sceneUid;
    }

    public String getDevUid() {
        return this.devUid;
    }

    public void setDevUid(String devUid) {
        this.devUid = devUid;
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

    /**
     * 联动是否失败
     * @return true/false
     */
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

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SceneDeviceBean> CREATOR = new Creator<SceneDeviceBean>() {
        @Override
        public SceneDeviceBean createFromParcel(Parcel in) {
            return new SceneDeviceBean(in);
        }

        @Override
        public SceneDeviceBean[] newArray(int size) {
            return new SceneDeviceBean[size];
        }
    };

    /**
     * 是否不需要保存，与失败状态区分开
     * @return true/false
     */
    public boolean isNoSave() {
        return noSave;
    }

    public void setNoSave(boolean noSave) {
        this.noSave = noSave;
    }

}
