/*
 * Drives the multi-step flow that adds a cloud camera identified by its serial and verify code. It
 * probes the device and, based on the probe result, moves to ownership confirmation, a server-side
 * binding check, or Wi-Fi provisioning; it then registers the device, sets the sub-account policy
 * and hands a built device record to a save screen. Each stage stores its number in currentStep
 * and reports progress through its own SingleLiveData, while noteLiveData carries free-text notes,
 * so reload can rerun the stage that last started. Provisioning uses sound wave, smart config or
 * the device hotspot depending on the probe capabilities, and each mode arms a 60-second timeout
 * that probes again by itself. Blocking waits run on background threads or scheduled executors,
 * and release sets a flag those loops poll.
 */
package com.ixdavo.same.ui.device.ys.vm;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.wifi.ScanResult;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.base.SingleLiveData;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.YSBaseResponse;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.bean.db.ZoneBean;
import com.ixdavo.bean.db.extra.YsCameraExtra;
import com.ixdavo.logger.ILogger;
import com.ixdavo.permission.OnRequestPermissionCallback;
import com.ixdavo.permission.SuperPermission;
import com.ixdavo.same.SameConfig;
import com.ixdavo.same.bean.ConnectStateBean;
import com.ixdavo.same.bean.YSConfigBean;
import com.ixdavo.same.bean.YsAddBean;
import com.ixdavo.same.bean.YsBindBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.same.ui.device.add.SaveDeviceActivity;
import com.ixdavo.same.utils.DeviceCreator;
import com.ixdavo.same.utils.YsCameraHelper;
import com.ixdavo.thread.ThreadPoolBuilder;
import com.ixdavo.utils.DeviceUtils;
import com.ixdavo.utils.NetworkUtils;
import com.ixdavo.utils.WifiAdmin;
import com.ezviz.sdk.configwifi.EZConfigWifiErrorEnum;
import com.ezviz.sdk.configwifi.EZConfigWifiInfoEnum;
import com.ezviz.sdk.configwifi.ap.ApConfigParam;
import com.ezviz.sdk.configwifi.common.EZConfigWifiCallback;
import com.ezviz.sdk.configwifi.smartconfig.SmartConfigParam;
import com.ezviz.sdk.configwifi.soundwave.SoundWaveConfigParam;
import com.videogo.exception.BaseException;
import com.videogo.openapi.bean.EZCameraInfo;
import com.videogo.openapi.bean.EZDeviceInfo;
import com.videogo.openapi.bean.EZProbeDeviceInfo;
import com.videogo.openapi.bean.EZProbeDeviceInfoResult;
import com.videogo.openapi.bean.EZVideoQualityInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Progress objects follow one convention throughout: the first argument is 2 while a stage runs, 1
 * on success and 0 on failure, and 4 appears once, in checkServiceData, when local records already
 * exist.
 */
public class YsAddViewModel extends MBaseViewModel {

    /**
     * Stage numbers in the order the flow normally moves; each stage method stores its own number
     * in currentStep, and reload switches on it.
     */
    public static final int STEP_1 = 1;
    public static final int STEP_2 = 2;
    public static final int STEP_3 = 3;
    public static final int STEP_4 = 4;
    public static final int STEP_5 = 5;
    public static final int STEP_6 = 6;
    public static final int STEP_7 = 7;

    /**
     * Last stage entered, not last stage finished, so reload reruns a stage that failed or is
     * still running.
     */
    public int currentStep = STEP_1;
    /**
     * reload returns at once when this equals 1; no method in this class assigns it.
     */
    public int state = 2;

    private static final String TAG = "YsAddViewModel";
    /**
     * Free-text notes such as error descriptions, posted alongside the per-stage states.
     */
    public SingleLiveData<String> noteLiveData = new SingleLiveData<>();
    public SingleLiveData<ConnectStateBean> searchLiveData = new SingleLiveData<>();
    public SingleLiveData<ConnectStateBean> confirmRightLiveData = new SingleLiveData<>();

    /**
     * 模板新增参数
     */
    public boolean isTemplate;
    /**
     * Read only in save: when isTemplate is set, it goes with the new device to the template
     * result screen instead of SaveDeviceActivity.
     */
    public RealDeviceBean mTemplateRealDevice;

    public EZDeviceInfo mEZDeviceInfo;
    /**
     * Capabilities from the last probe in searchCamera; connectWifi and stopConnectWifi read it to
     * pick a provisioning mode, and a null value sends both to the hotspot branch.
     */
    public EZProbeDeviceInfo mEZProbeDeviceInfo;

    public String scanDevType;
    public String deviceSerial;
    public String verifyCode;
    public String deviceType;

