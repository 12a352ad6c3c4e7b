/*
 * Describes a physical device in a house: identity and address strings, type codes, an extraJson
 * blob and firmware update data, plus UI flags and child lists that the existing comments mark as
 * not stored. The whole object, including its nested DeviceBean, RealDeviceBean and ChannelBean
 * lists, travels between Android components as a Parcelable. For that reason, the Parcel
 * constructor and writeToParcel form one format that must match field for field. isCanInnerDevice
 * answers yes or no from busType alone.
 */
package com.ixdavo.bean.db;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixdavo.iot.bean.gwrepsonse.ChannelBean;
import com.ixdavo.iot.bean.gwrepsonse.DiscoverInfo;

import java.util.List;

public class RealDeviceBean implements Parcelable {
    /**
     * Database key; a Long so that a bean not yet stored can carry null.
     */
    private Long id;

    /**
     * 用户所在家庭的id
     */
    private long houseId;

    /**
     * 设备所在房间的id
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
     * ieeeAddr and pIeeeAddr are kept as plain strings; nothing in this class parses or checks
     * them.
     */
    private String ieeeAddr;

    private String pIeeeAddr;

    private String modelId;

    /**
     * 设备是否是主设备
     */
    private int main;

    /**
     * Defaults to 1 for beans made with the no-argument constructor; the full constructor and the
     * parcel both overwrite it.
     */
    private int addType = 1;

    private String extraJson;

    /**
     * 设备配对时的状态
     */
    private int matchState;

    /**
     * 设备总线类型
     */
    private int busType;

    /**
     * 面板类型
     */
    private int panelsType;

    /**
     * NO DB
     * 是否是选中状态,默认false未选中,true选中
     */
    private boolean isSelect;

    /**
     * NO DB
     * 判读设备是否是配对成功状态,默认false未配对,true配对
     */
    private boolean isPaired;

    /**
     * NO DB
     * 判读设备是否是异常设备
     */
    private boolean isError;

    /**
     * NO DB
     * 判读设备是否是可删除的设备
     */
    private boolean isDismiss;

    /**
     * NO DB
     * 判读设备下的子设备集合
     */
    private List<DeviceBean> deviceList;

    /**
     * NO DB
     * 判读设备下的子设备集合
     */
    private List<RealDeviceBean> mountList;

    /**
     * Like deviceList and mountList, this may be null, and a null list passes through the parcel
     * as null rather than as an empty list.
     */
    private List<ChannelBean> routeList;

    /**
     * 发现设备的信息
     */
    private DiscoverInfo discoverInfo;

    /**
     * 升级文件url地址
     */
    private String firmwareUrl;

    /**
     * 升级文件名称
     */
    private String firmwareName;

    /**
     * 是否是发现的设备
     */
    private boolean isDiscover;

    /**
     * Starts true, unlike the other flags, so a newly built bean is expanded; reading from a
     * parcel replaces it with the value that was sent.
     */
    private boolean isExpand = true;

    /**
     * 总线类型为3、5、6的设备
     */
    public boolean isCanInnerDevice() {
        // Tests membership in three busType codes: busType 5 gives true, while busType 4 or the
        // default 0 gives false.
        return busType == 3 ||
                busType == 5 ||
                busType == 6;
    }

    public RealDeviceBean() {
    }

    /**
     * Sets only the scalar and string fields; the lists, discoverInfo, firmware fields and UI
     * flags keep their defaults, which are null or false, with isExpand true.
     */
    public RealDeviceBean(Long id, long houseId, String zoneUid, String devName,
                          String devType, String ieeeAddr, String pIeeeAddr,
                          String modelId, int main, int addType, String extraJson, int matchState, int busType, int panelsType) {
        this.id = id;
        this.houseId = houseId;
        this.zoneUid = zoneUid;
        this.devName = devName;
        this.devType = devType;
        this.ieeeAddr = ieeeAddr;
        this.pIeeeAddr = pIeeeAddr;
        this.modelId = modelId;
        this.main = main;
        this.addType = addType;
        this.extraJson = extraJson;
        this.matchState = matchState;
        this.busType = busType;
        this.panelsType = panelsType;
    }

    /**
     * Reads in the same order writeToParcel writes, including firmwareName before firmwareUrl,
     * which differs from their declaration order. A leading byte of 0 stands for a null id.
     */
    protected RealDeviceBean(Parcel in) {
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        houseId = in.readLong();
        zoneUid = in.readString();
        devName = in.readString();
        devType = in.readString();
        ieeeAddr = in.readString();
        pIeeeAddr = in.readString();
        modelId = in.readString();
        main = in.readInt();
        addType = in.readInt();
        extraJson = in.readString();
        matchState = in.readInt();
        busType = in.readInt();
        panelsType = in.readInt();
        // Booleans travel as single bytes, and any non-zero byte reads as true.
        isSelect = in.readByte() != 0;
        isPaired = in.readByte() != 0;
        isError = in.readByte() != 0;
        isDismiss = in.readByte() != 0;
        // Each list is rebuilt with its element type's CREATOR; mountList recurses through
        // RealDeviceBean.CREATOR, so nested devices come back with their own lists and flags.
        deviceList = in.createTypedArrayList(DeviceBean.CREATOR);
        mountList = in.createTypedArrayList(RealDeviceBean.CREATOR);
        routeList = in.createTypedArrayList(ChannelBean.CREATOR);
        // discoverInfo is read with DiscoverInfo's class loader so that its concrete class can be
        // resolved while unparcelling.
        discoverInfo = in.readParcelable(DiscoverInfo.class.getClassLoader());
        firmwareName = in.readString();
        firmwareUrl = in.readString();
        isDiscover = in.readByte() != 0;
        isExpand = in.readByte() != 0;
    }

