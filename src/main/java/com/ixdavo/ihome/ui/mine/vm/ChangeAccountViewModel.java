/*
 * Drives the screen that binds or changes the account's mobile number or email. init must run
 * first. It records the current account and, from the type code, sets which of the two kinds is
 * being edited. submit validates the new value and the verification code through checkAccount,
 * then calls the matching server endpoint. On success it returns the new value to the calling
 * activity as an "account" extra and finishes it.
 */
package com.ixdavo.ihome.ui.mine.vm;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import com.ixdavo.bean.BaseResponse;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.utils.RegexUtils;
import com.ixdavo.utils.RxUtils;

public class ChangeAccountViewModel extends MBaseViewModel {
    /**
     * Type codes for init; any other value leaves both isMobile and isEmail false.
     */
    public static final int TYPE_MOBILE = 1;
    public static final int TYPE_EMAIL = 2;

    public String mAccount;
    public String mMobile;
    public String mEmail;

    public boolean isMobile;
    public boolean isEmail;

    /**
     * True when init received a null or empty account.
     */
    public boolean isNewAccount;

    public ChangeAccountViewModel(Application application) {
        super(application);
    }

    public void init(int type, String account) {
        mAccount = account;
        if (type == TYPE_MOBILE) {
            isMobile = true;
            mMobile = account;
        } else if (type == TYPE_EMAIL) {
            isEmail = true;
            mEmail = account;
        }
        isNewAccount = TextUtils.isEmpty(account);
    }

    public void submit(Activity activity, String newAccount, String verifyCode) {
        if (!checkAccount(newAccount, verifyCode)) {
            return;
        }

        // Stays null when neither flag is set; in that case no request is made and nothing is
        // handed to httpModel.
        ObserverCallback callback = null;
        if (isMobile) {
            showLoading();
            callback = httpModel.changeMobile(newAccount, verifyCode)
                    .compose(RxUtils.io2main())
                    .subscribeWith(new ObserverCallback<BaseResponse>() {

                        @Override
                        public void onSuccess(BaseResponse baseResponse) {
                            hideLoading();
                            // The activity's own starting intent is reused as the result data, so
                            // the caller gets its original extras plus "account".
                            Intent intent = activity.getIntent();
                            intent.putExtra("account", newAccount);
                            activity.setResult(Activity.RESULT_OK, intent);
                            activity.finish();
                        }

                        @Override
                        public void onFail(String code, String errorMsg) {
                            hideLoading();
                            showToast(errorMsg);
                        }
                    });
        } else if (isEmail) {
            showLoading();
            callback = httpModel.bindEmail(newAccount, verifyCode)
                    .compose(RxUtils.io2main())
                    .subscribeWith(new ObserverCallback<BaseResponse>() {

                        @Override
                        public void onSuccess(BaseResponse baseResponse) {
                            hideLoading();
                            Intent intent = activity.getIntent();
                            intent.putExtra("account", newAccount);
                            activity.setResult(Activity.RESULT_OK, intent);
                            activity.finish();
                        }

                        @Override
                        public void onFail(String code, String errorMsg) {
                            hideLoading();
                            showToast(errorMsg);
                        }
                    });
        }

        if (callback != null) {
            httpModel.addCallback(callback);
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a single toast: empty value,
     * same as the current account, format (phone pattern when isMobile, otherwise email pattern),
     * empty code, then code format. E.g. entering the number that is already bound shows the
     * "already bound" toast before any format check.
     */
    private boolean checkAccount(String newAccount, String verifyCode) {
        if (TextUtils.isEmpty(newAccount)) {
            // The prompt depends only on isMobile, so the email wording appears whenever the mode
            // is not mobile.
            showToast(isMobile ? "请输入手机号" : "请输入邮箱");
            return false;
        }
        if (newAccount.equals(mAccount)) {
            showToast(isMobile ? "当前已绑定该手机号" : "当前已绑定该邮箱");
            return false;
        }
        if (isMobile) {
            if (!RegexUtils.isMatchPhone(newAccount)) {
                showToast("请输入正确的手机号");
                return false;
            }
        } else if (!RegexUtils.isMatchEmail(newAccount)) {
            showToast("请输入正确的邮箱");
            return false;
        }
        if (TextUtils.isEmpty(verifyCode)) {
            showToast("请输入验证码");
            return false;
        }
        if (!RegexUtils.isMatchVerifyCode(verifyCode)) {
            showToast("请输入正确的验证码");
            return false;
        }
        return true;
    }

}
