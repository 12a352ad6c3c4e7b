/*
 * Shared view model for security devices that keeps the arm state, the online state and a status
 * note in step with the device. Subclasses turn device info into fields through parserDevInfo, and
 * devInfoDealer then rebuilds the note. The same rebuild runs after basic info loads, after device
 * updates, after arm or disarm requests and after alarm pushes. Arming goes through ctrlDef, which
 * changes isOpen at once and restores it if the request fails. Alarm pushes are only read for door
 * sensors, where they set the latest door state in devState.
 */
package com.ixdavo.same.ui.device.security.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.DevReportInfo;
import com.ixdavo.iot.bean.gwrepsonse.DevReportListInfo;
import com.ixdavo.iot.bean.gwrepsonse.ReportAlarmInfo;
import com.ixdavo.iot.constant.ErrorCode;
import com.ixdavo.iot.distribute.MessageType;
import com.ixdavo.iot.distribute.Subscriber;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.same.ui.device.base.DeviceViewModel;
import com.ixdavo.utils.DeviceUtils;

import java.util.List;
import java.util.Locale;

public abstract class BaseSecurityViewModel extends DeviceViewModel {
    private static final String TAG = BaseSecurityViewModel.class.getSimpleName();
    /**
     * True when the device type is a 24-hour security device; updateUI recomputes it on each call,
     * and such devices show a fixed note instead of their arm state.
     */
    public ObservableBoolean is24SecurityBool = new ObservableBoolean();
    /**
     * updateUI sets this to true when the locally stored real device for this house and IEEE
     * address has a defence-area module type; once set, updateUI does not clear it.
     */
    public ObservableBoolean isDefenceAreaModule = new ObservableBoolean();
    /**
     * Status line bound to the screen, built by updateUI from the online flag, the 24-hour flag,
     * isOpen and devState.
     */
    public ObservableField<String> defenceNoteField = new ObservableField<>();
    public ObservableField<String> defenceToastField = new ObservableField<>();
    public int alarmValue = -1;

    public BaseSecurityViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void loadBasicInfo() {
        super.loadBasicInfo();
        // Refreshes the note once the parent has loaded the basic device fields.
        updateUI();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reads the device state again each time the screen comes back to the foreground.
        readDev();
    }

    public void ctrlDef(boolean open) {
        // Keeps the current arm state so a failed request can put it back; isOpen changes before
        // the request so the switch reacts at once.
        final boolean previous = isOpen.get();
        isOpen.set(open);
        IotHelper.getInstance()
                .ctrlDef(this, devNo, devCh, open, new ICallback() {
                    @Override
                    public void onSuccess(JSONObject object) {
                        // On success the device is read again to confirm the new state, the note
                        // is rebuilt and observers are signalled through updateLiveData.
                        readDev();
                        updateUI();
                        updateLiveData.call();
                    }

                    @Override
                    public void onError(JSONObject errorObject, String action, int errorCode) {
                        // Rolls the switch back to its state before the call and shows the message
                        // for the error code.
                        isOpen.set(previous);
                        updateUI();
                        showToast(ErrorCode.errorCodeMsg(errorCode));
                    }
                });
    }

    /**
     * Subclass hook that fills this view model's fields from a device info message; devInfoDealer
     * runs updateUI right after it.
     */
    protected abstract void parserDevInfo(JSONObject object);

    @Override
    public void devInfoDealer(JSONObject object, boolean isPush) {
        parserDevInfo(object);
        updateUI();
    }

    @Override
    public void addIotSubscribe() {
        super.addIotSubscribe();
        IotHelper.getInstance()
                .subscriber(this, MessageType.TYPE_OF_ALARM, new Subscriber() {
                    @Override
                    public void received(JSONObject object) {
                        // Only door sensors handle alarm pushes; other device types ignore them.
                        if (DeviceUtils.isDoorSensor(hexDevType))
                            parsePush(object);
                    }
                });
    }


    /**
     * Parses an alarm push that carries a devList array and applies the report addressed to this
     * device. Example: a push listing devNo 5, devCh 1 with value 1, while this view model is
     * devNo 5, devCh 1 with devState 0, marks the device online, sets devState to 1 and rebuilds
     * the note. If devState is already 1, only the online flag changes.
     */
    private void parsePush(JSONObject object) {
        if (object.containsKey("devList")) {
            DevReportListInfo<ReportAlarmInfo> info = JSON.parseObject(object.toJSONString(), new TypeReference<DevReportListInfo<ReportAlarmInfo>>() {
            });
            if (info != null) {
                List<DevReportInfo<ReportAlarmInfo>> devList = info.getDevList();
                if (devList != null && devList.size() > 0) {
                    for (DevReportInfo<ReportAlarmInfo> devInfo : devList) {
                        // Both the number and the channel must match; entries for other devices in
                        // the same push are skipped.
                        if (devNo == devInfo.getDevNo() && devCh == devInfo.getDevCh()) {
                            ReportAlarmInfo reports = devInfo.getReports();
                            if (reports != null) {
                                // Any report for this device counts as proof that it is online.
                                isOnLine.set(true);
                                if (devState != reports.getValue()) {
                                    devState = reports.getValue();
                                    updateUI();
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void updateDeviceDealer(DeviceBean bean) {
        super.updateDeviceDealer(bean);
        updateUI();
        updateLiveData.call();
    }

    /**
     * Rebuilds the defence-area flag, the 24-hour flag and defenceNoteField from the current
     * fields. An offline device gives "device offline". A 24-hour device gives a note that names
     * the device and says it has no disarmed state. Otherwise the note says armed or not armed.
     * For an armed door sensor whose devState is known, 1 adds "door sensor open" and any other
     * value adds "door sensor closed".
     */
    private void updateUI() {
        if (bean != null) {
            String ieeeAddr = bean.getIeeeAddr();
            RealDeviceBean deviceBean = localModel.getRealDevice(pref.getHouseId(), ieeeAddr);
            if (deviceBean != null) {
                if (DeviceUtils.isDefenceAreaModule(deviceBean.getDevType()))
                    isDefenceAreaModule.set(true);
            }
        }
        is24SecurityBool.set(DeviceUtils.isSecurity24(hexDevType));
        if (isOnLine.get()) {
            if (is24SecurityBool.get()) {
                defenceNoteField.set(String.format(Locale.getDefault(), "*%s为24小时安防设备，无撤防状态。", DeviceUtils.getDeviceName(hexDevType, "")));
            } else {
                StringBuilder builder = new StringBuilder();
                if (isOpen.get()) {
                    builder.append("已开启布防");
                    if (DeviceUtils.isDoorSensor(hexDevType)) {
                        // -1 means no door state is known yet, so only the armed text is shown.
                        if (devState != -1) {
                            builder.append("：");
                            builder.append(devState == 1 ? "门磁已打开" : "门磁已关闭");
                        }
                    }
                } else {
                    builder.append("未开启布防");
                }
                defenceNoteField.set(builder.toString());
            }
        } else {
            defenceNoteField.set("设备离线");
        }
    }
}
