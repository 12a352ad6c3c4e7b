/*
 * Holds the air conditioner's observable state for data binding and sends its control commands.
 * setDeviceSupport reads the device's capability profile from the inherited bean and sets which
 * modes, fan speeds and temperature range the screen offers. devInfoDealer turns a device report
 * into the indoor temperature, set temperature, mode and speed. The change methods refuse to act
 * while the inherited isOpen flag is off, update the displayed value first, then send the command
 * through IotHelper and report the outcome through setCtrlState and setCtrlResult.
 */
package com.ixdavo.same.ui.device.air.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.DevReportInfo;
import com.ixdavo.iot.bean.gwrepsonse.JoinInfo;
import com.ixdavo.iot.bean.gwrepsonse.ReportAirInfo;
import com.ixdavo.iot.constant.ErrorCode;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.same.ui.device.base.DeviceViewModel;
import com.ixdavo.utils.AirInfoHelper;

/**
 * 空调设备的ViewModel
 */
public class AirViewModel extends DeviceViewModel {
    //是否为模式控制
    public ObservableBoolean isControlMode = new ObservableBoolean(true);

    /**
     * Starts at 20 and is replaced by whole degrees from the next report.
     */
    public ObservableInt mTempIndoor = new ObservableInt(20);    //室内温度

    public ObservableInt mTemp = new ObservableInt(26);   //空调温度

    public ObservableInt mMode = new ObservableInt();     //模式

    public ObservableInt mSpeed = new ObservableInt();    //风速

    //---------------------------------------------------------
    public ObservableBoolean supportModeAuto = new ObservableBoolean(); //支持自动模式
    public ObservableBoolean supportModeCold = new ObservableBoolean(); //支持制冷模式
    public ObservableBoolean supportModeHot = new ObservableBoolean();  //支持制热模式
    public ObservableBoolean supportModeWin = new ObservableBoolean();  //支持送风模式
    public ObservableBoolean supportModeWet = new ObservableBoolean();  //支持除湿模式
    public ObservableBoolean supportSpeed1 = new ObservableBoolean();   //支持风速1
    public ObservableBoolean supportSpeed2 = new ObservableBoolean();   //支持风速2
    public ObservableBoolean supportSpeed3 = new ObservableBoolean();   //支持风速3
    public ObservableBoolean supportSpeed5 = new ObservableBoolean();   //支持风速5
    /**
     * The 16 and 30 defaults are the range changeTemp clamps to until a profile supplies its own
     * two-entry range.
     */
    public ObservableInt supportMinTemp = new ObservableInt(16);
    public ObservableInt supportMaxTemp = new ObservableInt(30);
    //---------------------------------------------------------

    public AirViewModel(Application application) {
        super(application);
    }

