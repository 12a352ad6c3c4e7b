package com.ixdavo.same.ui.login.third.factory;

import com.ixdavo.same.ui.login.third.bean.ThirdUserBean;

/**
 * Outcome of a third-party sign-in, bind or unbind. onResponse reports progress and errors:
 * RESPONSE_START (a request runs), RESPONSE_QUIET (stopped without a message, e.g. cancelled), any
 * other code with the message to show.
 */
public interface LoginCallback {
    int RESPONSE_START = 0;
    int RESPONSE_QUIET = 4;

    void onLoginSuccess(ThirdUserBean thirdUserBean);

    void onBindSuccess(ThirdUserBean thirdUserBean);

    void onUnBindSuccess();

    void onResponse(int errorCode, String errorMsg);
}
