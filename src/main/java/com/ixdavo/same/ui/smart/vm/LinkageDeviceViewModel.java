/*
 * Prepares device lists for picking linkage conditions, linkage tasks, scene actions or
 * security-scene members, and saves a security scene to the gateway and then locally or to the
 * server. packDeviceList attaches a template for the active mode to each device, and getSelectList
 * reads the selected devices back from local storage. addSceneToGateway fills in the scene bean
 * and then takes one of three paths: it deletes the scene when no device is left, sends the
 * commands in batches of ten through addSceneBuild and sendContinue, or sends them all at once
 * through addSceneUser. Successful sends end in the inherited addScene, and saveData stores the
 * scene and closes the screen. The inherited sceneBean, failList and isReSaveTask carry state
 * between these calls.
 */
package com.ixdavo.same.ui.smart.vm;

import android.app.Application;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.SceneBean;
import com.ixdavo.bean.db.SceneDeviceBean;
import com.ixdavo.bean.db.extra.SceneExtra;
import com.ixdavo.bean.db.task.BaseDevTask;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.same.SameConfig;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.ui.smart.constant.LinkageSaveData;
import com.ixdavo.utils.CommonUtils;
import com.ixdavo.utils.LinkageBuilder;
import com.ixdavo.utils.LinkageHelper;
import com.ixdavo.utils.RxUtils;

import java.util.ArrayList;
import java.util.List;

public class LinkageDeviceViewModel extends SaveSceneViewModel {

    /**
     * Base page index, added to each batch's offset in addSceneBuild; sendContinue overwrites it
     * with the last offset used once every batch has been sent.
     */
    public int mPageNo;
    /**
     * packDeviceList tests these mode flags in this order, so only the first one that is set takes
     * effect.
     */
    public boolean isScene;// 执行操作 选择设备
    public boolean isCondition;// 条件 选择设备
    public boolean isTask;// 任务 选择设备
    public boolean isSecurityScene;// 安防场景 选择设备
    public int securitySceneNo;// 安防场景编号
    /**是否是场景执行*/
    public final boolean isExecuteScene = false;
    public boolean isLockCondition;//【联动】条件 门锁

    private List<SceneDeviceBean> mSceneDeviceList;//安防场景 已保存的设备列表

    public LinkageDeviceViewModel(Application application) {
        super(application);
    }

    /**
     * Changes and returns the list it is given. A device gets a template only when it has none
     * yet, so earlier edits survive repeated calls. In condition mode, devices whose uid is
     * already in LinkageSaveData.SELECT_CONDITION_LIST are dropped: with uids A, B and C where B
     * is already chosen, the result is A and C.
     */
    public List<DeviceBean> packDeviceList(List<DeviceBean> list) {
        List<DeviceBean> nodeList = new ArrayList<>();

        if (isSecurityScene) {
            // Loaded before the loop because getConfigSceneDevice matches each device against this
            // saved list.
            mSceneDeviceList = localModel.getSceneDeviceList(pref.getHouseId(), securitySceneNo);
        }

        for (DeviceBean bean : list) {
            if (isScene) {// 执行操作
                if (bean.getSceneTemp() == null) {
                    bean.setSceneTemp(LinkageBuilder.createSceneDevice(bean));
                }
            } else if (isCondition) {// 条件
                if (bean.getConditionTemp() == null) {
                    bean.setConditionTemp(LinkageBuilder.createLinkageDevCondition(bean));
                }

                if (LinkageSaveData.SELECT_CONDITION_LIST.contains(bean.getDevUid())) {
                    nodeList.add(bean);
                }
            } else if (isTask) {// 任务
                if (bean.getTaskTemp() == null) {
                    bean.setTaskTemp(LinkageBuilder.createLinkageDevTask(bean));
                }
            }else if (isSecurityScene){// 安防场景
                if (bean.getSceneTemp() == null) {
                    bean.setSceneTemp(getConfigSceneDevice(bean));
                }
            }
        }

        // Removal waits until after the loop, because removing from the list during the for-each
        // iteration would disturb it.
        if (isCondition) {
            list.removeAll(nodeList);
        }

        return list;
    }


    /**
     * Returns the saved entry with the same device uid and marks the device selected. Otherwise it
     * builds a fresh, unselected entry whose config JSON is the device's task with state 0. A null
     * device gives null. A device with an empty uid, or no saved list, always gets a fresh entry.
     */
    private SceneDeviceBean getConfigSceneDevice(DeviceBean bean){
        if (bean == null)return null;
        if (!TextUtils.isEmpty(bean.getDevUid()) && mSceneDeviceList != null){
            for (SceneDeviceBean scene : mSceneDeviceList) {
                // Every saved entry scanned, up to and including the match, loses its device
                // reference.
                scene.setDeviceTemp(null);//清空
                if (bean.getDevUid().equals(scene.getDevUid())){
                    bean.setSelect(true);
                    return scene;
                }
            }
        }
        bean.setSelect(false);
        BaseDevTask baseDevTask = LinkageHelper.getDevTask(bean, null);
        // The state is set before toJson so that the stored config carries it.
        baseDevTask.setState(0);
        SceneDeviceBean deviceBean = LinkageBuilder.createSceneDevice(bean);
        deviceBean.setConfigJson(baseDevTask.toJson());
        return deviceBean;
    }


