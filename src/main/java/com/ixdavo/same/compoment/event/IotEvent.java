/*
 * An event with no setters that carries an integer IoT type and a connected flag, with EVENT as
 * its string name. The no-argument constructor leaves the type at 0 and connected at false.
 */
package com.ixdavo.same.compoment.event;

public class IotEvent {
    public static final String EVENT = "IotEvent";

    private int iotType;
    private boolean isConnected;

    public IotEvent() {
    }

    public IotEvent(int iotType, boolean isConnected) {
        this.iotType = iotType;
        this.isConnected = isConnected;
    }

    public int getIotType() {
        return iotType;
    }

    public boolean isConnected() {
        return isConnected;
    }
}
