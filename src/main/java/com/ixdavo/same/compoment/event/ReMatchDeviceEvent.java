/*
 * An event with no data, so only its type and its EVENT name string carry meaning.
 */
package com.ixdavo.same.compoment.event;

public class ReMatchDeviceEvent {
    public static final String EVENT = "ReMatchDeviceEvent";
    public ReMatchDeviceEvent() {
        super();
    }
}
