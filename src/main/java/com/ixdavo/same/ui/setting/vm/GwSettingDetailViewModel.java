/*
 * Sends an edited interface configuration to the gateway, then waits for the gateway to apply it
 * before closing the settings screen. setGwNetwork posts the array to "g_" plus mUdid, and on
 * success saveDataMap acts on mTypeInt. For network, Zigbee and CAN it copies the edited arrays
 * from mSaveMap into mDataMap. For network it also finishes the screen after 12 seconds. For
 * RS485, an executor compares each port's new mode with its old one and deletes local records when
 * a port goes from passby to zigbee. After 10 seconds it either finishes the screen or, when a
 * port went from zigbee to passby, re-reads SDK info and pulls the gateway's devices into the
 * local store. Callers must fill mUdid, mTypeInt, mSaveMap, mDataMap, mOldRS485Map and
 * mRS485PortList before saving.
 */
package com.ixdavo.same.ui.setting.vm;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.GwInterfaceInfo;
import com.ixdavo.iot.bean.gwrepsonse.GwRS485Info;
import com.ixdavo.iot.bean.gwrepsonse.GwSetInfo;
import com.ixdavo.iot.constant.ErrorCode;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.same.constant.KeyConstant;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.same.utils.GatewayDownloadTool;
import com.ixdavo.thread.ThreadPoolBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class GwSettingDetailViewModel extends MBaseViewModel {
    /**
     * These are the values mTypeInt takes. Both saveDataMap and the delayed runnable switch on
     * them.
     */
    public static final int TYPE_NET = 1;
    public static final int TYPE_RS485 = 2;
    public static final int TYPE_ZIGBEE = 3;
    public static final int TYPE_CAN = 4;
    /**
     * Supplied by the caller, and saveDataMap writes into it without a null check.
     */
    public Map<String, JSONArray> mDataMap;
    /**
     * 选择的是那一个
     */
    public GwInterfaceInfo mGwInterfaceInfo;
    public ObservableInt mTypeInt = new ObservableInt(0);
    public ObservableBoolean isEthernetBool = new ObservableBoolean();
    public ObservableBoolean isWlanBool = new ObservableBoolean();
    public ObservableBoolean isZigbeeBool = new ObservableBoolean();
    public ObservableBoolean isRS485Bool = new ObservableBoolean();
    public ObservableBoolean isCanBool = new ObservableBoolean();
    public ObservableBoolean isShowNote = new ObservableBoolean();
    public ObservableField<String> noteField = new ObservableField<>("");
    /**
     * Edited arrays waiting to be saved, keyed "ETHERNET", "WLAN", "RS485", "ZIGBEE" or "CAN".
     */
    public Map<String, JSONArray> mSaveMap = new HashMap<>();
    /**
     * Maps each RS485 port number to its mode before the edit, for example 3 to "passby".
     */
    public Map<Integer, String> mOldRS485Map = new HashMap<>();
    /**
     * RS485 port numbers in order. A port's position in this list selects which devNo is treated
     * as its module.
     */
    public List<Integer> mRS485PortList = new ArrayList<>();
    public String mUdid;
    /**
     * False while the set request is in flight, and true once saveDataMap starts.
     */
    public boolean isSave = false;
    public boolean isUpdate;
    /**
     * Set by deleteBusDevice and read later by the delayed runnable, to decide whether gateway
     * data must be pulled again.
     */
    private boolean isPullData = false;
    /**
     * Bound to the main looper, so the delayed runnable can touch the loading view and the
     * activity.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Counts failed readSdkInfo attempts. It is reset to 0 before the first attempt.
     */
    private int readCount;

    public GwSettingDetailViewModel(@NonNull Application application) {
        super(application);
    }


    public void setGwNetwork(Activity activity, JSONArray jsonArray) {
        showLoading();
        isSave = false;
        // Addressed by udid only, with no sender name.
        IotHelper.getInstance().setTo("g_" + mUdid).setGwNetwork(this, jsonArray, new ICallback() {
            @Override
            public void onSuccess(JSONObject json) {
                hideLoading();
                saveDataMap(activity);
            }

            @Override
            public void onError(JSONObject iotJSONObject, String action, int errorCode) {
                hideLoading();
                // The error code is turned into a user-facing message by ErrorCode. The screen
                // stays open, so the user can retry.
                showToast(ErrorCode.errorCodeMsg(errorCode));
            }
        });
    }

    public void saveDataMap(Activity activity) {
        isSave = true;
        // Zigbee and CAN only copy their arrays. They show no loading and start no timer, and the
        // delayed runnable does nothing for them either.
        switch (mTypeInt.get()) {
            case TYPE_NET:
                showLoading("网关配置中", false);
                // The result is set and the 12-second timer starts here, and the map copy below
                // happens right away. The timer only closes the screen.
                delayExecute(activity, 12000);
                JSONArray netArray = mSaveMap.get("ETHERNET");
                if (netArray != null) {
                    mDataMap.put("ETHERNET", netArray);
                }
                JSONArray wlanArray = mSaveMap.get("WLAN");
                if (wlanArray != null) {
                    mDataMap.put("WLAN", wlanArray);
                }
                break;
            case TYPE_RS485:
                showLoading("网关重启中", false);
                // The 100 ms scheduled task moves the comparison and the local-store deletes onto
                // an executor thread instead of the caller's.
                ScheduledExecutorService executorService = ThreadPoolBuilder.buildScheduledExecutor("");
                executorService.schedule(new Runnable() {
                    @Override
                    public void run() {
                        deleteBusDevice(activity);
                    }
                }, 100, TimeUnit.MILLISECONDS);
                break;
            case TYPE_ZIGBEE:
                JSONArray zigbeeArray = mSaveMap.get("ZIGBEE");
                if (zigbeeArray != null) {
                    mDataMap.put("ZIGBEE", zigbeeArray);
                }
                break;
            case TYPE_CAN:
                JSONArray canArray = mSaveMap.get("CAN");
                if (canArray != null) {
                    mDataMap.put("CAN", canArray);
                }
                break;
            default:
                break;
        }
    }

    /**
     * RS485如果改为zigbee,不管之前如何直接将之前保存的zigbee和其id数据都需要删除
     */
    private void deleteBusDevice(Activity activity) {
        // Collects every record to delete, so they are removed in one batch.
        List<RealDeviceBean> deviceList = new ArrayList<>();
        int oldIndex = -1;
        // Reset on each save, so a pull requested by an earlier save does not carry over.
        isPullData = false;
        JSONArray rs485JsonArray = mSaveMap.get("RS485");
        if (rs485JsonArray != null) {
            for (int i = 0; i < rs485JsonArray.size(); i++) {
                // Each entry is turned back into a string and parsed into a typed
                // GwSetInfo<GwRS485Info> to read its port and mode.
                GwSetInfo<GwRS485Info> rs485Info = JSONObject.parseObject(rs485JsonArray.getJSONObject(i).toString(), new TypeReference<GwSetInfo<GwRS485Info>>() {
                });
                if (rs485Info != null) {
                    GwRS485Info config = rs485Info.getConfigs();
                    if (config != null) {
                        String mode = config.getMode();
                        // A port missing from the map gives a null oldMode. The modes then differ,
                        // but neither transition below matches, so nothing happens for that port.
                        String oldMode = mOldRS485Map.get(config.getPort());
                        if (!mode.equalsIgnoreCase(oldMode)) {
                            if ("passby".equalsIgnoreCase(oldMode) && "zigbee".equalsIgnoreCase(mode)) {
                                // This stores the port number, not its position. If several ports
                                // switch to zigbee, the last one in the array wins.
                                oldIndex = config.getPort();
                            } else if ("zigbee".equalsIgnoreCase(oldMode) && "passby".equalsIgnoreCase(mode)) {
                                isPullData = true;
                            }
                        }
                    }
                }
            }
            if (oldIndex != -1) {
                // 获取当前RS485是第几个端口
                int index = -1;
                // Converts the port number into its position. For example, with ports [1,2,3] and
                // port 3 switching, index becomes 2.
                for (int i = 0; i < mRS485PortList.size(); i++) {
                    if (oldIndex == mRS485PortList.get(i)) {
                        index = i;
                        break;
                    }
                }
                if (index != -1) {
                    List<String> numList = new ArrayList<>();
                    numList.add("0302");
                    // 获取RES485挂载的设置
                    List<DeviceBean> deviceBeanList = localModel.getDeviceListByTypes(pref.getHouseId(), numList);
                    List<Integer> integerList = new ArrayList<>();
                    // 收集该网关下不重复的devNo
                    for (DeviceBean deviceBean : deviceBeanList) {
                        GatewayDeviceInfo gatewayDeviceInfo = deviceBean.getGatewayDeviceInfo();
                        if (gatewayDeviceInfo != null) {
                            String gatewayUid = gatewayDeviceInfo.getGatewayUid();
                            int devNo = gatewayDeviceInfo.getDevNo();
                            if (!TextUtils.isEmpty(gatewayUid) && gatewayUid.equalsIgnoreCase(mUdid) &&
                                    !integerList.contains(devNo)) {
                                integerList.add(devNo);
                            }
                        }
                    }
                    // 然后对于devNo进行排序
                    Collections.sort(integerList, new Comparator<Integer>() {
                        @Override
                        public int compare(Integer o1, Integer o2) {
                            return o1 - o2;
                        }
                    });
                    // index在范围内时删除对应模块及其总线设备
                    if (index < integerList.size()) {
                        // For example, with sorted devNos [5,7,9] and index 2, devNo 9 is chosen,
                        // and the first device on this gateway with devNo 9 becomes the module to
                        // delete.
                        Integer ordinal = integerList.get(index);
                        DeviceBean deviceBean = getDeviceBeanByNo(deviceBeanList, ordinal);
                        if (deviceBean != null) {
                            // The list holds the module's own record, plus every device in the
                            // house whose busUid equals the module's devUid on this gateway.
                            deviceList.add(localModel.getRealDevice(pref.getHouseId(), deviceBean.getIeeeAddr()));
                            List<DeviceBean> deviceBeanList1 = localModel.getDeviceList(pref.getHouseId());
                            for (DeviceBean device : deviceBeanList1) {
                                GatewayDeviceInfo gatewayDeviceInfo = device.getGatewayDeviceInfo();
                                if (gatewayDeviceInfo != null) {
                                    String gatewayUid = gatewayDeviceInfo.getGatewayUid();
                                    String busUid = gatewayDeviceInfo.getBusUid();
                                    // 当设备的网关uid相同 并且 总线地址相同
                                    if (!TextUtils.isEmpty(gatewayUid) && gatewayUid.equalsIgnoreCase(mUdid) &&
                                            !TextUtils.isEmpty(busUid) && busUid.equalsIgnoreCase(deviceBean.getDevUid())) {
                                        deviceList.add(localModel.getRealDevice(pref.getHouseId(), device.getIeeeAddr()));
                                    }
                                }
                            }
                        }
                        // If no device matched, the list is empty and the delete does nothing.
                        deleteLocalDevice(deviceList);
                    }
                }
            }
            // This runs only when an RS485 array was saved. With no such array, nothing schedules
            // the screen to close.
            delayExecute(activity, 10000);
        }
    }

    /**
     * Sets RESULT_OK with KEY_TYPE on the launching intent, so the previous screen learns which
     * type changed. It then waits before acting on mTypeInt as it stands at that moment.
     */
    private void delayExecute(Activity activity, long delay) {
        Intent intent = activity.getIntent();
        intent.putExtra(KeyConstant.KEY_TYPE, mTypeInt.get());
        activity.setResult(Activity.RESULT_OK, intent);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                switch (mTypeInt.get()) {
                    case TYPE_NET:
                        hideLoading();
                        activity.finish();
                        break;
                    case TYPE_RS485:
                        // Set only when a port went from zigbee to passby. In that case the screen
                        // stays open until the gateway data has been pulled again.
                        if (isPullData) {
                            readCount = 0;
                            readSdkInfo(activity);
                        } else {
                            hideLoading();
                            activity.finish();
                        }
                        break;
                    // For Zigbee and CAN the runnable does nothing, so neither the loading view
                    // nor the activity is closed here.
                    case TYPE_ZIGBEE:
                        break;
                    case TYPE_CAN:
                        break;
                }
            }
        }, delay);
    }


    /**
     * Each failure retries at once, with no delay. readCount reaches 1 to 4 after the first four
     * failures, which retry, and 5 on the fifth failure, which stops. That makes five attempts in
     * total.
     */
    private void readSdkInfo(Activity activity) {
        IotHelper.getInstance().readSdkInfo(this, new ICallback() {
            @Override
            public void onSuccess(JSONObject json) {
                pullGwData(activity);
            }

            @Override
            public void onError(JSONObject iotJSONObject, String action, int errorCode) {
                // 如果返回不成功,持续拉取五次
                readCount++;
                if (readCount < 5) {
                    readSdkInfo(activity);
                } else {
                    // After the final failure the loading view is hidden, but the activity stays
                    // open.
                    hideLoading();
                    showToast(ErrorCode.errorCodeMsg(errorCode));
                }
            }
        });
    }

    /**
     * Downloads this gateway's devices for the current house. On success it stores each real
     * device, then that device's own device list, and closes the screen. On failure the activity
     * stays open.
     */
    private void pullGwData(Activity activity) {
        GatewayDownloadTool downloadTool = new GatewayDownloadTool(new GatewayDownloadTool.OnDownloadCallback() {
            @Override
            public void success(List<RealDeviceBean> deviceList, List<RealDeviceBean> validList) {
                localModel.addRealDeviceList(deviceList);
                for (RealDeviceBean realDeviceBean : deviceList) {
                    localModel.addDeviceList(realDeviceBean.getDeviceList());
                }
                hideLoading();
                showToast("配置成功");
                activity.finish();
            }

            @Override
            public void fail(int action, String errMsg) {
                hideLoading();
                showToast(ErrorCode.errorCodeMsg(action));
            }
        });
        downloadTool.pullDevice(pref.getHouseId(), 2, mUdid);
    }

    /**
     * Returns the first device on this gateway with that devNo, or null.
     */
    private DeviceBean getDeviceBeanByNo(List<DeviceBean> deviceBeanList, int devNo) {
        for (DeviceBean deviceBean : deviceBeanList) {
            GatewayDeviceInfo gatewayDeviceInfo = deviceBean.getGatewayDeviceInfo();
            if (gatewayDeviceInfo != null) {
                String gatewayUid = gatewayDeviceInfo.getGatewayUid();
                if (devNo == gatewayDeviceInfo.getDevNo() &&
                        !TextUtils.isEmpty(gatewayUid) && gatewayUid.equalsIgnoreCase(mUdid)) {
                    return deviceBean;
                }
            }
        }
        return null;
    }

    /**
     * A null or empty list is a no-op. Otherwise the real-device rows are deleted first, then the
     * devices under each row's house id and IEEE address.
     */
    private void deleteLocalDevice(List<RealDeviceBean> list) {
        if (list != null && list.size() > 0) {
            localModel.deleteRealDeviceList(list);
            for (RealDeviceBean realDeviceBean : list) {
                localModel.deleteDeviceListForIeeAddr(realDeviceBean.getHouseId(), realDeviceBean.getIeeeAddr());
            }
        }
    }
}
