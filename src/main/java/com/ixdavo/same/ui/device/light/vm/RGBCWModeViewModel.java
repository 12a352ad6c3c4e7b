package com.ixdavo.same.ui.device.light.vm;

import android.app.Application;

import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.same.ui.base.MBaseViewModel;

/**
 * Holds the channel of the RGBCW module whose light kinds are being chosen, so the result can
 * name it.
 */
public class RGBCWModeViewModel extends MBaseViewModel {

    public DeviceBean bean;
    public int devCh;

    public RGBCWModeViewModel(Application application) {
        super(application);
    }

    public void loadData(DeviceBean bean) {
        this.bean = bean;
        GatewayDeviceInfo gatewayDeviceInfo = bean == null ? null : bean.getGatewayDeviceInfo();
        if (gatewayDeviceInfo != null) {
            devCh = gatewayDeviceInfo.getDevCh();
        }
    }
}
