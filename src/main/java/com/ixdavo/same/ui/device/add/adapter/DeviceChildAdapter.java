/*
 * Binds a two-level device-type list: type 0 rows show a category title, and type 1 rows show a
 * device type with its icon. Type names that contain an opening bracket are split onto two lines
 * at that bracket.
 */
package com.ixdavo.same.ui.device.add.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixdavo.base.adapter.BaseMultiAdapter;
import com.ixdavo.same.R;
import com.ixdavo.same.bean.DeviceCategoryBean;
import com.ixdavo.same.utils.DeviceIconManager;

public class DeviceChildAdapter extends BaseMultiAdapter<DeviceCategoryBean> {

    @Override
    public void setItemType() {
        addItemType(0, R.layout.list_item_device_child_title);
        addItemType(1, R.layout.list_item_device_child);
    }

    @Override
    public void onBindView(BaseViewHolder helper, DeviceCategoryBean item) {
        // Title rows show the parent category name, and every other view type is drawn as a device
        // row.
        if (helper.getItemViewType() == 0) {
            helper.setText(R.id.tv_child_title, item.getParentTypeName());
        } else {
            String tempName1 = item.getTypeName();
            int index = tempName1.indexOf("(");
            // The ASCII "(" is searched first; the full-width "（" is tried only when there is no
            // ASCII bracket.
            if (index < 0) index = tempName1.indexOf("（");
            if (index > -1) {
                // Breaks the name before the bracket, e.g. "Switch(3-gang)" is shown as "Switch"
                // and then "(3-gang)".
                String tempNane2 = tempName1.substring(0, index) + "\n" + tempName1.substring(index);
                helper.setText(R.id.tv_child_name, tempNane2);
            } else {
                helper.setText(R.id.tv_child_name, item.getTypeName());
            }
            helper.setImageResource(R.id.iv_device, DeviceIconManager.loadRealDeviceIcon(item.getDevType()));
        }
    }

}
