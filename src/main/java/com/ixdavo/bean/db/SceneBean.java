package com.ixdavo.bean.db;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.JSON;
import com.ixdavo.bean.db.extra.SceneExtra;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Transient;

import java.util.List;

/**
 * 场景数据库对象
 */
@Entity
public class SceneBean implements Parcelable{
    @Id(autoincrement = true)
    private Long id;

    private long houseId; // 隶属于哪个家庭

    private String sceneUid; // 这个场景的uid

    private int sceneNo; // 这个场景的no

    private String sceneName; // 场景名

    private String zoneUid; // 存在哪个房间里

    private String extraJson; // 一些额外的属性

    @Transient
    private boolean isSelect;

    @Transient
    private boolean isError; // 记录这个联动场景是否有效，false就是有效，true就是无效

    @Transient
    private List<SceneDeviceBean> devList; // 记录联动列表，包括设备的配置值

    @Transient
    private LinkageTaskBean taskTemp; // 临时的任务组

    @Generated(hash = 237118932)
    public SceneBean(Long id, long houseId, String sceneUid, int sceneNo,
            String sceneName, String zoneUid, String extraJson) {
        this.id = id;
        this.houseId = houseId;
        this.sceneUid = sceneUid;
        this.sceneNo = sceneNo;
        this.sceneName = sceneName;
        this.zoneUid = zoneUid;
        this.extraJson = extraJson;
    }

    @Generated(hash = 1621967464)
    public SceneBean() {
    }

    protected SceneBean(Parcel in) {
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        houseId = in.readLong();
        sceneUid = in.readString();
        sceneNo = in.readInt();
        sceneName = in.readString();
        zoneUid = in.readString();
        extraJson = in.readString();
        isSelect = in.readByte() != 0;
        isError = in.readByte() != 0;
        devList = in.createTypedArrayList(SceneDeviceBean.CREATOR);
        taskTemp = in.readParcelable(LinkageTaskBean.class.getClassLoader());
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
        dest.writeInt(sceneNo);
        dest.writeString(sceneName);
        dest.writeString(zoneUid);
        dest.writeString(extraJson);
        dest.writeByte((byte) (isSelect ? 1 : 0));
        dest.writeByte((byte) (isError ? 1 : 0));
        dest.writeTypedList(devList);
        dest.writeParcelable(taskTemp, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SceneBean> CREATOR = new Creator<SceneBean>() {
        @Override
        public SceneBean createFromParcel(Parcel in) {
            return new SceneBean(in);
        }

        @Override
        public SceneBean[] newArray(int size) {
            return new SceneBean[size];
        }
    };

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

    public int getSceneNo() {
        return this.sceneNo;
    }

    public void setSceneNo(int sceneNo) {
        this.sceneNo = sceneNo;
    }

    public String getSceneName() {
        return this.sceneName;
    }

    public void setSceneName(String sceneName) {
        this.sceneName = sceneName;
    }

    public String getZoneUid() {
        return this.zoneUid;
    }

    public void setZoneUid(String zoneUid) {
        this.zoneUid = zoneUid;
    }

    public String getExtraJson() {
        return this.extraJson;
    }

    public void setExtraJson(String extraJson) {
        this.extraJson = extraJson;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public boolean isError() {
        return isError;
    }

    public void setError(boolean error) {
        isError = error;
    }

    public List<SceneDeviceBean> getDevList() {
        return devList;
    }

    public void setDevList(List<SceneDeviceBean> devList) {
        this.devList = devList;
    }

    public LinkageTaskBean getTaskTemp() {
        return taskTemp;
    }

    public void setTaskTemp(LinkageTaskBean taskTemp) {
        this.taskTemp = taskTemp;
    }

    public SceneExtra getSceneExtra(){
        SceneExtra extra = JSON.parseObject(extraJson, SceneExtra.class);
        if (extra == null) {
            extra = new SceneExtra();
        }
        return extra;
    }

    public void setSceneExtra(SceneExtra sceneExtra){
        if (sceneExtra != null) {
            extraJson = JSON.toJSONString(sceneExtra);
        }
        else{
            extraJson = "{}";
        }
    }

}
