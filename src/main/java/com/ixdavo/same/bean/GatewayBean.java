/*
 * Describes a gateway: its uid, the house id it belongs to, three IoT identity strings (device
 * name, product key, device secret), a Wi-Fi support flag, limit and mode strings, a role type,
 * and whether it has devices. Every member is a plain field with an accessor pair and no
 * validation.
 */
package com.ixdavo.same.bean;

public class GatewayBean {
    private String gatewayUid;
    /**
     * Primitive long, so an unset house id reads as 0.
     */
    private long houseId;
    private String iotDeviceName;
    private String iotProductKey;
    private String iotDeviceSecret;
    /**
     * An int flag, not a boolean; an unset value reads as 0.
     */
    private int isSupportWiFi;
    /**
     * limit and mode are kept as Strings and are not parsed here.
     */
    private String limit;
    private String mode;
    private int roleType;
    /**
     * The boolean getter is named isHasDevice; an unset value reads false.
     */
    private boolean hasDevice;

    public String getGatewayUid() {
        return gatewayUid;
    }

    public void setGatewayUid(String gatewayUid) {
        this.gatewayUid = gatewayUid;
    }

    public long getHouseId() {
        return houseId;
    }

    public void setHouseId(long houseId) {
        this.houseId = houseId;
    }

    public String getIotDeviceName() {
        return iotDeviceName;
    }

    public void setIotDeviceName(String iotDeviceName) {
        this.iotDeviceName = iotDeviceName;
    }

    public String getIotProductKey() {
        return iotProductKey;
    }

    public void setIotProductKey(String iotProductKey) {
        this.iotProductKey = iotProductKey;
    }

    public String getIotDeviceSecret() {
        return iotDeviceSecret;
    }

    public void setIotDeviceSecret(String iotDeviceSecret) {
        this.iotDeviceSecret = iotDeviceSecret;
    }

    public int getIsSupportWiFi() {
        return isSupportWiFi;
    }

    public void setIsSupportWiFi(int isSupportWiFi) {
        this.isSupportWiFi = isSupportWiFi;
    }

    public String getLimit() {
        return limit;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public int getRoleType() {
        return roleType;
    }

    public void setRoleType(int roleType) {
        this.roleType = roleType;
    }

    public boolean isHasDevice() {
        return hasDevice;
    }

    public void setHasDevice(boolean hasDevice) {
        this.hasDevice = hasDevice;
    }
}
