/*
 * Binds devices by name and, when gateway info exists, appends its device number and channel, e.g.
 * "Light" with number 3 and channel 2 shows as "Light(3-2)".
 */
package com.ixdavo.same.ui.device.add.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixdavo.base.adapter.BaseAdapter;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.same.R;

public class RtuAdapter extends BaseAdapter<DeviceBean> {

    public RtuAdapter() {
        super(R.layout.list_item_rtu);
    }

    @Override
    public void onBindView(BaseViewHolder helper, DeviceBean item) {
        GatewayDeviceInfo gatewayDeviceInfo = item.getGatewayDeviceInfo();
        if (gatewayDeviceInfo != null) {
            int no = gatewayDeviceInfo.getDevNo();
            int ch = gatewayDeviceInfo.getDevCh();
            helper.setText(R.id.tv_name, item.getDevName() + "(" + no + "-" + ch + ")");
        }else {
            helper.setText(R.id.tv_name, item.getDevName());
        }
    }

}
