/*
 * Abstract base for the device save view models. Subclasses implement addDevice, updateDevice and
 * deleteDevice, while this class supplies the child-device lookup, a default isBindSuccess and the
 * house unbinding request. It relies on localModel, pref, httpModel and the screen helpers
 * inherited from MBaseViewModel.
 */
package com.ixdavo.same.ui.device.add.vm;

import android.app.Application;

import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.same.ui.device.add.constant.GatewayBindData;
import com.ixdavo.utils.DeviceUtils;
import com.ixdavo.utils.RxUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class SaveViewModel extends MBaseViewModel {

    public SaveViewModel(Application application) {
        super(application);
    }

    /**
     * 返回子设备列表
     */
    public List<DeviceBean> getChildList(String devType, String ieeeAddr) {
        // For IR types the local result is copied into a new list, so a null result becomes an
        // empty list; other types return the localModel result unchanged.
        if (DeviceUtils.isIr(devType)) {
            List<DeviceBean> list = localModel.getIrDeviceByIeee(pref.getHouseId(), ieeeAddr, true);
            List<DeviceBean> irList = new ArrayList<>();
            if (list != null) {
                irList.addAll(list);
            }
            return irList;
        } else {
            return localModel.getDeviceListByIeee(pref.getHouseId(), ieeeAddr);
        }
    }

    /**
     * 是否绑定成功
     */
    public boolean isBindSuccess() {
        // Default for subclasses without a multi-step bind; SaveGatewayViewModel overrides it.
        return false;
    }

    /**
     * 添加设备
     */
    public abstract void addDevice(RealDeviceBean realDeviceBean);

    /**
     * 更新设备
     */
    public abstract void updateDevice(RealDeviceBean realDeviceBean);

    /**
     * 删除设备
     */
    public abstract void deleteDevice(RealDeviceBean realDeviceBean);

    /**
     * Deletes the user's current house on the server. On success it clears the default house
     * config, also clears the gateway IoT config unless GatewayBindData.isSubGateway is set, then
     * returns to the main screen.
     */
    public void unbindHouse() {
        showLoading();
        ObserverCallback<BaseResponse> observerCallback = (ObserverCallback<BaseResponse>) httpModel
                .deleteUserHouse(pref.getAppUserId(), pref.getHouseId())
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse>() {
                    @Override public void onSuccess(BaseResponse response) {
                        hideLoading();
                        deleteDefaultHouseConfig();
                        if (!GatewayBindData.isSubGateway) {
                            clearGwIotConfig();
                        }
                        openActivity("com.ixdavo.ihome.ui.home.MainActivity");
                        finish();
                    }

                    @Override public void onFail(String code, String errorMsg) {
                        hideLoading();
                        showToast(errorMsg);
                    }
                });
        httpModel.addCallback(observerCallback);
    }
}
