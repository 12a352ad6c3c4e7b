/*
 * Implements the RC4 stream cipher with a string key, plus hex helpers for carrying the result as
 * text. initKey runs key scheduling over a 256-entry state, and RC4Base generates the keystream
 * and XORs it with the input. Because XOR undoes itself, the same call both encrypts and decrypts.
 * encrypt returns lowercase hex of the cipher bytes, decrypt(String) expects that hex form back,
 * and byte/string conversions use the platform default charset.
 */
package com.ixdavo.utils;

import java.io.UnsupportedEncodingException;

public class RC4Utils {
    private static final String TAG = "RC4Utils";

    /**
     * Takes raw cipher bytes, not hex, such as the output of encrypt2Byte.
     */
    public static String decrypt(byte[] data, String key) {
        if (data == null || key == null) {
            return null;
        }

        return new String(RC4Base(data, key));
    }

    public static String decrypt(String data, String key) {
        if (data == null || key == null) {
            return null;
        }

        return new String(RC4Base(HexString2Bytes(data), key));
    }

    public static byte[] encrypt2Byte(String data, String key) {
        if (data == null || key == null) {
            return null;
        }
        return RC4Base(data.getBytes(), key);
    }

    public static String encrypt(String data, String key) {
        if (data == null || key == null) {
            return null;
        }
        String cipherText = "";
        // Each byte is widened to a char and masked back to its low 8 bits in toHexString, so the
        // hex has exactly two digits per cipher byte.
        cipherText = toHexString(asString(encrypt2Byte(data, key)));
        return cipherText;
    }

    /**
     * Casting a negative byte sign-extends, so byte -1 becomes char 0xFFFF; toHexString masks with
     * 0xFF to recover 0xff.
     */
    private static String asString(byte[] buf) {
        StringBuffer strbuf = new StringBuffer(buf.length);
        for (int i = 0; i < buf.length; i++) {
            strbuf.append((char) buf[i]);
        }
        return strbuf.toString();
    }

    /**
     * Key scheduling starts from the identity permutation. Each step adds the next key byte
     * (cycling through the key) and the current state entry to a running index, then swaps the two
     * entries. Returns null for an empty key.
     */
    private static byte[] initKey(String aKey) {
        byte[] b_key = aKey.getBytes();

        byte state[] = new byte[256];

        for (int i = 0; i < 256; i++) {
            state[i] = (byte) i;
        }
        int index1 = 0;
        int index2 = 0;
        if (b_key == null || b_key.length == 0) {
            return null;
        }
        for (int i = 0; i < 256; i++) {
            index2 = ((b_key[index1] & 0xff) + (state[i] & 0xff) + index2) & 0xff;
            byte tmp = state[i];
            state[i] = state[index2];
            state[index2] = tmp;
            index1 = (index1 + 1) % b_key.length;
        }
        return state;
    }

    /**
     * Emits two lowercase hex digits for each character's low byte, with a leading zero for values
     * under 16; for example, char 0x0a becomes "0a".
     */
    public static String toHexString(String s) {
        String str = "";
        for (int i = 0; i < s.length(); i++) {
            int ch = (int) s.charAt(i);
            String s4 = Integer.toHexString(ch & 0xFF);
            if (s4.length() == 1) {
                s4 = '0' + s4;
            }
            str = str + s4;
        }
        return str;
    }

    /**
     * Decodes pairs of hex digits; with an odd length the last character is dropped.
     */
    private static byte[] HexString2Bytes(String src) {
        int size = src.length();
        byte[] ret = new byte[size / 2];
        byte[] tmp = null;
        try {
            tmp = src.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        for (int i = 0; i < size / 2; i++) {
            ret[i] = uniteBytes(tmp[i * 2], tmp[i * 2 + 1]);
        }
        return ret;
    }

    /**
     * Each ASCII hex digit is parsed as 0 to 15, the first is shifted into the high nibble, and
     * the two are XORed. For example, '3' and 'f' give 0x30 ^ 0x0f = 0x3f.
     */
    private static byte uniteBytes(byte src0, byte src1) {
        byte b0 = Byte.decode("0x" + new String(new byte[] { src0 })).byteValue();
        b0 = (byte) (b0 << 4);
        byte b1 = Byte.decode("0x" + new String(new byte[] { src1 })).byteValue();
        byte ret = (byte) (b0 ^ b1);
        return ret;
    }

    /**
     * Keystream generation: x steps through the state, y accumulates state[x], the two entries are
     * swapped, and the byte at state[x] + state[y] mod 256 is XORed with the input. A fresh state
     * is built on every call, so each call restarts the keystream from the key.
     */
    public static byte[] RC4Base(byte[] input, String mKkey) {
        int x = 0;
        int y = 0;
        byte[] key = initKey(mKkey);
        int xorIndex;
        byte[] result = new byte[input.length];

        for (int i = 0; i < input.length; i++) {
            x = (x + 1) & 0xff;
            y = ((key[x] & 0xff) + y) & 0xff;
            byte tmp = key[x];
            key[x] = key[y];
            key[y] = tmp;
            xorIndex = ((key[x] & 0xff) + (key[y] & 0xff)) & 0xff;
            result[i] = (byte) (input[i] ^ key[xorIndex]);
        }

        return result;
    }
}
