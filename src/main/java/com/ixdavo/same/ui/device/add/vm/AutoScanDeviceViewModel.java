/*
 * Base view model for automatic device scanning. At construction it subscribes to gateway add,
 * remove and update messages, builds a RealDeviceBean for each added join (replacing stored rows
 * with the same IEEE address) and posts it through newDevice. permitJoinOn opens joining and
 * starts a one-second tick that closes joining after TIMEOUT seconds. It then pulls the CAN
 * gateway's device list, either after a 5 s quiet period or at once. Joins flagged for discovery
 * also start a 485 sub-device search, and addDeviceList closes joining and passes the selection to
 * the subclass's saveData.
 */
package com.ixdavo.same.ui.device.add.vm;

import android.app.Application;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.ixdavo.base.SingleLiveData;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.bean.db.extra.GatewayExtra;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.DevInfo;
import com.ixdavo.iot.bean.gwrepsonse.JoinInfo;
import com.ixdavo.iot.constant.ErrorCode;
import com.ixdavo.iot.distribute.MessageType;
import com.ixdavo.iot.distribute.Subscriber;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.logger.ILogger;
import com.ixdavo.same.ui.device.base.ScanEnableViewModel;
import com.ixdavo.same.utils.DeviceCreator;
import com.ixdavo.same.utils.GatewayDownloadTool;
import com.ixdavo.utils.DeviceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class AutoScanDeviceViewModel extends ScanEnableViewModel {
    /**
     * Values for state; state starts at STATE_SEARCHING and nothing in this class changes it.
     */
    public static final int STATE_SEARCHING = 1;
    public static final int STATE_SEARCHED_TIMEOUT = 2;

    private static final String TAG = "AutoScanDeviceViewModel";
    /**
     * Permit-join length in seconds: it is sent to the gateway and is also the tick count at which
     * the local timer gives up.
     */
    private final int TIMEOUT = 300;
    /**
     * Makes permitJoinOn and permitJoinOff no-ops when joining is already in the matching state; a
     * failed permit-join clears it again.
     */
    public boolean isRunningJoinOn;
    public boolean isSave;

    /**
     * Read by pullGwData. permitJoinOn does not set it, so the pull targets whatever the field
     * holds, and empty means every gateway of the house.
     */
    public String mGatewayUdid;
    /**
     * Seconds counted by runnable; it is reset only on reaching TIMEOUT, so permitJoinOff leaves
     * it where it stopped.
     */
    private int time;

    /**
     * Built without a looper argument, so it is bound to the looper of the thread that constructs
     * the view model, and both timers run there.
     */
    private final Handler mHandler = new Handler();
    private final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Trace: the first tick, 1 s after permit-join succeeds, sees time 0, posts isTimeOut
            // false and counts to 1. The tick at second k sees k-1, so the tick at about 301 s
            // sees 300, posts true and closes joining.
            if (time == TIMEOUT) {
                time = 0;
                isTimeOut.postValue(true);
                hideLoading();
                permitJoinOff();
            } else {
                if (time == 0) {
                    isTimeOut.postValue(false);
                }
                time++;
                mHandler.postDelayed(this, 1000);
            }
        }
    };

    public ObservableInt state = new ObservableInt(STATE_SEARCHING);
    public ObservableBoolean hasResult = new ObservableBoolean(false);
    public ObservableInt scanCountInt = new ObservableInt(0);
    /**
     * Carries devices built from added joins and from updated joins of discovering devices.
     */
    public SingleLiveData<RealDeviceBean> newDevice = new SingleLiveData<>();
    public SingleLiveData<List<RealDeviceBean>> pullDeviceList = new SingleLiveData<>();
    public SingleLiveData<Integer> removeDevice = new SingleLiveData<>();
    public SingleLiveData<Boolean> isTimeOut = new SingleLiveData<>();
    /**
     * IEEE addresses of joins that reported isDiscover == 1 in this session; permitJoinOn clears
     * it, and only these addresses have "updated" messages handled.
     */
    public List<String> discoverIeeeAddrList = new ArrayList<>();
    /**
     * Latest JoinInfo per IEEE address of discovering devices, kept until endDiscover sends the
     * closing 485 requests; permitJoinOn does not clear it.
     */
    private HashMap<String, JoinInfo> discoverJoinMap = new HashMap<>();
    private GatewayDownloadTool mGatewayDownloadTool;
    /**
     * Set by permitJoinOn when any targeted gateway lists "can" among its modes; it selects the
     * delayed pull path.
     */
    private boolean discoverCanDevice;
    /**
     * Devices built from added joins; pullGwData drops downloaded devices whose IEEE address
     * appears here. Devices rebuilt from updated joins are not added.
     */
    public List<RealDeviceBean> newAddList = new ArrayList<>();
    private boolean finishDiscover;
    /**
     * Runs 5 s after permit-join succeeds or after the last CAN join. It sets finishDiscover so
     * that later CAN joins only cancel and never re-arm, then pulls.
     */
    private final Runnable finishDiscoverRun = new Runnable() {
        @Override
        public void run() {
            finishDiscover = true;
            pullGwData();
        }
    };

    public AutoScanDeviceViewModel(Application application) {
        super(application);
        // Subscribing here means messages are handled for the view model's whole life, including
        // before permitJoinOn is called.
        addIotSubscribe();
    }

    public void addIotSubscribe() {
        IotHelper.getInstance().subscriber(this, MessageType.TYPE_OF_DEVICE_ADD_OR_REMOVE, new Subscriber() {
            @Override
            public void received(JSONObject object) {
                // Messages without devList are ignored, and a null parse result is skipped as
                // well.
                if (!object.containsKey("devList")) {
                    return;
                }
                List<JoinInfo> devList = JSON.parseObject(object.getJSONArray("devList").toJSONString(),
                        new TypeReference<List<JoinInfo>>() {
                        });

                if (devList != null) {
                    ILogger.i(TAG, "received: object=" + object.toJSONString());
                    for (JoinInfo joinInfo : devList) {
                        JoinInfo.PanelsInfo panels = joinInfo.getPanels();
                        // Joins whose panel type is a defence-area module are skipped whatever
                        // their status.
                        if (panels != null && DeviceUtils.isDefenceAreaModule(DeviceUtils.toHexDevType(panels.getType()))) {
                            continue;
                        }
                        if ("added".equals(joinInfo.getStatus())) {
                            int busType = joinInfo.getBusType();

                            // Discovery needs both the key isDiscover somewhere in the message
                            // text and isDiscover == 1 on this join. Each such join starts a 485
                            // search at once, and its address is listed only once even if it joins
                            // again.
                            if (object.toJSONString().contains("isDiscover") && joinInfo.getIsDiscover() == 1) {
                                discoverJoinMap.put(joinInfo.getIeeeAddr(), joinInfo);
                                //如果设备可以搜索485子设备
                                startDiscover(joinInfo);
                                if (!discoverIeeeAddrList.contains(joinInfo.getIeeeAddr())) {
                                    discoverIeeeAddrList.add(joinInfo.getIeeeAddr());
                                }
                            }
                            // Rows with this IEEE address are deleted once the new device is built,
                            // so a device that joins again replaces its old rows instead of
                            // duplicating them. The device goes into the first zone of the house.
                            // With no zones, get(0) throws and the catch swallows it, so the join is
                            // neither posted nor added to newAddList, and the old rows are kept.
                            try {
                                localModel.clearDaoSession();
                                long houseId = pref.getHouseId();
                                RealDeviceBean device = DeviceCreator.createDevice(houseId, localModel.getZoneList(houseId).get(0).getZoneUid(), joinInfo);
                                if (device != null) {
                                    localModel.deleteRealDevice(houseId, joinInfo.getIeeeAddr());
                                    localModel.deleteDeviceListForIeeAddr(houseId, joinInfo.getIeeeAddr());
                                    device.setDiscover(joinInfo.getIsDiscover() == 1);
                                    newDevice.postValue(device);
                                    newAddList.add(device);
                                }
                                // Each CAN join re-arms finishDiscoverRun 5 s ahead. For example,
                                // with CAN joins at 2 s and 6 s after permit-join succeeded, the
                                // pull runs at 11 s. This sits inside the try, so it is skipped
                                // whenever building the device throws.
                                if (discoverCanDevice && DeviceUtils.isCanDevice(busType)) {
                                    mHandler.removeCallbacks(finishDiscoverRun);
                                    if (!finishDiscover) {
                                        mHandler.postDelayed(finishDiscoverRun, 5000);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else if ("removed".equals(joinInfo.getStatus())) {
                            // Only the device number is forwarded; stored rows are not touched
                            // here.
                            removeDevice.postValue(joinInfo.getDevNo());
                        } else if ("updated".equals(joinInfo.getStatus())) {
                            // Updates are handled only for devices that reported discovery this
                            // session and that carry more than one channel. The rebuilt device is
                            // posted, but stored rows are not deleted and newAddList is unchanged.
                            if (discoverIeeeAddrList.contains(joinInfo.getIeeeAddr())) {
                                Log.i(TAG, "received: updateIeeeAddrList=" + discoverIeeeAddrList.toString());
                                try {
                                    List<JoinInfo.JoinChannelBean> chList = joinInfo.getChList();
                                    if (chList != null && chList.size() > 1) {
                                        long houseId = pref.getHouseId();
                                        localModel.clearDaoSession();
                                        RealDeviceBean device = DeviceCreator.createDevice(houseId, localModel.getZoneList(houseId).get(0).getZoneUid(), null, joinInfo, true);
                                        if (device != null) {
                                            device.setDiscover(joinInfo.getIsDiscover() == 1);
                                            newDevice.postValue(device);
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * 开启入网
     */
    public void permitJoinOn(String gatewayUdid) {
        // A second call while joining is open does nothing, so the first call's choice of gateway
        // stays in effect.
        if (isRunningJoinOn) return;
        discoverIeeeAddrList.clear();
        isRunningJoinOn = true;
        discoverCanDevice = false;
        List<RealDeviceBean> realDeviceList;
        // A given gateway limits the CAN check to that gateway; a null lookup result is skipped by
        // the loop.
        if (!TextUtils.isEmpty(gatewayUdid)) {
            realDeviceList = new ArrayList<>();
            realDeviceList.add(localModel.getRealDevice(pref.getHouseId(), gatewayUdid));
        } else {
            realDeviceList = localModel.getGatewayList(pref.getHouseId());
        }
        if (realDeviceList != null && realDeviceList.size() > 0) {
            for (RealDeviceBean realDeviceBean : realDeviceList) {
                if (realDeviceBean == null || realDeviceBean.getExtraJson() == null) continue;
                // The first gateway whose extra JSON lists "can" in its modes turns CAN discovery
                // on; entries without extra JSON are skipped.
                GatewayExtra gwExtra = JSONObject.parseObject(realDeviceBean.getExtraJson(), GatewayExtra.class);
                if (gwExtra != null) {
                    List<String> modeList = gwExtra.getMode();
                    if (modeList != null && modeList.contains("can")) {
                        discoverCanDevice = true;
                        break;
                    }
                }
            }
        }

        IotHelper.getInstance().permitJoinOn(this, gatewayUdid, null, TIMEOUT, new ICallback() {
            @Override
            public void onSuccess(JSONObject response) {
                // Removing before posting means a new session restarts the tick instead of running
                // a second one alongside it.
                mHandler.removeCallbacks(runnable);
                mHandler.postDelayed(runnable, 1000);
                // finishDiscover is reset each session so that CAN joins in this session can push
                // the pull back.
                if (discoverCanDevice) {
                    finishDiscover = false;
                    mHandler.removeCallbacks(finishDiscoverRun);
                    mHandler.postDelayed(finishDiscoverRun, 5000);
                } else {
                    pullGwData();
                }
            }

            @Override
            public void onError(JSONObject errorObject, String action, int code) {
                // Failure clears the running flag so permitJoinOn can be retried; no timer has
                // been started at this point.
                isRunningJoinOn = false;
                hideLoading();
                showToast(ErrorCode.errorCodeMsg(code));
            }
        });
    }

    /**
     * 关闭入网
     */
    public void permitJoinOff() {
        // The running flag and the tick timer are cleared before the request is sent, and the
        // gateway's reply is ignored, so local state is closed whatever the gateway answers.
        // finishDiscoverRun is not cancelled here.
        if (!isRunningJoinOn) return;
        isRunningJoinOn = false;
        mHandler.removeCallbacks(runnable);
        IotHelper.getInstance().permitJoinOff(this, new ICallback() {
            @Override
            public void onSuccess(JSONObject object) {

            }

            @Override
            public void onError(JSONObject errorObject, String action, int code) {

            }
        });
    }

    /**
     * Only the first DeviceBean of each real device is checked. Devices with no beans, no gateway
     * info or an inner device number are skipped, and if every device is skipped delDev is still
     * sent with an empty list. The results are ignored.
     */
    public void delDev(List<RealDeviceBean> realDeviceBeanList) {
        if (realDeviceBeanList == null || realDeviceBeanList.size() == 0) {
            return;
        }
        List<Integer> array = new ArrayList<>();
        for (RealDeviceBean realDeviceBean : realDeviceBeanList) {
            if (realDeviceBean.getDeviceList().size() > 0) {
                GatewayDeviceInfo gatewayDeviceInfo = realDeviceBean.getDeviceList().get(0).getGatewayDeviceInfo();
                if (gatewayDeviceInfo != null && !DeviceUtils.isInnerDevNo(gatewayDeviceInfo.getDevNo()))
                    array.add(gatewayDeviceInfo.getDevNo());
            }
        }
        IotHelper.getInstance().delDev(this, array, new ICallback() {
            @Override
            public void onSuccess(JSONObject object) {

            }

            @Override
            public void onError(JSONObject errorObject, String action, int code) {
            }
        });
    }

    /**
     * 关闭入网，自动上报的 并将数据入库
     */
    public void addDeviceList(List<RealDeviceBean> deviceList) {
        // Joining is closed and isTimeOut is posted first, so an empty selection still ends the
        // session; only a non-empty list reaches the subclass's saveData.
        permitJoinOff();
        isTimeOut.postValue(true);
        if (deviceList == null || deviceList.size() == 0) {
            showToast("未搜索到设备");
            return;
        }
        saveData(deviceList);
    }

    /**
     * 存储数据
     */
    public abstract void saveData(List<RealDeviceBean> realDeviceList);

    public List<RealDeviceBean> getSubGatewayList() {
        return localModel.getSubGatewayList(pref.getHouseId());
    }

    /**
     * Requests the join's 485 sub-devices using the device number and the type and channel of its
     * first channel only. The first request, from startDiscover, passes a timeout of 60, and the
     * closing one from endDiscover passes 0. Only replies to the first request produce toasts, and
     * a null join just hides loading.
     */
    private void get485DevList(JoinInfo joinInfo, boolean isFisrt) {
        if (joinInfo == null) {
            hideLoading();
            return;
        }
        int devType = joinInfo.getChList().get(0).getDevType();
        int timeOut = isFisrt ? 60 : 0;
        IotHelper.getInstance().discover485DevList(this, joinInfo.getDevNo(), joinInfo.getChList().get(0).getDevCh(), devType, timeOut, new ICallback() {
            @Override
            public void onSuccess(JSONObject object) {
                hideLoading();
                // When devices are found nothing is shown; the list is only checked for emptiness,
                // not stored.
                if (!isFisrt) return;
                if (!object.containsKey("devList")) {
                    showToast("未搜索到挂载设备");
                    return;
                }
                String jsonArray = object.getJSONArray("devList").toJSONString();
                List<DevInfo> devInfoList = JSON.parseObject(jsonArray,
                        new TypeReference<List<DevInfo>>() {
                        });
                if (devInfoList == null || devInfoList.size() <= 0) {
                    showToast("未搜索到挂载设备");
                }
            }

            @Override
            public void onError(JSONObject errorObject, String action, int code) {
                hideLoading();
                if (!isFisrt) return;
                showToast(ErrorCode.errorCodeMsg(code));
            }
        });
    }

    public void startDiscover(JoinInfo joinInfo) {
        get485DevList(joinInfo, true);
    }

    public void endDiscover() {
        // Sends the closing request for every stored discovering join, then empties the map so
        // that a repeated call sends nothing.
        for (Map.Entry<String, JoinInfo> stringJoinInfoEntry : discoverJoinMap.entrySet()) {
            get485DevList(stringJoinInfoEntry.getValue(), false);
        }
        discoverJoinMap.clear();
    }

    /**
     * 获取网关数据
     */
    private void pullGwData() {
        boolean doIt = false;
        // Gate: with no fixed gateway, any CAN gateway of the house allows the pull, and otherwise
        // only mGatewayUdid is checked; with no CAN gateway nothing is downloaded.
        if (TextUtils.isEmpty(mGatewayUdid)) {
            List<RealDeviceBean> gatewayList = localModel.getGatewayList(pref.getHouseId());
            if (gatewayList != null) {
                for (RealDeviceBean realDevice : gatewayList) {
                    if (DeviceUtils.isCanGateway(realDevice)) {
                        doIt = true;
                        break;
                    }
                }
            }
        } else {
            doIt = DeviceUtils.isCanGateway(localModel.getRealDevice(pref.getHouseId(), mGatewayUdid));
        }
        if (!doIt) return;
        // Any earlier tool is released before being replaced, so at most one download tool is
        // held.
        releasePullData();
        mGatewayDownloadTool = new GatewayDownloadTool(new GatewayDownloadTool.OnDownloadCallback() {
            @Override
            public void success(List<RealDeviceBean> downloadIll, List<RealDeviceBean> deviceList) {
                List<RealDeviceBean> realDeviceBeanList = new ArrayList<>();
                // Only downloadIll is filtered and the second list is ignored. For example, if
                // newAddList holds address A and the download returns A and B, only B is posted.
                for (RealDeviceBean realDevice : downloadIll) {
                    if (!isContain(newAddList, realDevice)) {
                        realDeviceBeanList.add(realDevice);
                    }
                }
                pullDeviceList.postValue(realDeviceBeanList);
            }

            @Override
            public void fail(int code, String message) {
                showToast(ErrorCode.errorCodeMsg(code));
            }
        });
        mGatewayDownloadTool.pullDevice(pref.getHouseId(), 2, mGatewayUdid);
    }

    //释放资源
    public void releasePullData() {
        if (mGatewayDownloadTool != null) {
            mGatewayDownloadTool.release();
            mGatewayDownloadTool = null;
        }
    }

    /**
     * Linear match on IEEE address, calling equals on the listed device's address; it runs once
     * per downloaded device.
     */
    private boolean isContain(List<RealDeviceBean> newAddList, RealDeviceBean deviceBean) {
        for (RealDeviceBean realDeviceBean : newAddList) {
            if (realDeviceBean.getIeeeAddr().equals(deviceBean.getIeeeAddr())) {
                return true;
            }
        }
        return false;
    }
}
