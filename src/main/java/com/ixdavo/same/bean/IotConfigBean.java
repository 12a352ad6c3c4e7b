/*
 * Stores two sets of IoT credentials, one for the device and one for a gateway, each made of a
 * name, a product key and a secret; hasGateway and clearGateway act only on the gateway set.
 */
package com.ixdavo.same.bean;

import android.text.TextUtils;

/**
 * Description IOT配置
 */
public class IotConfigBean {
    private String devIotName;
    private String devIotProductKey;
    private String devIotSecret;
    private String gwIotName;
    private String gwIotProductKey;
    private String gwIotSecret;

    /**
     * 是否绑定网关
     *
     * @return boolean, true: 是; false: 否
     */
    public boolean hasGateway() {
        // TextUtils.isEmpty counts both null and "" as missing, so all three gateway values must
        // be non-empty: a name and product key that are set with a null secret give false.
        return !TextUtils.isEmpty(gwIotName) && !TextUtils.isEmpty(gwIotProductKey)
                && !TextUtils.isEmpty(gwIotSecret);
    }

    public void clearGateway(){
        // Empty strings rather than null still make hasGateway return false; the device set is
        // left as it was.
        gwIotName = "";
        gwIotProductKey = "";
        gwIotSecret = "";
    }

    public String getDevIotName() {
        return devIotName;
    }

    public void setDevIotName(String devIotName) {
        this.devIotName = devIotName;
    }

    public String getDevIotProductKey() {
        return devIotProductKey;
    }

    public void setDevIotProductKey(String devIotProductKey) {
        this.devIotProductKey = devIotProductKey;
    }

    public String getDevIotSecret() {
        return devIotSecret;
    }

    public void setDevIotSecret(String devIotSecret) {
        this.devIotSecret = devIotSecret;
    }

    public String getGwIotName() {
        return gwIotName;
    }

    public void setGwIotName(String gwIotName) {
        this.gwIotName = gwIotName;
    }

    public String getGwIotProductKey() {
        return gwIotProductKey;
    }

    public void setGwIotProductKey(String gwIotProductKey) {
        this.gwIotProductKey = gwIotProductKey;
    }

    public String getGwIotSecret() {
        return gwIotSecret;
    }

    public void setGwIotSecret(String gwIotSecret) {
        this.gwIotSecret = gwIotSecret;
    }

    @Override
    public String toString() {
        // The product key is labelled devIotKey here, not devIotProductKey, and both secret fields
        // are printed in full.
        return "IotConfigBean{" +
                "devIotName='" + devIotName + '\'' +
                ", devIotKey='" + devIotProductKey + '\'' +
                ", devIotSecret='" + devIotSecret + '\'' +
                ", gwIotName='" + gwIotName + '\'' +
                ", gwIotProductKey='" + gwIotProductKey + '\'' +
                ", gwIotSecret='" + gwIotSecret + '\'' +
                '}';
    }
}
