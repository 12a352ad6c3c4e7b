package com.ixdavo.same.compoment.event;

/**
 * Asks a running IotService to connect its links again.
 */
public class IotReconnectEvent {
    public static final String EVENT = "IotReconnectEvent";
}
