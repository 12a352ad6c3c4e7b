/*
 * Adds, edits or deletes a device by calling the server first and changing local storage only
 * after the server reports success. Every request is registered with httpModel through
 * addCallback. Each failure path hides the loading indicator and shows the server's message
 * without finishing, so the screen stays open and local data is unchanged.
 */
package com.ixdavo.same.ui.device.add.vm.user;

import android.app.Application;

import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.same.bean.DeviceResponseBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.ui.device.add.SaveCompleteActivity;
import com.ixdavo.same.ui.device.add.vm.SaveDeviceViewModel;
import com.ixdavo.utils.RxUtils;

public class SaveDeviceUserViewModel extends SaveDeviceViewModel {

    public SaveDeviceUserViewModel(Application application) {
        super(application);
    }

    @Override
    public void addDevice(RealDeviceBean bean) {
        ObserverCallback observer = httpModel.addDevice(bean)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<DeviceResponseBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<DeviceResponseBean> response) {
                        hideLoading();
                        DeviceResponseBean responseBean = response.getData();
                        // The local copy comes from the server response, not from the bean passed
                        // in, so the stored fields match what the server saved.
                        RealDeviceBean realDeviceBean = responseBean.getRealDevice();
                        localModel.addRealDevice(realDeviceBean);
                        localModel.addDeviceList(responseBean.getDeviceList());
                        // The child list is attached to the real device so the completion screen
                        // receives one bean that also carries its child devices.
                        realDeviceBean.setDeviceList(responseBean.getDeviceList());
                        openActivity(SaveCompleteActivity.class, realDeviceBean);
                        finish();
                    }

                    @Override
                    public void onFail(String code, String errorMsg) {
                        hideLoading();
                        showToast(errorMsg);
                    }
                });

        httpModel.addCallback(observer);
    }

    @Override
    public void updateDevice(RealDeviceBean bean) {
        ObserverCallback observer = httpModel.updateRealDevice(bean)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<DeviceResponseBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<DeviceResponseBean> response) {
                        hideLoading();
                        // Here the response body is ignored: the edited bean passed in by the
                        // caller is what gets stored, together with its existing child list.
                        localModel.addRealDevice(bean);
                        localModel.addDeviceList(bean.getDeviceList());
                        showToast("修改成功");
                        finish();
                    }

                    @Override
                    public void onFail(String code, String errorMsg) {
                        hideLoading();
                        showToast(errorMsg);
                    }
                });

        httpModel.addCallback(observer);
    }

    @Override
    public void deleteDevice(RealDeviceBean bean) {
        // The server delete uses the house id from preferences, while the local delete below uses
        // the bean's own house id; both are keyed on the IEEE address.
        ObserverCallback observer = httpModel.deleteDevice(pref.getHouseId(), bean.getIeeeAddr())
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        hideLoading();
                        localModel.deleteRealDevice(bean);
                        localModel.deleteDeviceListForIeeAddr(bean.getHouseId(), bean.getIeeeAddr());
                        showToast("删除成功");
                        finish();
                    }

                    @Override
                    public void onFail(String code, String errorMsg) {
                        hideLoading();
                        showToast(errorMsg);
                    }
                });

        httpModel.addCallback(observer);
    }
}
