/*
 * Forwards each call to the shared WechatLoginManager instance; login and bind both go through
 * auth and differ only in the mode constant they pass.
 */
package com.ixdavo.same.ui.login.third.factory;

import android.app.Activity;

import com.ixdavo.same.ui.login.third.WechatLoginManager;

/**
 * WeChat sign-in, bind and unbind; the work is done by WechatLoginManager.
 */
public class WechatLogin {

    public void registerToWeChat(Activity activity) {
        WechatLoginManager.getInstance().register(activity);
    }

    public void login(Activity activity, LoginCallback callback) {
        WechatLoginManager.getInstance().auth(activity, WechatLoginManager.MODE_LOGIN, callback);
    }

    public void bind(Activity activity, LoginCallback callback) {
        WechatLoginManager.getInstance().auth(activity, WechatLoginManager.MODE_BIND, callback);
    }

    /**
     * The activity parameter is not passed on; only the callback reaches the manager.
     */
    public void unbind(Activity activity, LoginCallback callback) {
        WechatLoginManager.getInstance().unbind(callback);
    }
}
