package com.ixdavo.same.ui.login.third;

/**
 * Creates a third-party login (e.g. WechatLogin); null when the class cannot be created.
 */
public class ThirdPartyLoginFactory {
    public static <T> T create(Class<T> clazz) {
        try {
            return clazz.newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
            return null;
        }
    }
}
