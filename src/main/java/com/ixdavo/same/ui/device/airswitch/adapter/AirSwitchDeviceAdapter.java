/*
 * Binds air switch devices into list rows that show the name, the zone and an on or off icon. The
 * zone text is looked up in the LocalRepository passed to the constructor, and taps on the more
 * icon are reported as child clicks.
 */
package com.ixdavo.same.ui.device.airswitch.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixdavo.base.adapter.BaseAdapter;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.R;

public class AirSwitchDeviceAdapter extends BaseAdapter<DeviceBean> {

    private LocalRepository repository;

    public AirSwitchDeviceAdapter(LocalRepository repository) {
        super(R.layout.list_item_air_switch);
        this.repository = repository;
        addChildClickViewIds(R.id.iv_more);
    }

    @Override
    public void onBindView(BaseViewHolder helper, DeviceBean item) {
        helper.setText(R.id.tv_device_name, item.getDevName());
        helper.setText(R.id.tv_zone, repository.getZoneInfo(item.getHouseId(), item.getZoneUid()));
        // State 1 shows the on icon, and any other value shows the off icon.
        helper.setImageResource(R.id.iv_device, item.getState() == 1 ? R.mipmap.ic_real_dev_air_switch_on : R.mipmap.ic_real_dev_air_switch_off);
    }
}
