/*
 * Drives an infrared air conditioner through the gateway and turns its reports into screen
 * updates. Reports reaching devInfoDealer are parsed into the air-conditioner shape and posted to
 * refreshLiveData. onResume and every failed control call readDev, so the screen is refreshed from
 * the device. controlIrAir sets isOpen before the command is sent and puts the old value back if
 * the gateway reports an error.
 */
package com.ixdavo.same.ui.device.ir.vm;

import android.app.Application;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.ixdavo.base.SingleLiveData;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.constant.ErrorCode;
import com.ixdavo.iot.bean.gwrepsonse.DevReportInfo;
import com.ixdavo.iot.bean.gwrepsonse.ReportAirInfo;
import com.ixdavo.iot.impl.ICallback;

public class IrAirViewModel extends IrDeviceViewModel {
    public SingleLiveData<ReportAirInfo> refreshLiveData = new SingleLiveData<>();

    public IrAirViewModel(Application application) {
        super(application);
    }

    @Override
    public void devInfoDealer(JSONObject report, boolean isControl) {
        // The anonymous TypeReference keeps the generic argument, so fastjson builds a
        // ReportAirInfo for the reports field instead of a plain map.
        DevReportInfo<ReportAirInfo> info = JSON.parseObject(report.toJSONString(), new TypeReference<DevReportInfo<ReportAirInfo>>() {
        });
        if (info != null) {
            ReportAirInfo airInfo = info.getReports();
            if (airInfo != null) {
                refreshLiveData.postValue(airInfo);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        readDev();
    }

    public void controlIrAir(int onoff, int mode, int temp, int speed, int ndir) {
        // 0 means powered on
        final boolean wasOpen = isOpen.get();
        isOpen.set(onoff == 0);
        IotHelper.getInstance().ctrlIrAir(this, devNo, devCh, onoff, mode, temp, speed, ndir, new ICallback() {
            @Override
            public void onSuccess(JSONObject report) {
            }

            @Override
            public void onError(JSONObject devs, String error, int code) {
                isOpen.set(wasOpen);
                showToast(ErrorCode.errorCodeMsg(code));
                // the screen shows the device's state again
                readDev();
            }
        });
    }
}
