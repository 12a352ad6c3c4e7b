/*
 * Holds the instructions and button label for the curtain track setup screen and sends the setup
 * command. loadData must run first: it keeps the device with its gateway number and channel, and
 * picks texts by whether DeviceUtils treats the device as a curtain motor. measureCurtain then
 * sends one configuration with window mode 2 through IotHelper. A loading indicator shows until
 * either callback hides it and shows a toast.
 */
package com.ixdavo.same.ui.device.curtain.vm;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.ConfigCurtainInfo;
import com.ixdavo.iot.constant.ErrorCode;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.utils.DeviceUtils;

public class CurtainMeasureViewModel extends MBaseViewModel {

    public int devNo;
    public int devCh;

    public DeviceBean bean;

    public ObservableField<String> step1 = new ObservableField<>();
    public ObservableField<String> step2 = new ObservableField<>();
    public ObservableField<String> measure = new ObservableField<>();

    public CurtainMeasureViewModel(Application application) {
        super(application);
    }


    public void loadData(DeviceBean bean){
        this.bean = bean;

        devNo = bean.getGatewayDeviceInfo().getDevNo();
        devCh = bean.getGatewayDeviceInfo().getDevCh();
        if(DeviceUtils.isCurtainMotor(bean)) {
            step1.set("点击“一键清除行程”按钮。");
            step2.set("清除窗帘轨道行程后，请返回窗帘控制页，点击开启按键至窗帘全开，然后点击关闭按键至窗帘完全闭合，即可完成窗帘轨道行程的重新设定。");
            measure.set("一键清除行程");
        }else {
            step1.set("点击“测量窗帘轨道”按钮，窗帘会自动全开。");
            step2.set("用户手动按窗帘面板开触发窗帘关，同时开始计时，窗帘全关后，需用户及时按窗帘关按键结束计时，为确保窗帘轨道长度测量准确，请用户在窗帘关闭到位后，及时按窗帘关闭键。");
            measure.set("轨道测量");
        }
    }

    /**
     * 测量窗帘轨道
     */
    public void measureCurtain(){
        // Without loadData there is no device, so nothing is sent.
        if(bean == null){
            return;
        }
        ConfigCurtainInfo configCurtainInfo = new ConfigCurtainInfo();
        // The same mode is sent for both kinds of device; only the on-screen texts differ.
        configCurtainInfo.setWindowMode(2);
        showLoading();
        IotHelper.getInstance().setConfig(this, devNo, devCh, configCurtainInfo, new ICallback() {
            @Override
            public void onSuccess(JSONObject out) {
                hideLoading();
                showToast("开始测量");
            }

            @Override
            public void onError(JSONObject out, String action, int errno) {
                hideLoading();
                showToast(ErrorCode.errorCodeMsg(errno));
            }
        });
    }

}
