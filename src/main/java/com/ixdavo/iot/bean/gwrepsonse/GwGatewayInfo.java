/*
 * Describes a gateway by its terminal device code, a name, an IP address and two IoT names, five
 * strings that move through an Android Parcel and print through toString. The parcel constructor
 * reads them in the order writeToParcel writes them: udid, name, ip, devIotName, gwIotName.
 * Because all five are strings, changing the order on only one side raises no error; each value
 * would simply land in the wrong field.
 */
package com.ixdavo.iot.bean.gwrepsonse;

import android.os.Parcel;
import android.os.Parcelable;

public class GwGatewayInfo implements Parcelable {
    private String udid;       // 终端唯一设备码
    private String name;
    private String ip;
    private String devIotName;
    private String gwIotName;

    public GwGatewayInfo() {
    }

    protected GwGatewayInfo(Parcel in) {
        udid = in.readString();
        name = in.readString();
        ip = in.readString();
        devIotName = in.readString();
        gwIotName = in.readString();
    }

    /**
     * Uses the short name Creator, reached through the Parcelable interface, where the other
     * classes spell out Parcelable.Creator; both name the same type.
     */
    public static final Creator<GwGatewayInfo> CREATOR = new Creator<GwGatewayInfo>() {
        @Override
        public GwGatewayInfo createFromParcel(Parcel in) {
            return new GwGatewayInfo(in);
        }

        @Override
        public GwGatewayInfo[] newArray(int size) {
            return new GwGatewayInfo[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(udid);
        dest.writeString(name);
        dest.writeString(ip);
        dest.writeString(devIotName);
        dest.writeString(gwIotName);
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getDevIotName() {
        return devIotName;
    }

    public void setDevIotName(String devIotName) {
        this.devIotName = devIotName;
    }

    public String getGwIotName() {
        return gwIotName;
    }

    public void setGwIotName(String gwIotName) {
        this.gwIotName = gwIotName;
    }

    /**
     * Prints every field, the device code and IP address included, so log output carries those
     * values.
     */
    @Override
    public String toString() {
        return "GwGatewayInfo{" +
                "udid='" + udid + '\'' +
                ", name='" + name + '\'' +
                ", ip='" + ip + '\'' +
                ", devIotName='" + devIotName + '\'' +
                ", gwIotName='" + gwIotName + '\'' +
                '}';
    }
}