    /**
     * 设备列表 返回选中的设备
     *
     * @return 选中的设备列表
     */
    public List<DeviceBean> getSelectList() {
        // Security mode uses the security-scene device query and the other modes use the linkage
        // query with isCondition; only devices whose select flag is set are returned.
        List<DeviceBean> selectList = new ArrayList<>();
        //是安防模块只获取已经绑定的设备
        List<DeviceBean> list = isSecurityScene
                ? localModel.getSecuritySceneDevList(pref.getHouseId(), -1, "", null)
                : localModel.getLinkageDevList(pref.getHouseId(), isCondition, "", null);
        for (DeviceBean bean : list) {
            if (bean.isSelect()) {
                selectList.add(bean);
            }
        }
        return selectList;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        localModel.clearDaoSession();
    }

    /**
     * 是否是 一键撤防
     */
    public boolean isDefenceOffScene(){
       // Compares with 104, the number getSecuritySceneName labels as one-key disarm.
       return securitySceneNo == 104;
    }

    /**
     * 添加安防场景
     */
    @Override
    public void addSceneToGateway(List<SceneDeviceBean> list) {
        // Each entry gets a uid if it has none, and its current device is attached from local
        // storage before commands are built.
        for (SceneDeviceBean scene : list) {
            if (TextUtils.isEmpty(scene.getUid())) {
                scene.setUid(CommonUtils.getUuid());
            }
            scene.setDeviceTemp(localModel.getDevice(pref.getHouseId(), scene.getDevUid()));
        }

        // Reuses the stored scene for this number so its uid is kept; otherwise creates one with a
        // new uid.
        sceneBean = localModel.getScene(pref.getHouseId(), securitySceneNo);
        if (sceneBean == null) {
            sceneBean = new SceneBean();
            sceneBean.setSceneUid(CommonUtils.getUuid());
            sceneBean.setSceneNo(securitySceneNo);
        }

        // The name is rebuilt from the number on every save, replacing any stored name.
        sceneBean.setSceneName(getSecuritySceneName(securitySceneNo));

        sceneBean.setDevList(list);
        SceneExtra sceneExtra = new SceneExtra();
        sceneExtra.setImageType(imageType);
        sceneExtra.setToHome(false);
        sceneBean.setSceneExtra(sceneExtra);

        // Cleared before sending so that saveError records only failures from this attempt.
        failList.clear();

        if (list.size() == 0) {//若设备为空。直接删除即可
            deleteScene(securitySceneNo);
        } else {
            if (SameConfig.IS_BUILD) {
                showLoading();
                if (isReSaveTask.get()) {//重新保存失败任务
                    // Only entries flagged as failed are resent; if there are none, the scene is
                    // stored directly.
                    List<SceneDeviceBean> temp = new ArrayList<>();
                    for (SceneDeviceBean e : list) {
                        if (e.isFail()) temp.add(e);
                    }

                    if (temp.size() == 0) {
                        saveData();
                    } else {
                        // The last argument is the index of the last batch: with 23 failed
                        // entries, (23 - 1) / 10 = 2, so batches 0, 1 and 2 cover entries 0–9,
                        // 10–19 and 20–22.
                        addSceneBuild(0, 0, (temp.size() - 1) / 10, temp);
                    }
                } else {//第一次添加
                    // With exactly 10 entries, (10 - 1) / 10 = 0, so a single batch is sent.
                    addSceneBuild(0, 0, (list.size() - 1) / 10, list);
                }
            } else {
                showLoading();
                addSceneUser(list);
            }
        }
    }

    @Override
    public void saveData() {
        if (SameConfig.IS_BUILD) {
            // Build mode stores the scene only locally. The scene uid is created if missing and
            // copied to every device entry so that both are linked before saving.
            if (TextUtils.isEmpty(sceneBean.getSceneUid())) {
                sceneBean.setSceneUid(CommonUtils.getUuid());
            }
            for (SceneDeviceBean e : sceneBean.getDevList()) {
                e.setSceneUid(sceneBean.getSceneUid());
            }

            localModel.addScene(sceneBean);
            localModel.addSceneDeviceList(sceneBean.getHouseId(), sceneBean.getSceneUid(), sceneBean.getDevList());
            hideLoading();
            showToast("场景保存成功");
            finish();
        } else {
            // Otherwise the scene is posted to the server, and the copy it returns, not the local
            // sceneBean, is stored. On failure the screen stays open and shows the server's
            // message.
            ObserverCallback<BaseResponse<SceneBean>> callback = httpModel.addScene(sceneBean)
                    .compose(RxUtils.io2main())
                    .subscribeWith(new ObserverCallback<BaseResponse<SceneBean>>() {
                        @Override
                        public void onSuccess(BaseResponse<SceneBean> result) {
                            showToast("场景保存成功");
                            hideLoading();
                            localModel.addScene(result.getData());
                            localModel.addSceneDeviceList(result.getData().getHouseId(), result.getData().getSceneUid(), result.getData().getDevList());
                            finish();
                        }

                        @Override
                        public void onFail(String code, String msg) {
                            showToast(msg);
                            hideLoading();
                        }
                    });
            httpModel.addCallback(callback);
        }
    }

