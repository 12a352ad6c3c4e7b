/*
 * Declares Retrofit GET calls for WeChat OAuth sign-in. Each call returns an RxJava Observable
 * that emits the parsed body, and every parameter goes into the query string. The code-exchange,
 * refresh and check calls share WeChatTokenBean as their reply type, and the check and profile
 * calls take an openid and an access token.
 */
package com.ixdavo.same.repository.api;

import com.ixdavo.same.ui.login.third.bean.ThirdUserBean;
import com.ixdavo.same.ui.login.third.bean.WeChatTokenBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * WeChat open API for sign-in: code for token, token refresh, token check and user profile.
 */
public interface WeChatApiService {

    @GET("sns/oauth2/access_token")
    Observable<WeChatTokenBean> getAccessToken(@Query("appid") String appId, @Query("secret") String secret,
                                               @Query("code") String code, @Query("grant_type") String grantType);

    /**
     * Takes the refresh token from an earlier token reply in place of the sign-in code.
     */
    @GET("sns/oauth2/refresh_token")
    Observable<WeChatTokenBean> refreshToken(@Query("appid") String appId, @Query("refresh_token") String refreshToken,
                                             @Query("grant_type") String grantType);

    @GET("sns/auth")
    Observable<WeChatTokenBean> checkAccessToken(@Query("openid") String openid, @Query("access_token") String accessToken);

    @GET("sns/userinfo")
    Observable<ThirdUserBean.WeChatUserBean> getUserInfo(@Query("openid") String openid,
                                                         @Query("access_token") String accessToken,
                                                         @Query("lang") String lang);
}
