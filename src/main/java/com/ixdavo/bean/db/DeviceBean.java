/*
 * Holds one device's record as a mutable bean that Android can flatten into a Parcel and rebuild
 * from it. writeToParcel and the protected Parcel constructor form a pair: they write and read the
 * same fields in the same order, and CREATOR routes unmarshalling through that constructor.
 * isIrStateDev is the only derived value; it looks through the nested gateway info to its IR info.
 * The 19-argument constructor fills only part of the state, while selection, status, error and
 * temporary fields are set later through setters and still travel through the parcel.
 */
package com.ixdavo.bean.db;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 *
 * 设备
 */

public class DeviceBean implements Parcelable {
    /**
     * ID
     */
    private Long id;
    /**
     * 房间ID
     */
    private long houseId;
    /**
     * UID
     */
    private String devUid;
    /**
     * 区域zoneUid
     */
    private String zoneUid;
    /**
     * 设备名称
     */
    private String devName;
    /**
     * 设备类型
     */
    private String devType;
    /**
     * IEEE地址
     */
    private String ieeeAddr;
    /**
     * 是否绑定布息状态
     */
    private boolean isSecurity;
    /**
     * 是否显示
     */
    private boolean isShow;
    /**
     * 原始类型modelId
     */
    private String modelId;
    /**
     * 面板数
     */
    private int panelsType;
    /**
     * 设备模板上报部分属性
     */
    private List<String> reports;
    /**
     * 设备模板下发部分属性
     */
    private List<String> configs;
    /**
     * 网关设备信息
     */
    private GatewayDeviceInfo gatewayDeviceInfo;
    /**
     * wifi设备信息
     */
    private WifiDeviceInfo wifiDeviceInfo;
    /**
     * configs详细信息
     */
    private String configsProfiles;
    /**
     * reports详细信息
     */
    private String reportsProfiles;
    /**
     * 设备扩展模板信息
     */
    private String extraJson;

    /**
     * 设备匹配状态
     * 0 未匹配 1匹配
     */
    private int matchState;

    /**
     * 多选状态标志位
     */
    private boolean isSelect;

    /**
     * 设备错误
     * Error Type  错误类型  	错误状态码
     * 成功 	0 	0x00
     * 电池电量低 	1 	0x01
     * 3 次连续认证失败 	2 	0x02
     * 再次错误触发不可拆 	3 	0x03
     * 非法入侵 	4 	0x04
     * 门未锁错误 	5 	0x05
     * 锁异常错误上报 	128	0x80
     */
    private int errorCode;

    /**
     * 设备状态
     */
    private int state;

    /**
     *数据变化电池状态更新
     */
    private String reportJson;
    /**
     * 临时使用
     */
    private SceneDeviceBean sceneTemp;
    /**
     * Like sceneTemp, these holders are written with writeParcelable, so their types must be
     * Parcelable; they go into the parcel after sceneTemp and before isError.
     */
    private LinkageConditionBean conditionTemp;
    private LinkageTaskBean taskTemp;


    /**
     * 是否出错
     */
    private boolean isError ;

    /**
     * Written and read last in the parcel; a new field added after it must be appended at the same
     * position in both writeToParcel and the Parcel constructor.
     */
    private String rtuConfigs;

    /**
     * 是否是IR状态切换设备
     * @return  true：IR状态切换
     */
    public boolean isIrStateDev() {
        // Returns false when the gateway info is null or it has no IR info, so a device without
        // gateway data is never treated as IR-state-switching.
        if (null != gatewayDeviceInfo ) {
            IrInfo irInfo =  getGatewayDeviceInfo().getIrInfo();
            if(null != irInfo) {
                return irInfo.hasState();
            }
        }
        return false;
    }



    /**
     * Leaves every field at its Java default: id and all references null, numbers 0, flags false.
     */
    public DeviceBean() {
    }

