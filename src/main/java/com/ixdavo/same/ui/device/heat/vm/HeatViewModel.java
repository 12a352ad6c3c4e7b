/*
 * Holds floor-heating state: the target temperature, the indoor temperature, and the allowed
 * range, which defaults to 5 to 35. setDeviceSupport may replace that range with a two-element
 * temp array from the profile, converted by AirInfoHelper.toRealAirTemp. devInfoDealer fills both
 * temperatures from reports sent in hundredths of a degree. changeTemp clamps a request to the
 * range, shows it, and sends it with ctrlHeatTemp, passing the outcome to setCtrlResult.
 */
package com.ixdavo.same.ui.device.heat.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableInt;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.DevReportInfo;
import com.ixdavo.iot.bean.gwrepsonse.JoinInfo;
import com.ixdavo.iot.bean.gwrepsonse.ReportHeatInfo;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.same.ui.device.base.DeviceViewModel;
import com.ixdavo.utils.AirInfoHelper;

public class HeatViewModel extends DeviceViewModel {

    /**
     * Target temperature in whole degrees. It shows 26 until the first report arrives.
     */
    public ObservableInt mTemp = new ObservableInt(26);

    public ObservableInt mTempIndoor = new ObservableInt(20);

    /**
     * These defaults stay when the bean or profile is missing, the profile is empty or unparsable,
     * or its temp array does not hold exactly two entries.
     */
    public int supportMinTemp = 5;

    public int supportMaxTemp = 35;

    public HeatViewModel(@NonNull Application application) {
        super(application);
    }

    public void setDeviceSupport() {
        if (bean != null) {
            String reportsProfiles = bean.getReportsProfiles();
            if (!TextUtils.isEmpty(reportsProfiles)) {
                JoinInfo.ReportsProfileInfo reportsProfileInfo = JSONObject.parseObject(reportsProfiles, JoinInfo.ReportsProfileInfo.class);
                if (reportsProfileInfo != null) {
                    int[] temp = reportsProfileInfo.getTemp();
                    // Element 0 becomes the minimum and element 1 the maximum, each passed through
                    // toRealAirTemp.
                    if (temp != null && temp.length == 2) {
                        supportMinTemp = AirInfoHelper.toRealAirTemp(temp[0]);
                        supportMaxTemp = AirInfoHelper.toRealAirTemp(temp[1]);
                    }
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads device state each time the screen comes back to the foreground.
        readDev();
    }

    @Override
    public void devInfoDealer(JSONObject object, boolean isPush) {
        DevReportInfo<ReportHeatInfo> heatInfoDevReportInfo = JSON.parseObject(object.toJSONString()
                , new TypeReference<DevReportInfo<ReportHeatInfo>>() {});
        if (heatInfoDevReportInfo != null) {
            ReportHeatInfo reports = heatInfoDevReportInfo.getReports();
            if (reports != null) {
                // Report values are in hundredths, and integer division truncates, so 2650 gives
                // 26 and 1999 gives 19.
                mTemp.set(reports.getTemp() / 100);
                mTempIndoor.set(reports.getTempIndoor() / 100);
            }
        }
    }

    public void changeTemp(int temp) {
        // When the switch state is off, the method shows a toast and sends nothing; mTemp keeps
        // its value.
        if (!isOpen.get()) {
            showToast("请打开地暖开关");
            return;
        }
        // With a range of 5 to 35, a request of 40 becomes 35, 3 becomes 5 and 20 stays 20. If the
        // minimum is above the maximum, the result is always the minimum.
        temp = Math.max(Math.min(temp, supportMaxTemp), supportMinTemp);
        mTemp.set(temp);
        setCtrlState(true);
        IotHelper.getInstance().ctrlHeatTemp(this, devNo, devCh, temp, new ICallback() {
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
