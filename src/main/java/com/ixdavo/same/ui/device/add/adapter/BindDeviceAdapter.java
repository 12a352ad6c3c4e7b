/*
 * Shows each device's name and its zone label in a list where the user can bind devices. The zone
 * text comes from the LocalRepository passed in, looked up by the device's house id and zone uid.
 * Taps on the bind view are reported to the host as child clicks.
 */
package com.ixdavo.same.ui.device.add.adapter;

import android.widget.CompoundButton;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixdavo.base.adapter.BaseAdapter;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.R;
import com.ixdavo.widget.SwitchButton;

public class BindDeviceAdapter extends BaseAdapter<DeviceBean> {
    /**
     * Supplied by the host; used on every bind to turn house id and zone uid into display text.
     */
    private LocalRepository repository;


    public BindDeviceAdapter(LocalRepository repository) {
        super(R.layout.list_item_bind_device);
        this.repository = repository;
        addChildClickViewIds(R.id.tv_bind);
    }

    @Override
    public void onBindView(BaseViewHolder helper, DeviceBean item) {
        helper.setText(R.id.tv_name, item.getDevName());
        helper.setText(R.id.tv_zone, repository.getZoneInfo(item.getHouseId(), item.getZoneUid()));
        SwitchButton switchBtn = helper.getView(R.id.sb_switch);
        switchBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            }
        });
    }

}
