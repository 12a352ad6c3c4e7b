/*
 * Loads a plug's timer linkages from the local store, merges in their enabled flags from the
 * gateway, and deletes or toggles them. loadPlugTimeList fills the adapter on the main thread and
 * then calls readLinkageEnable, which reads the adapter's current data, so the list must be set
 * first. A delete goes to the gateway first and only then to the server and the local store. An
 * enable change goes to the gateway alone and updates the bean in memory.
 */
package com.ixdavo.same.ui.device.plug.vm;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.LinkageBean;
import com.ixdavo.bean.db.LinkageConditionBean;
import com.ixdavo.bean.db.LinkageTaskBean;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.SceneStateInfo;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.same.SameConfig;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.same.ui.device.plug.adapter.PlugTimeAdapter;
import com.ixdavo.utils.RxUtils;

import java.util.ArrayList;
import java.util.List;

public class PlugTimeViewModel extends MBaseViewModel {

    public PlugTimeViewModel(Application application) {
        super(application);
    }

    public void loadPlugTimeList(PlugTimeAdapter adapter, DeviceBean deviceBean) {
        showLoading();
        // The database reads run on a plain background thread. The adapter and the loading state
        // are touched only after posting back to the main looper.
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<LinkageBean> list = localModel.getDevTimeLinkageList(pref.getHouseId(), deviceBean.getDevUid());

                for (LinkageBean bean : list) {
                    // Each linkage gets its condition and task rows attached here because
                    // PlugTimeAdapter reads the first entry of both lists when it binds a row.
                    List<LinkageConditionBean> dbConditionList = localModel.getLinkageConditionList(pref.getHouseId(), bean.getLinkageUid());
                    List<LinkageTaskBean> dbTaskList = localModel.getLinkageTaskList(pref.getHouseId(), bean.getLinkageUid());

                    bean.setConditionList(dbConditionList);
                    bean.setTaskList(dbTaskList);
                }

                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                        adapter.setNewInstance(list);
                        // This runs after setNewInstance because it collects scene numbers from
                        // adapter.getData(). Called earlier, it would query the previous list.
                        readLinkageEnable(adapter);
                    }
                });
            }
        }).start();
    }

    /**
     * 从网关查询联动使能状态
     */
    public void readLinkageEnable(PlugTimeAdapter adapter) {
        List<Integer> sceneNoList = new ArrayList<>();

        for (LinkageBean item : adapter.getData()) {
            sceneNoList.add(item.getLinkageNo());
        }

        IotHelper.getInstance().readScene(this, sceneNoList, new ICallback() {
            @Override
            public void onSuccess(JSONObject object) {
                // A reply without sceneList leaves every item's enabled flag as it was. onError is
                // empty, so a failed read has the same effect.
                if (!object.containsKey("sceneList")) return;

                String jsonArray = object.getJSONArray("sceneList").toJSONString();
                List<SceneStateInfo> sceneStateList = JSON.parseObject(jsonArray, new TypeReference<List<SceneStateInfo>>() {});

                for (SceneStateInfo info : sceneStateList) {
                    for (LinkageBean item : adapter.getData()) {
                        // Gateway scene numbers are matched to linkage numbers. The first matching
                        // item takes the state and the inner loop stops, so a duplicate linkage
                        // number updates only the earlier item. An enable value of 1 means
                        // enabled; anything else means disabled.
                        if (info.getSceneNo() == item.getLinkageNo()) {
                            item.setEnable(info.getEnable() == 1);
                            break;
                        }
                    }
                }

                // Posting to the main looper keeps the adapter refresh on the UI thread, whichever
                // thread delivers the gateway reply.
                new Handler(Looper.getMainLooper()).post(adapter::notifyDataSetChanged);
            }

            @Override
            public void onError(JSONObject errorObject, String action, int errorCode) {

            }
        });
    }

    public void delLinkage(PlugTimeAdapter adapter, LinkageBean linkageBean) {
        showLoading();
        IotHelper.getInstance().delScene(this, linkageBean.getLinkageNo(), new ICallback() {
            @Override
            public void onSuccess(JSONObject object) {
                // The scene is removed from the gateway first. If the gateway fails, nothing local
                // changes.
                deleteLinkage(adapter, linkageBean);
            }

            @Override
            public void onError(JSONObject errorObject, String action, int errorCode) {
                hideLoading();
                showToast("删除失败");
            }
        });
    }

    private void deleteLinkage(PlugTimeAdapter adapter, LinkageBean linkageBean) {
        // When SameConfig.IS_BUILD is true, the server is skipped and only the local store and the
        // list are updated.
        if (SameConfig.IS_BUILD) {
            hideLoading();
            localModel.deleteLinkage(linkageBean);
            adapter.remove(linkageBean);
            showToast("删除成功");
        } else {
            // Otherwise the server delete must succeed before the local row and the list entry are
            // removed. A server failure shows its message and leaves both in place, even though
            // the gateway scene is already deleted.
            ObserverCallback observerCallback = httpModel.deleteLinkage(pref.getHouseId(), linkageBean.getLinkageUid())
                    .compose(RxUtils.io2main())
                    .subscribeWith(new ObserverCallback<BaseResponse>() {
                        @Override
                        public void onSuccess(BaseResponse response) {
                            hideLoading();
                            localModel.deleteLinkage(linkageBean);
                            adapter.remove(linkageBean);
                            showToast("删除成功");
                        }

                        @Override
                        public void onFail(String code, String errorMsg) {
                            hideLoading();
                            showToast(errorMsg);
                        }
                    });
            httpModel.addCallback(observerCallback);
        }
    }

    /**
     * The gateway is told first. item.isEnable() takes the new value once the gateway accepts it.
     */
    public void setLinkageEnable(LinkageBean linkageBean, boolean isChecked) {
        showLoading();
        IotHelper.getInstance().ctrlSceneEnable(this, linkageBean.getLinkageNo(), isChecked, new ICallback() {
            @Override
            public void onSuccess(JSONObject object) {
                hideLoading();
                linkageBean.setEnable(isChecked);
            }

            @Override
            public void onError(JSONObject errorObject, String action, int errorCode) {
                // On failure the bean keeps its previous enabled value and only a toast is shown.
                hideLoading();
                showToast("设置失败");
            }
        });
    }
}
