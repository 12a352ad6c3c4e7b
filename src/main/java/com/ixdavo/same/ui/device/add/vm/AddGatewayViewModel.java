/*
 * Runs a gateway binding flow as a chain of numbered steps, each reporting progress through its
 * own live data with a ConnectStateBean that this class creates with 2 while running, 1 on success
 * and 0 on failure. Success callbacks drive the chain: match leads to readSdkInfo, then
 * checkCanDevice picks either the CAN search or pullGwData; pullGwData leads to setWifi and
 * checkNetwork for Wi-Fi gateways, and every branch ends in doNext. discover is a separate entry
 * that may first cascade a sub gateway. The steps share the static GatewayBindData and the
 * currentStep field, which reload uses to retry the step that failed.
 */
package com.ixdavo.same.ui.device.add.vm;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.ixdavo.base.SingleLiveData;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.bean.db.ZoneBean;
import com.ixdavo.bean.db.extra.GatewayExtra;
import com.ixdavo.iot.IotConfig;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.IotManager;
import com.ixdavo.iot.bean.gwrepsonse.DiscoverInfo;
import com.ixdavo.iot.bean.gwrepsonse.GwNetworkInfo;
import com.ixdavo.iot.bean.gwrepsonse.GwSdkInfo;
import com.ixdavo.iot.bean.gwrepsonse.GwSetInfo;
import com.ixdavo.iot.bean.gwrepsonse.JoinInfo;
import com.ixdavo.iot.constant.ErrorCode;
import com.ixdavo.iot.constant.IotConstant;
import com.ixdavo.iot.distribute.MessageType;
import com.ixdavo.iot.distribute.Subscriber;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.logger.ILogger;
import com.ixdavo.same.bean.ConnectStateBean;
import com.ixdavo.same.bean.IotConfigBean;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.same.ui.device.add.AddDeviceListActivity;
import com.ixdavo.same.ui.device.add.SaveWifiDeviceActivity;
import com.ixdavo.same.ui.device.add.constant.GatewayBindData;
import com.ixdavo.same.utils.DeviceCreator;
import com.ixdavo.same.utils.GatewayDownloadTool;
import com.ixdavo.utils.DeviceUtils;
import com.ixdavo.utils.WifiAdmin;

import java.util.ArrayList;
import java.util.List;

public class AddGatewayViewModel extends MBaseViewModel {
    private static final String TAG = "AddGatewayViewModel";

    /**
     * These values are stored in currentStep; reload maps each one back to the method that starts
     * that step, and every error callback compares against them.
     */
    public static final int STEP_1 = 1;//对码
    public static final int STEP_2 = 2;//获取网关信息
    public static final int STEP_3 = 3;//搜索网关
    public static final int STEP_4 = 4;//级联子网关
    public static final int STEP_5 = 5;//搜索CAN设备
    public static final int STEP_6 = 6;//拉取网关数据
    public static final int STEP_7 = 7;//配置网络
    public static final int STEP_8 = 8;//网络检测

    /**
     * onDestroy sets this to true; the polling loop in checkNetwork reads it on each pass so the
     * background thread can stop early.
     */
    public boolean isDestroy;//网络切换监听中使用

    /**
     * Set when the gateway's mode list contains "can"; checkCanDevice reads it to choose between
     * the CAN search and pulling gateway data.
     */
    private boolean discoverCanDevice;

    /**
     * Filled only by a successful pullGwData and handed to AddDeviceListActivity in doNext; it
     * stays null when the pull step was skipped.
     */
    private List<RealDeviceBean> mRealDeviceBeanList;
    /**
     * Each step method sets this before it starts, so a late error from an earlier step fails its
     * guard and cannot mark the current step as failed.
     */
    public int currentStep = STEP_1;

    /**
     * reload does nothing while this equals 1; it starts at 2.
     */
    public int state = 2;

    public SingleLiveData<ConnectStateBean> matchLiveData = new SingleLiveData<>();
    public SingleLiveData<ConnectStateBean> readSdkLiveData = new SingleLiveData<>();
    public SingleLiveData<ConnectStateBean> discoverLiveData = new SingleLiveData<>();
    public SingleLiveData<ConnectStateBean> addSubGwLiveData = new SingleLiveData<>();
    public SingleLiveData<ConnectStateBean> discoverCanLiveData = new SingleLiveData<>();
    public SingleLiveData<ConnectStateBean> pullDataLiveData = new SingleLiveData<>();
    public SingleLiveData<ConnectStateBean> setWifiLiveData = new SingleLiveData<>();
    public SingleLiveData<ConnectStateBean> checkNetLiveData = new SingleLiveData<>();
    /**
     * Fired with no payload when the network check in checkNetwork ends without success.
     */
    public SingleLiveData<Void> networkLiveData = new SingleLiveData<>();

