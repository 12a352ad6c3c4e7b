/*
 * Shows a list of DeviceBean rows; when the adapter is selectable, tapping a row makes it the
 * single chosen bus device. selPosition holds the chosen adapter position and busDeviceBean holds
 * the chosen item. A click updates both, marks that row's icon selected and refreshes the
 * previously chosen row. When the adapter is not selectable, rows are dimmed, the icon is hidden
 * and no click listener is set.
 */
package com.ixdavo.same.ui.device.add.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixdavo.base.adapter.BaseAdapter;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.same.R;

public class SelectRtuListAdapter extends BaseAdapter<DeviceBean> {
    /**
     * -1 means no row is chosen; setSelPosition can preset it before binding so the matching row's
     * icon shows selected.
     */
    private int selPosition = -1;
    /**
     * Holds the previous selection only long enough to refresh that row.
     */
    private int tempPosition = -1;
    private boolean isSelectable;

    public SelectRtuListAdapter(boolean isSelectable) {
        super(R.layout.list_item_select_rtu);
        this.isSelectable = isSelectable;

        addChildClickViewIds(R.id.ll_content);
    }

    @Override
    public void onBindView(BaseViewHolder helper, DeviceBean item) {
        GatewayDeviceInfo gatewayDeviceInfo = item.getGatewayDeviceInfo();
        String tip = "";
        if (gatewayDeviceInfo != null) {
            // For example, devNo 3 and devCh 2 append "(3-2)" to the device name.
            tip = "(" + gatewayDeviceInfo.getDevNo() + "-" + gatewayDeviceInfo.getDevCh() + ")";
        }
        helper.setText(R.id.tv_bus_name, item.getDevName() + tip);
        helper.setText(R.id.tv_bus_config, item.getRtuConfigs());
        if (isSelectable) {
            helper.getView(R.id.ll_content).setAlpha(1.0f);
        } else {
            helper.getView(R.id.ll_content).setAlpha(0.5f);
        }
        helper.setVisible(R.id.iv_bus, isSelectable);
        if (isSelectable) {
            // Set on every bind because recycled views keep their old selected state.
            helper.getView(R.id.iv_bus).setSelected(helper.getAdapterPosition() == selPosition);
            helper.getView(R.id.ll_content).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Rows without gateway info cannot be chosen, so the selection stays
                    // unchanged.
                    if (item.getGatewayDeviceInfo() == null) {
                        return;
                    }
                    setBusDeviceBean(item);
                    helper.getView(R.id.iv_bus).setSelected(true);
                    tempPosition = selPosition;
                    selPosition = helper.getAdapterPosition();
                    // Rebinding the old row clears its icon because its position no longer equals
                    // selPosition; the new row's icon is set directly instead.
                    notifyItemChanged(tempPosition);
                }
            });
        }
    }

    public void setSelPosition(int selPosition) {
        this.selPosition = selPosition;
    }

    private DeviceBean busDeviceBean;

    public DeviceBean getBusDeviceBean() {
        return busDeviceBean;
    }

    public void setBusDeviceBean(DeviceBean busDeviceBean) {
        this.busDeviceBean = busDeviceBean;
    }
}
