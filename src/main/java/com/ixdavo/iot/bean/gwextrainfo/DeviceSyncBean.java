/*
 * Holds one device's sync data as plain fields with paired getters and setters and no logic.
 * Nothing is checked or converted, so each value reads back exactly as last set. Until then ints
 * read 0, booleans false and references null.
 */
package com.ixdavo.iot.bean.gwextrainfo;

import java.util.List;

/**
 * A device as synced to the gateway (cfgExtraInfo fields "device").
 */
public class DeviceSyncBean {
    private String devUid;
    private String zoneUid;
    private String devName;
    /**
     * devType is kept as an int here, while DeviceTypeInfoBean stores its devType as a String, so
     * values from the two beans need converting before they are compared.
     */
    private int devType;
    private String ieeeAddr;
    private boolean security;
    /**
     * The getter hands back this same list instance, so changes made through it show up in the
     * bean; reports and configs stay null until a setter runs.
     */
    private List<String> reports;
    private List<String> configs;
    private boolean irStateDev;
    private String extraJson;
    private GatewaySyncDeviceInfo gatewayDeviceInfo;

    public String getDevUid() {
        return devUid;
    }

    public void setDevUid(String devUid) {
        this.devUid = devUid;
    }

    public String getZoneUid() {
        return zoneUid;
    }

    public void setZoneUid(String zoneUid) {
        this.zoneUid = zoneUid;
    }

    public String getDevName() {
        return devName;
    }

    public void setDevName(String devName) {
        this.devName = devName;
    }

    public int getDevType() {
        return devType;
    }

    public void setDevType(int devType) {
        this.devType = devType;
    }

    public String getIeeeAddr() {
        return ieeeAddr;
    }

    public void setIeeeAddr(String ieeeAddr) {
        this.ieeeAddr = ieeeAddr;
    }

    public boolean isSecurity() {
        return security;
    }

    public void setSecurity(boolean security) {
        this.security = security;
    }

    public List<String> getReports() {
        return reports;
    }

    public void setReports(List<String> reports) {
        this.reports = reports;
    }

    public List<String> getConfigs() {
        return configs;
    }

    public void setConfigs(List<String> configs) {
        this.configs = configs;
    }

    public boolean isIrStateDev() {
        return irStateDev;
    }

    public void setIrStateDev(boolean irStateDev) {
        this.irStateDev = irStateDev;
    }

    public String getExtraJson() {
        return extraJson;
    }

    public void setExtraJson(String extraJson) {
        this.extraJson = extraJson;
    }

    public GatewaySyncDeviceInfo getGatewayDeviceInfo() {
        return gatewayDeviceInfo;
    }

    public void setGatewayDeviceInfo(GatewaySyncDeviceInfo gatewayDeviceInfo) {
        this.gatewayDeviceInfo = gatewayDeviceInfo;
    }
}
