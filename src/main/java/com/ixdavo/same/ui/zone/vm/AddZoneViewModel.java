/*
 * Validates a zone name for the add or edit zone screen and routes it. With a positive house id
 * and a floor uid, it checks that the name is new on that floor, then calls modifyZone or addZone.
 * Otherwise it returns the name and the collected list to the calling activity as its result.
 */
package com.ixdavo.same.ui.zone.vm;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.ZoneBean;
import com.ixdavo.same.ui.base.MBaseViewModel;

import java.util.ArrayList;
import java.util.List;

public abstract class AddZoneViewModel extends MBaseViewModel {
    public long mHouseId;
    public String floorUid;
    public boolean isEdit;
    public ZoneBean zoneBean;
    /**
     * Names picked before this screen opened; copied into zoneNameList at the start of each save.
     */
    public List<String> selectZoneNameList;
    public List<String> zoneNameList = new ArrayList<>();

    public AddZoneViewModel(Application application) {
        super(application);
    }

    public void saveZone(Activity activity, String zoneName) {
        // Rebuilt on every save, so repeated attempts do not accumulate names.
        zoneNameList.clear();
        if (selectZoneNameList != null) {
            zoneNameList.addAll(selectZoneNameList);
        }
        if (TextUtils.isEmpty(zoneName)) {
            showToast("请填写房间名称");
            return;
        }
        if (mHouseId > 0 && !TextUtils.isEmpty(floorUid)) {
            List<ZoneBean> zoneList = localModel.getZoneList(mHouseId, floorUid);
            // The duplicate check runs in edit mode as well, against every zone on the floor.
            for (ZoneBean zoneBean : zoneList) {
                if (zoneBean.getZoneName().equals(zoneName)) {
                    showToast("该楼层房间名已存在");
                    return;
                }
            }
            if (isEdit) {
                modifyZone(activity, zoneName);
            } else {
                if (!zoneNameList.contains(zoneName)) {
                    zoneNameList.add(zoneName);
                }
                // addZone receives all picked names plus the typed one, each at most once.
                addZone(activity, zoneNameList);
            }
        } else {
            if (!zoneNameList.contains(zoneName)) {
                zoneNameList.add(zoneName);
            }
            Intent intent = activity.getIntent();
            intent.putExtra("zone_name", zoneName);
            // The cast holds while zoneNameList keeps the ArrayList it is created with.
            intent.putStringArrayListExtra("zoneNameList", (ArrayList<String>) (zoneNameList));
            activity.setResult(Activity.RESULT_OK, intent);
            // Used when there is no house id or floor uid; no zone is stored here.
            activity.finish();
        }
    }

    public void deleteZone(Activity activity) {
        if (mHouseId <= 0 || zoneBean == null) {
            return;
        }
        List<DeviceBean> deviceList =
                localModel.getDeviceListByZone(mHouseId, zoneBean.getZoneUid());
        // Deletion is blocked while any device is in the zone.
        if (deviceList != null && deviceList.size() > 0) {
            showToast("请先删除该房间下的设备");
            return;
        }
        delZone(activity);
    }

    public abstract void delZone(Activity activity);

    public abstract void addZone(Activity activity, List<String> zoneNameList);

    public abstract void modifyZone(Activity activity, String zoneName);
}
