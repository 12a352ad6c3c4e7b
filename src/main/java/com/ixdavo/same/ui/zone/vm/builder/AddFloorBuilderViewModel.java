/*
 * Local-only floor editor: each action writes straight to localModel with no network call, then
 * returns RESULT_OK to the calling activity and closes it. It relies on inherited state: mHouseId
 * to tie records to a house, floorBean for the floor being edited or deleted, and zoneList holding
 * the zone names entered for a new floor.
 */
package com.ixdavo.same.ui.zone.vm.builder;

import android.app.Activity;
import android.app.Application;

import com.ixdavo.bean.db.FloorBean;
import com.ixdavo.bean.db.ZoneBean;
import com.ixdavo.same.ui.zone.vm.AddFloorViewModel;
import com.ixdavo.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class AddFloorBuilderViewModel extends AddFloorViewModel {

    public AddFloorBuilderViewModel(Application application) {
        super(application);
    }

    @Override
    public void modifyFloor(Activity activity, String floorName) {
        // Renames the inherited floorBean in place and stores it through the same addFloor call
        // that saves new floors.
        floorBean.setFloorName(floorName);
        localModel.addFloor(floorBean);
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    @Override
    public void addFloor(Activity activity, String floorName) {
        FloorBean floorBean = new FloorBean();
        floorBean.setHouseId(mHouseId);
        floorBean.setFloorName(floorName);
        // The floor UID has to be set before the loop, because each zone copies it to link itself
        // to this floor; this.zoneList is the field of entered names, shadowed by the local list
        // of beans.
        floorBean.setFloorUid(CommonUtils.getUuid());
        List<ZoneBean> zoneList = new ArrayList<>();
        for (String zoneName : this.zoneList) {
            ZoneBean zoneBean = new ZoneBean();
            zoneBean.setHouseId(mHouseId);
            zoneBean.setFloorUid(floorBean.getFloorUid());
            zoneBean.setZoneName(zoneName);
            zoneBean.setZoneUid(CommonUtils.getUuid());
            zoneList.add(zoneBean);
        }
        localModel.addFloor(floorBean);
        localModel.addZoneList(zoneList);
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    @Override
    public void delFloor(Activity activity) {
        localModel.deleteFloor(mHouseId, floorBean.getFloorUid());
        localModel.deleteZoneList(mHouseId, floorBean.getFloorUid());
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
