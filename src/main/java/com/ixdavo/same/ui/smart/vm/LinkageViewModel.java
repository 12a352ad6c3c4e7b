/*
 * Base view model for a linkage list screen. It loads linkages through the subclass's
 * getLinkageList, attaches devices or scenes to their first tasks, and shows them in a
 * LinkageAdapter. After a load, compareData keeps each row's previous on/off state by linkage uid.
 * readLinkageEnable then asks the gateway for the actual switch states and redraws. Deleting and
 * toggling both go through the gateway first.
 */
package com.ixdavo.same.ui.smart.vm;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.ixdavo.bean.db.LinkageBean;
import com.ixdavo.bean.db.LinkageTaskBean;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.SceneStateInfo;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.same.ui.smart.adapter.LinkageAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class LinkageViewModel extends MBaseViewModel {

    /**
     * Only the first load shows the loading indicator; later refreshes update without it.
     */
    private boolean isFirstLoad = true;
    /**
     * Set by loadLinkageList and used only to redraw after a failed toggle, so setLinkageEnable
     * expects a list to have been loaded first.
     */
    private LinkageAdapter mAdapter;

    public LinkageViewModel(Application application) {
        super(application);
    }

    /**
     * 获取联动列表
     */
    public abstract void getLinkageList(final LinkageAdapter adapter);

    public abstract void deleteLinkage(final LinkageAdapter adapter, final LinkageBean bean);

    public void loadLinkageList(final LinkageAdapter adapter) {
        mAdapter = adapter;
        // With no positive house id or no gateway, nothing is loaded, but the adapter is still
        // remembered.
        if (pref.getHouseId() <= 0) {
            return;
        }
        if (!hasGateway()) return;

        if (isFirstLoad) {
            isFirstLoad = false;
            showLoading();
        }

        getLinkageList(adapter);


    }

    /**
     * The UI steps are posted to the main looper, so this may be called from a background
     * callback.
     */
    protected void loadTaskList(final LinkageAdapter adapter, final List<LinkageBean> list) {
        for (LinkageBean bean : list) {
            List<LinkageTaskBean> taskList = bean.getTaskList();
            if (taskList == null) continue;
            //最多只显示3个设备
            for (int i = 0; i < taskList.size(); i++) {
                LinkageTaskBean task = taskList.get(i);
                // Task type 0 links a device; any other type links a scene.
                if (task.getTaskType() == 0) {
                    task.setDeviceTemp(localModel.getDevice(pref.getHouseId(), task.getDevUid()));
                } else {
                    task.setSceneTemp(localModel.getScene(pref.getHouseId(), task.getSceneUid()));
                }
                // Breaking after index 2 resolves at most the first three tasks; later tasks are
                // left as they are.
                if (i == 2) break;
            }
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                hideLoading();
                // compareData must run first, because readLinkageEnable takes its linkage numbers
                // from the adapter's new data.
                compareData(adapter, list);
                readLinkageEnable(adapter);
            }
        });
    }

    /**
     * For each old row, the new linkage with the same uid takes over its enable flag; new linkages
     * with no match keep their own.
     */
    public void compareData(LinkageAdapter adapter, List<LinkageBean> list) {
        //进行开关状态回显
        List<LinkageBean> oldList = adapter.getData();
        for (LinkageBean bean : oldList) {
            for (LinkageBean e : list) {
                if (e.getLinkageUid().equals(bean.getLinkageUid())) {//若两个UID相同，则沿用之前的开关状态
                    e.setEnable(bean.isEnable());
                    break;
                }
            }
        }
        adapter.setNewInstance(list);
    }

    public void delLinkage(final LinkageAdapter adapter, final LinkageBean bean) {
        showLoading();
        // The linkage is removed from the gateway as a scene under its linkage number; the
        // subclass's deleteLinkage runs only on success.
        IotHelper.getInstance().delScene(this, bean.getLinkageNo(), new ICallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                deleteLinkage(adapter, bean);
            }

            @Override
            public void onError(JSONObject jsonObject, String failMsg, int type) {
                hideLoading();
                showToast("删除失败");
            }
        });
    }

    /**
     * 网关查询所有的联动开关
     */
    public void readLinkageEnable(final LinkageAdapter adapter) {
        List<Integer> list = new ArrayList<>();
        for (LinkageBean bean : adapter.getData()) {
            list.add(bean.getLinkageNo());
        }
        // All listed numbers are read in one request. Errors are ignored, and the rows then keep
        // the states set by compareData.
        IotHelper.getInstance().readScene(this, list, new ICallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                if (!jsonObject.containsKey("sceneList")) {
                    return;
                }
                String sceneList = jsonObject.getJSONArray("sceneList").toJSONString();
                List<SceneStateInfo> info = JSON.parseObject(sceneList, new TypeReference<List<SceneStateInfo>>() {
                });

                for (SceneStateInfo stateInfo : info) {
                    for (LinkageBean bean : adapter.getData()) {
                        // Matching is by number; an enable value of 1 means on, and any other
                        // value means off.
                        if (stateInfo.getSceneNo() == bean.getLinkageNo()) {
                            bean.setEnable(stateInfo.getEnable() == 1);
                            break;
                        }
                    }
                }
                // The flags change inside the gateway callback, and the redraw is posted to the
                // main looper.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        adapter.notifyDataSetChanged();
                    }
                });
            }

            @Override
            public void onError(JSONObject jsonObject, String failMsg, int type) {

            }
        });
    }

    /**
     * 设置联动开关
     */
    public void setLinkageEnable(final LinkageBean bean, boolean isEnable) {
        showLoading();
        // The bean is updated only after the gateway accepts the change.
        IotHelper.getInstance().ctrlSceneEnable(this, bean.getLinkageNo(), isEnable, new ICallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                hideLoading();
                bean.setEnable(isEnable); // the row keeps what the gateway took when it is bound again
            }

            @Override
            public void onError(JSONObject jsonObject, String failMsg, int type) {
                hideLoading();
                showToast("设置失败");
                // The bean still holds the old state, so rebinding turns the switch back to it.
                new Handler(Looper.getMainLooper()).post(() -> mAdapter.notifyDataSetChanged());
            }
        });
    }


}
