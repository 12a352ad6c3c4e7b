/*
 * Binds each ValveBean to a list row showing its name and a zone name. LocalRepository resolves
 * the zone from the house id fixed at construction and the valve's location.
 */
package com.ixdavo.same.ui.device.energy.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixdavo.base.adapter.BaseAdapter;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.energy.bean.ValveBean;

public class ValveAdapter extends BaseAdapter<ValveBean> {

    private LocalRepository repository;
    private long houseId;

    public ValveAdapter(LocalRepository repository, long houseId) {
        super(R.layout.layout_valve_value);
        this.repository = repository;
        this.houseId = houseId;
    }

    @Override
    public void onBindView(BaseViewHolder helper, ValveBean value) {
        String val = value.getValveName();
        TextView tvValveName = helper.getView(R.id.tv_valve_name);
        // Names longer than three characters are cut to three plus "..." and shown at 16sp, so
        // "Kitchen" becomes "Kit..."; shorter names show whole at 20sp.
        if (val.length() > 3) {
            val = val.substring(0, 3) + "...";
            tvValveName.setTextSize(16);
        } else {
            tvValveName.setTextSize(20);
        }
        helper.setText(R.id.tv_valve_name, val);
        helper.setText(R.id.tv_valve_zone, repository.getZoneInfo(houseId, value.getValveLocation()));
    }
}
