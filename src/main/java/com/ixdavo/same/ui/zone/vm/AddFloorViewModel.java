/*
 * Holds the state of a floor add or edit screen and checks input before delegating to subclass
 * hooks. saveFloor requires a name and, when adding, at least one zone in zoneList. deleteFloor
 * refuses while the floor still has devices. The common-name helpers turn a fixed list of ten
 * names into selectable beans, marking those already in zoneList, and getZoneName builds a short
 * summary of zoneList.
 */
package com.ixdavo.same.ui.zone.vm;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;

import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.FloorBean;
import com.ixdavo.same.bean.ZoneNameBean;
import com.ixdavo.same.ui.base.MBaseViewModel;

import java.util.ArrayList;
import java.util.List;

public abstract class AddFloorViewModel extends MBaseViewModel {
    /**
     * True when editing an existing floor; makes saveFloor choose modifyFloor over addFloor.
     */
    public ObservableBoolean isEditBool = new ObservableBoolean();
    public long mHouseId;
    public FloorBean floorBean;
    /**
     * Zone names chosen for a new floor; the empty check applies only when not editing.
     */
    public List<String> zoneList = new ArrayList<>();

    public AddFloorViewModel(Application application) {
        super(application);
    }

    public void saveFloor(Activity context, String floorName) {
        if (TextUtils.isEmpty(floorName)) {
            showToast("请填写楼层名称");
            return;
        }
        if (isEditBool.get()) {
            modifyFloor(context, floorName);
        } else {
            if (zoneList.size() == 0) {
                showToast("请添加房间");
                return;
            }
            addFloor(context, floorName);
        }
    }

    public void deleteFloor(Activity context) {
        // Returns silently unless there is a positive house id and a floor.
        if (mHouseId <= 0 || floorBean == null) {
            return;
        }
        List<DeviceBean> deviceList =
                localModel.getDeviceListByFloor(mHouseId, floorBean.getFloorUid());
        // A null or empty device list lets the delete go ahead.
        if (deviceList != null && deviceList.size() > 0) {
            showToast("请先删除该楼层下的设备");
            return;
        }
        delFloor(context);
    }

    public List<String> getCommonZoneNameList() {
        List<String> zoneNameList = new ArrayList<>();
        zoneNameList.add("客厅");
        zoneNameList.add("餐厅");
        zoneNameList.add("主卧");
        zoneNameList.add("次卧");
        zoneNameList.add("儿童房");
        zoneNameList.add("老人房");
        zoneNameList.add("书房");
        zoneNameList.add("厨房");
        zoneNameList.add("卫生间");
        zoneNameList.add("阳台");
        return zoneNameList;
    }

    public boolean isCommonZone(String curZone) {
        // Builds a fresh list on every call.
        return getCommonZoneNameList().contains(curZone);
    }

    public List<ZoneNameBean> getCommonZoneList() {
        List<String> zoneNameList = getCommonZoneNameList();
        List<ZoneNameBean> list = new ArrayList<>();
        for (String s : zoneNameList) {
            list.add(new ZoneNameBean(s));
        }
        int count = 0;
        for (String zoneName : zoneList) {
            // Stops once as many matches have been counted as there are common names.
            if (count >= list.size()) {
                break;
            }
            for (ZoneNameBean zoneNameBean : list) {
                // Only exact matches are marked; names outside the common list stay in zoneList
                // but get no entry.
                if (zoneName.equals(zoneNameBean.getZoneName())) {
                    zoneNameBean.setSelect(true);
                    count++;
                }
            }
        }
        return list;
    }

    public String getZoneName() {
        int max = 4;
        int size = zoneList.size();
        boolean flag;
        if (size > max) {
            flag = true;
        } else {
            flag = false;
        }
        // Shows at most four names; e.g. five names a to e give "a，b，c，d...", three give "a，b，c",
        // and none give an empty string.
        int maxLength = Math.min(size, max);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < maxLength; i++) {
            String zoneName = zoneList.get(i);
            if (i == 0) {
                sb.append(zoneName);
            } else {
                sb.append("，");
                sb.append(zoneName);
            }
        }
        if (flag) {
            sb.append("...");
        }
        return sb.toString();
    }

    public abstract void delFloor(Activity context);

    public abstract void addFloor(Activity context, String floorName);

    public abstract void modifyFloor(Activity context, String floorName);
}
