/*
 * Turns each screen request into one service call and returns that call's Observable without
 * subscribing to it. Every call builds a fresh HttpHelper through helper(), so the Authorization
 * header reflects whatever token AppPref_ holds at that moment. api() and ir() then create the
 * service from that helper, and ir() and getWeather() first switch the base URL. Arguments become
 * a request in one of three ways: body() packs key/value pairs into a JSON map, json() serialises
 * a whole bean, and oauth() builds the login parameter map with client_id set. onCleared tells
 * each registered BaseCallback that the model is gone, then drops them all.
 */
package com.ixdavo.same.repository;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ixdavo.base.BaseModel;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.FloorBean;
import com.ixdavo.bean.db.HouseBean;
import com.ixdavo.bean.db.LinkageBean;
import com.ixdavo.bean.db.PadBean;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.bean.db.SceneBean;
import com.ixdavo.bean.db.ZoneBean;
import com.ixdavo.network.HttpHelper;
import com.ixdavo.same.bean.AccountBean;
import com.ixdavo.same.bean.AirInfoHistoryBean;
import com.ixdavo.same.bean.AlarmMessageBean;
import com.ixdavo.same.bean.ChangeDefaultBean;
import com.ixdavo.same.bean.CheckTokenBean;
import com.ixdavo.same.bean.DeviceCategoryBean;
import com.ixdavo.same.bean.DeviceResponseBean;
import com.ixdavo.same.bean.GatewayBean;
import com.ixdavo.same.bean.HouseInfo;
import com.ixdavo.same.bean.HouseQrCodeBean;
import com.ixdavo.same.bean.HouseUserBean;
import com.ixdavo.same.bean.IrBrandBean;
import com.ixdavo.same.bean.IrKeyBean;
import com.ixdavo.same.bean.IrKeyDetailBean;
import com.ixdavo.same.bean.IrMatchBean;
import com.ixdavo.same.bean.IrRemoteBean;
import com.ixdavo.same.bean.MessageCountBean;
import com.ixdavo.same.bean.ShareHouseBean;
import com.ixdavo.same.bean.SysMessageBean;
import com.ixdavo.same.bean.UserBean;
import com.ixdavo.same.bean.WeatherBean;
import com.ixdavo.same.bean.YSConfigBean;
import com.ixdavo.same.bean.YsBindBean;
import com.ixdavo.same.bean.ZoneDeviceCountBean;
import com.ixdavo.same.callback.BaseCallback;
import com.ixdavo.same.repository.api.ApiService;
import com.ixdavo.same.repository.api.ExtraApiService;
import com.ixdavo.same.repository.api.IrApiService;
import com.ixdavo.same.ui.device.lock.bean.UnlockRecordBean;
import com.ixdavo.same.ui.device.sensor.bean.HumanSensorRecordBean;
import com.ixdavo.same.ui.login.third.bean.ThirdInfoBean;
import com.ixdavo.utils.CommonUtils;
import com.norlelin.AppPref_;

import io.reactivex.Observable;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Cloud REST access for every screen: ApiService on the cloud, ExtraApiService for weather and
 * IrApiService for the IR code library. Requests carry the stored token; bodies are JSON objects
 * whose keys are the argument names.
 */
public class HttpRepository extends BaseModel {
    /**
     * These base URLs are swapped in by getWeather and ir(); every other call keeps whatever base
     * URL HttpHelper starts with.
     */
    public static final String WEATHER_URL = "https://weather.vendor.example/";
    public static final String IR_URL = "https://ir.vendor.example/";
    /**
     * This is the content type of every body built by json(), and so of every body built by body()
     * as well.
     */
    private static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=utf-8");

    /**
     * Registers a callback to be told when this model is cleared; the callbacks list is inherited
     * from BaseModel.
     */
    public void addCallback(BaseCallback callback) {
        callbacks.add(callback);
    }

    @Override
    public void onCleared() {
        // The base cleanup runs first, then each registered callback is notified.
        super.onCleared();
        for (Object o : callbacks) {
            // Entries that are not a BaseCallback are skipped rather than cast.
            if (o instanceof BaseCallback) {
                ((BaseCallback) o).onCleared();
            }
        }
        // Emptying the list stops a second onCleared from notifying the same callbacks again, and
        // releases them.
        callbacks.clear();
    }

