/*
 * Saves a linkage with its conditions and tasks through the local model only, with no network
 * request, then shows a toast and closes the screen; it supplies the save step of the shared
 * air-switch time view model.
 */
package com.ixdavo.same.ui.device.airswitch.vm.builder;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ixdavo.bean.db.LinkageBean;
import com.ixdavo.bean.db.LinkageConditionBean;
import com.ixdavo.bean.db.LinkageTaskBean;
import com.ixdavo.same.ui.device.airswitch.vm.SaveAirSwitchTimeViewModel;
import com.ixdavo.utils.CommonUtils;

public class SaveAirSwitchTimeBuilderViewModel extends SaveAirSwitchTimeViewModel {
    public SaveAirSwitchTimeBuilderViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void saveLinkage(LinkageBean linkage) {
        // An empty uid marks a new linkage: a fresh uid is generated and copied onto every
        // condition and task, so their stored rows point back to this linkage.
        if (TextUtils.isEmpty(linkage.getLinkageUid())) {
            linkage.setLinkageUid(CommonUtils.getUuid());

            for (LinkageConditionBean linkageConditionBean : linkage.getConditionList()) {
                linkageConditionBean.setLinkageUid(linkage.getLinkageUid());
            }
            for (LinkageTaskBean linkageTaskBean : linkage.getTaskList()) {
                linkageTaskBean.setLinkageUid(linkage.getLinkageUid());
            }
        } else {
            // For an existing linkage, the stored condition and task rows are cleared first, so
            // after the writes below the stored lists match the ones on this bean.
            localModel.deleteLinkageConditionList(linkage.getHouseId(), linkage.getLinkageUid());
            localModel.deleteLinkageTaskList(linkage.getHouseId(), linkage.getLinkageUid());
        }

        localModel.addLinkage(linkage);
        localModel.addLinkageConditionList(linkage.getHouseId(), linkage.getLinkageUid(), linkage.getConditionList());
        localModel.addLinkageTaskList(linkage.getHouseId(), linkage.getLinkageUid(), linkage.getTaskList());
        showToast("添加成功");
        finish();
    }
}
