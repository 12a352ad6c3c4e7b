// Stand-in for the Ezviz Wi-Fi configuration SDK's progress codes
// (com.ezviz.sdk.configwifi.EZConfigWifiInfoEnum), reported by the EZWiFiConfigManager stand-in.
package com.ezviz.sdk.configwifi;

public enum EZConfigWifiInfoEnum {
    CONNECTING_SENT_CONFIGURATION_TO_DEVICE(100),
    CONNECTING_TO_WIFI(101),
    CONNECTED_TO_WIFI(102),
    CONNECTED_TO_PLATFORM(103);

    public final int code;

    EZConfigWifiInfoEnum(int code) {
        this.code = code;
    }
}
