/*
 * Binds each zone name with a check icon whose selected and enabled states mirror the bean, and
 * registers that icon for child clicks, which AddZoneDialog handles.
 */
package com.ixdavo.same.ui.zone.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixdavo.base.adapter.BaseAdapter;
import com.ixdavo.same.R;
import com.ixdavo.same.bean.ZoneNameBean;

public class ZoneNameAdapter extends BaseAdapter<ZoneNameBean> {
    public ZoneNameAdapter() {
        super(R.layout.list_item_zone_name);
        addChildClickViewIds(R.id.iv_select);
    }

    @Override
    public void onBindView(BaseViewHolder helper, ZoneNameBean item) {
        View ivSelect = helper.getView(R.id.iv_select);
        ivSelect.setSelected(item.isSelect());
        ivSelect.setEnabled(item.isEnable());
        helper.setText(R.id.tv_zone_name, item.getZoneName());
    }
}
