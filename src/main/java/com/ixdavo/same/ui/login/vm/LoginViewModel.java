/*
 * Validates the login form, sends either a password login or a verification-code login, and on
 * success saves the credentials and starts the data pull inherited from PullViewModel. The
 * observable flags are shared with the bound UI, and login() reads isPasswordLogin and
 * isRememberPwd both when it builds the request and again when the response arrives. The pull
 * chain ends in pullComplete, which opens the main screen, or pullFail, which shows the error. The
 * loading indicator opened here is closed by one of those two hooks or by a failed login.
 */
package com.ixdavo.same.ui.login.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.ixdavo.logger.ILogger;
import com.ixdavo.same.AppInitManager;
import com.ixdavo.same.SameConfig;
import com.ixdavo.same.bean.AccountBean;
import com.ixdavo.same.bean.UserInfo;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.utils.LoginHelper;
import com.ixdavo.utils.RegexUtils;
import com.ixdavo.utils.RxUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class LoginViewModel extends PullViewModel {
    /**
     * True only when SameConfig.IS_BUILD is false.
     */
    public ObservableBoolean hasOtherLogin = new ObservableBoolean(!SameConfig.IS_BUILD);
    /**
     * Chooses which request login() sends and whether saveLogin runs on success.
     */
    public ObservableBoolean isPasswordLogin = new ObservableBoolean(true);
    public ObservableBoolean isRememberPwd = new ObservableBoolean(false);
    public ObservableField<String> realPasswordField = new ObservableField<>();

    public LoginViewModel(Application application) {
        super(application);
    }

    @Override
    public void pullComplete() {
        hideLoading();
        openActivity("com.ixdavo.ihome.ui.home.MainActivity");
        finish();
    }

    @Override
    public void pullFail(String errorMsg) {
        hideLoading();
        showToast(errorMsg);
    }

    /**
     * Checks run in order: empty account, account format, then password or code depending on the
     * mode, and the first one that fails shows a toast and returns before any request is made.
     */
    public void login(String account, String password, String code) {
        if (TextUtils.isEmpty(account)) {
            showToast("请输入手机号或邮箱");
            return;
        }
        // Either a phone match or an email match is enough.
        if (!RegexUtils.isMatchPhone(account) && !RegexUtils.isMatchEmail(account)) {
            showToast("请输入正确的手机号或邮箱");
            return;
        }
        Observable observable;
        if (isPasswordLogin.get()) {
            if (TextUtils.isEmpty(password)) {
                showToast("请输入密码");
                return;
            }
            observable = httpModel.login(account, password, SameConfig.IS_BUILD);
        } else {
            if (TextUtils.isEmpty(code)) {
                showToast("请输入验证码");
                return;
            }
            observable = httpModel.loginCode(account, code, SameConfig.IS_BUILD);
        }

        if (observable != null) {
            showLoading();
            // App initialization starts as soon as a request is about to be sent, before its
            // result is known.
            AppInitManager.getInstance().initApp();
            // subscribeWith returns the observer it was given, so the cast gives back this
            // callback for registration with httpModel.addCallback.
            ObserverCallback<AccountBean> callback = (ObserverCallback<AccountBean>) observable.compose(RxUtils.io2main()).subscribeWith(new ObserverCallback<AccountBean>() {
                @Override
                public void onSuccess(AccountBean accountBean) {
                    ILogger.i("fang", "onSuccess: login success");
                    // Username, password and the remember flag go to pref in both modes; in code
                    // mode the password stored is whatever the caller passed in.
                    pref.putUsername(account);
                    pref.putPassword(password);
                    pref.putIsRememberPassword(isRememberPwd.get());
                    if (isPasswordLogin.get()) {
                        saveLogin(account, password, isRememberPwd.get());
                    }
                    LoginHelper.saveLoginInfo(accountBean);
                    // Loading stays visible here; the pull chain's pullComplete or pullFail hides
                    // it.
                    pullBasic();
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

    /**
     * 记住密码
     */
    public void saveLogin(String username, String password, boolean isRemember) {
        //记住密码，则缓存用户名及密码
        if (isRemember) {
            // Runs only when isRemember is true, and the map is keyed by username, so logging in
            // again with the same account replaces its earlier entry.
            UserInfo user = new UserInfo();
            user.setUsername(username);
            user.setPassword(password);
            user.setRemember(isRemember);
            //缓存用户列表
            Map<String, UserInfo> userInfoMap = pref.getUserInfoMap();
            // If pref has no map yet, a new one is created, so the first remembered account starts
            // the list.
            if (userInfoMap == null) {
                userInfoMap = new HashMap<>();
            }
            userInfoMap.put(username, user);
            pref.putUserInfoMap(userInfoMap);
        }
    }


}
