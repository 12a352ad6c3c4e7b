/*
 * Base for parameter views that need a floor and a zone. Subclasses implement setZone, which both
 * loadZone and the picker dialog call. loadZone fills in a default or stored zone without user
 * input. showZoneDialog builds a two-level floor and zone picker. Both methods read local
 * repository data for the house id held in AppPref_.
 */
package com.ixdavo.same.ui.device.add.view;

import android.content.Context;
import android.text.TextUtils;

import com.ixdavo.bean.db.FloorBean;
import com.ixdavo.bean.db.ZoneBean;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.utils.CommonUtils;
import com.ixdavo.widget.picker.PickerDialog;
import com.norlelin.AppPref_;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseZoneParamView<T> extends BaseParamView<T> {

    public BaseZoneParamView(Context context) {
        super(context);
    }


    public void loadZone(String zoneUid) {
        LocalRepository dataRepository = new LocalRepository();
        long houseId = AppPref_.getInstance().getHouseId();
        if (TextUtils.isEmpty(zoneUid)) {
            // With no zone uid, the method defaults to the first floor of the house and its first
            // zone.
            FloorBean floorBean = dataRepository.getFloorList(houseId).get(0);
            if (floorBean == null) return;
            List<ZoneBean> zoneBeans = dataRepository.getZoneList(houseId, floorBean.getFloorUid());
            setZone(floorBean, zoneBeans.get(0));
        } else {
            // The zone's own floorUid finds its floor, so the floor passed to setZone is the one
            // the zone belongs to.
            ZoneBean zone = dataRepository.getZone(houseId, zoneUid);
            if (zone == null) return;
            FloorBean floorBean = dataRepository.getFloor(houseId, zone.getFloorUid());
            setZone(floorBean, zone);
        }
    }

    public void showZoneDialog() {
        // Hides the soft keyboard before opening the picker.
        CommonUtils.hideKeyBoard(this);
        LocalRepository dataRepository = new LocalRepository();
        List<FloorBean> floorBeanList = dataRepository.getFloorList(AppPref_.getInstance().getHouseId());
        List<List<ZoneBean>> zoneBeanLists = new ArrayList<>();
        List<FloorBean> shownFloors = new ArrayList<>();
        List<String> floors = new ArrayList<>();
        List<List<String>> zones = new ArrayList<>();
        // Floors with no zones are left out. floors, zones, zoneBeanLists and shownFloors grow
        // together, so each picker index matches the same position in all four.
        for (FloorBean floorBean : floorBeanList) {
            List<ZoneBean> zoneList = dataRepository.getZoneList(floorBean.getHouseId(), floorBean.getFloorUid());
            if (zoneList.size() > 0) {
                floors.add(floorBean.getFloorName());
                shownFloors.add(floorBean);
                List<String> zoneNames = new ArrayList<>();
                for (ZoneBean zoneBean : zoneList) {
                    zoneNames.add(zoneBean.getZoneName());
                }
                zoneBeanLists.add(zoneList);
                zones.add(zoneNames);
            }
        }
        PickerDialog pickerDialog = new PickerDialog(context, "选择位置");
        pickerDialog.getBuilder().build();
        // The first column shows floor names, and the second column shows the zone names of the
        // selected floor.
        pickerDialog.getPicker().setPicker(floors, zones);
        pickerDialog.setOnOptionPickListener((floorIndex, zoneIndex, thirdIndex) -> {
            // shownFloors is used instead of floorBeanList because floors without zones were
            // skipped. For example, with floors A (2 zones), B (0 zones) and C (1 zone), the
            // picker shows [A, C], so floorIndex 1 and zoneIndex 0 give C and its first zone.
            FloorBean floorBean = shownFloors.get(floorIndex);
            ZoneBean zoneBean = zoneBeanLists.get(floorIndex).get(zoneIndex);
            setZone(floorBean, zoneBean);
        }).show();
    }

    public abstract void setZone(FloorBean floor, ZoneBean zone);

}
