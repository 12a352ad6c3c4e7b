/*
 * Sets up the application. onCreate configures the shared platform settings and the logger, then
 * registers a foreground callback. That callback checks the stored login token whenever the app
 * returns to the foreground on any screen other than splash or login. initUserApp runs the heavier
 * setup on a named background thread pool when it is invoked: IoT logging, database, push and
 * camera SDK. checkToken keeps at most one token request in flight by storing its subscriber in
 * checkTokenCallback, and both result handlers clear that field. A missing token, or a successful
 * response with no data, sends the user to the login screen.
 */
package com.ixdavo;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.ixdavo.base.BaseApplication;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.database.GreenDao;
import com.ixdavo.iot.BuildConfig;
import com.ixdavo.iot.utils.ILoggerIot;
import com.ixdavo.logger.ILogger;
import com.ixdavo.same.SameConfig;
import com.ixdavo.same.bean.CheckTokenBean;
import com.ixdavo.same.callback.CheckTokenCallback;
import com.ixdavo.same.repository.HttpRepository;
import com.ixdavo.same.storage.StorageHelper;
import com.ixdavo.same.utils.LoginHelper;
import com.ixdavo.same.utils.YsCameraHelper;
import com.ixdavo.thread.ThreadPoolBuilder;
import com.ixdavo.utils.RxUtils;
import com.norlelin.AppPref_;

/**
 * @description：Application
 */

public class App extends BaseApplication {

    /**
     * Serves as the in-flight marker: it is non-null while a token check is outstanding, so
     * checkToken returns early instead of starting a second request.
     */
    private CheckTokenCallback<BaseResponse<CheckTokenBean>> checkTokenCallback;

    @Override
    public void onCreate() {
        // Must run first, because BaseApplication.onCreate stores the instance and registers the
        // lifecycle callbacks that call onForeground below.
        super.onCreate();
        //配置开放平台
        SameConfig.initialize(this, false);
        //初始化log工具
        ILogger.init(BuildConfig.LOG_DEBUG);
        // onForeground fires only when BaseApplication's visible-activity count goes from zero to
        // one, not on every activity start.
        setOnActivityCycleCallback(new OnActivityCycleCallback() {
            @Override
            public void onForeground(Activity activity) {
                String currentActivity = activity.getClass().getSimpleName();
                // The test uses the simple class name, so an activity named SplashActivity or
                // LoginActivity in any package skips the check.
                if (!"SplashActivity".equals(currentActivity) && !"LoginActivity".equals(currentActivity)) {
                    checkToken();
                }
            }

            @Override
            public void onBackground(Activity activity) {
            }
        });
    }

    public void initUserApp() {
        Log.i("app_log", "initUserApp: ");
        // initUserApp returns before these steps finish, because they all run on a pool thread.
        ThreadPoolBuilder.buildThreadPoolExecutor("init_user_app").execute(new Runnable() {
            @Override
            public void run() {
                // File logging and IoT logging are set up only when LOG_DEBUG is true; the log
                // path comes from StorageHelper.
                if (BuildConfig.LOG_DEBUG) {
                    //初始化IOT库打印
                    ILoggerIot.init(false, true, true);
                    //初始化log工具
                    ILogger.init(true, true, StorageHelper.getLogPath());
                }
                //初始化数据库
                GreenDao.getInstance().init(App.getInstance());
                //初始化极光
                JPushInterface.setDebugMode(true);
                JPushInterface.init(App.getInstance());
                //初始化萤石sdk
                YsCameraHelper.initEz(App.getInstance());
            }
        });
    }

    /**
     * Checks the stored token with the server; it runs on each qualifying return to the
     * foreground.
     */
    private void checkToken() {
        if (checkTokenCallback != null) {
            return;
        }
        String token = AppPref_.getInstance().getToken();
        ILogger.i("app_log", "checkToken: hasToken = " + !TextUtils.isEmpty(token));
        // With no token, it opens login directly and makes no network call.
        if (TextUtils.isEmpty(token)) {
            LoginHelper.openLoginActivity(BaseApplication.getInstance(), true);
            return;
        }
        // io2main runs the request on an IO thread and delivers the result on the main thread.
        // subscribeWith returns the subscriber itself, which is stored so that later calls see a
        // check in progress.
        checkTokenCallback = new HttpRepository().checkToken(token).compose(RxUtils.io2main())
                .subscribeWith(new CheckTokenCallback<BaseResponse<CheckTokenBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<CheckTokenBean> checkTokenBeanBaseResponse) {
                        // The subscriber is cleared and the field set to null, so the next return
                        // to the foreground can start a new check.
                        checkTokenCallback.onCleared();
                        checkTokenCallback = null;
                        CheckTokenBean data = checkTokenBeanBaseResponse.getData();
                        ILogger.i("app_log", "onSuccess: data=" + (data != null ? data.toString() : data));
                        // A successful response with null data is handled like an invalid token
                        // and opens login.
                        if (data == null) {
                            LoginHelper.openLoginActivity(BaseApplication.getInstance(), true);
                        }
                    }

                    @Override
                    public void onFail(String code, String errorMsg) {
                        checkTokenCallback.onCleared();
                        checkTokenCallback = null;
                        ILogger.i("app_log", "onFail: code=" + code + ";errorMsg=" + errorMsg);
                        // On any failure, the code and message go to LoginHelper.requestLogout.
                        LoginHelper.requestLogout(code, errorMsg);
                    }
                });
    }
}
