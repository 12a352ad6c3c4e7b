/*
 * Backs a light's control screen. loadBasicInfo sets which features the device has from its report
 * and config names. onResume reads the calibrated range and the current state, and devInfoDealer
 * turns each state report into slider progress and a colour. The UI works in 0–100 progress units;
 * getLevel and getColorTemp map between those and the gateway's values, using minLevel and
 * maxLevel for brightness and 3000–6500 for colour temperature. The change methods send one
 * command each and report through setCtrlState and setCtrlResult, while ctrlLightMode replays a
 * preset saved in the bean's extra JSON as one batched command.
 */
package com.ixdavo.same.ui.device.light.vm;

import android.app.Application;
import android.graphics.Color;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.ixdavo.base.SingleLiveData;
import com.ixdavo.bean.db.extra.ColorLightModel;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.ConfigLightInfo;
import com.ixdavo.iot.bean.gwrepsonse.DevReportInfo;
import com.ixdavo.iot.bean.gwrepsonse.ReportLightInfo;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.iot.utils.CommandCreator;
import com.ixdavo.same.ui.device.base.DeviceViewModel;
import com.ixdavo.utils.ColorUtils;

import java.util.ArrayList;
import java.util.List;

public class LightViewModel extends DeviceViewModel {

    /**
     * 是否有亮度属性
     */
    public ObservableBoolean hasLevel = new ObservableBoolean(false);
    /**
     * 是否有颜色属性
     */
    public ObservableBoolean hasColor = new ObservableBoolean(false);
    /**
     * 是否有色温属性
     */
    public ObservableBoolean hasColorTemp = new ObservableBoolean(false);
    /**
     * 是否有亮度校准属性
     */
    public ObservableBoolean hasCalibration = new ObservableBoolean(false);


    /**
     * 当前调节项：0 亮度，1 色温
     */
    public int controlIndex = 0;
    /**
     * 亮度/色温进度
     */
    public ObservableInt progress = new ObservableInt(0);
    /**
     * 亮度
     */
    public int mLevel;
    /**
     * 色温
     */
    public int mColorTemp;
    /**
     * X值
     */
    public int mColorX;
    /**
     * Y值
     */
    public int mColorY;
    /**
     * 颜色
     */
    public int color;

    /**
     * Carries the colour decoded from a device report to the view.
     */
    public SingleLiveData<Integer> refreshColorLiveData = new SingleLiveData<>();

    /**
     * Calibrated brightness bounds used by getLevel. These defaults apply until readConfig
     * succeeds, and they stay in place if the device has no calibration config.
     */
    public int minLevel = 1;
    public int maxLevel = 254;

    /**
     * devInfoDealer drops every report while this is false; only onResume sets it.
     */
    public boolean isReadDev = false;

    public LightViewModel(Application application) {
        super(application);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set before readDev, since devInfoDealer ignores reports while the flag is false.
        isReadDev = true;
        readConfig();
        readDev();
    }

    /**
     * 加载基本信息
     */
    @Override
    public void loadBasicInfo() {
        super.loadBasicInfo();
        List<String> reports = bean.getReports();
        if (reports != null) {
            hasLevel.set(reports.contains("level"));
            // Without a level report the light is treated as on/off only. Colour, colour
            // temperature and the calibration check below are all skipped, so those flags stay
            // false.
            if (!hasLevel.get()) return;
            hasColor.set(reports.contains("colorX"));
            hasColorTemp.set(reports.contains("colorTemperature"));
        }
        List<String> configs = bean.getConfigs();
        if (configs != null) {
            hasCalibration.set(configs.contains("minLevel"));
        }
    }

    @Override
    public void devInfoDealer(JSONObject jsonObject, boolean isPush) {
        ReportLightInfo reportLightInfo = JSON.parseObject(jsonObject.toJSONString(),
                new TypeReference<DevReportInfo<ReportLightInfo>>() {
                }).getReports();
        if (reportLightInfo == null) return;
        if (!isReadDev) return;
        isReadDev = true;
        if (hasLevel.get()) {
            int level = getLevel(reportLightInfo.getLevel(),false);
            // mLevel and the converted level are both in progress units. The slider moves only
            // while brightness is the selected control and the report differs by more than 1, so a
            // one-step rounding gap from the user's own change does not make it jump.
            if (controlIndex ==0&& Math.abs(mLevel - level) > 1) {
                progress.set(level);
            }
            mLevel = level;
        }
        if (hasColor.get()) {
            int colorX = reportLightInfo.getColorX();
            int colorY = reportLightInfo.getColorY();
            // The device colour is applied only while mColorX or mColorY is still 0, i.e. before
            // changeColor has stored a user choice, so later reports do not override the picker.
            if (mColorX == 0 || mColorY == 0) {
                color = ColorUtils.ColorCIE_D50.xy2color(colorX, colorY);
                refreshColorLiveData.postValue(color);
            }
        }
        if (hasColorTemp.get()) {
            int colorTemp = getColorTemp(reportLightInfo.getColorTemperature(),false);
            if (controlIndex ==1&& Math.abs(mColorTemp - colorTemp) > 1) {
                progress.set(colorTemp);
            }
            mColorTemp = colorTemp;
        }
        // Fires after every accepted report, whichever features it carried.
        updateLiveData.postValue(true);
    }

