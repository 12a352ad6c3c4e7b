/*
 * Holds wired interface settings: enable and DHCP flags as ints and address, mask, gateway and DNS
 * as strings. It implements Parcelable so the object can travel in an Intent or Bundle, and
 * writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.ixdavo.iot.bean.gwrepsonse;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Wired interface settings (readNetwork / cfgNetwork).
 */
public class GwEthernetInfo implements Parcelable {
    /**
     * enable and dhcp are ints rather than booleans, so any value is kept as given.
     */
    private int enable;
    private int dhcp;
    private String ip;
    private String mask;
    private String gateway;
    private String dns;

    public GwEthernetInfo() {
    }

    /**
     * Reads two ints and then four strings, matching writeToParcel; any mismatch misassigns every
     * following field.
     */
    protected GwEthernetInfo(Parcel in) {
        enable = in.readInt();
        dhcp = in.readInt();
        ip = in.readString();
        mask = in.readString();
        gateway = in.readString();
        dns = in.readString();
    }

    public static final Creator<GwEthernetInfo> CREATOR = new Creator<GwEthernetInfo>() {
        @Override
        public GwEthernetInfo createFromParcel(Parcel in) {
            return new GwEthernetInfo(in);
        }

        @Override
        public GwEthernetInfo[] newArray(int size) {
            return new GwEthernetInfo[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(enable);
        dest.writeInt(dhcp);
        dest.writeString(ip);
        dest.writeString(mask);
        dest.writeString(gateway);
        dest.writeString(dns);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the content flags are 0.
        return 0;
    }

    public int getEnable() {
        return enable;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    public int getDhcp() {
        return dhcp;
    }

    public void setDhcp(int dhcp) {
        this.dhcp = dhcp;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getMask() {
        return mask;
    }

    public void setMask(String mask) {
        this.mask = mask;
    }

    public String getGateway() {
        return gateway;
    }

    public void setGateway(String gateway) {
        this.gateway = gateway;
    }

    public String getDns() {
        return dns;
    }

    public void setDns(String dns) {
        this.dns = dns;
    }
}
