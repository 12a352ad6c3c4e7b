/*
 * Fills the adapter with the infrared remotes stored locally in localModel for the current house
 * and the given device's IEEE address.
 */
package com.ixdavo.same.ui.device.ir.vm;

import android.app.Application;

import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.same.ui.device.ir.adapter.IrAdapter;

public class IrViewModel extends MBaseViewModel {

    public IrViewModel(Application application) {
        super(application);
    }

    public void loadRemoteList(final IrAdapter adapter, final DeviceBean deviceBean) {
        adapter.setNewInstance(localModel.getIrRemoteList(pref.getHouseId(), deviceBean.getIeeeAddr()));
    }
}