    public int getLevel(int progress,boolean isGateway){
        int scope = maxLevel-minLevel;
        // The gateway direction scales 0–100 onto minLevel..maxLevel, and the report direction
        // reverses it; both truncate. With 1 and 254 (scope 253), progress 50 gives (int)126.5 + 1
        // = 127, and a report of 127 gives (int)(126*100/253) = 49. A round trip can therefore
        // lose one step, which devInfoDealer tolerates.
        int level = isGateway?(int)(progress*scope/100f)+minLevel:(int)((progress-minLevel)*100f/scope);
        return level;
    }
    /**
     * 改变亮度
     *
     * @param progress
     */
    public void changeLevel(int progress) {
        // Stored in progress units before sending, so reports close to this value leave the slider
        // alone.
        mLevel = progress;
        int level = getLevel(progress,true);
        setCtrlState(true);
        IotHelper.getInstance().ctrlLightLevel(this, devNo, devCh, level,
                new ICallback() {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        setCtrlResult(true);
                        // The command can succeed while the light is off; in that case the user is
                        // told to switch it on.
                        if (!isOpen.get()){
                            showToast("请开启灯光");
                        }
                    }

                    @Override
                    public void onError(JSONObject jsonObject, String action, int errorCode) {
                        setCtrlResult(false, errorCode);
                    }
                });
    }

    /**
     * 改变颜色
     *
     * @param color
     */
    public void changeColor(int color) {
        float[] xyValue = ColorUtils.ColorCIE_D50.color2xy(color);
        // Storing the user's x and y also stops devInfoDealer from overwriting the colour on later
        // reports.
        mColorX = (int) xyValue[0];
        mColorY = (int) xyValue[1];
        setCtrlState(true);
        IotHelper.getInstance().ctrlLightColor(this, devNo, devCh, mColorX, mColorY, new ICallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                setCtrlResult(true);
                if (!isOpen.get()){
                    showToast("请开启灯光");
                }
            }

            @Override
            public void onError(JSONObject jsonObject, String action, int errorCode) {
                setCtrlResult(false, errorCode);
            }
        });
    }

    /**
     * 改变色温
     *
     * @param progress
     */
    public void changeColorTemp(int progress) {
        mColorTemp = progress;
        int colorTemp = getColorTemp(progress,true);
        setCtrlState(true);
        IotHelper.getInstance().ctrlLightColorTemp(this, devNo, devCh, colorTemp,new ICallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                setCtrlResult(true);
                if (!isOpen.get()){
                    showToast("请开启灯光");
                }
            }

            @Override
            public void onError(JSONObject jsonObject, String action, int errorCode) {
                setCtrlResult(false, errorCode);
            }
        });
    }

    public void readConfig() {
        // Nothing is read unless loadBasicInfo found a minLevel config, so minLevel and maxLevel
        // keep their defaults.
        if (!hasCalibration.get()) {
            return;
        }
        List<String> list = new ArrayList<>();
        list.add("minLevel");
        list.add("maxLevel");
        IotHelper.getInstance().readConfig(this, devNo, devCh, list, new ICallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                if (jsonObject.containsKey("configs")) {
                    try {
                        ConfigLightInfo configLightInfo = JSON.parseObject(jsonObject.getJSONObject("configs").toJSONString(),
                                ConfigLightInfo.class);
                        // Only these two fields change; a missing or unparseable configs object
                        // leaves the old range in place.
                        minLevel = configLightInfo.getMinLevel();
                        maxLevel = configLightInfo.getMaxLevel();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(JSONObject jsonObject, String action, int errorCode) {

            }
        });
    }

    public int getColorTemp(int progress,boolean isGateway){
        // Maps 0–100 progress linearly onto 3000–6500. Progress 50 gives 50*35 + 3000 = 4750, and
        // a report of 4750 gives 1750*100/3500 = 50.
        int colorTemp = isGateway?(int)(progress*3500/100f)+3000:(int)((progress-3000)*100f/3500);
        return colorTemp;
    }

    public void ctrlLightMode(String info) {
        JSONObject json = JSONObject.parseObject(bean.getExtraJson());
        // info is the preset key, matching the mode string under which
        // LightModeViewModel.saveLightMode stores presets.
        if (json != null && json.containsKey(info)) {
            ColorLightModel colorLightModel = JSONObject.parseObject(json.getJSONObject(info).toJSONString(), ColorLightModel.class);
            if (colorLightModel != null) {
                JSONArray jarray = new JSONArray();
                // Only state 1 sends On plus level and colour; any other state sends just Off. A
                // level of 0 or below, or an empty colour, is left out, and the level is sent as
                // stored rather than mapped through getLevel.
                if (colorLightModel.getState() == 1) {
                    jarray.add(CommandCreator.ctrlDev(devNo, devCh, "On"));
                    if (colorLightModel.getLevel() > 0) {
                        jarray.add(CommandCreator.ctrlLightLevel(devNo, devCh, colorLightModel.getLevel()));
                    }
                    if (!TextUtils.isEmpty(colorLightModel.getColor())) {
                        // Color.parseColor throws IllegalArgumentException for a string it cannot
                        // parse. The float x and y are passed without the int truncation used in
                        // changeColor.
                        float[] xyValue = ColorUtils.ColorCIE_D50.color2xy(Color.parseColor(colorLightModel.getColor()));
                        jarray.add(CommandCreator.ctrlLightColor(devNo, devCh, xyValue[0], xyValue[1]));
                    }
                } else {
                    jarray.add(CommandCreator.ctrlDev(devNo, devCh, "Off"));
                }
                showLoading();
                // All commands go out in one batch, so the loading indicator is shown and hidden
                // once for the whole set.
                IotHelper.getInstance().ctrlDevComplex(this, jarray, new ICallback() {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        hideLoading();
                    }

                    @Override
                    public void onError(JSONObject jsonObject, String action, int errorCode) {
                        hideLoading();
                    }
                });
            }else {
                showToast("未配置灯光模式");
            }
        }else {
            showToast("未配置灯光模式");
        }
    }
}
