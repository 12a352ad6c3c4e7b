/*
 * Drives learning of one infrared key. irStudy waits for the gateway to capture a code and keeps
 * it in irData and irDataType. ctrlIrStudyKey sends that code back for testing, and save adds it
 * as a named key to IrStudyData before reopening the key list. noSave discards the capture and
 * returns the layout to its start, and pausing the screen cancels learning on the gateway.
 * loadData must run first to set the device number and channel.
 */
package com.ixdavo.same.ui.device.ir.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.constraintlayout.motion.widget.MotionLayout;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.IrStudyKeyBean;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.same.ui.device.ir.IrStudyKeyActivity;
import com.ixdavo.same.ui.device.ir.constant.IrStudyData;

public class IrStudyViewModel extends MBaseViewModel {

    public int devNo, devCh;
    public DeviceBean deviceBean;
    private String irData;
    private int irDataType;

    public IrStudyKeyBean studyKey;

    public IrStudyViewModel(Application application) {
        super(application);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Each pause sends a cancel for devNo and devCh, whether or not learning is in progress.
        irCancel();
    }

    public void loadData(final DeviceBean deviceBean, final IrStudyKeyBean studyKey) {
        this.deviceBean = deviceBean;
        devNo = deviceBean.getGatewayDeviceInfo().getDevNo();
        devCh = deviceBean.getGatewayDeviceInfo().getDevCh();
        this.studyKey = studyKey;
    }

    public void irStudy(final MotionLayout mlStudy) {
        showLoading();
        // Learning uses a timeout of 30. A reply without irData counts as a failure and leaves the
        // stored code unchanged.
        IotHelper.getInstance().setTimeout(30).irStudy(this, devNo, devCh, new ICallback() {
            @Override
            public void onSuccess(JSONObject object) {
                hideLoading();
                if (object.containsKey("irData")) {
                    irData = object.getString("irData");
                    irDataType = object.getIntValue("irDataType");
                    // Moving the layout to its end state shows that a code was captured.
                    mlStudy.transitionToEnd();
                } else {
                    showToast("学习失败");
                }
            }

            @Override
            public void onError(JSONObject errorObject, String action, int errorCode) {
                hideLoading();
                showToast("学习失败");
                // After an error, the gateway is also told to cancel learning.
                irCancel();
            }
        });
    }

    public void irCancel() {
        IotHelper.getInstance().irCancel(this, devNo, devCh, new ICallback() {
            @Override
            public void onSuccess(JSONObject object) {

            }

            @Override
            public void onError(JSONObject errorObject, String action, int errorCode) {

            }
        });
    }

    public void ctrlIrStudyKey() {
        // Nothing is sent when no code is held, as before any capture or after noSave cleared it.
        if (TextUtils.isEmpty(irData)) return;
        showLoading();
        IotHelper.getInstance().setTimeout(12).ctrlIrStudyKey(this, devNo, devCh, irData, irDataType, new ICallback() {
            @Override
            public void onSuccess(JSONObject object) {
                hideLoading();
                showToast("控制成功");
            }

            @Override
            public void onError(JSONObject errorObject, String action, int errorCode) {
                hideLoading();
                showToast("控制失败");
            }
        });
    }

    public void noSave(final MotionLayout mlStudy) {
        irData = "";
        // -1 marks that no code type is held.
        irDataType = -1;
        mlStudy.transitionToStart();
    }

    public void save(final String keyName) {
        if (TextUtils.isEmpty(keyName)) {
            showToast("请输入按键名称");
            return;
        }
        final IrStudyKeyBean bean = new IrStudyKeyBean();
        bean.setKeyName(keyName);
        bean.setIrData(irData);
        bean.setIrDataType(irDataType);
        // The new key has no id yet; IrStudyKeyViewModel.save later numbers all keys in list
        // order.
        IrStudyData.addKey(bean);
        // Reopens the key list with the same device, then closes this screen.
        openActivity(IrStudyKeyActivity.class, deviceBean, null);
        finish();
    }
}
