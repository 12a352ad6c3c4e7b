/*
 * Identifies a device by type, number and channel, with a product id and an IEEE address, and
 * moves between Android components as a Parcelable. The parcel constructor and writeToParcel move
 * the five fields in one shared order, type, number, channel, product id, then address, and
 * CREATOR hands the parcel constructor to the framework.
 */
package com.ixdavo.iot.bean.gwrepsonse;

import android.os.Parcel;
import android.os.Parcelable;

public class DevInfo implements Parcelable {
    /**
     * 设备类型
     */
    private int devType;
    /**
     * 设备号
     */
    private int devNo;
    /**
     * 设备通道
     */
    private int devCh;

    private int productId;
    private String ieeeAddr;

    public DevInfo() {
    }

    /**
     * Fields a constructor does not take keep their defaults, so new DevInfo(5) has type 0,
     * channel 0, product id 0 and a null address.
     */
    public DevInfo(int devNo) {
        this.devNo = devNo;
    }

    public DevInfo(int devNo, int devCh) {
        this.devNo = devNo;
        this.devCh = devCh;
    }

    /**
     * Parameter order is number, channel, type, product id, which differs from the field order;
     * ieeeAddr stays null.
     */
    public DevInfo(int dn, int dc, int dt, int productId) {
        devType = dt;
        devNo = dn;
        devCh = dc;
        this.productId = productId;
    }

    /**
     * Reads in exactly the order writeToParcel writes; a new field has to go in at the same
     * position on both sides, or every later value lands in the wrong field.
     */
    protected DevInfo(Parcel in) {
        devType = in.readInt();
        devNo = in.readInt();
        devCh = in.readInt();
        productId = in.readInt();
        ieeeAddr = in.readString();
    }

    public static final Parcelable.Creator<DevInfo> CREATOR = new Parcelable.Creator<DevInfo>() {
        @Override
        public DevInfo createFromParcel(Parcel in) {
            return new DevInfo(in);
        }

        @Override
        public DevInfo[] newArray(int size) {
            return new DevInfo[size];
        }
    };

    public int getDevType() {
        return devType;
    }

    public void setDevType(int devType) {
        this.devType = devType;
    }

    public int getDevNo() {
        return devNo;
    }

    public void setDevNo(int devNo) {
        this.devNo = devNo;
    }

    public int getDevCh() {
        return devCh;
    }

    public void setDevCh(int devCh) {
        this.devCh = devCh;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public String getIeeeAddr() {
        return ieeeAddr;
    }

    public void setIeeeAddr(String ieeeAddr) {
        this.ieeeAddr = ieeeAddr;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(devType);
        dest.writeInt(devNo);
        dest.writeInt(devCh);
        dest.writeInt(productId);
        dest.writeString(ieeeAddr);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
