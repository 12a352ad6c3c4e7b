package com.ixdavo.same.ui.device.add.vm;

import android.app.Application;

import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.same.ui.base.MBaseViewModel;

/**
 * Holds the joined multi-channel device whose channels are being chosen.
 */
public class SelectChannelViewModel extends MBaseViewModel {

    public RealDeviceBean mRealDeviceBean;

    public SelectChannelViewModel(Application application) {
        super(application);
    }
}
