/*
 * Bundles two int fields, nine strings, an IrInfo and a list of IrStudyKeyBean into one value that
 * Android can pass as a Parcelable. writeToParcel and the Parcel constructor handle the fields in
 * the same fixed order, and only that shared order lets the constructor read them back correctly.
 * Adding, removing or reordering a field needs the same change in both. DeviceBeanDao also stores
 * instances as text in its GATEWAY_DEVICE_INFO column through GatewayDeviceInfoConvert.
 */
package com.ixdavo.bean.db;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GatewayDeviceInfo implements Parcelable {

    private int devNo;
    private int devCh;
    private String busUid;
    private String devSn;
    private String gatewayUid;
    private String mfrName;
    private String modelId;
    private String productId;
    private String hwVer;
    private String swVer;
    //红外协议绑定关系列表
    private String bindList;
    private IrInfo irInfo;
    private List<IrStudyKeyBean> irKeyList;

    /**
     * Leaves the ints at 0 and all references null.
     */
    public GatewayDeviceInfo() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: two ints, nine strings, then the nested
     * IrInfo and the key list.
     */
    protected GatewayDeviceInfo(Parcel in) {
        devNo = in.readInt();
        devCh = in.readInt();
        busUid = in.readString();
        devSn = in.readString();
        gatewayUid = in.readString();
        mfrName = in.readString();
        modelId = in.readString();
        productId = in.readString();
        hwVer = in.readString();
        swVer = in.readString();
        bindList = in.readString();
        // IrInfo's own class loader is passed so the parcel can instantiate the nested Parcelable.
        irInfo = in.readParcelable(IrInfo.class.getClassLoader());
        // Pairs with writeTypedList: a null list written there comes back as null here, and each
        // element is rebuilt through IrStudyKeyBean.CREATOR.
        irKeyList = in.createTypedArrayList(IrStudyKeyBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(devNo);
        dest.writeInt(devCh);
        dest.writeString(busUid);
        dest.writeString(devSn);
        dest.writeString(gatewayUid);
        dest.writeString(mfrName);
        dest.writeString(modelId);
        dest.writeString(productId);
        dest.writeString(hwVer);
        dest.writeString(swVer);
        dest.writeString(bindList);
        // The incoming flags are passed on, so the nested IrInfo is written under the same parcel
        // flags.
        dest.writeParcelable(irInfo, flags);
        dest.writeTypedList(irKeyList);
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    /**
     * 关联网关
     *
     * @return
     */
    public int getDevNo() {
        return devNo;
    }

    public void setDevNo(int devNo) {
        this.devNo = devNo;
    }

    /**
     * 关联网关子设备通道号
     *
     * @return
     */
    public int getDevCh() {
        return devCh;
    }

    public void setDevCh(int devCh) {
        this.devCh = devCh;
    }

    public String getBusUid() {
        return busUid;
    }

    public void setBusUid(String busUid) {
        this.busUid = busUid;
    }

    public String getDevSn() {
        return devSn;
    }

    public void setDevSn(String devSn) {
        this.devSn = devSn;
    }

    public String getGatewayUid() {
        return gatewayUid;
    }

    public void setGatewayUid(String gatewayUid) {
        this.gatewayUid = gatewayUid;
    }

    public String getMfrName() {
        return mfrName;
    }

    public void setMfrName(String mfrName) {
        this.mfrName = mfrName;
    }

    public String getModelId() {
        return modelId;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getHwVer() {
        return hwVer;
    }

    public void setHwVer(String hwVer) {
        this.hwVer = hwVer;
    }

    public String getSwVer() {
        return swVer;
    }

    public void setSwVer(String swVer) {
        this.swVer = swVer;
    }

    public String getBindList() {
        return bindList;
    }

    public void setBindList(String bindList) {
        this.bindList = bindList;
    }

    public IrInfo getIrInfo() {
        return irInfo;
    }

    public void setIrInfo(IrInfo irInfo) {
        this.irInfo = irInfo;
    }

    public List<IrStudyKeyBean> getIrKeyList() {
        return irKeyList;
    }

    public void setIrKeyList(List<IrStudyKeyBean> irKeyList) {
        this.irKeyList = irKeyList;
    }

    /**
     * Android uses this static CREATOR to rebuild instances from a parcel. createFromParcel
     * delegates to the Parcel constructor, and newArray returns a typed array of the requested
     * size.
     */
    public static final Creator<GatewayDeviceInfo> CREATOR = new Creator<GatewayDeviceInfo>() {
        @Override
        public GatewayDeviceInfo createFromParcel(Parcel in) {
            return new GatewayDeviceInfo(in);
        }

        @Override
        public GatewayDeviceInfo[] newArray(int size) {
            return new GatewayDeviceInfo[size];
        }
    };
}
