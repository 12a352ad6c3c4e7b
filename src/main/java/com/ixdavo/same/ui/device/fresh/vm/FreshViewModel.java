/*
 * Holds fresh-air device state for data binding: which of three wind speeds the device supports,
 * and the current speed. setDeviceSupport reads the device bean's reportsProfiles JSON to set the
 * support flags. onResume calls readDev on every return to the screen, and devInfoDealer turns
 * incoming report JSON into mSpeed. changeSpeed shows the new speed at once, marks a control in
 * progress, and sends it through IotHelper, passing success or the error code to setCtrlResult.
 */
package com.ixdavo.same.ui.device.fresh.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.DevReportInfo;
import com.ixdavo.iot.bean.gwrepsonse.JoinInfo;
import com.ixdavo.iot.bean.gwrepsonse.ReportFreshInfo;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.same.ui.device.base.DeviceViewModel;

public class FreshViewModel extends DeviceViewModel {

    /**
     * These flags are only ever set to true here, so calling setDeviceSupport again cannot turn a
     * speed off.
     */
    public ObservableBoolean supportSpeed1 = new ObservableBoolean();
    public ObservableBoolean supportSpeed2 = new ObservableBoolean();
    public ObservableBoolean supportSpeed3 = new ObservableBoolean();

    /**
     * Current wind speed. It stays 0 until a report arrives or a speed button is pressed.
     */
    public ObservableInt mSpeed = new ObservableInt(0);

    public FreshViewModel(@NonNull Application application) {
        super(application);
    }

    public void setDeviceSupport() {
        if (bean != null) {
            String reportsProfiles = bean.getReportsProfiles();
            // A null bean, an empty profile string or a null parse result all fall through to
            // enabling all three speeds.
            if (!TextUtils.isEmpty(reportsProfiles)) {
                JoinInfo.ReportsProfileInfo reportsProfileInfo = JSONObject.parseObject(reportsProfiles, JoinInfo.ReportsProfileInfo.class);
                if (reportsProfileInfo != null) {
                    int[] windSpeed = reportsProfileInfo.getWindSpeed();
                    // A windSpeed array of [1, 3] enables speeds 1 and 3 and leaves 2 off, and
                    // values outside 1 to 3 are ignored. A null array loops over nothing, so a
                    // profile without speeds enables none of them.
                    for (int i : windSpeed != null ? windSpeed : new int[0]) {
                        if (i == 1) {
                            supportSpeed1.set(true);
                        } else if (i == 2) {
                            supportSpeed2.set(true);
                        } else if (i == 3) {
                            supportSpeed3.set(true);
                        }
                    }
                    // Returning here skips the enable-all fallback below.
                    return;
                }
            }
        }
        supportSpeed1.set(true);
        supportSpeed2.set(true);
        supportSpeed3.set(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        readDev();
    }

    @Override
    public void devInfoDealer(JSONObject object, boolean isPush) {
        // The JSON is turned into a string and parsed again so fastjson can bind the generic
        // DevReportInfo<ReportFreshInfo> through a TypeReference. isPush is not read, so every
        // report is handled the same way.
        DevReportInfo<ReportFreshInfo> freshInfoDevReportInfo = JSON.parseObject(object.toJSONString()
                , new TypeReference<DevReportInfo<ReportFreshInfo>>() {});
        if (freshInfoDevReportInfo != null) {
            ReportFreshInfo reports = freshInfoDevReportInfo.getReports();
            if (reports != null) {
                // The reported speed is taken as it is, with no check against the support flags.
                mSpeed.set(reports.getWindSpeed());
            }
        }
    }

    public void changeSpeed(int speed) {
        // When the switch state is off, the method shows a toast and returns; nothing is sent and
        // mSpeed keeps its value.
        if (!isOpen.get()) {
            showToast("请打开新风开关");
            return;
        }
        // The UI shows the new speed before the reply arrives. onError only reports the failure
        // through setCtrlResult.
        mSpeed.set(speed);
        setCtrlState(true);
        IotHelper.getInstance().ctrlFreshSpeed(this, devNo, devCh, speed, new ICallback() {
            @Override
            public void onSuccess(JSONObject object) {
                setCtrlResult(true);
            }

            @Override
            public void onError(JSONObject errorObject, String action, int errorCode) {
                setCtrlResult(false, errorCode);
            }
        });
    }
}
