package com.ixdavo.iot;

/**
 * The identities of this app (dev*) and of the home gateway (gw*) on the IoT platform, and the
 * platform's MQTT host; IotService fills them from the stored IotConfigBean before IotManager.init.
 */
public class IotConfig {
    public static String devIotName;
    public static String devIotKey;
    public static String devIotSecret;
    public static String gwIotName;
    public static String gwIotKey;
    public static String gwIotSecret;
    public static String domain;
    public static int port;
}
