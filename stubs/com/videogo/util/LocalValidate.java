// Stand-in for the Ezviz SDK's local check of a device serial (com.videogo.util.LocalValidate):
// a serial is 9 letters or digits.
package com.videogo.util;

import com.videogo.exception.BaseException;

public class LocalValidate {
    public static final int ERR_SERIAL = 410026;

    public void localValidatSerialNo(String serial) throws BaseException {
        if (serial == null || !serial.matches("[A-Za-z0-9]{9}")) {
            throw new BaseException("invalid serial: " + serial, ERR_SERIAL);
        }
    }
}
