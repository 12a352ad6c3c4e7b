/*
 * Holds the alarm screen's device and channel data and silences an alarm. It always asks the IoT
 * service to cancel the alarm, and sends an air-switch stop when the device or its alarm types
 * call for it. When any alarm type needs sound stopped, it sends a StopWarning command to every
 * sound-light device of the current house in one batch.
 */
package com.ixdavo.same.ui.alarm.vm;

import android.app.Application;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.iot.utils.CommandCreator;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.same.utils.AlarmHelper;
import com.ixdavo.utils.DeviceUtils;

import java.util.List;

public class AlarmViewModel extends MBaseViewModel {

    public DeviceBean mDeviceBean;
    public int devNo; //设备网关编号
    public int devCh; //设备通道编号
    public List<Integer> alarmTypes;

    public AlarmViewModel(Application application) {
        super(application);
    }

    public void stopAlarm() {
        cancelAlarm();
        if (mDeviceBean == null) return;
        // The air-switch stop uses devNo and devCh as filled in by AlarmActivity.initDevice; it
        // fires for an air-switch device or when type 18 is in the list.
        if (DeviceUtils.isAirSwitch(mDeviceBean.getDevType()) || (alarmTypes != null && alarmTypes.contains(18))) {
            AlarmHelper.stopAirSwitchAlarm(this, devNo, devCh, DeviceUtils.toDecDevType(mDeviceBean.getDevType()));
        }
        // opened with a single alarm type, no list to check
        if (alarmTypes == null) return;

        boolean isNeedCloseSoundAlarm = false;
        for (Integer alarmType : alarmTypes) {
            if (AlarmHelper.isNeedCloseSoundAlarm(alarmType)) {
                isNeedCloseSoundAlarm = true;
                break;
            }
        }
        if (!isNeedCloseSoundAlarm) {
            return;
        }

        // Looks up the house's security devices with a "0B00" argument; a null list sends nothing,
        // and devices without gateway info are skipped.
        List<DeviceBean> securityList = localModel.getSecurityList(pref.getHouseId(), null, "0B00");
        if (null != securityList) {
            JSONArray protocol = new JSONArray();
            for (DeviceBean bean : securityList) {
                if (DeviceUtils.isAlarmSoundLight(bean.getDevType())) {
                    GatewayDeviceInfo gatewayDeviceInfo = bean.getGatewayDeviceInfo();
                    if (gatewayDeviceInfo != null) {
                        protocol.add(CommandCreator.ctrlDev(gatewayDeviceInfo.getDevNo(), gatewayDeviceInfo.getDevCh(), "StopWarning"));
                    }
                }
            }
            if (protocol.size() > 0) {
                AlarmHelper.stopAlarm(this, protocol);
            }
        }
    }

    private void cancelAlarm() {
        // Both callbacks are empty, so the outcome of the cancel request is ignored.
        IotHelper.getInstance().cancelAlarm(this, new ICallback() {
            @Override
            public void onSuccess(JSONObject resBodyJson) {

            }

            @Override
            public void onError(JSONObject errorJson, String reqBodyStr, int errorCode) {

            }
        });
    }
}
