/*
 * Loads the device category list from the server, fills the parent adapter with it and lets
 * splitData fill the child adapter from the same list. A successful result is also cached in
 * preferences. On failure it shows the error and falls back to the cached list, so the picker can
 * still be filled after one earlier successful load.
 */
package com.ixdavo.same.ui.device.add.vm.builder;

import android.app.Application;

import com.ixdavo.bean.BaseResponse;
import com.ixdavo.same.bean.DeviceCategoryBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.ui.device.add.adapter.DeviceChildAdapter;
import com.ixdavo.same.ui.device.add.adapter.DeviceParentAdapter;
import com.ixdavo.same.ui.device.add.vm.DeviceCategoryViewModel;
import com.ixdavo.utils.RxUtils;

import java.util.List;

public class DeviceCategoryBuilderViewModel extends DeviceCategoryViewModel {

    public DeviceCategoryBuilderViewModel(Application application) {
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
                        // The cache is written before the adapters are filled, so the fallback in
                        // onFail reads the most recent list the server returned.
                        pref.putRealDeviceCategoryList(response.getData());
                        parentAdapter.setNewInstance(response.getData());
                        splitData(response.getData(), childAdapter);
                    }

                    @Override
                    public void onFail(String code, String errorMsg) {
                        hideLoading();
                        showToast(errorMsg);
                        List<DeviceCategoryBean> list = pref.getRealDeviceCategoryList();
                        // A null cache leaves both adapters as they were, and only the error toast
                        // is shown.
                        if (list != null) {
                            parentAdapter.setNewInstance(list);
                            splitData(list, childAdapter);
                        }
                    }
                });
        httpModel.addCallback(callback);
    }
}
