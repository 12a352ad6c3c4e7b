/*
 * Loads the current house's scenes on a worker thread, marks each scene that has no devices as
 * faulty, and hands the list to the adapter on the main thread. Deleting a scene does its local
 * delete, adapter removal and toast together in one main-thread task.
 */
package com.ixdavo.same.ui.smart.vm.builder;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.ixdavo.bean.db.SceneBean;
import com.ixdavo.bean.db.SceneDeviceBean;
import com.ixdavo.same.ui.smart.adapter.SceneAdapter;
import com.ixdavo.same.ui.smart.vm.SceneViewModel;

import java.util.List;

public class SceneBuilderViewModel extends SceneViewModel {
    public SceneBuilderViewModel(Application application) {
        super(application);
    }

    //读取场景列表
    @Override
    public void getSceneList(SceneAdapter adapter) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<SceneBean> sceneList = localModel.getSceneList(pref.getHouseId(), false);
                for (SceneBean bean : sceneList) {
                    List<SceneDeviceBean> sceneDevList =
                            localModel.getSceneDeviceList(bean.getHouseId(), bean.getSceneUid());
                    //没有设备的场景标记为异常
                    bean.setError(sceneDevList.size() == 0);
                }
                // The adapter is updated and loading is hidden on the main looper, after every
                // scene has been checked on the worker thread.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                        adapter.setNewInstance(sceneList);
                    }
                });
            }
        }).start();
    }

    //删除本地场景
    @Override
    public void deleteScene(SceneAdapter adapter, SceneBean sceneBean) {
        // The database delete also runs on the main thread, so the row is removed from the adapter
        // only after the delete returns.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                localModel.deleteScene(sceneBean);
                hideLoading();
                adapter.remove(sceneBean);
                showToast("删除成功");
            }
        });
    }

    /**
     * Bound to the main looper when the view model is constructed, and shared by both methods for
     * posting UI work.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
}
