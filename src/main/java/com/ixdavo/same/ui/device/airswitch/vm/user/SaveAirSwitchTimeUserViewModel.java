/*
 * Saves a linkage by sending it to the server through the http model, then copies the server's
 * returned linkage into local storage. On success, the local condition and task rows for that uid
 * are cleared and rewritten from the response, loading is hidden, a toast is shown and the screen
 * finishes. On failure, the server message is shown, loading is hidden and the screen stays open.
 */
package com.ixdavo.same.ui.device.airswitch.vm.user;

import android.app.Application;

import androidx.annotation.NonNull;

import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.db.LinkageBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.ui.device.airswitch.vm.SaveAirSwitchTimeViewModel;
import com.ixdavo.utils.RxUtils;

public class SaveAirSwitchTimeUserViewModel extends SaveAirSwitchTimeViewModel {
    public SaveAirSwitchTimeUserViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void saveLinkage(LinkageBean linkageBean) {
        ObserverCallback<BaseResponse<LinkageBean>> callback = httpModel.addLinkage(linkageBean)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<LinkageBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<LinkageBean> response) {
                        // The response data is what gets stored, not the argument, so the local
                        // copy holds whatever the server returned, including its uid.
                        LinkageBean linkageBean = response.getData();
                        localModel.deleteLinkageConditionList(linkageBean.getHouseId(), linkageBean.getLinkageUid());
                        localModel.deleteLinkageTaskList(linkageBean.getHouseId(), linkageBean.getLinkageUid());
                        localModel.addLinkage(linkageBean);
                        localModel.addLinkageConditionList(linkageBean.getHouseId(), linkageBean.getLinkageUid(), linkageBean.getConditionList());
                        localModel.addLinkageTaskList(linkageBean.getHouseId(), linkageBean.getLinkageUid(), linkageBean.getTaskList());
                        hideLoading();
                        showToast("添加成功");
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
