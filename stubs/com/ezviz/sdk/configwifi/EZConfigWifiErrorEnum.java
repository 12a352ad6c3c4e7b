// Stand-in for the Ezviz Wi-Fi configuration SDK's error codes
// (com.ezviz.sdk.configwifi.EZConfigWifiErrorEnum), reported by the EZWiFiConfigManager stand-in.
package com.ezviz.sdk.configwifi;

public enum EZConfigWifiErrorEnum {
    CONFIG_TIMEOUT(200),
    MAY_LACK_LOCATION_PERMISSION(201),
    WRONG_DEVICE_VERIFY_CODE(202),
    PHONE_NOT_CONNECTED_TO_TARGET_WIFI(203),
    AP_CONFIG_IS_EXECUTING(204),
    NOT_FIND_DEVICE_HOTSPOT(205),
    USER_REFUSED_CONNECTION_REQUEST(206),
    FAILED_TO_AUTO_ENABLE_WIFI(207),
    CAN_NOT_SEND_CONFIGURATION_TO_DEVICE(208),
    PHONE_MEDIA_VALUE_NOT_MAX(209),
    SERVER_EXCEPTION(210),
    NETWORK_EXCEPTION(211);

    public final int code;

    EZConfigWifiErrorEnum(int code) {
        this.code = code;
    }
}
