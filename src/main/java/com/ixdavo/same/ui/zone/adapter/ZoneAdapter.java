/*
 * Binds the zone cells inside one floor row: a real ZoneBean shows its name and device count,
 * while a null entry shows an add cell. Managers can tap a zone to open AddZoneActivity with that
 * zone, or tap the add cell to open AddZoneDialog, which is prefilled by the view model. Choosing
 * names saves them through ZoneViewModel.saveZone with the parent FloorAdapter, while choosing
 * custom opens AddZoneActivity with the picked names. Device counts follow the same house rule as
 * FloorAdapter: local data for the current house, otherwise the server counts passed down through
 * setZoneDevCountList.
 */
package com.ixdavo.same.ui.zone.adapter;

import android.app.Activity;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixdavo.base.adapter.BaseAdapter;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.ZoneBean;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.R;
import com.ixdavo.same.bean.ZoneDeviceCountBean;
import com.ixdavo.same.bean.ZoneNameBean;
import com.ixdavo.same.ui.zone.AddZoneActivity;
import com.ixdavo.same.ui.zone.ZoneManagerActivity;
import com.ixdavo.same.ui.zone.dialog.AddZoneDialog;
import com.ixdavo.same.ui.zone.vm.ZoneViewModel;
import com.norlelin.AppPref_;

import java.util.List;

public class ZoneAdapter extends BaseAdapter<ZoneBean> {
    private long houseId;
    private boolean isManager;
    private ZoneViewModel viewModel;
    /**
     * Handed to ZoneViewModel.saveZone when zones are added from the dialog.
     */
    private FloorAdapter floorAdapter;
    /**
     * Set by FloorAdapter on each bind, before setList, and read by both click handlers.
     */
    private String floorUid;
    private List<ZoneDeviceCountBean> zoneDevCountList;

    public ZoneAdapter(boolean isManager, long houseId, ZoneViewModel viewModel,
                       FloorAdapter floorAdapter) {
        super(R.layout.list_item_zone);
        this.isManager = isManager;
        this.viewModel = viewModel;
        this.houseId = houseId;
        this.floorAdapter = floorAdapter;
    }

    public void setFloorUid(String floorUid) {
        this.floorUid = floorUid;
    }

    public void setZoneDevCountList(List<ZoneDeviceCountBean> zoneDevCountList) {
        this.zoneDevCountList = zoneDevCountList;
    }

    @Override
    public void onBindView(BaseViewHolder helper, ZoneBean item) {
        // A null item is the trailing entry that FloorAdapter appends for the add cell.
        if (item != null) {
            helper.setVisible(R.id.cl_zone, true);
            helper.setGone(R.id.ll_add, true);
            helper.setText(R.id.tv_zone_name, item.getZoneName());
            int deviceCount = getDeviceCount(houseId, item.getZoneUid());
            helper.setText(R.id.tv_device_count, String.valueOf(deviceCount));
            helper.getView(R.id.cl_zone).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // For non-managers the listener does nothing; for managers the zone itself is
                    // passed, with a null name list.
                    if (isManager) {
                        AddZoneActivity.open((Activity) getContext(), houseId, floorUid, item,
                                null, ZoneManagerActivity.ADD_ZONE_REQUEST_CODE);
                    }
                }
            });
        } else {
            helper.setVisible(R.id.cl_zone, false);
            // The add cell stays hidden for non-managers, although its listener is still set.
            helper.setGone(R.id.ll_add, !isManager);
            helper.getView(R.id.ll_add).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showAddZoneDialog();
                }
            });
        }
    }

    private int getDeviceCount(long houseId, String zoneUid) {
        long curHouseId = AppPref_.getInstance().getHouseId();
        if (curHouseId == houseId) {
            // Reads through a new LocalRepository instead of the view model's localModel.
            List<DeviceBean> deviceList = new LocalRepository().getDeviceListByZone(houseId,
                    zoneUid);
            return deviceList.size();
        } else {
            // Returns the first matching count; a zone missing from the list, or a null list,
            // yields 0.
            if (zoneDevCountList != null) {
                for (ZoneDeviceCountBean countBean : zoneDevCountList) {
                    if(countBean.getZoneUid().equals(zoneUid)){
                        return countBean.getNumber();
                    }
                }
            }
        }
        return 0;
    }

    private void showAddZoneDialog() {
        // Names already on this floor arrive selected and disabled, so only newly checked names
        // reach callback.
        new AddZoneDialog(getContext())
                .setData(viewModel.getZoneNameList(floorUid))
                .setOnAddCallback(new AddZoneDialog.OnAddCallback() {
                    @Override
                    public void callback(List<ZoneNameBean> list) {
                        viewModel.saveZone(floorUid, list, floorAdapter);
                    }

                    @Override
                    public void addCustom(List<String> list) {
                        // Passes the names checked so far, with no zone, to the activity.
                        AddZoneActivity.open((Activity) getContext(), houseId, floorUid, null,
                                list, ZoneManagerActivity.ADD_ZONE_REQUEST_CODE);
                    }
                })
                .show();
    }
}
