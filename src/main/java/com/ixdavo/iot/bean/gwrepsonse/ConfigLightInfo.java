/*
 * Holds a dimmer's minimum and maximum level. Both start at -1, marking them as not yet set, and
 * nothing checks that the minimum is below the maximum.
 */
package com.ixdavo.iot.bean.gwrepsonse;

/**
 * Dimmer configs (cfgDev ReadAttr).
 */
public class ConfigLightInfo {
    private int minLevel = -1;
    private int maxLevel = -1;

    public int getMinLevel() {
        return minLevel;
    }

    public void setMinLevel(int minLevel) {
        this.minLevel = minLevel;
    }

    public int getMaxLevel() {
        return maxLevel;
    }

    public void setMaxLevel(int maxLevel) {
        this.maxLevel = maxLevel;
    }
}
