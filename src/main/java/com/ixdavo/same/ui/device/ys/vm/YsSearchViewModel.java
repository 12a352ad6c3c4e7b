/*
 * Plain holder for a device's type, the type read from a scanned QR code, serial, verify code and
 * SDK probe info, with no behavior beyond its base view model.
 */
package com.ixdavo.same.ui.device.ys.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.ixdavo.same.ui.base.MBaseViewModel;
import com.videogo.openapi.bean.EZProbeDeviceInfo;

public class YsSearchViewModel extends MBaseViewModel {

    public String deviceType;//设备类型
    public String scanDevType;//扫描二维码之后的设备类型
    public String deviceSerial;
    public String verifyCode;
    public EZProbeDeviceInfo mEZProbeDeviceInfo;

    public YsSearchViewModel(@NonNull Application application) {
        super(application);
    }

}
