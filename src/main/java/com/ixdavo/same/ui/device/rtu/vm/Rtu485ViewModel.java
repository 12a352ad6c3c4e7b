/*
 * Device view model for the RTU screen. Its devInfoDealer receives device reports, pushed or not,
 * and leaves all state unchanged.
 */
package com.ixdavo.same.ui.device.rtu.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.same.ui.device.base.DeviceViewModel;

public class Rtu485ViewModel extends DeviceViewModel {
    public Rtu485ViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void devInfoDealer(JSONObject jo, boolean isPush) {

    }
}
