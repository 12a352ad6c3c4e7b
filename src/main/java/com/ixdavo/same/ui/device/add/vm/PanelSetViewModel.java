/*
 * Backs a settings screen for a gateway panel device. The constructor subscribes to gateway device
 * add/remove messages and fills the option lists. refresh() reads the current configuration and
 * channel types and posts them through channelLiveData. save() either changes the channel types or
 * writes only the panel configuration. A channel type change finishes through the subscription:
 * the gateway reports the device as "updated", local records are rebuilt, and setConfig() then
 * writes the configuration and closes the screen. The temp* fields hold the last values read or
 * written, so unchanged settings are not resent.
 */
package com.ixdavo.same.ui.device.add.vm;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.ixdavo.base.SingleLiveData;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.compoment.bus.LiveBus;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.ChannelBean;
import com.ixdavo.iot.bean.gwrepsonse.ConfigPanelInfo;
import com.ixdavo.iot.bean.gwrepsonse.DevInfo;
import com.ixdavo.iot.bean.gwrepsonse.DeviceTypeInfoBean;
import com.ixdavo.iot.bean.gwrepsonse.JoinInfo;
import com.ixdavo.iot.constant.ErrorCode;
import com.ixdavo.iot.distribute.MessageType;
import com.ixdavo.iot.distribute.Subscriber;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.logger.ILogger;
import com.ixdavo.same.compoment.event.UpdateTypeEvent;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.same.utils.DeviceCreator;
import com.ixdavo.utils.CommonUtils;
import com.ixdavo.widget.dialog.list.MenuItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PanelSetViewModel extends MBaseViewModel {

    /**
     * Selects the alarm path: refresh() reads the per-channel zoneAlarmSignal values instead of
     * the four panel settings, and setConfig() writes the alarm signal map instead of a
     * ConfigPanelInfo.
     */
    public boolean isAlarmModel;
    public boolean isSecurityModel;
    public boolean isCommonModule;
    public boolean isThermostatCb;
    public String ieeeAddr;
    /**
     * Gateway device number and channel, taken from the first channel's GatewayDeviceInfo in
     * loadDeviceInfo(). Every read and write request here is addressed by them.
     */
    public int devNo, devCh;
    public RealDeviceBean realDeviceBean;
    public DeviceBean deviceBean;

    /**
     * When true, the "updated" handler replaces the stored real device and its channel records
     * with the newly created ones. When false, the handler only reports the update.
     */
    public boolean isEdit;

    public ObservableField<String> externalKeyTypeText = new ObservableField<>("复位开关");
    public ObservableField<String> irDistanceText = new ObservableField<>("80CM");
    public ObservableField<String> backlightBrightText = new ObservableField<>("0");
    public ObservableField<String> radioPowerText = new ObservableField<>("中");


    /**
     * The four ObservableInt settings hold the values shown to the user and start at -1 until a
     * read fills them. Each temp* partner keeps the value last read from or written to the device,
     * and setConfig() compares the two to find what changed.
     */
    public ObservableInt externalKeyType = new ObservableInt(-1);
    public int tempExternalKeyType = -1;
    public ObservableInt irDistance = new ObservableInt(-1);
    public int tempIrDistance = -1;
    public ObservableInt backlightBright = new ObservableInt(-1);
    public int tempBacklightBright = -1;
    public ObservableInt radioPower = new ObservableInt(-1);
    public int tempRadioPower = -1;

    /**
     * Options for the setting pickers, filled once by initConfig(). readConfig() maps device
     * values back to these entries to get the display text.
     */
    public List<MenuItem<Integer>> externalKeyTypeList = new ArrayList<>();
    public List<MenuItem<Integer>> irDistanceList = new ArrayList<>();
    public List<MenuItem<Integer>> backlightBrightList = new ArrayList<>();
    public List<MenuItem<Integer>> radioPowerList = new ArrayList<>();

    public SingleLiveData<DeviceTypeInfoBean> channelLiveData = new SingleLiveData<>();
    public SingleLiveData<Boolean> updateLiveData = new SingleLiveData<>();

    /**
     * Channels with a real device type, rebuilt by each refresh() and posted as the channel list
     * of channelLiveData.
     */
    public List<ChannelBean> mChannelBeanList = new ArrayList<>();
    /**
     * Device UIDs of the channels loaded in loadDeviceInfo(). setDeviceType() checks them for
     * linkage, scene and binding use, and the edit-mode update handler deletes them.
     */
    public List<String> tempChannelDevUid = new ArrayList<>();

    /**
     * Set once the gateway has reported the device as updated. setResult() then returns the new
     * device to the caller with RESULT_OK.
     */
    private boolean isUpdateDevice = false;

    private List<DeviceTypeInfoBean.WorkModelBean> mWorkModelList = new ArrayList<>();
    /**
     * Channel number to alarm signal value, kept from save() for the alarm-model write in
     * setConfig().
     */
    private Map<Integer, Integer> mAlarmSignalMap;

    public PanelSetViewModel(Application application) {
        super(application);
        addIotSubscribe();
        initConfig();
    }

    /**
     * The handler runs for every add/remove message. It acts only on the first JoinInfo whose
     * status is "updated", then stops at the break, so later entries in the same message are
     * ignored.
     */
    public void addIotSubscribe() {
        IotHelper.getInstance().subscriber(this, MessageType.TYPE_OF_DEVICE_ADD_OR_REMOVE, new Subscriber() {
            @Override
            public void received(JSONObject jsonObject) {
                if (!jsonObject.containsKey("devList")) return;

                String str = jsonObject.getJSONArray("devList").toJSONString();
                List<JoinInfo> joinList = JSON.parseObject(str, new TypeReference<List<JoinInfo>>() {
                });
                if (joinList == null) return;

                for (JoinInfo joinInfo : joinList) {
                    if (!"updated".equals(joinInfo.getStatus())) continue;
                    ILogger.e("fang", "updated :" + jsonObject.toJSONString());
                    long houseId = pref.getHouseId();
                    // The new device is built in the first zone of the current house.
                    RealDeviceBean real = DeviceCreator.createDevice(houseId, localModel.getZoneList(houseId).get(0).getZoneUid(), joinInfo);
                    // If no device could be built, loading is hidden and an error toast is shown,
                    // and the loop ends without touching local data.
                    if (real == null) {
                        hideLoading();
                        showToast("操作失败");
                        return;
                    }

                    // Removes the old real device, its channel records found by IEEE address and
                    // any channel UIDs recorded in loadDeviceInfo(), then stores the new device.
                    // Each channel gets a fresh UUID before it is saved.
                    if (isEdit) {
                        localModel.deleteRealDevice(houseId, ieeeAddr);
                        List<DeviceBean> deviceList = localModel.getDeviceListByIeee(houseId, ieeeAddr);
                        localModel.deleteDeviceList(deviceList);
                        for (String devUid : tempChannelDevUid) {
                            localModel.deleteDevice(houseId, devUid);
                        }
                        localModel.addRealDevice(real);
                        for (DeviceBean bean : real.getDeviceList()) {
                            bean.setDevUid(CommonUtils.getUuid());
                            localModel.addDevice(bean);
                        }
                    }
                    updateLiveData.postValue(true);
                    isUpdateDevice = true;
                    realDeviceBean = real;
                    LiveBus.getInstance().post(UpdateTypeEvent.EVENT);

                    // Continues the save flow begun by setDeviceType(). The configuration write
                    // and setResult() happen only after this point, because setDeviceType()'s own
                    // success callback does nothing.
                    setConfig();
                    break;
                }
            }
        });
    }

    /**
     * Returns the updated device's IEEE address and parcelable under "IeeeAddr" and "real_device"
     * only after an update was received. Otherwise the screen just closes.
     */
    private void setResult() {
        if (isUpdateDevice) {
            Bundle bundle = new Bundle();
            ILogger.e("fang", "received: " + realDeviceBean.getIeeeAddr());
            bundle.putString("IeeeAddr", realDeviceBean.getIeeeAddr());
            bundle.putParcelable("real_device", realDeviceBean);
            finish(Activity.RESULT_OK, bundle);
        } else {
            finish();
        }
    }

    /**
     * Each option value equals its list index in externalKeyTypeList, irDistanceList and
     * backlightBrightList, and readConfig() relies on this. radioPowerList uses the values 0, 10
     * and 20, so its index is the value divided by 10.
     */
    private void initConfig() {
        externalKeyTypeList.add(new MenuItem<>("复位开关", 0));
        externalKeyTypeList.add(new MenuItem<>("翘板开关", 1));

        irDistanceList.add(new MenuItem<>("80CM", 0));
        irDistanceList.add(new MenuItem<>("50CM", 1));

        backlightBrightList.add(new MenuItem<>(String.valueOf(0), 0));
        backlightBrightList.add(new MenuItem<>(String.valueOf(1), 1));
        backlightBrightList.add(new MenuItem<>(String.valueOf(2), 2));
        backlightBrightList.add(new MenuItem<>(String.valueOf(3), 3));
        backlightBrightList.add(new MenuItem<>(String.valueOf(4), 4));
        backlightBrightList.add(new MenuItem<>(String.valueOf(5), 5));
        backlightBrightList.add(new MenuItem<>(String.valueOf(6), 6));
        backlightBrightList.add(new MenuItem<>(String.valueOf(7), 7));
        backlightBrightList.add(new MenuItem<>(String.valueOf(8), 8));
        backlightBrightList.add(new MenuItem<>(String.valueOf(9), 9));
        backlightBrightList.add(new MenuItem<>(String.valueOf(10), 10));

        radioPowerList.add(new MenuItem<>("低", 0));
        radioPowerList.add(new MenuItem<>("中", 10));
        radioPowerList.add(new MenuItem<>("高", 20));
    }

    /**
     * Must run before refresh() or save(), because devNo, devCh, ieeeAddr and tempChannelDevUid
     * come only from here. A null bean or an empty device list leaves them unchanged.
     */
    public void loadDeviceInfo(RealDeviceBean realDeviceBean) {
        this.realDeviceBean = realDeviceBean;
        if (realDeviceBean != null) {
            ieeeAddr = realDeviceBean.getIeeeAddr();
            List<DeviceBean> deviceList = realDeviceBean.getDeviceList();
            if (deviceList.size() > 0) {
                deviceBean = realDeviceBean.getDeviceList().get(0);
                if (deviceBean.getGatewayDeviceInfo() != null) {
                    devNo = deviceBean.getGatewayDeviceInfo().getDevNo();
                    devCh = deviceBean.getGatewayDeviceInfo().getDevCh();
                }
                tempChannelDevUid.clear();
                for (DeviceBean bean : deviceList) {
                    tempChannelDevUid.add(bean.getDevUid());
                }
            }
        }
    }

    /**
     * Both flags are cleared so that loading stays visible until the configuration read and the
     * device type read have each finished. In alarm mode the two reads run one after the other,
     * not in parallel.
     */
    public void refresh() {
        showLoading();
        isReadConfig = false;
        isReadDeviceType = false;
        mChannelBeanList.clear();
        if (isAlarmModel) {
            readWorkModel();
        } else {
            readConfig();
            readDeviceType();
        }
    }

    /**
     * Requests zoneAlarmSignal for every channel that has gateway info. On success or error it
     * marks the configuration read done and chains into readDeviceType(), which attaches
     * mWorkModelList to the posted result.
     */
    private void readWorkModel() {
        List<DevInfo> devInfos = new ArrayList<>();
        List<String> configNames = new ArrayList<>();
        configNames.add("zoneAlarmSignal");
        if (realDeviceBean != null) {
            List<DeviceBean> deviceList = realDeviceBean.getDeviceList();
            for (DeviceBean device : deviceList) {
                GatewayDeviceInfo gatewayDeviceInfo = device.getGatewayDeviceInfo();
                if (gatewayDeviceInfo != null) {
                    devInfos.add(new DevInfo(gatewayDeviceInfo.getDevNo(), gatewayDeviceInfo.getDevCh()));
                }
            }
        }

        mWorkModelList.clear();
        IotHelper.getInstance().readConfig(this, devInfos, configNames, new ICallback() {
            @Override
            public void onError(JSONObject jsonObject, String action, int errorCode) {
                isReadConfig = true;
                readDeviceType();
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                if (jsonObject.containsKey("cmdList")) {
                    JSONArray array = jsonObject.getJSONArray("cmdList");
                    for (int i = 0; i < array.size(); i++) {
                        DeviceTypeInfoBean.WorkModelBean workModelBean = new DeviceTypeInfoBean.WorkModelBean();
                        JSONObject j = array.getJSONObject(i);
                        // A missing devNo or devCh reads as 0 through getIntValue. A channel
                        // without configs or zoneAlarmSignal is still added, with its work model
                        // left unset.
                        int devNo = j.getIntValue("devNo");
                        int devCh = j.getIntValue("devCh");
                        workModelBean.setDevNo(devNo);
                        workModelBean.setDevCh(devCh);
                        if (j.containsKey("configs")) {
                            JSONObject obj = j.getJSONObject("configs");
                            if (obj.containsKey("zoneAlarmSignal")) {
                                workModelBean.setWorkModel(obj.getIntValue("zoneAlarmSignal"));
                            }
                        }
                        mWorkModelList.add(workModelBean);
                    }
                }
                isReadConfig = true;
                readDeviceType();
            }
        });
    }

    /**
     * Reads the four panel settings for devNo/devCh. The loading state is released before the
     * response is parsed, so a parse problem does not leave the spinner showing.
     */
    private void readConfig() {
        List<String> list = new ArrayList<>();
        list.add("externalKeyType");
        list.add("irDistance");
        list.add("backlightBright");
        list.add("radioPower");

        IotHelper.getInstance().readConfig(this, devNo, devCh, list, new ICallback() {
            @Override
            public void onError(JSONObject jsonObject, String action, int errorCode) {
                isReadConfig = true;
                checkReadResult();
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                isReadConfig = true;
                checkReadResult();

                if (jsonObject.containsKey("configs")) {
                    ConfigPanelInfo panelInfo = JSON.parseObject(jsonObject.getJSONObject("configs").toJSONString(), ConfigPanelInfo.class);
                    // Only settings listed in the device's own configs are applied. The others
                    // keep -1, which setConfig() treats as not to be sent.
                    if (deviceBean == null || panelInfo == null) return;
                    List<String> configs = deviceBean.getConfigs();
                    if (configs == null) return;

                    if (configs.contains("externalKeyType")) {
                        externalKeyType.set(panelInfo.getExternalKeyType());
                        tempExternalKeyType = panelInfo.getExternalKeyType();
                        // The device value is used directly as the list index. For example, 1
                        // selects the second externalKeyType entry.
                        externalKeyTypeText.set(externalKeyTypeList.get(externalKeyType.get()).text);
                    }

                    if (configs.contains("irDistance")) {
                        irDistance.set(panelInfo.getIrDistance());
                        tempIrDistance = panelInfo.getIrDistance();
                        irDistanceText.set(irDistanceList.get(irDistance.get()).text);
                    }

                    if (configs.contains("backlightBright")) {
                        backlightBright.set(panelInfo.getBacklightBright());
                        tempBacklightBright = panelInfo.getBacklightBright();
                        // Values above the last option show as the raw number. For example, 12
                        // gives pos 10, and since 12 > 10 the text becomes "12". A value of 4
                        // gives pos 4 and uses that entry's text.
                        int pos = Math.min(backlightBrightList.size() - 1, backlightBright.get());
                        if (backlightBright.get() > pos) {
                            backlightBrightText.set(String.valueOf(backlightBright.get()));
                        } else {
                            backlightBrightText.set(backlightBrightList.get(pos).text);
                        }
                    }

                    if (configs.contains("radioPower")) {
                        radioPower.set(panelInfo.getRadioPower());
                        tempRadioPower = panelInfo.getRadioPower();
                        // The value is bucketed by tens and capped at the last entry. For example,
                        // 15 gives 15 / 10 = 1, the middle entry, and 35 gives min(2, 3) = 2, the
                        // last entry.
                        int pos = Math.min(radioPowerList.size() - 1, radioPower.get() / 10);
                        radioPowerText.set(radioPowerList.get(pos).text);
                    }
                }
            }
        });
    }

    /**
     * Completion flags for the two reads started by refresh(). checkReadResult() hides loading
     * only when both are true.
     */
    private boolean isReadConfig;
    private boolean isReadDeviceType;

    /**
     * Asks the gateway for the channel types of devNo, passing 0 as the second argument and
     * calling setTimeout(12) before the request. Errors still count as completion, so the loading
     * state is always released, and the code then shows the error message.
     */
    private void readDeviceType() {
        IotHelper.getInstance().setTimeout(12).getDeviceType(this, devNo, 0, new ICallback() {
            @Override
            public void onError(JSONObject jsonObject, String action, int errorCode) {
                isReadDeviceType = true;
                checkReadResult();
                showToast(ErrorCode.errorCodeMsg(errorCode));
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                isReadDeviceType = true;
                checkReadResult();
                DeviceTypeInfoBean deviceTypeInfoBean = JSON.parseObject(jsonObject.toJSONString(), new TypeReference<DeviceTypeInfoBean>() {
                });
                if (deviceTypeInfoBean == null) return;

                List<ChannelBean> list = deviceTypeInfoBean.getDevList();
                if (list != null && list.size() > 0) {
                    for (ChannelBean bean : list) {
                        // Channel types 0, 0xFF and 0xFFFF are skipped, so only channels with a
                        // real type reach the list and the count.
                        if (bean.getDevType() == 0 || bean.getDevType() == 0xFF || bean.getDevType() == 0xFFFF) {
                            continue;
                        }
                        mChannelBeanList.add(bean);
                    }
                }
                // The posted bean carries the filtered channels, their count and the work models
                // from readWorkModel(). In non-alarm mode the work model list is empty, because
                // only readWorkModel() fills it.
                deviceTypeInfoBean.setDevList(mChannelBeanList);
                deviceTypeInfoBean.setCurrentCount(mChannelBeanList.size());
                deviceTypeInfoBean.setWorkModelList(mWorkModelList);
                channelLiveData.postValue(deviceTypeInfoBean);
            }
        });
    }

    private void checkReadResult() {
        if (isReadConfig && isReadDeviceType) {
            hideLoading();
        }
    }

    /**
     * Entry point for saving, shown with a loading timeout of 30 * 1000. A type or channel change
     * with a non-null list goes through setDeviceType(), and the configuration is written later
     * from the "updated" message. Otherwise the configuration is written at once.
     */
    public void save(List<ChannelBean> channelBeans, Map<Integer, Integer> alarmSignalMap, boolean isUpdateType, boolean isUpdateChannel) {
        this.mAlarmSignalMap = alarmSignalMap;
        this.isUpdateType = isUpdateType;

        boolean needSetType = isUpdateType || isUpdateChannel;
        showLoading("", true, 30 * 1000);

        if (needSetType && channelBeans != null) {
            isUpdateConfig = true;
            setDeviceType(channelBeans);
        } else {
            setConfig();
        }
    }

    private boolean isUpdateType;
    /**
     * Marks that an alarm signal write is still pending after a type change. In alarm mode,
     * setConfig() sends the map only while this is true.
     */
    boolean isUpdateConfig = false;

    public void setConfig() {

        // Alarm mode sends one DevInfo per map key, using the key as the channel of devNo. On
        // success the flag is cleared and the screen closes. On error loading is hidden and the
        // screen stays open.
        if (isAlarmModel) {
            if (isUpdateConfig) {
                List<DevInfo> devInfos = new ArrayList<>();
                for (Map.Entry<Integer, Integer> entry : mAlarmSignalMap.entrySet()) {
                    devInfos.add(new DevInfo(devNo, entry.getKey()));
                }
                IotHelper.getInstance().setConfigComplex(this, devInfos, mAlarmSignalMap, new ICallback() {
                    @Override
                    public void onError(JSONObject jsonObject, String action, int errorCode) {
                        hideLoading();
                        showToast(ErrorCode.errorCodeMsg(errorCode));
                    }

                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        hideLoading();
                        isUpdateConfig = false;
                        setResult();
                    }
                });
            } else {
                setResult();
            }
        } else {
            boolean isNeedSetConfig = false;
            ConfigPanelInfo panelInfo = new ConfigPanelInfo();
            // After a channel type change all four current values are sent. Otherwise only values
            // that differ from their temp* baseline are set in panelInfo.
            if (isUpdateType) {
                panelInfo.setExternalKeyType(externalKeyType.get());
                panelInfo.setIrDistance(irDistance.get());
                panelInfo.setBacklightBright(backlightBright.get());
                panelInfo.setRadioPower(radioPower.get());
                isNeedSetConfig = true;
            } else {
                if (tempExternalKeyType != externalKeyType.get()) {
                    panelInfo.setExternalKeyType(externalKeyType.get());
                    isNeedSetConfig = true;
                }

                if (tempIrDistance != irDistance.get()) {
                    panelInfo.setIrDistance(irDistance.get());
                    isNeedSetConfig = true;
                }

                if (tempBacklightBright != backlightBright.get()) {
                    panelInfo.setBacklightBright(backlightBright.get());
                    isNeedSetConfig = true;
                }

                if (tempRadioPower != radioPower.get()) {
                    panelInfo.setRadioPower(radioPower.get());
                    isNeedSetConfig = true;
                }
            }

            if (isNeedSetConfig) {
                // If every field in panelInfo is -1 or lower, there is nothing the device can
                // accept. For example, this happens when no setting was ever read, so the screen
                // closes without sending anything.
                if (panelInfo.getRadioPower() <= -1
                        && panelInfo.getBacklightBright() <= -1
                        && panelInfo.getIrDistance() <= -1
                        && panelInfo.getExternalKeyType() <= -1) {
                    setResult();
                    return;
                }

                IotHelper.getInstance().setConfigSingle(this, devNo, devCh, panelInfo, new ICallback() {
                    @Override
                    public void onError(JSONObject jsonObject, String action, int errorCode) {
                        hideLoading();
                        showToast(ErrorCode.errorCodeMsg(errorCode));
                    }

                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        // The written values become the new baselines, so a later save without
                        // edits sends nothing.
                        tempExternalKeyType = externalKeyType.get();
                        tempIrDistance = irDistance.get();
                        tempBacklightBright = backlightBright.get();
                        tempRadioPower = radioPower.get();
                        hideLoading();
                        setResult();
                    }
                });
            } else {
                setResult();
            }
        }
    }

    /**
     * Refuses the change if any recorded channel is used in a linkage or a scene, binds another
     * device, or is bound by one. In that case it hides loading and stops before any request.
     */
    public void setDeviceType(List<ChannelBean> channelBeans) {
        for (String devUid : tempChannelDevUid) {
            if (TextUtils.isEmpty(devUid)) continue;
            if (localModel.isExitInLinkage(devUid)) {
                showToast("存在联动设备，无法修改通道配置");
                hideLoading();
                return;
            }
            if (localModel.isExitInScene(devUid)) {
                showToast("存在场景设备，无法修改通道配置");
                hideLoading();
                return;
            }
            if (localModel.isExitBindDevice(devUid)) {
                showToast("已关联其他设备，无法修改通道配置");
                hideLoading();
                return;
            }
            if (localModel.isBindInDevice(devUid)) {
                showToast("已被其他设备关联，无法修改通道配置");
                hideLoading();
                return;
            }
        }

        // The success callback is empty. Completion comes through the TYPE_OF_DEVICE_ADD_OR_REMOVE
        // subscription, which rebuilds the device and calls setConfig(). If no "updated" message
        // arrives, the loading state ends only through the timeout set in save().
        IotHelper.getInstance().setTimeout(12).setDeviceType(this, devNo, channelBeans, new ICallback() {
            @Override
            public void onError(JSONObject jsonObject, String action, int errorCode) {
                hideLoading();
                showToast(ErrorCode.errorCodeMsg(errorCode));
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {

            }
        });
    }
}
