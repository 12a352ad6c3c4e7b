/*
 * Lets the user choose a display icon for one channel of a device and returns the choice to the
 * caller. getIconList offers icons by device category. saveIcon either stores the choice in the
 * device's extra JSON or, unless both isEdit and isSave are set, returns it without saving. Saving
 * goes through updateDevice: in build mode it only stores the device locally, otherwise it updates
 * the server first and stores locally after success. Each successful path ends in setResult, which
 * finishes with the device, the channel and the icon id; the caller must set bean before
 * getIconList or saveIcon is used.
 */
package com.ixdavo.same.ui.device.add.vm;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.same.R;
import com.ixdavo.same.SameConfig;
import com.ixdavo.same.bean.DeviceResponseBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.constant.KeyConstant;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.same.ui.device.add.bean.IconValueBean;
import com.ixdavo.utils.DeviceUtils;
import com.ixdavo.utils.RxUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectIconViewModel extends MBaseViewModel {

    /**来自于哪个设备*/
    public DeviceBean bean;
    /**
     * The channel is not used in choosing or saving the icon; it is only passed back in the result
     * under "dev_ch".
     */
    public int devCh;
    /**
     * Persisting needs both isSave and isEdit true; if either is false, the icon is only returned
     * to the caller.
     */
    public boolean isSave;
    public boolean isEdit;
    public int icon;

    public SelectIconViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Ids restart at 0 in each category, so an id means a different icon for each device type; for
     * example 2 is the downlight for lights but the window icon for curtains. A type that is none
     * of light, curtain or plug gets an empty list.
     */
    public List<IconValueBean> getIconList() {
        String devType = bean.getDevType();
        List<IconValueBean> list = new ArrayList<>();
        if (DeviceUtils.isLight(devType)){
            list.add(new IconValueBean(0,R.mipmap.ic_detail_dev_on_light,"吊灯"));
            list.add(new IconValueBean(1,R.mipmap.ic_detail_dev_on_ceiling_light,"吸顶灯"));
            list.add(new IconValueBean(2,R.mipmap.ic_detail_dev_on_downlight,"筒灯"));
            list.add(new IconValueBean(3,R.mipmap.ic_detail_dev_on_spotlight,"射灯"));
            list.add(new IconValueBean(4,R.mipmap.ic_detail_dev_on_rope_light,"灯带"));
            list.add(new IconValueBean(5,R.mipmap.ic_detail_dev_on_wall_lamp,"壁灯"));
            list.add(new IconValueBean(6,R.mipmap.ic_detail_dev_on_floor_lamp,"落地灯"));
            list.add(new IconValueBean(7,R.mipmap.ic_detail_dev_on_bulb,"灯泡灯"));
            list.add(new IconValueBean(8,R.mipmap.ic_detail_dev_on_exhaust_fan,"排气扇"));
            list.add(new IconValueBean(9,R.mipmap.ic_detail_dev_on_other_device,"其他"));
        }else if (DeviceUtils.isCurtain(devType)){
            list.add(new IconValueBean(0,R.mipmap.ic_home_dev_curtain,"开合帘"));
            list.add(new IconValueBean(1,R.mipmap.ic_detail_dev_on_roller_shutters,"卷帘"));
            list.add(new IconValueBean(2,R.mipmap.ic_detail_dev_on_windows,"窗户"));
        }else if (DeviceUtils.isPlug(devType)){
            list.add(new IconValueBean(0,R.mipmap.ic_detail_dev_on_plug,"插座"));
            list.add(new IconValueBean(1,R.mipmap.ic_detail_dev_on_water_heater,"热水器"));
            list.add(new IconValueBean(2,R.mipmap.ic_dev_ir_tv,"电视"));
            list.add(new IconValueBean(3,R.mipmap.ic_detail_dev_on_fan,"风扇"));
            list.add(new IconValueBean(4,R.mipmap.ic_detail_dev_on_air,"空调"));
        }
        return list;
    }

    public void saveIcon(int icon) {
        if (isEdit && isSave){
            // Parsing the existing extra JSON and writing only the custom-image key keeps any
            // other keys already stored. When parsing yields null, it starts from an empty object.
            JSONObject jsonObject = JSONObject.parseObject(bean.getExtraJson());
            if (jsonObject == null) jsonObject = new JSONObject();
            jsonObject.put(KeyConstant.KEY_CUSTOM_IMAGE,icon);
            bean.setExtraJson(jsonObject.toJSONString());
            // The new extra JSON is set on bean before updateDevice, so both the local save and
            // the server update send the chosen icon.
            updateDevice(icon);
        }else {
            setResult(icon); // 自定义icon
        }
    }

    public void updateDevice(int icon) {
        // When SameConfig.IS_BUILD is true the server is skipped and the device is only stored
        // locally before returning the result.
        if (SameConfig.IS_BUILD) {
            localModel.addDevice(bean);
            setResult(icon); // 自定义icon
        } else {
            showLoading();
            // The server call runs through RxUtils.io2main, and the subscription is registered
            // with httpModel through addCallback.
            ObserverCallback<BaseResponse<DeviceResponseBean>> callback = httpModel.updateDevice(bean)
                    .compose(RxUtils.io2main())
                    .subscribeWith(new ObserverCallback<BaseResponse<DeviceResponseBean>>() {
                        @Override
                        public void onSuccess(BaseResponse<DeviceResponseBean> response) {
                            hideLoading();
                            // The device is stored locally only after the server accepts the
                            // update, so a failed request leaves the local record unsaved.
                            localModel.addDevice(bean);
                            setResult(icon); // 自定义icon
                        }
                        @Override
                        public void onFail(String errorCode, String errorMsg) {
                            hideLoading();
                            // On failure the server's message is shown and no result is set, so
                            // the screen stays open for another attempt.
                            showToast(errorMsg);
                        }
                    });
            httpModel.addCallback(callback);
        }
    }

    /**
     * The caller reads the device, channel and icon id back under "device_bean", "dev_ch" and
     * "custom_icon".
     */
    private void setResult(int icon) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("device_bean",bean);
        bundle.putInt("dev_ch",devCh);
        bundle.putInt("custom_icon",icon);
        finish(Activity.RESULT_OK,bundle);
    }
}
