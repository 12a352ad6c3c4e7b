/*
 * Describes one node found by a LAN search, carrying names, versions, network address,
 * identifiers, four port numbers, an online flag and a list of mode strings, and moves between
 * Android components as a Parcelable. It is the element type of the list GwDiscoverInfo holds and
 * parcels. The parcel constructor reads the sixteen fields in the order writeToParcel writes them:
 * four strings, three ints, three strings, five ints, then the string list. Adding, moving or
 * retyping a field means changing both sides in step.
 */
package com.ixdavo.iot.bean.gwrepsonse;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 局域网搜索的节点信息。
 *
 * @see GwDiscoverInfo#getGwList()
 */
public class DiscoverInfo implements Parcelable {
    private String gwIotName;
    private String devIotName;
    private String sdkVersion;
    private String coorVersion;
    private int cpu;
    private int limit;
    /**
     * The upper-case name carries into the accessors, which are getWLAN and setWLAN.
     */
    private int WLAN;
    private String ip;
    private String mac;
    private String udid;
    /**
     * Each port is a plain int with no range check, so 0 is both the default and a value that can
     * be stored.
     */
    private int dbusPort;
    private int udpPort;
    private int httpPort;
    private int mqttPort;
    /**
     * An int rather than a boolean, and 0 is also what an instance holds before it is set.
     */
    private int online;
    /**
     * Parcelled as a list of strings; after a round trip it comes back as the ArrayList that
     * createStringArrayList builds, whatever List type was set.
     */
    private List<String> mode;

    // 构造函数
    public DiscoverInfo() {
    }

    /**
     * Each readString or readInt takes the next value in the parcel, so an order mismatch shifts
     * every later field; reading an int where udid was written, for example, would misplace all
     * five ports and the online flag.
     */
    protected DiscoverInfo(Parcel in) {
        gwIotName = in.readString();
        devIotName = in.readString();
        sdkVersion = in.readString();
        coorVersion = in.readString();
        cpu = in.readInt();
        limit = in.readInt();
        WLAN = in.readInt();
        ip = in.readString();
        mac = in.readString();
        udid = in.readString();
        dbusPort = in.readInt();
        udpPort = in.readInt();
        httpPort = in.readInt();
        mqttPort = in.readInt();
        online = in.readInt();
        // Read last because writeToParcel writes the list last.
        mode = in.createStringArrayList();
    }

    public static final Parcelable.Creator<DiscoverInfo> CREATOR = new Parcelable.Creator<DiscoverInfo>() {
        @Override
        public DiscoverInfo createFromParcel(Parcel in) {
            return new DiscoverInfo(in);
        }

        @Override
        public DiscoverInfo[] newArray(int size) {
            return new DiscoverInfo[size];
        }
    };

    /**
     * Writes fields in declaration order; flags go unused since every field is a string, an int or
     * a string list.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(gwIotName);
        dest.writeString(devIotName);
        dest.writeString(sdkVersion);
        dest.writeString(coorVersion);
        dest.writeInt(cpu);
        dest.writeInt(limit);
        dest.writeInt(WLAN);
        dest.writeString(ip);
        dest.writeString(mac);
        dest.writeString(udid);
        dest.writeInt(dbusPort);
        dest.writeInt(udpPort);
        dest.writeInt(httpPort);
        dest.writeInt(mqttPort);
        dest.writeInt(online);
        dest.writeStringList(mode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // Getter 和 Setter 方法
    public String getGwIotName() {
        return gwIotName;
    }

    public void setGwIotName(String gwIotName) {
        this.gwIotName = gwIotName;
    }

    public String getDevIotName() {
        return devIotName;
    }

    public void setDevIotName(String devIotName) {
        this.devIotName = devIotName;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public String getCoorVersion() {
        return coorVersion;
    }

    public void setCoorVersion(String coorVersion) {
        this.coorVersion = coorVersion;
    }

    public int getCpu() {
        return cpu;
    }

    public void setCpu(int cpu) {
        this.cpu = cpu;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int getWLAN() {
        return WLAN;
    }

    public void setWLAN(int WLAN) {
        this.WLAN = WLAN;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getUdid() {
        return udid;
    }

    public void setUdid(String udid) {
        this.udid = udid;
    }

    public int getDbusPort() {
        return dbusPort;
    }

    public void setDbusPort(int dbusPort) {
        this.dbusPort = dbusPort;
    }

    public int getUdpPort() {
        return udpPort;
    }

    public void setUdpPort(int udpPort) {
        this.udpPort = udpPort;
    }

    public int getHttpPort() {
        return httpPort;
    }

    public void setHttpPort(int httpPort) {
        this.httpPort = httpPort;
    }

    public int getMqttPort() {
        return mqttPort;
    }

    public void setMqttPort(int mqttPort) {
        this.mqttPort = mqttPort;
    }

    public int getOnline() {
        return online;
    }

    public void setOnline(int online) {
        this.online = online;
    }

    public List<String> getMode() {
        // Returns the stored list itself, so changes the caller makes to it show up in this
        // object.
        return mode;
    }

    /**
     * Keeps the list passed in, not a copy.
     */
    public void setMode(List<String> mode) {
        this.mode = mode;
    }
}
