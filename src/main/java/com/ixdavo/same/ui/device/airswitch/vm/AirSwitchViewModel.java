/*
 * Drives the detail screen of the single air switch held in the inherited bean. Every resume reads
 * the device; devInfoDealer keeps the latest report and signals updateLiveData, and the screen
 * then builds its display values from that report. parserAirSwitchBean and updateParamResult only
 * produce output after a report has arrived, because both read mReport. controlSwitch sends on/off
 * commands to the gateway and keeps isSwitchBoolean in step with the outcome.
 */
package com.ixdavo.same.ui.device.airswitch.vm;

import android.app.Application;
import android.os.Handler;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.DevReportInfo;
import com.ixdavo.iot.bean.gwrepsonse.ReportAirSwitchInfo;
import com.ixdavo.iot.constant.ErrorCode;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.same.bean.AirSwitchBean;
import com.ixdavo.same.ui.device.base.DeviceViewModel;
import com.ixdavo.utils.DeviceUtils;

import java.util.Locale;

public class AirSwitchViewModel extends DeviceViewModel {

    public static final int MIN_P = 5;

    public static final int MAX_P = 100;

    /**
     * The latest non-null report from devInfoDealer; null until the first one arrives.
     */
    private ReportAirSwitchInfo mReport;

    /**
     * Copied from the cirtType field of each report.
     */
    public int mCirtType;

    public ObservableBoolean isSupportClearElectrical = new ObservableBoolean();
    public ObservableBoolean isSupportPowerLimitProtect = new ObservableBoolean();
    public ObservableBoolean isSupportOverLoadProtect = new ObservableBoolean();

    public ObservableBoolean isSwitchBoolean = new ObservableBoolean();

    public ObservableField<String> powerLimitField = new ObservableField<>("");
    public ObservableField<String> protectionCurrentField = new ObservableField<>("");

    private final Handler mHandler = new Handler();

    public AirSwitchViewModel(Application application) {
        super(application);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reads the device again each time the screen returns to the foreground.
        readDev();
    }

    @Override
    public void devInfoDealer(JSONObject resp, boolean isPush) {
        String json = resp.toJSONString();
        DevReportInfo<ReportAirSwitchInfo> info = JSON.parseObject(json, new TypeReference<DevReportInfo<ReportAirSwitchInfo>>() {
        });
        if (info == null) {
            // updateLiveData gets false when the reply does not parse or carries no reports, and
            // true once mReport and the toggle have been updated.
            updateLiveData.postValue(false);
            return;
        }
        ReportAirSwitchInfo reports = info.getReports();
        if (reports != null) {
            isSwitchBoolean.set(reports.getPowerOn() == 1 ? true : false);
            mReport = reports;
            mCirtType = reports.getCirtType();
            updateLiveData.postValue(true);
        } else {
            updateLiveData.postValue(false);
        }
    }

    /**
     * Returns null, after a toast, until a report has arrived. devType is read as hex, as in
     * controlSwitch.
     */
    public AirSwitchBean parserAirSwitchBean() {
        if (mReport == null) {
            showToast("读取设备失败");
            return null;
        }
        AirSwitchBean bean = new AirSwitchBean();
        bean.setDevNo(this.bean.getGatewayDeviceInfo().getDevNo());
        bean.setDevCh(this.bean.getGatewayDeviceInfo().getDevCh());
        bean.setDevType(DeviceUtils.toDecDevType(this.bean.getDevType()));
        // Raw readings are scaled by fixed divisors: currentSum 1234 gives "12.34", activePower
        // 1500 gives "1.500", rmsCurrent 52 gives "5.2" and rmsVoltage 2205 gives "220.5". The
        // default locale decides the decimal separator.
        bean.setElectricity(String.format(Locale.getDefault(), "%.2f", mReport.getCurrentSum() / 100f));
        bean.setPower(String.format(Locale.getDefault(), "%.3f", mReport.getActivePower() / 1000f));
        bean.setCurrent(String.format(Locale.getDefault(), "%.1f", mReport.getRmsCurrent() / 10f));
        bean.setVoltage(String.format(Locale.getDefault(), "%.1f", mReport.getRmsVoltage() / 10f));
        // Integer division drops the fraction, so an iLeakage of 250 gives "2".
        bean.setLeakageCurrent(mReport.getiLeakage() / 100 + "");
        bean.setTemp(mReport.getTemp() + "");
        bean.setCirtType(mReport.getCirtType());
        // As a side effect, refreshes the two protection fields from the same report.
        updateParamResult();
        return bean;
    }

    /**
     * 更新功率和电流保护的结果
     */
    public void updateParamResult() {
        if (mReport != null) {
            int i_act_value = mReport.getiActValue();
            int p_act_value = mReport.getpActValue();
            int nI_value = mReport.getnIValue();
            int nVol_value = mReport.getnVolValue();
            // Protection current is nI scaled by iAct as a percentage; for example, nI 63 and iAct
            // 80 give 63 × 0.80, shown as "50.40".
            protectionCurrentField.set(String.format(Locale.getDefault(), "%.2f", (nI_value * (i_act_value * 1.0 / 100))));
            // Power limit is nI × nVol × pAct% / 1000; for example, 63, 220 and 90 give 63 × 220 ×
            // 0.90 / 1000 = 12.474, shown as "12.47".
            powerLimitField.set(String.format(Locale.getDefault(), "%.2f", (nI_value * nVol_value * (p_act_value * 1.0 / 100)) / 1000));
        }
    }

    public void controlSwitch(boolean on) {
        // The toggle is set before the null check and before the request, and it is reset on
        // error.
        final boolean previous = isSwitchBoolean.get();
        isSwitchBoolean.set(on);
        if (bean == null) {
            isSwitchBoolean.set(previous);
            showToast("设备异常");
            return;
        }
        showLoading();
        // The type code comes from the bean's own devType; 1 means on, 0 means off, and -1 fills
        // the other parameters. Success only shows a toast, because the toggle already holds the
        // new value.
        IotHelper.getInstance().ctrlAirSwitchDev(this, bean.getGatewayDeviceInfo().getDevNo(),
                bean.getGatewayDeviceInfo().getDevCh(), DeviceUtils.toDecDevType(bean.getDevType()), on ? 1 : 0, -1, -1, -1, -1, -1, -1, -1, -1, new ICallback() {
                    @Override
                    public void onSuccess(JSONObject resp) {
                        hideLoading();
                        showToast("控制成功");
                    }

                    @Override
                    public void onError(JSONObject resp, String msg, int errCode) {
                        hideLoading();
                        isSwitchBoolean.set(previous);
                        showToast(ErrorCode.errorCodeMsg(errCode));
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops anything still queued on mHandler when the screen goes away.
        mHandler.removeCallbacksAndMessages(null);
    }
}
