/*
 * An empty Parcelable: writeToParcel writes nothing, and CREATOR builds a new instance without
 * reading the Parcel. Any field added to the class must therefore be written and read in both
 * places, in the same order.
 */
package com.ixdavo.bean.db;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * WiFi设备的附加信息，随 DeviceBean 以JSON存库；代码未读取其中的字段
 */
public class WifiDeviceInfo implements Parcelable {

    public WifiDeviceInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WifiDeviceInfo> CREATOR = new Creator<WifiDeviceInfo>() {
        @Override
        public WifiDeviceInfo createFromParcel(Parcel in) {
            return new WifiDeviceInfo();
        }

        @Override
        public WifiDeviceInfo[] newArray(int size) {
            return new WifiDeviceInfo[size];
        }
    };
}