    /**
     * Flags are only ever set to true, never cleared, so calling this again with a different
     * profile keeps earlier flags. If bean is null, the profile string is empty or parsing yields
     * null, every mode and speed is enabled and the temperature range keeps its current values. A
     * parsed profile with no airMode or windSpeed array leaves those flags unchanged.
     */
    public void setDeviceSupport() {
        if (bean != null) {
            String reportsProfiles = bean.getReportsProfiles(); //设备能力配置
            if (!TextUtils.isEmpty(reportsProfiles)) {
                JoinInfo.ReportsProfileInfo reportsProfileInfo = JSONObject.parseObject(reportsProfiles, JoinInfo.ReportsProfileInfo.class);
                if (reportsProfileInfo != null) {
                    int[] airMode = reportsProfileInfo.getAirMode(); //支持的模式
                    int[] windSpeed = reportsProfileInfo.getWindSpeed();  //支持的风速
                    int[] temp = reportsProfileInfo.getTemp();  //支持的温度范围
                    if (airMode != null) {
                        // Only the codes 1, 3, 4, 7 and 8 set a mode flag; any other value in the
                        // array is ignored.
                        for (int s : airMode) {
                            if (s == 1) {
                                supportModeAuto.set(true);
                            } else if (s == 3) {
                                supportModeCold.set(true);
                            } else if (s == 4) {
                                supportModeHot.set(true);
                            } else if (s == 7) {
                                supportModeWin.set(true);
                            } else if (s == 8) {
                                supportModeWet.set(true);
                            }
                        }
                    }
                    if (windSpeed != null) {
                        for (int s : windSpeed) {
                            if (s == 1) {
                                supportSpeed1.set(true);
                            } else if (s == 2) {
                                supportSpeed2.set(true);
                            } else if (s == 3) {
                                supportSpeed3.set(true);
                            } else if (s == 5) {
                                supportSpeed5.set(true);
                            }
                        }
                    }
                    // The range is applied only when the array has exactly two entries, read as
                    // minimum then maximum, each converted by AirInfoHelper.toRealAirTemp.
                    if (temp != null && temp.length == 2) {
                        supportMinTemp.set(AirInfoHelper.toRealAirTemp(temp[0]));
                        supportMaxTemp.set(AirInfoHelper.toRealAirTemp(temp[1]));
                    }

                    // Returning here skips the enable-everything fallback below.
                    return;
                }
            }
        }
        supportModeAuto.set(true);
        supportModeCold.set(true);
        supportModeHot.set(true);
        supportModeWin.set(true);
        supportModeWet.set(true);
        supportSpeed1.set(true);
        supportSpeed2.set(true);
        supportSpeed3.set(true);
        supportSpeed5.set(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reads the device again on each resume, so the screen shows fresh values after returning
        // to it.
        readDev();
    }

    @Override
    public void devInfoDealer(JSONObject result, boolean isPush) {
        // The JSON is serialized back to text and parsed with a TypeReference so that the generic
        // report type is kept as ReportAirInfo.
        DevReportInfo<ReportAirInfo> airDevInfo = JSON.parseObject(result.toJSONString(), new TypeReference<DevReportInfo<ReportAirInfo>>() {
        });
        if (airDevInfo != null) {
            ReportAirInfo air = airDevInfo.getReports();
            if (air != null) {
                // Reported temperatures are in hundredths of a degree; integer division truncates,
                // so 2650 becomes 26.
                mTempIndoor.set(air.getTempIndoor() / 100); //室内温度

                mTemp.set(air.getTemp() / 100);   //空调温度

                mMode.set(air.getAirMode());   //模式
                mSpeed.set(air.getWindSpeed());  //风速

            }
        }
    }

    public void changeTemp(int temp) {
        if (!isOpen.get()) {
            showToast("请打开空调开关");
            return;
        }
        // Keeps the value within the supported range: 35 with range 16 to 30 gives min(35, 30) =
        // 30, then max(30, 16) = 30, and 10 gives max(10, 16) = 16.
        temp = Math.max(Math.min(temp, supportMaxTemp.get()), supportMinTemp.get());

        // The new value is shown before the device answers, and nothing here restores the old
        // value if the command fails.
        mTemp.set(temp);

        // Marks a control as in progress; each callback below ends it through setCtrlResult.
        setCtrlState(true);
        IotHelper.getInstance().ctrlAirTemp(this, devNo, devCh, temp, new ICallback() {
            @Override
            public void onSuccess(JSONObject result) {
                setCtrlResult(true);
            }

            @Override
            public void onError(JSONObject errorResult, String cmd, int code) {
                setCtrlResult(false, code);
            }
        });
    }

    public void changeMode(int mode) {
        if (!isOpen.get()) {
            showToast("请打开空调开关");
            return;
        }
        mMode.set(mode);

        setCtrlState(true);
        IotHelper.getInstance().ctrlAirMode(this, devNo, devCh, mode, new ICallback() {
            @Override
            public void onSuccess(JSONObject result) {
                setCtrlResult(true);
            }

            @Override
            public void onError(JSONObject errorResult, String cmd, int code) {
                // Unlike the other change methods, the error code is not passed to setCtrlResult;
                // this method shows its own message instead.
                setCtrlResult(false);
                // Code 103 shows a not-supported message and sets the mode to -1, a value that
                // matches none of the mode codes in setDeviceSupport.
                if (code == 103) {
                    showToast("暂不支持该功能");
                    mMode.set(-1);
                } else {
                    showToast(ErrorCode.errorCodeMsg(code));
                }
            }
        });
    }

    public void changeSpeed(int speed) {
        if (!isOpen.get()) {
            showToast("请打开空调开关");
            return;
        }
        // The speed is sent as given, without checking the supportSpeed flags.
        mSpeed.set(speed);

        setCtrlState(true);
        IotHelper.getInstance().ctrlAirWindSpeed(
                this, devNo, devCh, speed, new ICallback() {
                    @Override
                    public void onSuccess(JSONObject result) {
                        setCtrlResult(true);
                    }

                    @Override
                    public void onError(JSONObject errorResult, String cmd, int code) {
                        setCtrlResult(false, code);
                    }
                }
        );
    }
}
