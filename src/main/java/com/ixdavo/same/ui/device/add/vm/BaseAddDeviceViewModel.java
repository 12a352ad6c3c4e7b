/*
 * Runs device pairing through a gateway: permitJoinOn opens a join window of TIMEOUT seconds, and
 * on success a main-looper runnable counts seconds until it reports timeout and calls
 * permitJoinOff. Device pushes arrive through the subscription made in the constructor; each
 * "added" or "updated" entry rebuilds local records and hands a new RealDeviceBean to the subclass
 * hooks joinAdded or joinUpdated, while "removed" deletes records and calls joinRemoved. Entries
 * flagged for discovery start a 485 search, tracked in discoverJoinMap and discoverIeeeAddrList
 * and stopped by endDiscover. isEnableJoinOn gates pairing, device removal and added-device
 * handling, and isRunningJoinOn keeps the join window from opening twice.
 */
package com.ixdavo.same.ui.device.add.vm;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.ixdavo.base.SingleLiveData;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.bean.db.ZoneBean;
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
import com.ixdavo.utils.DeviceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class BaseAddDeviceViewModel extends ScanEnableViewModel {
    protected static final String TAG = "BaseAddDeviceViewModel";
    public String mGatewayUdid; //扫描的网关
    public String mRealDeviceName;
    public boolean isEnableJoinOn = true;
    /**
     * True from the permitJoinOn request until its error callback or permitJoinOff; while true,
     * further permitJoinOn calls do nothing.
     */
    private boolean isRunningJoinOn;
    public static final int TYPE_ADD_AUTO = 0; //搜索添加
    public static final int TYPE_ADD_SPECIFIC = 1; //搜索添加-type
    public static final int TYPE_ADD_TEMPLATE = 2; //模板添加

    public static final int STATE_SEARCHING = 1; //正在搜索
    public static final int STATE_SEARCHED_TIMEOUT = 2; //搜索完成
    public List<Integer> devTypes; //设备类型
    /**
     * Sent to the gateway as the join duration and also the count at which the local runnable ends
     * the session.
     */
    public int TIMEOUT = 300;  //秒(s)
    public boolean discoverCanDevice;
    /**
     * Seconds counted by runnable since the join request succeeded; reset to 0 on timeout and in
     * permitJoinOff.
     */
    private int time;
    public final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * First posted one second after a successful join request; each run below TIMEOUT adds one and
     * reposts itself. With TIMEOUT 300 it runs with time 0 to 299, and the 301st run sees 300,
     * posts isTimeOut true, hides loading and closes the join.
     */
    private final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (time == TIMEOUT) {
                time = 0;
                isTimeOut.postValue(true);
                hideLoading();
                permitJoinOff();
            } else {
                // Only the first tick posts false, so observers see one "window open" signal per
                // session.
                if (time == 0) {
                    isTimeOut.postValue(false);
                }
                time++;
                mHandler.postDelayed(this, 1000L);
            }
        }
    };
    public ObservableInt addTypeInt = new ObservableInt(TYPE_ADD_AUTO);
    public ObservableInt state = new ObservableInt(STATE_SEARCHING);//状态
    public ObservableBoolean hasResult = new ObservableBoolean(false);//是否有搜索结果
    public ObservableInt scanCountInt = new ObservableInt(0);//搜索到数量
    public SingleLiveData<RealDeviceBean> newDevice = new SingleLiveData<>();  //新设备
    public SingleLiveData<RealDeviceBean> discoverDevice = new SingleLiveData<>();  //搜索设备
    public SingleLiveData<Integer> removeDevice = new SingleLiveData<>();
    public SingleLiveData<Boolean> isTimeOut = new SingleLiveData<>();

    /**
     * IEEE addresses whose discovery started in the current join session; cleared by permitJoinOn
     * and used to accept "updated" pushes.
     */
    public List<String> discoverIeeeAddrList = new ArrayList<>();
    /**
     * Keyed by IEEE address, holding the JoinInfo that endDiscover needs to stop each search; a
     * later entry for the same address replaces the earlier one.
     */
    public final HashMap<String, JoinInfo> discoverJoinMap = new HashMap<>();
    /**
     * Only read here: a second reason, besides discovery, to accept an "updated" push for an
     * address.
     */
    public List<String> updateIeeeAddrList = new ArrayList<>();

    public BaseAddDeviceViewModel(Application application) {
        super(application);
        // Registered once per instance, with this view model as the subscriber owner.
        addIotSubscribe();
    }

    public void addIotSubscribe() {//获取设备状态回调
        IotHelper.getInstance().subscriber(this, MessageType.TYPE_OF_DEVICE_ADD_OR_REMOVE, new Subscriber() {
            @Override
            public void received(JSONObject object) {
                if (!object.containsKey("devList")) return;
                List<JoinInfo> list = JSON.parseObject(object.getJSONArray("devList").toJSONString(),
                        new TypeReference<List<JoinInfo>>() {
                        });
                if (list == null) return;
                ILogger.i(TAG, "received: object=" + object.toJSONString());
                for (JoinInfo info : list) {
                    if ("added".equals(info.getStatus())) {//添加新设备
                        // A return rather than continue, so the remaining entries of the same push
                        // are dropped as well.
                        if (!isEnableJoinOn) return;  //如果不能配对，则返回

                        //过滤防区协议设备
                        JoinInfo.PanelsInfo panels = info.getPanels();
                        // Panel-type modules that DeviceUtils classes as defence-area devices are
                        // never created here.
                        if (panels != null && DeviceUtils.isDefenceAreaModule(DeviceUtils.toHexDevType(panels.getType()))) {
                            continue;
                        }

                        // Discovery starts only when the raw message text contains "isDiscover"
                        // and this entry's flag is 1.
                        if (object.toJSONString().contains("isDiscover") && info.getIsDiscover() == 1) {//开启搜索
                            startDiscover(info);
                        }
                        try {
                            // Existing records for the same IEEE address are deleted first, so a
                            // re-joined device replaces its old rows instead of duplicating them.
                            localModel.clearDaoSession();
                            long houseId = pref.getHouseId();
                            localModel.deleteRealDevice(houseId, info.getIeeeAddr());
                            localModel.deleteDeviceListForIeeAddr(houseId, info.getIeeeAddr());

                            List<ZoneBean> zoneList = localModel.getZoneList(houseId);

                            // The device goes into the house's first zone; an empty zone list
                            // makes get(0) throw, the catch swallows it and this entry is skipped.
                            RealDeviceBean createDevice = DeviceCreator.createDevice(houseId, zoneList.get(0).getZoneUid(), mRealDeviceName, info);
                            if (createDevice != null) {
                                createDevice.setDiscover(info.getIsDiscover() == 1);
                                joinAdded(createDevice, info);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if ("removed".equals(info.getStatus())) {//移除
                        deleteRealDeviceBean(info.getDevNo());
                        joinRemoved(info.getDevNo());
                    } else if ("updated".equals(info.getStatus())) {//已经存在的设备
                        boolean isDiscover = discoverIeeeAddrList.contains(info.getIeeeAddr());
                        boolean isUpdate = updateIeeeAddrList.contains(info.getIeeeAddr());
                        // Updates for devices neither discovered nor listed in updateIeeeAddrList
                        // are ignored.
                        if (!isDiscover && !isUpdate) continue; // 不是搜索的设备添加忽略掉
                        try {
                            List<JoinInfo.JoinChannelBean> chList = info.getChList();
                            // Only entries with more than one channel rebuild the device;
                            // single-channel updates change nothing.
                            if (chList != null && chList.size() > 1) {
                                long houseId = pref.getHouseId();
                                localModel.clearDaoSession();
                                List<ZoneBean> zoneBeans = localModel.getZoneList(houseId);
                                RealDeviceBean createDevice = DeviceCreator.createDevice(houseId, zoneBeans.get(0).getZoneUid(), mRealDeviceName, info);
                                if (createDevice != null) {
                                    createDevice.setDiscover(info.getIsDiscover() == 1);
                                    // The discover flag tells the subclass whether the entry came
                                    // from a discovery search rather than from updateIeeeAddrList.
                                    joinUpdated(createDevice, info, isDiscover);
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

    protected abstract void joinUpdated(RealDeviceBean realDeviceBean, JoinInfo info, boolean discover);

    /**
     * Deletes the records of the first device whose gateway info carries devNo, matched through
     * its IEEE address; does nothing if none matches.
     */
    private void deleteRealDeviceBean(int devNo) {
        long houseId = pref.getHouseId();
        List<DeviceBean> deviceList = localModel.getDeviceList(houseId);
        if (deviceList == null) return;
        for (DeviceBean deviceBean : deviceList) {
            GatewayDeviceInfo gatewayDeviceInfo = deviceBean.getGatewayDeviceInfo();
            if (gatewayDeviceInfo == null) continue;
            if (devNo == gatewayDeviceInfo.getDevNo()) {
                localModel.deleteRealDevice(houseId, deviceBean.getIeeeAddr());
                localModel.deleteDeviceListForIeeAddr(houseId, deviceBean.getIeeeAddr());
                return;
            }
        }
    }

    protected abstract void joinAdded(RealDeviceBean realDeviceBean, JoinInfo info);

    protected abstract void joinRemoved(int devNo);

    /**
     * 开启配对
     */
    public void permitJoinOn(String gatewayUdid) {
        if (skipPermitJoin()) return;
        if (!isEnableJoinOn) return;
        if (isRunningJoinOn) return;
        discoverIeeeAddrList.clear();
        // Set before the request. A failed request clears it again, so join can be opened anew.
        isRunningJoinOn = true;
        // Reset before the gateway scan so a flag from an earlier session cannot leak in.
        discoverCanDevice = false;
        List<RealDeviceBean> gatewayBeanList = null; //所有网关设备
        // With a UDID only that gateway is checked; getRealDevice may yield null, which the loop
        // skips.
        if (!TextUtils.isEmpty(gatewayUdid)) {//指定网关
            gatewayBeanList = new ArrayList<>();
            gatewayBeanList.add(localModel.getRealDevice(pref.getHouseId(), gatewayUdid));
        } else {
            gatewayBeanList = localModel.getGatewayList(pref.getHouseId());
        }
        if (gatewayBeanList != null && gatewayBeanList.size() > 0) {
            for (RealDeviceBean realDeviceBean : gatewayBeanList) {
                if (realDeviceBean == null) {
                    continue;
                }
                if (realDeviceBean.getExtraJson() != null) {
                    GatewayExtra gatewayExtra = JSONObject.parseObject(realDeviceBean.getExtraJson(), GatewayExtra.class);
                    if (gatewayExtra == null) continue;
                    List<String> mode = gatewayExtra.getMode();
                    // One gateway with "can" in its mode is enough. Each session clears the flag
                    // first.
                    if (mode != null && mode.contains("can")) {
                        discoverCanDevice = true;
                        break;
                    }
                }
            }
        }
        // The UDID is passed as given, even when empty, together with devTypes and TIMEOUT.
        IotHelper.getInstance().permitJoinOn(this, gatewayUdid, devTypes, TIMEOUT, new ICallback() {
            @Override
            public void onSuccess(JSONObject rspObject) {
                // Removing pending callbacks first keeps a repeated success from running two
                // counters at once.
                mHandler.removeCallbacks(runnable);
                mHandler.postDelayed(runnable, 1000);
                permitJoinResponse();
            }

            @Override
            public void onError(JSONObject errorObject, String url, int errorCode) {
                // Clearing the flag lets permitJoinOn run again, and isTimeOut true ends any
                // waiting UI.
                isRunningJoinOn = false;
                isTimeOut.postValue(true);
                showToast(ErrorCode.errorCodeMsg(errorCode));
            }
        });
    }

    protected abstract void permitJoinResponse();

    /**
     * 关闭配对
     */
    public void permitJoinOff() {
        // Local state is cleared before the request and its result is ignored, so the session
        // counts as closed even if the gateway call fails.
        if (!isEnableJoinOn) return;
        if (!isRunningJoinOn) return;
        isRunningJoinOn = false;
        mHandler.removeCallbacks(runnable);
        time = 0;
        IotHelper.getInstance().permitJoinOff(this, new ICallback() {
            @Override
            public void onSuccess(JSONObject rspObject) {
            }

            @Override
            public void onError(JSONObject errorObject, String url, int errorCode) {
            }
        });
    }

    public void deleteDevice(List<RealDeviceBean> devList) {
        if (!isEnableJoinOn) return;
        // Each device contributes the devNo of its first sub-device, skipping gateways filtered by
        // DeviceUtils, devices without sub-devices or gateway info, and inner device numbers.
        if (devList == null || devList.size() == 0) return;
        List<Integer> devices = new ArrayList<>();
        for (RealDeviceBean deviceBean : devList) {
            if (DeviceUtils.filterDeleteGateway(deviceBean)) continue;
            if (deviceBean.getDeviceList().size() <= 0) continue;
            GatewayDeviceInfo gatewayDeviceInfo = deviceBean.getDeviceList().get(0).getGatewayDeviceInfo();
            if (gatewayDeviceInfo == null) continue;
            if (DeviceUtils.isInnerDevNo(gatewayDeviceInfo.getDevNo())) continue;
            devices.add(gatewayDeviceInfo.getDevNo());
        }
        IotHelper.getInstance().delDev(this, devices, new ICallback() {
            @Override
            public void onSuccess(JSONObject rspObject) {
            }

            @Override
            public void onError(JSONObject errorObject, String url, int errorCode) {
            }
        });
    }

    /**
     * Starts a 60-second search on the device and records its address once, without duplicates.
     */
    public void startDiscover(JoinInfo joinInfo) {
        discoverJoinMap.put(joinInfo.getIeeeAddr(), joinInfo);
        discover485DevList(joinInfo, true);
        if (!discoverIeeeAddrList.contains(joinInfo.getIeeeAddr())) {
            discoverIeeeAddrList.add(joinInfo.getIeeeAddr());
        }
    }

    /**
     * Sends a stop (timeout 0) for every stored entry, then empties the map; discoverIeeeAddrList
     * is kept, so "updated" pushes stay accepted until the next permitJoinOn.
     */
    public void endDiscover() {
        Set<Map.Entry<String, JoinInfo>> entries = discoverJoinMap.entrySet();
        for (Map.Entry<String, JoinInfo> entry : entries) {
            JoinInfo value = entry.getValue();
            discover485DevList(value, false);
        }
        discoverJoinMap.clear();
    }

    /**
     * Uses the first channel's type and channel number, so chList must be non-empty; a null
     * joinInfo only hides loading.
     */
    private void discover485DevList(JoinInfo joinInfo, boolean isStart) {
        if (joinInfo == null) {
            hideLoading();
            return;
        }
        int devType = joinInfo.getChList().get(0).getDevType();
        int timeOut = 0;
        // 60 seconds starts a search; 0 asks the gateway to stop it.
        if (isStart) {
            timeOut = 60;
        }
        IotHelper.getInstance().discover485DevList(
                this,
                joinInfo.getDevNo(),
                joinInfo.getChList().get(0).getDevCh(),
                devType,
                timeOut,
                new ICallback() {
                    @Override
                    public void onSuccess(JSONObject rspObject) {
                        hideLoading();
                        // Stop responses only hide loading and never show a toast.
                        if (!isStart) return;
                        if (!rspObject.containsKey("devList")) {
                            showToast("未搜索到挂载设备");
                            return;
                        }
                        List<DevInfo> list = JSON.parseObject(rspObject.getJSONArray("devList").toJSONString(),
                                new TypeReference<List<DevInfo>>() {
                                });
                        // A toast is shown only when no devices are listed; a non-empty list gets
                        // no further handling here.
                        if (list == null || list.size() <= 0) {
                            showToast("未搜索到挂载设备");
                        }
                    }

                    @Override
                    public void onError(JSONObject errorObject, String url, int errorCode) {
                        hideLoading();
                        if (!isStart) return;
                        showToast(ErrorCode.errorCodeMsg(errorCode));
                    }
                });
    }

    /**
     * Subclasses return true to make permitJoinOn a no-op.
     */
    protected boolean skipPermitJoin() {
        return false;
    }
}
