package com.ixdavo.iot.constant;

/**
 * Constants of the gateway protocol: KEY encrypts the UDP packets (CipherTool); ALI_PORT is the
 * MQTT port of the IoT platform.
 */
public class IotConstant {
    public static final String KEY = "gateway-link-key";
    public static final int ALI_PORT = 1883;
}
