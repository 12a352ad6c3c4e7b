package com.ixdavo.same.compoment.event;

/**
 * Posted when a panel's channel types were changed on the gateway.
 */
public class UpdateTypeEvent {
    public static final String EVENT = "UpdateTypeEvent";
}
