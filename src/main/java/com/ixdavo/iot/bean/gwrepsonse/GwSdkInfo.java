/*
 * Holds one gateway's reported SDK and network details as plain fields with getters and setters,
 * and makes them Parcelable so an instance can travel in an Android Parcel, for example inside an
 * Intent or Bundle. The Parcel constructor and writeToParcel are a matched pair: the constructor
 * must read every field in exactly the sequence writeToParcel writes it. Android reaches that
 * constructor through the CREATOR field. The mode field is the only mutable collection; all other
 * state is primitives or Strings.
 */
package com.ixdavo.iot.bean.gwrepsonse;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GwSdkInfo implements Parcelable {

    private int cpu;
    private int WLAN;
    private String mac;
    private String sdkVersion;
    private String coorVersion;
    private String udid;
    private String gwIotName;
    private String devIotName;
    private int limit;
    private int online;
    private List<String> mode;
    private int devType;
    private int versionCode;
    private String mcuVersion;
    private String ip;
    private String sourceip;
    private int dbusPort;
    private int udpPort;
    private int mqttPort;
    private String modelId;

    public GwSdkInfo() {
    }

    /**
     * Rebuilds an instance by reading values back in writeToParcel's order, which starts with ip
     * rather than following the field declarations. A field added here must be added at the same
     * position there; otherwise every later value is read from the wrong offset, and a String read
     * can land on int data.
     */
    protected GwSdkInfo(Parcel in) {
        ip = in.readString();
        cpu = in.readInt();
        WLAN = in.readInt();
        mac = in.readString();
        sdkVersion = in.readString();
        coorVersion = in.readString();
        udid = in.readString();
        gwIotName = in.readString();
        devIotName = in.readString();
        limit = in.readInt();
        online = in.readInt();
        // Reads the list written by writeStringList. A null list was written as length -1 and
        // comes back as null, and an empty list comes back as an empty ArrayList.
        mode = in.createStringArrayList();
        devType = in.readInt();
        sourceip = in.readString();
        dbusPort = in.readInt();
        udpPort = in.readInt();
        mqttPort = in.readInt();
        versionCode = in.readInt();
        modelId = in.readString();
        mcuVersion = in.readString();

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // ip goes first and mcuVersion last; this sequence, not the declaration order above, is
        // the layout the Parcel constructor depends on.
        dest.writeString(ip);
        dest.writeInt(cpu);
        dest.writeInt(WLAN);
        dest.writeString(mac);
        dest.writeString(sdkVersion);
        dest.writeString(coorVersion);
        dest.writeString(udid);
        dest.writeString(gwIotName);
        dest.writeString(devIotName);
        dest.writeInt(limit);
        dest.writeInt(online);
        dest.writeStringList(mode);
        dest.writeInt(devType);
        dest.writeString(sourceip);
        dest.writeInt(dbusPort);
        dest.writeInt(udpPort);
        dest.writeInt(mqttPort);
        dest.writeInt(versionCode);
        dest.writeString(modelId);
        dest.writeString(mcuVersion);

    }

    @Override
    public int describeContents() {
        // No file descriptors are held, so no content flags are reported.
        return 0;
    }

    /**
     * Android looks up this public static field by name when unparcelling. createFromParcel hands
     * the Parcel to the protected constructor, and newArray allocates the typed array used for
     * Parcelable arrays.
     */
    public static final Creator<GwSdkInfo> CREATOR = new Creator<GwSdkInfo>() {
        @Override
        public GwSdkInfo createFromParcel(Parcel in) {
            return new GwSdkInfo(in);
        }

        @Override
        public GwSdkInfo[] newArray(int size) {
            return new GwSdkInfo[size];
        }
    };

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public int getCpu() {
        return cpu;
    }

    public void setCpu(int cpu) {
        this.cpu = cpu;
    }

    public int getWLAN() {
        return WLAN;
    }

    public void setWLAN(int WLAN) {
        this.WLAN = WLAN;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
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

    public String getUdid() {
        return udid;
    }

    public void setUdid(String udid) {
        this.udid = udid;
    }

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

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int getOnline() {
        return online;
    }

    public void setOnline(int online) {
        this.online = online;
    }

    /**
     * Returns the stored list itself, so changes made by the caller show up in this object and in
     * any later parcel.
     */
    public List<String> getMode() {
        return mode;
    }

    public void setMode(List<String> mode) {
        this.mode = mode;
    }

    public int getDevType() {
        return devType;
    }

    public void setDevType(int devType) {
        this.devType = devType;
    }

    public String getSourceip() {
        return sourceip;
    }

    public void setSourceip(String sourceip) {
        this.sourceip = sourceip;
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

    public int getMqttPort() {
        return mqttPort;
    }

    public void setMqttPort(int mqttPort) {
        this.mqttPort = mqttPort;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getModelId() {
        return modelId;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public String getMcuVersion() {
        return mcuVersion;
    }

    public void setMcuVersion(String mcuVersion) {
        this.mcuVersion = mcuVersion;
    }
}
