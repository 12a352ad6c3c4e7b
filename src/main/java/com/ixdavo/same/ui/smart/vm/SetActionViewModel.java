/*
 * Gives the action setup screen a lookup of one local device by house id and device uid.
 */
package com.ixdavo.same.ui.smart.vm;

import android.app.Application;

import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.same.ui.base.MBaseViewModel;

public class SetActionViewModel extends MBaseViewModel {

    public SetActionViewModel(Application application) {
        super(application);
    }

    public DeviceBean getDevice(long houseId, String devUid) {
        return localModel.getDevice(houseId, devUid);
    }
}
