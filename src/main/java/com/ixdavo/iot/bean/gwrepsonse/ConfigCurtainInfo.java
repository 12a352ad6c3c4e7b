/*
 * Holds one curtain setting; windowMode starts at -1 so an unset value can be told apart from a
 * real 0.
 */
package com.ixdavo.iot.bean.gwrepsonse;

/**
 * Curtain configs (cfgDev ReadAttr).
 */
public class ConfigCurtainInfo {
    private int windowMode = -1;

    public int getWindowMode() {
        return windowMode;
    }

    public void setWindowMode(int windowMode) {
        this.windowMode = windowMode;
    }
}
