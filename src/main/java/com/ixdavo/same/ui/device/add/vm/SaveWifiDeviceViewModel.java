/*
 * Adds, updates and deletes a Wi-Fi device record, first on the server through httpModel and then
 * in localModel, closing the screen on success. With SameConfig.IS_BUILD set, each operation skips
 * the server and only writes to or deletes from localModel. Every request runs through
 * RxUtils.io2main() and is registered with httpModel.addCallback. On failure it hides loading and
 * shows the server message.
 */
package com.ixdavo.same.ui.device.add.vm;

import android.app.Application;

import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.same.SameConfig;
import com.ixdavo.same.bean.DeviceResponseBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.ui.device.add.SaveCompleteActivity;
import com.ixdavo.utils.RxUtils;

public class SaveWifiDeviceViewModel extends SaveViewModel {
    public SaveWifiDeviceViewModel(Application application) {
        super(application);
    }

    /**
     * The local-only path stores the device and returns without finishing the screen. On success
     * the bean returned by the server, not the one sent, is stored. Its device list is attached to
     * it before it is passed to SaveCompleteActivity, so that screen receives the devices together
     * with the real device.
     */
    @Override
    public void addDevice(RealDeviceBean realDeviceBean) {
        if (SameConfig.IS_BUILD) {
            hideLoading();
            localModel.addRealDevice(realDeviceBean);
            localModel.addDeviceList(realDeviceBean.getDeviceList());
            return;
        }
        ObserverCallback<BaseResponse<DeviceResponseBean>> observerCallback =
                (ObserverCallback<BaseResponse<DeviceResponseBean>>) httpModel.addDevice(realDeviceBean)
                        .compose(RxUtils.io2main())
                        .subscribeWith(new ObserverCallback<BaseResponse<DeviceResponseBean>>() {
                            @Override
                            public void onSuccess(BaseResponse<DeviceResponseBean> response) {
                                hideLoading();
                                DeviceResponseBean deviceResponseBean = response.getData();
                                // This local variable shadows the parameter, so every line below
                                // uses the server's copy.
                                RealDeviceBean realDeviceBean = deviceResponseBean.getRealDevice();
                                localModel.addRealDevice(realDeviceBean);
                                localModel.addDeviceList(deviceResponseBean.getDeviceList());
                                realDeviceBean.setDeviceList(deviceResponseBean.getDeviceList());
                                openActivity(SaveCompleteActivity.class, realDeviceBean);
                                finish();
                            }

                            @Override
                            public void onFail(String code, String errorMsg) {
                                hideLoading();
                                showToast(errorMsg);
                            }
                        });
        httpModel.addCallback(observerCallback);
    }

    /**
     * As in addDevice, the local-only path returns without finishing the screen. After a server
     * success the bean that was sent is written to localModel, because the response data is never
     * read.
     */
    @Override
    public void updateDevice(RealDeviceBean realDeviceBean) {
        if (SameConfig.IS_BUILD) {
            hideLoading();
            localModel.addRealDevice(realDeviceBean);
            localModel.addDeviceList(realDeviceBean.getDeviceList());
            return;
        }
        ObserverCallback<BaseResponse<DeviceResponseBean>> observerCallback =
                (ObserverCallback<BaseResponse<DeviceResponseBean>>) httpModel.updateRealDevice(realDeviceBean)
                        .compose(RxUtils.io2main())
                        .subscribeWith(new ObserverCallback<BaseResponse<DeviceResponseBean>>() {
                            @Override
                            public void onSuccess(BaseResponse<DeviceResponseBean> response) {
                                hideLoading();
                                localModel.addRealDevice(realDeviceBean);
                                localModel.addDeviceList(realDeviceBean.getDeviceList());
                                showToast("修改成功");
                                finish();
                            }

                            @Override
                            public void onFail(String code, String errorMsg) {
                                hideLoading();
                                showToast(errorMsg);
                            }
                        });
        httpModel.addCallback(observerCallback);
    }

    /**
     * The server request uses pref.getHouseId(), while the local delete uses the device's own
     * getHouseId(); the two agree only when the device belongs to the current house. Unlike add
     * and update, the local-only path finishes the screen.
     */
    @Override
    public void deleteDevice(RealDeviceBean realDeviceBean) {
        if (SameConfig.IS_BUILD) {
            hideLoading();
            localModel.deleteRealDevice(realDeviceBean);
            localModel.deleteDeviceListForIeeAddr(realDeviceBean.getHouseId(), realDeviceBean.getIeeeAddr());
            finish();
            return;
        }
        ObserverCallback<BaseResponse> observerCallback = (ObserverCallback<BaseResponse>)
                httpModel.deleteDevice(pref.getHouseId(), realDeviceBean.getIeeeAddr())
                        .compose(RxUtils.io2main())
                        .subscribeWith(new ObserverCallback<BaseResponse>() {
                            @Override
                            public void onSuccess(BaseResponse response) {
                                hideLoading();
                                localModel.deleteRealDevice(realDeviceBean);
                                localModel.deleteDeviceListForIeeAddr(realDeviceBean.getHouseId(), realDeviceBean.getIeeeAddr());
                                showToast("删除成功");
                                finish();
                            }

                            @Override
                            public void onFail(String code, String errorMsg) {
                                hideLoading();
                                showToast(errorMsg);
                            }
                        });
        httpModel.addCallback(observerCallback);
    }
}
