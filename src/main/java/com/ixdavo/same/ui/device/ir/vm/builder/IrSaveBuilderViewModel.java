package com.ixdavo.same.ui.device.ir.vm.builder;

import android.app.Application;
import android.text.TextUtils;

import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.same.ui.device.add.SaveCompleteActivity;
import com.ixdavo.same.ui.device.ir.vm.IrSaveViewModel;
import com.ixdavo.utils.CommonUtils;

/**
 * Installer app: the remote the hub added is stored in the local database only.
 */
public class IrSaveBuilderViewModel extends IrSaveViewModel {

    public IrSaveBuilderViewModel(Application application) {
        super(application);
    }

    @Override
    public void addDevice(final DeviceBean bean) {
        if (TextUtils.isEmpty(bean.getDevUid())) {
            bean.setDevUid(CommonUtils.getUuid());
        }
        localModel.addDevice(bean);
        hideLoading();
        isSaved = true;
        openActivity(SaveCompleteActivity.class, true, bean);
    }
}
