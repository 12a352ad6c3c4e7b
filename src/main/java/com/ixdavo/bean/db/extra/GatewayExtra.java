/*
 * Holds a type number, an optional list of mode strings and a Wi-Fi support flag, and toJson turns
 * the current values into a fastjson JSON string.
 */
package com.ixdavo.bean.db.extra;

import com.alibaba.fastjson.JSON;

import java.util.List;

public class GatewayExtra {

    private int type;

    private List<String> mode;

    private boolean supportWifi;

    public GatewayExtra() {
    }

    /**
     * This constructor leaves mode null, and fastjson's default settings omit null fields, so
     * toJson then writes no mode key.
     */
    public GatewayExtra(int type, boolean supportWifi) {
        this.type = type;
        this.supportWifi = supportWifi;
    }

    public GatewayExtra(int type, List<String> mode, boolean supportWifi) {
        this.type = type;
        this.mode = mode;
        this.supportWifi = supportWifi;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Returns the stored list itself, so any change the caller makes to it shows up in the next
     * toJson.
     */
    public List<String> getMode() {
        return mode;
    }

    public void setMode(List<String> mode) {
        this.mode = mode;
    }

    public boolean isSupportWifi() {
        return supportWifi;
    }

    public void setSupportWifi(boolean supportWifi) {
        this.supportWifi = supportWifi;
    }

    public String toJson() {
        return JSON.toJSONString(this);
    }
}
