/*
 * Wraps the WeChat open platform HTTP endpoints as RxJava Observables, building the API service
 * through HttpHelper on each request with BASE_URL as its root. Token exchange and refresh use the
 * grant-type constants, and the check and user-info calls pass through the openid and access token
 * they receive. Callbacks registered with addCallback are kept in the inherited callbacks
 * collection and told to clear themselves when this model is cleared.
 */
package com.ixdavo.same.repository;

import com.ixdavo.base.BaseModel;
import com.ixdavo.network.HttpHelper;
import com.ixdavo.same.callback.BaseCallback;
import com.ixdavo.same.repository.api.WeChatApiService;
import com.ixdavo.same.ui.login.third.bean.ThirdUserBean;
import com.ixdavo.same.ui.login.third.bean.WeChatTokenBean;

import io.reactivex.Observable;

public class WeChatRepository extends BaseModel {
    public static final String BASE_URL = "https://api.weixin.qq.com/";
    public static final String GRANT_TYPE_CODE = "authorization_code";
    public static final String GRANT_TYPE_REFRESH_TOKEN = "refresh_token";

    /**
     * Every request method below calls this, so each request gets its own helper and service
     * instance rather than a shared one.
     */
    private WeChatApiService getWeChatApiService() {
        return new HttpHelper().setBaseUrl(BASE_URL).create(WeChatApiService.class);
    }

    public void addCallback(BaseCallback callback) {
        callbacks.add(callback);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // The inherited collection is iterated as Object, so only BaseCallback entries are
        // notified; every entry, notified or not, is then removed by the clear that follows.
        for (Object o : callbacks) {
            if (o instanceof BaseCallback) {
                ((BaseCallback) o).onCleared();
            }
        }
        callbacks.clear();
    }

    /**
     * Exchanges a login authorization code for a token, sending app id, app secret, the code and
     * the authorization_code grant type.
     */
    public Observable<WeChatTokenBean> getAccessToken(String code) {
        return getWeChatApiService().getAccessToken("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET",
                code, GRANT_TYPE_CODE);
    }

    /**
     * Refreshing sends only the app id, the refresh token and the refresh_token grant type; no
     * secret is passed.
     */
    public Observable<WeChatTokenBean> refreshToken(String refreshToken) {
        return getWeChatApiService().refreshToken("YOUR_WECHAT_APP_ID", refreshToken,
                GRANT_TYPE_REFRESH_TOKEN);
    }

    public Observable<WeChatTokenBean> checkAccessToken(String openid, String accessToken) {
        return getWeChatApiService().checkAccessToken(openid, accessToken);
    }

    public Observable<ThirdUserBean.WeChatUserBean> getUserInfo(String openid, String accessToken) {
        // The language argument is fixed to zh_CN, so user info is always requested in that
        // locale.
        return getWeChatApiService().getUserInfo(openid, accessToken, "zh_CN");
    }
}
