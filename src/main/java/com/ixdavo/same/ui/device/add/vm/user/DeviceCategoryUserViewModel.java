/*
 * Fetches device categories from the server and fills the parent adapter, while splitData fills
 * the child adapter from the same list. Nothing is cached, so a failed request only hides the
 * loading indicator and shows the error, leaving both adapters as they were.
 */
package com.ixdavo.same.ui.device.add.vm.user;

import android.app.Application;

import com.ixdavo.bean.BaseResponse;
import com.ixdavo.same.bean.DeviceCategoryBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.ui.device.add.adapter.DeviceChildAdapter;
import com.ixdavo.same.ui.device.add.adapter.DeviceParentAdapter;
import com.ixdavo.same.ui.device.add.vm.DeviceCategoryViewModel;
import com.ixdavo.utils.RxUtils;

import java.util.List;

public class DeviceCategoryUserViewModel extends DeviceCategoryViewModel {

    public DeviceCategoryUserViewModel(Application application) {
        super(application);
    }

    @Override
    public void loadCategory(DeviceParentAdapter parentAdapter, DeviceChildAdapter childAdapter) {
        showLoading();
        ObserverCallback callback = httpModel.deviceTypeList()
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<List<DeviceCategoryBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<DeviceCategoryBean>> response) {
                        hideLoading();
                        parentAdapter.setNewInstance(response.getData());
                        // splitData runs after the parent adapter is filled and receives the same
                        // list, so both levels are built from one response.
                        splitData(response.getData(), childAdapter);
                    }

                    @Override
                    public void onFail(String code, String errorMsg) {
                        hideLoading();
                        showToast(errorMsg);
                    }
                });
        httpModel.addCallback(callback);
    }
}
