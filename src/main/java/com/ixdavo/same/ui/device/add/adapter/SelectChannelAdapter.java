/*
 * Binds channel rows, each with a selection mark read from the item's own select flag. Taps toggle
 * that flag: in single-select mode at most one item stays selected, and in multi-select mode each
 * row toggles on its own.
 */
package com.ixdavo.same.ui.device.add.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixdavo.base.adapter.BaseAdapter;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.same.R;

public class SelectChannelAdapter extends BaseAdapter<DeviceBean> {

    /**
     * Fixed at construction; decides whether a tap clears the other items.
     */
    private boolean isSingleSelect;

    public SelectChannelAdapter(boolean isSingleSelect) {
        super(R.layout.list_item_select_device);
        this.isSingleSelect = isSingleSelect;
        addChildClickViewIds(R.id.cl_content);
    }

    @Override
    public void onBindView(BaseViewHolder helper, DeviceBean item) {
        helper.setText(R.id.tv_dev_name, item.getDevName());
        helper.getView(R.id.iv_select).setSelected(item.isSelect());

        helper.getView(R.id.cl_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears every item, then sets the tapped one to the opposite of its earlier
                // state, so tapping the already selected row leaves nothing selected. The loop
                // variable shadows the bound item only inside the loop. The whole list is
                // refreshed because any row may have changed.
                if (isSingleSelect) {
                    boolean select = item.isSelect();
                    for (DeviceBean item : getData()) item.setSelect(false);
                    item.setSelect(!select);
                    notifyDataSetChanged();
                }else {
                    item.setSelect(!item.isSelect());
                    // Only the tapped row changes, so only it is rebound.
                    notifyItemChanged(helper.getAdapterPosition());
                }

            }
        });
    }
}