    /**
     * Used by Parcel readers, and by the mountList read in the Parcel constructor.
     */
    public static final Creator<RealDeviceBean> CREATOR = new Creator<RealDeviceBean>() {
        @Override
        public RealDeviceBean createFromParcel(Parcel in) {
            return new RealDeviceBean(in);
        }

        @Override
        public RealDeviceBean[] newArray(int size) {
            return new RealDeviceBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A presence byte precedes id because a parcel long cannot hold null; id 12 is written as
        // byte 1 followed by long 12.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        dest.writeLong(houseId);
        dest.writeString(zoneUid);
        dest.writeString(devName);
        dest.writeString(devType);
        dest.writeString(ieeeAddr);
        dest.writeString(pIeeeAddr);
        dest.writeString(modelId);
        dest.writeInt(main);
        dest.writeInt(addType);
        dest.writeString(extraJson);
        dest.writeInt(matchState);
        dest.writeInt(busType);
        dest.writeInt(panelsType);
        dest.writeByte((byte) (isSelect ? 1 : 0));
        dest.writeByte((byte) (isPaired ? 1 : 0));
        dest.writeByte((byte) (isError ? 1 : 0));
        dest.writeByte((byte) (isDismiss ? 1 : 0));
        // writeTypedList writes a count and then each element's own writeToParcel, or -1 for a
        // null list, which createTypedArrayList turns back into null.
        dest.writeTypedList(deviceList);
        dest.writeTypedList(mountList);
        dest.writeTypedList(routeList);
        // discoverInfo may be null; writeParcelable records that, and readParcelable then returns
        // null.
        dest.writeParcelable(discoverInfo, flags);
        dest.writeString(firmwareName);
        dest.writeString(firmwareUrl);
        dest.writeByte((byte) (isDiscover ? 1 : 0));
        dest.writeByte((byte) (isExpand ? 1 : 0));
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

    public String getZoneUid() {
        return this.zoneUid;
    }

    public void setZoneUid(String zoneUid) {
        this.zoneUid = zoneUid;
    }

    public String getDevName() {
        return this.devName;
    }

    public void setDevName(String devName) {
        this.devName = devName;
    }

    public String getDevType() {
        return this.devType;
    }

    public void setDevType(String devType) {
        this.devType = devType;
    }

    public String getIeeeAddr() {
        return this.ieeeAddr;
    }

    public void setIeeeAddr(String ieeeAddr) {
        this.ieeeAddr = ieeeAddr;
    }

    /**
     * setpIeeeAddr/getpIeeeAddr and setPIeeeAddr/getPIeeeAddr are two spellings over the same
     * field, so a value written through either pair is read by both.
     */
    public void setpIeeeAddr(String pIeeeAddr) {
        this.pIeeeAddr = pIeeeAddr;
    }

    public String getpIeeeAddr() {
        return this.pIeeeAddr;
    }

    public void setPIeeeAddr(String pIeeeAddr) {
        this.pIeeeAddr = pIeeeAddr;
    }

    public String getPIeeeAddr() {
        return this.pIeeeAddr;
    }

    public String getModelId() {
        return this.modelId;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public int getMain() {
        return this.main;
    }

    public void setMain(int main) {
        this.main = main;
    }

    public int getAddType() {
        return addType;
    }

    public void setAddType(int addType) {
        this.addType = addType;
    }

    public String getExtraJson() {
        return this.extraJson;
    }

    public void setExtraJson(String extraJson) {
        this.extraJson = extraJson;
    }

    public int getMatchState() {
        return this.matchState;
    }

    public void setMatchState(int matchState) {
        this.matchState = matchState;
    }

    public int getBusType() {
        return this.busType;
    }

    public void setBusType(int busType) {
        this.busType = busType;
    }

    public int getPanelsType() {
        return this.panelsType;
    }

    public void setPanelsType(int panelsType) {
        this.panelsType = panelsType;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public boolean isPaired() {
        return isPaired;
    }

    public void setPaired(boolean paired) {
        isPaired = paired;
    }

    public boolean isError() {
        return isError;
    }

    public void setError(boolean error) {
        isError = error;
    }

    public boolean isDismiss() {
        return isDismiss;
    }

    public void setDismiss(boolean dismiss) {
        isDismiss = dismiss;
    }

    /**
     * Returns the list held by the bean rather than a copy, so changes made by the caller appear
     * in this bean and in any later parcel.
     */
    public List<DeviceBean> getDeviceList() {
        return deviceList;
    }

    public void setDeviceList(List<DeviceBean> deviceList) {
        this.deviceList = deviceList;
    }

    public List<RealDeviceBean> getMountList() {
        return mountList;
    }

    public void setMountList(List<RealDeviceBean> mountList) {
        this.mountList = mountList;
    }

    public List<ChannelBean> getRouteList() {
        return routeList;
    }

    public void setRouteList(List<ChannelBean> routeList) {
        this.routeList = routeList;
    }

    public DiscoverInfo getDiscoverInfo() {
        return discoverInfo;
    }

    public void setDiscoverInfo(DiscoverInfo discoverInfo) {
        this.discoverInfo = discoverInfo;
    }

    public String getFirmwareUrl() {
        return firmwareUrl;
    }

    public void setFirmwareUrl(String firmwareUrl) {
        this.firmwareUrl = firmwareUrl;
    }

    public String getFirmwareName() {
        return firmwareName;
    }

    public void setFirmwareName(String firmwareName) {
        this.firmwareName = firmwareName;
    }

    public boolean isDiscover() {
        return isDiscover;
    }

    public void setDiscover(boolean discover) {
        isDiscover = discover;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }
}
