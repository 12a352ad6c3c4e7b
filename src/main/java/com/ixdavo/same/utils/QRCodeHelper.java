package com.ixdavo.same.utils;

import com.ixdavo.zxing.ScanHelper;

/**
 * Texts of the app's own QR codes.
 */
public class QRCodeHelper {
    /**
     * The share-house code: ScanHelper reads it back as SCAN_SHARE_HOME with "secret=<code>".
     */
    public static String createShareHomeCode(String code) {
        return ScanHelper.DNK_SHARE_HOME_TAG + ScanHelper.PARAM_KEY_SECRET + "=" + code;
    }
}
