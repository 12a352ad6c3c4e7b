/*
 * Lets the user pick another device for the target device to drive, then either links the two on
 * the gateway or hands the choice straight back. getDeviceList fills the adapter with the current
 * house's devices of the requested types. bind with isBind true sends the target's and the chosen
 * device's gateway number and channel to IotHelper.setBind. Only on success does it record the
 * link locally and finish the screen with both devices. With isBind false it finishes with both
 * devices and sends no gateway command.
 */
package com.ixdavo.same.ui.device.add.vm;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.same.ui.device.add.adapter.BindDeviceAdapter;

import java.util.List;

/**
 * 配对 - 该设备联动其他用电设备
 *
 */
public class SelectBindDeviceViewModel extends MBaseViewModel {

    public SelectBindDeviceViewModel(@NonNull Application application) {
        super(application);
    }

    public void getDeviceList(BindDeviceAdapter adapter, List<String> devTypes) {
        // Replaces the adapter's whole list with the current house's devices whose type is in
        // devTypes, so repeated calls never append duplicates.
        adapter.setNewInstance(localModel.getDeviceListByTypes(pref.getHouseId(),devTypes,0,1));
    }

    public void bind(DeviceBean targetBean, DeviceBean bindBean,boolean isBind) {
        if (isBind){
            GatewayDeviceInfo gatewayDeviceInfo = targetBean.getGatewayDeviceInfo();
            GatewayDeviceInfo gatewayDeviceInfo1 = bindBean.getGatewayDeviceInfo();
            // Both devices need gateway info, since the command is addressed by device number and
            // channel; if either lacks it, the method returns silently with no loading, no result
            // and the screen still open.
            if (gatewayDeviceInfo==null || gatewayDeviceInfo1 == null) return;
            showLoading();
            IotHelper.getInstance()
                    .setBind(this,
                            gatewayDeviceInfo.getDevNo(),
                            gatewayDeviceInfo.getDevCh(),
                            gatewayDeviceInfo1.getDevNo(),
                            gatewayDeviceInfo1.getDevCh(),
                            new ICallback() {
                                @Override
                                public void onSuccess(JSONObject callbackBean) {
                                    hideLoading();
                                    // The chosen device's uid is written into the target's bind
                                    // list and saved before finishing, so the local record matches
                                    // what the gateway accepted.
                                    targetBean.getGatewayDeviceInfo().setBindList(bindBean.getDevUid());
                                    localModel.addDevice(targetBean);
                                    setResult(targetBean,bindBean);
                                }
                                @Override
                                public void onError(JSONObject callbackBean,String message, int code) {
                                    hideLoading();
                                    // A failed pairing stores nothing and sets no result, so the
                                    // user stays on the screen and can try again.
                                    showToast("配对失败");
                                }
                            });
        }else {
            // Without isBind the pair is returned as chosen, letting the caller handle it without
            // touching the gateway.
            setResult(targetBean,bindBean);
        }
    }

    /**
     * The caller reads the two devices back under the keys "target_bean" and "bind_bean".
     */
    private void setResult(DeviceBean targetBean, DeviceBean bindBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("target_bean",targetBean);
        bundle.putParcelable("bind_bean",bindBean);
        finish(Activity.RESULT_OK,bundle);
    }
}
