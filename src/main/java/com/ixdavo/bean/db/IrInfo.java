/*
 * Holds an infrared remote's id and type and can be passed between Android components as a
 * Parcelable. hasState uses the type to tell whether the remote keeps state.
 */
package com.ixdavo.bean.db;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 红外遥控信息，随 GatewayDeviceInfo 以JSON存库
 */
public class IrInfo implements Parcelable {

    private String remoteId;// 遥控器id
    private int rType;// 遥控类型，1、2为带状态的空调遥控

    public IrInfo() {
    }

    /**
     * Reads in exactly the order writeToParcel writes, string then int. Reordering one side
     * without the other corrupts both fields.
     */
    protected IrInfo(Parcel in) {
        remoteId = in.readString();
        rType = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(remoteId);
        dest.writeInt(rType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<IrInfo> CREATOR = new Creator<IrInfo>() {
        @Override
        public IrInfo createFromParcel(Parcel in) {
            return new IrInfo(in);
        }

        @Override
        public IrInfo[] newArray(int size) {
            return new IrInfo[size];
        }
    };

    /**
     * 遥控是否带状态(与 IrKeyViewModel 判断空调遥控带状态的规则一致)
     */
    public boolean hasState() {
        // Only types 1 and 2 count, so an rType of 0 or 3, for example, returns false.
        return rType == 1 || rType == 2;
    }

    public String getRemoteId() {
        return remoteId;
    }

    public void setRemoteId(String remoteId) {
        this.remoteId = remoteId;
    }

    public int getrType() {
        return rType;
    }

    public void setrType(int rType) {
        this.rType = rType;
    }
}