    /**
     * Copies 19 values and stores both lists by reference. isSelect, state, errorCode, reportJson,
     * the three temp holders, isError and rtuConfigs are not parameters, so they stay at their
     * defaults (false, 0 or null) until set.
     */
    public DeviceBean(Long id, long houseId, String devUid, String zoneUid, String devName, String devType, String ieeeAddr, boolean isSecurity, boolean isShow,  String modelId,int panelsType,List<String> reports,List<String> configs,GatewayDeviceInfo gatewayDeviceInfo,WifiDeviceInfo wifiDeviceInfo,String configsProfiles,String reportsProfiles,String extraJson ,int matchState) {
        this.id = id;
        this.houseId = houseId;
        this.devUid = devUid;
        this.zoneUid = zoneUid;
        this.devName = devName;
        this.devType = devType;
        this.ieeeAddr = ieeeAddr;
        this.isSecurity = isSecurity;
        this.isShow = isShow;
        this.modelId = modelId;
        this.panelsType = panelsType;
        this.reports = reports;
        this.configs = configs;
        this.gatewayDeviceInfo = gatewayDeviceInfo;
        this.wifiDeviceInfo = wifiDeviceInfo;
        this.configsProfiles = configsProfiles;
        this.reportsProfiles = reportsProfiles;
        this.extraJson = extraJson;
        this.matchState = matchState;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Any mismatch in order or type
     * shifts every later read and corrupts the rebuilt bean.
     */
    protected DeviceBean(Parcel in) {
        // A leading byte marks whether the nullable id follows. For example, id 42 is stored as
        // byte 1 then long 42, while a null id is only byte 0 with no long after it.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        houseId = in.readLong();
        devUid = in.readString();
        zoneUid = in.readString();
        devName = in.readString();
        devType = in.readString();
        ieeeAddr = in.readString();
        // Booleans are stored as one byte each; any non-zero byte reads back as true.
        isSecurity = in.readByte() != 0;
        isShow = in.readByte() != 0;
        modelId = in.readString();
        panelsType = in.readInt();
        // Rebuilds each string list as a new list. A list written as null comes back null, not
        // empty.
        reports = in.createStringArrayList();
        configs = in.createStringArrayList();
        // Nested parcelables need their own class loader to be unmarshalled; a null written object
        // reads back as null.
        gatewayDeviceInfo = in.readParcelable(GatewayDeviceInfo.class.getClassLoader());
        wifiDeviceInfo = in.readParcelable(WifiDeviceInfo.class.getClassLoader());
        configsProfiles = in.readString();
        reportsProfiles = in.readString();
        extraJson = in.readString();
        matchState = in.readInt();
        // From here on come fields the main constructor does not set; they are kept across
        // parcelling anyway.
        isSelect = in.readByte() != 0;
        state = in.readInt();
        reportJson = in.readString();
        errorCode = in.readInt();
        sceneTemp = in.readParcelable(SceneDeviceBean.class.getClassLoader());
        conditionTemp = in.readParcelable(LinkageConditionBean.class.getClassLoader());
        taskTemp = in.readParcelable(LinkageTaskBean.class.getClassLoader());
        isError = in.readByte() != 0;
        rtuConfigs=in.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor or other special object.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Presence flag for the nullable id, matching the check in the Parcel constructor.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        dest.writeLong(houseId);
        dest.writeString(devUid);
        dest.writeString(zoneUid);
        dest.writeString(devName);
        dest.writeString(devType);
        dest.writeString(ieeeAddr);
        dest.writeByte((byte) (isSecurity ? 1 : 0));
        dest.writeByte((byte) (isShow ? 1 : 0));
        dest.writeString(modelId);
        dest.writeInt(panelsType);
        dest.writeStringList(reports);
        dest.writeStringList(configs);
        // The caller's flags are passed on unchanged to each nested Parcelable's own
        // writeToParcel.
        dest.writeParcelable(gatewayDeviceInfo, flags);
        dest.writeParcelable(wifiDeviceInfo, flags);
        dest.writeString(configsProfiles);
        dest.writeString(reportsProfiles);
        dest.writeString(extraJson);
        dest.writeInt(matchState);
        dest.writeByte((byte) (isSelect ? 1 : 0));
        dest.writeInt(state);
        dest.writeString(reportJson);
        dest.writeInt(errorCode);
        // The three temp holders are written even when null, so the reader always finds a slot for
        // each.
        dest.writeParcelable(sceneTemp, flags);
        dest.writeParcelable(conditionTemp, flags);
        dest.writeParcelable(taskTemp, flags);
        dest.writeByte((byte) (isError ? 1 : 0));
        dest.writeString(rtuConfigs);
    }

    /**
     * Android looks up this static field by name to rebuild a DeviceBean, and createFromParcel
     * hands the Parcel to the protected constructor.
     */
    public static final Creator<DeviceBean> CREATOR = new Creator<DeviceBean>() {
        @Override
        public DeviceBean createFromParcel(Parcel in) {
            return new DeviceBean(in);
        }

        @Override
        public DeviceBean[] newArray(int size) {
            // Returns an array of the requested size with every slot null, for the platform to
            // fill.
            return new DeviceBean[size];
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

    public String getDevUid() {
        return devUid;
    }

    public void setDevUid(String devUid) {
        this.devUid = devUid;
    }

    public String getZoneUid() {
        return zoneUid;
    }

    public void setZoneUid(String zoneUid) {
        this.zoneUid = zoneUid;
    }

    public String getDevName() {
        return devName;
    }

    public void setDevName(String devName) {
        this.devName = devName;
    }

    public String getDevType() {
        return devType;
    }

    public void setDevType(String devType) {
        this.devType = devType;
    }

    public String getIeeeAddr() {
        return ieeeAddr;
    }

    public void setIeeeAddr(String ieeeAddr) {
        this.ieeeAddr = ieeeAddr;
    }

    public boolean getIsSecurity() {
        return this.isSecurity;
    }

    public void setIsSecurity(boolean isSecurity) {
        this.isSecurity = isSecurity;
    }

    public boolean getIsShow() {
        return this.isShow;
    }

    public void setIsShow(boolean isShow) {
        this.isShow = isShow;
    }

    public String getModelId() {
        return modelId;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public int getPanelsType() {
        return panelsType;
    }

    public void setPanelsType(int panelsType) {
        this.panelsType = panelsType;
    }

    /**
     * Returns the stored list itself, so a caller that edits it changes this bean's reports.
     */
    public List<String> getReports() {
        return reports;
    }

    public void setReports(List<String> reports) {
        this.reports = reports;
    }

    /**
     * Returns the stored configs list itself; edits by the caller show up in the bean.
     */
    public List<String> getConfigs() {
        return configs;
    }

    public void setConfigs(List<String> configs) {
        this.configs = configs;
    }

    /**
     * May return null; isIrStateDev checks for that before reading the IR info.
     */
    public GatewayDeviceInfo getGatewayDeviceInfo() {
        return gatewayDeviceInfo;
    }

    public void setGatewayDeviceInfo(GatewayDeviceInfo gatewayDeviceInfo) {
        this.gatewayDeviceInfo = gatewayDeviceInfo;
    }

    public WifiDeviceInfo getWifiDeviceInfo() {
        return wifiDeviceInfo;
    }

    public void setWifiDeviceInfo(WifiDeviceInfo wifiDeviceInfo) {
        this.wifiDeviceInfo = wifiDeviceInfo;
    }

    public String getConfigsProfiles() {
        return configsProfiles;
    }

    public void setConfigsProfiles(String configsProfiles) {
        this.configsProfiles = configsProfiles;
    }

    public String getReportsProfiles() {
        return reportsProfiles;
    }

    public void setReportsProfiles(String reportsProfiles) {
        this.reportsProfiles = reportsProfiles;
    }

    public String getExtraJson() {
        return extraJson;
    }

    public void setExtraJson(String extraJson) {
        this.extraJson = extraJson;
    }

    /**
     * Returns whatever int was last set; the setter accepts any value, with no check against the 0
     * and 1 listed on the field.
     */
    public int getMatchState() {
        return matchState;
    }

    public void setMatchState(int matchState) {
        this.matchState = matchState;
    }

    /**
     * Selection flag for multi-select. It is included in the parcel, so a rebuilt bean keeps its
     * selected state.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getReportJson() {
        return reportJson;
    }

    public void setReportJson(String reportJson) {
        this.reportJson = reportJson;
    }

    /**
     * Returns the raw code as stored; no method here maps it to the types listed on the field.
     */
    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public SceneDeviceBean getSceneTemp() {
        return sceneTemp;
    }

    public void setSceneTemp(SceneDeviceBean sceneTemp) {
        this.sceneTemp = sceneTemp;
    }

    public LinkageConditionBean getConditionTemp() {
        return conditionTemp;
    }

    public void setConditionTemp(LinkageConditionBean conditionTemp) {
        this.conditionTemp = conditionTemp;
    }

    public LinkageTaskBean getTaskTemp() {
        return taskTemp;
    }

    public void setTaskTemp(LinkageTaskBean taskTemp) {
        this.taskTemp = taskTemp;
    }

    /**
     * Independent of errorCode; nothing in this class sets one from the other, so callers must
     * keep them consistent themselves.
     */
    public boolean isError() {
        return isError;
    }

    public void setError(boolean error) {
        isError = error;
    }

    /**
     * Raw string, defaulting to null; the main constructor does not set it, so it is only filled
     * through this setter or by parcelling.
     */
    public String getRtuConfigs() {
        return rtuConfigs;
    }

    public void setRtuConfigs(String rtuConfigs) {
        this.rtuConfigs = rtuConfigs;
    }



}
