/*
 * Holds four panel settings as plain ints with getters, setters and no range checks.
 */
package com.ixdavo.iot.bean.gwrepsonse;

/**
 * Panel configs (cfgDev ReadAttr); -1 until read.
 */
public class ConfigPanelInfo {
    /**
     * Because the defaults are -1 rather than 0, a value of 0 set from a reply stays
     * distinguishable from a field that was never filled; callers should test for -1, not 0.
     */
    private int externalKeyType = -1;
    private int irDistance = -1;
    private int backlightBright = -1;
    private int radioPower = -1;

    public int getExternalKeyType() {
        return externalKeyType;
    }

    public void setExternalKeyType(int externalKeyType) {
        this.externalKeyType = externalKeyType;
    }

    public int getIrDistance() {
        return irDistance;
    }

    public void setIrDistance(int irDistance) {
        this.irDistance = irDistance;
    }

    public int getBacklightBright() {
        return backlightBright;
    }

    public void setBacklightBright(int backlightBright) {
        this.backlightBright = backlightBright;
    }

    public int getRadioPower() {
        return radioPower;
    }

    public void setRadioPower(int radioPower) {
        this.radioPower = radioPower;
    }
}
