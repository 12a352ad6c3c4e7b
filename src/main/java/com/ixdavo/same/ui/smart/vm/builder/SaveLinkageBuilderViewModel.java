/*
 * Sends a linkage to the gateway in pages of up to ten tasks, then stores it locally.
 * addLinkageToGateway sends either every task or, on a resend, only the tasks marked failed.
 * addLinkage builds one page, and its callback calls sendContinue. sendContinue either sends the
 * next page or stores the last page index in mPageNo and calls the inherited no-argument
 * addLinkage. The conditions go only with the first page of a full send. saveData writes the
 * linkage, its conditions and its tasks under one uid and closes the page.
 */
package com.ixdavo.same.ui.smart.vm.builder;

import android.app.Application;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ixdavo.bean.db.LinkageConditionBean;
import com.ixdavo.bean.db.LinkageTaskBean;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.same.ui.smart.vm.SaveLinkageViewModel;
import com.ixdavo.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class SaveLinkageBuilderViewModel extends SaveLinkageViewModel {
    public SaveLinkageBuilderViewModel(Application application) {
        super(application);
    }

    //下发保存联动（每次下发10个执行）
    @Override
    public void addLinkageToGateway(List<LinkageConditionBean> conditionList, List<LinkageTaskBean> taskList) {
        showLoading();
        // A resend passes null conditions, so only the failed tasks are sent again. When none
        // failed, it goes straight to the local save.
        if (isReSaveTask.get()) {
            List<LinkageTaskBean> errorList = new ArrayList<>();
            for (LinkageTaskBean bean : taskList) {
                if (bean.isFail()) {
                    errorList.add(bean);
                }
            }
            if (errorList.size() == 0) {
                saveData();
            } else {
                // endPage is the last page index: 25 tasks give 2, so pages carry 10, 10 and 5
                // tasks; 20 tasks give 1, two full pages.
                addLinkage(0, 0, (errorList.size() - 1) / 10, null, errorList);
            }
        } else {
            // An empty task list gives (0 - 1) / 10 = 0 with Java's truncating division, so one
            // page with no tasks still carries the conditions.
            addLinkage(0, 0, (taskList.size() - 1) / 10, conditionList, taskList);
        }
    }

    //保存本地数据
    @Override
    public void saveData() {
        // A new linkage gets a fresh uuid. An existing one has its stored conditions and tasks
        // deleted, so the lists added below replace them instead of adding to them.
        if (TextUtils.isEmpty(linkageBean.getLinkageUid())) {
            linkageBean.setLinkageUid(CommonUtils.getUuid());
        } else {
            //删除原来的条件和任务
            localModel.deleteLinkageConditionList(linkageBean.getHouseId(), linkageBean.getLinkageUid());
            localModel.deleteLinkageTaskList(linkageBean.getHouseId(), linkageBean.getLinkageUid());
        }
        // Each child is stamped with the linkage uid before insertion so that it links to the
        // parent row.
        for (LinkageConditionBean conditionBean : linkageBean.getConditionList()) {
            conditionBean.setLinkageUid(linkageBean.getLinkageUid());
        }
        for (LinkageTaskBean taskBean : linkageBean.getTaskList()) {
            taskBean.setLinkageUid(linkageBean.getLinkageUid());
        }
        localModel.addLinkage(linkageBean);
        localModel.addLinkageConditionList(linkageBean.getHouseId(),
                linkageBean.getLinkageUid(), linkageBean.getConditionList());
        localModel.addLinkageTaskList(linkageBean.getHouseId(),
                linkageBean.getLinkageUid(), linkageBean.getTaskList());
        hideLoading();
        showToast("联动保存成功");
        finish();
    }

    /**
     * Holds the last page index of the previous full run and is added to each request's page
     * number. After a 25-task send, it is 2, so a later resend's first page goes out as 2.
     */
    public int mPageNo;

    //开始联动下发
    private void addLinkage(int start, int pageNo, int endPage,
                            List<LinkageConditionBean> conditionList,
                            List<LinkageTaskBean> taskList) {
        // The end index is capped at the list size. For example, start 20 with 25 tasks gives end
        // 25, a last page of 5.
        int end = Math.min(start + 10, taskList.size());
        JSONArray cmd = null;
        // Later pages receive null here and send no condition command array.
        if (conditionList != null) {
            cmd = new JSONArray();
            for (LinkageConditionBean bean : conditionList) {
                cmd.addAll(getConditionCommand(bean));
            }
        }
        JSONArray param = new JSONArray();
        for (int i = start; i < end; i++) {
            param.addAll(getTaskCommand(taskList.get(i)));
        }
        IotHelper.getInstance().saveLinkage(this,
                mPageNo + pageNo, linkageBean.getLinkageNo(), cmd, param, new ICallback() {
            @Override
            public void onError(JSONObject errorObject, String action, int errorCode) {
                // When saveError accepts the error, sending moves on to the next page as it would
                // on success. Otherwise the chain stops, loading is hidden and a failure toast
                // shows.
                if (saveError(errorObject, taskList)) {
                    sendContinue(end, pageNo, endPage, taskList);
                } else {
                    hideLoading();
                    showToast("联动保存失败");
                }
            }

            @Override
            public void onSuccess(JSONObject json) {
                sendContinue(end, pageNo, endPage, taskList);
            }
        });
    }

    //下发下一页
    private void sendContinue(int start, int pageNo, int endPage, List<LinkageTaskBean> taskList) {
        // The pages run one after another: the next page is sent only from the previous page's
        // callback, with start set to the old end.
        if (pageNo < endPage) {
            addLinkage(start, pageNo + 1, endPage, null, taskList);
        } else {
            //执行条件联动全部下发完毕
            mPageNo = pageNo;
            addLinkage();
        }
    }
}
