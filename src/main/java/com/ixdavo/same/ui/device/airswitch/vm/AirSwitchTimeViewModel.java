/*
 * Shows the timer linkages attached to one device and lets the user enable, disable or delete
 * them. Loading reads the linkages, with their conditions and tasks, from the local store on a
 * worker thread. It then hands them to the adapter on the main thread and asks the gateway which
 * of them are enabled. Deleting first removes the scene from the gateway. Then, depending on
 * SameConfig.IS_BUILD, the linkage is removed either from the local store alone or from the server
 * before the local store, and in both cases from the adapter.
 */
package com.ixdavo.same.ui.device.airswitch.vm;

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
import com.ixdavo.same.ui.device.airswitch.adapter.AirSwitchTimeAdapter;
import com.ixdavo.utils.RxUtils;

import java.util.ArrayList;
import java.util.List;

public class AirSwitchTimeViewModel extends MBaseViewModel {
    public AirSwitchTimeViewModel(Application application) {
        super(application);
    }

    public void loadAirSwitchTimeList(AirSwitchTimeAdapter adapter,DeviceBean deviceBean) {
        showLoading();
        // The database reads run on a plain new thread; the adapter is only touched after posting
        // back to the main looper.
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<LinkageBean> list = localModel.getDevTimeLinkageList(pref.getHouseId(), deviceBean.getDevUid());
                // Each linkage gets its condition and task lists attached here, both looked up by
                // linkageUid within the current house.
                for (LinkageBean linkageBean : list) {
                    List<LinkageConditionBean> conditionBeans = localModel.getLinkageConditionList(pref.getHouseId(), linkageBean.getLinkageUid());
                    List<LinkageTaskBean> taskBeans = localModel.getLinkageTaskList(pref.getHouseId(), linkageBean.getLinkageUid());
                    linkageBean.setConditionList(conditionBeans);
                    linkageBean.setTaskList(taskBeans);
                }
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                        adapter.setNewInstance(list);
                        // Runs after setNewInstance because it takes the linkage numbers from the
                        // adapter's data.
                        readLinkageEnable(adapter);
                    }
                });
            }
        }).start();
    }

    public void readLinkageEnable(AirSwitchTimeAdapter adapter) {
        List<Integer> all = new ArrayList<>();
        // Linkage numbers serve as gateway scene numbers, and the reply is matched back by that
        // number.
        for (LinkageBean bean : adapter.getData()) all.add(bean.getLinkageNo());
        IotHelper.getInstance().readScene(this, all, new ICallback() {
            @Override
            public void onSuccess(JSONObject resp) {
                if (!resp.containsKey("sceneList")) return;
                String json = resp.getJSONArray("sceneList").toJSONString();
                List<SceneStateInfo> list = JSON.parseObject(json, new TypeReference<List<SceneStateInfo>>() {
                });
                // For each returned scene, the first adapter item with the same number takes its
                // enable flag, where 1 means enabled. Scenes with no matching item are ignored.
                for (SceneStateInfo info : list) {
                    for (LinkageBean bean : adapter.getData()) {
                        if (info.getSceneNo() == bean.getLinkageNo()) {
                            bean.setEnable(info.getEnable() == 1);
                            break;
                        }
                    }
                }
                // The adapter redraw is posted to the main looper instead of running inside the
                // callback.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        adapter.notifyDataSetChanged();
                    }
                });
            }

            @Override
            public void onError(JSONObject resp, String msg, int errCode) {

            }
        });
    }

    public void delLinkage(AirSwitchTimeAdapter adapter,LinkageBean linkageBean) {
        showLoading();
        // The gateway scene is deleted first, and the loading indicator stays visible until
        // deleteLinkage finishes. A gateway failure leaves local, server and list data untouched.
        IotHelper.getInstance().delScene(this, linkageBean.getLinkageNo(), new ICallback() {
            @Override
            public void onSuccess(JSONObject resp) {
                deleteLinkage(adapter,linkageBean);
            }

            @Override
            public void onError(JSONObject resp, String msg, int errCode) {
                hideLoading();
                showToast("删除失败");
            }
        });
    }

    private void deleteLinkage(AirSwitchTimeAdapter adapter,LinkageBean linkageBean) {
        // With IS_BUILD set, only the local store and the adapter are updated. Otherwise the
        // server delete must succeed before the local row and the list item are removed, and a
        // server failure shows the server's message.
        if (SameConfig.IS_BUILD) {
            hideLoading();
            localModel.deleteLinkage(linkageBean);
            adapter.remove(linkageBean);
            showToast("删除成功");
        } else {
            ObserverCallback<BaseResponse> observer = httpModel.deleteLinkage(pref.getHouseId(), linkageBean.getLinkageUid())
                    .compose(RxUtils.io2main())
                    .subscribeWith(new ObserverCallback<BaseResponse>() {

                        @Override
                        public void onSuccess(BaseResponse baseResponse) {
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
            httpModel.addCallback(observer);
        }
    }

    /**
     * Only the gateway is told. On failure the bean's enable flag is put back, so the row shows
     * the old state when it is bound again; no error is shown.
     */
    public void setLinkageEnable(LinkageBean linkageBean,boolean enable) {
        showLoading();
        IotHelper.getInstance().ctrlSceneEnable(this, linkageBean.getLinkageNo(), enable, new ICallback() {
            @Override
            public void onSuccess(JSONObject resp) {
                hideLoading();
            }

            @Override
            public void onError(JSONObject resp, String msg, int errCode) {
                hideLoading();
                linkageBean.setEnable(!enable);
            }
        });
    }
}
