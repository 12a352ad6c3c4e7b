/*
 * Keeps the state shown by the curtain control screen and sends stop and level commands.
 * loadBasicInfo decides the mode: curtain motors get a 0–100 level in mLevel, and other devices
 * get only an open/closed flag. devInfoDealer updates whichever one applies from each report and
 * then posts updateLiveData. onResume reads the device again each time the screen resumes.
 */
package com.ixdavo.same.ui.device.curtain.vm;

import android.app.Application;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.DevReportInfo;
import com.ixdavo.iot.bean.gwrepsonse.ReportCurtainInfo;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.same.ui.device.base.DeviceViewModel;
import com.ixdavo.utils.DeviceUtils;

public class CurtainViewModel extends DeviceViewModel {
    public ObservableBoolean hasLiftPercent = new ObservableBoolean(false);
    public ObservableBoolean openState = new ObservableBoolean(false);
    public ObservableInt curtainTypeInt = new ObservableInt(0);
    /**
     * -1 means no level has been received or set yet.
     */
    public ObservableInt mLevel = new ObservableInt(-1);

    public CurtainViewModel(Application application) {
        super(application);
    }

    @Override
    public void onResume() {
        super.onResume();
        readDev();
    }

    @Override
    public void loadBasicInfo() {
        super.loadBasicInfo();

        hasLiftPercent.set(DeviceUtils.isCurtainMotor(bean));
        if(!hasLiftPercent.get()){
            // Devices without a level start out shown as open.
            openState.set(true);
        }
    }

    @Override
    public void devInfoDealer(JSONObject info, boolean fromPush) {
        if(hasLiftPercent.get()){
            DevReportInfo<ReportCurtainInfo> report = JSON.parseObject(info.toJSONString(), new TypeReference<DevReportInfo<ReportCurtainInfo>>(){});
            // Only reports with state 2 change the level, and the value is clamped to 0–100 first,
            // so 120 becomes 100.
            if(report.getReports().getState() == 2) {
                int lv = Math.max(Math.min(report.getReports().getLiftPercent(), 100), 0);
                // Changes of 2 or less are ignored. From 50, a report of 52 is dropped and 53 is
                // applied. The first report after the initial -1 is always applied.
                if(mLevel.get() < 0 || Math.abs(lv - mLevel.get()) > 2) {
                    mLevel.set(lv);
                }
            }
        }else {
            // Any other devState value leaves openState as it was.
            if(devState == 1){
                openState.set(true);
            }else if(devState == 0){
                openState.set(false);
            }
        }
        // Posted for every report, including ones that changed nothing.
        updateLiveData.postValue(true);
    }

    /**
     * 停止
     */
    public void stop() {
        // setCtrlState(true) comes before the request, and each callback reports the outcome
        // through setCtrlResult, passing errno on failure.
        setCtrlState(true);
        IotHelper.getInstance().ctrlDev(CurtainViewModel.this, devNo, devCh, "Stop", new ICallback() {
            @Override
            public void onSuccess(JSONObject out) {
                setCtrlResult(true);
            }

            @Override
            public void onError(JSONObject out, String action, int errno) {
                setCtrlResult(false, errno);
            }
        });
    }

    /**
     * 调整开合度
     */
    public void changeLevel(int level) {
        // The level is set before the command is sent, so the screen shows it at once; later
        // reports within 2 of it are then ignored by devInfoDealer.
        mLevel.set(level);
        setCtrlState(true);
        IotHelper.getInstance().ctrlCurtainLevel(CurtainViewModel.this, devNo, devCh, level, new ICallback() {
            @Override
            public void onSuccess(JSONObject out) {
                setCtrlResult(true);
            }

            @Override
            public void onError(JSONObject out, String action, int errno) {
                setCtrlResult(false, errno);
            }
        });
    }

}
