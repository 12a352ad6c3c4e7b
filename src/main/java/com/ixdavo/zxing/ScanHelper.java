package com.ixdavo.zxing;

import android.text.TextUtils;
import android.util.Log;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class ScanHelper {

    private static final String TAG = "ScanHelper";

    public static final String SHARE_HOME_KEY = "dnk_shareHome:";
    // 加入builder账号的二维码url前缀
    public static final String BUILDER_AUTHORIZE_KEY = "builder_authorize:";
    public static final String QR_BUILDER_ACCOUNT_KEY = "account";
    public static final String QR_GATEWAY_UDID_KEY = "gatewayUdid";
    public static final String QR_PASSWORD_KEY = "password";
    public static final String TEMP_KEY_KEY = "tempKey:";
    public static final String FIND_PHONE_KEY = "findPhone:";
    public static final String QR_SHARE_HOME_SECRET = "secret";

    public static final String STRING_SPLIT = ";&;";

    // scheme protocol for qr code
    public static final String DNK_PROTOCOL = "ixdavo://";
    // host for share home
    public static final String DNK_HOST_SHARE_HOME = "shareHome";
    // host for temp key
    public static final String DNK_HOST_TEMP_KEY = "tempKey";
    // host for find phone
    public static final String DNK_HOST_FIND_PHONE = "findPhone";
    // host for add builder or authorize
    public static final String DNK_HOST_BUILDER_AUTHORIZE = "builder_authorize";
    // host for bind gateway
    public static final String DNK_HOST_BIND_GW = "bindGateway";
    // host for pad login
    public static final String DNK_HOST_PAD_LOGIN = "pad_login_info";
    // http's parameters spliter
    public static final String SPLIT_HTTP_PARAM = "&";
    // param key for share home
    public static final String PARAM_KEY_SECRET = "secret";
    // param key for builder's account
    public static final String PARAM_KEY_ACCOUNT = "account";
    // param key for password
    public static final String PARAM_KEY_PASSWORD = "password";
    // param key for gw udid
    public static final String PARAM_KEY_GW_UDID = "gatewayUdid";
    // param key for login name
    public static final String PARAM_KEY_LOGIN_NAME = "devName";
    // param key for login ip
    public static final String PARAM_KEY_LOGIN_IP = "ip";
    // param key for login alive
    public static final String PARAM_KEY_LOGIN_ALIVE = "alive";
    // param key for login sn
    public static final String PARAM_KEY_LOGIN_SN = "sn";

    public static final String DNK_SHARE_HOME_TAG = DNK_PROTOCOL + DNK_HOST_SHARE_HOME + "?";
    public static final String DNK_CARPAD_TEMP_KEY_TAG = DNK_PROTOCOL + DNK_HOST_TEMP_KEY + "?";
    public static final String DNK_FIND_PHONE_TAG = DNK_PROTOCOL + DNK_HOST_FIND_PHONE + "?";
    public static final String DNK_ADD_BUILDER_AUTHORIZE_KEY_TAG = DNK_PROTOCOL + DNK_HOST_BUILDER_AUTHORIZE + "?";
    public static final String DNK_CADPAD_BIND_TAG = DNK_PROTOCOL + DNK_HOST_BIND_GW + "?";
    public static final String DNK_PAD_LOGIN_INFO = DNK_PROTOCOL + DNK_HOST_PAD_LOGIN + "?";

    /**
     * Values placed in slot 0 of the parse results; NONE marks input that is empty or has an
     * unmatched host.
     */
    public enum ScanType implements Serializable {
        NONE,
        SCAN_GATEWAY,
        SCAN_YS_CAMERA,
        SCAN_SHARE_HOME,
        SCAN_TEMP_KEY,
        SCAN_FIND_PHONE,
        SCAN_EXTENSION,
        BUILDER_AUTHORIZE,
        BIND_GATEWAY,
        SCAN_PAD_LOGIN
    }

    /**
     * parse scan result
     *
     * @param type scan type
     * @param data scan data
     * @return object[0] is scan type
     * object[1] is scan result
     */
    public static Object[] parseScanResultNew(ScanType type, String data) {
        // Slot 0 holds the ScanType and slot 1 holds the payload String.
        Object[] answer = new Object[2];
        // Null or empty input keeps the input itself in slot 1, so the payload may be null or "".
        if (TextUtils.isEmpty(data)) {
            answer[0] = ScanType.NONE;
            answer[1] = data;
        } else if (data.startsWith(DNK_SHARE_HOME_TAG)) {
            answer[0] = ScanType.SCAN_SHARE_HOME;
            data = data.split(Pattern.quote(DNK_SHARE_HOME_TAG))[1];
            answer[1] = data;
        } else if (data.contains(DNK_CARPAD_TEMP_KEY_TAG)) {
            answer[0] = ScanType.SCAN_TEMP_KEY;
            data = data.split(Pattern.quote(DNK_CARPAD_TEMP_KEY_TAG))[1];
            answer[1] = data;
        } else if (data.startsWith(DNK_FIND_PHONE_TAG)) {
            answer[0] = ScanType.SCAN_FIND_PHONE;
            data = data.split(Pattern.quote(DNK_FIND_PHONE_TAG))[1];
            answer[1] = data;
        } else if (data.startsWith(DNK_ADD_BUILDER_AUTHORIZE_KEY_TAG)) {
            answer[0] = ScanType.BUILDER_AUTHORIZE;
            data = data.split(Pattern.quote(DNK_ADD_BUILDER_AUTHORIZE_KEY_TAG))[1];
            answer[1] = data;
        } else if (data.startsWith(DNK_CADPAD_BIND_TAG)) {
            answer[0] = ScanType.BIND_GATEWAY;
            data = data.split(Pattern.quote(DNK_CADPAD_BIND_TAG))[1];
            answer[1] = data;
        } else if (data.startsWith(DNK_PAD_LOGIN_INFO)) {
            answer[0] = ScanType.SCAN_PAD_LOGIN;
            data = data.split(Pattern.quote(DNK_PAD_LOGIN_INFO))[1];
            answer[1] = data;
        } else {
            // For unrecognised text, the caller's type is used, or SCAN_GATEWAY when it is null,
            // and the data passes through unchanged.
            if (null != type) {
                answer[0] = type;
            } else {
                answer[0] = ScanType.SCAN_GATEWAY;
            }
            answer[1] = data;
        }
        return answer;
    }

    /**
     * parse scan result
     *
     * @param type scan type
     * @param data scan data
     * @return object[0] is scan type
     * object[1] is scan result
     */
    public static Object[] parseScanResult(final ScanType type, final String data) {
        // When data is null or empty, both slots stay null rather than NONE.
        Object[] answer = new Object[2];
        if (!TextUtils.isEmpty(data)) {
            Log.i(TAG, "parseScanResult: " + data);
            if (data.contains(DNK_PROTOCOL)) {
                final String _data = data.startsWith(DNK_PROTOCOL) ? data : data.substring(data.indexOf(DNK_PROTOCOL));
                final String host = getUrlHost(_data);
                // Slot 1 is set before the switch, so an unmatched host still returns its query
                // string.
                answer[1] = getUrlParam(_data);
                // getUrlHost returns "" rather than null, so the string switch does not throw
                // NullPointerException, and "" lands in default.
                switch (host) {
                    case DNK_HOST_PAD_LOGIN:
                        answer[0] = ScanType.SCAN_PAD_LOGIN;
                        break;
                    case DNK_HOST_TEMP_KEY:
                        answer[0] = ScanType.SCAN_TEMP_KEY;
                        break;
                    case DNK_HOST_FIND_PHONE:
                        answer[0] = ScanType.SCAN_FIND_PHONE;
                        break;
                    case DNK_HOST_SHARE_HOME:
                        answer[0] = ScanType.SCAN_SHARE_HOME;
                        break;
                    case DNK_HOST_BUILDER_AUTHORIZE:
                        answer[0] = ScanType.BUILDER_AUTHORIZE;
                        break;
                    case DNK_HOST_BIND_GW:
                        answer[0] = ScanType.BIND_GATEWAY;
                        break;
                    default:
                        answer[0] = ScanType.NONE;
                        break;
                }
            } else {
                if (null != type) {
                    answer[0] = type;
                } else {
                    answer[0] = ScanType.SCAN_GATEWAY;
                }
                answer[1] = data;
            }
        }
        return answer;
    }

    /**
     * the param of url convert to map
     *
     * @param param url param
     * @return param map
     */
    public static Map<String, String> parseScanParam(String param) {
        // The map is always non-null; null or empty input gives an empty map.
        Map<String, String> result = new HashMap<>();
        if (TextUtils.isEmpty(param)) {
            return result;
        }
        // Empty items from "&&" or a trailing "&" are then skipped by the "=" check below.
        String[] paramArr = param.split(SPLIT_HTTP_PARAM);
        if (paramArr.length > 0) {
            for (String item : paramArr) {
                // Items without "=" or starting with "=" are dropped, so "a=1&b&=c" yields {a=1}.
                if (item.contains("=") && !item.startsWith("=")) {
                    // A limit of 2 keeps any later "=" in the value: "k=a=b" maps k to "a=b". A
                    // repeated key keeps its last value.
                    String[] temp = item.split("\\=", 2);
                    // With a limit of 2, "b=" gives an empty second element and
                    // maps to "".
                    if (temp.length == 1) {
                        result.put(temp[0], "");
                    } else if (temp.length == 2) {
                        result.put(temp[0], temp[1]);
                    }
                }
            }
        }
        return result;
    }

    /**
     * parse the url host
     *
     * @param url url
     * @return host
     */
    public static String getUrlHost(final String url) {
        // Returns "" unless the URL contains both "//" and "?".
        String host = "";
        if (url.contains("//") && url.contains("?")) {
            String[] protocol = url.split("//");
            if (protocol.length == 2) {
                host = protocol[1].substring(0, protocol[1].indexOf("?"));
            }
        }
        return host;
    }

    /**
     * parse the url param
     *
     * @param url url
     * @return param
     */
    public static String getUrlParam(final String url) {
        // Takes everything after the first "?", so "a?b?c" gives "b?c" and "a?" gives "". Without
        // "?", the result is "".
        String params = "";
        if (url.contains("?")) {
            params = url.substring(url.indexOf("?") + 1);
        }
        return params;
    }
}
