/*
 * Lets a user calibrate a light's brightness range. loadDeviceBean takes the device's gateway
 * number and channel, then reads the stored minLevel and maxLevel into two observables for the UI.
 * changeLevel sends a raw level so the user can preview a value. calibration writes a new range
 * back to the device and closes the screen on success.
 */
package com.ixdavo.same.ui.device.light.vm;

import android.app.Application;

import androidx.databinding.ObservableInt;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.ConfigLightInfo;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.same.ui.base.MBaseViewModel;

import java.util.ArrayList;
import java.util.List;

public class CalibrationViewModel extends MBaseViewModel {

    /**
     * Defaults shown before readConfig answers; 1 and 254 are replaced by the device's values when
     * the read succeeds.
     */
    public ObservableInt minProgress = new ObservableInt(1);
    public ObservableInt maxProgress = new ObservableInt(254);

    private DeviceBean bean;
    private int devNo;
    private int devCh;

    public CalibrationViewModel(Application application) {
        super(application);
    }

    /**
     * Without gateway info, devNo and devCh stay 0 and no config is read, so the sliders keep
     * their defaults.
     */
    public void loadDeviceBean(DeviceBean bean) {
        this.bean = bean;
        GatewayDeviceInfo gatewayDeviceInfo = bean.getGatewayDeviceInfo();
        if (gatewayDeviceInfo != null) {
            devNo = gatewayDeviceInfo.getDevNo();
            devCh = gatewayDeviceInfo.getDevCh();
            readConfig();
        }
    }

    public void readConfig(){
        List<String> list = new ArrayList<>();
        list.add("minLevel");
        list.add("maxLevel");
        IotHelper.getInstance().readConfig(this, devNo, devCh,list, new ICallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                // A reply without a configs object, or one that fails to parse, leaves both
                // observables unchanged; the parse error is only printed.
                if (jsonObject.containsKey("configs")){
                    try {
                        ConfigLightInfo configLightInfo  = JSON.parseObject(jsonObject.getJSONObject("configs").toJSONString(),
                                ConfigLightInfo.class);
                        minProgress.set(configLightInfo.getMinLevel());
                        maxProgress.set(configLightInfo.getMaxLevel());
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
            @Override
            public void onError(JSONObject jsonObject, String action, int errorCode) {

            }
        });
    }

    /**
     * The progress is sent unchanged as the device level, with no mapping through the calibrated
     * range, and the result is ignored.
     */
    public void changeLevel(int progress){
        IotHelper.getInstance().ctrlLightLevel(this, devNo, devCh, progress, new ICallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {

            }

            @Override
            public void onError(JSONObject jsonObject, String action, int errorCode) {

            }
        });
    }

    public void calibration(int minLevel,int maxLevel){
        // Equal values are rejected too, e.g. min 120 and max 120, so the saved range is never
        // empty; a toast explains and nothing is sent.
        if (maxLevel<=minLevel){
            showToast("最暗亮度必须小于最亮亮度");
            return;
        }
        ConfigLightInfo configLightInfo = new ConfigLightInfo();
        configLightInfo.setMinLevel(minLevel);
        configLightInfo.setMaxLevel(maxLevel);
        showLoading();
        IotHelper.getInstance().setConfig(this, devNo, devCh, configLightInfo, new ICallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                hideLoading();
                showToast("设置成功");
                // The screen closes only after the device accepts the range; on failure the user
                // stays and can retry.
                finish();
            }

            @Override
            public void onError(JSONObject jsonObject, String action, int errorCode) {
                hideLoading();
                showToast("设置失败");
            }
        });
    }
}
