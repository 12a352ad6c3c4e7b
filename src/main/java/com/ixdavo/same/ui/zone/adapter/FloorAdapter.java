/*
 * Binds one row per floor, showing the floor name, its zone and device counts, and a nested zone
 * list driven by a ZoneAdapter. Device counts come from the local store when the floor's house
 * matches the house saved in AppPref_. Otherwise they come from per-zone counts supplied through
 * setZoneDevCountList, and those counts are also handed down to each nested adapter. Each nested
 * list gets a trailing null entry, which ZoneAdapter renders as its add-zone cell.
 */
package com.ixdavo.same.ui.zone.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixdavo.base.adapter.BaseAdapter;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.FloorBean;
import com.ixdavo.bean.db.ZoneBean;
import com.ixdavo.same.R;
import com.ixdavo.same.bean.ZoneDeviceCountBean;
import com.ixdavo.same.ui.zone.vm.ZoneViewModel;
import com.ixdavo.widget.list.RecycleView;
import com.norlelin.AppPref_;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class FloorAdapter extends BaseAdapter<FloorBean> {
    private ZoneViewModel viewModel;
    private boolean isManager;
    /**
     * Per-zone device counts, used only for floors whose house differs from the saved current
     * house; null until set.
     */
    private List<ZoneDeviceCountBean> zoneDevCountList;

    public FloorAdapter(ZoneViewModel viewModel, boolean isManager) {
        super(R.layout.list_item_floor);
        this.viewModel = viewModel;
        this.isManager = isManager;
    }

    public void setZoneDevCountList(List<ZoneDeviceCountBean> zoneDevCountList) {
        this.zoneDevCountList = zoneDevCountList;
        // A null list is stored but skips the refresh, so the counts already on screen stay until
        // the next bind.
        if(zoneDevCountList != null){
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindView(BaseViewHolder helper, FloorBean item) {
        int position = helper.getLayoutPosition();
        // The divider is hidden only for the first row.
        helper.setGone(R.id.view_linear, position == 0);
        helper.setText(R.id.tv_floor_name, item.getFloorName());
        List<ZoneBean> zoneList = viewModel.localModel.getZoneList(item.getHouseId(),
                item.getFloorUid());
        // Counting runs before the null add-cell entry is appended below, because getFloorCount
        // calls getZoneUid on every zone in the list.
        int deviceCount = getFloorCount(item.getHouseId(), item.getFloorUid(), zoneList);
        int zoneCount = 0;
        if (zoneList != null) {
            zoneCount = zoneList.size();
        }
        helper.setText(R.id.tv_count, String.format(Locale.getDefault(), "共%d个房间 %d个设备",
                zoneCount, deviceCount));
        RecycleView rvZone = helper.getView(R.id.rv_zone);
        // A recycled row may already carry an adapter; it is reused, and only its floor id and
        // counts are refreshed.
        ZoneAdapter adapter = (ZoneAdapter) rvZone.getAdapter();
        if (adapter == null) {
            adapter = new ZoneAdapter(isManager, item.getHouseId(), viewModel, this);
        }
        adapter.setFloorUid(item.getFloorUid());
        adapter.setZoneDevCountList(zoneDevCountList);
        rvZone.setAdapter(adapter);
        if (zoneList == null) {
            zoneList = new ArrayList<>();
        }
        // Appends to the list that getZoneList returned, or to the new empty list, so a floor with
        // 2 zones gives 3 items: both zones and the add cell.
        zoneList.add(null);
        adapter.setList(zoneList);
    }

    private int getFloorCount(long houseId, String floorUid, List<ZoneBean> zoneList) {
        long curHouseId = AppPref_.getInstance().getHouseId();
        if (curHouseId == houseId) {
            List<DeviceBean> listByFloor = viewModel.localModel.getDeviceListByFloor(houseId,
                    floorUid);
            if (listByFloor != null) {
                return listByFloor.size();
            }
            return 0;
        } else {
            // For another house, each count whose zone id matches one of the floor's zones is
            // added; e.g. zones A and B with counts A=3, B=2, C=5 give 5.
            if(zoneDevCountList == null || zoneList == null){
                return 0;
            }
            int total = 0;
            for (ZoneDeviceCountBean countBean : zoneDevCountList) {
                for (ZoneBean zoneBean : zoneList) {
                    if(countBean.getZoneUid().equals(zoneBean.getZoneUid())){
                        total += countBean.getNumber();
                    }
                }
            }
            return total;
        }
    }
}
