package com.ixdavo.same.ui.device.ys.vm;

import android.app.Application;

import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.same.ui.device.base.ScanEnableViewModel;

/**
 * What the camera guide hands on to the camera scan: the device type to add and, for a template,
 * the template device.
 */
public class YsAddGuideViewModel extends ScanEnableViewModel {

    public RealDeviceBean templateRealDevice;
    public String scanDevType;
    public boolean isTemplate;

    public YsAddGuideViewModel(Application application) {
        super(application);
    }
}
