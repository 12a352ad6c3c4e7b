/*
 * A list adapter for RealDeviceBean rows that shows the device name and a zone label. The label is
 * fetched from a LocalRepository supplied at construction.
 */
package com.ixdavo.ihome.ui.mine.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixdavo.base.adapter.BaseAdapter;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.ihome.R;
import com.ixdavo.repository.LocalRepository;

public class RealDeviceAdapter extends BaseAdapter<RealDeviceBean> {

    private LocalRepository repository;

    public RealDeviceAdapter(LocalRepository repository) {
        super(R.layout.list_item_real_device);
        this.repository = repository;
    }

    @Override
    public void onBindView(BaseViewHolder helper, RealDeviceBean item) {
        helper.setText(R.id.tv_name, item.getDevName());
        // The zone text is looked up in the repository on every bind, keyed by the device's house
        // id and zone uid, not read from the bean.
        helper.setText(R.id.tv_zone, repository.getZoneInfo(item.getHouseId(), item.getZoneUid()));
    }
}
