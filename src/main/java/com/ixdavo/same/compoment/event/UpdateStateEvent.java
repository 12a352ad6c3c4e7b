/*
 * An event with no payload, identified only by its type and by the EVENT name string.
 */
package com.ixdavo.same.compoment.event;

public class UpdateStateEvent {
    public static final String EVENT = "UpdateStateEvent";

    public UpdateStateEvent() {
        super();
    }
}
