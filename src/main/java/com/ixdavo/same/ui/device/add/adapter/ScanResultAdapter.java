/*
 * Binds scanned devices and, while a device is marked discovered, shows how many attached devices
 * have been found under it. In template mode only the name and the visibility of the count are
 * set.
 */
package com.ixdavo.same.ui.device.add.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixdavo.base.adapter.BaseAdapter;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.same.R;

import java.util.List;

public class ScanResultAdapter extends BaseAdapter<RealDeviceBean> {

    private boolean isTemplate = false;

    public ScanResultAdapter() {
        super(R.layout.list_item_scan_result);
    }

    public void setTemplate(boolean template) {
        isTemplate = template;
    }

    @Override
    public void onBindView(BaseViewHolder helper, RealDeviceBean item) {
        // The count line is shown only for discovered devices.
        helper.setGone(R.id.tv_child_count, !item.isDiscover());
        helper.setText(R.id.tv_device_name, item.getDevName());
        if (!isTemplate) {
            List<DeviceBean> temp = item.getDeviceList();
            // Cleared first so a recycled row never shows the count from another device, even when
            // the list is null or empty.
            helper.setText(R.id.tv_child_count, "");
            if (temp == null) return;
            if (item.isDiscover() && temp.size() > 0) {
                GatewayDeviceInfo deviceInfo = temp.get(0).getGatewayDeviceInfo();
                int ch = deviceInfo != null ? deviceInfo.getDevCh() : 0;
                // A channel of 1 on the first entry means that entry is not counted. A single such
                // entry shows the still-searching text. With three entries, channel 1 gives 2, and
                // any other channel, or no gateway info (read as 0), gives 3.
                if (temp.size() == 1 && ch == 1) {
                    helper.setText(R.id.tv_child_count, "正在搜索挂载设备");
                }else {
                    int n = ch == 1 ? temp.size() - 1 : temp.size();
                    helper.setText(R.id.tv_child_count, "搜索到" + n + "个挂载设备");
                }
            }
        }
    }


}
