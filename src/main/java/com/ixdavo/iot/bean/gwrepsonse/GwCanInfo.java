/*
 * Holds a CAN interface's port and baud rate as two ints and moves them through an Android Parcel,
 * writing port then baud rate and reading them back in that same order.
 */
package com.ixdavo.iot.bean.gwrepsonse;

import android.os.Parcel;
import android.os.Parcelable;

public class GwCanInfo implements Parcelable {
    private int port;
    private int baudrate;


    /**
     * Leaves both values at 0 until the setters run.
     */
    public GwCanInfo() {

    }

    /**
     * Must read port before baudrate to match writeToParcel; since both are ints, swapping either
     * side silently exchanges the two values.
     */
    protected GwCanInfo(Parcel in) {
        port = in.readInt();
        baudrate = in.readInt();
    }

    public static final Parcelable.Creator<GwCanInfo> CREATOR = new Parcelable.Creator<GwCanInfo>() {
        @Override
        public GwCanInfo createFromParcel(Parcel in) {
            return new GwCanInfo(in);
        }

        @Override
        public GwCanInfo[] newArray(int size) {
            return new GwCanInfo[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(port);
        dest.writeInt(baudrate);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public int getBaudrate() {
        return baudrate;
    }

    public void setBaudrate(int baudrate) {
        this.baudrate = baudrate;
    }
}
