/*
 * Builds or updates a plug timer linkage with one time condition and one device task, sends it to
 * the gateway, and on gateway success hands it to the subclass's saveLinkage. The loading
 * indicator shown before the gateway call is hidden here only on error, so saveLinkage runs while
 * it is still showing.
 */
package com.ixdavo.same.ui.device.plug.vm;

import android.app.Application;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.LinkageBean;
import com.ixdavo.bean.db.LinkageConditionBean;
import com.ixdavo.bean.db.LinkageTaskBean;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.utils.LinkageBuilder;

import java.util.ArrayList;
import java.util.List;

public abstract class SavePlugTimeViewModel extends MBaseViewModel {

    public SavePlugTimeViewModel(Application application) {
        super(application);
    }

    // 创建/修改插座的定时
    public void saveTime(DeviceBean bean, LinkageBean linkageBean, long timestamp, String[] dayOfWeeks, boolean isOpen) {

        // A passed-in linkage keeps its number and uid and has its condition and task lists
        // replaced. Otherwise a new linkage takes its number from getMaxLinkageNo.
        if (linkageBean == null) {
            linkageBean = new LinkageBean();
            linkageBean.setHouseId(pref.getHouseId());
            linkageBean.setLinkageNo(localModel.getMaxLinkageNo(pref.getHouseId()));
            linkageBean.setLinkageName(bean.getDevName() + "定时");
            linkageBean.setLinkDevUid(bean.getDevUid());
        }

        // dayOfWeeks and timestamp go into the time condition as given, with condition type 1; the
        // countdown in PlugViewModel uses -1.
        LinkageConditionBean timeCondition = LinkageBuilder.createLinkageTimeCondition(2, dayOfWeeks, timestamp, 0);
        timeCondition.setLinkageUid(linkageBean.getLinkageUid());
        timeCondition.setConditionType(1);

        List<LinkageConditionBean> conditionList = new ArrayList<>();
        conditionList.add(timeCondition);
        linkageBean.setConditionList(conditionList);

        // isOpen is passed straight to createLinkageDevTask to build the single task.
        LinkageTaskBean taskBean = LinkageBuilder.createLinkageDevTask(bean, isOpen);
        taskBean.setLinkageUid(linkageBean.getLinkageUid());

        List<LinkageTaskBean> taskList = new ArrayList<>();
        taskList.add(taskBean);
        linkageBean.setTaskList(taskList);

        addLinkage(linkageBean, bean);
    }

    private void addLinkage(LinkageBean linkageBean, DeviceBean bean) {
        showLoading();

        List<LinkageConditionBean> conditionList = linkageBean.getConditionList();
        List<LinkageTaskBean> taskList = linkageBean.getTaskList();

        JSONArray coditions = new JSONArray();
        for (LinkageConditionBean conditionBean : conditionList) {
            // Commands are built the same way as in PlugViewModel.addLinkage, except that the
            // device comes from the caller.
            coditions.addAll(LinkageBuilder.buildConditionCommand(true, null, conditionBean.getConfigJson()));
        }

        JSONArray tasks = new JSONArray();
        for (LinkageTaskBean taskBean : taskList) {
            tasks.addAll(LinkageBuilder.buildTaskCommand(taskBean.getTaskType() == 1, bean, taskBean.getConfigJson()));
        }

        IotHelper.getInstance().saveLinkage(this, linkageBean.getLinkageNo(), coditions, tasks, new ICallback() {
            @Override
            public void onSuccess(JSONObject object) {
                saveLinkage(linkageBean);
            }

            @Override
            public void onError(JSONObject errorObject, String action, int errorCode) {
                showToast("联动保存失败");
                hideLoading();
            }
        });
    }

    /**
     * Called with the fully built linkage after the gateway accepts it. How and where it is
     * persisted is left to the subclass.
     */
    public abstract void saveLinkage(LinkageBean linkageBean);

}
