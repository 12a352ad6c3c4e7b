/*
 * Read-only holder of a device name, a phone model and a gateway uid that can be passed between
 * Android components as a Parcelable.
 */
package com.ixdavo.bean.db;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 绑定到当前账号的平板(找手机)
 */
public class PadBean implements Parcelable {

    private String devName;
    private String phoneModel;
    private String gatewayUid;

    /**
     * Leaves all three fields null. The class has no setters, so only the Parcel constructor
     * assigns them.
     */
    public PadBean() {
    }

    /**
     * Reads the three strings in the same order writeToParcel writes them.
     */
    protected PadBean(Parcel in) {
        devName = in.readString();
        phoneModel = in.readString();
        gatewayUid = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(devName);
        dest.writeString(phoneModel);
        dest.writeString(gatewayUid);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PadBean> CREATOR = new Creator<PadBean>() {
        @Override
        public PadBean createFromParcel(Parcel in) {
            return new PadBean(in);
        }

        @Override
        public PadBean[] newArray(int size) {
            return new PadBean[size];
        }
    };

    public String getDevName() {
        return devName;
    }

    public String getPhoneModel() {
        return phoneModel;
    }

    public String getGatewayUid() {
        return gatewayUid;
    }
}
