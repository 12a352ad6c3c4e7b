/*
 * Declares one form-encoded POST to weather/getAreaWeather that sends province, city and area as
 * separate fields and maps the reply to WeatherBean.
 */
package com.ixdavo.same.repository.api;

import com.ixdavo.same.bean.WeatherBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ExtraApiService {
    @FormUrlEncoded
    @POST("weather/getAreaWeather")
    Observable<WeatherBean> getWeather(@Field("province") String province,
                                       @Field("city") String city,
                                       @Field("area") String area);

}
