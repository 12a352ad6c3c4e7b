/*
 * Saves a timed plug linkage straight into local storage, with no network call. A new linkage
 * (empty uid) gets a fresh uid, which is copied onto every condition and task. An existing linkage
 * first has its stored conditions and tasks deleted. In both cases the linkage and both lists are
 * then written, a toast is shown and the screen finishes.
 */
package com.ixdavo.same.ui.device.plug.vm.builder;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ixdavo.bean.db.LinkageBean;
import com.ixdavo.bean.db.LinkageConditionBean;
import com.ixdavo.bean.db.LinkageTaskBean;
import com.ixdavo.same.ui.device.plug.vm.SavePlugTimeViewModel;
import com.ixdavo.utils.CommonUtils;

import java.util.List;

public class SavePlugTimeBuilderViewModel extends SavePlugTimeViewModel {
    public SavePlugTimeBuilderViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void saveLinkage(LinkageBean linkageBean) {
        // An empty or null uid marks a new linkage. The condition and task lists must be non-null
        // here, because both loops iterate them.
        if (TextUtils.isEmpty(linkageBean.getLinkageUid())) {
            linkageBean.setLinkageUid(CommonUtils.getUuid());
            List<LinkageConditionBean> linkageConditionBeans = linkageBean.getConditionList();
            for (LinkageConditionBean bean:linkageConditionBeans) {
                bean.setLinkageUid(linkageBean.getLinkageUid());
            }
            List<LinkageTaskBean> linkageTaskBeans = linkageBean.getTaskList();
            for (LinkageTaskBean bean:linkageTaskBeans) {
                bean.setLinkageUid(linkageBean.getLinkageUid());
            }
        } else {
            // Deleting first makes an edit replace the saved lists rather than append to them.
            localModel.deleteLinkageConditionList(linkageBean.getHouseId(), linkageBean.getLinkageUid());
            localModel.deleteLinkageTaskList(linkageBean.getHouseId(), linkageBean.getLinkageUid());
        }

        localModel.addLinkage(linkageBean);
        localModel.addLinkageConditionList(linkageBean.getHouseId(), linkageBean.getLinkageUid(), linkageBean.getConditionList());
        localModel.addLinkageTaskList(linkageBean.getHouseId(), linkageBean.getLinkageUid(), linkageBean.getTaskList());
        showToast("添加成功");
        finish();
    }
}
