/*
 * Drives the screen of one 485 device whose channels hold a main unit (channel 1), an air
 * conditioner (AIR_CH) and a fresh-air unit (FRESH_CH), plus an air-quality sensor reported
 * alongside them. onResume calls readDevList, and the reply reaches devListInfoDealer, which
 * routes each list element by its device type to one of four update methods. Each of those copies
 * into the observable fields only the keys that element actually carries. The control methods send
 * commands through the IotHelper singleton. Most of them refuse to act unless the power flags set
 * by the reports show the unit on, and some update local state only when the call succeeds.
 */
package com.ixdavo.same.ui.device.energy.vm;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.ixdavo.base.SingleLiveData;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.DevInfo;
import com.ixdavo.iot.bean.gwrepsonse.DevReportInfo;
import com.ixdavo.iot.bean.gwrepsonse.ReportWuhengInfo;
import com.ixdavo.iot.constant.ErrorCode;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.iot.utils.CommandCreator;
import com.ixdavo.same.ui.device.base.DeviceViewModel;
import com.ixdavo.same.ui.device.energy.bean.ValveBean;
import com.ixdavo.same.ui.device.energy.utils.WuHengFaultParam;
import com.ixdavo.utils.CommonUtils;
import com.ixdavo.utils.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

public class WuHengViewModel extends DeviceViewModel {

    /**
     * Recomputed only in updateFreshParams, and true only for one exact state: air conditioner on
     * with mode 1 and speed 5, and fresh air on with mode 3 and loop 4.
     */
    public ObservableBoolean isAutoMode = new ObservableBoolean();
    public ObservableBoolean isAirConditionOpen = new ObservableBoolean();
    public ObservableInt mAirMode = new ObservableInt(0); // 空调模式
    public ObservableInt mWindSpeed = new ObservableInt(1); // 空调风速
    public ObservableInt mTemp = new ObservableInt(26); // 空调温度 16~30 单位℃
    public ObservableField<String> mTempIndoor = new ObservableField<>("--"); // 室内温度 单位℃,精确到小数点后一位
    public ObservableBoolean mPTCHeat = new ObservableBoolean(); // PTC加热状态
    public ObservableInt mGermLight = new ObservableInt(0); // 杀菌灯状态

    public ObservableInt mConcnCO2Scale = new ObservableInt(); // CO2系数
    public ObservableInt mCalTemp = new ObservableInt(); // 温度校准值
    /**
     * Set from a report to the whole-degree indoor temperature minus mCalTemp, or, after
     * setAirFactory succeeds, to the offset the user entered.
     */
    public ObservableInt calTempFiled = new ObservableInt();
    public ObservableBoolean isAirFreshOpen = new ObservableBoolean();
    public ObservableInt mWind = new ObservableInt(); // 新风风速原始值(129~135)
    public ObservableInt mWindShow = new ObservableInt(); // 新风风速显示档位(1~7)
    public ObservableInt mWindMode = new ObservableInt(); // 新风模式
    public ObservableInt mFreshLoop = new ObservableInt(); // 新风循环
    public ObservableInt errorCode = new ObservableInt();
    /**
     * Four fault words, each decoded bit by bit into text by showFault; they change only when a
     * main-unit report carries the matching key.
     */
    public ObservableInt faultCore_1 = new ObservableInt(0);
    public ObservableInt faultCore_2 = new ObservableInt(0);
    public ObservableInt faultCore_3 = new ObservableInt(0);
    public ObservableInt faultCore_4 = new ObservableInt(0);

    public ObservableField<String> faultInfo = new ObservableField<>("0");
    public ObservableBoolean hasPowerModule = new ObservableBoolean(false); //电源模块状态

    /**
     * Accumulates sensor readings across reports; a key missing from a report leaves the earlier
     * value in place.
     */
    public ReportWuhengInfo.WuhengAirBoxInfo mReportAirQualityInfo = new ReportWuhengInfo.WuhengAirBoxInfo();

