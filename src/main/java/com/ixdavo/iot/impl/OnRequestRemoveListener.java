package com.ixdavo.iot.impl;

import com.ixdavo.iot.request.Request;

/**
 * Told when a request is done (answered, timed out or released) so its owner can forget it.
 */
public interface OnRequestRemoveListener {
    void remove(Request request);
}
