/*
 * Runs one WeChat authorisation at a time through a process-wide singleton. auth stores the
 * callback, screen, mode and a random state; the SDK's reply reaches onResp through handleIntent,
 * which checks the state and calls requestUser, and the fetched user then goes to login or bind
 * according to the stored mode. Every step reports through the shared mCallback, so a newer auth
 * or unbind redirects the results of a flow still running. mPendingUser carries an unregistered
 * user from login across the registration screen to onRegister.
 */
package com.ixdavo.same.ui.login.third;

import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.same.bean.AccountBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.repository.HttpRepository;
import com.ixdavo.same.repository.WeChatRepository;
import com.ixdavo.same.ui.login.RegisterThirdPartyActivity;
import com.ixdavo.same.ui.login.third.bean.ThirdUserBean;
import com.ixdavo.same.ui.login.third.bean.WeChatTokenBean;
import com.ixdavo.same.ui.login.third.factory.LoginCallback;
import com.ixdavo.same.utils.LoginHelper;
import com.ixdavo.utils.RxUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.ref.WeakReference;
import java.util.UUID;

import io.reactivex.Observable;

/**
 * WeChat sign-in: asks the WeChat app for an auth code, which WXEntryActivity hands back; the code
 * is exchanged for a token and the user's info at the WeChat API (WeChatRepository). Signing in,
 * the cloud is asked whether that WeChat user has an account (the answer then carries the login
 * token), else the user registers it on RegisterThirdPartyActivity, which reports back through
 * onRegister; binding, the WeChat user is bound to the signed-in user.
 */
public class WechatLoginManager implements IWXAPIEventHandler {
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
    /**
     * requestUser treats any mode other than MODE_BIND as a login.
     */
    public static final int MODE_LOGIN = 1;
    public static final int MODE_BIND = 2;

    /**
     * Created lazily by getInstance, which is synchronized so two threads cannot create two
     * instances.
     */
    private static WechatLoginManager instance;
    private IWXAPI mApi;
    /**
     * Held weakly because the static instance outlives any screen; it is only read to open
     * RegisterThirdPartyActivity, and get() returns null once that screen is collected.
     */
    private WeakReference<Context> mScreen;
    private int mMode;
    /**
     * Sent with the request and compared with the reply's state in onResp; null means no
     * authorisation is waiting.
     */
    private String mState;
    private LoginCallback mCallback;
    /**
     * Kept only between an unregistered login result and onRegister; it is cleared when a login
     * finds the account registered.
     */
    private ThirdUserBean mPendingUser;

    public static synchronized WechatLoginManager getInstance() {
        if (instance == null) {
            instance = new WechatLoginManager();
        }
        return instance;
    }

    /**
     * Uses the application context so the API object does not keep an activity alive.
     */
    public void register(Context context) {
        mApi = WXAPIFactory.createWXAPI(context.getApplicationContext(), APP_ID, true);
        mApi.registerApp(APP_ID);
    }

    /**
     * The callback and screen are stored before the installed check so the not-installed error
     * reaches this caller. Mode and state are set only when a request will be sent, and
     * RESPONSE_START comes before sendReq, so a failed send follows it with -1.
     */
    public void auth(Context context, int mode, LoginCallback callback) {
        if (mApi == null) {
            register(context);
        }
        mCallback = callback;
        mScreen = new WeakReference<>(context);
        if (!mApi.isWXAppInstalled()) {
            callback.onResponse(-1, "未安装微信");
            return;
        }
        mMode = mode;
        mState = UUID.randomUUID().toString();
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = mState;
        callback.onResponse(LoginCallback.RESPONSE_START, "");
        if (!mApi.sendReq(req)) {
            callback.onResponse(-1, "微信授权失败");
        }
    }

    /**
     * Called by WXEntryActivity with the intent the WeChat app opened it with.
     */
    public boolean handleIntent(Intent intent) {
        // False before register or auth has created the API.
        return mApi != null && mApi.handleIntent(intent, this);
    }

