package com.ixdavo.iot.constant;

import android.app.Application;
import android.util.SparseArray;

import com.ixdavo.ihome.R;

/**
 * Texts of the gateway's errno values and of the link's own codes (-1 failed, -2 time-out,
 * -3 not connected), read from the resources at init.
 */
public class ErrorCode {
    private static final SparseArray<String> messages = new SparseArray<>();
    private static String unknownMsg = "";
    private static String networkErrorMsg = "";

    public static void init(Application application) {
        int[] codes = application.getResources().getIntArray(R.array.iot_error_codes);
        String[] texts = application.getResources().getStringArray(R.array.iot_error_msgs);
        for (int i = 0; i < codes.length; i++) {
            messages.put(codes[i], texts[i]);
        }
        unknownMsg = application.getString(R.string.iot_error_unknown);
        networkErrorMsg = application.getString(R.string.err_network);
    }

    public static String errorCodeMsg(int code) {
        return messages.get(code, unknownMsg + "(" + code + ")");
    }

    public static String getNetworkErrorMsg() {
        return networkErrorMsg;
    }
}
