/*
 * ViewModel for the generic device screen. Device info is ignored, and readDev() runs after the
 * base onResume each time the screen resumes.
 */
package com.ixdavo.same.ui.device.other.vm;

import android.app.Application;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.same.ui.device.base.DeviceViewModel;

public class OtherDeviceViewModel extends DeviceViewModel {

    public OtherDeviceViewModel(Application application) {
        super(application);
    }

    @Override
    public void devInfoDealer(JSONObject devInfo,boolean isUpdate) {

    }

    @Override
    public void onResume() {
        super.onResume();
        readDev();
    }
}