    public String wifiName;
    public String wifiPassword;
    /**
     * Must be true before connectWifi does anything; initYsCamera does not set it.
     */
    public boolean isConnectWifi;

    /**
     * Set by release; the network wait in addDevice and the polling in checkOnline return early
     * when they see it.
     */
    private boolean isDestroy;
    /**
     * Counts AP configuration retries after code 111; checkAp resets it to 0 before each AP
     * configuration run.
     */
    private int errCount;
    /**
     * Holds only the pending provisioning timeout; overTime replaces it and stopTimer shuts it
     * down.
     */
    private ScheduledExecutorService threadPool;

    public SingleLiveData<ConnectStateBean> checkDataLiveData = new SingleLiveData<>();
    public SingleLiveData<ConnectStateBean> connectLiveData = new SingleLiveData<>();
    public SingleLiveData<ConnectStateBean> addDeviceLiveData = new SingleLiveData<>();
    public SingleLiveData<ConnectStateBean> setPolicyLiveData = new SingleLiveData<>();
    /**
     * Main-thread handler used for the hotspot connect call and the delayed start of AP
     * configuration.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private WifiAdmin mWifiAdmin;
    private String mApWifiSsid;
    private String mApWifiPassword;
    /**
     * Hotspot name prefix found by getPrefix, including its underscore; both the hotspot SSID and
     * password are built from it.
     */
    private String wifiApPrefix;
    public YsAddBean mYsAddBean;

    public YsAddViewModel(Application application) {
        super(application);
    }

    /**
     * Copies the scan parameters from mYsAddBean into the fields the other methods read; when
     * mYsAddBean is null it does nothing and earlier values stay.
     */
    public void initYsCamera() {
        if (mYsAddBean != null) {
            scanDevType = mYsAddBean.getScanDevType();
            deviceSerial = mYsAddBean.getDeviceSerial();
            verifyCode = mYsAddBean.getVerifyCode();
            deviceType = mYsAddBean.getDeviceType();
            wifiName = mYsAddBean.getWifiName();
            wifiPassword = mYsAddBean.getWifiPassword();
        }
    }

    /**
     * Probes the device and picks the next stage: no exception means the device is already online,
     * so it goes straight to addDevice; otherwise the error code chooses confirmRight,
     * checkServiceData or connectWifi. A null result only reports failure.
     */
    public void searchCamera(LifecycleOwner owner) {
        currentStep = STEP_1;
        searchLiveData.postValue(new ConnectStateBean(2, "正在搜索设备信息"));
        YsCameraHelper.searchDeviceInfo(deviceSerial, deviceType)
                .observe(owner, new Observer<EZProbeDeviceInfoResult>() {
            @Override
            public void onChanged(EZProbeDeviceInfoResult ezProbeDeviceInfoResult) {
                if (ezProbeDeviceInfoResult != null) {
                    searchLiveData.postValue(new ConnectStateBean(1, "搜索设备信息成功"));
                    // Stored before the error check so connectWifi can read the probe capabilities
                    // on the provisioning path.
                    mEZProbeDeviceInfo = ezProbeDeviceInfoResult.getEZProbeDeviceInfo();
                    BaseException e = ezProbeDeviceInfoResult.getBaseException();
                    if (e == null) {
                        noteLiveData.postValue("设备已连接网络");
                        addDevice(owner, 0);
                    } else {
                        String text = YsCameraHelper.getErrorInfo(e.getErrorCode());
                        noteLiveData.postValue(text);
                        // The helper's predicates are tried in order; any code neither accepts
                        // falls through to Wi-Fi provisioning.
                        if (YsCameraHelper.isNeedToConfirmRight(e.getErrorCode())) {
                            showToast(text);
                            confirmRight(owner);
                        } else if (YsCameraHelper.isNeedToCheckServiceData(e.getErrorCode())) {
                            checkServiceData(owner);
                        } else {
                            connectWifi(owner);
                        }
                    }
                } else {
                    searchLiveData.postValue(new ConnectStateBean(0, "搜索设备信息失败"));
                    noteLiveData.postValue("查询失败");
                }
            }
        });
    }

    /**
     * Only records the stage and posts an in-progress state; nothing here moves the flow on.
     */
    public void confirmRight(LifecycleOwner owner) {
        currentStep = STEP_2;
        confirmRightLiveData.postValue(new ConnectStateBean(2, "进行设备物理确权"));
    }

