/*
 * Pulls the device profile list from a gateway through IotHelper and turns each usable entry into
 * a RealDeviceBean for a house. pullDevice configures the helper and sends the read. Its callback
 * filters the entries and splits them into new devices and ones whose IEEE address is already
 * stored locally. It builds beans for both groups and reports them through OnDownloadCallback. The
 * two maps are rebuilt from each response and then read by setDeviceBusUid, which links every new
 * device to the bus device it sits on.
 */
package com.ixdavo.same.utils;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.bean.db.ZoneBean;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.JoinInfo;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.utils.DeviceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class GatewayDownloadTool {
    private final static String TAG = "GatewayDownloadTool";

    /**
     * Optional endpoints passed to IotHelper.setFromTo; they are applied only when both are
     * non-empty.
     */
    private String fromDev;
    private String toDev;
    private IotHelper iotHelper;
    /**
     * IEEE address to bus number, recorded only for entries whose busNo is above zero; cleared and
     * refilled on every non-empty response.
     */
    private Map<String, Integer> busNoMap = new HashMap<>();
    /**
     * Device number to IEEE address for every entry that passes the filters, saved or new, so a
     * new device can resolve a bus device that is already stored.
     */
    private Map<Integer, String> rtuIeeeMap = new HashMap<>();
    private LocalRepository repository = new LocalRepository();

    private OnDownloadCallback onDownloadCallback;

    public interface OnDownloadCallback {
        void success(List<RealDeviceBean> successList, List<RealDeviceBean> failList);

        void fail(int retCode, String msg);
    }

    public GatewayDownloadTool() { }

    /**
     * Only this constructor obtains the shared IotHelper; the no-arg constructor leaves both the
     * helper and the callback unset.
     */
    public GatewayDownloadTool(OnDownloadCallback onDownloadCallback) {
        this();
        this.onDownloadCallback = onDownloadCallback;
        this.iotHelper = IotHelper.getInstance();
    }

    /**
     * Returns this so it can be chained before pullDevice.
     */
    public GatewayDownloadTool setFromTo(String fromDev, String toDev) {
        this.fromDev = fromDev;
        this.toDev = toDev;
        return this;
    }

    /**
     * Uses a delay of 2 and no udid filter.
     */
    public void pullDevice(long houseId) {
        pullDevice(houseId, 2);
    }

    public void pullDevice(long houseId, int delay) {
        pullDevice(houseId, delay, "");
    }

    /**
     * An empty udid disables the udid filter; otherwise only entries whose udid matches it,
     * ignoring case, are kept. The timeout is reset to 30 on every call.
     */
    public void pullDevice(long houseId, int delay, String udid) {
        iotHelper.setDelay(delay);
        if(!TextUtils.isEmpty(fromDev) && !TextUtils.isEmpty(toDev)) {
            iotHelper.setFromTo(fromDev, toDev);
        }
        iotHelper.setTimeout(30);
        iotHelper.readAllDevProfile(this, new ICallback() {
            @Override
            public void onSuccess(JSONObject ret) {
                // A response without devList reports fail with code -1, while an empty devList
                // reports success with two empty lists.
                if(!ret.containsKey("devList")) {
                    if(onDownloadCallback != null) {
                        onDownloadCallback.fail(-1, "网关数据异常");
                    }
                    return;
                }

                List<JoinInfo> gwList = JSON.parseObject(ret.getJSONArray("devList").toJSONString(), new TypeReference<List<JoinInfo>>(){});

                List<RealDeviceBean> successList = new ArrayList<>();
                List<RealDeviceBean> failList = new ArrayList<>();

                if(gwList != null && gwList.size() != 0){
                    List<JoinInfo> downloadInfoList = new ArrayList<>();
                    List<JoinInfo> failList1 = new ArrayList<>();

                    busNoMap.clear();
                    rtuIeeeMap.clear();
                    // Assumes the house has at least one zone: every created device, new or
                    // existing, is placed in the first zone returned.
                    String zoneUid = repository.getZoneList(houseId).get(0).getZoneUid();

                    List<RealDeviceBean> saveDeviceList = repository.getRealDeviceList(houseId);
                    for(JoinInfo joinInfo : gwList) {

                        if(TextUtils.isEmpty(joinInfo.getIeeeAddr())) {
                            continue;
                        }
                        if(joinInfo.getChList() == null || joinInfo.getChList().size() == 0) {
                            continue;
                        }
                        // The type is taken from the first channel only; the coordinator, defence
                        // area modules and type 0000 are dropped.
                        String devType = DeviceUtils.toHexDevType(joinInfo.getChList().get(0).getDevType());

                        if(DeviceUtils.isCoordinator(devType)
                                || DeviceUtils.isDefenceAreaModule(devType)
                                || "0000".equals(devType) ) { // 排除自身
                            continue;
                        }

                        String infoUdid = joinInfo.getUdid();
                        if(!TextUtils.isEmpty(udid) && !udid.equalsIgnoreCase(infoUdid)) {
                            continue;
                        }

                        int internalBusNo = joinInfo.getBusNo();
                        if(internalBusNo > 0) {
                            Log.i(TAG, "onSuccess: busNo=" + internalBusNo);
                            busNoMap.put(joinInfo.getIeeeAddr(), internalBusNo);
                        }
                        rtuIeeeMap.put(joinInfo.getDevNo(), joinInfo.getIeeeAddr());

                        // An entry goes to failList1 when a stored real device has exactly the
                        // same IEEE address (case-sensitive equals); otherwise it is new and goes
                        // to the download list.
                        if(saveDeviceList.size() > 0) {
                            boolean existDevice = false;
                            for (RealDeviceBean saveDevice : saveDeviceList) {
                                if(joinInfo.getIeeeAddr().equals(saveDevice.getIeeeAddr())) {
                                    existDevice = true;
                                    break;
                                }
                            }
                            if(existDevice) {
                                failList1.add(joinInfo);
                            } else {
                                downloadInfoList.add(joinInfo);
                            }
                        } else {
                            downloadInfoList.add(joinInfo);
                        }
                    }

                    // Both groups are built the same way, but only the new devices later get a
                    // busUid.
                    for (JoinInfo joinInfo : downloadInfoList) {
                        RealDeviceBean realDeviceBean = DeviceCreator.createDevice(houseId, zoneUid, joinInfo);
                        setPIeeeAddr(realDeviceBean);
                        successList.add(realDeviceBean);
                    }
                    for (JoinInfo joinInfo : failList1) {
                        RealDeviceBean realDeviceBean = DeviceCreator.createDevice(houseId, zoneUid, joinInfo);
                        setPIeeeAddr(realDeviceBean);
                        failList.add(realDeviceBean);
                    }
                    Log.i(TAG, "onSuccess: " + busNoMap);

                    // Must run after both maps are filled and successList is complete, because a
                    // bus device may itself be another new device in the same batch.
                    setDeviceBusUid(houseId, successList);

                    if (onDownloadCallback != null) {
                        onDownloadCallback.success(successList, failList);
                    }
                    return;
                }

                if (onDownloadCallback != null) {
                    onDownloadCallback.success(successList, failList);
                }
            }

            @Override
            public void onError(JSONObject ret, String d, int retCode) {
                if (onDownloadCallback != null) {
                    onDownloadCallback.fail(retCode, "网关数据拉取失败");
                }
            }
        });
    }

    /**
     * For inner devices the parent IEEE becomes the gatewayUid of the first DeviceBean that
     * carries gateway info, and stays unchanged if none does. Other devices get an empty string.
     */
    private void setPIeeeAddr(RealDeviceBean realDeviceBean) {
        if(DeviceUtils.isInnerDevice(realDeviceBean)) {
            List<DeviceBean> deviceBeanList = realDeviceBean.getDeviceList();
            for(DeviceBean deviceBean : deviceBeanList) {
                GatewayDeviceInfo gatewayDeviceInfo = deviceBean.getGatewayDeviceInfo();
                if(null != gatewayDeviceInfo) {
                    realDeviceBean.setpIeeeAddr(gatewayDeviceInfo.getGatewayUid());
                    break;
                }
            }
        } else {
            realDeviceBean.setpIeeeAddr("");
        }
    }

    // 取所在总线设备的devUid作为自身的busUid
    private void setDeviceBusUid(long houseId, List<RealDeviceBean> realDeviceBeanList) {
        LocalRepository repository = new LocalRepository();
        for (RealDeviceBean realDeviceBean : realDeviceBeanList) {
            List<DeviceBean> deviceBeanList = realDeviceBean.getDeviceList();
            if(deviceBeanList == null || deviceBeanList.size() <= 0) {
                continue;
            }
            // Example: a device with busNo 3 and rtuIeeeMap {3 -> X}. If X is stored locally, the
            // devUid of its first stored DeviceBean is used; otherwise the first DeviceBean of X
            // within this batch is used. The result is written to every DeviceBean that has
            // gateway info. Devices without a busNo, or whose bus device cannot be found, keep
            // their busUid.
            Integer busNo = busNoMap.get(realDeviceBean.getIeeeAddr());
            if(busNo == null || busNo == 0) {
                continue;
            }
            String busUid = "";
            String parentIeeeAddr = rtuIeeeMap.get(busNo);
            if(!TextUtils.isEmpty(parentIeeeAddr)) {
                List<DeviceBean> parentDeviceList = repository.getDeviceListByIeee(houseId, parentIeeeAddr);
                if(parentDeviceList != null && parentDeviceList.size() > 0) {
                    busUid = parentDeviceList.get(0).getDevUid();
                } else {
                    RealDeviceBean parentRealDevice = getRealDeviceBean(realDeviceBeanList, parentIeeeAddr);
                    if(parentRealDevice != null && parentRealDevice.getDeviceList() != null && parentRealDevice.getDeviceList().size() > 0) {
                        busUid = parentRealDevice.getDeviceList().get(0).getDevUid();
                    }
                }
            }

            if(!TextUtils.isEmpty(busUid)) {
                for (DeviceBean deviceBean : deviceBeanList) {
                    GatewayDeviceInfo gatewayDeviceInfo = deviceBean.getGatewayDeviceInfo();
                    if(gatewayDeviceInfo != null) {
                        gatewayDeviceInfo.setBusUid(busUid);
                    }
                }
            }
        }
    }

    /**
     * Linear search that matches the IEEE address ignoring case; returns null when no device
     * matches.
     */
    private RealDeviceBean getRealDeviceBean(List<RealDeviceBean> realDeviceBeanList, String ieeeAddr) {
        for (RealDeviceBean inRealDeviceBean : realDeviceBeanList) {
            if(inRealDeviceBean.getIeeeAddr().equalsIgnoreCase(ieeeAddr)) {
                return inRealDeviceBean;
            }
        }
        return null;
    }

    /**
     * Hands IotHelper the same instance that was given as owner to readAllDevProfile; does nothing
     * when no helper was obtained.
     */
    public void release() {
        if(iotHelper != null) {
            iotHelper.release(this);
        }
    }
}