    /**
     * Requests coming from WeChat are not handled.
     */
    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Drops replies that are not auth replies, that arrive with no callback or no pending
        // state, or whose state differs from the one sent.
        if (!(resp instanceof SendAuth.Resp) || mCallback == null || mState == null
                || !mState.equals(((SendAuth.Resp) resp).state)) {
            return;
        }
        // Cleared before acting so a second delivery of the same reply fails the state check.
        mState = null;
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            requestUser(((SendAuth.Resp) resp).code);
        } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            mCallback.onResponse(LoginCallback.RESPONSE_QUIET, "已取消");
        } else {
            // Any other failure passes WeChat's own errCode on as the error code.
            mCallback.onResponse(resp.errCode, "微信授权失败");
        }
    }

    /**
     * Exchanges the one-time code for a token, then fetches the user's info with the token's
     * openid and access token, and joins both into one ThirdUserBean.
     */
    private void requestUser(String code) {
        WeChatRepository weChatRepository = new WeChatRepository();
        weChatRepository.getAccessToken(code)
                .flatMap(token -> {
                    // A nonzero errcode ends the stream as an error carrying errmsg, so user info
                    // is never requested with a bad token.
                    if (token.getErrcode() != 0) {
                        return Observable.error(new IllegalStateException(token.getErrmsg()));
                    }
                    return weChatRepository.getUserInfo(token.getOpenid(), token.getAccess_token())
                            .map(user -> new ThirdUserBean(ThirdUserBean.TYPE_WECHAT, token, user));
                })
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<ThirdUserBean>() {
                    @Override
                    public void onSuccess(ThirdUserBean user) {
                        // The mode is read when the user arrives, so an auth started in between
                        // decides between bind and login.
                        if (mMode == MODE_BIND) {
                            bind(user);
                        } else {
                            login(user);
                        }
                    }

                    @Override
                    public void onFail(String code, String errorMsg) {
                        fail(code, errorMsg);
                    }
                });
    }

    private void login(ThirdUserBean user) {
        WeChatTokenBean token = user.getTokenBean();
        new HttpRepository().checkThirdRegister(token.getOpenid(), token.getAccess_token(), user.getType(), token.getUnionid())
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject result) {
                        JSONObject data = result.getJSONObject("data");
                        // A code other than "200", or a missing data object, goes to fail with the
                        // cloud's own code and message.
                        if (!"200".equals(result.getString("code")) || data == null) {
                            fail(result.getString("code"), result.getString("msg"));
                        } else if (data.getBooleanValue("isRegister")) {
                            mPendingUser = null;
                            // The data object of a registered user is the account to save, login
                            // token included.
                            LoginHelper.saveLoginInfo(data.toJavaObject(AccountBean.class));
                            mCallback.onLoginSuccess(user);
                        } else {
                            // Not registered yet: register the WeChat user first, then log in again.
                            mPendingUser = user;
                            // Quiet response first, so the caller stops its progress display
                            // before the registration screen opens.
                            mCallback.onResponse(LoginCallback.RESPONSE_QUIET, "");
                            RegisterThirdPartyActivity.open(mScreen.get(), user.getType(), token.getOpenid(),
                                    token.getAccess_token(), token.getUnionid());
                        }
                    }

                    @Override
                    public void onFail(String code, String errorMsg) {
                        fail(code, errorMsg);
                    }
                });
    }

    /**
     * RegisterThirdPartyActivity's outcome: once registered, the WeChat user logs in.
     */
    public void onRegister(boolean success) {
        // Nothing happens after a failed registration or with no pending user; mPendingUser stays
        // set, so a later success still retries the login.
        if (success && mPendingUser != null && mCallback != null) {
            mCallback.onResponse(LoginCallback.RESPONSE_START, "");
            login(mPendingUser);
        }
    }

    private void bind(ThirdUserBean user) {
        WeChatTokenBean token = user.getTokenBean();
        new HttpRepository().bindThirdUser(token.getOpenid(), token.getAccess_token(), user.getType(), token.getUnionid())
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        // Any successful response counts as bound; its content is not read.
                        mCallback.onBindSuccess(user);
                    }

                    @Override
                    public void onFail(String code, String errorMsg) {
                        fail(code, errorMsg);
                    }
                });
    }

    public void unbind(LoginCallback callback) {
        // Stored so fail reports to this caller, while success goes straight to the callback
        // passed in.
        mCallback = callback;
        callback.onResponse(LoginCallback.RESPONSE_START, "");
        new HttpRepository().unbindThirdUser(ThirdUserBean.TYPE_WECHAT)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        callback.onUnBindSuccess();
                    }

                    @Override
                    public void onFail(String code, String errorMsg) {
                        fail(code, errorMsg);
                    }
                });
    }

    /**
     * Turns a string code into the int for onResponse, for example "500" gives 500, while a
     * non-numeric or null code gives -1.
     */
    private void fail(String code, String errorMsg) {
        int errorCode;
        try {
            errorCode = Integer.parseInt(code);
        } catch (NumberFormatException e) {
            errorCode = -1;
        }
        // "0" would equal RESPONSE_START and read as a new request, so it is reported as -1.
        mCallback.onResponse(errorCode == LoginCallback.RESPONSE_START ? -1 : errorCode, errorMsg);
    }
}
