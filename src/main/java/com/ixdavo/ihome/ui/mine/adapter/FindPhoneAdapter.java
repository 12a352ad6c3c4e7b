/*
 * A list adapter that shows one PadBean per row from list_item_find_phone, giving the device name
 * and the phone model in two text views.
 */
package com.ixdavo.ihome.ui.mine.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixdavo.base.adapter.BaseAdapter;
import com.ixdavo.bean.db.PadBean;
import com.ixdavo.ihome.R;

public class FindPhoneAdapter extends BaseAdapter<PadBean> {

    public FindPhoneAdapter() {
        super(R.layout.list_item_find_phone);
    }

    @Override
    public void onBindView(BaseViewHolder helper, PadBean item) {
        helper.setText(R.id.tv_pad_name, item.getDevName());
        helper.setText(R.id.tv_phone_model, item.getPhoneModel());
    }
}