    /**
     * 校验设备数据
     */
    public void checkServiceData(LifecycleOwner owner) {
        currentStep = STEP_3;
        checkDataLiveData.postValue(new ConnectStateBean(2, "设备已添加，正在校验数据"));
        // Local rows are read before the bind request, so the callback acts on what existed at
        // call time.
        List<DeviceBean> deviceList = localModel.getDeviceListByIeee(pref.getHouseId(), deviceSerial);
        RealDeviceBean realDevice = localModel.getRealDevice(pref.getHouseId(), deviceSerial);
        // If the server reports the serial as bound, the stage fails with the server message;
        // otherwise local leftovers are handled and the flow continues.
        YsCameraHelper.getYsBound(httpModel, deviceSerial).observe(owner, new Observer<YsBindBean>() {
            @Override
            public void onChanged(YsBindBean ysBindBean) {
                if (ysBindBean != null && ysBindBean.isBound()) {
                    checkDataLiveData.postValue(new ConnectStateBean(0, ysBindBean.getMsg()));
                    noteLiveData.postValue(ysBindBean.getMsg());
                } else {
                    // When the IS_BUILD flag is on and both a real-device record and device rows
                    // exist, local data is kept: duplicate rows are collapsed and state 4 is
                    // posted, ending the flow without setPolicy.
                    checkDataLiveData.postValue(new ConnectStateBean(1, "校验数据成功"));
                    //删除之前本地残存的数据
                    if (SameConfig.IS_BUILD && realDevice != null && deviceList != null && deviceList.size() > 0) {
                        // Example: three rows for the serial are all deleted and the first is
                        // added back, leaving one; a single row stays as it is.
                        if (deviceList.size() > 1) {
                            localModel.deleteDeviceList(deviceList);
                            DeviceBean deviceBean = deviceList.get(0);
                            localModel.addDevice(deviceBean);
                        }
                        checkDataLiveData.postValue(new ConnectStateBean(4, "设备已存在"));
                        return;
                    }
                    //删除残存的数据
                    if (realDevice != null) {
                        localModel.deleteRealDevice(pref.getHouseId(), deviceSerial);
                    }
                    if (deviceList != null && deviceList.size() > 0) {
                        localModel.deleteDeviceListForIeeAddr(pref.getHouseId(), deviceSerial);
                    }
                    setPolicy(owner);
                }
            }
        });
    }

    /**
     * 连接wifi
     */
    public void connectWifi(LifecycleOwner owner) {
        // Chooses one mode from the probe capabilities: sound wave first, then smart config, then
        // the device hotspot.
        currentStep = STEP_4;
        connectLiveData.postValue(new ConnectStateBean(2, "正在连接WiFi"));
        // Fails at once unless the caller has set isConnectWifi.
        if (!isConnectWifi) {
            connectLiveData.postValue(new ConnectStateBean(0, "请设置WiFi名称和密码"));
            return;
        }
        //声波配网
        if (isSupportSoundWave()) {
            noteLiveData.postValue("进行声波入网");
            connectSoundWave(owner);
        } else if (isSupportWifi()) {
            //Wi-Fi配网
            noteLiveData.postValue("进行WiFi入网");
            connectWiFi(owner);
        } else {
            //Ap热点配网
            if (mWifiAdmin == null) {
                mWifiAdmin = new WifiAdmin(getApplication());
            }
            noteLiveData.postValue("进行AP入网");
            connectApWifi(owner);
        }
    }

    /**
     * 停止连接WiFi
     */
    public void stopConnectWifi() {
        // Repeats the capability tests of connectWifi, so it stops the mode started there as long
        // as mEZProbeDeviceInfo is unchanged.
        if (isSupportSoundWave()) {
            YsCameraHelper.stopSoundWaveConfig();
        } else if (isSupportWifi()) {
            YsCameraHelper.stopSmartConfig();
        } else {
            YsCameraHelper.stopAPConfig();
        }
    }

    /**
     * 声波配网
     */
    private void connectSoundWave(LifecycleOwner owner) {
        // Sends the router credentials and serial, arms the timeout, then routes every callback
        // through executeConnectInfo, with errors passing an empty message.
        final SoundWaveConfigParam param = new SoundWaveConfigParam();
        param.routerWifiSsid = wifiName;
        param.routerWifiPwd = wifiPassword;
        param.deviceSerial = deviceSerial;

        // Armed before starting, so a device that never reports back still ends the stage after 60
        // seconds.
        overTime(owner);
        YsCameraHelper.startSoundWaveConfig(getApplication(), param, new EZConfigWifiCallback() {

            @Override
            public void onInfo(int code, String message) {
                super.onInfo(code, message);
                ILogger.i(TAG, "startSoundWaveConfig onInfo: code=" + code + ";message=" + message);
                executeConnectInfo(owner, code, message, true);
            }

            @Override
            public void onError(int code, String description) {
                super.onError(code, description);
                ILogger.i(TAG, "startSoundWaveConfig onError: code=" + code + ";description=" + description);
                executeConnectInfo(owner, code, "", false);
            }
        });
    }

