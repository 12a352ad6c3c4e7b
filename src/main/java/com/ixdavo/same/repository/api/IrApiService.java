/*
 * Declares GET lookups against the infrared remote service, each sending its arguments as query
 * parameters and returning a BaseResponse. The calls cover matching a device by code, listing
 * brands and remote models, searching a model by name, reading a remote's key list and fetching
 * individual key data, with the string kfid carried across the key-level calls.
 */
package com.ixdavo.same.repository.api;

import com.ixdavo.bean.BaseResponse;
import com.ixdavo.same.bean.IrBrandBean;
import com.ixdavo.same.bean.IrKeyBean;
import com.ixdavo.same.bean.IrKeyDetailBean;
import com.ixdavo.same.bean.IrMatchBean;
import com.ixdavo.same.bean.IrRemoteBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Infrared remote control API
 */

public interface IrApiService {
    /**
     * getIrKey and getIrAirKey hit the same keyevent.php endpoint; one sends a numeric keyid, the
     * other a par string, and both send kfid.
     */
    @GET("ir/hl/keyevent.php?")
    Observable<BaseResponse<IrKeyBean>> getIrKey(@Query("keyid") int keyId, @Query("kfid") String kfid);

    @GET("ir/hl/keyevent.php?")
    Observable<BaseResponse<IrKeyBean>> getIrAirKey(@Query("par") String airBuild,
                                                    @Query("kfid") String kfid);

    /**
     * Matches by device_id and vcode, returning a single IrMatchBean.
     */
    @GET("ir/hl/getrid.php?")
    Observable<BaseResponse<IrMatchBean>> getMatchData(@Query("device_id") int deviceId,
                                                       @Query("vcode") String vCode);

    @GET("ir/hl/getbrandlist.php?")
    Observable<BaseResponse<List<IrBrandBean>>> getBrandList(@Query("device_id") int deviceId,
                                                             @Query("lang") String lang);

    /**
     * Lists remote models for one device_id and brand_id pair, as IrRemoteBean entries.
     */
    @GET("ir/hl/getmodellist.php?")
    Observable<BaseResponse<List<IrRemoteBean>>> getRemoteList(@Query("device_id") int deviceId,
                                                               @Query("brand_id") int brandId);

    @GET("ir/hl/getkeylist.php?")
    Observable<BaseResponse<IrKeyDetailBean>> getKeyList(@Query("kfid") String kfid);

    @GET("ir/hl/findmodel.php?")
    Observable<BaseResponse<IrKeyDetailBean>> searchRemote(@Query("device_id") int deviceId,
                                                           @Query("modelname") String modelName);

}
