/*
 * Pairs a port number with a mode string and implements Parcelable by writing the int then the
 * string and reading them back in that order.
 */
package com.ixdavo.iot.bean.gwrepsonse;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One RS485 port's settings (readNetwork / cfgNetwork).
 */
public class GwRS485Info implements Parcelable {
    private int port;
    private String mode;

    /**
     * Leaves port at 0 and mode null until set.
     */
    public GwRS485Info() {
    }

    /**
     * Must read port before mode, mirroring writeToParcel.
     */
    protected GwRS485Info(Parcel in) {
        port = in.readInt();
        mode = in.readString();
    }

    public static final Creator<GwRS485Info> CREATOR = new Creator<GwRS485Info>() {
        @Override
        public GwRS485Info createFromParcel(Parcel in) {
            return new GwRS485Info(in);
        }

        @Override
        public GwRS485Info[] newArray(int size) {
            return new GwRS485Info[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(port);
        dest.writeString(mode);
    }

    @Override
    public int describeContents() {
        // Returns 0 since nothing special such as a file descriptor is held.
        return 0;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }
}
