/*
 * Wraps a single int enable flag in a Parcelable so it can be passed between Android components;
 * its Parcel form is just that one int, written by writeToParcel and read back by the Parcel
 * constructor.
 */
package com.ixdavo.iot.bean.gwrepsonse;

import android.os.Parcel;
import android.os.Parcelable;

public class GwServiceInfo implements Parcelable {

    /**
     * Stored as an int, not a boolean; any value set is parcelled unchanged.
     */
    private int enable;

    public GwServiceInfo() {
    }

    public GwServiceInfo(int enable) {
        this.enable = enable;
    }

    protected GwServiceInfo(Parcel in) {
        enable = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(enable);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GwServiceInfo> CREATOR = new Creator<GwServiceInfo>() {
        @Override
        public GwServiceInfo createFromParcel(Parcel in) {
            return new GwServiceInfo(in);
        }

        @Override
        public GwServiceInfo[] newArray(int size) {
            return new GwServiceInfo[size];
        }
    };

    public int getEnable() {
        return enable;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }
}
