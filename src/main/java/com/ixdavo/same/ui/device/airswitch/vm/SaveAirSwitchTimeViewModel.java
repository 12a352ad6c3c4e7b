/*
 * Builds a timer linkage with one condition and one task for a device and saves it on the gateway;
 * afterwards a subclass persists it through saveLinkage. saveTime fills in an existing LinkageBean
 * or creates a new one, and addLinkage turns the bean's condition and task configs into gateway
 * commands.
 */
package com.ixdavo.same.ui.device.airswitch.vm;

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

public abstract class SaveAirSwitchTimeViewModel extends MBaseViewModel {
    public SaveAirSwitchTimeViewModel(Application application) {
        super(application);
    }

    /**
     * Called only after the gateway has accepted the linkage. It must also hide the loading
     * indicator, since the success path here does not.
     */
    public abstract void saveLinkage(LinkageBean linkageBean);

    public void saveTime(DeviceBean device, LinkageBean linkageBean, long time, String[] cycleData, boolean open) {
        // Without an existing linkage, a new one is made for the current house, numbered from
        // localModel.getMaxLinkageNo, named after the device plus a timer suffix, and tied to the
        // device's uid.
        if (linkageBean == null) {
            linkageBean = new LinkageBean();
            linkageBean.setHouseId(pref.getHouseId());
            linkageBean.setLinkageNo(localModel.getMaxLinkageNo(pref.getHouseId()));
            linkageBean.setLinkageName(device.getDevName() + "定时");
            linkageBean.setLinkDevUid(device.getDevUid());
        }

        // Any conditions and tasks already on the bean are replaced by this one time condition and
        // one device task, both tagged with the bean's linkageUid.
        LinkageConditionBean condition = LinkageBuilder.createLinkageTimeCondition(2, cycleData, time, 0L);
        condition.setLinkageUid(linkageBean.getLinkageUid());
        condition.setConditionType(1);
        List<LinkageConditionBean> conditionBeanList = new ArrayList<>();
        conditionBeanList.add(condition);
        linkageBean.setConditionList(conditionBeanList);

        LinkageTaskBean task = LinkageBuilder.createLinkageDevTask(device, open);
        task.setLinkageUid(linkageBean.getLinkageUid());
        List<LinkageTaskBean> taskBeanList = new ArrayList<>();
        taskBeanList.add(task);
        linkageBean.setTaskList(taskBeanList);

        addLinkage(linkageBean, device);
    }

    private void addLinkage(LinkageBean linkageBean,DeviceBean deviceBean) {
        showLoading();
        List<LinkageConditionBean> conditionBeanList = linkageBean.getConditionList();
        List<LinkageTaskBean> taskBeanList = linkageBean.getTaskList();
        JSONArray ifs = new JSONArray();
        for (LinkageConditionBean bean : conditionBeanList) {
            ifs.addAll(LinkageBuilder.buildConditionCommand(true, null, bean.getConfigJson()));
        }
        JSONArray doS = new JSONArray();
        for (LinkageTaskBean bean : taskBeanList) {
            // A task type of 1 is built with open set to true; any other type is built with open
            // false.
            boolean open = bean.getTaskType() == 1;
            doS.addAll(LinkageBuilder.buildTaskCommand(open, deviceBean, bean.getConfigJson()));
        }
        // The gateway stores the linkage under its linkageNo. On failure the bean is not passed to
        // saveLinkage, so nothing is persisted locally.
        IotHelper.getInstance().saveLinkage(this, linkageBean.getLinkageNo(), ifs, doS, new ICallback() {
            @Override
            public void onSuccess(JSONObject resp) {
                saveLinkage(linkageBean);
            }

            @Override
            public void onError(JSONObject resp, String msg, int errCode) {
                showToast("联动保存失败");
                hideLoading();
            }
        });
    }

}
