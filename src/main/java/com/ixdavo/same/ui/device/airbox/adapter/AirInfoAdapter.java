package com.ixdavo.same.ui.device.airbox.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixdavo.base.adapter.BaseAdapter;
import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.airbox.bean.TypeValueBean;

/**
 * Lists the readings of an air box, WuHeng system, valve or air switch as name and value.
 */
public class AirInfoAdapter extends BaseAdapter<TypeValueBean> {

    public AirInfoAdapter() {
        super(R.layout.layout_type_value);
    }

    @Override
    public void onBindView(BaseViewHolder helper, TypeValueBean item) {
        helper.setText(R.id.tv_type, item.getType());
        helper.setText(R.id.tv_value, item.getValue());
    }
}
