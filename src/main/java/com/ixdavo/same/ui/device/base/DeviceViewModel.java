/*
 * Backs a device detail screen: loadBasicInfo copies a DeviceBean into observable fields and picks
 * the gateway device number and channel list to watch. Device-info JSON then arrives from two
 * sources, a push subscription registered in the constructor and the readDev/readDevList queries,
 * and both go through dealDevState or dealDevListState, which set open/online state and pass
 * parsed reports to subclass hooks. Sending a control command sets isAppCtrl, so pushes are stored
 * rather than applied; after a successful reply a one-second delayed runnable clears the flag and
 * replays the latest stored push. updateDevice saves name and zone either through the server and
 * then the local store, or to the local store only, depending on SameConfig.IS_BUILD.
 */
package com.ixdavo.same.ui.device.base;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.ixdavo.base.SingleLiveData;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.bean.db.extra.IconExtra;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.DevInfo;
import com.ixdavo.iot.bean.gwrepsonse.ReportBaseInfo;
import com.ixdavo.iot.bean.gwrepsonse.ReportInfo;
import com.ixdavo.iot.constant.ErrorCode;
import com.ixdavo.iot.distribute.MessageType;
import com.ixdavo.iot.distribute.Subscriber;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.logger.ILogger;
import com.ixdavo.same.SameConfig;
import com.ixdavo.same.bean.DeviceResponseBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.same.utils.DeveloperHelper;
import com.ixdavo.utils.DeviceStateHelper;
import com.ixdavo.utils.DeviceUtils;
import com.ixdavo.utils.RxUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class DeviceViewModel extends MBaseViewModel {
    /**
     * Must be set before loadBasicInfo or updateDevice; loadBasicInfo skips its work when null,
     * while the update paths read it directly.
     */
    public DeviceBean bean;
    /**
     * Fired with call() after loadBasicInfo, and posted with isPush after each state update, so
     * observers can tell a push from a query reply.
     */
    public SingleLiveData<Boolean> updateLiveData = new SingleLiveData<>();
    public ObservableField<String> deviceName = new ObservableField<>();
    public ObservableField<String> deviceZone = new ObservableField<>();
    public ObservableField<String> panelName = new ObservableField<>();
    public ObservableField<String> panelZone = new ObservableField<>();
    /**
     * Set only on the isWuHengDev path, to the number of DeviceBeans sharing the real device's
     * IEEE address. Beans without gateway info are counted too, so it can exceed the number of
     * channels added to updateChList.
     */
    public int devChNum = 0;
    public ObservableBoolean isPanel = new ObservableBoolean(true);
    public ObservableBoolean isOnLine = new ObservableBoolean(true);
    public ObservableBoolean isOpen = new ObservableBoolean(false);//是否开关 false：关， true：开

    public ObservableInt doorSensorOnOff = new ObservableInt();
    public ObservableInt deviceIcon = new ObservableInt(0);//设备图标


    /**
     * True while a control command from this screen is in flight. Pushes arriving meanwhile are
     * kept in lastUpdateObject/lastUpdateObjectList but not applied, so the value control set on
     * isOpen is not overwritten by a report sent before the command took effect.
     */
    public boolean isAppCtrl = false;

    public void setCtrlState(boolean isCtrl) {
        isAppCtrl = isCtrl;
    }

    /**
     * Passes error code 0, so a failure reported through this overload clears the flag without
     * showing a toast.
     */
    public void setCtrlResult(boolean success) {
        setCtrlResult(success, 0);
    }

    /**
     * On success the flag is not cleared here but one second later by releaseCtrlRun; on failure
     * it is cleared at once and a message is shown only for a nonzero code.
     */
    public void setCtrlResult(boolean success, int errCode) {
        if (success) {
            releaseCtrlHandle();
        } else {
            setCtrlState(false);
            if (errCode != 0) {
                showToast(ErrorCode.errorCodeMsg(errCode));
            }
        }
    }

    //延迟取消链接反控
    public final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Cancels a pending release without running it, so isAppCtrl keeps its current value and
     * stored pushes are not replayed.
     */
    public void releaseHandle() {
        mHandler.removeCallbacks(releaseCtrlRun);
    }

    /**
     * Removing before posting restarts the one-second window: two successes 300 ms apart release
     * once, one second after the second.
     */
    private void releaseCtrlHandle() {
        mHandler.removeCallbacks(releaseCtrlRun);
        mHandler.postDelayed(releaseCtrlRun, 1000);
    }

    /**
     * Grows only in developer mode and is never cleared here, so it holds every request, response
     * and push for the life of the view model.
     */
    private final StringBuilder debugStringBuilder = new StringBuilder();

    public void addDebugLog(String log) {
        if (DeveloperHelper.IS_DEVELOPER) {
            debugStringBuilder.append(log).append("\n\n");
        }
    }

    public String getDebugLog() {
        return debugStringBuilder.toString();
    }

    //公共属性
    public int devType;
    /**
     * Raw type string from the bean; devType holds its decimal form and is set only on the
     * single-channel path of loadBasicInfo.
     */
    public String hexDevType;
    public int devNo;
    public int devCh;
    /**
     * devState and devAlive are copied from the latest report; a devAlive of -1 makes the state
     * handlers fall back to the reply's errno for online status.
     */
    public int devState;
    public int devAlive;

    /**
     * 获取上报baseInfo
     */
    private ReportBaseInfo getReportBaseInfo(List<ReportBaseInfo> reportBaseInfos, int devNo, int devCh) {
        for (ReportBaseInfo info : reportBaseInfos) {
            if (devNo == info.getDevNo() && devCh == info.getDevCh()) {
                return info;
            }
        }
        ReportBaseInfo reportBaseInfo = new ReportBaseInfo();
        reportBaseInfo.setDevNo(devNo);
        reportBaseInfo.setDevCh(devCh);
        reportBaseInfo.setErrno(104);
        return reportBaseInfo;
    }

    public DeviceViewModel(Application application) {
        // Subscribing here means pushes can arrive before loadBasicInfo runs; the subscriber
        // ignores them while updateChList is still empty.
        super(application);
        addIotSubscribe();
    }

    public void loadBasicInfo() {
        // Camera types skip the gateway fields, leaving updateChList empty, so pushes are ignored
        // for them. For an isWuHengDev device, devCh stays 0 and updateChList gets the channel of
        // every bean on the same IEEE address. For any other device, its single channel is used.
        // Entries are appended, not replaced.
        if (bean != null) {
            hexDevType = bean.getDevType();
            if (!DeviceUtils.isYsCamera(hexDevType)) {
                if (DeviceUtils.isWuHengDev(hexDevType)) {
                    devNo = bean.getGatewayDeviceInfo().getDevNo();
                    RealDeviceBean device = localModel.getRealDevice(pref.getHouseId(), bean.getIeeeAddr());
                    if (null != device) {
                        List<DeviceBean> currentDeviceBeans = localModel.getDeviceListByIeee(pref.getHouseId(), device.getIeeeAddr());
                        if (currentDeviceBeans != null) {
                            for (DeviceBean b : currentDeviceBeans) {
                                GatewayDeviceInfo gatewayDeviceInfo = b.getGatewayDeviceInfo();
                                if (gatewayDeviceInfo != null) {
                                    updateChList.add(gatewayDeviceInfo.getDevCh());
                                }
                            }
                            devChNum = currentDeviceBeans.size();
                        }
                    }
                } else {
                    devType = DeviceUtils.toDecDevType(hexDevType);
                    devNo = bean.getGatewayDeviceInfo().getDevNo();
                    devCh = bean.getGatewayDeviceInfo().getDevCh();
                    updateChList.add(devCh);
                }
            }
            deviceName.set(bean.getDevName());
            String extraJson = bean.getExtraJson();
            if (extraJson != null) {
                // The icon comes from the customImage field of the extra JSON; when there is no
                // extra JSON, deviceIcon keeps its previous value.
                IconExtra extra = JSON.parseObject(extraJson, new TypeReference<IconExtra>() {
                });
                deviceIcon.set(extra.getCustomImage());
            }
            String zoneInfo = localModel.getZoneInfo(bean.getHouseId(), bean.getZoneUid());
            // A null or empty zone lookup is shown as the "未设置位置" label; panelZone below gets no
            // such fallback.
            if (TextUtils.isEmpty(zoneInfo)) {
                zoneInfo = "未设置位置";
            }
            deviceZone.set(zoneInfo);

            //判断是否面板模块
            if (bean != null) {
                // A device counts as a panel when isPanelType or isWuHengDev matches; only then
                // are the panel name and zone filled from the RealDeviceBean, and only if that
                // record exists.
                if (!DeviceUtils.isPanelType(bean.getDevType(), bean.getModelId()) && !DeviceUtils.isWuHengDev(hexDevType)) {
                    isPanel.set(false);
                } else {
                    RealDeviceBean device = localModel.getRealDevice(pref.getHouseId(), bean.getIeeeAddr());
                    if (null != device) {
                        panelName.set(device.getDevName());
                        panelZone.set(localModel.getZoneInfo(pref.getHouseId(), device.getZoneUid()));
                    }
                    isPanel.set(true);
                }
            }
            initUserRight();
            addDebugLog(
                    "houseId=" + pref.getHouseId() + ";\n" +
                            "deviceName=" + deviceName.get() + ";\n" +
                            "devType=" + hexDevType + " ;" +
                            "devNo=" + devNo + " ;" +
                            "devCh=" + devCh + " ;\n" +
                            "modelId=" + bean.getModelId() + " ;\n" +
                            "ieeeAddr=" + bean.getIeeeAddr()
            );
        }
        // Runs even when bean is null, so observers are notified after every load attempt.
        updateLiveData.call();
    }

    //服务端推送
    public abstract void devInfoDealer(JSONObject jsonObject, boolean isPush);

    /**
     * Latest single-channel push, including one received during a control command; dealDevState
     * clears it, and releaseCtrlRun replays it.
     */
    public JSONObject lastUpdateObject;

    public List<JSONObject> lastUpdateObjectList;

    public void addIotSubscribe() {
        // Only messages containing devList are handled. With one watched channel, the report for
        // devNo/devCh is picked; with several, all reports for devNo on the listed channels are
        // picked. Example: three beans on channels 1, 2, 3 give updateChList [1, 2, 3], so the
        // list path runs. In the single path the push is stored and logged even during a control
        // command; in the list path it is logged only when applied.
        IotHelper.getInstance().subscriber(this, MessageType.TYPE_OF_DEVICE_INFO, new Subscriber() {
            @Override
            public void received(JSONObject jsonObject) {
                ILogger.i("fang", "subscriber received: " + jsonObject.toString());
                if (!jsonObject.containsKey("devList")) {
                    return;
                }
                if (updateChList.size() == 0) return;
                if (updateChList.size() == 1) {
                    JSONObject object = DeviceStateHelper.getReportJsonObject(jsonObject, devNo, devCh);
                    if (object != null) {
                        lastUpdateObject = object;
                        addDebugLog("push: " + object.toJSONString());
                        if (!isAppCtrl) dealDevState(object, true);
                    }
                } else {
                    List<JSONObject> objectList = DeviceStateHelper.getReportJsonObjectList(jsonObject, devNo, updateChList);
                    if (objectList.size() > 0) {
                        lastUpdateObjectList = objectList;
                        if (!isAppCtrl) {
                            addDebugLog("push: " + objectList);
                            dealDevListState(objectList, true);
                        }
                    }
                }
            }
        });
    }

    //查询设备信息
    public void readDev() {
        // Built only for the debug log; IotHelper.readDev sends the real request from devNo and
        // devCh.
        String request = "{\"devNo\":" + devNo +
                ",\"devCh\":" + devCh +
                ",\"action\":" + "\"readDev\"" +
                ",\"uuid\":" + "\"585a217f992d45c9b9e2f2720a858c20\"" +
                "}";
        addDebugLog("request: " + request);

        IotHelper.getInstance().readDev(this, devNo, devCh, new ICallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                addDebugLog("response: " + jsonObject.toJSONString());
                // A query reply is handled like a push but with isPush false, so observers and
                // devInfoDealer can tell the two apart.
                dealDevState(jsonObject, false);
            }

            @Override
            public void onError(JSONObject jsonObject, String action, int errno) {
                // The error JSON can be null, so the log falls back to the bare code.
                if (jsonObject != null) {
                    addDebugLog("onError response: " + jsonObject.toJSONString());
                } else {
                    addDebugLog("onError response: errorCode = " + errno);
                }
                showToast(ErrorCode.errorCodeMsg(errno));
                //离线或连接中断
                if (errno == 104 || errno == 109) {
                    isOnLine.set(false);
                }
                // Hook called after the toast and online update; the default does nothing.
                errorInfoDealer(jsonObject, action, errno);
            }
        });
    }

    public void errorInfoDealer(JSONObject jsonObject, String action, int errno) {

    }


    /**
     * Channels this screen watches, filled by loadBasicInfo; its size picks the single or list
     * path for pushes.
     */
    public List<Integer> updateChList = new ArrayList<>();

    //查询设备信息
    public void readDevList() {
        // Queries channels 1 to 5 of devNo whatever updateChList holds, and keeps only the reports
        // for those five channels from the reply. The loading indicator is hidden in both
        // callbacks.
        List<DevInfo> devInfos = new ArrayList<>();
        List<Integer> devChList = new ArrayList<>();
        for (int i = 1; i <= 5; i++) {
            devChList.add(i);
            devInfos.add(new DevInfo(devNo, i, -1, -1));
        }
        showLoading();
        IotHelper.getInstance().readDev(this, devInfos, new ICallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                hideLoading();
                addDebugLog("response: " + jsonObject.toJSONString());
                List<JSONObject> reportJsonObjectList = DeviceStateHelper.getReportJsonObjectList(jsonObject, devNo, devChList);
                dealDevListState(reportJsonObjectList, false);
            }

            @Override
            public void onError(JSONObject jsonObject, String action, int errno) {
                hideLoading();
                if (jsonObject != null) {
                    addDebugLog("onError response: " + jsonObject.toJSONString());
                } else {
                    addDebugLog("onError response: errorCode = " + errno);
                }
                showToast(ErrorCode.errorCodeMsg(errno));
                //离线或连接中断
                if (errno == 104 || errno == 109) {
                    isOnLine.set(false);
                }
                errorInfoDealer(jsonObject, action, errno);
            }
        });
    }

    /**
     * Receives the whole list of parsed channel reports; the default does nothing.
     */
    public void devListInfoDealer(List<JSONObject> jsonObject, boolean isPush) {

    }


    private void dealDevState(JSONObject jsonObject, boolean isPush) {
        ILogger.i("fang", "dealDevState: ");
        // Cleared first, so a stored push is consumed once, whether it came from the subscriber or
        // a replay.
        lastUpdateObject = null;
        //收到反馈
        ReportBaseInfo reportBaseInfo = JSONObject.parseObject(jsonObject.toJSONString(), ReportBaseInfo.class);
        ReportInfo reportInfo = DeviceStateHelper.getReportInfo(reportBaseInfo.getReports());
        //处理显示基本信息（开、在线）
        boolean parsed = true;
        if (reportInfo == null) {
            //收不到新信息，以上次状态为准
            parsed = false;
            reportInfo = new ReportInfo();
        }
        devState = reportInfo.getState();
        devAlive = reportInfo.getAlive();
        //判断是否开启
        boolean isDevOpen = DeviceStateHelper.isDevOpen(DeviceUtils.toHexDevType(reportBaseInfo.getDevType()), reportInfo);
        isOpen.set(isDevOpen);
        //判断设备是否在线
        if (devAlive == -1) {
            isOnLine.set(reportBaseInfo.getErrno() == 0);
        } else {
            isOnLine.set(devAlive == 1);
        }

        if (parsed) {
            devInfoDealer(jsonObject, isPush);
        }
        // postValue delivers on the main thread, whichever thread the callback runs on.
        updateLiveData.postValue(isPush);
    }

    private void dealDevListState(List<JSONObject> jsonObjectList, boolean isPush) {
        // Only the first report drives isOpen and isOnLine, while the whole list goes to
        // devListInfoDealer. An empty list changes no state but still posts updateLiveData.
        ILogger.i("fang", "dealDevListState: ");
        lastUpdateObjectList = null;
        //收到反馈
        JSONObject jsonObject;
        if (jsonObjectList.size() > 0) {
            jsonObject = jsonObjectList.get(0);
            ReportBaseInfo reportBaseInfo = JSONObject.parseObject(jsonObject.toJSONString(), ReportBaseInfo.class);
            ReportInfo reportInfo = DeviceStateHelper.getReportInfo(reportBaseInfo.getReports());
            //处理显示基本信息（开、在线）
            boolean parsed = true;
            if (reportInfo == null) {
                //收不到新信息，以上次状态为准
                parsed = false;
                reportInfo = new ReportInfo();
            }
            devState = reportInfo.getState();
            devAlive = reportInfo.getAlive();
            //判断是否开启
            boolean isDevOpen = DeviceStateHelper.isDevOpen(DeviceUtils.toHexDevType(reportBaseInfo.getDevType()), reportInfo);
            isOpen.set(isDevOpen);
            //判断设备是否在线
            if (devAlive == -1) {
                isOnLine.set(reportBaseInfo.getErrno() == 0);
            } else {
                isOnLine.set(devAlive == 1);
            }

            if (parsed) {
                devListInfoDealer(jsonObjectList, isPush);
            }
        }
        updateLiveData.postValue(isPush);
    }

    /**
     * 释放反控
     */
    private final Runnable releaseCtrlRun = new Runnable() {
        @Override
        public void run() {
            setCtrlState(false);
            if (lastUpdateObject != null) {
                dealDevState(lastUpdateObject, true);
            }
            if (lastUpdateObjectList != null) {
                dealDevListState(lastUpdateObjectList, true);
            }
        }
    };

    /**
     * 控制设备
     */
    public void control(boolean isOpen) {
        // Sets isOpen before sending so the switch reacts at once. isAppCtrl holds back pushes
        // until the reply arrives and the one-second release has run.
        this.isOpen.set(isOpen);
        String action = isOpen ? "On" : "Off";
        String request = "{\"devNo\":" + devNo +
                ",\"devCh\":" + devCh +
                ",\"action\":\"ctrlDev\"" +
                ",\"cmd\":" + "\"" + action + "\"" +
                "}";
        addDebugLog("request: " + request);
        setCtrlState(true);
        IotHelper.getInstance().ctrlDev(this, devNo, devCh, action, new ICallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                setCtrlResult(true);
                addDebugLog("response: " + jsonObject.toJSONString());
            }

            @Override
            public void onError(JSONObject jsonObject, String action, int errno) {
                setCtrlResult(false, errno);
                if (jsonObject != null) {
                    addDebugLog("onError response: " + jsonObject.toJSONString());
                } else {
                    addDebugLog("onError response: errorCode = " + errno);
                }
            }
        });
    }

    /**
     * Sets isOpen but neither sets isAppCtrl nor schedules a release, so pushes keep being applied
     * and the caller's callback alone handles the result.
     */
    public void control(boolean isOpen, ICallback callback) {
        this.isOpen.set(isOpen);
        String action = isOpen ? "On" : "Off";
        String request = "{\"devNo\":" + devNo +
                ",\"devCh\":" + devCh +
                ",\"action\":\"ctrlDev\"" +
                ",\"cmd\":" + "\"" + action + "\"" +
                "}";
        addDebugLog("request: " + request);
        IotHelper.getInstance().ctrlDev(this, devNo, devCh, action, callback);
    }

    public void control485(boolean isOpen, String cmd) {
        // Same flow as control, but sends a caller-supplied cmd plus powerOn 1 or 0 derived from
        // isOpen.
        this.isOpen.set(isOpen);
        String request = "{\"devNo\":" + devNo +
                ",\"devCh\":" + devCh +
                ",\"powerOn\":" + (isOpen ? 1 : 0) +
                ",\"action\":\"ctrlDev\"" +
                ",\"cmd\":" + "\"" + cmd + "\"" +
                "}";
        addDebugLog("request: " + request);
        setCtrlState(true);
        IotHelper.getInstance().ctrlDev485(this, devNo, devCh, cmd, isOpen ? 1 : 0, new ICallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                setCtrlResult(true);
                addDebugLog("response: " + jsonObject.toJSONString());
            }

            @Override
            public void onError(JSONObject jsonObject, String action, int errno) {
                setCtrlResult(false, errno);
                if (jsonObject != null) {
                    addDebugLog("onError response: " + jsonObject.toJSONString());
                } else {
                    addDebugLog("onError response: errorCode = " + errno);
                }
            }
        });
    }

    /**
     * 保存数据
     */
    public void updateDevice() {
        // SameConfig.IS_BUILD selects a local-only save; otherwise the server is updated first.
        if (SameConfig.IS_BUILD) {
            updateDeviceForBuilder();
        } else {
            updateDeviceForUser();
        }
    }

    private void updateDeviceForUser() {
        // For a non-panel device that is the only bean on its IEEE address, the name and zone are
        // also copied to the real device record. The loading indicator is hidden only by
        // updateServiceDevice's callbacks.
        showLoading();
        //更新设备面板
        if (!DeviceUtils.isPanelType(bean.getDevType(), bean.getModelId())) {
            List<DeviceBean> currentDeviceBeans = localModel.getDeviceListByIeee(pref.getHouseId(), bean.getIeeeAddr());
            if (currentDeviceBeans != null && currentDeviceBeans.size() == 1) {
                RealDeviceBean realDevice = localModel.getRealDevice(pref.getHouseId(), bean.getIeeeAddr());
                realDevice.setDevName(bean.getDevName());
                realDevice.setZoneUid(bean.getZoneUid());
                //保存服务端数据后（保存成功后）更新本地数据
                updateServiceRealDevice(realDevice);
            }
        }
        updateServiceDevice();
    }

    /**
     * The local real-device record is written only after the server accepts it; on failure nothing
     * is stored.
     */
    private void updateServiceRealDevice(RealDeviceBean realDevice) {
        ObserverCallback<BaseResponse<DeviceResponseBean>> result =
                httpModel.updateRealDevice(realDevice)
                        .compose(RxUtils.io2main())
                        .subscribeWith(new ObserverCallback<BaseResponse<DeviceResponseBean>>() {

                            @Override
                            public void onSuccess(BaseResponse<DeviceResponseBean> data) {
                                localModel.addRealDevice(realDevice);
                            }

                            @Override
                            public void onFail(String ecode, String emsg) {
                            }

                        });
        httpModel.addCallback(result);
    }

    /**
     * On success the local store, name and icon are refreshed, the loading indicator is hidden and
     * updateDeviceDealer runs. On failure the server's message is shown and local data is left
     * untouched.
     */
    private void updateServiceDevice() {
        ObserverCallback<BaseResponse<DeviceResponseBean>> result =
                httpModel.updateDevice(bean)
                        .compose(RxUtils.io2main())
                        .subscribeWith(new ObserverCallback<BaseResponse<DeviceResponseBean>>() {

                            @Override
                            public void onSuccess(BaseResponse<DeviceResponseBean> data) {
                                localModel.addDevice(bean);
                                deviceName.set(bean.getDevName());
                                String extraJson = bean.getExtraJson();
                                if (extraJson != null) {
                                    IconExtra extra = JSON.parseObject(extraJson, new TypeReference<IconExtra>() {
                                    });
                                    deviceIcon.set(extra.getCustomImage());
                                }
                                hideLoading();
                                showToast("修改成功");
                                updateDeviceDealer(bean);
                            }

                            @Override
                            public void onFail(String ecode, String emsg) {
                                hideLoading();
                                showToast(emsg);
                            }

                        });
        httpModel.addCallback(result);
    }

    /**
     * Called after a successful save with the saved bean; the default does nothing.
     */
    public void updateDeviceDealer(DeviceBean bean) {

    }

    /**
     * Writes straight to the local store with no server call or loading indicator, and refreshes
     * only deviceName, not deviceIcon. It then shows the same success toast and runs the same hook
     * as the server path.
     */
    private void updateDeviceForBuilder() {
        localModel.addDevice(bean);
        //更新设备面板
        if (!DeviceUtils.isPanelType(bean.getDevType(), bean.getModelId())) {
            List<DeviceBean> currentDeviceBeans = localModel.getDeviceListByIeee(pref.getHouseId(), bean.getIeeeAddr());
            if (currentDeviceBeans != null && currentDeviceBeans.size() == 1) {
                RealDeviceBean realDevice = localModel.getRealDevice(pref.getHouseId(), bean.getIeeeAddr());
                realDevice.setDevName(bean.getDevName());
                realDevice.setZoneUid(bean.getZoneUid());
                localModel.addRealDevice(realDevice);
            }
        }
        deviceName.set(bean.getDevName());
        showToast("修改成功");
        updateDeviceDealer(bean);
    }
}
