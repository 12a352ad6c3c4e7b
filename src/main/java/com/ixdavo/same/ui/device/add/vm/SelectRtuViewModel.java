/*
 * Drives the step of attaching RS-485 devices to a chosen bus: the constructor subscribes to
 * device add-or-remove pushes, and an "updated" join entry is merged into mRealDeviceBean and
 * passed to updateDevice, which stores it locally, sometimes after a server update, and opens
 * Device485ConfigActivity. changeRtu and changeRtuComplex send a busNo/busCh setting to the
 * devices of mRealDeviceBean. That reply arrives through the subscription, not through their
 * callbacks. mSelectDevUid and mRealDeviceBean are shared with the subscriber, so callers set them
 * before triggering a change. readConfig separately asks the gateway for the serial settings of
 * the house's stored RTU devices and delivers them through a SingleLiveData.
 */
package com.ixdavo.same.ui.device.add.vm;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.ixdavo.base.SingleLiveData;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.ConfigRtuInfo;
import com.ixdavo.iot.bean.gwrepsonse.DevInfo;
import com.ixdavo.iot.bean.gwrepsonse.JoinInfo;
import com.ixdavo.iot.constant.ErrorCode;
import com.ixdavo.iot.distribute.MessageType;
import com.ixdavo.iot.distribute.Subscriber;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.iot.utils.CommandCreator;
import com.ixdavo.logger.ILogger;
import com.ixdavo.same.SameConfig;
import com.ixdavo.same.bean.DeviceResponseBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.same.ui.device.add.Device485ConfigActivity;
import com.ixdavo.same.utils.DeviceCreator;
import com.ixdavo.utils.RxUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectRtuViewModel extends MBaseViewModel {
    private static final String TAG = "SelectRtuViewModel";

    /**
     * Copied as the bus uid into every pushed join entry, so it must be set before a push arrives.
     */
    public String mSelectDevUid;
    /**
     * Target of changeRtu and changeRtuComplex, replaced by the merged result when an update push
     * arrives.
     */
    public RealDeviceBean mRealDeviceBean;
    /**
     * Set to true as soon as updateDevice starts, whether or not the server step later succeeds.
     */
    public boolean isUpdate;

    public SelectRtuViewModel(Application application) {
        super(application);
        // Subscribing here means pushes are handled for the whole life of the view model, before
        // any change request is made.
        addIotSubscribe();
    }

    public void addIotSubscribe() {
        IotHelper.getInstance().subscriber(this,
                MessageType.TYPE_OF_DEVICE_ADD_OR_REMOVE,
                new Subscriber() {
                    @Override
                    public void received(JSONObject jsonObject) {
                        // Pushes without a devList key are ignored entirely.
                        if (!jsonObject.containsKey("devList")) {
                            return;
                        }
                        List<JoinInfo> devList = JSON.parseObject(jsonObject.getJSONArray("devList").toJSONString(),
                                new TypeReference<List<JoinInfo>>() {
                                });
                        if (devList == null) {
                            return;
                        }
                        // Entries whose status is not "updated" are skipped but still get the bus
                        // uid stamped. The first "updated" entry ends the loop through a return on
                        // every path, so later entries are never looked at.
                        for (JoinInfo joinInfo : devList) {
                            ILogger.i(TAG, "received: " + jsonObject.toJSONString());
                            joinInfo.setBusUid(mSelectDevUid);
                            if (!"updated".equals(joinInfo.getStatus())) {
                                continue;
                            }

                            List<JoinInfo.JoinChannelBean> chList = joinInfo.getChList();
                            // An updated entry with no channels means nothing answered on the bus,
                            // so the pending loading state is cleared here and the user is told to
                            // check the bus.
                            if (chList == null || chList.size() == 0) {
                                hideLoading();
                                showToast("请确认总线是否正常");
                                return;
                            }
                            RealDeviceBean realDeviceBean = DeviceCreator.updateRealDevice(mRealDeviceBean, joinInfo);
                            // A null merge result leaves mRealDeviceBean unchanged and skips the
                            // update, but the method still returns.
                            if (realDeviceBean != null) {
                                mRealDeviceBean = realDeviceBean;
                                updateDevice(joinInfo);
                            }
                            return;
                        }
                    }
                });
    }

    /**
     * The returned SingleLiveData is filled later from the gateway callback. When no RTU devices
     * are stored it is returned without ever receiving a value.
     */
    public SingleLiveData<List<DeviceBean>> readConfig() {
        SingleLiveData<List<DeviceBean>> data = new SingleLiveData<>();
        List<DeviceBean> deviceBeanList = localModel.getRtuList(pref.getHouseId());
        if (deviceBeanList == null || deviceBeanList.size() == 0) {
            return data;
        }
        List<DevInfo> sessionList = new ArrayList<>();
        // Devices without gateway info are left out of the request and so can never appear in the
        // result.
        for (DeviceBean deviceBean : deviceBeanList) {
            GatewayDeviceInfo gatewayDeviceInfo = deviceBean.getGatewayDeviceInfo();
            if (gatewayDeviceInfo == null) {
                continue;
            }
            DevInfo devInfo = new DevInfo();
            devInfo.setDevCh(gatewayDeviceInfo.getDevCh());
            devInfo.setDevNo(gatewayDeviceInfo.getDevNo());
            sessionList.add(devInfo);
        }

        List<String> keys = new ArrayList<>();
        keys.add("baudrate");
        keys.add("databits");
        keys.add("stopbits");
        keys.add("parity");
        showLoading();
        IotHelper.getInstance().readConfig(this, sessionList, keys, new ICallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                hideLoading();
                // A reply without cmdList posts nothing, so observers get no value for this call.
                if (!jsonObject.containsKey("cmdList")) {
                    return;
                }
                List<ConfigRtuInfo> cmdList = JSONObject.parseObject(jsonObject.getJSONArray("cmdList").toJSONString(), new TypeReference<List<ConfigRtuInfo>>() {
                });
                List<DeviceBean> list = new ArrayList<>();
                if (cmdList != null && cmdList.size() > 0) {
                    for (ConfigRtuInfo configRtuInfo : cmdList) {
                        // Each reply entry is matched back to a stored device by devNo and devCh.
                        // Replies that match nothing, or match a device with an empty uid, are
                        // dropped.
                        DeviceBean deviceBean = getDeviceBean(deviceBeanList, configRtuInfo.getDevNo(), configRtuInfo.getDevCh());
                        if (deviceBean == null || TextUtils.isEmpty(deviceBean.getDevUid())) {
                            continue;
                        }
                        ConfigRtuInfo.Config485Info configs = configRtuInfo.getConfigs();
                        if (configs == null) continue;
                        // Only the keys listed in the device's stored configs are reported. For
                        // example, stored ["baudrate","parity"] with a reply of 9600, 8, 1, "N"
                        // gives "9600:0:0:N".
                        List<String> configsDb = deviceBean.getConfigs();
                        int baudrate = configsDb.contains("baudrate") ? configs.getBaudrate() : 0;
                        int databits = configsDb.contains("databits") ? configs.getDatabits() : 0;
                        int stopbits = configsDb.contains("stopbits") ? configs.getStopbits() : 0;
                        String parity = configsDb.contains("parity") ? configs.getParity() : "";
                        deviceBean.setRtuConfigs(baudrate + ":" + databits + ":" + stopbits + ":" + parity);
                        list.add(deviceBean);
                    }
                }
                // postValue delivers from whatever thread runs the callback. An empty list is
                // posted when cmdList is empty or nothing matched.
                data.postValue(list);
            }

            @Override
            public void onError(JSONObject errorMessage, String action, int errorCode) {
                hideLoading();
                showToast(ErrorCode.errorCodeMsg(errorCode));
            }
        });

        return data;
    }

    public boolean isExpandRtuSelf(DeviceBean dev) {
        if (mRealDeviceBean == null || dev == null) {
            return false;
        }
        // Two beans count as the same RTU when their IEEE addresses are equal.
        return mRealDeviceBean.getIeeeAddr().equals(dev.getIeeeAddr());
    }

    /**
     * Returns true when any device in the current house already names this device's uid as its bus
     * uid, compared ignoring case. The uid must be non-null.
     */
    public boolean isRtuRemount(DeviceBean deviceBean) {
        String devUid = deviceBean.getDevUid();
        List<DeviceBean> devList = localModel.getDeviceList(pref.getHouseId());
        if (devList != null) {
            for (DeviceBean device : devList) {
                GatewayDeviceInfo gatewayDeviceInfo = device.getGatewayDeviceInfo();
                if (gatewayDeviceInfo != null && devUid.equalsIgnoreCase(gatewayDeviceInfo.getBusUid())) {
                    Log.i(TAG, "isOtherUserRtu: " + device.getDevUid());
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns the first device whose gateway info has both the given devNo and devCh, or null if
     * none does.
     */
    private DeviceBean getDeviceBean(List<DeviceBean> deviceList, int devNo, int devCh) {
        if (deviceList != null && deviceList.size() > 0) {
            for (DeviceBean deviceBean : deviceList) {
                GatewayDeviceInfo gatewayDeviceInfo = deviceBean.getGatewayDeviceInfo();
                if (gatewayDeviceInfo != null) {
                    if (devNo == gatewayDeviceInfo.getDevNo()
                            && devCh == gatewayDeviceInfo.getDevCh()) {
                        return deviceBean;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Sends the same busNo/busCh setting to every device of mRealDeviceBean that has gateway info,
     * as one batch.
     */
    public void changeRtuComplex(int rtuNo, int ch) {
        if (mRealDeviceBean == null) {
            showToast("485设备数据异常");
            return;
        }
        List<DeviceBean> deviceList = mRealDeviceBean.getDeviceList();
        if (deviceList == null || deviceList.size() == 0) {
            showToast("485设备数据异常");
            return;
        }

        JSONObject configs = new JSONObject();
        configs.put("busNo", rtuNo);
        configs.put("busCh", ch);
        JSONArray cmdList = new JSONArray();
        // All commands share the one configs object, so each device is pointed at the same bus
        // number and channel.
        for (DeviceBean deviceBean : deviceList) {
            GatewayDeviceInfo gatewayDeviceInfo = deviceBean.getGatewayDeviceInfo();
            if (gatewayDeviceInfo != null) {
                JSONObject setCommand = CommandCreator.setConfig(
                        gatewayDeviceInfo.getDevNo(),
                        gatewayDeviceInfo.getDevCh(),
                        configs);
                cmdList.add(setCommand);
            }
        }
        if (cmdList.size() == 0) {
            showToast("485设备数据异常");
            return;
        }
        // The success callback is empty, so the loading shown here stays until the subscriber path
        // hides it or the loading times out.
        showLoading("", true, 10000L);
        IotHelper.getInstance().setConfigComplex(this, cmdList, new ICallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
            }

            @Override
            public void onError(JSONObject errorMessage, String action, int errorCode) {
                hideLoading();
                showToast(ErrorCode.errorCodeMsg(errorCode));
            }
        });
    }

    /**
     * Unlike changeRtuComplex, only the first device in mRealDeviceBean's list is addressed.
     */
    public void changeRtu(int rtuNo, int ch) {
        if (mRealDeviceBean == null) {
            showToast("485设备数据异常");
            return;
        }
        List<DeviceBean> deviceList = mRealDeviceBean.getDeviceList();
        if (deviceList == null || deviceList.size() == 0) {
            showToast("485设备数据异常");
            return;
        }
        JSONObject configs = new JSONObject();
        configs.put("busNo", rtuNo);
        configs.put("busCh", ch);
        GatewayDeviceInfo gatewayDeviceInfo = deviceList.get(0).getGatewayDeviceInfo();
        // If the first device has no gateway info, the command goes to device number 0, channel 0.
        int devNo = 0, devCh = 0;
        if (gatewayDeviceInfo != null) {
            devNo = gatewayDeviceInfo.getDevNo();
            devCh = gatewayDeviceInfo.getDevCh();
        }
        showLoading();
        IotHelper.getInstance().setConfig(this, devNo, devCh, configs, new ICallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                hideLoading();
            }

            @Override
            public void onError(JSONObject errorMessage, String action, int errorCode) {
                hideLoading();
                showToast(ErrorCode.errorCodeMsg(errorCode));
            }
        });
    }

    /**
     * Both branches end with the same local save and the same activity launch. They differ only in
     * whether the server update comes first.
     */
    public void updateDevice(JoinInfo joinInfo) {
        isUpdate = true;
        // With IS_BUILD set, the server call is skipped and the device is saved only locally.
        if (SameConfig.IS_BUILD) {
            hideLoading();
            localModel.addRealDevice(mRealDeviceBean);
            localModel.addDeviceList(mRealDeviceBean.getDeviceList());
            openActivity(Device485ConfigActivity.class,
                    mRealDeviceBean,
                    joinInfo,
                    true,
                    false,
                    273);
        } else {
            ObserverCallback<BaseResponse<DeviceResponseBean>> callback =
                    httpModel.updateRealDevice(mRealDeviceBean)
                            .compose(RxUtils.io2main())
                            .subscribeWith(new ObserverCallback<BaseResponse<DeviceResponseBean>>() {
                                @Override
                                public void onSuccess(BaseResponse<DeviceResponseBean> response) {
                                    hideLoading();
                                    localModel.addRealDevice(mRealDeviceBean);
                                    localModel.addDeviceList(mRealDeviceBean.getDeviceList());
                                    openActivity(Device485ConfigActivity.class,
                                            mRealDeviceBean,
                                            joinInfo,
                                            true,
                                            false,
                                            273);
                                }

                                @Override
                                public void onFail(String code, String message) {
                                    hideLoading();
                                    showToast(message);
                                }
                            });
            // The subscriber is handed to httpModel, which holds the in-flight request.
            httpModel.addCallback(callback);
        }
    }
}
