/*
 * Home-screen view model that loads the current house's devices, scenes, linkages, real devices
 * and unread alarm count through the HTTP model and writes them to the local store. It also merges
 * gateway device-state reports into the device list. Reports come from a subscription registered
 * in the constructor and from readDev, and both publish on reportsLiveData. While the user toggles
 * a device, isAppCtrl holds incoming reports in lastReportList. releaseCtrlRun posts them one
 * second after the control succeeds, so a report arriving mid-toggle does not replace the toggled
 * state on screen. The loading dialog closes only once checkLoadingResult sees both the device and
 * scene loads finished.
 */
package com.ixdavo.ihome.ui.home.vm;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixdavo.base.SingleLiveData;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.bean.db.HouseBean;
import com.ixdavo.bean.db.LinkageBean;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.bean.db.SceneBean;
import com.ixdavo.ihome.ui.home.adapter.HomeDeviceAdapter;
import com.ixdavo.ihome.ui.home.view.HomeSceneView;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.IotManager;
import com.ixdavo.iot.bean.gwrepsonse.DevInfo;
import com.ixdavo.iot.bean.gwrepsonse.GwSdkInfo;
import com.ixdavo.iot.bean.gwrepsonse.ReportBaseInfo;
import com.ixdavo.iot.bean.gwrepsonse.ReportInfo;
import com.ixdavo.iot.constant.ErrorCode;
import com.ixdavo.iot.distribute.MessageType;
import com.ixdavo.iot.distribute.Subscriber;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.same.bean.MessageCountBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.same.ui.device.add.constant.GatewayBindData;
import com.ixdavo.same.widget.DeviceTabView;
import com.ixdavo.utils.DeviceStateHelper;
import com.ixdavo.utils.DeviceUtils;
import com.ixdavo.utils.RxUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeViewModel extends MBaseViewModel {

    /**
     * Both flags must be true for checkLoadingResult to hide the loading dialog; each is set false
     * when its load starts and true when it ends, whether it succeeded or failed.
     */
    public boolean isLoadDeviceFinished, isLoadSceneFinished;

    public SingleLiveData<List<ReportBaseInfo>> reportsLiveData = new SingleLiveData<>();

    public volatile boolean isIotConnect = false;

    /**
     * When a caller sets this false, the next loadRealDeviceList call skips its request once and
     * sets the flag back to true.
     */
    public boolean isFirstLoadRealDevice = true;

    /**
     * Becomes false after the first successful scene download; later loadSceneList calls then read
     * only local data.
     */
    public boolean isFirstLoadScene = true;

    /**
     * When a caller sets this false, the next loadLinkageList call skips its request once and sets
     * the flag back to true.
     */
    public boolean isFirstLoadLinkage = true;

    /**
     * readCount counts consecutive error-code -2 failures of readDev for its retry. readIndex is
     * the caller's current read tag; a readDev reply whose tag differs from it is ignored.
     */
    public int readCount = 0;
    public int readIndex = 0;
    public boolean isAppCtrl = false;
    /**
     * Set when a gateway report arrives while isAppCtrl is true, so releaseCtrlRun knows there is
     * a held report to post.
     */
    private volatile boolean hasHeldReport = false;

    public final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Runs on the main looper through mHandler. It closes the control window and, if a report was
     * held during it, posts the latest one.
     */
    private final Runnable releaseCtrlRun = new Runnable() {
        @Override
        public void run() {
            isAppCtrl = false;

            // 返回 读状态结果
            if (hasHeldReport && lastReportList != null) {
                reportsLiveData.postValue(lastReportList);
            }
            hasHeldReport = false;
        }
    };

    public List<DeviceBean> allDevice = new ArrayList<>();
    public List<ReportBaseInfo> lastReportList;
    /**
     * Captures the house id once, when the view model is constructed.
     */
    public long tempHouseId = pref.getHouseId();

    public HomeViewModel(Application application) {
        super(application);
        addIotSubscribe();
    }

    /**
     * 网关主动上报的设备状态
     */
    public void addIotSubscribe() {
        // 报告网关最新的状态
        IotHelper.getInstance().subscriber(this, MessageType.TYPE_OF_DEVICE_INFO, new Subscriber() {
            @Override
            public void received(JSONObject ret) {
                // Messages without a devList key carry no device states and are dropped.
                if (!ret.containsKey("devList")) {
                    return;
                }
                // 每次网关报告对当前事件的最新数据
                List<ReportBaseInfo> arr = DeviceStateHelper.getReportInfoList(ret);
                // An empty report list neither replaces lastReportList nor notifies observers.
                if (arr.size() > 0) {
                    lastReportList = arr;

                    // 本地控制期间暂不推送上报结果
                    if (!HomeViewModel.this.isAppCtrl) {
                        HomeViewModel.this.reportsLiveData.postValue(arr);
                    } else {
                        hasHeldReport = true;
                    }
                }
            }
        });
    }

    public void readSdkInfo() {
        IotHelper.getInstance().readSdkInfo(this, new ICallback() {
            @Override
            public void onSuccess(JSONObject ret) {
                // Reparses the reply into GwSdkInfo and stores the two versions in
                // GatewayBindData's static fields, where code elsewhere can read them.
                GwSdkInfo info = JSON.parseObject(ret.toJSONString(), GwSdkInfo.class);
                if (info != null) {
                    GatewayBindData.sdkVersion = info.getSdkVersion();
                    GatewayBindData.coorVersion = info.getCoorVersion();
                }
            }

            @Override
            public void onError(JSONObject retJson, String eno, int code) {

            }
        });
    }

    public void loadHouseName(TextView tvHouse) {
        HouseBean bean = localModel.getHouse(pref.getHouseId());
        if (bean != null) {
            tvHouse.setText(bean.getHouseName());
        } else {
            tvHouse.setText("暂无家庭");
        }
    }

    public void loadSceneList(HomeSceneView sceneView) {
        long houseId = pref.getHouseId();
        // Without a house or a gateway no request is made, and the strip just reloads whatever is
        // stored locally.
        if (houseId <= 0) {
            sceneView.refreshScene();
            return;
        }
        if (!hasGateway()) {
            sceneView.refreshScene();
            return;
        }
        isLoadSceneFinished = false;
        // After the first successful download, each call only marks the scene load finished and
        // refreshes the strip from local data.
        if (!isFirstLoadScene) {
            isLoadSceneFinished = true;
            checkLoadingResult();
            sceneView.refreshScene();
            return;
        }
        ObserverCallback<BaseResponse<List<SceneBean>>> observerCallback = httpModel.getSceneList(houseId)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<List<SceneBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<SceneBean>> response) {
                        isLoadSceneFinished = true;
                        checkLoadingResult();
                        List<SceneBean> sceneList = response.getData();
                        // Deleting the house's scenes before adding the new list makes the
                        // download replace local data rather than merge with it. Each scene's
                        // devices are then stored under its scene uid.
                        localModel.deleteSceneList(houseId);
                        localModel.addSceneList(sceneList);

                        for (SceneBean sceneBean : sceneList) {
                            localModel.addSceneDeviceList(houseId, sceneBean.getSceneUid(), sceneBean.getDevList());
                        }
                        // Cleared only on success, so after a failure the next call downloads
                        // again.
                        isFirstLoadScene = false;
                        sceneView.refreshScene();
                    }

                    @Override
                    public void onFail(String code, String errorMsg) {
                        // A failure still marks the scene load finished, so the loading dialog can
                        // close once the device load is done too.
                        isLoadSceneFinished = true;
                        checkLoadingResult();
                        showToast(errorMsg);
                    }
                });
        httpModel.addCallback(observerCallback);
    }

    public void loadLinkageList() {
        long houseId = pref.getHouseId();
        if (houseId <= 0) {
            return;
        }
        if (!hasGateway()) {
            return;
        }
        // Skips one request and re-arms the flag, so the following call downloads again.
        if (!isFirstLoadLinkage) {
            isFirstLoadLinkage = true;
            return;
        }
        // Unlike the other loads, the success callback here touches no views and only rewrites the
        // house's linkages, their conditions and their tasks in the local store.
        ObserverCallback<BaseResponse<List<LinkageBean>>> observerCallback = httpModel.getLinkageList(pref.getHouseId())
                .compose(RxUtils.io2io())
                .subscribeWith(new ObserverCallback<BaseResponse<List<LinkageBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<LinkageBean>> response) {
                        List<LinkageBean> linkList = response.getData();
                        localModel.deleteLinkageList(houseId);
                        localModel.addLinkageList(linkList);

                        for (LinkageBean linkageBean : linkList) {
                            localModel.addLinkageConditionList(houseId, linkageBean.getLinkageUid(), linkageBean.getConditionList());
                            localModel.addLinkageTaskList(houseId, linkageBean.getLinkageUid(), linkageBean.getTaskList());
                        }
                    }

                    @Override
                    public void onFail(String code, String errorMsg) {
                    }
                });
        httpModel.addCallback(observerCallback);
    }

    private void checkLoadingResult() {
        // For example, if devices finish first the dialog stays up until the scene load also sets
        // its flag, and whichever finishes last hides it.
        if (isLoadDeviceFinished && isLoadSceneFinished) {
            hideLoading();
        }
    }

    public void loadRealDeviceList() {
        if (!hasGateway()) {
            return;
        }
        long hId = pref.getHouseId();
        if (hId <= 0) {
            return;
        }

        // Skips one request and re-arms the flag for the next call.
        if (!isFirstLoadRealDevice) {
            isFirstLoadRealDevice = true;
            return;
        }
        ObserverCallback<BaseResponse<List<RealDeviceBean>>> observerCallback = httpModel.getRealDeviceList(hId)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<List<RealDeviceBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<RealDeviceBean>> response) {
                        localModel.deleteRealDeviceList(hId);
                        localModel.addRealDeviceList(response.getData());
                    }

                    @Override
                    public void onFail(String code, String errorMsg) {
                        showToast(errorMsg);
                    }
                });
        httpModel.addCallback(observerCallback);
    }

    public void loadDeviceList(DeviceTabView tabDevice, boolean isChangeHouse) {
        long houseId = pref.getHouseId();
        if (houseId <= 0) {
            tabDevice.refresh();
            return;
        }
        if (!hasGateway()) {
            // 没有网关，无需等待加载，清空当前家庭原有设备，刷新当前家庭的占位图
            isLoadDeviceFinished = true;
            checkLoadingResult();
            localModel.deleteDeviceList(houseId);
            // 数据处理到视图的联动
            tabDevice.refresh(isChangeHouse);
            return;
        }
        // 当前处于未连接iot状态，不显示【加载框】，不禁用点击交互，界面可以点来点去
        if (IotManager.isAliConnected) {
            showLoading();
        }

        // Reset only when a request is actually sent, so an early return leaves the previous value
        // in place.
        isLoadDeviceFinished = false;

        ObserverCallback<BaseResponse<List<DeviceBean>>> observerCallback = httpModel.getDeviceList(houseId)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<List<DeviceBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<DeviceBean>> response) {
                        isLoadDeviceFinished = true;
                        checkLoadingResult();
                        // Delete-then-add replaces the house's stored devices with the server list
                        // before the tab redraws.
                        localModel.deleteDeviceList(houseId);
                        localModel.addDeviceList(response.getData());

                        tabDevice.refresh(isChangeHouse);
                    }

                    @Override
                    public void onFail(String code, String errorMsg) {
                        isLoadDeviceFinished = true;
                        checkLoadingResult();

                        showToast(errorMsg);
                    }
                });
        httpModel.addCallback(observerCallback);
    }

    public void loadAlarmCount(TextView tv_message_count) {
        long houseId = pref.getHouseId();
        if (houseId <= 0) {
            return;
        }

        ObserverCallback<BaseResponse<MessageCountBean>> observerCallback = httpModel.houseUnreadCount(houseId).compose(RxUtils.io2main()).subscribeWith(new ObserverCallback<BaseResponse<MessageCountBean>>() {
            @Override
            public void onSuccess(BaseResponse<MessageCountBean> response) {
                int count = response.getData().getCount();
                // A count of zero hides the badge and clears its text; any other count shows the
                // number.
                if (count == 0) {
                    tv_message_count.setVisibility(View.GONE);
                    tv_message_count.setText("");
                } else {
                    tv_message_count.setVisibility(View.VISIBLE);
                    tv_message_count.setText(String.valueOf(count));
                }
            }

            @Override
            public void onFail(String code, String errorMsg) {
            }
        });
        httpModel.addCallback(observerCallback);
    }

    // 将rvDataList的report值转移过来
    public void compareData(HomeDeviceAdapter rvAdapter, List<DeviceBean> deviceList) {
        // Matches by devUid, so every device in the new list that was already shown keeps its last
        // report JSON and error code. For example, if device A was showing as on and the reloaded
        // list includes A, the new A stays on until the next report; devices new to the list keep
        // their own values.
        List<DeviceBean> srcBeans = rvAdapter.getData();
        for (DeviceBean destBean : srcBeans) {
            for (DeviceBean srcBean : deviceList) {
                if (srcBean.getDevUid().equals(destBean.getDevUid())) {
                    srcBean.setReportJson(destBean.getReportJson());
                    srcBean.setErrorCode(destBean.getErrorCode());
                    break;
                }
            }
        }
        rvAdapter.setNewInstance(deviceList);
    }

    public void releaseRequest() {
        // Resets the retry counter before IotHelper drops the requests owned by this view model.
        readCount = 0;
        IotHelper.getInstance().releaseRequest(this);
    }

    /**
     * tag should be the readIndex value at call time; if readIndex changes before the reply
     * arrives, the reply is discarded.
     */
    public void readDev(final List<DeviceBean> powerDevices, final int tag) {
        if (powerDevices == null || powerDevices.size() == 0) {
            return;
        }

        final List<DevInfo> devList = new ArrayList<>();

        // Devices without gateway info are left out of the read, and so also out of the published
        // result.
        for (DeviceBean bean : powerDevices) {
            GatewayDeviceInfo info = bean.getGatewayDeviceInfo();
            if (info != null) {
                devList.add(new DevInfo(info.getDevNo(), info.getDevCh(), -1, -1));
            }
        }

        // With nothing to read, the loading dialog is closed here because no callback will do it.
        if (devList.size() == 0) {
            hideLoading();
            return;
        }

        IotHelper.getInstance().readDev(this, devList, new ICallback() {
            @Override
            public void onSuccess(JSONObject ret) {
                hideLoading();
                if (HomeViewModel.this.readIndex != tag) {
                    return;
                }
                // A successful reply clears the count of retries.
                readCount = 0;
                List<ReportBaseInfo> result = new ArrayList<>();

                List<ReportBaseInfo> reportList = DeviceStateHelper.getReportInfoList(ret);

                // The result follows devList order with one entry per requested device. A device
                // missing from the reply gets a placeholder from getReportBaseInfo with errno 104.
                for (DevInfo dev : devList) {
                    ReportBaseInfo baseInfo = getReportBaseInfo(reportList, dev.getDevNo(), dev.getDevCh());
                    result.add(baseInfo);
                }

                if (result.size() > 0) {
                    HomeViewModel.this.reportsLiveData.postValue(result);
                }
            }

            @Override
            public void onError(JSONObject retJson, String eno, int code) {
                hideLoading();
                if (HomeViewModel.this.readIndex != tag) {
                    return;
                }
                // Only error code -2 is retried, with the same devices and tag. The first such
                // failure makes readCount 1, which is below 2, so the read is sent again. A second
                // failure makes it 2, which resets the count and stops, so there is at most one
                // retry.
                if (code == -2) {
                    readCount++;
                    if (readCount < 2) {
                        HomeViewModel.this.readDev(powerDevices, tag);
                    } else {
                        readCount = 0;
                    }
                }
            }
        });
    }

    /**
     * Returns the first report whose devNo and devCh both match. When none matches, it builds an
     * entry for that device with errno 104.
     */
    private ReportBaseInfo getReportBaseInfo(List<ReportBaseInfo> list, int devNo, int devCh) {
        for (ReportBaseInfo info : list) {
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

    // 接收到网关消息报告最新的状态，更新视图
    public void checkDevState(HomeDeviceAdapter adapter, List<ReportBaseInfo> lastReport) {
        // Each device with gateway info takes the first report matching its devNo and devCh.
        // Devices absent from the report keep their current state, and the whole list is then
        // redrawn.
        List<DeviceBean> deviceBeans = adapter.getData();
        for (DeviceBean dev : deviceBeans) {
            GatewayDeviceInfo info = dev.getGatewayDeviceInfo();
            if (info == null) {
                continue;
            }
            for (ReportBaseInfo reportInfo : lastReport) {
                if (info.getDevNo() == reportInfo.getDevNo() && info.getDevCh() == reportInfo.getDevCh()) {
                    dev.setReportJson(reportInfo.getReports());
                    dev.setErrorCode(reportInfo.getErrno());
                    break;
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    public void control(HomeDeviceAdapter adapter, final int position) {
        DeviceBean bean = adapter.getItem(position);
        if (bean == null || bean.getGatewayDeviceInfo() == null) {
            return;
        }
        String type = bean.getDevType();

        // Switch types filtered off the home screen ignore taps.
        if (DeviceUtils.isFilterHomeSwitch(type, bean.getModelId())) {
            return;
        }

        GatewayDeviceInfo info = bean.getGatewayDeviceInfo();
        if (info == null) {
            return;
        }

        // A device with a nonzero error code cannot be toggled from here.
        if (bean.getErrorCode() != 0) {
            showToast("设备状态异常");
            return;
        }

        ReportInfo json = DeviceStateHelper.getReportInfo(bean.getReportJson());

        boolean isOpen = DeviceStateHelper.isDevOpen(bean.getDevType(), json);

        // 临时更新界面ui
        DeviceStateHelper.setOpen(bean, !isOpen);
        adapter.notifyItemChanged(position);

        ICallback callback = new ICallback() {
            @Override
            public void onSuccess(JSONObject ret) {
                // 延迟释放
                releaseCtrlHandle();
            }

            @Override
            public void onError(JSONObject retJson, String eno, int code) {
                // On failure the control window ends at once, and the revert is posted to the main
                // thread because the callback may arrive elsewhere.
                HomeViewModel.this.isAppCtrl = false;
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        DeviceStateHelper.setOpen(bean, isOpen);
                        adapter.notifyItemChanged(position);
                    }
                });
                showToast(ErrorCode.errorCodeMsg(code));
            }
        };
        // Set before the command is sent, so reports arriving while it is in flight are held.
        // hasHeldReport is cleared, so only reports from this window are released afterwards.
        isAppCtrl = true;
        hasHeldReport = false;
        // The command depends on the device type: air conditioners, fresh-air units and heaters go
        // through ctrlDev485 with their own names, music players through ctrlMusicPlay, and
        // everything else through ctrlDev. In each case the target is the opposite of isOpen: 1 or
        // "On" to open, 0 or "Off" to close.
        if (DeviceUtils.isAir(type)) {
            IotHelper.getInstance().ctrlDev485(this, info.getDevNo(), info.getDevCh(), "AirCondition", !isOpen ? 1 : 0, callback);
        } else if (DeviceUtils.isFresh(type)) {
            IotHelper.getInstance().ctrlDev485(this, info.getDevNo(), info.getDevCh(), "AirFresh", !isOpen ? 1 : 0, callback);
        } else if (DeviceUtils.isHeat(type)) {
            IotHelper.getInstance().ctrlDev485(this, info.getDevNo(), info.getDevCh(), "AirHeater", !isOpen ? 1 : 0, callback);
        } else if (DeviceUtils.isMusic(type)) {
            IotHelper.getInstance().ctrlMusicPlay(this, info.getDevNo(), info.getDevCh(), !isOpen ? 1 : 0, callback);
        } else {
            IotHelper.getInstance().ctrlDev(this, info.getDevNo(), info.getDevCh(), !isOpen ? "On" : "Off", callback);
        }
    }

    private void releaseCtrlHandle() {
        // Removing the pending run before posting restarts the one-second window. For example, two
        // successful toggles half a second apart release held reports one second after the second
        // one.
        mHandler.removeCallbacks(releaseCtrlRun);
        mHandler.postDelayed(releaseCtrlRun, 1000L);
    }
}
