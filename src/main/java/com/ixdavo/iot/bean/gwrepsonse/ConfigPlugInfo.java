/*
 * Holds three plug settings as ints with plain accessors. Setters store any value, including -1,
 * which then reads as unset again.
 */
package com.ixdavo.iot.bean.gwrepsonse;

/**
 * Plug configs (cfgDev ReadAttr); -1 until read.
 */
public class ConfigPlugInfo {
    /**
     * Test for -1 rather than 0 to see whether a setting arrived, since 0 can be a real value.
     */
    private int childLock = -1;
    private int relayStateHit = -1;
    private int startupOnOff = -1;

    public int getChildLock() {
        return childLock;
    }

    public void setChildLock(int childLock) {
        this.childLock = childLock;
    }

    public int getRelayStateHit() {
        return relayStateHit;
    }

    public void setRelayStateHit(int relayStateHit) {
        this.relayStateHit = relayStateHit;
    }

    public int getStartupOnOff() {
        return startupOnOff;
    }

    public void setStartupOnOff(int startupOnOff) {
        this.startupOnOff = startupOnOff;
    }
}
