/*
 * Drives the scene list screen. Loading needs a house id above 0 and an intranet gateway, and the
 * loading indicator is shown only on the first load. Running a scene requires that it exists
 * locally before the gateway is called. Deleting a scene asks the gateway first and passes local
 * removal to the subclass's deleteScene only after success. checkSceneLinkage finds the devices
 * whose bind list references a scene.
 */
package com.ixdavo.same.ui.smart.vm;

import android.app.Application;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.bean.db.SceneBean;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.same.ui.smart.adapter.SceneAdapter;
import com.ixdavo.utils.CommonUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class SceneViewModel extends MBaseViewModel {
    /**
     * Cleared on the first load that passes the house and gateway checks, so later refreshes do
     * not show the loading indicator.
     */
    private boolean isFirstLoad = true;

    public SceneViewModel(Application application) {
        super(application);
    }

    /**
     * 获取场景列表
     */
    public void loadSceneList(SceneAdapter adapter) {
        if (pref.getHouseId() <= 0) return;
        // 没有内网网关不加载
        if (!hasGateway()) return;
        if (isFirstLoad) {
            isFirstLoad = false;
            showLoading();
        }
        getSceneList(adapter);
    }

    public abstract void getSceneList(SceneAdapter adapter);

    /**
     * 场景是否已经存在
     */
    public boolean isSceneExit(int sceneNo) {
        SceneBean sceneBean = localModel.getScene(pref.getHouseId(), sceneNo);
        return sceneBean != null;
    }

    /**
     * 执行场景
     */
    public void ctrlScene(int sceneNo) {
        // Scenes are looked up locally by number, and an unconfigured scene never reaches the
        // gateway.
        if (!isSceneExit(sceneNo)) {
            showToast("场景未配置");
            return;
        }
        showLoading();
        IotHelper.getInstance().ctrlScene(this, sceneNo, new ICallback() {
            @Override
            public void onSuccess(JSONObject object) {
                hideLoading();
                showToast("控制成功");
            }

            @Override
            public void onError(JSONObject errorObject, String action, int errorCode) {
                // On failure only the loading indicator is hidden; no message is shown.
                hideLoading();
            }
        });
    }

    public void delScene(SceneAdapter adapter, SceneBean sceneBean) {
        showLoading();
        IotHelper.getInstance().delScene(this, sceneBean.getSceneNo(), new ICallback() {
            @Override
            public void onSuccess(JSONObject object) {
                // Local removal, including hiding the loading indicator, is left to the subclass;
                // this call is made only after the gateway confirms the delete.
                deleteScene(adapter, sceneBean);
            }

            @Override
            public void onError(JSONObject errorObject, String action, int errorCode) {
                hideLoading();
                showToast("删除失败");
            }
        });
    }

    public abstract void deleteScene(SceneAdapter adapter, SceneBean sceneBean);

    /**
     * 查看情景联动
     */
    public List<RealDeviceBean> checkSceneLinkage(SceneBean sceneBean) {
        // Matches the scene uid against each device's separated bind list and collects one real
        // device per IEEE address. Several logical devices sharing an address add their physical
        // device only once, in the order they are first found.
        String sceneUid = sceneBean.getSceneUid();
        List<DeviceBean> devices = localModel.getDeviceList(pref.getHouseId());
        List<RealDeviceBean> realDevices = new ArrayList<>();
        List<String> ieeeAddrs = new ArrayList<>();
        if (devices != null) {
            for (DeviceBean bean : devices) {
                String ieeeAddr = bean.getIeeeAddr();
                GatewayDeviceInfo gatewayDeviceInfo = bean.getGatewayDeviceInfo();
                if (gatewayDeviceInfo != null) {
                    String[] triggerSceneList = CommonUtils.getSeparatorArr(gatewayDeviceInfo.getBindList());
                    List<String> triggerSceneStrs = new ArrayList<>(Arrays.asList(triggerSceneList));
                    if (triggerSceneStrs.contains(sceneUid)) {
                        //已经提出来过了
                        if (ieeeAddrs.contains(ieeeAddr)) {
                            continue;
                        }
                        ieeeAddrs.add(ieeeAddr);
                        RealDeviceBean realDevice = localModel.getRealDevice(pref.getHouseId(), ieeeAddr);
                        realDevices.add(realDevice);
                    }
                }
            }
        }
        return realDevices;
    }

}
