/*
 * Reads the gateway's interface list over IoT messaging and sorts each entry by its "fields" kind
 * into one JSON array per kind: ethernet, WLAN, RS485, Zigbee and CAN. It also sets the observable
 * flags the settings screen binds to, and publishes the five arrays under a static map that other
 * code can read. Callers must set mGwGatewayInfo, and mUdid for the RS485 lookup, before calling
 * readGwNetwork. That method returns a fresh SingleLiveData that receives true once a reply
 * arrives and false on an error. Both addressing paths parse the reply with the same code.
 */
package com.ixdavo.same.ui.setting.vm;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ixdavo.base.SingleLiveData;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.GwGatewayInfo;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.logger.ILogger;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.utils.DeviceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GatewaySettingViewModel extends MBaseViewModel {
    /**
     * Static, so its contents are shared by every instance. Each successful read clears it and
     * puts all five keys back, even when an array is empty. The values are the field arrays
     * themselves, so the next read's clear() empties what this map holds as well.
     */
    public static Map<String, JSONArray> mMap = new HashMap<>();
    /**
     * Dereferenced without a null check in readGwNetwork, so it must be set first.
     */
    public GwGatewayInfo mGwGatewayInfo;
    /**
     * 网关是否含有网络 ETHERNET WLAN
     */
    public ObservableBoolean hasNetworkBool = new ObservableBoolean();
    /**
     * These flags are not reset when a read starts, so a value set by an earlier reply stays until
     * something sets it again.
     */
    public ObservableBoolean hasZigbeeBool = new ObservableBoolean();
    public ObservableBoolean hasRS485Bool = new ObservableBoolean();
    public ObservableBoolean hasCanBool = new ObservableBoolean();
    public ObservableBoolean hasRS485WorkBool = new ObservableBoolean();
    /**
     * Combined with the current house id to look up the local device record each time an RS485
     * entry is parsed.
     */
    public String mUdid;
    /**
     * Each of these arrays is cleared only when a reply contains "networkList", so a reply without
     * that key leaves the previous contents in place.
     */
    public JSONArray mEthJsonArray = new JSONArray();
    public JSONArray mWlanJsonArray = new JSONArray();
    public JSONArray mRS485JsonArray = new JSONArray();
    public JSONArray mZigbeeJsonArray = new JSONArray();
    public JSONArray mCANJsonArray = new JSONArray();
    /**
     * Cleared at the start of every readGwNetwork call.
     */
    public List<JSONObject> mEthList = new ArrayList<>();
    public List<JSONObject> mWlanList = new ArrayList<>();
    public List<JSONObject> mZigbeeList = new ArrayList<>();
    public List<JSONObject> mRS485List = new ArrayList<>();
    public List<JSONObject> mCANList = new ArrayList<>();

    public GatewaySettingViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 读取网关网络信息
     */
    public SingleLiveData<Boolean> readGwNetwork() {
        // A new instance per call means each observer sees only the outcome of its own request.
        SingleLiveData<Boolean> liveData = new SingleLiveData<>();
        mEthList.clear();
        mWlanList.clear();
        mZigbeeList.clear();
        mRS485List.clear();
        mCANList.clear();
        // 缺少设备或网关的IoT名称时按udid发送
        boolean isEmpty = TextUtils.isEmpty(mGwGatewayInfo.getDevIotName()) || TextUtils.isEmpty(mGwGatewayInfo.getGwIotName());
        if (isEmpty) {
            // Addresses the gateway as "g_" plus its udid, without a sender name.
            IotHelper.getInstance().setTo("g_" + mGwGatewayInfo.getUdid()).readGwNetwork(this, new ICallback() {
                @Override
                public void onSuccess(JSONObject json) {
                    ILogger.i("fang", "onSuccess: " + json.toString());
                    // Without "networkList" nothing is parsed, but true is still posted because
                    // the request itself succeeded.
                    if (json.containsKey("networkList")) {
                        mEthJsonArray.clear();
                        mWlanJsonArray.clear();
                        mRS485JsonArray.clear();
                        mZigbeeJsonArray.clear();
                        mCANJsonArray.clear();
                        JSONArray jsonArray = json.getJSONArray("networkList");
                        // Kinds match case-insensitively, so "wlan" lands in mWlanJsonArray.
                        // Entries with no "fields" key, or with an unknown kind, are dropped.
                        for (int i = 0; i < jsonArray.size(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            if (jsonObject.containsKey("fields")) {
                                String fields = jsonObject.getString("fields");
                                if ("ETHERNET".equalsIgnoreCase(fields)) {
                                    hasNetworkBool.set(true);
                                    mEthJsonArray.add(jsonObject);
                                } else if ("WLAN".equalsIgnoreCase(fields)) {
                                    hasNetworkBool.set(true);
                                    mWlanJsonArray.add(jsonObject);
                                } else if ("RS485".equalsIgnoreCase(fields)) {
                                    // The RS485 flag turns true only when DeviceUtils reports that
                                    // the local record for mUdid is a CAN gateway. The entry is
                                    // stored either way.
                                    RealDeviceBean deviceBean = localModel.getRealDevice(pref.getHouseId(), mUdid);
                                    if (DeviceUtils.isCanGateway(deviceBean)) {
                                        hasRS485Bool.set(true);
                                    }
                                    mRS485JsonArray.add(jsonObject);

                                } else if ("ZIGBEE".equalsIgnoreCase(fields)) {
                                    // Zigbee and CAN entries set their flags to false, so finding
                                    // these interfaces never raises those flags.
                                    hasZigbeeBool.set(false);
                                    mZigbeeJsonArray.add(jsonObject);
                                } else if ("CAN".equalsIgnoreCase(fields)) {
                                    hasCanBool.set(false);
                                    mCANJsonArray.add(jsonObject);
                                }
                            }
                        }
                        // The map is rebuilt only after every entry has been sorted.
                        mMap.clear();
                        mMap.put("ETHERNET", mEthJsonArray);
                        mMap.put("WLAN", mWlanJsonArray);
                        mMap.put("RS485", mRS485JsonArray);
                        mMap.put("ZIGBEE", mZigbeeJsonArray);
                        mMap.put("CAN", mCANJsonArray);
                    }
                    // postValue may be called from any thread, so the result is delivered whatever
                    // thread runs this callback.
                    liveData.postValue(true);
                }

                @Override
                public void onError(JSONObject iotJSONObject, String s, int i) {
                    Log.i("fang", "onError: ");
                    liveData.postValue(false);
                }
            });
        } else {
            // Both IoT names are present here, so the request is sent from the device name to the
            // gateway name. The reply is handled exactly as in the udid branch.
            IotHelper.getInstance().setFromTo(mGwGatewayInfo.getDevIotName(), mGwGatewayInfo.getGwIotName()).readGwNetwork(this, new ICallback() {
                @Override
                public void onSuccess(JSONObject json) {
                    ILogger.i("fang", "onSuccess: " + json.toString());
                    if (json.containsKey("networkList")) {
                        mEthJsonArray.clear();
                        mWlanJsonArray.clear();
                        mRS485JsonArray.clear();
                        mZigbeeJsonArray.clear();
                        mCANJsonArray.clear();
                        JSONArray jsonArray = json.getJSONArray("networkList");
                        for (int i = 0; i < jsonArray.size(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            if (jsonObject.containsKey("fields")) {
                                String fields = jsonObject.getString("fields");
                                if ("ETHERNET".equalsIgnoreCase(fields)) {
                                    hasNetworkBool.set(true);
                                    mEthJsonArray.add(jsonObject);
                                } else if ("WLAN".equalsIgnoreCase(fields)) {
                                    hasNetworkBool.set(true);
                                    mWlanJsonArray.add(jsonObject);
                                } else if ("RS485".equalsIgnoreCase(fields)) {
                                    RealDeviceBean deviceBean = localModel.getRealDevice(pref.getHouseId(), mUdid);
                                    if (DeviceUtils.isCanGateway(deviceBean)) {
                                        hasRS485Bool.set(true);
                                    }
                                    mRS485JsonArray.add(jsonObject);

                                } else if ("ZIGBEE".equalsIgnoreCase(fields)) {
                                    hasZigbeeBool.set(false);
                                    mZigbeeJsonArray.add(jsonObject);
                                } else if ("CAN".equalsIgnoreCase(fields)) {
                                    hasCanBool.set(false);
                                    mCANJsonArray.add(jsonObject);
                                }
                            }
                        }
                        mMap.clear();
                        mMap.put("ETHERNET", mEthJsonArray);
                        mMap.put("WLAN", mWlanJsonArray);
                        mMap.put("RS485", mRS485JsonArray);
                        mMap.put("ZIGBEE", mZigbeeJsonArray);
                        mMap.put("CAN", mCANJsonArray);
                    }
                    liveData.postValue(true);
                }

                @Override
                public void onError(JSONObject iotJSONObject, String s, int i) {
                    Log.i("fang", "onError: ");
                    liveData.postValue(false);
                }
            });
        }
        return liveData;
    }

    /**
     * Appends three sample RS485 entries: port 3 in zigbee mode, and ports 1 and 2 in passby mode.
     */
    private void testRS485Data() {
        mRS485JsonArray.add(getRs485TestJSONObject(3, "zigbee"));
        mRS485JsonArray.add(getRs485TestJSONObject(1, "passby"));
        mRS485JsonArray.add(getRs485TestJSONObject(2, "passby"));

    }

    /**
     * Builds {"fields":"RS485","configs":{"port":port,"mode":mode}}. The "fields" value is what
     * the read loop matches to pick the RS485 array.
     */
    private JSONObject getRs485TestJSONObject(int port, String mode) {
        JSONObject jsonObject = new JSONObject();
        JSONObject configsObject = new JSONObject();
        configsObject.put("port", port);
        configsObject.put("mode", mode);
        jsonObject.put("fields", "RS485");
        jsonObject.put("configs", configsObject);
        return jsonObject;
    }
}
