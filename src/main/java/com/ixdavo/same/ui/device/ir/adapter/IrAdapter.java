/*
 * Shows one list row per DeviceBean: an icon chosen from the device type, the device name, and
 * zone text looked up through the LocalRepository passed to the constructor.
 */
package com.ixdavo.same.ui.device.ir.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixdavo.base.adapter.BaseAdapter;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.R;
import com.ixdavo.same.utils.DeviceIconManager;

public class IrAdapter extends BaseAdapter<DeviceBean> {

    private LocalRepository repository;

    public IrAdapter(LocalRepository repository) {
        super(R.layout.list_item_ir);
        this.repository = repository;

        // Registering iv_more makes a tap on it reach the adapter's child-click listener instead
        // of counting as a tap on the whole row.
        addChildClickViewIds(R.id.iv_more);
    }

    @Override
    public void onBindView(BaseViewHolder helper, DeviceBean item) {
        helper.setImageResource(R.id.iv_device, DeviceIconManager.loadIrIcon(item.getDevType()));
        helper.setText(R.id.tv_device_name, item.getDevName());
        helper.setText(R.id.tv_zone, repository.getZoneInfo(item.getHouseId(), item.getZoneUid()));
    }

}
