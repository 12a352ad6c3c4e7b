/*
 * Wraps the EZOpenSDK camera SDK and the app's HTTP repositories for adding cameras. It covers SDK
 * setup, parsing a scanned device code into serial, verify code and type, probing, adding and
 * deleting devices, Wi-Fi provisioning, and mapping error codes to user-facing text and yes/no
 * decisions. Blocking SDK calls run on a pool from ThreadPoolBuilder and report through a
 * SingleLiveData or an Observer. Repository calls are subscribed with RxUtils.io2main, and the
 * subscription is registered via addCallback. The predicates at the end classify the same error
 * codes that getErrorInfo labels.
 */
package com.ixdavo.same.utils;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.Log;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.base.BaseApplication;
import com.ixdavo.base.SingleLiveData;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.YSBaseResponse;
import com.ixdavo.iot.BuildConfig;
import com.ixdavo.logger.ILogger;
import com.ixdavo.same.bean.YSConfigBean;
import com.ixdavo.same.bean.YsBindBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.repository.HttpRepository;
import com.ixdavo.same.repository.YsRepository;
import com.ixdavo.thread.ThreadPoolBuilder;
import com.ixdavo.utils.PixelUtils;
import com.ixdavo.utils.RxUtils;
import com.ixdavo.utils.StatusBarUtils;
import com.ezviz.sdk.configwifi.EZConfigWifiErrorEnum;
import com.ezviz.sdk.configwifi.EZWiFiConfigManager;
import com.ezviz.sdk.configwifi.ap.ApConfigParam;
import com.ezviz.sdk.configwifi.common.EZConfigWifiCallback;
import com.ezviz.sdk.configwifi.smartconfig.SmartConfigParam;
import com.ezviz.sdk.configwifi.soundwave.SoundWaveConfigParam;
import com.videogo.exception.BaseException;
import com.videogo.openapi.EZOpenSDK;
import com.videogo.openapi.bean.EZDeviceInfo;
import com.videogo.openapi.bean.EZProbeDeviceInfoResult;
import com.videogo.util.Base64;
import com.videogo.util.ConnectionDetector;
import com.videogo.util.LocalValidate;
import com.videogo.util.Utils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

public class YsCameraHelper {
    private static final String TAG = "YsCameraHelper";
    /**
     * Named because getErrorInfo and isNeedToConfirmRight compare against them; other codes in
     * this class are written inline.
     */
    public static final int CODE_CONFIRM_RIGHT = 60058;
    public static final int CODE_SUB_ACCOUNT_PERMISSION = 110031;

    /**
     * Sets SDK logging from the build flag and turns on P2P before initLib; the other helpers
     * reach the SDK through EZOpenSDK.getInstance().
     */
    public static void initEz(Application application) {
        EZOpenSDK.showSDKLog(BuildConfig.LOG_DEBUG);
        EZOpenSDK.enableP2P(true);
        EZOpenSDK.initLib(application, "YOUR_EZVIZ_APP_KEY");
    }

