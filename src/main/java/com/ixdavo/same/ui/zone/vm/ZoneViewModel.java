/*
 * Supplies a house's floors and zones to the zone screen, works out whether the user may manage
 * them, and adds zones picked in AddZoneDialog. getZoneNameList builds the dialog's checklist from
 * ten common names and marks those already on the floor. saveZone turns the chosen beans into
 * names for the subclass's addZone. getZoneDeviceCount fetches per-zone device counts for the
 * house and delivers them through a new live data object on each call.
 */
package com.ixdavo.same.ui.zone.vm;

import android.app.Application;

import com.ixdavo.base.SingleLiveData;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.db.FloorBean;
import com.ixdavo.bean.db.HouseBean;
import com.ixdavo.bean.db.ZoneBean;
import com.ixdavo.same.bean.ZoneDeviceCountBean;
import com.ixdavo.same.bean.ZoneNameBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.same.ui.zone.adapter.FloorAdapter;
import com.ixdavo.utils.RxUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class ZoneViewModel extends MBaseViewModel {
    public long mHouseId;
    public HouseBean mHouseBean;
    /**
     * Set by setHouseBean; false until that runs.
     */
    public boolean isManager;

    public ZoneViewModel(Application application) {
        super(application);
    }

    public List<ZoneBean> getZoneList() {
        return localModel.getZoneList(mHouseId);
    }

    public List<ZoneBean> getZoneList(String floorUid) {
        return localModel.getZoneList(mHouseId, floorUid);
    }

    public void setHouseBean() {
        mHouseBean = localModel.getHouse(mHouseId);
        // Role types up to 2 count as manager; a missing house gives false.
        isManager = mHouseBean != null && mHouseBean.getRoleType() <= 2;
    }

    public List<FloorBean> getFloorList() {
        return localModel.getFloorList(mHouseId);
    }

    public List<ZoneNameBean> getZoneNameList(String floorUid) {
        List<ZoneNameBean> zoneNameList = new ArrayList<>();
        zoneNameList.add(new ZoneNameBean("客厅"));
        zoneNameList.add(new ZoneNameBean("餐厅"));
        zoneNameList.add(new ZoneNameBean("主卧"));
        zoneNameList.add(new ZoneNameBean("次卧"));
        zoneNameList.add(new ZoneNameBean("儿童房"));
        zoneNameList.add(new ZoneNameBean("老人房"));
        zoneNameList.add(new ZoneNameBean("书房"));
        zoneNameList.add(new ZoneNameBean("厨房"));
        zoneNameList.add(new ZoneNameBean("卫生间"));
        zoneNameList.add(new ZoneNameBean("阳台"));
        List<ZoneBean> zoneList = localModel.getZoneList(mHouseId, floorUid);
        int count = 0;
        for (ZoneBean zoneBean : zoneList) {
            // Stops once every common name has been counted.
            if (count >= zoneNameList.size()) {
                break;
            }
            for (ZoneNameBean zoneNameBean : zoneNameList) {
                if (zoneBean.getZoneName().equals(zoneNameBean.getZoneName())) {
                    // Existing names show checked but locked, so AddZoneDialog neither toggles nor
                    // returns them; e.g. a floor that already holds two of the names leaves eight
                    // open for choice.
                    zoneNameBean.setEnable(false);
                    zoneNameBean.setSelect(true);
                    count++;
                }
            }
        }
        return zoneNameList;
    }

    public void saveZone(String floorUid, List<ZoneNameBean> list, FloorAdapter floorAdapter) {
        // An empty choice shows a toast and adds nothing.
        if (list == null || list.size() == 0) {
            showToast("请选择添加房间");
            return;
        }
        List<String> zoneNameList = new ArrayList<>();
        for (ZoneNameBean zoneName : list) {
            zoneNameList.add(zoneName.getZoneName());
        }
        // The FloorAdapter is passed through for the subclass's addZone.
        addZone(floorUid, zoneNameList, floorAdapter);
    }

    public abstract void addZone(String floorUid, List<String> zoneNameList,
                                 FloorAdapter floorAdapter);

    public SingleLiveData<List<ZoneDeviceCountBean>> getZoneDeviceCount() {
        // Each call creates its own live data, so callers must observe the returned object.
        SingleLiveData<List<ZoneDeviceCountBean>> liveData = new SingleLiveData<>();
        ObserverCallback<BaseResponse<List<ZoneDeviceCountBean>>> observer =
                httpModel.getZoneDeviceCount(mHouseId)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<List<ZoneDeviceCountBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<ZoneDeviceCountBean>> response) {
                        // postValue allows delivery from any thread; a response with null data
                        // posts null.
                        liveData.postValue(response.getData());
                    }

                    @Override
                    public void onFail(String code, String errorMsg) {
                        // On failure only a toast shows, and the live data never receives a value.
                        ZoneViewModel.this.showToast(errorMsg);
                    }
                });
        httpModel.addCallback(observer);
        return liveData;
    }
}
