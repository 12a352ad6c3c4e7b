/*
 * Saves scanned devices by posting the whole list to the server and storing only what the server
 * sends back, so local rows hold the server's data rather than the scanned beans. On success it
 * opens the save-complete screen and closes. On failure it shows the error and the screen stays
 * open.
 */
package com.ixdavo.same.ui.device.add.vm.user;

import android.app.Application;

import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.same.bean.DeviceResponseBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.ui.device.add.SaveCompleteActivity;
import com.ixdavo.same.ui.device.add.vm.AutoScanDeviceViewModel;
import com.ixdavo.utils.RxUtils;

import java.util.List;

public class AutoScanDeviceUserViewModel extends AutoScanDeviceViewModel {

    public AutoScanDeviceUserViewModel(Application application) {
        super(application);
    }

    @Override
    public void saveData(List<RealDeviceBean> list) {
        showLoading();
        ObserverCallback observer = httpModel.addDeviceList(list)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<List<DeviceResponseBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<DeviceResponseBean>> response) {
                        hideLoading();
                        // Unlike the local-only variant, isSave becomes true only after the server
                        // accepts the list, so a failed request leaves it unchanged.
                        isSave = true;
                        // Each response entry pairs a real device with its child devices, and the
                        // two are written in that order.
                        for (DeviceResponseBean deviceBean : response.getData()) {
                            localModel.addRealDevice(deviceBean.getRealDevice());
                            localModel.addDeviceList(deviceBean.getDeviceList());
                        }
                        openActivity(SaveCompleteActivity.class);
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
