/*
 * Holds what is needed to put a camera on Wi-Fi: scanned type, serial, verify code, model and the
 * Wi-Fi name and password. initYsCamera copies these from mYsAddBean, which must be assigned
 * first; if it is null, every field keeps its value. isTemplate and mTemplateRealBean are only
 * carried for callers.
 */
package com.ixdavo.same.ui.device.ys.vm;

import android.app.Application;

import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.same.bean.YsAddBean;
import com.ixdavo.same.ui.base.MBaseViewModel;

public class YsConfigWifiViewModel extends MBaseViewModel {
    //扫描到的设备类型
    public String scanDevType;
    //萤石云设备序列号
    public String deviceSerial;
    //设备验证码
    public String verifyCode;
    //设备型号
    public String deviceType;
    //wifi名称和密码
    public String wifiName, wifiPassword;
    public boolean isTemplate;
    public YsAddBean mYsAddBean;
    public RealDeviceBean mTemplateRealBean;

    public YsConfigWifiViewModel(Application application) {
        super(application);
    }

    public void initYsCamera() {
        if (null != mYsAddBean) {
            scanDevType = mYsAddBean.getScanDevType();
            deviceSerial = mYsAddBean.getDeviceSerial();
            verifyCode = mYsAddBean.getVerifyCode();
            deviceType = mYsAddBean.getDeviceType();
            wifiName = mYsAddBean.getWifiName();
            wifiPassword = mYsAddBean.getWifiPassword();
        }
    }
}
