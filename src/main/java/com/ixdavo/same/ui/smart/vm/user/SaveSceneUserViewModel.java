/*
 * Saves and deletes a scene by keeping the gateway and the server in step: the IotHelper gateway
 * call comes first, and the next step runs only from its success callback. Saving builds one
 * command array from the scene's devices. On a partial failure it flags a resave through
 * isReSaveTask and reSaveTask. Deleting skips every remote call for a scene that is missing from
 * local storage. The parent's sceneBean field supplies the scene number used for saving and the
 * uid used for the server calls.
 */
package com.ixdavo.same.ui.smart.vm.user;

import android.app.Application;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.db.SceneBean;
import com.ixdavo.bean.db.SceneDeviceBean;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.ui.smart.vm.SaveSceneViewModel;
import com.ixdavo.utils.RxUtils;

import java.util.List;

public class SaveSceneUserViewModel extends SaveSceneViewModel {

    public SaveSceneUserViewModel(Application application) {
        super(application);
    }

    @Override
    public void addSceneToGateway(List<SceneDeviceBean> sceneDeviceList) {
        // The indicator shown here is hidden either by the gateway error callback below or by
        // saveData's callbacks.
        showLoading();
        addScene(sceneDeviceList);
    }

    @Override
    public void deleteScene(int sceneNo) {
        // scene not stored locally: nothing to delete
        if (localModel.getScene(pref.getHouseId(), sceneNo) == null) {
            // Closes without showing loading and without calling the gateway or the server.
            finish();
            return;
        }
        showLoading();
        // Uses the sceneNo argument for the gateway but the sceneBean field's uid for the server
        // request, so both must refer to the same scene.
        IotHelper.getInstance().delScene(this, sceneNo, new ICallback() {
            @Override
            public void onSuccess(JSONObject data) {
                requestDeleteScene();
            }

            @Override
            public void onError(JSONObject data, String mn, int code) {
                hideLoading();
                // A gateway failure stops here, leaving the server and local copies as they were.
                showToast("保存失败");
            }
        });
    }

    @Override
    public void saveData() {
        // Posts the sceneBean field; the returned scene, not the local field, supplies the house
        // id and scene uid that key its stored device list.
        ObserverCallback<BaseResponse<SceneBean>> callback = this.httpModel.addScene(sceneBean)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<SceneBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<SceneBean> response) {
                        showToast("场景保存成功");
                        hideLoading();
                        localModel.addScene(response.getData());
                        localModel.addSceneDeviceList(response.getData().getHouseId(), response.getData().getSceneUid(), response.getData().getDevList());
                        finish();
                    }

                    @Override
                    public void onFail(String code, String errorMsg) {
                        showToast(errorMsg);
                        hideLoading();
                    }
                });
        httpModel.addCallback(callback);
    }

    private void addScene(List<SceneDeviceBean> sceneDeviceList) {
        JSONArray cmdArray = new JSONArray();
        for (SceneDeviceBean device : sceneDeviceList) {
            // Commands from all devices are flattened into one array in device order; for example,
            // devices giving 2 and 3 commands produce 5 entries.
            cmdArray.addAll(this.getCommand(device));
        }
        // Sets a timeout of 30 on the shared IotHelper instance, then saves under the sceneBean
        // field's scene number.
        IotHelper.getInstance().setTimeout(30).saveScene(this, sceneBean.getSceneNo(), cmdArray, new ICallback() {
            @Override
            public void onSuccess(JSONObject data) {
                addScene();
            }

            @Override
            public void onError(JSONObject data, String mn, int code) {
                hideLoading();
                // saveError collects the devices that failed into failList
                saveError(data, sceneDeviceList);
                // Tells a partial failure from a total one. If any devices failed, isReSaveTask is
                // set and reSaveTask is posted with null so observers can offer a resave. If none
                // were recorded, only the generic failure toast is shown.
                if (failList.size() > 0) {
                    showToast("部分设备保存失败");
                    isReSaveTask.set(true);
                    reSaveTask.postValue(null);
                } else {
                    showToast("场景保存失败");
                }
            }
        });
    }

    private void requestDeleteScene() {
        // Reached only from the gateway delete success, so the loading indicator stays up until
        // this request finishes either way.
        ObserverCallback<BaseResponse> callback = httpModel.deleteScene(pref.getHouseId(), sceneBean.getSceneUid())
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        hideLoading();
                        // The local row is removed only after both the gateway and the server have
                        // accepted the delete.
                        localModel.deleteScene(sceneBean);
                        finish();
                    }

                    @Override
                    public void onFail(String code, String errorMsg) {
                        hideLoading();
                        showToast(errorMsg);
                    }
                });
        httpModel.addCallback(callback);
    }

}
