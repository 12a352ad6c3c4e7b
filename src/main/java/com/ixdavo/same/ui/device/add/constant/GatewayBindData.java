/*
 * Static fields shared by the gateway-binding screens, set by callers as binding proceeds. reset()
 * puts most of them back to their initial values, but it leaves sdkVersion and coorVersion as they
 * are. isUpSdkVersion3_0_1 reads sdkVersion to decide whether the gateway firmware is past the
 * listed 3.0.x releases.
 */
package com.ixdavo.same.ui.device.add.constant;

import android.text.TextUtils;

import com.ixdavo.bean.db.extra.GatewayExtra;
import com.ixdavo.same.bean.IotConfigBean;
import com.ixdavo.utils.CommonUtils;

import java.util.List;

public class GatewayBindData {
    /**
     * -1 marks the value as not yet known; reset() restores it.
     */
    public static int isSupportWiFi = -1;
    public static String wifiName;
    public static String wifiPassword;
    /**
     * Also -1 until set, and reset() restores it.
     */
    public static int limit = -1;
    public static List<String> mode;
    public static String gatewayAp;
    public static String udid;
    public static boolean isWifi;
    public static boolean isSubGateway;
    public static IotConfigBean iotConfigBean;
    public static GatewayExtra gatewayExtra;
    public static boolean hasDevice;
    public static String sdkVersion;
    public static String coorVersion;


    public static void reset() {
        isSupportWiFi = -1;
        limit = -1;
        mode = null;
        udid = null;
        isWifi = false;
        isSubGateway = false;
        gatewayAp = null;
        wifiName = null;
        wifiPassword = null;
        iotConfigBean = null;
        gatewayExtra = null;
        hasDevice = false;
    }

    /**
     * Returns false for an empty string, for anything containing "V3.0.0" or "V3.0.1" not followed
     * by another digit, and for V2/v2 strings. A string with no underscore and no V2, v2, V3 or v3 returns true.
     */
    public static boolean isUpSdkVersion3_0_1() {
        if (TextUtils.isEmpty(sdkVersion)) {
            return false;
        }
        // For example, "V3.0.1" and "GW_V3.0.0" stop here with false, while "V3.0.10" goes on
        // because a digit follows.
        if (sdkVersion.matches("(?s).*V3\\.0\\.[01](?!\\d).*")) {
            return false;
        }
        if (sdkVersion.contains("_")) {
            // With an underscore, only the second segment is compared: "GW_V3.0.2_x" compares
            // "V3.0.2". If splitting gives fewer than two parts, the checks below run instead.
            String[] split = sdkVersion.split("_");
            if (split.length >= 2) {
                // The result is true only when compareVersion returns exactly 1; any other value
                // gives false.
                return CommonUtils.compareVersion("V3.0.1", split[1]) == 1;
            }
        }
        if (sdkVersion.contains("V3")) {
            // Compares from the first "V3" onward, so any text before it is dropped.
            return CommonUtils.compareVersion("V3.0.1", sdkVersion.substring(sdkVersion.indexOf("V3"))) == 1;
        }
        if (sdkVersion.contains("v3")) {
            return CommonUtils.compareVersion("V3.0.1", sdkVersion.substring(sdkVersion.indexOf("v3"))) == 1;
        }
        if (sdkVersion.contains("V2") || sdkVersion.contains("v2")) {
            return false;
        }
        return true;
    }
}
