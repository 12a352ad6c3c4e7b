/*
 * Sends a scene's device commands to the gateway in pages of up to ten, each page in its own
 * request. When the last page is answered, the inherited no-argument addScene is called. On a
 * resend, only the devices marked failed are sent, or the scene is saved locally when none failed.
 * saveData stores the scene and its device list under one uid. deleteScene removes the scene on
 * the gateway before removing it locally.
 */
package com.ixdavo.same.ui.smart.vm.builder;

import android.app.Application;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ixdavo.bean.db.SceneDeviceBean;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.same.ui.smart.vm.SaveSceneViewModel;
import com.ixdavo.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class SaveSceneBuilderViewModel extends SaveSceneViewModel {
    public int mPageNo;

    public SaveSceneBuilderViewModel(Application application) {
        super(application);
    }

    //下发保存场景（每次下发10个设备）
    @Override
    public void addSceneToGateway(List<SceneDeviceBean> taskBeans) {
        showLoading();
        if (isReSaveTask.get()) {
            List<SceneDeviceBean> errorList = new ArrayList<>();
            for (SceneDeviceBean bean : taskBeans) {
                if (bean.isFail()) {
                    errorList.add(bean);
                }
            }
            if (errorList.size() == 0) {
                saveData();
            } else {
                // Resent failed devices use the same (size - 1) / 10, so 20 failed devices give
                // two full pages.
                addScene(0, 0, (errorList.size() - 1) / 10, errorList);
            }
        } else {
            // An empty device list gives (0 - 1) / 10 = 0, so one page with an empty parameter
            // array is still sent.
            addScene(0, 0, (taskBeans.size() - 1) / 10, taskBeans);
        }
    }

    @Override
    public void deleteScene(int sceneNo) {
        // A scene that was never stored locally closes the page without contacting the gateway.
        if (localModel.getScene(pref.getHouseId(), sceneNo) == null) {
            finish();
            return;
        }
        showLoading();
        IotHelper.getInstance().delScene(this, sceneNo, new ICallback() {
            @Override
            public void onError(JSONObject errorObject, String action, int errorCode) {
                // On a gateway error the local scene is kept, so local storage and the gateway
                // stay consistent.
                hideLoading();
                showToast("保存失败");
            }

            @Override
            public void onSuccess(JSONObject json) {
                hideLoading();
                // The local delete uses the view model's sceneBean, not a lookup by sceneNo.
                localModel.deleteScene(sceneBean);
                finish();
            }
        });
    }

    @Override
    public void saveData() {
        if (TextUtils.isEmpty(sceneBean.getSceneUid())) {
            sceneBean.setSceneUid(CommonUtils.getUuid());
        }
        // Each device is stamped with the scene uid before the list is stored, so it links to the
        // scene row.
        for (SceneDeviceBean taskBean : sceneBean.getDevList()) {
            taskBean.setSceneUid(sceneBean.getSceneUid());
        }
        localModel.addScene(sceneBean);
        localModel.addSceneDeviceList(sceneBean.getHouseId(), sceneBean.getSceneUid(), sceneBean.getDevList());
        hideLoading();
        showToast("场景保存成功");
        finish();
    }

    private void addScene(int start, int pageNo, int endPage, List<SceneDeviceBean> taskBeans) {
        int end = Math.min(start + 10, taskBeans.size());
        JSONArray param = new JSONArray();
        for (int i = start; i < end; i++) {
            param.addAll(getCommand(taskBeans.get(i)));
        }
        // The timeout is set on the helper before every page. The page number goes out without any
        // offset, starting at 0.
        IotHelper.getInstance().setTimeout(30).saveScene(this,
                pageNo, sceneBean.getSceneNo(), param, new ICallback() {
            @Override
            public void onError(JSONObject errorObject, String action, int errorCode) {
                // If saveError accepts the error, the next page is still sent. Otherwise the chain
                // stops with a failure toast.
                if (saveError(errorObject, taskBeans)) {
                    sendContinue(end, pageNo, endPage, taskBeans);
                } else {
                    hideLoading();
                    showToast("场景保存失败");
                }
            }

            @Override
            public void onSuccess(JSONObject json) {
                sendContinue(end, pageNo, endPage, taskBeans);
            }
        });
    }

    //下发下一页，全部下发完毕后保存场景
    private void sendContinue(int start, int pageNo, int endPage, List<SceneDeviceBean> taskBeans) {
        // For example, 15 devices give endPage 1: page 0 covers devices 0 to 9, page 1 covers
        // devices 10 to 14, and then addScene() runs.
        if (pageNo < endPage) {
            addScene(start, pageNo + 1, endPage, taskBeans);
        } else {
            addScene();
        }
    }
}
