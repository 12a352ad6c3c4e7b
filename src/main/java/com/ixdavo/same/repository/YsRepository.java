/*
 * Calls the cloud camera platform's open API through RxJava Observables, passing each endpoint as
 * a full absolute URL together with an access token and, usually, a device serial. The service
 * comes from a plain HttpHelper with no base URL set, so every request depends on the absolute URL
 * constants defined here. The camera operations cover mirroring the picture, adding a policy
 * statement, reading device status and switching defence, plus three permission checks that take
 * identical arguments and differ only in the URL they hit. Registered ObserverCallback instances
 * share the inherited callbacks collection and are cleared together with this model.
 */
package com.ixdavo.same.repository;

import com.ixdavo.base.BaseModel;
import com.ixdavo.bean.YSBaseResponse;
import com.ixdavo.network.HttpHelper;
import com.ixdavo.same.bean.YSDeviceStatus;
import com.ixdavo.same.bean.YsConfirmRightResponse;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.repository.api.YSApiService;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class YsRepository extends BaseModel {
    /**
     * Each constant is the complete request address and is handed to the service with every call,
     * rather than being resolved against a base URL.
     */
    private static final String FLIP_URL = "https://open.ys7.com/api/lapp/device/ptz/mirror";
    private static final String SET_POLICY_URL = "https://open.ys7.com/api/lapp/ram/statement/add";
    private static final String URL_SET_DEFENCE = "https://open.ys7.com/api/lapp/device/defence/set";
    private static final String URL_DEV_STATUS = "https://open.ys7.com/api/lapp/device/status/get";
    /**
     * The three permission URLs below all live under the userdevice v3 devices path and back the
     * three confirm methods with identical parameters.
     */
    private static final String URL_AUTO_CONFIRM = "https://open.ys7.com/api/userdevice/v3/devices/op/permission";
    private static final String URL_OUTLINE_CONFIRM = "https://open.ys7.com/api/userdevice/v3/devices/realtimestatus";
    private static final String URL_ONLINE_CONFIRM = "https://open.ys7.com/api/userdevice/v3/devices/permission";

    public void addCallback(ObserverCallback callback) {
        callbacks.add(callback);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Entries that are not ObserverCallback are skipped here but still dropped by the clear
        // below, so the collection is always empty after clearing.
        for (Object o : callbacks) {
            if (o instanceof ObserverCallback) {
                ((ObserverCallback) o).onCleared();
            }
        }
        callbacks.clear();
    }

    public YSApiService getYsApiService() {
        Map<String, Object> headers = new HashMap<>();
        headers.put("Content-Type", "application/x-www-form-urlencoded");
        // No base URL is configured on this helper, unlike the WeChat repository, which is why
        // every method passes its own absolute URL.
        return new HttpHelper().create(YSApiService.class);
    }

    public Observable<Object> flip(String accessToken, String deviceSerial, int cameraNo) {
        // The camera number is sent as its decimal string, so cameraNo 1 goes out as "1"; the
        // final argument is the fixed string "2".
        return getYsApiService().flip(FLIP_URL, accessToken, deviceSerial, "" + cameraNo, "2");
    }

    /**
     * The account id and statement are forwarded unchanged; the reply is an untyped
     * YSBaseResponse.
     */
    public Observable<YSBaseResponse> setPolicy(String accessToken, String accountId, String statement) {
        return getYsApiService().setPolicy(SET_POLICY_URL, accessToken, accountId, statement);
    }

    /**
     * Unlike flip and setDefence, the status reply is typed, with YSDeviceStatus as the payload of
     * the YSBaseResponse.
     */
    public Observable<YSBaseResponse<YSDeviceStatus>> getStatus(String accessToken, String deviceSerial) {
        return getYsApiService().getStatus(URL_DEV_STATUS, accessToken, deviceSerial);
    }

    /**
     * The defence value is forwarded as an int without any range check here.
     */
    public Observable<Object> setDefence(String accessToken, String deviceSerial, int defence) {
        return getYsApiService().setDefence(URL_SET_DEFENCE, accessToken, deviceSerial, defence);
    }

    /**
     * autoConfirmRight, outlineConfirmRight and onlineConfirmRight share one signature and reply
     * type, so choosing between them only changes which endpoint is asked.
     */
    public Observable<YsConfirmRightResponse> autoConfirmRight(String accessToken, String deviceSerial) {
        return getYsApiService().autoConfirmRight(URL_AUTO_CONFIRM, accessToken, deviceSerial);
    }

    public Observable<YsConfirmRightResponse> outlineConfirmRight(String accessToken, String deviceSerial) {
        return getYsApiService().outlineConfirmRight(URL_OUTLINE_CONFIRM, accessToken, deviceSerial);
    }

    public Observable<YsConfirmRightResponse> onlineConfirmRight(String accessToken, String deviceSerial) {
        return getYsApiService().onlineConfirmRight(URL_ONLINE_CONFIRM, accessToken, deviceSerial);
    }
}
