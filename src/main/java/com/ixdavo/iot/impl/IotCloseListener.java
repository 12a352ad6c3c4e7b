package com.ixdavo.iot.impl;

/**
 * Told when IotManager has torn down its links.
 */
public interface IotCloseListener {
    void closed();
}
