/*
 * Saves a linkage in two stages: its conditions and tasks are turned into gateway commands and
 * written through IotHelper, and the inherited no-argument addLinkage is called only from the
 * gateway success callback. saveData posts the parent's linkageBean to the server, then stores the
 * returned linkage with its conditions and tasks locally and closes the screen. A gateway failure
 * shows a toast and makes no server request. The loading indicator shown in addLinkageToGateway is
 * hidden by the gateway error callback here or by either saveData callback.
 */
package com.ixdavo.same.ui.smart.vm.user;

import android.app.Application;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.db.LinkageBean;
import com.ixdavo.bean.db.LinkageConditionBean;
import com.ixdavo.bean.db.LinkageTaskBean;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.ui.smart.vm.SaveLinkageViewModel;
import com.ixdavo.utils.RxUtils;

import java.util.List;

public class SaveLinkageUserViewModel extends SaveLinkageViewModel {

    public SaveLinkageUserViewModel(Application application) {
        super(application);
    }

    @Override
    public void addLinkageToGateway(List<LinkageConditionBean> conditionList, List<LinkageTaskBean> taskList) {
        showLoading();
        // Calls the private two-list overload, not the inherited no-argument addLinkage; the
        // inherited one runs only after the gateway accepts the commands.
        addLinkage(conditionList, taskList);
    }

    @Override
    public void saveData() {
        // Sends the linkageBean field held by the parent, so that field must be filled in before
        // this is called; io2main puts both callbacks on the main thread.
        ObserverCallback<BaseResponse<LinkageBean>> callback = this.httpModel.addLinkage(linkageBean)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<LinkageBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<LinkageBean> response) {
                        showToast("联动保存成功");
                        hideLoading();
                        // Stores the server's returned copy, not the local linkageBean, so the
                        // house id and linkage uid keying the condition and task rows come from
                        // the response.
                        localModel.addLinkage(response.getData());
                        localModel.addLinkageConditionList(response.getData().getHouseId(), response.getData().getLinkageUid(), response.getData().getConditionList());
                        localModel.addLinkageTaskList(response.getData().getHouseId(), response.getData().getLinkageUid(), response.getData().getTaskList());
                        // finish is reached only after all three local writes; on failure the
                        // screen stays open with the error toast.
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

    private void addLinkage(List<LinkageConditionBean> conditionList, List<LinkageTaskBean> taskList) {
        JSONArray cmdArray = new JSONArray();
        // Each condition can yield several commands, and addAll flattens them in input order. For
        // example, two conditions giving 1 and 2 commands make a cmdArray of 3 entries. Empty
        // input lists give empty arrays, which are still sent.
        for (LinkageConditionBean condition : conditionList) {
            cmdArray.addAll(this.getConditionCommand(condition));
        }
        JSONArray taskArray = new JSONArray();
        for (LinkageTaskBean task : taskList) {
            taskArray.addAll(this.getTaskCommand(task));
        }
        // save on the gateway first, then on the server
        IotHelper.getInstance().saveLinkage(this, linkageBean.getLinkageNo(), cmdArray, taskArray, new ICallback() {
            @Override
            public void onSuccess(JSONObject data) {
                addLinkage();
            }

            @Override
            public void onError(JSONObject data, String mn, int code) {
                // The error details in data, mn and code are not shown; the user sees only a
                // generic failure toast, and no server request follows.
                showToast("联动保存失败");
                hideLoading();
            }
        });
    }

}
