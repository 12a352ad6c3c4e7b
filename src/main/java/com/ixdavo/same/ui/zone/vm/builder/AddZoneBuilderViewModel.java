/*
 * Local-only zone editor: zones are created, renamed or removed in localModel under the inherited
 * mHouseId and floorUid, and each action ends by returning RESULT_OK and finishing the activity.
 */
package com.ixdavo.same.ui.zone.vm.builder;

import android.app.Activity;
import android.app.Application;

import com.ixdavo.bean.db.ZoneBean;
import com.ixdavo.same.ui.zone.vm.AddZoneViewModel;
import com.ixdavo.utils.CommonUtils;

import java.util.List;

public class AddZoneBuilderViewModel extends AddZoneViewModel {

    public AddZoneBuilderViewModel(Application application) {
        super(application);
    }

    @Override
    public void modifyZone(Activity activity, String zoneName) {
        zoneBean.setZoneName(zoneName);
        localModel.addZone(zoneBean);
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    @Override
    public void addZone(Activity activity, List<String> zoneNameList) {
        // Each name becomes its own ZoneBean with a fresh UUID and is saved one at a time; an
        // empty list saves nothing but still closes the activity with RESULT_OK.
        for (String name : zoneNameList) {
            ZoneBean zoneBean = new ZoneBean();
            zoneBean.setHouseId(mHouseId);
            zoneBean.setFloorUid(floorUid);
            zoneBean.setZoneName(name);
            zoneBean.setZoneUid(CommonUtils.getUuid());
            localModel.addZone(zoneBean);
        }
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    @Override
    public void delZone(Activity activity) {
        localModel.deleteZone(mHouseId, zoneBean.getZoneUid());
        hideLoading();
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