    /**
     * Posted once after every device-list pass, matched or not, and again after a successful
     * calibration change.
     */
    public SingleLiveData<Boolean> updateWuhengLiveData = new SingleLiveData<>();

    /**
     * Passed as -1 for each command argument that a method does not set; setAirFactory uses a
     * literal -1 in the same role.
     */
    int STATE_NONE = -1;

    public final int WUHENG_CH = 1;// 物恒通道号 1
    public final int AIR_CH = 2;// 空调通道号 2
    public final int FRESH_CH = 3;// 新风通道号 3

    public WuHengViewModel(Application application) {
        super(application);
    }

    /**
     * Runs on every resume, so the screen refreshes each time it returns to the foreground; the
     * answer arrives in devListInfoDealer.
     */
    @Override
    public void onResume() {
        super.onResume();
        readDevList();
    }

    /**
     * Left empty, so single-device reports change nothing here; all state comes through the list
     * handler.
     */
    @Override
    public void devInfoDealer(JSONObject reports, boolean isPush) {
    }

    @Override
    public void devListInfoDealer(List<JSONObject> reports, boolean isPush) {
        super.devListInfoDealer(reports, isPush);
        Log.i("wuheng devList", "devListInfoDealer:objects= " + reports);
        List<DevInfo> devInfos = new ArrayList<>();
        for (int i = 1; i <= 5; i++) {
            devInfos.add(new DevInfo(devNo, i));
        }
        // An element needs a decimal "devType" string, which is converted to the hex type form
        // before matching; elements without it are skipped. The first matching branch wins, so one
        // element updates at most one group of fields.
        for (JSONObject report : reports) {
            if (report.containsKey("devType")) {
                int devType = Integer.parseInt(report.getString("devType"));
                if (DeviceUtils.isWuHengDev(DeviceUtils.toHexDevType(devType))) {
                    updateWuhengParam(report);
                } else if (DeviceUtils.isAir(DeviceUtils.toHexDevType(devType))) {
                    updateAirConditionParams(report);
                } else if (DeviceUtils.isFresh(DeviceUtils.toHexDevType(devType))) {
                    updateFreshParams(report);
                } else if (DeviceUtils.isTempHumSen(DeviceUtils.toHexDevType(devType))) {
                    updateAirBoxParams(report);
                }
            }
        }
        updateWuhengLiveData.postValue(true);
    }

    /**
     * Parses the whole element into a typed DevReportInfo wrapper, then keeps the raw "reports"
     * object only to test which keys were present. Only present keys overwrite fields, so a
     * partial report keeps the rest of the current state.
     */
    private void updateAirConditionParams(JSONObject airInfo) {
        ReportWuhengInfo.WuhengAirInfo airReportsInfo = JSON.parseObject(airInfo.toJSONString(), new TypeReference<DevReportInfo<ReportWuhengInfo.WuhengAirInfo>>() {
        }).getReports();
        airInfo = airInfo.getJSONObject("reports"); // the fields sit under "reports" of the list element
        if (airInfo.containsKey("powerOn")) {
            isAirConditionOpen.set(airReportsInfo.getPowerOn() == 1);
        }
        if (airInfo.containsKey("airMode")) {
            mAirMode.set(airReportsInfo.getAirMode());
        }
        if (airInfo.containsKey("temp")) {
            // The set point arrives in hundredths of a degree and integer division drops the
            // remainder: 2650 becomes 26. ctrlAutoMode multiplies by 100 again when sending.
            mTemp.set(airReportsInfo.getTemp() / 100);
        }
        if (airInfo.containsKey("windSpeed")) {
            mWindSpeed.set(airReportsInfo.getWindSpeed());
        }
    }

