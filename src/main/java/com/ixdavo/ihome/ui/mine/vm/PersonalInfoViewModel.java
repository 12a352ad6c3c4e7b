/*
 * Loads the user's profile in two chained requests and publishes it on mLiveData, and sends
 * avatar, nickname, account-deletion and WeChat-unbinding requests. getUserInfo shows loading and
 * stores the profile in userBean, and only after that succeeds does it call getThirdUserInfo. That
 * second request's callbacks hide the loading, attach the third-party data and post the profile.
 * Each request's disposable is handed to httpModel.addCallback. userBean is the state these
 * methods share, and modifyAvatar writes into it.
 */
package com.ixdavo.ihome.ui.mine.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import com.ixdavo.base.BaseApplication;
import com.ixdavo.base.SingleLiveData;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.same.bean.UserBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.same.ui.login.third.bean.ThirdInfoBean;
import com.ixdavo.same.utils.LoginHelper;
import com.ixdavo.utils.RxUtils;

public class PersonalInfoViewModel extends MBaseViewModel {
    /**
     * Filled once per getUserInfo load: with third-party info attached, or with the bare profile
     * if that second request fails. Nothing is posted when the profile request itself fails.
     */
    public SingleLiveData<UserBean> mLiveData = new SingleLiveData<>();

    public ObservableBoolean isBindWechatBool = new ObservableBoolean();
    /**
     * Null until a profile response arrives, and still null if that response carries no data.
     */
    public UserBean userBean;

    public PersonalInfoViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Returns the shared LiveData at once, before any value exists, so callers must observe it
     * rather than read it.
     */
    public SingleLiveData<UserBean> getUserInfo() {
        showLoading();
        ObserverCallback disposable  = httpModel.getAppUserInfo()
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<UserBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<UserBean> userBeanBaseResponse) {
                        // Loading stays visible here, and getThirdUserInfo's callbacks hide it.
                        userBean = userBeanBaseResponse.getData();
                        // Started only after userBean is stored, so its callback attaches data to
                        // the profile from this same load.
                        getThirdUserInfo();
                    }

                    @Override
                    public void onFail(String code, String errorMsg) {
                        hideLoading();
                        showToast(errorMsg);
                    }
                });
        httpModel.addCallback(disposable);
        return mLiveData;
    }

    public void getThirdUserInfo() {
        ObserverCallback disposable  = httpModel.getThirdAppUserInfo()
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<ThirdInfoBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<ThirdInfoBean> thirdUser) {
                        hideLoading();
                        // When the profile response had no data, the third-party info is dropped
                        // and null is posted.
                        if (userBean != null) {
                            userBean.setThirdUserBean(thirdUser.getData());
                        }
                        mLiveData.postValue(userBean);
                    }

                    @Override
                    public void onFail(String code, String errorMsg) {
                        hideLoading();
                        showToast(errorMsg);
                        // Posting on failure too means observers still receive the profile,
                        // without third-party info, instead of getting no value.
                        mLiveData.postValue(userBean);
                    }
                });
        httpModel.addCallback(disposable);
    }

    public void modifyAvatar(@NonNull() String url){
        showLoading();
        ObserverCallback disposable  = httpModel.modifyAvatar(url)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<String>>() {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        // Stores the picture value the server returns, not the url passed in. This
                        // requires userBean to have been loaded by getUserInfo first.
                        userBean.setProfilePicture(baseResponse.getData());
                        hideLoading();
                        showToast("修改成功");
                    }

                    @Override
                    public void onFail(String code, String errorMsg) {
                        hideLoading();
                        showToast("修改失败");
                    }
                });
        httpModel.addCallback(disposable);
    }

    public void modifyNickName(@NonNull() String nickName) {
        // TextUtils.isEmpty also catches null, so empty and null names are both refused locally
        // and no request is sent.
        if(TextUtils.isEmpty(nickName)){
            showToast("请输入昵称");
            return;
        }
        showLoading();
        ObserverCallback disposable  = httpModel.modifyNickName(nickName)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<UserBean>>() {
            @Override
            public void onSuccess(BaseResponse<UserBean> baseResponse) {
                hideLoading();
            }

            @Override
            public void onFail(String code, String errorMsg) {
                hideLoading();
                showToast(errorMsg);
            }
        });
        httpModel.addCallback(disposable);
    }

    public void bindWechat(){
    }

    /**
     * On success, LoginHelper opens the login screen using the application instance, since no
     * activity is at hand. On failure the user stays here and sees the server's message.
     */
    public void deleteAppUser() {
        showLoading();
        ObserverCallback disposable  = httpModel.deleteAppUser()
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        hideLoading();
                        showToast("注销成功");
                        LoginHelper.openLoginActivity(BaseApplication.getInstance(), true);
                    }

                    @Override
                    public void onFail(String code, String errorMsg) {
                        hideLoading();
                        showToast(errorMsg);
                    }
                });
        httpModel.addCallback(disposable);
    }

    /**
     * Each call returns a new SingleLiveData that receives one value: true on success, or false
     * after the error toast.
     */
    public SingleLiveData<Boolean> unBindWechat() {
        SingleLiveData<Boolean> liveData = new SingleLiveData<>();

        showLoading();
        // 1 selects the WeChat platform
        ObserverCallback disposable  = httpModel.unbindThirdUser(1)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        hideLoading();
                        liveData.postValue(true);
                    }

                    @Override
                    public void onFail(String code, String errorMsg) {
                        hideLoading();
                        showToast(errorMsg);
                        liveData.postValue(false);
                    }
                });
        httpModel.addCallback(disposable);

        return liveData;
    }
}
