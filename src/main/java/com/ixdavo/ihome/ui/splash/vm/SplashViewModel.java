package com.ixdavo.ihome.ui.splash.vm;

import android.app.Application;
import android.text.TextUtils;

import com.ixdavo.base.SingleLiveData;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.ihome.ui.home.MainActivity;
import com.ixdavo.logger.ILogger;
import com.ixdavo.same.AppInitManager;
import com.ixdavo.same.SameConfig;
import com.ixdavo.same.bean.AccountBean;
import com.ixdavo.same.bean.CheckTokenBean;
import com.ixdavo.same.callback.CheckTokenCallback;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.ui.login.vm.PullViewModel;
import com.ixdavo.same.utils.LoginHelper;
import com.ixdavo.utils.RxUtils;

/**
 * A successful pull opens MainActivity and closes the splash.
 */
public class SplashViewModel extends PullViewModel {
    public SplashViewModel(Application application) {
        super(application);
    }

    @Override
    public void pullComplete() {
        openActivity(MainActivity.class);
        finish();
    }

    @Override
    public void pullFail(String errorMsg) {}

    /**
     * 验证token
     */
    public SingleLiveData<Boolean> checkToken(String token) {
        SingleLiveData<Boolean> liveData = new SingleLiveData<>();
        CheckTokenCallback callback = httpModel.checkToken(token).compose(RxUtils.io2main())
                .subscribeWith(new CheckTokenCallback<BaseResponse<CheckTokenBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<CheckTokenBean> checkTokenBeanBaseResponse) {
                        CheckTokenBean data = checkTokenBeanBaseResponse.getData();
                        if (data != null && data.isActive()) {
                            initApp();
                            pullBasic();
                        } else {
                            liveData.postValue(false);
                        }
                    }

                    @Override
                    public void onFail(String code, String errorMsg) {
                        liveData.postValue(false);
                    }
                });
        httpModel.addCallback(callback);
        return liveData;
    }

    /**
     * 刷新token
     */
    public void refreshToken() {
        // App init runs before the refresh-token check, so it also happens on the path that goes
        // to the login screen.
        initApp();
        String refreshToken = pref.getRefreshToken();
        ILogger.i("dev", "refreshToken empty=" + TextUtils.isEmpty(refreshToken));
        if (!TextUtils.isEmpty(refreshToken)) {
            ObserverCallback<AccountBean> callback = httpModel.refreshToken(refreshToken, SameConfig.IS_BUILD)
                    .compose(RxUtils.io2main()).subscribeWith(new ObserverCallback<AccountBean>() {
                        @Override
                        public void onSuccess(AccountBean accountBean) {
                            // Only the access token is replaced. The stored refresh token stays as
                            // it was.
                            pref.putToken(accountBean.getAccess_token());
                            pullBasic();
                        }

                        @Override
                        public void onFail(String code, String errorMsg) {
                            // Any refresh failure ends at the login screen, whatever the error
                            // code.
                            LoginHelper.openLoginActivity(getApplication());
                            finish();
                        }
                    });
            httpModel.addCallback(callback);
        } else {
            LoginHelper.openLoginActivity(getApplication());
            finish();
        }
    }

    /**
     * 登录
     */
    public void login() {
        ILogger.i("dev", "login: ");
        String username = pref.getUsername();
        String password = pref.getPassword();
        // Only the password is checked. An empty one goes straight to the login screen with no
        // request, and app init is skipped.
        if (TextUtils.isEmpty(password)) {
            LoginHelper.openLoginActivity(getApplication());
            finish();
        } else {
            initApp();
            ObserverCallback<AccountBean> callback = httpModel.login(username, password, SameConfig.IS_BUILD)
                    .compose(RxUtils.io2main()).subscribeWith(new ObserverCallback<AccountBean>() {
                        @Override
                        public void onSuccess(AccountBean accountBean) {
                            // The whole account is stored, unlike refreshToken, which keeps only
                            // the access token.
                            LoginHelper.saveLoginInfo(accountBean);
                            pullBasic();
                        }

                        @Override
                        public void onFail(String code, String errorMsg) {
                            showToast(errorMsg);
                            LoginHelper.openLoginActivity(getApplication());
                            finish();
                        }
                    });
            httpModel.addCallback(callback);
        }
    }

    /**
     * 初始化App
     */
    private void initApp() {
        AppInitManager.getInstance().initApp();
    }
}
