/*
 * Local-only add action for the zone list screen: it turns the entered names into zone records for
 * the given floor, saves them in one batch and refreshes the floor list.
 */
package com.ixdavo.same.ui.zone.vm.builder;

import android.app.Application;

import com.ixdavo.bean.db.ZoneBean;
import com.ixdavo.same.ui.zone.adapter.FloorAdapter;
import com.ixdavo.same.ui.zone.vm.ZoneViewModel;
import com.ixdavo.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class ZoneBuilderViewModel extends ZoneViewModel {

    public ZoneBuilderViewModel(Application application) {
        super(application);
    }

    @Override
    public void addZone(String floorUid, List<String> zoneNameList, FloorAdapter floorAdapter) {
        List<ZoneBean> zoneList = new ArrayList<>();
        for (String name : zoneNameList) {
            ZoneBean zoneBean = new ZoneBean();
            zoneBean.setHouseId(mHouseId);
            zoneBean.setFloorUid(floorUid);
            zoneBean.setZoneName(name);
            zoneBean.setZoneUid(CommonUtils.getUuid());
            zoneList.add(zoneBean);
        }
        localModel.addZoneList(zoneList);
        // Unlike the Add* editors, no activity is finished here; the screen stays open and only
        // the adapter is told to redraw.
        floorAdapter.notifyDataSetChanged();
    }
}
