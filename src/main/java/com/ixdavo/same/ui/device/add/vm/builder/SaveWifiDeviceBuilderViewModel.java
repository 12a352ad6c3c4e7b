/*
 * Binds a gateway by writing it and its child devices to local storage, then routes on getMain: a
 * value of 1 opens the bind-complete screen by class name, and any other value opens the main
 * screen.
 */
package com.ixdavo.same.ui.device.add.vm.builder;

import android.app.Application;

import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.same.ui.device.add.vm.SaveGatewayAbsViewModel;

public class SaveWifiDeviceBuilderViewModel extends SaveGatewayAbsViewModel {

    public SaveWifiDeviceBuilderViewModel(Application application) {
        super(application);
    }

    @Override
    public void bind(RealDeviceBean gateway) {
        localModel.addRealDevice(gateway);
        localModel.addDeviceList(gateway.getDeviceList());
        if (gateway.getMain() == 1) {
            openActivity("com.ixdavo.ihome.ui.bind.BindGatewayCompleteActivity");
        } else {
            openActivity("com.ixdavo.ihome.ui.home.MainActivity");
        }
        showToast("添加成功");
        hideLoading();
        finish();
    }
}
