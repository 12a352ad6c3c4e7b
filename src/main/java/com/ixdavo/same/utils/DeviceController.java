/*
 * Opens the screen for a device. It tests the device type against DeviceUtils predicates in a
 * fixed order, builds an Intent for the first screen that matches, puts the device in its extras
 * and starts it. The order matters: a type that two predicates accept goes to the earlier branch.
 * Some branches also use the device's model id or its IR-state flag. Types that nothing matches go
 * to a generic screen, and security devices have their own short entry point.
 */
package com.ixdavo.same.utils;

import android.content.Context;
import android.content.Intent;

import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.same.constant.KeyConstant;
import com.ixdavo.same.ui.device.air.AirActivity;
import com.ixdavo.same.ui.device.airbox.AirBoxActivity;
import com.ixdavo.same.ui.device.airswitch.AirSwitchActivity;
import com.ixdavo.same.ui.device.airswitch.AirSwitchListActivity;
import com.ixdavo.same.ui.device.clotheshorse.ClotheshorseActivity;
import com.ixdavo.same.ui.device.curtain.CurtainActivity;
import com.ixdavo.same.ui.device.energy.WuHengActivity;
import com.ixdavo.same.ui.device.fresh.FreshActivity;
import com.ixdavo.same.ui.device.heat.HeatActivity;
import com.ixdavo.same.ui.device.ir.IrActivity;
import com.ixdavo.same.ui.device.ir.IrAirActivity;
import com.ixdavo.same.ui.device.ir.IrAirNoStateActivity;
import com.ixdavo.same.ui.device.ir.IrBoxActivity;
import com.ixdavo.same.ui.device.ir.IrDvdActivity;
import com.ixdavo.same.ui.device.ir.IrStudyDeviceActivity;
import com.ixdavo.same.ui.device.ir.IrTvActivity;
import com.ixdavo.same.ui.device.light.LightActivity;
import com.ixdavo.same.ui.device.lock.LockActivity;
import com.ixdavo.same.ui.device.manipulator.GasManipulatorActivity;
import com.ixdavo.same.ui.device.music.MusicActivity;
import com.ixdavo.same.ui.device.onekey.OnekeySwitchActivity;
import com.ixdavo.same.ui.device.other.OtherDeviceActivity;
import com.ixdavo.same.ui.device.plug.PlugActivity;
import com.ixdavo.same.ui.device.security.SecurityDeviceActivity;
import com.ixdavo.same.ui.device.security.SoundLightActivity;
import com.ixdavo.same.ui.device.sensor.IrLightSensorActivity;
import com.ixdavo.same.ui.device.sensor.OccupancySensorActivity;
import com.ixdavo.same.ui.device.ys.YsCameraActivity;
import com.ixdavo.utils.DeviceUtils;

public class DeviceController {

    /**
     * The device must not be null, since getDevType is read before any branch. The context must be
     * able to start an activity, because no new-task flag is added.
     */
    public static void open(Context context, DeviceBean device) {
        Intent intent;
        String type = device.getDevType();
        if (DeviceUtils.isLight(type)) {
            intent = new Intent(context, LightActivity.class);
        } else if (DeviceUtils.isCurtainControl(type)) {
            intent = new Intent(context, CurtainActivity.class);
        } else if (DeviceUtils.isPlug(type)) {
            intent = new Intent(context, PlugActivity.class);
        } else if (DeviceUtils.isAir(type)) {
            intent = new Intent(context, AirActivity.class);
        } else if (DeviceUtils.isFresh(type)) {
            intent = new Intent(context, FreshActivity.class);
        } else if (DeviceUtils.isHeat(type)) {
            intent = new Intent(context, HeatActivity.class);
        } else if (DeviceUtils.isMusic(type)) {
            intent = new Intent(context, MusicActivity.class);
        } else if (DeviceUtils.isAirBox(type) || DeviceUtils.isTempHumSen(type)) {
            intent = new Intent(context, AirBoxActivity.class);
        } else if (DeviceUtils.isGasManipulator(type)) {
            intent = new Intent(context, GasManipulatorActivity.class);
        } else if (DeviceUtils.isOneKeySwitch(type)) {
            intent = new Intent(context, OnekeySwitchActivity.class);
        } else if (DeviceUtils.isLock(type)) {
            intent = new Intent(context, LockActivity.class);
        } else if (DeviceUtils.isIrAir(type)) {
            // IR air conditioners go to different screens depending on whether the device keeps
            // state.
            intent = device.isIrStateDev() ? new Intent(context, IrAirActivity.class) : new Intent(context, IrAirNoStateActivity.class);
        } else if (DeviceUtils.isIrTv(type)) {
            intent = new Intent(context, IrTvActivity.class);
        } else if (DeviceUtils.isIrDVD(type)) {
            intent = new Intent(context, IrDvdActivity.class);
        } else if (DeviceUtils.isIrBox(type)) {
            intent = new Intent(context, IrBoxActivity.class);
        } else if(DeviceUtils.isIrStudy(type)){
            intent = new Intent(context, IrStudyDeviceActivity.class);
        }else if (DeviceUtils.isIrPanel(type)) {
            intent = new Intent(context, IrActivity.class);
        } else if (DeviceUtils.isClotheshorse(type)) {
            intent = new Intent(context, ClotheshorseActivity.class);
        } else if (DeviceUtils.isYsCamera(type)) {
            intent = new Intent(context, YsCameraActivity.class);
        } else if (DeviceUtils.isAirSwitchGWPanel(type)) {
            intent = new Intent(context, AirSwitchListActivity.class);
        } else if (DeviceUtils.isAirSwitch(type)) {
            intent = new Intent(context, AirSwitchActivity.class);
        } else if (DeviceUtils.isBodyPresenceSen(type)) {
            // Body-presence sensors are split again by type plus model id: radar occupancy models
            // get their own screen and the rest share the IR-light one.
            if (DeviceUtils.isOccupancyRadarSen(type, device.getModelId()))
                intent = new Intent(context, OccupancySensorActivity.class);
            else
                intent = new Intent(context, IrLightSensorActivity.class);
        } else if (DeviceUtils.isWuHengDev(type)) {
            intent = new Intent(context, WuHengActivity.class);
        } else {
            // Every branch assigns the intent, and this fallback means any unknown type still
            // opens a screen instead of failing.
            intent = new Intent(context, OtherDeviceActivity.class);
        }

        // putExtra with this object compiles only because DeviceBean is Parcelable or
        // Serializable.
        intent.putExtra(KeyConstant.KEY_DEVICE_BEAN, device);
        context.startActivity(intent);
    }

    /**
     * This does not run the general chain: alarm sound-light devices get their own screen and
     * every other type gets the shared security screen.
     */
    public static void openSecurity(Context context, DeviceBean device) {

        Intent intent ;
        if(DeviceUtils.isAlarmSoundLight(device.getDevType())){
            intent = new Intent(context, SoundLightActivity.class);
        }else {
            intent = new Intent(context, SecurityDeviceActivity.class);
        }
        intent.putExtra(KeyConstant.KEY_DEVICE_BEAN, device);
        context.startActivity(intent);
    }
}
