/*
 * Declares integer link-type constants and callbacks for a connect result by type and for request
 * timeouts.
 */
package com.ixdavo.iot.impl;

public interface IotConnectListener {

    //type
    int TYPE_OF_ALI = 1;
    int TYPE_OF_UDP = 2;
    int TYPE_OF_MQTT = 3;

    void onConnect(int type,boolean ok);
    void onRequestTimeout();
}
