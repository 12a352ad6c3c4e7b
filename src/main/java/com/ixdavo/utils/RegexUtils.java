/*
 * Validates input by matching each whole string against one fixed pattern; null or empty text
 * fails every check before any pattern runs.
 */
package com.ixdavo.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 账号、密码、验证码格式校验
 */
public class RegexUtils {

    /**
     * 11位手机号，以1开头
     */
    private static final String REGEX_PHONE = "^1\\d{10}$";
    private static final String REGEX_EMAIL = "^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$";
    /**
     * 6-16位，字母和数字
     */
    private static final String REGEX_PASSWORD = "^[A-Za-z0-9]{6,16}$";
    /**
     * 6位数字
     */
    private static final String REGEX_VERIFY_CODE = "^\\d{6}$";

    public static boolean isMatchPhone(String text) {
        return isMatch(REGEX_PHONE, text);
    }

    public static boolean isMatchEmail(String text) {
        return isMatch(REGEX_EMAIL, text);
    }

    public static boolean isMatchPassword(String text) {
        return isMatch(REGEX_PASSWORD, text);
    }

    public static boolean isMatchVerifyCode(String text) {
        return isMatch(REGEX_VERIFY_CODE, text);
    }

    private static boolean isMatch(String regex, String text) {
        // Pattern.matches compiles the pattern on each call and must match the entire text.
        return !TextUtils.isEmpty(text) && Pattern.matches(regex, text);
    }
}
