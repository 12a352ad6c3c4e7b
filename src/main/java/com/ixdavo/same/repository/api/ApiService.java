/*
 * Declares the app's backend HTTP endpoints for Retrofit, each returning an RxJava Observable that
 * performs its request when subscribed. Paths are relative and resolve against the base URL of
 * whichever Retrofit instance creates this interface; downloadFile is the only method that takes a
 * full URL instead. Token calls send form-encoded field maps, the profile picture upload is
 * multipart, and nearly every other call posts a prebuilt RequestBody whose content and encoding
 * the caller decides. Most replies come wrapped in BaseResponse, typed with their payload where
 * one is expected, while a few return a raw Object or a fastjson JSONObject.
 */
package com.ixdavo.same.repository.api;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.SyncServiceBean;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.FloorBean;
import com.ixdavo.bean.db.HouseBean;
import com.ixdavo.bean.db.LinkageBean;
import com.ixdavo.bean.db.PadBean;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.bean.db.SceneBean;
import com.ixdavo.bean.db.ZoneBean;
import com.ixdavo.same.bean.AccountBean;
import com.ixdavo.same.bean.AirInfoHistoryBean;
import com.ixdavo.same.bean.AlarmCountBean;
import com.ixdavo.same.bean.AlarmMessageBean;
import com.ixdavo.same.bean.ChangeDefaultBean;
import com.ixdavo.same.bean.CheckTokenBean;
import com.ixdavo.same.bean.DeviceCategoryBean;
import com.ixdavo.same.bean.DeviceResponseBean;
import com.ixdavo.same.bean.GatewayBean;
import com.ixdavo.same.bean.HouseInfo;
import com.ixdavo.same.bean.HouseQrCodeBean;
import com.ixdavo.same.bean.HouseUserBean;
import com.ixdavo.same.bean.MessageCountBean;
import com.ixdavo.same.bean.ShareHouseBean;
import com.ixdavo.same.bean.SysMessageBean;
import com.ixdavo.same.bean.UserBean;
import com.ixdavo.same.bean.VersionInfo;
import com.ixdavo.same.bean.YSConfigBean;
import com.ixdavo.same.bean.YsBindBean;
import com.ixdavo.same.bean.ZoneDeviceCountBean;
import com.ixdavo.same.ui.device.lock.bean.UnlockRecordBean;
import com.ixdavo.same.ui.device.sensor.bean.HumanSensorRecordBean;
import com.ixdavo.same.ui.login.third.bean.ThirdInfoBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Api请求
 */

