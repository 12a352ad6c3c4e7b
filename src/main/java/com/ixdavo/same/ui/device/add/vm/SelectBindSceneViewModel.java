/*
 * Lets the user pick a scene for the target device to trigger, then either configures it on the
 * gateway or returns the choice as is. getSceneList fills the adapter with the current house's
 * scenes. bind with isBind true sends a scene config for the scene's number to the target's
 * gateway number and channel. On success it adds the scene's uid to the device's bind list, saves
 * the device and finishes with both objects. With isBind false it finishes at once through the
 * private two-argument bind.
 */
package com.ixdavo.same.ui.device.add.vm;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.bean.db.SceneBean;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.ConfigSceneInfo;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.same.ui.smart.adapter.SceneAdapter;

/**
 * 配对 - 选择场景
 *
 */
public class SelectBindSceneViewModel extends MBaseViewModel {

    public SelectBindSceneViewModel(@NonNull Application application) {
        super(application);
    }

    public void getSceneList(SceneAdapter sceneAdapter) {
        sceneAdapter.setNewInstance(localModel.getSceneList(pref.getHouseId()));
    }

    public void bind(DeviceBean targetBean, SceneBean bindScene,boolean isBind) {
        if (isBind){
            // The config carries the scene's number with group id 0; it is built before the
            // gateway check below, so it is discarded when that check fails.
            ConfigSceneInfo configSceneInfo = new ConfigSceneInfo();
            configSceneInfo.setSceneId(bindScene.getSceneNo());
            configSceneInfo.setGroupId(0);
            GatewayDeviceInfo gatewayDeviceInfo = targetBean.getGatewayDeviceInfo();
            // A target with no gateway info cannot be addressed, so the method returns with no
            // loading, no toast and no result.
            if (gatewayDeviceInfo == null) return;
            showLoading();
            IotHelper.getInstance()
                    .setConfig(this,
                            gatewayDeviceInfo.getDevNo(),
                            gatewayDeviceInfo.getDevCh(),
                            configSceneInfo,
                            new ICallback() {
                                @Override
                                public void onSuccess(JSONObject callbackBean) {
                                    hideLoading();
                                    // This updates the gateway info object taken from targetBean,
                                    // which is then saved and returned, so the stored device lists
                                    // the scene's uid.
                                    gatewayDeviceInfo.setBindList(bindScene.getSceneUid());
                                    localModel.addDevice(targetBean);
                                    bind(targetBean,bindScene);
                                }
                                @Override
                                public void onError(JSONObject callbackBean,String message, int code) {
                                    hideLoading();
                                    // On failure nothing is saved and no result is set, so the
                                    // screen stays open for another try.
                                    showToast("配对失败");
                                }
                            });
        }else {
            bind(targetBean,bindScene);
        }
    }

    /**
     * This overload differs from the public bind only by its parameters; it puts the device under
     * "target_bean" and the scene under "bind_scene" and finishes with RESULT_OK.
     */
    private void bind(DeviceBean targetBean, SceneBean bindScene) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("target_bean",targetBean);
        bundle.putParcelable("bind_scene",bindScene);
        finish(Activity.RESULT_OK,bundle);
    }
}
