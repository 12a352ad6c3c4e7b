/*
 * Keeps the locally stored real-device list for the current house in step with the server, and
 * answers child-device lookups from local data only. getRealDeviceList fetches the list for the
 * preference's house id, replaces the stored rows and then asks the tab view to refresh.
 * getChildList picks the IR query or the general query by product key.
 */
package com.ixdavo.ihome.ui.mine.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.same.widget.RealDeviceTabView;
import com.ixdavo.utils.DeviceUtils;
import com.ixdavo.utils.RxUtils;

import java.util.ArrayList;
import java.util.List;

public class RealDeviceListViewModel extends MBaseViewModel {
    public RealDeviceListViewModel(@NonNull Application application) {
        super(application);
    }

    public void getRealDeviceList(RealDeviceTabView tabDevice) {
        // Read once so the delete below clears rows for the same house the request was made for,
        // even if the preference changes while the request is in flight.
        long houseId = pref.getHouseId();
        ObserverCallback disposable = httpModel.getRealDeviceList(houseId)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<List<RealDeviceBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<RealDeviceBean>> listBaseResponse) {
                        List<RealDeviceBean> realDeviceList = listBaseResponse.getData();
                        // Deleting before inserting means devices removed on the server do not
                        // linger locally beside the new list.
                        localModel.deleteRealDeviceList(houseId);
                        localModel.addRealDeviceList(realDeviceList);
                        // Runs only after the store has been rewritten.
                        tabDevice.refreshTab();
                    }

                    @Override
                    public void onFail(String code, String errorMsg) {
                    }
                });
        httpModel.addCallback(disposable);
    }

    /**
     * Returns devices linked to the given IEEE address in the current house. For IR product keys
     * the result is always a new list, empty when the IR query returns null; otherwise the store's
     * result is returned as is.
     */
    public List<DeviceBean> getChildList(String productKey, String ieeeAddr) {
        if (DeviceUtils.isIr(productKey)) {
            List<DeviceBean> irDeviceList = localModel.getIrDeviceByIeee(pref.getHouseId(), ieeeAddr, true);
            List<DeviceBean> deviceBeans = new ArrayList<>();
            if (irDeviceList != null) {
                deviceBeans.addAll(irDeviceList);
            }
            return deviceBeans;
        } else {
            return localModel.getDeviceListByIeee(pref.getHouseId(), ieeeAddr);
        }
    }
}
