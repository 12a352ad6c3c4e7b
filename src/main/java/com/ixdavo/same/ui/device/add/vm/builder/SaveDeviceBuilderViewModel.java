/*
 * Adds, edits or deletes a device only in local storage, with no server call, then shows a message
 * or the completion screen and closes. addDevice is the only path here that assigns new UUIDs to
 * child devices; updateDevice keeps the ids already on the beans.
 */
package com.ixdavo.same.ui.device.add.vm.builder;

import android.app.Application;

import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.same.ui.device.add.SaveCompleteActivity;
import com.ixdavo.same.ui.device.add.vm.SaveDeviceViewModel;
import com.ixdavo.utils.CommonUtils;

public class SaveDeviceBuilderViewModel extends SaveDeviceViewModel {

    public SaveDeviceBuilderViewModel(Application application) {
        super(application);
    }

    @Override
    public void addDevice(RealDeviceBean bean) {
        localModel.addRealDevice(bean);
        for (DeviceBean deviceBean : bean.getDeviceList()) {
            deviceBean.setDevUid(CommonUtils.getUuid());
        }
        localModel.addDeviceList(bean.getDeviceList());
        // The bean, now carrying its newly generated child ids, is handed to the completion
        // screen.
        openActivity(SaveCompleteActivity.class, bean);
        finish();
    }

    @Override
    public void updateDevice(RealDeviceBean bean) {
        localModel.addRealDevice(bean);
        localModel.addDeviceList(bean.getDeviceList());
        showToast("修改成功");
        finish();
    }

    @Override
    public void deleteDevice(RealDeviceBean bean) {
        localModel.deleteRealDevice(bean);
        localModel.deleteDeviceListForIeeAddr(bean.getHouseId(), bean.getIeeeAddr());
        showToast("删除成功");
        finish();
    }

}
