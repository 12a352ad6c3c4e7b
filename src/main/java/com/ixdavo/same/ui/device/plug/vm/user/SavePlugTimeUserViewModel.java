/*
 * Saves a timed plug linkage through the server, then mirrors the server's reply into local
 * storage. The request runs on an IO thread and delivers its result on the main thread. On
 * success, the returned linkage's conditions and tasks replace any stored ones under its house id
 * and uid, loading is hidden and the screen finishes. On failure, only the server's message is
 * shown and loading is hidden.
 */
package com.ixdavo.same.ui.device.plug.vm.user;

import android.app.Application;

import androidx.annotation.NonNull;

import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.db.LinkageBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.ui.device.plug.vm.SavePlugTimeViewModel;
import com.ixdavo.utils.RxUtils;

public class SavePlugTimeUserViewModel extends SavePlugTimeViewModel {
    public SavePlugTimeUserViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void saveLinkage(LinkageBean linkageBean) {
        ObserverCallback<BaseResponse<LinkageBean>> callback = httpModel.addLinkage(linkageBean).compose(RxUtils.io2main()).subscribeWith(new ObserverCallback<BaseResponse<LinkageBean>>() {

            @Override
            public void onSuccess(BaseResponse<LinkageBean> response) {
                // The reply is stored, not the submitted bean, so uid and house id come from the
                // server.
                LinkageBean linkageBeanResp = response.getData();
                localModel.deleteLinkageConditionList(linkageBeanResp.getHouseId(), linkageBeanResp.getLinkageUid());
                localModel.deleteLinkageTaskList(linkageBeanResp.getHouseId(), linkageBeanResp.getLinkageUid());
                localModel.addLinkage(linkageBeanResp);
                localModel.addLinkageConditionList(linkageBeanResp.getHouseId(), linkageBeanResp.getLinkageUid(), linkageBeanResp.getConditionList());
                localModel.addLinkageTaskList(linkageBeanResp.getHouseId(), linkageBeanResp.getLinkageUid(), linkageBeanResp.getTaskList());
                hideLoading();
                showToast("添加成功");

                finish();
            }

            @Override
            public void onFail(String code, String errorMsg) {
                showToast(errorMsg);
                hideLoading();
            }
        });
        // subscribeWith has already started the request; the observer is handed to httpModel only
        // afterwards.
        httpModel.addCallback(callback);
    }
}
