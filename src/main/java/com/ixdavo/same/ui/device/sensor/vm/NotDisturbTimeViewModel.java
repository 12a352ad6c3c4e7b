/*
 * Adds one do-not-disturb period to a device and saves the result. notDisturbSet builds an enabled
 * period, appends it to mTimeList and sends the full list to the device. Only when the device
 * accepts does saveDevice write the list into the device's extra JSON and store it. It goes to the
 * server, or only to local storage when IS_BUILD is set, and the screen finishes after a save. The
 * caller must fill deviceBean and mTimeList first, since they start null and empty.
 */
package com.ixdavo.same.ui.device.sensor.vm;

import android.app.Application;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.NodisturbingBean;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.constant.ErrorCode;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.same.SameConfig;
import com.ixdavo.same.bean.DeviceResponseBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.utils.RxUtils;

import java.util.ArrayList;
import java.util.List;

public class NotDisturbTimeViewModel extends MBaseViewModel {
    public NotDisturbTimeViewModel(Application application) {
        super(application);
    }

    /**
     * Must be set before notDisturbSet, which reads its gateway info.
     */
    public DeviceBean deviceBean;
    /**
     * The whole list is sent, so it replaces the device's periods; with an empty list, only the
     * new period is sent.
     */
    public List<NodisturbingBean> mTimeList = new ArrayList<>();

    public void notDisturbSet(String[] days, long startTime, long endTime, int index) {
        showLoading();
        NodisturbingBean nodisturbingBean = new NodisturbingBean();
        // The days are stored as given, and enable 1 makes the new period start switched on.
        nodisturbingBean.setDaysMask(days);
        nodisturbingBean.setEnable(1);
        // The index is taken as given; nothing here compares it with the periods already in the
        // list.
        nodisturbingBean.setIndex( index);
        nodisturbingBean.setStartTime(startTime);
        nodisturbingBean.setEndTime(endTime);
        // Appended before the device replies, and taken out again if the call fails.
        mTimeList.add(nodisturbingBean);
        String list = JSON.toJSONString(mTimeList);
        IotHelper.getInstance().setNoDisturbing(this, deviceBean.getGatewayDeviceInfo().getDevNo(),deviceBean.getGatewayDeviceInfo().getDevCh(), list, new ICallback() {
            @Override
            public void onSuccess(JSONObject result) {
                hideLoading();
                // saveDevice reads mTimeList, which now contains the new period.
                saveDevice();
            }

            @Override
            public void onError(JSONObject result, String action, int errorCode) {
                // Removes the same bean object that was appended, so the list returns to what it
                // was before the call.
                mTimeList.remove(nodisturbingBean);
                hideLoading();
                showToast(ErrorCode.errorCodeMsg(errorCode));
            }
        });
    }

    /**
     * 保存至自己的服务器
     */
    public void saveDevice() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("timeList", mTimeList);
        deviceBean.setExtraJson(jsonObject.toJSONString());
        if (SameConfig.IS_BUILD) {
            saveLocal();
        } else {
            ObserverCallback<BaseResponse<DeviceResponseBean>> callback = httpModel.updateDevice(deviceBean)
                    .compose(RxUtils.io2main())
                    .subscribeWith(new ObserverCallback<BaseResponse<DeviceResponseBean>>() {
                        @Override
                        public void onSuccess(BaseResponse<DeviceResponseBean> response) {
                            showToast("设置成功！");
                            saveLocal();
                        }

                        @Override
                        public void onFail(String code, String msg) {
                            // On failure the screen stays open and the local copy is not updated.
                            showToast(msg);
                        }
                    });
            httpModel.addCallback(callback);
        }
    }

    private void saveLocal() {
        localModel.addDevice(deviceBean);
        // The screen finishes only after the device is stored locally, so a failed server update
        // keeps the user on the screen.
        finish();
    }
}
