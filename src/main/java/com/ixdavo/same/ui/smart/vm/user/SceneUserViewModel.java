/*
 * Loads the current house's scene list from the server into local storage and shows it. It also
 * deletes a single scene on the server before removing it locally and from the adapter. The list
 * request runs its callbacks on the io thread, so the database is rewritten there and only the
 * adapter update is posted to the main thread. The adapter receives the list as read back from
 * local storage, not the raw response.
 */
package com.ixdavo.same.ui.smart.vm.user;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.db.SceneBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.ui.smart.adapter.SceneAdapter;
import com.ixdavo.same.ui.smart.vm.SceneViewModel;
import com.ixdavo.utils.RxUtils;

import java.util.List;

public class SceneUserViewModel extends SceneViewModel {

    public SceneUserViewModel(Application application) {
        super(application);
    }

    @Override
    public void getSceneList(SceneAdapter adapter) {
        // io2io keeps onSuccess on the io thread, which is why the adapter update below has to be
        // posted to the main looper.
        ObserverCallback<BaseResponse<List<SceneBean>>> callback = httpModel.getSceneList(pref.getHouseId())
                .compose(RxUtils.io2io())
                .subscribeWith(new ObserverCallback<BaseResponse<List<SceneBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<SceneBean>> response) {
                        hideLoading();
                        // Wipes the house's stored scenes first so that scenes removed on the
                        // server do not linger; the loop and addSceneList then refill the store.
                        localModel.deleteSceneList(pref.getHouseId());
                        List<SceneBean> sceneList = response.getData();
                        for (SceneBean scene : sceneList) {
                            // A scene with a null or empty device list is flagged, so a scene with
                            // 0 devices gets true. Its devices are stored under the house id and
                            // scene uid either way.
                            scene.setError(scene.getDevList() == null || scene.getDevList().size() == 0);
                            localModel.addSceneDeviceList(pref.getHouseId(), scene.getSceneUid(), scene.getDevList());
                        }
                        localModel.addSceneList(sceneList);
                        // this runs on the io thread; the adapter is updated on the main thread
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                // The local read happens inside the posted Runnable, on the main
                                // thread, after the writes above have been issued.
                                adapter.setNewInstance(localModel.getSceneList(pref.getHouseId(), false));
                            }
                        });
                    }

                    @Override
                    public void onFail(String code, String errorMsg) {
                        // On failure nothing is cleared, and the adapter keeps its current list.
                        hideLoading();
                    }
                });
        httpModel.addCallback(callback);
    }

    @Override
    public void deleteScene(SceneAdapter adapter, SceneBean sceneBean) {
        // The server delete comes first, and the local row and adapter item are removed only on
        // success. io2main delivers that callback on the main thread, so adapter.remove can run
        // directly.
        ObserverCallback<BaseResponse> callback = httpModel.deleteScene(pref.getHouseId(), sceneBean.getSceneUid())
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        hideLoading();
                        localModel.deleteScene(sceneBean);
                        adapter.remove(sceneBean);
                        showToast("删除成功");
                    }

                    @Override
                    public void onFail(String code, String errorMsg) {
                        hideLoading();
                        // On failure the item stays in the list and the server's error message is
                        // shown.
                        showToast(errorMsg);
                    }
                });
        httpModel.addCallback(callback);
    }

}
