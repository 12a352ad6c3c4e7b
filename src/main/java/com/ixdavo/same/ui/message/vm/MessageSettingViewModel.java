/*
 * Fetches the signed-in user's profile, keeps it in mUserBean and in the preferences, and sends
 * mUserBean back to the server on update. getUserInfo has to succeed first, because updateUserInfo
 * does nothing while mUserBean is null. Changes made to the public mUserBean between the two calls
 * are what get sent.
 */
package com.ixdavo.same.ui.message.vm;

import android.app.Application;

import com.ixdavo.base.SingleLiveData;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.same.bean.UserBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.utils.RxUtils;

public class MessageSettingViewModel extends MBaseViewModel {

    public MessageSettingViewModel(Application application) {
        super(application);
    }

    /**
     * This is set only by a successful getUserInfo; updateUserInfo does not replace it with the
     * server's reply.
     */
    public UserBean mUserBean;

    public SingleLiveData<UserBean> getUserInfo() {
        SingleLiveData<UserBean> liveData = new SingleLiveData<>();
        ObserverCallback<BaseResponse<UserBean>> callback = httpModel.getAppUserInfo()
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<UserBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<UserBean> userBeanBaseResponse) {
                        mUserBean = userBeanBaseResponse.getData();
                        pref.putUserBean(mUserBean);
                        liveData.postValue(mUserBean);
                    }

                    @Override
                    public void onFail(String code, String errorMsg) {
                        // On failure a toast is shown and the live data receives no value.
                        showToast(errorMsg);
                    }
                });
        httpModel.addCallback(callback);
        return liveData;
    }

    public void updateUserInfo() {
        if (mUserBean == null)
            return;
        ObserverCallback<BaseResponse<UserBean>> callback = httpModel.modifyAppUserInfo(mUserBean)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<UserBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<UserBean> userBeanBaseResponse) {
                        // The preferences take the server's returned profile, which can differ
                        // from the mUserBean that was sent.
                        pref.putUserBean(userBeanBaseResponse.getData());
                    }

                    @Override
                    public void onFail(String code, String errorMsg) {
                        showToast(errorMsg);
                    }
                });
        httpModel.addCallback(callback);
    }
}
