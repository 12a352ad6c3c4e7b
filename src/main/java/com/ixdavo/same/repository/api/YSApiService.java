/*
 * Declares Retrofit form POSTs to the Ezviz open API. Because of @Url, the caller passes each
 * call's full address, so no path is fixed here, and every call sends the access token as a form
 * field. Replies come in three types: a raw Object for flip and setDefence, the YSBaseResponse
 * envelope for setPolicy and getStatus, and YsConfirmRightResponse for the three confirm-right
 * calls.
 */
package com.ixdavo.same.repository.api;

import com.ixdavo.bean.YSBaseResponse;
import com.ixdavo.same.bean.YSDeviceStatus;
import com.ixdavo.same.bean.YsConfirmRightResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Ezviz open API. Every call takes its absolute URL and sends form fields.
 */
public interface YSApiService {

    @FormUrlEncoded
    @POST
    Observable<Object> flip(@Url String url, @Field("accessToken") String accessToken,
                            @Field("deviceSerial") String deviceSerial, @Field("channelNo") String channelNo,
                            @Field("command") String command);

    /**
     * Uses the raw YSBaseResponse type, so the envelope's data comes back untyped.
     */
    @FormUrlEncoded
    @POST
    Observable<YSBaseResponse> setPolicy(@Url String url, @Field("accessToken") String accessToken,
                                         @Field("accountId") String accountId, @Field("policy") String policy);

    /**
     * The envelope is typed here, so a successful reply's data is parsed as YSDeviceStatus.
     */
    @FormUrlEncoded
    @POST
    Observable<YSBaseResponse<YSDeviceStatus>> getStatus(@Url String url, @Field("accessToken") String accessToken,
                                                         @Field("deviceSerial") String deviceSerial);

    /**
     * isDefence is the only int field, and Retrofit writes it into the form as its decimal text.
     */
    @FormUrlEncoded
    @POST
    Observable<Object> setDefence(@Url String url, @Field("accessToken") String accessToken,
                                  @Field("deviceSerial") String deviceSerial, @Field("isDefence") int isDefence);

    /**
     * The three confirm-right calls share one signature and one reply type. They differ only by
     * name and by the URL the caller passes.
     */
    @FormUrlEncoded
    @POST
    Observable<YsConfirmRightResponse> autoConfirmRight(@Url String url, @Field("accessToken") String accessToken,
                                                        @Field("deviceSerial") String deviceSerial);

    @FormUrlEncoded
    @POST
    Observable<YsConfirmRightResponse> outlineConfirmRight(@Url String url, @Field("accessToken") String accessToken,
                                                           @Field("deviceSerial") String deviceSerial);

    @FormUrlEncoded
    @POST
    Observable<YsConfirmRightResponse> onlineConfirmRight(@Url String url, @Field("accessToken") String accessToken,
                                                          @Field("deviceSerial") String deviceSerial);
}