    private void updateFreshParams(JSONObject freshInfo) {
        ReportWuhengInfo.WuhengFreshInfo airFreshInfo = JSON.parseObject(freshInfo.toJSONString(), new TypeReference<DevReportInfo<ReportWuhengInfo.WuhengFreshInfo>>() {
        }).getReports();
        freshInfo = freshInfo.getJSONObject("reports"); // the fields sit under "reports" of the list element
        if (freshInfo.containsKey("powerOn")) {
            isAirFreshOpen.set(airFreshInfo.getPowerOn() == 1);
        }
        if (freshInfo.containsKey("windSpeed")) {
            mWind.set(airFreshInfo.getWindSpeed());
            // Refreshes the 1 to 7 display gear right after the raw value changes; a raw value
            // outside 129 to 135 leaves the old gear shown.
            transferWindSpeed();
        }
        if (freshInfo.containsKey("freshMode")) {
            mWindMode.set(airFreshInfo.getFreshMode());
        }
        if (freshInfo.containsKey("freshLoop")) {
            mFreshLoop.set(airFreshInfo.getFreshLoop());
        }
        if (freshInfo.containsKey("ptcHeat")) {
            mPTCHeat.set(airFreshInfo.getPtcHeat() == 1);
        }
        // Reads the air-conditioner fields as they stand now. If the air-conditioner element comes
        // after the fresh-air element in the same list, this test sees the earlier air-conditioner
        // state until the next fresh-air report.
        if (isAirConditionOpen.get() && mAirMode.get() == 1 && mWindSpeed.get() == 5 && isAirFreshOpen.get() && mWindMode.get() == 3 && mFreshLoop.get() == 4) {
            isAutoMode.set(true);
        } else {
            isAutoMode.set(false);
        }
    }

    /**
     * Fills the shared mReportAirQualityInfo object in place instead of replacing it, so readings
     * from earlier reports survive.
     */
    private void updateAirBoxParams(JSONObject airBoxInfo) {
        ReportWuhengInfo.WuhengAirBoxInfo airBoxReportsInfo = JSON.parseObject(airBoxInfo.toJSONString(), new TypeReference<DevReportInfo<ReportWuhengInfo.WuhengAirBoxInfo>>() {
        }).getReports();
        airBoxInfo = airBoxInfo.getJSONObject("reports"); // the fields sit under "reports" of the list element
        if (airBoxInfo.containsKey("concnPM2Dot5")) {
            mReportAirQualityInfo.setConcnPM2Dot5(airBoxReportsInfo.getConcnPM2Dot5());
        }
        if (airBoxInfo.containsKey("concnCO2")) {
            mReportAirQualityInfo.setConcnCO2(airBoxReportsInfo.getConcnCO2());
        }
        if (airBoxInfo.containsKey("concnTVOC")) {
            mReportAirQualityInfo.setConcnTVOC(airBoxReportsInfo.getConcnTVOC());
        }
        if (airBoxInfo.containsKey("relativeHumid")) {
            mReportAirQualityInfo.setRelativeHumid(airBoxReportsInfo.getRelativeHumid());
        }
        if (airBoxInfo.containsKey("tempIndoor")) {
            //室内温度 单位℃,精确到小数点后一位
            float tempIndoor = airBoxReportsInfo.getTempIndoor().length() < 5 ? Math.round((Float.parseFloat(airBoxReportsInfo.getTempIndoor()) / 100f) * 10f) / 10f : 0;
            mReportAirQualityInfo.setTempIndoor(String.valueOf(tempIndoor));
            mTempIndoor.set(String.valueOf(tempIndoor));
            //室内温度与校准值的差值
            int calTemp = (int) tempIndoor - mCalTemp.get();
            calTempFiled.set(calTemp);
        }
    }