    /**
     * Set by either discover path when a reply matches GatewayBindData.udid; addSubGateway reads
     * its udid, ip and dbus port, so discover must have found the gateway first.
     */
    public DiscoverInfo discoverInfo;
    public GwSdkInfo mGwSdkInfo;

    /**
     * Bound to the main looper so finishDiscoverRun and the delayed doNext run on the UI thread;
     * onDestroy clears every pending callback.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    public AddGatewayViewModel(Application application) {
        super(application);

        // Subscribing in the constructor means join reports that arrive during the CAN search are
        // caught for the whole life of the view model.
        addIotSubscribe();
    }

    public void addIotSubscribe() {
        IotHelper.getInstance().subscriber(this, MessageType.TYPE_OF_DEVICE_ADD_OR_REMOVE, new Subscriber() {
            @Override
            public void received(JSONObject jsonObject) {
                // Messages without a devList are ignored.
                if (!jsonObject.containsKey("devList")) return;

                List<JoinInfo> list = JSON.parseObject(jsonObject.getJSONArray("devList").toJSONString(), new TypeReference<List<JoinInfo>>(){
                });
                if(list == null) return;
                ILogger.i(TAG, "received: object=" + jsonObject.toJSONString());
                for (JoinInfo joinInfo : list) {
                    // Only entries with status "added" are handled; any other status is skipped.
                    if ("added".equals(joinInfo.getStatus())) {
                        try {
                            // The DAO session is cleared, then old records for this IEEE address
                            // are deleted, so a device that joins again is not stored twice.
                            localModel.clearDaoSession();
                            long houseId = pref.getHouseId();

                            localModel.deleteRealDevice(houseId, joinInfo.getIeeeAddr());

                            localModel.deleteDeviceListForIeeAddr(houseId, joinInfo.getIeeeAddr());

                            // Uses the house's first zone; an empty zone list throws here, and the
                            // catch below skips only this entry.
                            ZoneBean zoneBean = localModel.getZoneList(houseId).get(0);
                            RealDeviceBean deviceBean = DeviceCreator.createDevice(
                                    houseId,
                                    zoneBean.getZoneUid(),
                                    joinInfo);

                            // A device reported by this gateway restarts the 5 s timer, so the CAN
                            // search ends 5 s after the last join. Example: joins at 1 s and 4 s
                            // finish the search at 9 s.
                            if (joinInfo.getUdid().equalsIgnoreCase(GatewayBindData.udid)) {
                                mHandler.removeCallbacks(finishDiscoverRun);
                                mHandler.postDelayed(finishDiscoverRun, 5000);

                                if (deviceBean != null){
                                    deviceBean.setDiscover(joinInfo.getIsDiscover() == 1);
                                    // Matched devices are collected in discoverCanList, which
                                    // discoverCanDevice clears each time a search starts.
                                    discoverCanList.add(deviceBean);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    /**
     * Re-runs whichever step currentStep names, so the UI can retry after a failure.
     */
    public void reload(){
        if(state == 1){
            return;
        }

        switch (currentStep){
            case STEP_1:
                match();
                break;
            case STEP_2:
                // A retry reads SDK info with no delay, while the chain from match uses a delay of
                // 2.
                readSdkInfo(0);
                break;
            case STEP_3:
                discover();
                break;
            case STEP_4:
                addSubGateway();
                break;
            case STEP_5:
                discoverCanDevice();
                break;
            case STEP_6:
                pullGwData();
                break;
            case STEP_7:
                setWifi();
                break;
            case STEP_8:
                checkNetwork();
                break;
        }
    }

    /**
     * For example, a main gateway that already has devices returns false, so pullGwData is skipped
     * and the gateway-list discover path leaves the CAN search off.
     */
    private boolean isPullGatewayDevice(){
        //无设备或者为子网关时需要拉取网关数据
        return !GatewayBindData.hasDevice || GatewayBindData.isSubGateway;
    }