public interface ApiService {
    /**
     * login and refreshToken post to the same oauth/token path with identical signatures; they
     * differ only in the field map the caller builds, and each entry becomes one form field.
     */
    @FormUrlEncoded
    @POST("oauth/token")
    Observable<AccountBean> login(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("oauth/token")
    Observable<AccountBean> refreshToken(@FieldMap Map<String, Object> params);

    /**
     * Calls that take a RequestBody send it as the raw request body, so the caller must set its
     * media type and serialise the fields the server expects.
     */
    @POST("logout")
    Observable<BaseResponse> logout(@Body RequestBody body);

    @POST("app/account/v1/register")
    Observable<BaseResponse> register(@Body RequestBody body);

    @POST("app/account/v1/forgetPassword")
    Observable<BaseResponse> forgetPassword(@Body RequestBody body);

    /**
     * Takes no parameters, so the POST carries no request body; the same holds for deleteAppUser,
     * getPadList, getHouseList and getThirdAppUserInfo.
     */
    @POST("app/user/v1/getAppUserInfo")
    Observable<BaseResponse<UserBean>> getAppUserInfo();

    @POST("app/user/v1/thirdBind")
    Observable<BaseResponse> bindThirdUser(@Body RequestBody body);

    @POST("app/user/v1/bindEmail")
    Observable<BaseResponse> bindEmail(@Body RequestBody body);

    @POST("app/user/v1/changeMobile")
    Observable<BaseResponse> changeMobile(@Body RequestBody body);

    @POST("app/user/v1/deleteAppUser")
    Observable<BaseResponse> deleteAppUser();

    @POST("app/user/v1/thirdUnBind")
    Observable<BaseResponse> unbindThirdUser(@Body RequestBody body);

    /**
     * Multipart upload of a single part; the caller must build the MultipartBody.Part with its
     * form name and file body, and the reply payload is a String.
     */
    @Multipart
    @POST("app/user/v1/modifyProfilePicture")
    Observable<BaseResponse<String>> modifyProfilePicture(@Part MultipartBody.Part file);

    @POST("app/user/v1/checkPassword")
    Observable<BaseResponse> checkPassword(@Body RequestBody body);

    @POST("app/user/v1/modifyPassword")
    Observable<BaseResponse> modifyPassword(@Body RequestBody body);

    @POST("app/house/v1/houseInfo")
    Observable<BaseResponse<HouseInfo>> getHouse(@Body RequestBody body);

    @POST("app/user/v1/modifyAppUserInfo")
    Observable<BaseResponse<UserBean>> modifyAppUserInfo(@Body RequestBody body);

    /**
     * Adding a floor returns the created FloorBean, whereas modifying or deleting one returns an
     * untyped BaseResponse.
     */
    @POST("app/floor/v1/addFloor")
    Observable<BaseResponse<FloorBean>> addFloor(@Body RequestBody body);

    @POST("app/floor/v1/modifyFloor")
    Observable<BaseResponse> modifyFloor(@Body RequestBody body);

    @POST("app/floor/v1/deleteFloor")
    Observable<BaseResponse> deleteFloor(@Body RequestBody body);

    @POST("app/zone/v1/addZone")
    Observable<BaseResponse<ZoneBean>> addZone(@Body RequestBody body);

    /**
     * The batch variant returns a list of ZoneBean instead of the single one that addZone returns.
     */
    @POST("app/zone/v1/addZoneBatch")
    Observable<BaseResponse<List<ZoneBean>>> addZoneBatch(@Body RequestBody body);

    @POST("app/zone/v1/modifyZone")
    Observable<BaseResponse> modifyZone(@Body RequestBody body);

    @POST("app/zone/v1/deleteZone")
    Observable<BaseResponse> deleteZone(@Body RequestBody body);

    @POST("app/device/v1/listDevice")
    Observable<BaseResponse<List<DeviceBean>>> getDeviceList(@Body RequestBody body);

    /**
     * listRealDevice returns RealDeviceBean entries, a different model from the DeviceBean list
     * that listDevice returns.
     */
    @POST("app/device/v1/listRealDevice")
    Observable<BaseResponse<List<RealDeviceBean>>> getRealDeviceList(@Body RequestBody body);

    @POST("app/device/v1/addDevice")
    Observable<BaseResponse<DeviceResponseBean>> addDevice(@Body RequestBody body);

    /**
     * Batch add returns one DeviceResponseBean per entry in a list, while the single addDevice
     * returns one object.
     */
    @POST("app/device/v1/batchAddDevice")
    Observable<BaseResponse<List<DeviceResponseBean>>> addDeviceList(@Body RequestBody body);

    @POST("app/device/v1/addChildDevice")
    Observable<BaseResponse<DeviceBean>> addChildDevice(@Body RequestBody body);

    @POST("app/device/v1/modifyDevice")
    Observable<BaseResponse<DeviceResponseBean>> updateDevice(@Body RequestBody body);

    /**
     * Posts to batchModifyDevice yet yields a single DeviceResponseBean rather than a list.
     */
    @POST("app/device/v1/batchModifyDevice")
    Observable<BaseResponse<DeviceResponseBean>> updateRealDevice(@Body RequestBody body);

    @POST("app/device/v1/deleteDevice")
    Observable<BaseResponse> deleteDevice(@Body RequestBody body);

    @POST("app/device/v1/deleteChildDevice")
    Observable<BaseResponse> deleteChildDevice(@Body RequestBody body);

    /**
     * Returns device counts grouped per zone as ZoneDeviceCountBean entries.
     */
    @POST("app/device/v1/countZoneDevice")
    Observable<BaseResponse<List<ZoneDeviceCountBean>>> getZoneDeviceCount(@Body RequestBody body);

    @POST("app/scene/v1/list")
    Observable<BaseResponse<List<SceneBean>>> getSceneList(@Body RequestBody body);

    @POST("app/scene/v1/deleteScene")
    Observable<BaseResponse> deleteScene(@Body RequestBody body);

    @POST("app/scene/v1/addScene")
    Observable<BaseResponse<SceneBean>> addScene(@Body RequestBody body);

    @POST("app/house/v1/listHouseUser")
    Observable<BaseResponse<List<HouseUserBean>>> getHouseUserList(@Body RequestBody body);

    @POST("app/house/v1/modifyHouse")
    Observable<BaseResponse> modifyHouse(@Body RequestBody body);

    @POST("app/pad/v1/list")
    Observable<BaseResponse<List<PadBean>>> getPadList();

    @POST("app/pad/v1/unBind")
    Observable<BaseResponse> unBindPad(@Body RequestBody body);

    @POST("app/house/v1/deleteHouse")
    Observable<BaseResponse> deleteHouse(@Body RequestBody body);

    @POST("app/house/v1/deleteUserHouse")
    Observable<BaseResponse> deleteUserHouse(@Body RequestBody body);

    /**
     * Adding a relation returns the resulting HouseUserBean, so the caller gets the new member
     * back without fetching the list again.
     */
    @POST("app/house/v1/addRelation")
    Observable<BaseResponse<HouseUserBean>> addHouseUser(@Body RequestBody body);

    @POST("app/house/v1/modifyUserHouse")
    Observable<BaseResponse> modifyHouseUser(@Body RequestBody body);

    @POST("app/house/v1/addHouse")
    Observable<BaseResponse<HouseInfo>> addHouse(@Body RequestBody body);

    @POST("app/house/v1/transfer")
    Observable<BaseResponse> transferHouseUser(@Body RequestBody body);

    /**
     * Fetches the camera platform parameters as YSConfigBean through the invite path group,
     * alongside the QR code and invitation endpoints.
     */
    @POST("app/invite/v1/getYsParam")
    Observable<BaseResponse<YSConfigBean>> getYSConfig(@Body RequestBody body);

    @POST("app/invite/v1/createInviteQrCode")
    Observable<BaseResponse<HouseQrCodeBean>> createInviteQrCode(@Body RequestBody body);

    @POST("app/invite/v1/dealQrCode")
    Observable<BaseResponse> dealQrCode(@Body RequestBody body);

    @POST("app/invite/v1/isBound")
    Observable<BaseResponse<YsBindBean>> getYsBound(@Body RequestBody body);

    @POST("app/invite/v1/beInvitedList")
    Observable<BaseResponse<List<ShareHouseBean>>> beInvitedList(@Body RequestBody body);

    @POST("app/invite/v1/inviteList")
    Observable<BaseResponse<List<ShareHouseBean>>> inviteList(@Body RequestBody body);

    @POST("app/invite/v1/dealRecord")
    Observable<BaseResponse> dealRecord(@Body RequestBody body);

    @POST("app/invite/v1/deleteRecord")
    Observable<BaseResponse> deleteRecord(@Body RequestBody body);

    @POST("app/account/v1/registerByThird")
    Observable<BaseResponse> registerThirdParty(@Body RequestBody body);

    /**
     * Returns a fastjson JSONObject instead of a BaseResponse, so the caller must read the fields
     * of the reply itself.
     */
    @POST("app/account/v1/isRegisterByThird")
    Observable<JSONObject> checkThirdRegister(@Body RequestBody body);

    /**
     * Form-encoded like login, but the reply to check_token comes wrapped in BaseResponse with a
     * CheckTokenBean payload.
     */
    @FormUrlEncoded
    @POST("oauth/check_token")
    Observable<BaseResponse<CheckTokenBean>> checkToken(@FieldMap Map<String, Object> params);

    /**
     * The verification code senders, here and further down, each post their own body to a separate
     * path for registration, password reset, email binding, mobile change, login and third-party
     * registration.
     */
    @POST("app/account/v1/sendRegisterCode")
    Observable<BaseResponse> sendRegisterCode(@Body RequestBody body);

    @POST("app/account/v1/sendForgetPasswordCode")
    Observable<BaseResponse> sendForgetPasswordCode(@Body RequestBody body);

    @POST("app/user/v1/sendEmailBindCode")
    Observable<BaseResponse> sendEmailBindCode(@Body RequestBody body);

    @POST("app/user/v1/sendChangeMobileCode")
    Observable<BaseResponse> sendChangeMobileCode(@Body RequestBody body);

    @POST("app/alarm/v1/listAlarmRecord")
    Observable<BaseResponse<List<AlarmMessageBean>>> getAlarmRecord(@Body RequestBody body);

    /**
     * Returns one AirInfoHistoryBean rather than a list; the averaging and time range depend on
     * what the caller puts in the body.
     */
    @POST("app/deviceStatus/v1/getAvgHistoryList")
    Observable<BaseResponse<AirInfoHistoryBean>> getAvgHistoryList(@Body RequestBody body);

    @POST("app/linkage/v1/list")
    Observable<BaseResponse<List<LinkageBean>>> getLinkageList(@Body RequestBody body);

    @POST("app/linkage/v1/deleteLinkage")
    Observable<BaseResponse> deleteLinkage(@Body RequestBody body);

    @POST("app/linkage/v1/addLinkage")
    Observable<BaseResponse<LinkageBean>> addLinkage(@Body RequestBody body);

    @POST("app/gateway/v1/bindGateway")
    Observable<BaseResponse<GatewayBean>> bindGateway(@Body RequestBody body);

    @POST("app/gateway/v1/unbindGateway")
    Observable<BaseResponse> unbindGateway(@Body RequestBody body);

    @POST("app/feedback/v1/saveFeedBack")
    Observable<BaseResponse> saveFeedBack(@Body RequestBody body);

    @POST("app/ota/v1/latestVersion")
    Observable<BaseResponse<List<VersionInfo>>> getVersionInfo(@Body RequestBody body);

    @POST("app/deviceStatus/v1/getUnlockHistory")
    Observable<BaseResponse<List<UnlockRecordBean>>> getUnlockHistory(@Body RequestBody body);

    @POST("app/deviceStatus/v1/getHumanSensorHistory")
    Observable<BaseResponse<List<HumanSensorRecordBean>>> getHumanSensorHistory(@Body RequestBody body);

    @POST("app/notice/v1/listSysNoticeRecord")
    Observable<BaseResponse<List<SysMessageBean>>> getSysNoticeRecord(@Body RequestBody body);

    /**
     * The notice and alarm read and delete actions return Observable<Object>, so their replies are
     * parsed without a typed model and callers can check little beyond success or error.
     */
    @POST("app/notice/v1/readOne")
    Observable<Object> sysNoticeReadOne(@Body RequestBody body);

    /**
     * Notice and house unread counts both yield MessageCountBean, while alarmUnreadCount further
     * down yields AlarmCountBean.
     */
    @POST("app/notice/v1/countUnread")
    Observable<BaseResponse<MessageCountBean>> sysUnreadCount(@Body RequestBody body);

    @POST("app/notice/v1/readAll")
    Observable<Object> sysNoticeReadAll(@Body RequestBody body);

    @POST("app/notice/v1/deleteOne")
    Observable<Object> sysNoticeDeleteOne(@Body RequestBody body);

    @POST("app/notice/v1/deleteAll")
    Observable<Object> sysNoticeDeleteAll(@Body RequestBody body);

    @POST("app/house/v1/countUnread")
    Observable<BaseResponse<MessageCountBean>> houseUnreadCount(@Body RequestBody body);

    @POST("app/house/v1/listUserHouse")
    Observable<BaseResponse<List<HouseBean>>> getHouseList();

    /**
     * A GET with no parameters; the device type menu comes back as a list of DeviceCategoryBean.
     */
    @GET("app/deviceTypeMenu/v1/deviceTypeList")
    Observable<BaseResponse<List<DeviceCategoryBean>>> deviceTypeList();

    @GET
    @Streaming
    Observable<ResponseBody> downloadFile(@Url String url);

    @POST("app/alarm/v1/countUnread")
    Observable<BaseResponse<AlarmCountBean>> alarmUnreadCount(@Body RequestBody body);

    @POST("app/alarm/v1/readOne")
    Observable<Object> alarmReadOne(@Body RequestBody body);

    @POST("app/alarm/v1/readAll")
    Observable<Object> alarmReadAll(@Body RequestBody body);

    @POST("app/alarm/v1/deleteOne")
    Observable<Object> alarmDeleteOne(@Body RequestBody body);

    @POST("app/alarm/v1/deleteAll")
    Observable<Object> alarmDeleteAll(@Body RequestBody body);

    @POST("app/account/v1/sendLoginCode")
    Observable<BaseResponse> sendLoginCode(@Body RequestBody body);

    /**
     * Posts to closeDeviceAlarm; which alarm gets closed is decided only by the body the caller
     * sends.
     */
    @POST("app/alarm/v1/closeDeviceAlarm")
    Observable<Object> clearLowElectricAlarm(@Body RequestBody body);

    @POST("app/gateway/v1/findUserGateway")
    Observable<BaseResponse<List<GatewayBean>>> findUserGateway(@Body RequestBody body);

    /**
     * Reports an existing gateway binding as a GatewayBean, whereas findUserGateway returns a list
     * of them.
     */
    @POST("app/gateway/v1/gatewayBoundInfo")
    Observable<BaseResponse<GatewayBean>> checkGatewayBind(@Body RequestBody body);

    @POST("app/account/v1/sendThirdRegisterCode")
    Observable<BaseResponse> sendThirdRegisterCode(@Body RequestBody body);

    @POST("app/user/v1/getAppThirdBindInfoVo")
    Observable<BaseResponse<ThirdInfoBean>> getThirdAppUserInfo();

    @POST("app/device/v1/deviceLogin")
    Observable<BaseResponse> deviceLogin(@Body RequestBody body);

    @POST("app/pad/v1/bind")
    Observable<BaseResponse> bindPad(@Body RequestBody data);

    @POST("app/house/v1/switchDefault")
    Observable<BaseResponse<ChangeDefaultBean>> switchDefault(@Body RequestBody data);

    /**
     * The engineer path group mirrors some app endpoints, covering adding a house, listing device
     * types and reading house info, under a separate prefix.
     */
    @POST("engineer/v1/addHouse")
    Observable<BaseResponse<HouseInfo>> addHouseForBuilder(@Body RequestBody data);

    @GET("engineer/v1/deviceTypeList")
    Observable<BaseResponse<List<DeviceCategoryBean>>> engineerList();

    @POST("engineer/v1/houseInfo")
    Observable<BaseResponse<HouseInfo>> getBuilderHouse(@Body RequestBody data);

    /**
     * Saving house info returns a SyncServiceBean instead of the HouseInfo returned by the other
     * engineer house calls.
     */
    @POST("engineer/v1/saveHouseInfo")
    Observable<BaseResponse<SyncServiceBean>> syncHouseData(@Body RequestBody data);
}
