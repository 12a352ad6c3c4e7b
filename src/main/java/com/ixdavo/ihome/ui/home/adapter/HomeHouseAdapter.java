/*
 * Binds each house to a row showing its name; the name view is marked selected only for houses
 * whose default flag is 1, and cleared for all others so reused rows don't keep it.
 */
package com.ixdavo.ihome.ui.home.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixdavo.base.adapter.BaseAdapter;
import com.ixdavo.bean.db.HouseBean;
import com.ixdavo.ihome.R;

public class HomeHouseAdapter extends BaseAdapter<HouseBean> {

    public HomeHouseAdapter() {
        super(R.layout.list_item_home_house);
    }

    @Override
    public void onBindView(BaseViewHolder helper, final HouseBean item) {
        helper.setText(R.id.tv_house_name, item.getHouseName());
        View view = helper.getView(R.id.tv_house_name);
        view.setSelected(item.getDefaultFlag() == 1);
    }

}
