/*
 * Runs the registration, third-party registration and password-reset flows. Each one validates its
 * input, sends a single request and, on success, finishes the screen. Plain registration and reset
 * then reopen login with the account filled in. Third-party registration instead takes openid,
 * token, registerType and userId from the public fields, which must be set before the call. It
 * reports the outcome to WechatLoginManager.
 */
package com.ixdavo.same.ui.login.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;

import com.ixdavo.base.BaseApplication;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.same.ui.login.third.WechatLoginManager;
import com.ixdavo.same.utils.LoginHelper;
import com.ixdavo.utils.RegexUtils;
import com.ixdavo.utils.RxUtils;

public class PasswordViewModel extends MBaseViewModel {
    /**
     * Read only by registerThirdParty, which passes them unchanged to the request.
     */
    public String userId, openid, token;
    public int registerType;
    /**
     * Not read anywhere in this class.
     */
    public ObservableBoolean isThirdParty = new ObservableBoolean();

    public PasswordViewModel(Application application) {
        super(application);
    }

    /**
     * Shows loading only after check passes; on success the screen finishes and the login activity
     * opens with the registered account and true.
     */
    public void register(String account, String code, String password, String passwordAgain) {
        if (check(account, code, password, passwordAgain)) {
            showLoading();
            ObserverCallback<BaseResponse> callback = httpModel.register(account, code, password).compose(RxUtils.io2main()).subscribeWith(new ObserverCallback<BaseResponse>() {
                @Override
                public void onSuccess(BaseResponse baseResponse) {
                    hideLoading();
                    finish();
                    LoginHelper.openLoginActivity(BaseApplication.getInstance(), account, true);
                }

                @Override
                public void onFail(String code, String errorMsg) {
                    hideLoading();
                    showToast(errorMsg);
                }
            });
            httpModel.addCallback(callback);
        }
    }

    public void registerThirdParty(String account, String code) {
        if (checkAccount(account, code)) {
            showLoading();
            // The second argument is always null here, and code is the verification code the user
            // entered.
            ObserverCallback<BaseResponse> callback = httpModel.registerThirdParty(openid, null, account, token, registerType, userId, code).compose(RxUtils.io2main()).subscribeWith(new ObserverCallback<BaseResponse>() {
                @Override
                public void onSuccess(BaseResponse baseResponse) {
                    hideLoading();
                    // Success is reported before the screen finishes; on failure onRegister(false)
                    // comes after the toast, and the screen stays open.
                    WechatLoginManager.getInstance().onRegister(true);
                    finish();
                }

                @Override
                public void onFail(String code, String errorMsg) {
                    hideLoading();
                    showToast(errorMsg);
                    WechatLoginManager.getInstance().onRegister(false);
                }
            });
            httpModel.addCallback(callback);
        }
    }


    /**
     * Uses the same check as register but shows no loading indicator; on success it returns to
     * login with the account.
     */
    public void resetPassword(String account, String code, String password, String passwordAgain) {
        if (check(account, code, password, passwordAgain)) {
            ObserverCallback<BaseResponse> callback = httpModel.forgetPassword(account, code, password).compose(RxUtils.io2main()).subscribeWith(new ObserverCallback<BaseResponse>() {
                @Override
                public void onSuccess(BaseResponse baseResponse) {
                    finish();
                    LoginHelper.openLoginActivity(BaseApplication.getInstance(), account, true);
                }

                @Override
                public void onFail(String code, String errorMsg) {
                    showToast(errorMsg);
                }
            });
            httpModel.addCallback(callback);
        }
    }

    /**
     * Empty checks come first, then format, equality and the password rule. For example, with a
     * valid account and code and the passwords "abc123" and "abc124", the equality test fails and
     * the rule is never checked.
     */
    private boolean check(String account, String code, String password, String passwordAgain) {
        if (TextUtils.isEmpty(account)) {
            showToast("请输入手机号或邮箱");
            return false;
        }
        if (TextUtils.isEmpty(code)) {
            showToast("请输入验证码");
            return false;
        }
        if (TextUtils.isEmpty(password)) {
            showToast("请输入密码");
            return false;
        }
        if (TextUtils.isEmpty(passwordAgain)) {
            // Shows the same message as an empty first password.
            showToast("请输入密码");
            return false;
        }
        if (!RegexUtils.isMatchPhone(account) && !RegexUtils.isMatchEmail(account)) {
            showToast("请输入正确的手机号或邮箱");
            return false;
        }
        if (!password.equals(passwordAgain)) {
            showToast("请确输入两次相同密码");
            return false;
        }
        // Reached only after the two passwords are equal, so both are tested against the same
        // text.
        if (!RegexUtils.isMatchPassword(password) || !RegexUtils.isMatchPassword(passwordAgain)) {
            showToast("密码不符合规则");
            return false;
        }
        return true;
    }

    /**
     * Used for third-party registration, where no password is entered; empty fields are rejected
     * before the format test.
     */
    private boolean checkAccount(String account, String code) {
        if (TextUtils.isEmpty(account)) {
            showToast("请输入手机号或邮箱");
            return false;
        }
        if (TextUtils.isEmpty(code)) {
            showToast("请输入验证码");
            return false;
        }
        if (!RegexUtils.isMatchPhone(account) && !RegexUtils.isMatchEmail(account)) {
            showToast("请输入正确的手机号或邮箱");
            return false;
        }
        return true;
    }
}
