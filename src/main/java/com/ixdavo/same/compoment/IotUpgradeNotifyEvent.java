package com.ixdavo.same.compoment;

/**
 * Progress of a firmware upload to the gateway, 0 to 100.
 */
public class IotUpgradeNotifyEvent {
    public static final String EVENT = "IotUpgradeNotifyEvent";

    private final float progress;

    public IotUpgradeNotifyEvent(float progress) {
        this.progress = progress;
    }

    public float getProgress() {
        return progress;
    }
}
