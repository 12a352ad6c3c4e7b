/*
 * Holds a sub-gateway's udid, an op string, and an optional ip and port. Three constructors cover
 * the empty case, the udid-and-op case and the full case. Parcelable support writes and reads the
 * four fields in the same fixed order.
 */
package com.ixdavo.iot.bean.gwrepsonse;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A sub-gateway to add to or delete from the cascade (cfgNetwork fields "GATEWAY").
 */
public class GwNetworkInfo implements Parcelable {
    private String udid;
    private String op;
    private String ip;
    private int port;

    public GwNetworkInfo() {
    }

    /**
     * Leaves ip null and port 0.
     */
    public GwNetworkInfo(String udid, String op) {
        this.udid = udid;
        this.op = op;
    }

    /**
     * Stores all four values unchecked; port is a plain int with no range limit.
     */
    public GwNetworkInfo(String udid, String op, String ip, int port) {
        this.udid = udid;
        this.op = op;
        this.ip = ip;
        this.port = port;
    }

    /**
     * Reads udid, op, ip and port in that order; writeString and readString carry nulls, so a
     * missing ip survives the round trip.
     */
    protected GwNetworkInfo(Parcel in) {
        udid = in.readString();
        op = in.readString();
        ip = in.readString();
        port = in.readInt();
    }

    public static final Creator<GwNetworkInfo> CREATOR = new Creator<GwNetworkInfo>() {
        @Override
        public GwNetworkInfo createFromParcel(Parcel in) {
            return new GwNetworkInfo(in);
        }

        @Override
        public GwNetworkInfo[] newArray(int size) {
            return new GwNetworkInfo[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(udid);
        dest.writeString(op);
        dest.writeString(ip);
        dest.writeInt(port);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getUdid() {
        return udid;
    }

    public void setUdid(String udid) {
        this.udid = udid;
    }

    public String getOp() {
        return op;
    }

    public void setOp(String op) {
        this.op = op;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }
}
