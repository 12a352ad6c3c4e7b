package com.ixdavo.iot.cipher;

import com.ixdavo.utils.RC4Utils;

/**
 * The gateway's packet cipher: RC4 under the shared key, so one call both encrypts and decrypts.
 */
public class CipherTool {

    public static byte[] encrypt(byte[] data, String key) {
        return RC4Utils.RC4Base(data, key);
    }

    public static byte[] decrypt(byte[] data, String key) {
        return RC4Utils.RC4Base(data, key);
    }
}