    /**
     * wifi连接
     */
    private void connectWiFi(LifecycleOwner owner) {
        final SmartConfigParam param = new SmartConfigParam();
        param.routerWifiSsid = wifiName;
        param.routerWifiPwd = wifiPassword;
        param.deviceSerial = deviceSerial;

        // Same order as connectSoundWave: timeout first, then the smart config start.
        overTime(owner);
        YsCameraHelper.startSmartConfig(getApplication(), param, new EZConfigWifiCallback() {

            @Override
            public void onInfo(int code, String message) {
                super.onInfo(code, message);
                ILogger.i(TAG, "startSmartConfig onInfo: code=" + code + ";message=" + message);
                executeConnectInfo(owner, code, message, true);
            }

            @Override
            public void onError(int code, String description) {
                super.onError(code, description);
                ILogger.i(TAG, "startSmartConfig onError: code=" + code + ";description=" + description);

                executeConnectInfo(owner, code, "", false);
            }
        });
    }

    /**
     * ap热点连接
     *
     */
    private void connectApWifi(final LifecycleOwner owner) {
        // Requests Wi-Fi and location permissions, finds the device hotspot on a background
        // thread, connects on the main thread, then verifies on another thread before AP
        // configuration. owner must be an Activity, since it is cast to both Activity and Context.
        String[] arr = new String[] {
                Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.CHANGE_WIFI_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
        };
        new SuperPermission((Activity) owner).request(arr, new OnRequestPermissionCallback() {
            @Override
            public void callback(boolean isSuccess) {
                if (!isSuccess) {
                    connectLiveData.postValue(new ConnectStateBean(0, "请授予WiFi和定位权限"));
                    return;
                }
                if (mWifiAdmin == null) {
                    mWifiAdmin = new WifiAdmin(getApplication());
                }
                // Scanning sleeps between attempts, so it runs off the main thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        final ScanResult scanResult = getPrefix(0);
                        if (scanResult == null) {
                            connectLiveData.postValue(new ConnectStateBean(0, "请检查热点是否存在"));
                            return;
                        }

                        // Example: a scan hit ABC_123 for serial 123 gives prefix ABC_, hotspot
                        // SSID ABC_123 and a password of ABC_ followed by the verify code.
                        mApWifiSsid = wifiApPrefix + deviceSerial;
                        mApWifiPassword = wifiApPrefix + verifyCode;
                        connectLiveData.postValue(new ConnectStateBean(2, "正在连接热点 " + mApWifiSsid));
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                // The scan result's capabilities string carries the hotspot's
                                // security type to the connect call.
                                mWifiAdmin.connectWifi((Context) owner, mApWifiSsid, mApWifiPassword, scanResult.capabilities, new WifiAdmin.CallBack() {
                                    @Override
                                    public void connectResult(boolean connectResult) {
                                        if (connectResult) {
                                            // checkAp sleeps in a loop, so it runs on a new thread
                                            // instead of the callback thread.
                                            new Thread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    checkAp(owner, mApWifiSsid);
                                                }
                                            }).start();
                                        } else {
                                            connectLiveData.postValue(new ConnectStateBean(0, "热点连接失败，请到WiFi列表删除热点后重试"));
                                        }
                                    }
                                });
                            }
                        });
                    }
                }).start();
            }
        });
    }

    /**
     * 校验热点
     */
    private void checkAp(LifecycleOwner owner, String wifiName) {
        // Polls once a second until the current SSID matches and the network is connected. count
        // starts at 15 and the loop breaks when --count drops below 0, so at most 16 polls, about
        // 16 seconds.
        if (TextUtils.isEmpty(wifiName)) {
            return;
        }

        int count = 15;
        boolean isConnect = false;
        boolean isPrepare = false;
        while (!isConnect) {
            ILogger.i(TAG, "checkAp: 等待连接");
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            String connectWifiName = mWifiAdmin.getConnectWifiName();
            ILogger.i(TAG, "checkAp: connectWifiName=" + connectWifiName);
            isPrepare = wifiName.equals(connectWifiName);
            // Connectivity is checked only while the SSID matches; isPrepare keeps the last poll's
            // match and chooses the failure toast.
            if (isPrepare) {
                isConnect = mWifiAdmin.isConnect(getApplication());
            }
            if (--count < 0) {
                break;
            }
        }

        // hideLoading runs on both outcomes.
        hideLoading();
        if (isConnect) {
            ILogger.i(TAG, "checkAp: 连接成功");
            // Each AP configuration run from here gets exactly one retry after code 111.
            errCount = 0;
            // startApConfig runs on the main thread 2 seconds later.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    startApConfig(owner);
                }
            }, 2000);
        } else {
            ILogger.i(TAG, "checkAp: 连接失败");
            if (isPrepare) {
                showToast("连接热点失败，请检查热点是否存在");
            } else {
                showToast("连接热点失败，无法连接该热点");
            }
            connectLiveData.postValue(new ConnectStateBean(0, "连接热点失败"));
        }
    }

    /**
     * 开始配网
     */
    private void startApConfig(LifecycleOwner owner) {
        // Sends router credentials, serial, verify code and the hotspot credentials from
        // connectApWifi with autoConnect on, after arming the timeout.
        connectLiveData.postValue(new ConnectStateBean(2, "正在配置WiFi"));
        final ApConfigParam param = new ApConfigParam();
        //选择的WiFi名和密码
        param.routerWifiSsid = wifiName;
        param.routerWifiPwd = wifiPassword;
        param.deviceSerial = deviceSerial;
        //设备验证码
        param.deviceVerifyCode = verifyCode;
        //设备热点的名称和密码
        param.deviceHotspotSsid = mApWifiSsid;
        param.deviceHotspotPwd = mApWifiPassword;
        param.autoConnect = true;

        overTime(owner);
        YsCameraHelper.startAPConfig(getApplication(), param, new EZConfigWifiCallback() {

            @Override
            public void onInfo(int code, String message) {
                super.onInfo(code, message);
                ILogger.i(TAG, "startAPConfig onInfo: code=" + code + ";message=" + message);
                // Here, sending the configuration to the device already counts as success: the
                // timeout and configuration stop and addDevice starts after 1 second.
                if (EZConfigWifiInfoEnum.CONNECTING_SENT_CONFIGURATION_TO_DEVICE.code == code) {
                    ILogger.i(TAG, "startAPConfig : 将wifi配置发送到设备");
                    stopTimer();
                    stopConnectWifi();
                    connectLiveData.postValue(new ConnectStateBean(1, "WiFi配置成功"));
                    addDevice(owner, 1000);
                } else if (code == 111) {
                    errCount++;
                    if (errCount <= 1) {
                        startApConfig(owner);
                    } else {
                        connectLiveData.postValue(new ConnectStateBean(0, "WiFi配置失败"));
                    }
                }
            }

            @Override
            public void onError(int code, String description) {
                super.onError(code, description);
                ILogger.i(TAG, "startAPConfig onError: code=" + code + ";description=" + description);
                executeConnectInfo(owner, code, "", false);
            }
        });
    }

    /**
     * 执行配网结果
     *
     */
    private void executeConnectInfo(LifecycleOwner owner, int code, String message, boolean isSuccess) {
        // Every call cancels the timeout first, whatever the code, so for sound wave and smart
        // config the 60-second fallback stops after the first callback.
        stopTimer();
        if (isSuccess) {
            if (EZConfigWifiInfoEnum.CONNECTING_SENT_CONFIGURATION_TO_DEVICE.code == code) {
                ILogger.i(TAG, "executeConnectInfo : 将wifi配置发送到设备");
            } else if (EZConfigWifiInfoEnum.CONNECTED_TO_WIFI.code == code) {
                ILogger.i(TAG, "executeConnectInfo : 设备已连接到wifi");
                stopConnectWifi();
                connectLiveData.postValue(new ConnectStateBean(1, "WiFi连接成功"));
                addDevice(owner, 1000);
            } else if (EZConfigWifiInfoEnum.CONNECTING_TO_WIFI.code == code) {
                ILogger.i(TAG, "executeConnectInfo : 设备正在连接到平台");
                connectLiveData.postValue(new ConnectStateBean(2, "设备正在连接到平台"));
            } else if (EZConfigWifiInfoEnum.CONNECTED_TO_PLATFORM.code == code) {
                ILogger.i(TAG, "executeConnectInfo : 设备已连接到平台");
            }
        } else {
            // Error codes other than these two post no state.
            if (code == EZConfigWifiErrorEnum.PHONE_MEDIA_VALUE_NOT_MAX.code) {
                showToast("请确保手机音量打开");
            } else if (code == EZConfigWifiErrorEnum.CONFIG_TIMEOUT.code) {
                connectLiveData.postValue(new ConnectStateBean(0, YsCameraHelper.getConnectErrorInfo(code)));
                stopConnectWifi();
            }
        }
    }

    /**
     * 添加设备
     */
    public void addDevice(LifecycleOwner owner, long delayMillis) {
        // Registers the device after delayMillis: waits for the phone's network, then for the
        // device to appear online, then adds it through the helper and continues to setPolicy.
        currentStep = STEP_5;
        addDeviceLiveData.postValue(new ConnectStateBean(2, "正在添加设备"));
        // A local executor, not the threadPool field, so stopTimer does not cancel it; isDestroy
        // is checked in the loops instead.
        ScheduledExecutorService threadPool = ThreadPoolBuilder.buildScheduledExecutor("add_device");
        threadPool.schedule(new Runnable() {
            @Override
            public void run() {
                // shutdown only refuses new tasks, so this task keeps running and the one-shot
                // executor ends after it returns.
                threadPool.shutdown();
                int count = 0;
                // count is checked before it is incremented, so failure comes on the check where
                // it has reached 11, after 11 one-second sleeps.
                while (!NetworkUtils.isNetworkAvailable(getApplication())) {
                    if (isDestroy) {
                        return;
                    }
                    if (count > 10) {
                        addDeviceLiveData.postValue(new ConnectStateBean(0, "网络异常，请检查网络"));
                        return;
                    }
                    count++;
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                //等待连接平台
                if (checkOnline()) {
                    // checkOnline may block for about a minute; the helper's addDevice blocks and
                    // reports failure by throwing.
                    try {
                        YsCameraHelper.addDevice(deviceSerial, verifyCode);
                        addDeviceLiveData.postValue(new ConnectStateBean(1, "添加设备成功"));
                        setPolicy(owner);
                    } catch (BaseException e) {
                        // One error code posts an already-added state, another a network error,
                        // and any other code a generic failure; the helper's description of the
                        // code is posted as a note in all three.
                        if (e.getErrorCode() == 120017) {
                            addDeviceLiveData.postValue(new ConnectStateBean(0, "设备已添加"));
                        } else if (e.getErrorCode() == 120006){
                            addDeviceLiveData.postValue(new ConnectStateBean(0, "网络异常，请检查网络"));
                        } else {
                            addDeviceLiveData.postValue(new ConnectStateBean(0, "添加设备失败"));
                        }
                        noteLiveData.postValue(YsCameraHelper.getErrorInfo(e.getErrorCode()));
                    }
                } else {
                    addDeviceLiveData.postValue(new ConnectStateBean(0, "网络异常，请检查网络"));
                }
            }
        }, delayMillis, TimeUnit.MILLISECONDS);
    }

    /**
     * 设置权限
     */
    public void setPolicy(LifecycleOwner owner) {
        // Uses the config cached in preferences when present; otherwise it fetches it, stores the
        // response data, sets the helper's access token and continues to setYsPolicy.
        currentStep = STEP_6;
        setPolicyLiveData.postValue(new ConnectStateBean(2, "正在获取设备配置信息"));
        YSConfigBean ysConfigBean = pref.getYsConfigBean();
        if (ysConfigBean == null) {
            YsCameraHelper.getConfig(httpModel, pref.getHouseId(), new ObserverCallback<BaseResponse<YSConfigBean>>() {

                @Override
                public void onSuccess(BaseResponse<YSConfigBean> ysConfigBeanBaseResponse) {
                    YSConfigBean result = ysConfigBeanBaseResponse.getData();
                    pref.putYsConfigBean(result);

                    if (result != null) {
                        // The access token is set only after a fresh fetch; the cached branch goes
                        // to setYsPolicy without calling setAccessToken.
                        YsCameraHelper.setAccessToken(result.getAccessToken());
                        setYsPolicy(owner, result);
                    } else {
                        setPolicyLiveData.postValue(new ConnectStateBean(0, "获取设备配置信息失败"));
                        noteLiveData.postValue("获取设备配置信息失败");
                    }
                }

                @Override
                public void onFail(String code, String errorMsg) {
                    setPolicyLiveData.postValue(new ConnectStateBean(0, "获取设备配置信息失败"));
                    noteLiveData.postValue("获取设备配置信息失败");
                }

            });
        } else {
            setYsPolicy(owner, ysConfigBean);
        }
    }

    /**
     * Grants the configured sub-account access to this serial using the stored access token;
     * success moves on to save.
     */
    private void setYsPolicy(final LifecycleOwner owner, YSConfigBean ysConfigBean) {
        setPolicyLiveData.postValue(new ConnectStateBean(2, "正在设置账号权限"));
        YsCameraHelper.setPolicy(ysModel,
                ysConfigBean.getAccessToken(),
                ysConfigBean.getSubAccountId(),
                deviceSerial,
                new ObserverCallback<YSBaseResponse>() {
                    @Override
                    public void onSuccess(YSBaseResponse result) {
                        setPolicyLiveData.postValue(new ConnectStateBean(1, "添加成功"));
                        noteLiveData.postValue("添加设备成功");
                        save(owner);
                    }

                    @Override
                    public void onFail(String code, String errorMsg) {
                        setPolicyLiveData.postValue(new ConnectStateBean(0, "设置账号权限失败"));
                        noteLiveData.postValue("设置账号权限失败");
                    }
                });
    }

    /**
     * 重新连接
     */
    public void reload(LifecycleOwner owner) {
        // Reruns the stage in currentStep. Example: if setPolicy failed, currentStep is still 6,
        // so setPolicy runs again and skips the fetch when the config is cached.
        if (state == 1) {
            return;
        }
        switch (currentStep) {
            case STEP_1:
                searchCamera(owner);
                break;
            case STEP_2:
                confirmRight(owner);
                break;
            case STEP_3:
                checkServiceData(owner);
                break;
            case STEP_4:
                connectWifi(owner);
                break;
            case STEP_5:
                // Retrying addDevice uses no delay.
                addDevice(owner,0);
                break;
            case STEP_6:
                setPolicy(owner);
                break;
            case STEP_7:
                save(owner);
                break;
        }
    }

    /**
     * 释放资源
     */
    public void release() {
        // The flag stops addDevice's network wait and checkOnline at their next check; the timeout
        // and the active provisioning mode are stopped directly.
        isDestroy = true;
        stopTimer();
        stopConnectWifi();
    }

    /**
     * 搜索设备
     */
    public void getDeviceInfo(final LifecycleOwner owner) {
        // Fetches device info and only then runs searchCamera; a null result ends with a search
        // failure. It leaves currentStep unchanged.
        searchLiveData.postValue(new ConnectStateBean(2, "正在搜索设备信息"));
        YsCameraHelper.getDeviceInfo(deviceSerial).observe(owner, new Observer<EZDeviceInfo>() {
            @Override
            public void onChanged(EZDeviceInfo ezDeviceInfo) {
                mEZDeviceInfo = ezDeviceInfo;
                if (ezDeviceInfo != null) {
                    searchCamera(owner);
                } else {
                    searchLiveData.postValue(new ConnectStateBean(0, "搜索设备信息失败"));
                }
            }
        });
    }

    /**
     * 保存数据
     */
    public void save(LifecycleOwner owner) {
        // Fetches fresh device info, builds the device record from it and opens the template
        // result screen or SaveDeviceActivity depending on isTemplate.
        currentStep = STEP_7;
        YsCameraHelper.getDeviceInfo(deviceSerial).observe(owner, new Observer<EZDeviceInfo>() {
            @Override
            public void onChanged(EZDeviceInfo ezDeviceInfo) {
                mEZDeviceInfo = ezDeviceInfo;
                if (ezDeviceInfo != null) {
                    RealDeviceBean bean = createRealDeviceBean(mEZDeviceInfo);

                    if (isTemplate) {
                        openActivity("com.ixdavo.ihome.ui.template.TemplateJoinResultActivity", bean, mTemplateRealDevice, null, 0);
                    } else {
                        openActivity(SaveDeviceActivity.class, bean, false);
                    }

                    // finish runs only after a screen opens; on null info only a note is posted
                    // and the screen stays.
                    finish();
                } else {
                    noteLiveData.postValue("获取设备信息失败，保存失败");
                }
            }
        });
    }

    private RealDeviceBean createRealDeviceBean(EZDeviceInfo ezDeviceInfo) {
        // Places the device in the house's first zone and reads the first camera channel; both
        // lists must be non-empty, since get(0) throws on an empty list.
        long houseId = pref.getHouseId();
        List<ZoneBean> zoneList = localModel.getZoneList(houseId);
        String zoneId = zoneList.get(0).getZoneUid();
        //获取设备名称
        String ysDeviceName = DeviceUtils.getYsDeviceName(scanDevType);

        //云摄特有参数
        YsCameraExtra ysCameraExtra = new YsCameraExtra();
        // The camera extras are serialized to JSON with fastjson and passed to DeviceCreator as
        // the device's extra string.
        ysCameraExtra.setDeviceSerial(deviceSerial);
        ysCameraExtra.setVerifyCode(verifyCode);

        List<Integer> videoQualityList = new ArrayList<>();
        EZCameraInfo ezCameraInfo = ezDeviceInfo.getCameraInfoList().get(0);
        List<EZVideoQualityInfo> videoQualityInfos = ezCameraInfo.getVideoQualityInfos();
        for (EZVideoQualityInfo videoQualityInfo : videoQualityInfos) {
            // Collects the video level of every quality option on the first channel.
            videoQualityList.add(videoQualityInfo.getVideoLevel());
        }
        ysCameraExtra.setCameraNo(ezCameraInfo.getCameraNo());                              //通道号
        ysCameraExtra.setVideoQualityList(videoQualityList);                                //画质
        ysCameraExtra.setSupportTalk(ezDeviceInfo.isSupportTalk().getCapability());         //是否有对讲
        ysCameraExtra.setSupportPTZ(ezDeviceInfo.isSupportPTZ());                           //是否有云台
        ysCameraExtra.setSupportMirrorCenter(ezDeviceInfo.isSupportMirrorCenter());         //是否有中心模式
        ysCameraExtra.setSupportDefence(ezDeviceInfo.isSupportDefence());                   //是否有设防

        return DeviceCreator.createYsCameraDevice(houseId, deviceSerial, deviceType, ysDeviceName, zoneId,
                JSONObject.toJSONString(ysCameraExtra));
    }

    /**
     * 判断是否支持声波配网
     */
    private boolean isSupportSoundWave() {
        // True only when a probe result is stored and its sound wave flag equals 1.
        return (mEZProbeDeviceInfo != null) && (mEZProbeDeviceInfo.getSupportSoundWave() == 1);
    }

    /**
     * 判断是否支持Wi-Fi
     */
    private boolean isSupportWifi() {
        // True only when a probe result is stored and its Wi-Fi field equals 3.
        return (mEZProbeDeviceInfo != null) && (mEZProbeDeviceInfo.getSupportWifi() == 3);
    }


    /**
     * 启动超时定时器
     */
    private void overTime(final LifecycleOwner owner) {
        // stopTimer first, so only one timeout is pending. After 60 * 1000 ms the task probes the
        // device: no exception, or error code 120021, counts as connected and goes to addDevice;
        // anything else stops configuration and posts a timeout failure.
        stopTimer();
        threadPool = ThreadPoolBuilder.buildScheduledExecutor("over_time");
        // The TimerTask is only used as a Runnable; the scheduled executor runs it.
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                EZProbeDeviceInfoResult infoResult = YsCameraHelper.getProbeDeviceInfo(deviceSerial, deviceType);
                if (infoResult != null && (infoResult.getBaseException() == null || infoResult.getBaseException().getErrorCode() == 120021)) {
                    connectLiveData.postValue(new ConnectStateBean(1, "WiFi已连接"));
                    YsCameraHelper.stopConfigWiFi();
                    addDevice(owner, 0);
                } else {
                    YsCameraHelper.stopConfigWiFi();
                    connectLiveData.postValue(new ConnectStateBean(0, "请求超时，请重试"));
                }
            }
        };

        threadPool.schedule(task, 60 * 1000, TimeUnit.MILLISECONDS);
    }

    /**
     * 定时器
     */
    private void stopTimer() {
        if (threadPool != null) {
            // shutdownNow drops the pending timeout and interrupts it if running; clearing the
            // field lets overTime build a new executor.
            threadPool.shutdownNow();
            threadPool = null;
        }
    }

    /**
     * 设备上线
     */
    private boolean checkOnline() {
        // Probes up to 10 times with 6-second sleeps, about 60 seconds in all. It returns true on
        // no exception or error code 120020, and false on timeout or after release.
        int count = 0;
        while (count < 10) {
            if (isDestroy) {
                return false;
            }
            EZProbeDeviceInfoResult infoResult = YsCameraHelper.getProbeDeviceInfo(deviceSerial, deviceType);
            if (infoResult != null && (infoResult.getBaseException() == null || infoResult.getBaseException().getErrorCode() == 120020)) {
                return true;
            }
            count++;
            try {
                Thread.sleep(6000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Blocking scan for the device hotspot; call it off the main thread with mWifiAdmin already
     * created. cnt starts at 0 and recursion stops at 5, giving up to 6 scans with 1-second sleeps
     * between them.
     */
    public ScanResult getPrefix(int cnt) {
        //扫描获取WiFi资源
        mWifiAdmin.startScan();
        List<ScanResult> scanResultList = mWifiAdmin.getWifiList();
        boolean isExist = false;
        ScanResult scanResult = null;
        for (ScanResult result : scanResultList) {
            if (result.SSID.contains(deviceSerial)) {
                //DLink_6020932这样的类型
                String[] split = result.SSID.split("_");
                // The SSID must contain the serial and split on underscores into at least two
                // parts; the first part plus an underscore becomes wifiApPrefix, and the first
                // match wins.
                if (split.length > 1) {
                    scanResult = result;
                    isExist = true;
                    wifiApPrefix = split[0] + "_";
                    break;
                }
            }
        }

        if (!isExist && cnt < 5) {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return getPrefix(cnt + 1);
        }
        // null when no attempt found a match.
        return scanResult;
    }
}
