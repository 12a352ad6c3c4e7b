/*
 * Saves a batch of scanned devices straight into local storage without any network call, then
 * opens the save-complete screen and closes the current one.
 */
package com.ixdavo.same.ui.device.add.vm.builder;

import android.app.Application;

import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.same.ui.device.add.SaveCompleteActivity;
import com.ixdavo.same.ui.device.add.vm.AutoScanDeviceViewModel;
import com.ixdavo.utils.CommonUtils;

import java.util.List;

public class AutoScanDeviceBuilderViewModel extends AutoScanDeviceViewModel {

    public AutoScanDeviceBuilderViewModel(Application application) {
        super(application);
    }

    @Override
    public void saveData(List<RealDeviceBean> list) {
        isSave = true;
        for (RealDeviceBean bean : list) {
            localModel.addRealDevice(bean);

            for (DeviceBean deviceBean : bean.getDeviceList()) {
                // Each child device is given a new id from CommonUtils.getUuid before its list is
                // written, so the stored rows carry ids generated on the device.
                deviceBean.setDevUid(CommonUtils.getUuid());
            }

            localModel.addDeviceList(bean.getDeviceList());
        }
        openActivity(SaveCompleteActivity.class);
        finish();
    }
}
