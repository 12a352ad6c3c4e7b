/*
 * A list adapter that shows each HouseBean as a single row from list_item_house, with only the
 * house name filled in.
 */
package com.ixdavo.ihome.ui.mine.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixdavo.base.adapter.BaseAdapter;
import com.ixdavo.bean.db.HouseBean;
import com.ixdavo.ihome.R;

public class HouseAdapter extends BaseAdapter<HouseBean> {

    public HouseAdapter() {
        super(R.layout.list_item_house);
    }

    @Override
    public void onBindView(BaseViewHolder helper, HouseBean item) {
        helper.setText(R.id.tv_house_name, item.getHouseName());
    }
}
