/*
 * Binds search results, showing each device type's name and its icon from DeviceIconManager.
 */
package com.ixdavo.same.ui.device.add.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixdavo.base.adapter.BaseAdapter;
import com.ixdavo.same.R;
import com.ixdavo.same.bean.DeviceCategoryBean;
import com.ixdavo.same.utils.DeviceIconManager;

public class DeviceSearchAdapter extends BaseAdapter<DeviceCategoryBean> {

    public DeviceSearchAdapter() {
        super(R.layout.list_item_device_search);
    }

    @Override
    public void onBindView(BaseViewHolder helper, DeviceCategoryBean item) {
        helper.setText(R.id.tv_child_name, item.getTypeName());
        helper.setImageResource(R.id.iv_device, DeviceIconManager.loadRealDeviceIcon(item.getDevType()));
    }
}