    /**
     * Each service gets the header "Authorization: &lt;token type&gt; &lt;access token&gt;" once a
     * login has stored a token.
     */
    private HttpHelper helper() {
        // A fresh header map and HttpHelper are built per call, so a token stored or replaced
        // after login is used by the next request without rebuilding anything.
        Map<String, String> headers = new HashMap<>();
        AppPref_ pref = AppPref_.getInstance();
        String token = pref.getToken();
        // Without a token, as before any login, the map stays empty and no Authorization header is
        // sent.
        if (!TextUtils.isEmpty(token)) {
            String type = pref.getTokenType();
            // A missing or empty token type falls back to bearer, so token t1 gives "bearer t1",
            // while a stored type Bearer gives "Bearer t1".
            headers.put("Authorization", (TextUtils.isEmpty(type) ? "bearer" : type) + " " + token);
        }
        return new HttpHelper().setHeader(headers);
    }

    private ApiService api() {
        // Every cloud call goes through here and so picks up the current token header.
        return helper().create(ApiService.class);
    }

    /**
     * Arguments alternate key and value: body("houseId", 5, "floorUid", "f1") gives
     * {"houseId":5,"floorUid":"f1"}. An odd count throws ArrayIndexOutOfBoundsException, a
     * non-String key throws ClassCastException, a repeated key keeps its last value, and no
     * arguments give {}.
     */
    private static RequestBody body(Object... keyValues) {
        Map<String, Object> json = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            // HashMap does not keep argument order, so the JSON keys may come out in any order.
            json.put((String) keyValues[i], keyValues[i + 1]);
        }
        // Values go through the same Gson as beans, so a list of DeviceBean here also loses its
        // *Temp fields, and null values are dropped by Gson's default.
        return json(json);
    }

    /**
     * Written by Gson, field by field, as the answers are read; null fields are left out.
     */
    private static RequestBody json(Object bean) {
        // the beans' *Temp fields hold screen-side copies (a device and its own task point at each other): not sent
        Gson gson = new GsonBuilder().setExclusionStrategies(new ExclusionStrategy() {
            // The match is by field name in every serialised class, nested ones included; map keys
            // built by body() are not fields, so they are kept.
            public boolean shouldSkipField(FieldAttributes f) { return f.getName().endsWith("Temp"); }
            public boolean shouldSkipClass(Class<?> clazz) { return false; }
        }).create();
        // A new Gson is built on each call; a List argument, as from addDeviceList, becomes a JSON
        // array.
        return RequestBody.create(JSON_TYPE, gson.toJson(bean));
    }

    /**
     * Login parameters are a map handed to the service, not a JSON body. client_id is engineer
     * when isBuild is true and app otherwise; caller pairs are put after it, so a client_id among
     * them would replace it.
     */
    private static Map<String, Object> oauth(boolean isBuild, Object... keyValues) {
        Map<String, Object> params = new HashMap<>();
        params.put("client_id", isBuild ? "engineer" : "app");
        for (int i = 0; i < keyValues.length; i += 2) {
            params.put((String) keyValues[i], keyValues[i + 1]);
        }
        return params;
    }

    // ---- account ----

    public Observable<AccountBean> login(String account, String password, boolean isBuild) {
        // With isBuild false this sends {client_id: app, grant_type: password, username: account,
        // password: password}.
        return api().login(oauth(isBuild, "grant_type", "password", "username", account, "password", password));
    }

    public Observable<AccountBean> loginCode(String account, String code, boolean isBuild) {
        // Uses the same login endpoint; grant_type verify_code sends the code in place of the
        // password.
        return api().login(oauth(isBuild, "grant_type", "verify_code", "username", account, "code", code));
    }

    public Observable<AccountBean> refreshToken(String refreshToken, boolean isBuild) {
        // Sends grant_type refresh_token with the given token, under the same client_id rule as
        // login.
        return api().refreshToken(oauth(isBuild, "grant_type", "refresh_token", "refresh_token", refreshToken));
    }

    public Observable<BaseResponse<CheckTokenBean>> checkToken(String token) {
        // Uses a plain parameter map holding only the token, not a JSON body.
        Map<String, Object> params = new HashMap<>();
        params.put("token", token);
        return api().checkToken(params);
    }

    public Observable<BaseResponse> logout(String token) {
        // logout and the send-code calls below each wrap their single argument, as {"token": ...}
        // or {"account": ...}.
        return api().logout(body("token", token));
    }

    public Observable<BaseResponse> register(String account, String code, String password) {
        // register and forgetPassword send the same three keys to different endpoints.
        return api().register(body("account", account, "code", code, "password", password));
    }

    public Observable<BaseResponse> forgetPassword(String account, String code, String password) {
        return api().forgetPassword(body("account", account, "code", code, "password", password));
    }

    public Observable<BaseResponse> registerThirdParty(String openid, String unionid, String account, String accessToken,
                                                       int registerType, String userId, String code) {
        // registerType is sent as a number; any null argument, such as a missing unionid, is
        // dropped from the JSON.
        return api().registerThirdParty(body("openid", openid, "unionid", unionid, "account", account,
                "accessToken", accessToken, "registerType", registerType, "userId", userId, "code", code));
    }

    /**
     * Answers data.isRegister and, for a registered third-party user, the account's oauth token fields.
     */
    public Observable<JSONObject> checkThirdRegister(String openid, String accessToken, int thirdType, String unionid) {
        // The answer is parsed as a fastjson JSONObject rather than a typed response, so callers
        // read its fields by name.
        return api().checkThirdRegister(body("openid", openid, "accessToken", accessToken, "thirdType", thirdType,
                "unionid", unionid));
    }

    public Observable<BaseResponse> bindThirdUser(String openid, String accessToken, int thirdType, String unionid) {
        // Sends the same four fields as checkThirdRegister, but to the bind endpoint.
        return api().bindThirdUser(body("openid", openid, "accessToken", accessToken, "thirdType", thirdType,
                "unionid", unionid));
    }

    public Observable<BaseResponse> sendRegisterCode(String account) {
        return api().sendRegisterCode(body("account", account));
    }

    public Observable<BaseResponse> sendLoginCode(String account) {
        return api().sendLoginCode(body("account", account));
    }

    public Observable<BaseResponse> sendForgetPasswordCode(String account) {
        return api().sendForgetPasswordCode(body("account", account));
    }

    public Observable<BaseResponse> sendThirdRegisterCode(String account) {
        return api().sendThirdRegisterCode(body("account", account));
    }

    public Observable<BaseResponse> sendChangeMobileCode(String account) {
        return api().sendChangeMobileCode(body("account", account));
    }

    public Observable<BaseResponse> sendEmailBindCode(String account) {
        return api().sendEmailBindCode(body("account", account));
    }

    // ---- user ----

    public Observable<BaseResponse<UserBean>> getAppUserInfo() {
        return api().getAppUserInfo();
    }

    public Observable<BaseResponse<UserBean>> modifyAppUserInfo(UserBean userBean) {
        // Sends the whole bean; modifyNickName and modifyPushInfo below reuse this endpoint with
        // only the fields they change.
        return api().modifyAppUserInfo(json(userBean));
    }

    public Observable<BaseResponse<UserBean>> modifyNickName(String nickName) {
        return api().modifyAppUserInfo(body("nickName", nickName));
    }

    public Observable<BaseResponse<UserBean>> modifyPushInfo(String pushId) {
        // The phone model from CommonUtils is added to every push id update.
        return api().modifyAppUserInfo(body("pushId", pushId, "phoneModel", CommonUtils.getPhoneModel()));
    }

    public Observable<BaseResponse<String>> modifyAvatar(String path) {
        // The file is not checked here; OkHttp reads it only when the body is written, so a bad
        // path fails at send time.
        File file = new File(path);
        return api().modifyProfilePicture(MultipartBody.Part.createFormData("file", file.getName(),
                RequestBody.create(MediaType.parse("image/*"), file)));
    }

    public Observable<BaseResponse> modifyPassword(String oldPassword, String newPassword) {
        // Both passwords go in one body, under oldPassword and newPassword.
        return api().modifyPassword(body("oldPassword", oldPassword, "newPassword", newPassword));
    }

    public Observable<BaseResponse> checkPassword(String password) {
        return api().checkPassword(body("password", password));
    }

    public Observable<BaseResponse> changeMobile(String account, String code) {
        return api().changeMobile(body("account", account, "code", code));
    }

    public Observable<BaseResponse> bindEmail(String account, String code) {
        return api().bindEmail(body("account", account, "code", code));
    }

    public Observable<BaseResponse> deleteAppUser() {
        return api().deleteAppUser();
    }

    public Observable<BaseResponse> unbindThirdUser(int thirdType) {
        // thirdType is sent as a number, the same code used by checkThirdRegister and
        // bindThirdUser.
        return api().unbindThirdUser(body("thirdType", thirdType));
    }

    public Observable<BaseResponse<ThirdInfoBean>> getThirdAppUserInfo() {
        return api().getThirdAppUserInfo();
    }

    // ---- house and members ----

    public Observable<BaseResponse<List<HouseBean>>> getHouseList() {
        return api().getHouseList();
    }

    public Observable<BaseResponse<HouseInfo>> getHouse(long houseId) {
        // houseId is a long and is serialised as a JSON number.
        return api().getHouse(body("houseId", houseId));
    }

    /**
     * houseInfo without a house id answers the user's default house.
     */
    public Observable<BaseResponse<HouseInfo>> getDefaultHouse() {
        // body() with no pairs sends an empty object, {}.
        return api().getHouse(body());
    }

    public Observable<BaseResponse<HouseInfo>> getBuilderHouse() {
        // Sends the same empty body as getDefaultHouse, to a separate endpoint.
        return api().getBuilderHouse(body());
    }

    public Observable<BaseResponse<HouseInfo>> addHouse(String houseName, String housePosition, String sunWork,
                                                        String seasonMonth, List<String> zoneNameList) {
        // zoneNameList goes out as a JSON array of names.
        return api().addHouse(body("houseName", houseName, "housePosition", housePosition, "sunWork", sunWork,
                "seasonMonth", seasonMonth, "zoneNameList", zoneNameList));
    }

    public Observable<BaseResponse> modifyHouse(long houseId, String houseName, String housePosition,
                                                String seasonMonth, String sunWork) {
        return api().modifyHouse(body("houseId", houseId, "houseName", houseName, "housePosition", housePosition,
                "seasonMonth", seasonMonth, "sunWork", sunWork));
    }

    public Observable<BaseResponse<ChangeDefaultBean>> switchDefault(long houseId) {
        // The answer is a ChangeDefaultBean rather than a plain BaseResponse.
        return api().switchDefault(body("houseId", houseId));
    }

    public Observable<BaseResponse<MessageCountBean>> houseUnreadCount(long houseId) {
        return api().houseUnreadCount(body("houseId", houseId));
    }

    public Observable<BaseResponse<List<HouseUserBean>>> getHouseUserList(long houseId) {
        return api().getHouseUserList(body("houseId", houseId));
    }

    public Observable<BaseResponse<HouseUserBean>> addHouseUser(boolean isInvite, long houseId, int roleType,
                                                                String account, String markName) {
        // isInvite is sent as a JSON boolean; a null account or markName is left out.
        return api().addHouseUser(body("isInvite", isInvite, "houseId", houseId, "roleType", roleType,
                "account", account, "markName", markName));
    }

    /**
     * Gives the engineer's account the manager role (2) in the house.
     */
    public Observable<BaseResponse<HouseUserBean>> builderAuthorize(long houseId, String account) {
        // Passes isInvite false and a null markName, so markName is not sent.
        return addHouseUser(false, houseId, 2, account, null);
    }

    public Observable<BaseResponse> modifyHouseUser(String appUserId, long houseId, int roleType, String markName) {
        // appUserId names the member, and houseId the house the change applies to.
        return api().modifyHouseUser(body("appUserId", appUserId, "houseId", houseId, "roleType", roleType,
                "markName", markName));
    }

    public Observable<BaseResponse> deleteUserHouse(String appUserId, long houseId) {
        return api().deleteUserHouse(body("appUserId", appUserId, "houseId", houseId));
    }

    public Observable<BaseResponse> transferHouseUser(String appUserId, long houseId) {
        return api().transferHouseUser(body("appUserId", appUserId, "houseId", houseId));
    }

    // ---- floors and zones ----

    public Observable<BaseResponse<FloorBean>> addFloor(long houseId, String floorName, List<String> zoneNameList) {
        return api().addFloor(body("houseId", houseId, "floorName", floorName, "zoneNameList", zoneNameList));
    }

    public Observable<BaseResponse> modifyFloor(long houseId, String floorUid, String floorName) {
        // Floors and zones are named by their uid strings, houses by numeric id.
        return api().modifyFloor(body("houseId", houseId, "floorUid", floorUid, "floorName", floorName));
    }

    public Observable<BaseResponse> deleteFloor(long houseId, String floorUid) {
        return api().deleteFloor(body("houseId", houseId, "floorUid", floorUid));
    }

    public Observable<BaseResponse<List<ZoneBean>>> addZone(long houseId, String floorUid, List<String> zoneNameList) {
        // Uses the batch endpoint, sending every name in zoneNameList in one request.
        return api().addZoneBatch(body("houseId", houseId, "floorUid", floorUid, "zoneNameList", zoneNameList));
    }

    public Observable<BaseResponse> modifyZone(long houseId, String floorUid, String zoneUid, String zoneName) {
        return api().modifyZone(body("houseId", houseId, "floorUid", floorUid, "zoneUid", zoneUid,
                "zoneName", zoneName));
    }

    public Observable<BaseResponse> deleteZone(long houseId, String zoneUid) {
        return api().deleteZone(body("houseId", houseId, "zoneUid", zoneUid));
    }

    public Observable<BaseResponse<List<ZoneDeviceCountBean>>> getZoneDeviceCount(long houseId) {
        return api().getZoneDeviceCount(body("houseId", houseId));
    }

    // ---- devices ----

    public Observable<BaseResponse<List<DeviceBean>>> getDeviceList(long houseId) {
        return api().getDeviceList(body("houseId", houseId));
    }

    public Observable<BaseResponse<List<RealDeviceBean>>> getRealDeviceList(long houseId) {
        return api().getRealDeviceList(body("houseId", houseId));
    }

    public Observable<BaseResponse<DeviceResponseBean>> addDevice(RealDeviceBean realDeviceBean) {
        return api().addDevice(json(realDeviceBean));
    }

    public Observable<BaseResponse<List<DeviceResponseBean>>> addDeviceList(List<RealDeviceBean> list) {
        // The whole list becomes one JSON array, with each bean's *Temp fields skipped.
        return api().addDeviceList(json(list));
    }

    public Observable<BaseResponse<DeviceBean>> addChildDevice(DeviceBean deviceBean) {
        // Child devices are sent as a DeviceBean and real devices as a RealDeviceBean, to separate
        // endpoints.
        return api().addChildDevice(json(deviceBean));
    }

    public Observable<BaseResponse<DeviceResponseBean>> updateDevice(DeviceBean deviceBean) {
        return api().updateDevice(json(deviceBean));
    }

    public Observable<BaseResponse<DeviceResponseBean>> updateRealDevice(RealDeviceBean realDeviceBean) {
        return api().updateRealDevice(json(realDeviceBean));
    }

    public Observable<BaseResponse> deleteDevice(long houseId, String ieeeAddr) {
        // Devices are removed by ieeeAddr; child devices, below, are removed by devUid.
        return api().deleteDevice(body("houseId", houseId, "ieeeAddr", ieeeAddr));
    }

    public Observable<BaseResponse> deleteChildDevice(long houseId, String devUid) {
        return api().deleteChildDevice(body("houseId", houseId, "devUid", devUid));
    }

    public Observable<BaseResponse<List<DeviceCategoryBean>>> deviceTypeList() {
        return api().deviceTypeList();
    }

    public Observable<BaseResponse<AirInfoHistoryBean>> getAvgHistoryList(long houseId, String devUid, int timeType,
                                                                          List<String> keys) {
        // keys is sent as a JSON array, and timeType is passed through as a number.
        return api().getAvgHistoryList(body("houseId", houseId, "devUid", devUid, "timeType", timeType, "keys", keys));
    }

    public Observable<BaseResponse<List<UnlockRecordBean>>> getUnlockHistory(long houseId, String devUid,
                                                                              long startTime, long endTime) {
        // startTime and endTime are sent as given, as JSON numbers; no range check is made here.
        return api().getUnlockHistory(body("houseId", houseId, "devUid", devUid, "startTime", startTime,
                "endTime", endTime));
    }

    public Observable<BaseResponse<List<HumanSensorRecordBean>>> getHumanSensorHistory(long houseId, String devUid,
                                                                                        long startTime, long endTime) {
        return api().getHumanSensorHistory(body("houseId", houseId, "devUid", devUid, "startTime", startTime,
                "endTime", endTime));
    }

    public Observable<ResponseBody> downloadFile(String url) {
        // The url goes straight to the service, and the raw ResponseBody comes back for the caller
        // to read.
        return api().downloadFile(url);
    }

    // ---- gateways and pads ----

    public Observable<BaseResponse<GatewayBean>> bindGateway(long houseId, String devName, String udid, String zoneUid) {
        // Passes null for extraJson, deviceList and gatewayUid, which Gson then leaves out, so
        // only the first four fields are sent, minus any of them that are null.
        return bindGateway(houseId, devName, udid, zoneUid, null, null, null);
    }

    public Observable<BaseResponse<GatewayBean>> bindGateway(long houseId, String devName, String udid, String zoneUid,
                                                             String extraJson, List<DeviceBean> deviceList,
                                                             String gatewayUid) {
        // deviceList, when given, is serialised by the same Gson as json(), so its *Temp fields
        // are skipped.
        return api().bindGateway(body("houseId", houseId, "devName", devName, "udid", udid, "zoneUid", zoneUid,
                "extraJson", extraJson, "deviceList", deviceList, "gatewayUid", gatewayUid));
    }

    public Observable<BaseResponse> unbindGateway(String ieeeAddr) {
        return api().unbindGateway(body("ieeeAddr", ieeeAddr));
    }

    public Observable<BaseResponse<List<GatewayBean>>> findUserGateway() {
        // Sends an empty object, {}.
        return api().findUserGateway(body());
    }

    public Observable<BaseResponse<GatewayBean>> checkGatewayBind(String udid) {
        return api().checkGatewayBind(body("udid", udid));
    }

    public Observable<BaseResponse> deviceLogin(String sn, long houseId) {
        // sn and houseId are sent in one body; no check of sn is made here.
        return api().deviceLogin(body("sn", sn, "houseId", houseId));
    }

    public Observable<BaseResponse<List<PadBean>>> getPadList() {
        return api().getPadList();
    }

    public Observable<BaseResponse> bindPad(String gatewayUid) {
        // bindPad and unBindPad differ only in endpoint; both are keyed by gatewayUid.
        return api().bindPad(body("gatewayUid", gatewayUid));
    }

    public Observable<BaseResponse> unBindPad(String gatewayUid) {
        return api().unBindPad(body("gatewayUid", gatewayUid));
    }

    // ---- scenes and linkages ----

    public Observable<BaseResponse<List<SceneBean>>> getSceneList(long houseId) {
        return api().getSceneList(body("houseId", houseId));
    }

    public Observable<BaseResponse<SceneBean>> addScene(SceneBean sceneBean) {
        // The scene bean is sent whole, with its screen-side *Temp fields left out by json().
        return api().addScene(json(sceneBean));
    }

    public Observable<BaseResponse> deleteScene(long houseId, String sceneUid) {
        return api().deleteScene(body("houseId", houseId, "sceneUid", sceneUid));
    }

    public Observable<BaseResponse<List<LinkageBean>>> getLinkageList(long houseId) {
        return api().getLinkageList(body("houseId", houseId));
    }

    public Observable<BaseResponse<LinkageBean>> addLinkage(LinkageBean linkageBean) {
        // The linkage bean is sent whole through json(), with the same *Temp rule as scenes.
        return api().addLinkage(json(linkageBean));
    }

    public Observable<BaseResponse> deleteLinkage(long houseId, String linkageUid) {
        return api().deleteLinkage(body("houseId", houseId, "linkageUid", linkageUid));
    }

    // ---- sharing ----

    public Observable<BaseResponse<HouseQrCodeBean>> createInviteQrCode(long houseId, int roleType) {
        // roleType goes into the invite QR code request as a number.
        return api().createInviteQrCode(body("houseId", houseId, "roleType", roleType));
    }

    public Observable<BaseResponse> dealQrCode(String qrCode) {
        // The scanned qrCode string is forwarded unchanged.
        return api().dealQrCode(body("qrCode", qrCode));
    }

    public Observable<BaseResponse<List<ShareHouseBean>>> beInvitedList() {
        return api().beInvitedList(body());
    }

    public Observable<BaseResponse<List<ShareHouseBean>>> inviteList() {
        return api().inviteList(body());
    }

    public Observable<BaseResponse> inviteDealRecord(int dataStatus, int invitationId) {
        // Calls the service's dealRecord, passing dataStatus as given.
        return api().dealRecord(body("dataStatus", dataStatus, "invitationId", invitationId));
    }

    public Observable<BaseResponse> deleteRecord(int invitationId) {
        return api().deleteRecord(body("invitationId", invitationId));
    }

    // ---- messages ----

    public Observable<BaseResponse<List<AlarmMessageBean>>> getAlarmRecord(long houseId, int pageNum, int pageSize) {
        // pageNum and pageSize are sent unchanged; no bounds are checked here.
        return api().getAlarmRecord(body("houseId", houseId, "pageNum", pageNum, "pageSize", pageSize));
    }

    public Observable<Object> alarmReadOne(String id) {
        // The answer type is Object, so callers get whatever the converter produces rather than a
        // BaseResponse.
        return api().alarmReadOne(body("id", id));
    }

    public Observable<Object> alarmReadAll(long houseId) {
        return api().alarmReadAll(body("houseId", houseId));
    }

    public Observable<Object> alarmDeleteOne(String id) {
        return api().alarmDeleteOne(body("id", id));
    }

    public Observable<Object> alarmDeleteAll(long houseId) {
        return api().alarmDeleteAll(body("houseId", houseId));
    }

    public Observable<BaseResponse<List<SysMessageBean>>> getSysNoticeRecord(long houseId, int pageNum, int pageSize) {
        return api().getSysNoticeRecord(body("houseId", houseId, "pageNum", pageNum, "pageSize", pageSize));
    }

    public Observable<Object> sysNoticeReadOne(String id) {
        return api().sysNoticeReadOne(body("id", id));
    }

    public Observable<Object> sysNoticeReadAll(long houseId) {
        return api().sysNoticeReadAll(body("houseId", houseId));
    }

    public Observable<Object> sysNoticeDeleteOne(String id) {
        return api().sysNoticeDeleteOne(body("id", id));
    }

    public Observable<Object> sysNoticeDeleteAll(long houseId) {
        return api().sysNoticeDeleteAll(body("houseId", houseId));
    }

    // ---- Ezviz settings, feedback, weather ----

    public Observable<BaseResponse<YSConfigBean>> getYSConfig(long houseId) {
        return api().getYSConfig(body("houseId", houseId));
    }

    public Observable<BaseResponse<YsBindBean>> getYsBound(String ieeeAddr) {
        // Looks the device up by ieeeAddr, like deleteDevice and unbindGateway.
        return api().getYsBound(body("ieeeAddr", ieeeAddr));
    }

    public Observable<BaseResponse> saveFeedBack(String content, String remark) {
        // remark may be null, in which case it is dropped from the JSON.
        return api().saveFeedBack(body("content", content, "remark", remark));
    }

    public Observable<WeatherBean> getWeather(String province, String city, String area) {
        // Weather requests go to WEATHER_URL with plain arguments rather than a body, on a helper
        // that carries the same header map as cloud calls.
        return helper().setBaseUrl(WEATHER_URL).create(ExtraApiService.class).getWeather(province, city, area);
    }

    // ---- IR code library ----

    private IrApiService ir() {
        // IR calls use IR_URL and pass their arguments straight to IrApiService, with no JSON
        // body.
        return helper().setBaseUrl(IR_URL).create(IrApiService.class);
    }

    public Observable<BaseResponse<IrKeyBean>> getIrKey(int keyId, String kfid) {
        return ir().getIrKey(keyId, kfid);
    }

    public Observable<BaseResponse<IrKeyBean>> getIrAirKey(String airBuild, String kfid) {
        // getIrAirKey takes airBuild, a String, in place of the int keyId that getIrKey takes.
        return ir().getIrAirKey(airBuild, kfid);
    }

    public Observable<BaseResponse<IrMatchBean>> getMatchData(int deviceId, String vCode) {
        return ir().getMatchData(deviceId, vCode);
    }

    public Observable<BaseResponse<List<IrBrandBean>>> getBrandList(int deviceId, String lang) {
        return ir().getBrandList(deviceId, lang);
    }

    public Observable<BaseResponse<List<IrRemoteBean>>> getRemoteList(int deviceId, int brandId) {
        // deviceId and brandId together select the remote list.
        return ir().getRemoteList(deviceId, brandId);
    }

    public Observable<BaseResponse<IrKeyDetailBean>> getKeyList(String kfid) {
        return ir().getKeyList(kfid);
    }

    public Observable<BaseResponse<IrKeyDetailBean>> searchRemote(int deviceId, String modelName) {
        // modelName is passed through unchanged; no trimming or empty check happens here.
        return ir().searchRemote(deviceId, modelName);
    }
}