    /**
     * 网关用户版添加安防场景
     */
    public void addSceneUser(final List<SceneDeviceBean> list) {
        // Commands for all entries go to the gateway in one request, with no page number.
        JSONArray jsonArray = new JSONArray();
        for (SceneDeviceBean sceneBean : list) {
            jsonArray.addAll(getCommand(sceneBean));
        }

        // sceneBean here is the field, not the loop variable of the same name above.
        IotHelper.getInstance().setTimeout(30).saveScene(this, sceneBean.getSceneNo(), jsonArray, new ICallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                addScene();
            }

            @Override
            public void onError(JSONObject jsonObject, String failMsg, int type) {
                hideLoading();
                // saveError fills failList from the reply. Any failed entries switch on resave
                // mode and notify reSaveTask, so the next save resends only those entries.
                saveError(jsonObject, list);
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


    /**
     * 网关工程版添加
     */
    private void addSceneBuild(final int cp, final int startPage, final int endPage, final List<SceneDeviceBean> list) {
        //防止数组下标越界
        final int maxPos = Math.min(cp + 10, list.size());

        // cp is the list index of this batch's first entry.
        final JSONArray jsonArray = new JSONArray();
        for (int i = cp; i < maxPos; i++) {
            jsonArray.addAll(getCommand(list.get(i)));
        }

        // The page sent is mPageNo plus the batch offset, so each batch of up to ten entries goes
        // under its own page.
        IotHelper.getInstance().setTimeout(30).saveScene(this, mPageNo + startPage, sceneBean.getSceneNo(), jsonArray, new ICallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                sendContinue(maxPos, startPage, endPage, list);
            }

            @Override
            public void onError(JSONObject jsonObject, String failMsg, int type) {
                // When saveError returns true, the remaining batches are still sent; when it
                // returns false, the whole save stops here.
                if (saveError(jsonObject, list)) {
                    sendContinue(maxPos, startPage, endPage, list);
                } else {
                    hideLoading();
                    showToast("场景保存失败");
                }
            }
        });
    }

    /**
     * Moves on to the next batch while startPage is below endPage. After the last batch it stores
     * that offset in mPageNo and calls addScene. For example, endPage 2 sends offsets 0, 1 and 2
     * and leaves mPageNo at 2.
     */
    private void sendContinue(int cp, int startPage, int endPage, List<SceneDeviceBean> list) {
        if (startPage < endPage) {
            addSceneBuild(cp, startPage + 1, endPage, list);
        } else {
            mPageNo = startPage;
            addScene();
        }
    }

    /**
     * 删除场景
     */
    @Override
    public void deleteScene(final int sceneNo) {
        // A scene that was never stored has nothing to delete, so the screen just closes.
        if (localModel.getScene(pref.getHouseId(), sceneNo) == null) {
            finish();
            return;
        }

        showLoading();
        IotHelper.getInstance().delScene(this, sceneNo, new ICallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                // After the gateway removes the scene, build mode deletes only the local copy,
                // while the other mode asks the server first.
                if (SameConfig.IS_BUILD) {
                    hideLoading();
                    localModel.deleteScene(sceneBean);
                    finish();
                } else {
                    requestDeleteScene();
                }
            }

            @Override
            public void onError(JSONObject jsonObject, String failMsg, int type) {
                hideLoading();
                showToast("保存失败");
            }
        });
    }

    private void requestDeleteScene() {
        // Deletes by the uid of the current sceneBean, and removes the local copy only after the
        // server confirms.
        ObserverCallback<BaseResponse> callback = httpModel.deleteScene(pref.getHouseId(), sceneBean.getSceneUid())
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse result) {
                        hideLoading();
                        localModel.deleteScene(sceneBean);
                        finish();
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }
                });
        httpModel.addCallback(callback);
    }


    private String getSecuritySceneName(int no) {
        // Only 101 to 104 have names; any other number gives an empty string.
        return no == 101 ? "外出布防" : no == 102 ? "在家布防" : no == 103 ? "就寝布防" : no == 104 ? "一键撤防" : "";
    }

}
