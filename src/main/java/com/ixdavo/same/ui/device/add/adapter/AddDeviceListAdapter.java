/*
 * Binds the list of devices found during adding, with gateways as top-level rows and all other
 * devices indented beneath them. Rows swipe left to show a delete action, except gateway rows.
 * Taps on the content and on the delete views are passed on to the host as child clicks.
 */
package com.ixdavo.same.ui.device.add.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixdavo.base.adapter.BaseAdapter;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.same.R;
import com.ixdavo.utils.DeviceUtils;
import com.ixdavo.widget.SwipeLayout;

public class AddDeviceListAdapter extends BaseAdapter<RealDeviceBean> {

    public AddDeviceListAdapter() {
        super(R.layout.list_item_add_device);
        addChildClickViewIds(R.id.ll_content, R.id.ll_delete);
    }

    @Override
    public void onBindView(BaseViewHolder helper, RealDeviceBean item) {

        SwipeLayout swipeItem = helper.getView(R.id.sl_item);

        // 网关不可左滑删除
        if (DeviceUtils.isGateway(item.getDevType())) {
            swipeItem.setCanLeftSwipe(false);
        }else {
            swipeItem.setCanLeftSwipe(true);
        }

        if (DeviceUtils.isGateway(item.getDevType())) {
            helper.setText(R.id.tv_device_name, item.getDevName());
        }else {
            // Two leading spaces indent non-gateway names, so they read as children of the gateway
            // above them.
            helper.setText(R.id.tv_device_name, "  " + item.getDevName());
        }

    }
}