    /**
     * Returns {serial, verify code, type}, or null when the code is empty, the serial fails
     * LocalValidate, or URL decoding throws. Both branches read the same layout: a first line that
     * is dropped, then serial, verify code and type on the following lines.
     */
    public static String[] parseYsCameraCode(String code) {
        if (TextUtils.isEmpty(code)) {
            return null;
        }
        // For this URL form, the payload after "f=" is Base64, and after its "$$$" marker the
        // CRLF-separated fields 1, 2 and 3 are used. Missing fields become empty strings. Without
        // the parameter or the marker, the whole text is validated as the serial.
        if (code.startsWith("http://") && code.contains("smart.jd.com")) {
            try {
                String content = URLDecoder.decode(code,"UTF-8");
                int index = content.indexOf("f=");
                if (index<0){
                    return isValidate(content,"","");
                }
                byte[] bytes = Base64.decode(content.substring(index+2).trim());
                String newContent = new String(bytes);
                int newIndex = newContent.indexOf("$$$");
                if (newIndex<0){
                    return isValidate(newContent,"","");
                }
                String[] dataArray = newContent.substring(newIndex+3).split("\r\n");
                return isValidate(dataArray.length>=2?dataArray[1]:"",dataArray.length>=3?dataArray[2]:"",dataArray.length>=4?dataArray[3]:"");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            return null;
        }else {
            String start = null;
            String snString = null;
            String verifyString = null;
            String typeString = null;
            // Each loop below takes the first separator in this list that occurs anywhere in the
            // text, not the one at the earliest position.
            String split4[] = {"\n\r", "\r\n", "\r", "\n"};
            int posi = -1;
            int split4Len = 1;
            for (String split : split4) {
                if (posi == -1) {
                    posi = code.indexOf(split);
                    // A separator within the last three characters is ignored, so a trailing line
                    // break does not end a header. For "SN123\r\n" (length 7, break at 5 > 4),
                    // snString keeps the whole string, and the next loop then cuts the serial
                    // "SN123" before the break.
                    if (posi > (code.length() - 3)) {
                        posi = -1;
                    }
                    if (posi != -1) {
                        split4Len = split.length();
                    }
                }
            }
            if (posi == -1) {
                snString = code;
            } else {
                snString = code.substring(posi + split4Len);
            }
            // Trace for "H\r\nSN1\r\nVC\r\nT": the header "H" is dropped, this loop takes "SN1",
            // the next loop takes "VC", and the remainder "T" becomes start, giving
            // {"SN1","VC","T"}.
            String snSubString = snString;
            int posi1 = -1;
            for (String split : split4) {
                if (posi1 == -1) {
                    posi1 = snSubString.indexOf(split);
                    if (posi1 != -1) {
                        verifyString = snSubString.substring(0, posi1);
                        split4Len = split.length();
                    }
                }
            }
            if (verifyString != null && posi1 != -1) {
                if ((posi1 + split4Len) <= snSubString.length()) {
                    snSubString = snSubString.substring(posi1 + split4Len);
                }
            }
            int posi2 = -1;
            for (String split : split4) {
                if (posi2 == -1) {
                    posi2 = snSubString.indexOf(split);
                    if (posi2 != -1) {
                        typeString = snSubString.substring(0, posi2);
                    }
                }
            }
            // The third field is cut off only when a verify field was found; otherwise the
            // remainder stays whole and becomes start.
            if (verifyString != null && posi2 != -1) {
                if ((posi2 + split4Len) <= snSubString.length()) {
                    snSubString = snSubString.substring(posi2 + split4Len);
                }
            }
            if (snSubString != null && snSubString.length() > 0) {
                start = snSubString;
            }
            // With no second separator, the remaining text serves as the serial: a single-line
            // "SN123" returns {"SN123", null, "SN123"}, because start also holds that text.
            if (posi1 == -1) {
                verifyString = snSubString;
            }
            return isValidate(verifyString == null ? code : verifyString, typeString, start);
        }
    }

    /**
     * Only the serial is checked. On success the three strings are returned in argument order, and
     * the other two may be null or empty.
     */
    private static String[] isValidate(String serialNoStr, String serialVeryCodeStr, String productType) {
		LocalValidate localValidate = new LocalValidate();
		try {
			localValidate.localValidatSerialNo(serialNoStr);
		} catch (BaseException e) {
			return null;
		}
		String[] addInfo = new String[]{serialNoStr, serialVeryCodeStr, productType};
		return addInfo;
    }
    /**
     * Runs the blocking SDK query on a pool thread and posts the info, or null when the SDK
     * throws; the returned live data receives one value per call.
     */
    public static SingleLiveData<EZDeviceInfo> getDeviceInfo(String deviceSerial){
        SingleLiveData<EZDeviceInfo> liveData = new SingleLiveData<>();
        // 利用线程池
        ThreadPoolExecutor executor = ThreadPoolBuilder.buildThreadPoolExecutor("delete_device");
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    EZDeviceInfo info = EZOpenSDK.getInstance().getDeviceInfo(deviceSerial);
                    liveData.postValue(info);
                } catch (BaseException e) {
                    e.printStackTrace();
                    liveData.postValue(null);
                }
            }
        });
        return liveData;
    }
    public static void setAccessToken(String code){
        EZOpenSDK.getInstance().setAccessToken(code);
    }
    public static EZProbeDeviceInfoResult getProbeDeviceInfo(String deviceSerial, String productType){
        return EZOpenSDK.getInstance().probeDeviceInfo(deviceSerial,productType);
    }
    /**
     * Validation and network failures are delivered synchronously on the caller's thread, with the
     * exception set on a fresh result. No network uses code 120006, which getErrorInfo labels.
     * Otherwise the probe runs on a pool thread, and the callback is invoked on that thread.
     */
    public static void searchDeviceInfo(final String deviceSerial, final String productType, final Observer<EZProbeDeviceInfoResult> callback) {
        LocalValidate localValidate = new LocalValidate();
        EZProbeDeviceInfoResult result = new EZProbeDeviceInfoResult();
        try {
            localValidate.localValidatSerialNo(deviceSerial);
        } catch (BaseException e) {
            result.setBaseException(e);
            callback.onChanged(result);
            return;
        }
        boolean netConnected = ConnectionDetector.isNetworkAvailable(BaseApplication.getInstance());
        if (!netConnected) {
            result.setBaseException(new BaseException("", 120006));
            callback.onChanged(result);
            return;
        }
        ThreadPoolExecutor executor = ThreadPoolBuilder.buildThreadPoolExecutor("probe_device_info");
        executor.execute(new Runnable() {
            @Override
            public void run() {
                EZProbeDeviceInfoResult result = EZOpenSDK.getInstance().probeDeviceInfo(deviceSerial, productType);
                callback.onChanged(result);
            }
        });
    }
    /**
     * Runs the same checks as the callback variant. Early failures are stored with setValue before
     * returning, while the probe result is posted from the pool thread with postValue.
     */
    public static SingleLiveData<EZProbeDeviceInfoResult> searchDeviceInfo(final String deviceSerial, final String productType) {
        SingleLiveData<EZProbeDeviceInfoResult> liveData = new SingleLiveData<>();
        LocalValidate localValidate = new LocalValidate();
        EZProbeDeviceInfoResult result = new EZProbeDeviceInfoResult();
        try {
            localValidate.localValidatSerialNo(deviceSerial);
        } catch (BaseException e) {
            result.setBaseException(e);
            liveData.setValue(result);
            return liveData;
        }
        boolean netConnected = ConnectionDetector.isNetworkAvailable(BaseApplication.getInstance());
        if (!netConnected) {
            result.setBaseException(new BaseException("", 120006));
            liveData.setValue(result);
            return liveData;
        }
        // 利用线程池
        ThreadPoolExecutor executor = ThreadPoolBuilder.buildThreadPoolExecutor("probe_device_info");
        executor.execute(new Runnable() {
            @Override
            public void run() {
                EZProbeDeviceInfoResult result = EZOpenSDK.getInstance().probeDeviceInfo(deviceSerial, productType);
                liveData.postValue(result);
            }
        });
        return liveData;
    }

    /**
     * Runs on the caller's thread and passes any SDK failure up as BaseException, unlike the
     * pooled helpers in this class.
     */
    public static void addDevice(final String deviceSerial, final String verifyCode) throws BaseException {
        EZOpenSDK.getInstance().addDevice(deviceSerial, verifyCode);
    }

    /**
     * Posts null on success and the caught exception on failure, so observers read a null value as
     * a successful delete.
     */
    public static SingleLiveData<BaseException> deleteDevice(final String deviceSerial){
        SingleLiveData<BaseException> liveData = new SingleLiveData<>();
        // 利用线程池
        ThreadPoolExecutor executor = ThreadPoolBuilder.buildThreadPoolExecutor("delete_device");
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    EZOpenSDK.getInstance().deleteDevice(deviceSerial);
                    liveData.postValue(null);
                } catch (BaseException e) {
                    e.printStackTrace();
                    liveData.postValue(e);
                }
            }
        });
        return liveData;
    }
    /**
     * Each provisioning mode's start call here has its own matching stop call below;
     * stopConfigWiFi goes through the SDK instance instead of EZWiFiConfigManager.
     */
    public static void startSoundWaveConfig(Application application,SoundWaveConfigParam param, EZConfigWifiCallback callback){
        EZWiFiConfigManager.startSoundWaveConfig(application,param,callback);
    }
    public static void stopSoundWaveConfig(){
        EZWiFiConfigManager.stopSoundWaveConfig();
    }
    public static void startSmartConfig(Application application,SmartConfigParam param, EZConfigWifiCallback callback){
        EZWiFiConfigManager.startSmartConfig(application,param,callback);
    }
    public static void stopSmartConfig(){
        EZWiFiConfigManager.stopSmartConfig();
    }
    public static void startAPConfig(Application application,ApConfigParam param, final EZConfigWifiCallback callback){
        EZWiFiConfigManager.startAPConfig(application, param, callback);
    }
    public static void stopAPConfig(){
        EZWiFiConfigManager.stopAPConfig();
    }
    public static void stopConfigWiFi(){
        EZOpenSDK.getInstance().stopConfigWiFi();
    }
    /**
     * Results arrive only through the given callback; the subscription is handed to addCallback on
     * the repository.
     */
    public static void getConfig(HttpRepository httpModel, long houseId, ObserverCallback<BaseResponse<YSConfigBean>> callback){
        httpModel.addCallback(httpModel.getYSConfig(houseId).compose(RxUtils.io2main()).subscribeWith(callback));
    }
    /**
     * Always posts one value. A null response posts null, and a normal response posts its data
     * with msg and code copied on (null if the response carried no data). A failure posts a new
     * bean marked unbound, carrying the failure code and message.
     */
    public static SingleLiveData<YsBindBean> getYsBound(HttpRepository httpModel, String ieeeAddr){
        SingleLiveData<YsBindBean> liveData = new SingleLiveData<>();
        ObserverCallback<BaseResponse<YsBindBean>> callback = new ObserverCallback<BaseResponse<YsBindBean>>() {
            @Override
            public void onSuccess(BaseResponse<YsBindBean> response) {
                if (response!=null){
                    Log.i("YsBound", "getYsBound onSuccess: "+response.getMsg());
                    YsBindBean ysBindBean = response.getData();
                    if (ysBindBean != null) {
                        ysBindBean.setMsg(response.getMsg());
                        ysBindBean.setCode(response.getCode());
                    }
                    liveData.postValue(ysBindBean);
                }else {
                    liveData.postValue(null);
                }
            }

            @Override
            public void onFail(String code, String msg) {
                YsBindBean ysBindBean = new YsBindBean();
                ysBindBean.setBound(false);
                ysBindBean.setCode(code);
                ysBindBean.setMsg(msg);
                liveData.postValue(ysBindBean);
            }
        };
        httpModel.addCallback(httpModel.getYsBound(ieeeAddr).compose(RxUtils.io2main()).subscribeWith(callback));
        return liveData;
    }
    /**
     * Grants the account Get, Update and DevCtrl on one resource, "dev:" plus the serial. It is
     * serialised as JSON {"Permission": ..., "Resource": [...]} and sent with the access token.
     */
    public static void setPolicy(YsRepository ysRepository, String accessToken, String accountId, String deviceSerial, ObserverCallback<YSBaseResponse> callback){
        List<String> resource = new ArrayList<>();
        resource.add("dev:"+deviceSerial);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Permission","Get,Update,DevCtrl");
        jsonObject.put("Resource",resource);
        String policyStr = jsonObject.toString();
        ysRepository.addCallback(ysRepository.setPolicy(accessToken, accountId, policyStr).compose(RxUtils.io2main()).subscribeWith(callback));
    }
    /**
     * Starts from the timeout text, so unlisted codes fall back to it, and several distinct SDK
     * codes share the generic connection-failed text. The chosen text is logged before it is
     * returned.
     */
    public static String getConnectErrorInfo(int code){
        String text = "请求超时，请重试";
        if (code== EZConfigWifiErrorEnum.CONFIG_TIMEOUT.code){
            text = "请求超时，请重试";
        }else if (code == EZConfigWifiErrorEnum.MAY_LACK_LOCATION_PERMISSION.code){
            text = "定位权限未开启";
        }else if (code == EZConfigWifiErrorEnum.WRONG_DEVICE_VERIFY_CODE.code){
            text = "验证码错误";
        }else if (code == EZConfigWifiErrorEnum.PHONE_NOT_CONNECTED_TO_TARGET_WIFI.code){
            text = "手机未连接到目标wifi";
        }else if (code == EZConfigWifiErrorEnum.AP_CONFIG_IS_EXECUTING.code){
            text = "连接失败";
        }else if (code == EZConfigWifiErrorEnum.NOT_FIND_DEVICE_HOTSPOT.code){
            text = "连接失败";
        }else if (code == EZConfigWifiErrorEnum.USER_REFUSED_CONNECTION_REQUEST.code){
            text = "连接目标wifi被拒绝";
        }else if (code == EZConfigWifiErrorEnum.FAILED_TO_AUTO_ENABLE_WIFI.code){
            // 打开手机WiFi失败
            text = "连接失败";
        }else if (code == EZConfigWifiErrorEnum.CAN_NOT_SEND_CONFIGURATION_TO_DEVICE.code){
            text = "手机未连接到任何可以访问互联网的有效wifi";
        }else if (code == EZConfigWifiErrorEnum.PHONE_MEDIA_VALUE_NOT_MAX.code){
            text = "连接失败";
        }else if (code == EZConfigWifiErrorEnum.SERVER_EXCEPTION.code){
            text = "服务异常";
        }else if (code == EZConfigWifiErrorEnum.NETWORK_EXCEPTION.code){
            text = "网络不可用";
        }
        ILogger.i("connect error : "+text);
        return text;
    }

    /**
     * Computes a 16:9 height from the screen width (1080 wide gives 1080*9/16 = 607 by integer
     * division) and passes it, with the full screen size, to Utils.getPlayViewLp. Outside
     * portrait, the width and height it returns are swapped.
     */
    public static ConstraintLayout.LayoutParams getSurfaceViewParam(Context context,int orientation){
        boolean isPortrait = orientation == Configuration.ORIENTATION_PORTRAIT;
        StatusBarUtils.getNavigationBarHeight(context);
        StatusBarUtils.getStatusBarHeight(context);
        int screenWidth = PixelUtils.getScreenWidth(context);
        int screenHeight = screenWidth * 9 / 16;
        RelativeLayout.LayoutParams playViewLp =
                Utils.getPlayViewLp(9.0/16, orientation , screenWidth, screenHeight, screenWidth, PixelUtils.getScreenHeight(context));
        ILogger.i(TAG,"updateSurfaceView playViewLp.width ="+playViewLp.width);
        ILogger.i(TAG,"updateSurfaceView playViewLp.height ="+playViewLp.height);
        int width = isPortrait ? playViewLp.width : playViewLp.height;
        int height = isPortrait ? playViewLp.height : playViewLp.width;
        ConstraintLayout.LayoutParams lp =
                new ConstraintLayout.LayoutParams(width, height);
        return lp;
    }
    /**
     * Unlisted codes get the query-failed text, while three codes map to an empty string rather
     * than a message.
     */
    public static String getErrorInfo(int errorCode){
        String text;
        switch (errorCode){
            case CODE_CONFIRM_RIGHT:
                text = "设备需要物理确权";
                break;
            case 102003:
                text = "设备不在线";
                break;
            case 102020:
            case 102030:
            case 120004:
                text = "";
                break;
            case CODE_SUB_ACCOUNT_PERMISSION:
                text = "子账户或萤石用户没有权限";
                break;
            case 120002:
                text = "设备不存在,未被用户添加";
                break;
            case 120006:
            case 150000:
                text = "网络异常";
                break;
            case 120010:
                text = "验证码错误";
                break;
            case 120020:
                text = "您已添加该设备(在线)";
                break;
            case 120022:
                text = "设备已经被别的用户添加(在线)";
                break;
            case 120023:
                text = "设备不在线,未被用户添加";
                break;
            case 120024:
                text = "设备已经被别的用户添加(不在线)";
                break;
            case 120029:
                text = "您已添加该设备(不在线)";
                break;
            case 400002:
                text = "内部参数错误";
                break;
            default:
                text = "查询失败";
                break;
        }
        return text;
    }
    /**
     * Codes for which adding the camera may go ahead. isNeedToConfigWifi accepts the same set
     * except 120020, which isNeedToCheckServiceData matches alone.
     */
    public static boolean isEnableToAddCamera(int errorCode){
        boolean result;
        switch (errorCode){
            case 102003:
            case 120002:
            case 120020:
            case 120023:
            case 120029:
                result = true;
                break;
            default:
                result = false;
                break;
        }
        return result;
    }
    public static boolean isNeedToCheckServiceData(int errorCode){
        return errorCode == 120020;
    }
    public static boolean isNeedToConfigWifi(int errorCode){
        boolean result;
        switch (errorCode){
            case 102003:
            case 120002:
            case 120023:
            case 120029:
                result = true;
                break;
            default:
                result = false;
                break;
        }
        return result;
    }
    /**
     * True only for CODE_CONFIRM_RIGHT, the first code getErrorInfo checks.
     */
    public static boolean isNeedToConfirmRight(int errorCode){
        return CODE_CONFIRM_RIGHT == errorCode;
    }
}