    /**
     * 网关对码
     */
    public void match() {
        // Messages are addressed from devIotName to "g_" plus the udid, with a delay of 2 for
        // Wi-Fi gateways and 1 otherwise. The broker host and port come from the system properties
        // "iot.ali.host" and "iot.ali.port", with defaults.
        currentStep = STEP_1;
        String udid = GatewayBindData.udid;

        matchLiveData.postValue(new ConnectStateBean(2, "正在网关对码"));
        IotHelper.getInstance()
                .setFromTo(IotConfig.devIotName, "g_" + udid)
                .setDelay(GatewayBindData.isWifi ? 2 : 1)
                .match(this, System.getProperty("iot.ali.host", "broker.example"), Integer.getInteger("iot.ali.port", IotConstant.ALI_PORT), IotConfig.devIotName, udid, new ICallback() {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        //将数据保存到iotConfigBean
                        GatewayBindData.iotConfigBean = JSON.parseObject(jsonObject.toJSONString(), IotConfigBean.class);
                        ILogger.i(TAG, "fang match onSuccess: " + GatewayBindData.iotConfigBean.toString());

                        matchLiveData.postValue(new ConnectStateBean(1, "网关对码成功"));

                        // Chains straight into step 2 with a delay of 2.
                        readSdkInfo(2);
                    }

                    @Override
                    public void onError(JSONObject jsonObject, String action, int errorCode) {
                        ILogger.e("action = " + action + " errorCode = " + errorCode);
                        if(currentStep == STEP_1) {
                            matchLiveData.postValue(new ConnectStateBean(0, "网关对码失败"));
                        }
                    }
                });
    }

    /**
     * 获取网关版本、模式等信息
     */
    public void readSdkInfo(int delay) {
        // Reads version, mode and limit with a 3 s timeout, then hands off to checkCanDevice.
        currentStep = STEP_2;
        String udid = GatewayBindData.udid;
        readSdkLiveData.postValue(new ConnectStateBean(2, "正在获取网关信息"));

        IotHelper.getInstance()
                .setFromTo(IotConfig.devIotName, "g_" + udid)
                .setDelay(delay)
                .setTimeout(3)
                .readSdkInfo(this, new ICallback() {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        readSdkLiveData.postValue(new ConnectStateBean(1, "获取网关信息成功"));
                        mGwSdkInfo = JSON.parseObject(jsonObject.toJSONString(), GwSdkInfo.class);
                        // If parsing gives null, GatewayBindData keeps its earlier values, but
                        // checkCanDevice still runs below.
                        if (mGwSdkInfo != null) {
                            List<String> list = mGwSdkInfo.getMode();
                            GatewayBindData.gatewayExtra = new GatewayExtra(mGwSdkInfo.getLimit(), mGwSdkInfo.getMode(), mGwSdkInfo.getWLAN() == 1);
                            GatewayBindData.sdkVersion = mGwSdkInfo.getSdkVersion();
                            GatewayBindData.coorVersion = mGwSdkInfo.getCoorVersion();
                            GatewayBindData.limit = mGwSdkInfo.getLimit();

                            // In this path any "can" mode turns the CAN search on; the
                            // gateway-list discover path also requires isPullGatewayDevice.
                            if (list != null && list.contains("can")) {
                                discoverCanDevice = true;
                            }
                        }

                        checkCanDevice();
                    }

                    @Override
                    public void onError(JSONObject jsonObject, String action, int errorCode) {
                        // The toast is shown even when the step has moved on; only the failure
                        // state is guarded by currentStep.
                        showToast(ErrorCode.errorCodeMsg(errorCode));
                        if(currentStep == STEP_2) {
                            readSdkLiveData.postValue(new ConnectStateBean(0, "获取网关信息失败"));
                        }
                    }
                });
    }


    public void discover() {
        // The public entry always takes the gateway-list search path.
        discover(false);
    }

    /**
     * 搜索网关信息
     */

    private void discover(final boolean isLimitUdp) {
        currentStep = STEP_3;
        discoverLiveData.postValue(new ConnectStateBean(2, "正在搜索网关信息"));
        if (isLimitUdp) {
            //广播搜索.
            IotHelper.getInstance()
                    .setTo("255.255.255.255")
                    .setTimeout(12)
                    .discover(this, new ICallback() {
                        @Override
                        public void onSuccess(JSONObject jsonObject) {
                            try {
                                DiscoverInfo discoverInfo = JSON.parseObject(jsonObject.toJSONString(), DiscoverInfo.class);
                                if (discoverInfo != null && GatewayBindData.udid.equalsIgnoreCase(discoverInfo.getUdid())) {
                                    AddGatewayViewModel.this.discoverInfo = discoverInfo;
                                    List<String> list = discoverInfo.getMode();
                                    GatewayBindData.gatewayExtra = new GatewayExtra(discoverInfo.getLimit(), discoverInfo.getMode(), discoverInfo.getWLAN() == 1);
                                    GatewayBindData.sdkVersion = discoverInfo.getSdkVersion();
                                    GatewayBindData.coorVersion = discoverInfo.getCoorVersion();
                                    GatewayBindData.limit = discoverInfo.getLimit();

                                    if (list != null && list.contains("can")) {
                                        discoverCanDevice = true;
                                    }

                                    discoverLiveData.postValue(new ConnectStateBean(1, "网关信息搜索成功"));

                                    // A sub gateway must be cascaded first; addSubGateway calls
                                    // checkCanDevice itself on success.
                                    if(GatewayBindData.isSubGateway){
                                        addSubGateway();
                                        return;
                                    }

                                    checkCanDevice();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(JSONObject jsonObject, String action, int errorCode) {
                            if(currentStep == STEP_3) {
                                discoverLiveData.postValue(new ConnectStateBean(0, "网关信息搜索失败"));
                            }
                        }
                    });
            // Returning here keeps the gateway-list search from starting as well.
            return;
        }

        //网关搜索.
        IotHelper.getInstance()
                .setTimeout(12)
                .discoverGw(this, new ICallback() {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        hideLoading();
                        // Without a gwList the step stays in progress; no state is posted.
                        if (!jsonObject.containsKey("gwList"))
                            return;

                        List<DiscoverInfo> list = JSON.parseObject(jsonObject.getJSONArray("gwList").toJSONString(), new TypeReference<List<DiscoverInfo>>() {
                        });
                        if (list != null && !list.isEmpty()) {
                            for (DiscoverInfo discoverInfo : list) {
                                // The first entry whose udid matches is used, and break stops the
                                // loop once the chain continues.
                                if (GatewayBindData.udid.equalsIgnoreCase(discoverInfo.getUdid())) {
                                    AddGatewayViewModel.this.discoverInfo = discoverInfo;
                                    List<String> dInfo = AddGatewayViewModel.this.discoverInfo.getMode();
                                    GatewayBindData.gatewayExtra = new GatewayExtra(AddGatewayViewModel.this.discoverInfo.getLimit(), AddGatewayViewModel.this.discoverInfo.getMode(), AddGatewayViewModel.this.discoverInfo.getWLAN() == 1);
                                    GatewayBindData.sdkVersion = AddGatewayViewModel.this.discoverInfo.getSdkVersion();
                                    GatewayBindData.coorVersion = AddGatewayViewModel.this.discoverInfo.getCoorVersion();
                                    GatewayBindData.limit = AddGatewayViewModel.this.discoverInfo.getLimit();

                                    if (dInfo != null && dInfo.contains("can")) {
                                        // Here the CAN search is enabled only when data must be
                                        // pulled. A main gateway that already has devices skips
                                        // the search even when its mode list contains "can".
                                        discoverCanDevice = isPullGatewayDevice();
                                    }
                                    discoverLiveData.postValue(new ConnectStateBean(1, "设备信息搜索成功"));
                                    if(GatewayBindData.isSubGateway){
                                        addSubGateway();
                                        return;
                                    }

                                    checkCanDevice();
                                    break;
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(JSONObject jsonObject, String action, int errorCode) {
                        if(currentStep == STEP_3) {
                            discoverLiveData.postValue(new ConnectStateBean(0, "设备信息搜索失败"));
                        }
                    }
                });
    }

    /**
     * 级联子网关
     */
    private void addSubGateway() {
        // Sends one "GATEWAY" entry with action "add" and the discovered udid, ip and dbus port.
        // It reads discoverInfo, so the gateway must have been discovered.
        currentStep = STEP_4;
        addSubGwLiveData.postValue(new ConnectStateBean(2, "正在级联子网关"));
        GwSetInfo<GwNetworkInfo> setInfo = new GwSetInfo<GwNetworkInfo>("GATEWAY",
                new GwNetworkInfo(discoverInfo.getUdid(), "add", discoverInfo.getIp(), discoverInfo.getDbusPort()));

        JSONArray jsonArray = new JSONArray();
        jsonArray.add(setInfo);
        IotHelper.getInstance()
                .setGwNetwork(this, jsonArray, new ICallback() {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        addSubGwLiveData.postValue(new ConnectStateBean(1, "级联子网关成功"));
                        // After cascading, the flow continues the same way a main gateway does.
                        checkCanDevice();
                    }

                    @Override
                    public void onError(JSONObject jsonObject, String action, int errorCode) {
                        if(currentStep ==  STEP_4) {
                            addSubGwLiveData.postValue(new ConnectStateBean(0, "级联子网关失败"));
                        }
                    }
                });
    }

    private void checkCanDevice(){
        if (discoverCanDevice) {
            discoverCanDevice();
        }else {
            pullGwData();
        }
    }

    private List<RealDeviceBean> discoverCanList = new ArrayList<>();
    /**
     * 开启CAN设备搜索, 5秒内无新增设备则结束搜索
     */
    private void discoverCanDevice() {
        // The 5 s timer is armed before joining is opened, so the search ends after 5 s even if no
        // device joins. Joining is opened for 300 with the mode list ["can"]. The empty onSuccess
        // means the timer, not this callback, ends the step.
        currentStep = STEP_5;
        discoverCanList.clear();

        List<String> list = new ArrayList<>();
        list.add("can");
        discoverCanLiveData.postValue(new ConnectStateBean(2, "正在搜索CAN设备"));

        mHandler.removeCallbacks(finishDiscoverRun);
        mHandler.postDelayed(finishDiscoverRun, 5000);
        IotHelper.getInstance()
                .permitJoinOn(this, null, null, 300, list, new ICallback() {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {

                    }

                    @Override
                    public void onError(JSONObject jsonObject, String action, int errorCode) {
                        //错误码-2不视为失败
                        if (currentStep == STEP_5 && errorCode != -2) {
                            mHandler.removeCallbacks(finishDiscoverRun);
                            IotHelper.getInstance()
                                    .permitJoinOff(AddGatewayViewModel.this, null);
                            discoverCanLiveData.postValue(new ConnectStateBean(0, "搜索CAN设备失败"));
                        }
                    }
                });

    }

    /**
     * Runs on the main handler when the timer expires: it reports the search as finished, closes
     * joining and continues to the data pull.
     */
    private final Runnable finishDiscoverRun = new Runnable() {
        @Override
        public void run() {
            //停止搜索设备
            discoverCanLiveData.postValue(new ConnectStateBean(1, "CAN设备搜索完成"));
            IotHelper.getInstance()
                    .permitJoinOff(AddGatewayViewModel.this, null);

            //搜索完成后 拉取网关数据
            pullGwData();
        }
    };


    /**
     * 拉取网关设备数据
     */
    private void pullGwData() {
        // When no pull is needed, this jumps to setWifi or doNext without setting currentStep to
        // STEP_6.
        if(!isPullGatewayDevice()){
            //直接进入下一步
            if(GatewayBindData.isWifi){
                setWifi();
            }else{
                doNext();
            }
            return;
        }

        currentStep = STEP_6;
        pullDataLiveData.postValue(new ConnectStateBean(2, "正在拉取网关数据"));
        // Uses gwIotName as the target when it is non-empty, otherwise "g_" plus the udid.
        String toNode = !TextUtils.isEmpty(IotConfig.gwIotName) ? IotConfig.gwIotName : "g_" + GatewayBindData.udid;
        new GatewayDownloadTool(new GatewayDownloadTool.OnDownloadCallback() {
            @Override
            public void success(List<RealDeviceBean> list, List<RealDeviceBean> postDiscoverList) {
                // The pulled list is kept for doNext; the second list from the callback is not
                // stored.
                mRealDeviceBeanList = list;
                pullDataLiveData.postValue(new ConnectStateBean(1, "网关数据拉取成功"));
                if (GatewayBindData.isWifi) {
                    setWifi();
                } else {
                    doNext();
                }
            }

            @Override
            public void fail(int errorCode, String errorMsg) {
                showToast(ErrorCode.errorCodeMsg(errorCode));
                if(currentStep == STEP_6) {
                    pullDataLiveData.postValue(new ConnectStateBean(0, errorMsg));
                }
            }
        })
                .setFromTo(IotConfig.devIotName, toNode)
                .pullDevice(pref.getHouseId(), GatewayBindData.isSubGateway ? 3 : 1);
    }

    /**
     * 给网关配置Wi-Fi信息
     */
    public void setWifi() {
        // Sends the Wi-Fi name and password stored in GatewayBindData with a delay of 2; on
        // success the network check follows.
        currentStep = STEP_7;
        String udid = GatewayBindData.udid;
        String wifiName = GatewayBindData.wifiName;
        String wifiPwd = GatewayBindData.wifiPassword;

        setWifiLiveData.postValue(new ConnectStateBean(2, "正在配置网络"));
        IotHelper.getInstance()
                .setFromTo(IotConfig.devIotName, "g_" + udid)
                .setDelay(2)
                .setWifi(this, wifiName, wifiPwd, new ICallback() {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        setWifiLiveData.postValue(new ConnectStateBean(1, "配置网络成功"));
                        checkNetwork();
                    }

                    @Override
                    public void onError(JSONObject jsonObject, String action, int errorCode) {
                        if (currentStep == STEP_7) {
                            setWifiLiveData.postValue(new ConnectStateBean(0, "配置网络失败"));
                        }
                    }
                });
    }

    public void checkNetwork() {
        // A new WifiAdmin is created on every call, so each retry reads fresh Wi-Fi state.
        wifiAdmin = new WifiAdmin(getApplication());
        currentStep = STEP_8;

        checkNetLiveData.postValue(new ConnectStateBean(2, "正在检查手机网络"));

        // Polls on a background thread because it sleeps between checks; that is why results are
        // posted with postValue.
        new Thread(new Runnable() {
            @Override
            public void run() {
                int count = 15;
                boolean flag = false;
                while (!flag) {
                    try {
                        // Each pass sleeps 1 s before checking. With count starting at 15 there
                        // are 15 checks, and the exit test runs after one more sleep, so failure
                        // is reported about 16 s later.
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                    if (count <= 0 || isDestroy) {
                        break;
                    }

                    String ssid = wifiAdmin.getConnectWifiName();
                    boolean gwAp = false;
                    // True only when gatewayAp is known and the phone's current SSID differs from
                    // it. A null gatewayAp keeps flag false until the loop times out.
                    if (GatewayBindData.gatewayAp != null && !GatewayBindData.gatewayAp.equals(ssid)) {
                        gwAp = true;
                    }

                    // Success needs both the app-wide network flag and the phone being off the
                    // gateway's AP.
                    flag = IotManager.isNetworkAvailable && gwAp;
                    count--;
                }

                if (flag) {
                    checkNetLiveData.postValue(new ConnectStateBean(1, "网络连接正常"));
                    // The 500 ms delay lets the success state show before doNext; onDestroy
                    // cancels it through the handler.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            doNext();
                        }
                    }, 500);
                } else {
                    checkNetLiveData.postValue(new ConnectStateBean(0, "网络连接异常"));
                    networkLiveData.call();
                }
            }
        }).start();
    }

    public void doNext() {
        // The first zone's uid is used, or an empty string when the house has no zones.
        List<ZoneBean> list = localModel.getZoneList(pref.getHouseId());
        String zoneUid = list.size() > 0 ? list.get(0).getZoneUid() : "";

        String recordJson = GatewayBindData.gatewayExtra != null ? GatewayBindData.gatewayExtra.toJson() : "";
        // Builds the gateway record with its model name derived from the limit, the gatewayExtra
        // JSON, or an empty string when that is null, and the value 1 for a main gateway or 0 for
        // a sub gateway.
        RealDeviceBean object = DeviceCreator.createGatewayDevice(pref.getHouseId(),
                GatewayBindData.udid, DeviceUtils.getGatewayModelName(GatewayBindData.limit), zoneUid, (!GatewayBindData.isSubGateway ? 1 : 0), recordJson);

        RealDeviceBean realDeviceBean = localModel.getRealDevice(pref.getHouseId(), GatewayBindData.udid);
        // The built record is passed to addRealDevice only when a record for this udid already
        // exists locally.
        if (realDeviceBean != null) {
            localModel.addRealDevice(object);
        }
        //是否有设备,且不等于子网关
        if (GatewayBindData.isSubGateway || !GatewayBindData.hasDevice) {
            // A sub gateway, or a gateway with no devices, opens the device list with the pulled
            // devices; otherwise SaveWifiDeviceActivity opens. Both then finish this screen.
            openActivity(AddDeviceListActivity.class, object, mRealDeviceBeanList, false);
        } else {
            openActivity(SaveWifiDeviceActivity.class, object, false);
        }
        finish();
    }

    public WifiAdmin wifiAdmin;

    public void resetWifi(){
        // Sends the reset with no callback, so its result is not observed.
        IotHelper.getInstance().resetWifi(this, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Setting the flag stops the checkNetwork loop within about a second. Clearing the handler
        // cancels a pending finishDiscoverRun and the delayed doNext.
        isDestroy = true;
        mHandler.removeCallbacksAndMessages(null);
    }


}
