/*
 * Changes the login password: changePassword checks both inputs locally, sends them to the server
 * and, on success, logs out so the user signs in again with the new password.
 */
package com.ixdavo.ihome.ui.mine.vm;

import android.app.Application;
import android.text.TextUtils;

import com.ixdavo.bean.BaseResponse;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.utils.RegexUtils;
import com.ixdavo.utils.RxUtils;

public class ChangePasswordViewModel extends MBaseViewModel {


    public ChangePasswordViewModel(Application application) {
        super(application);
    }

    /**
     * 修改密码
     *
     * @param oldPassword
     * @param newPassword
     */
    public void changePassword(String oldPassword, String newPassword) {
        // Local checks stop at the first failure, in this order: both fields non-empty, old and
        // new differ, and the new one matches the RegexUtils password pattern; only then is a
        // request sent.
        if (TextUtils.isEmpty(oldPassword) || TextUtils.isEmpty(newPassword)) {
            showToast("密码不能为空");
            return;
        }
        if (oldPassword.equals(newPassword)) {
            showToast("旧密码和新密码不能一样");
            return;
        }
        if (!RegexUtils.isMatchPassword(newPassword)) {
            showToast("密码格式不正确");
            return;
        }

        showLoading();
        ObserverCallback callback = httpModel.modifyPassword(oldPassword, newPassword)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        hideLoading();
                        showToast("密码修改成功，请重新登录");
                        // logout runs right after the toast, matching its message that asks the
                        // user to sign in again.
                        logout();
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
