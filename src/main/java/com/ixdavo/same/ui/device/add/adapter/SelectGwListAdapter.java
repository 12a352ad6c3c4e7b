/*
 * Binds a gateway list where one row can be picked when the list is selectable. The picked row's
 * address and name are stored for the host to read through the getters. When the list is not
 * selectable, rows are dimmed, their selection icon is hidden, and no click handling is attached.
 */
package com.ixdavo.same.ui.device.add.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixdavo.base.adapter.BaseAdapter;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.same.R;

public class SelectGwListAdapter extends BaseAdapter<RealDeviceBean> {

    /**
     * Address of the last tapped gateway; null until a row is tapped or the setter is called.
     */
    private String gatewayUdid;
    private String gatewayName;
    /**
     * Row marked as picked; row 0 until the host calls setSelPosition or a row is tapped.
     */
    private int selPosition = 0;
    /**
     * Holds the previous picked index during a tap, so that row can be rebound and lose its mark.
     */
    private int tempPosition = -1;

    private boolean isSelectable;

    public SelectGwListAdapter(boolean isSelectable) {
        super(R.layout.list_item_select_gw);
        this.isSelectable = isSelectable;
        addChildClickViewIds(R.id.ll_content);
    }

    @Override
    public void onBindView(BaseViewHolder helper, RealDeviceBean item) {
        // The address is appended in parentheses only when present, e.g. "Hub (00124B...)".
        if (TextUtils.isEmpty(item.getIeeeAddr())) {
            helper.setText(R.id.tv_gw_name, item.getDevName());
        }else {
            String tempName = item.getDevName() + " (" + item.getIeeeAddr() + ")";
            helper.setText(R.id.tv_gw_name, tempName);
        }

        helper.getView(R.id.ll_content).setAlpha(isSelectable ? 1f : 0.5f);

        helper.setVisible(R.id.iv_gw, isSelectable);

        // Non-selectable lists stop here, so their rows get no selection state and no click
        // handler.
        if (!isSelectable) return;

        helper.getView(R.id.iv_gw).setSelected(helper.getAdapterPosition() == selPosition);

        helper.getView(R.id.ll_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                setGatewayUdid(item.getIeeeAddr());
                setGatewayName(item.getDevName());

                // The tapped row is marked directly instead of rebinding it; only the previous row
                // is rebound, which clears its mark.
                helper.getView(R.id.iv_gw).setSelected(true);
                tempPosition = selPosition;
                selPosition = helper.getAdapterPosition();

                notifyItemChanged(tempPosition);
            }
        });
    }


    public void setSelPosition(int selPosition) {
        // Does not refresh rows, so it should be called before the list is bound, or followed by a
        // notify.
        this.selPosition = selPosition;
    }

    public String getGatewayUdid() {
        return gatewayUdid;
    }

    public String getGatewayName() {
        return gatewayName;
    }

    public void setGatewayUdid(String mGatewayUdid) {
        gatewayUdid = mGatewayUdid;
    }

    public void setGatewayName(String mGatewayName) {
        gatewayName = mGatewayName;
    }
}