    /**
     * Handles the main unit on channel 1. calTemp arrives in hundredths, so 300 becomes an offset
     * of 3 whole degrees by integer division.
     */
    private void updateWuhengParam(JSONObject wuhengInfo) {
        ReportWuhengInfo wuhengReportsInfo = JSON.parseObject(wuhengInfo.toJSONString(), new TypeReference<DevReportInfo<ReportWuhengInfo>>() {
        }).getReports();
        wuhengInfo = wuhengInfo.getJSONObject("reports"); // the fields sit under "reports" of the list element
        if (wuhengInfo.containsKey("calTemp")) {
            mCalTemp.set(wuhengReportsInfo.getCalTemp() / 100);
        }
        if (wuhengInfo.containsKey("concnCO2")) {
            mConcnCO2Scale.set(wuhengReportsInfo.getConcnCO2Scale());
        }
        if (wuhengInfo.containsKey("germLight")) {
            mGermLight.set(wuhengReportsInfo.getGermLight());
        }
        if (wuhengInfo.containsKey("faultCore_1")) {
            faultCore_1.set(wuhengReportsInfo.getFaultCore_1());
        }
        if (wuhengInfo.containsKey("faultCore_2")) {
            faultCore_2.set(wuhengReportsInfo.getFaultCore_2());
        }
        if (wuhengInfo.containsKey("faultCore_3")) {
            faultCore_3.set(wuhengReportsInfo.getFaultCore_3());
        }
        if (wuhengInfo.containsKey("faultCore_4")) {
            faultCore_4.set(wuhengReportsInfo.getFaultCore_4());
        }
        if (wuhengInfo.containsKey("powerModule")) {
            hasPowerModule.set(wuhengReportsInfo.getPowerModule() == 1);
        }
    }

    /**
     * Builds one ValveBean per channel from position 5 up to devChNum - 1, taking list position i
     * as channel i + 1 through the pre-increment. For example, devChNum 8 reads positions 5, 6 and
     * 7 and gives channels 6, 7 and 8. The list must hold at least devChNum entries, or get
     * throws.
     */
    public List<ValveBean> getValveList() {
        List<ValveBean> valveBeanList = new ArrayList<>();
        RealDeviceBean realDevice = localModel.getRealDevice(pref.getHouseId(), bean.getIeeeAddr());
        if (realDevice != null) {
            // 按ieee地址查询该设备下的所有子设备
            List<DeviceBean> deviceListByIeee = localModel.getDeviceListByIeee(pref.getHouseId(), realDevice.getIeeeAddr());
            if (deviceListByIeee != null) {
                int i = 5;
                while (i < devChNum) {
                    valveBeanList.add(new ValveBean(deviceListByIeee.get(i).getZoneUid(), deviceListByIeee.get(i).getDevName(), devNo, ++i));
                }
            }
        }
        return valveBeanList;
    }

