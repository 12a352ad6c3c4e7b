package com.ixdavo.same.ui.device.security.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSONObject;

/**
 * View model of the plain security sensors (door, infrared, smoke, gas, water, emergency key ...).
 * Their report carries only the armed state and the sensor value, which DeviceViewModel has
 * already read into isOpen, isOnLine and devState before parserDevInfo runs.
 */
public class SecurityDeviceViewModel extends BaseSecurityViewModel {

    public SecurityDeviceViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void parserDevInfo(JSONObject object) {
        // Nothing beyond the common fields: BaseSecurityViewModel rebuilds the note from them.
    }
}
