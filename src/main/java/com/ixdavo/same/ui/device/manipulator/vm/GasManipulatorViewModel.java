/*
 * View model for the gas manipulator screen. It requests device state on every resume and leaves
 * devInfoDealer empty, so reports change no state here.
 */
package com.ixdavo.same.ui.device.manipulator.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.same.ui.device.base.DeviceViewModel;

public class GasManipulatorViewModel extends DeviceViewModel {

    public GasManipulatorViewModel(@NonNull Application application) { super(application); }

    @Override public void devInfoDealer(JSONObject jsonObject, boolean isPush) { }

    @Override public void onResume() {
        super.onResume();
        readDev();
    }
}