    /**
     * Sends both channels in one complex command: the air conditioner with the current set point
     * times 100, and the fresh-air unit. The literal values match the combination that
     * updateFreshParams tests for isAutoMode. Nothing local changes on success, so the auto flag
     * turns on only when later reports echo this state.
     */
    public void ctrlAutoMode() {
        if (bean == null) {
            showToast("设备异常");
            return;
        }
        JSONArray ctrlInfos = new JSONArray();
        showLoading();
        //设备号：485地址码, 通道号：操作空调和新风
        ctrlInfos.add(CommandCreator.ctrlAirCondition(devNo, AIR_CH, 1, mTemp.get() * 100, 1, 5));
        ctrlInfos.add(CommandCreator.ctrlAirFresh(devNo, FRESH_CH, 1, 3, 4, STATE_NONE, STATE_NONE));
        IotHelper.getInstance().ctrlDevComplex(this, ctrlInfos, new ICallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                hideLoading();
                showToast("已开启全智能模式");
            }

            @Override
            public void onError(JSONObject errorInfo, String reason, int code) {
                hideLoading();
                showToast(ErrorCode.errorCodeMsg(code));
            }
        });
    }


    /**
     * Writes the inherited devCh field as a side effect, so it keeps the channel last toggled. The
     * local power flag changes only after the command succeeds.
     */
    public void ctrlPower(boolean isChecked, boolean isAirCondition) {
        if (bean == null) {
            showToast("设备异常");
            return;
        }
        String command;
        if (isAirCondition) {
            devCh = AIR_CH;
            command = "AirCondition";
        } else {
            devCh = FRESH_CH;
            command = "AirFresh";
        }
        showLoading();
        //设备号：485地址码, 通道号：操作空调或新风
        IotHelper.getInstance().ctrlDev485(this, devNo, devCh, command, isChecked ? 1 : 0, new ICallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                hideLoading();
                if (isAirCondition) {
                    isAirConditionOpen.set(isChecked);
                } else {
                    isAirFreshOpen.set(isChecked);
                }
                showToast("控制成功");
            }

            @Override
            public void onError(JSONObject errorInfo, String reason, int code) {
                hideLoading();
                showToast(ErrorCode.errorCodeMsg(code));
            }
        });
    }


    /**
     * Sends only mode and wind speed, with power and temperature left as STATE_NONE. mAirMode and
     * mWindSpeed are not updated here and wait for the next report.
     */
    public void ctrlAirCondition(int airMode, int windSpeed) {
        if (!isAirConditionOpen.get()) {
            showToast("请打开空调开关");
            return;
        }
        showLoading();
        //设备号：485地址码, 通道号：操作空调
        IotHelper.getInstance().ctrlAirCondition(this, devNo, AIR_CH, STATE_NONE, STATE_NONE, airMode, windSpeed, new ICallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                hideLoading();
                showToast("控制成功");
            }

            @Override
            public void onError(JSONObject errorInfo, String reason, int code) {
                hideLoading();
                showToast(ErrorCode.errorCodeMsg(code));
            }
        });
    }

    /**
     * A ptcHeatStatus of -1 leaves heating untouched. windMode and loopMode are not stored locally
     * on success.
     */
    public void ctrlAirFresh(int windMode, int loopMode, int ptcHeatStatus) {
        if (!isAirFreshOpen.get()) {
            showToast("请打开新风开关");
            return;
        }
        showLoading();
        //设备号：485地址码, 通道号：操作新风
        IotHelper.getInstance().ctrlAirFresh(this, devNo, FRESH_CH, STATE_NONE, windMode, loopMode, ptcHeatStatus, STATE_NONE, new ICallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                hideLoading();
                showToast("控制成功");
                // Only a real value from 0 up is mirrored into mPTCHeat; the -1 "unchanged" marker
                // is skipped.
                if (ptcHeatStatus > -1) {
                    mPTCHeat.set(ptcHeatStatus == 1);
                }
            }

            @Override
            public void onError(JSONObject errorInfo, String reason, int code) {
                hideLoading();
                showToast(ErrorCode.errorCodeMsg(code));
            }
        });
    }

    /**
     * Clamps to 16 to 30 and sends hundredths: 32 becomes 30, then 3000. No loading indicator is
     * shown and success is silent. mTemp is not changed here.
     */
    public void changeTemp(int temp) {
        if (!isAirConditionOpen.get()) {
            showToast("请打开空调开关");
            return;
        }
        int realTemp = Math.max(temp, 16);
        realTemp = Math.min(realTemp, 30);
        //设备号：485地址码, 通道号：操作空调
        IotHelper.getInstance().ctrlAirCondition(this, devNo, AIR_CH, STATE_NONE, realTemp * 100, STATE_NONE, STATE_NONE, new ICallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {

            }

            @Override
            public void onError(JSONObject errorInfo, String reason, int code) {
                showToast(ErrorCode.errorCodeMsg(code));
            }
        });
    }

    /**
     * Clamps to the raw range 129 to 135 and sends it as the last argument. transferWindSpeed
     * reads mWind, which this method does not change, so the shown gear follows the next report.
     */
    public void changeSpeed(int speed) {
        if (!isAirFreshOpen.get()) {
            showToast("请打开新风开关");
            return;
        }
        int realSpeed = Math.max(speed, 129);
        realSpeed = Math.min(realSpeed, 135);
        transferWindSpeed();
        //设备号：485地址码, 通道号：操作新风
        IotHelper.getInstance().ctrlAirFresh(this, devNo, FRESH_CH, STATE_NONE, STATE_NONE, STATE_NONE, STATE_NONE, realSpeed, new ICallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {

            }

            @Override
            public void onError(JSONObject errorInfo, String reason, int code) {
                showToast(ErrorCode.errorCodeMsg(code));
            }
        });
    }

    /**
     * A calTemp above -10 means "apply"; the new absolute offset is the current offset plus the
     * entered delta, in hundredths. For example, mCalTemp 2 with calTemp 1 sends 300, while
     * calTemp -10 or lower sends -1. concnCO2 and germLight use -1 to skip. The command goes to
     * channel 1.
     */
    public void setAirFactory(int calTemp, int concnCO2, int germLight) {
        if (bean == null) {
            showToast("设备异常");
            return;
        }
        showLoading();
        //设备号：485地址码, 通道号：操作物恒
        int validCalTemp = calTemp > -10 ? (Double.valueOf(String.valueOf(mCalTemp.get())).intValue() + calTemp) * 100 : -1;
        IotHelper.getInstance().ctrlAirFactory(this, devNo, 1, STATE_NONE, validCalTemp, concnCO2, germLight, new ICallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                hideLoading();
                // mCalTemp itself stays as it was until the next report. mTempIndoor shows the
                // whole-number sum, for example "3".
                if (calTemp > -10) {
                    calTempFiled.set(calTemp);
                    mTempIndoor.set(String.valueOf(mCalTemp.get() + calTemp));
                    updateWuhengLiveData.postValue(true);
                }
                if (concnCO2 > -1) {
                    mConcnCO2Scale.set(concnCO2);
                }
                if (germLight > -1) {
                    mGermLight.set(germLight);
                }
                showToast("设置成功");
            }

            @Override
            public void onError(JSONObject errorInfo, String reason, int code) {
                hideLoading();
                showToast(ErrorCode.errorCodeMsg(code));
            }
        });
    }

    /**
     * 对故障字组装显示用字符串
     */
    public String showFault(int code1, int code2, int code3, int code4) {
        // Words of zero or below are skipped, so all-zero input returns an empty string. Each
        // positive word adds one line.
        StringBuilder sb = new StringBuilder();
        if (code1 > 0) {
            sb.append(getFault(WuHengFaultParam.TYPE_FAULT.TYPE_FAULT1, code1));
        }
        if (code2 > 0) {
            sb.append(getFault(WuHengFaultParam.TYPE_FAULT.TYPE_FAULT2, code2));
        }
        if (code3 > 0) {
            sb.append(getFault(WuHengFaultParam.TYPE_FAULT.TYPE_FAULT3, code3));
        }
        if (code4 > 0) {
            sb.append(getFault(WuHengFaultParam.TYPE_FAULT.TYPE_FAULT4, code4));
        }
        return sb.toString();
    }

    /**
     * Starts the line with the fault type label, then appends the WuHengFaultParam text for every
     * true index in the array from CommonUtils.getAlarmBool(16, code). Each text ends with ";" and
     * empty texts are skipped. A word whose set bits have no text still produces a line holding
     * just the label.
     */
    private String getFault(WuHengFaultParam.TYPE_FAULT type, int code) {
        StringBuilder sb = new StringBuilder();
        sb.append(type.getFaultType());
        boolean[] bools = CommonUtils.getAlarmBool(16, code);
        for (int i = 0; i < bools.length; i++) {
            if (bools[i]) {
                String fault = WuHengFaultParam.getFault(type, i);
                if (!TextUtils.isEmpty(fault)) {
                    sb.append(fault);
                    sb.append(";");
                }
            }
        }
        sb.append("\n");
        return sb.toString();
    }

    /**
     * 将新风风速值(129~135)转换为显示档位(1~7)
     */
    private void transferWindSpeed() {
        // Each raw value maps to itself minus 128. There is no default branch, so any other value
        // leaves mWindShow as it was.
        switch (mWind.get()) {
            case 129:
                mWindShow.set(1);
                break;
            case 130:
                mWindShow.set(2);
                break;
            case 131:
                mWindShow.set(3);
                break;
            case 132:
                mWindShow.set(4);
                break;
            case 133:
                mWindShow.set(5);
                break;
            case 134:
                mWindShow.set(6);
                break;
            case 135:
                mWindShow.set(7);
                break;
        }
    }
}
