/*
 * Base view model for infrared remotes on a gateway channel: it sends single key commands and
 * deletes a remote. Deletion removes the remote on the gateway first. Then, depending on
 * SameConfig.IS_BUILD, it deletes the device record locally, or through the server and then
 * locally. devNo, devCh, bean, localModel and httpModel come from the base classes.
 */
package com.ixdavo.same.ui.device.ir.vm;

import android.app.Application;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.same.SameConfig;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.ui.device.base.DeviceViewModel;
import com.ixdavo.utils.RxUtils;

public class IrDeviceViewModel extends DeviceViewModel {

    public IrDeviceViewModel(Application application) {
        super(application);
    }

    @Override
    public void devInfoDealer(JSONObject report, boolean isControl) {

    }

    public void ctrlIr(int key) {
        showLoading();
        IotHelper.getInstance().ctrlIr(this, devNo, devCh, key, new ICallback() {
            @Override
            public void onSuccess(JSONObject report) {
                hideLoading();
            }

            @Override
            public void onError(JSONObject devs, String error, int code) {
                hideLoading();
                showToast("控制失败");
            }
        });
    }

    public void delRemote() {
        showLoading();
        IotHelper.getInstance().delRemote(this, devNo, devCh, new ICallback() {
            @Override
            public void onSuccess(JSONObject report) {
                deleteRemote();
            }

            @Override
            public void onError(JSONObject devs, String error, int code) {
                hideLoading();
                // 104: still delete the device locally
                if (code == 104) {
                    deleteRemote();
                } else {
                    showToast("删除失败");
                }
            }
        });
    }

    private void deleteRemote() {
        // Builder builds delete only the local record. Other builds first ask the server to delete
        // the child device by house id and device uid.
        if (SameConfig.IS_BUILD) {
            deleteRemoteForBuilder();
        } else {
            deleteRemoteForUser();
        }
    }

    private void deleteRemoteForBuilder() {
        hideLoading();
        localModel.deleteDevice(bean);
        showToast("删除成功");
        finish();
    }

    /**
     * 网络删除子设备
     */
    private void deleteRemoteForUser() {
        ObserverCallback<BaseResponse> callBack = httpModel.deleteChildDevice(pref.getHouseId(), bean.getDevUid())
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        // The local record is removed only after the server confirms, so a server
                        // failure leaves it in place.
                        hideLoading();
                        localModel.deleteDevice(bean);
                        showToast("删除成功");
                        finish();
                    }

                    @Override
                    public void onFail(String code, String error) {
                        hideLoading();
                        showToast(error);
                    }
                });
        httpModel.addCallback(callBack);
    }
}
