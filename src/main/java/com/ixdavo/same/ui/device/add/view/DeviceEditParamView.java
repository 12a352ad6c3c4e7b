/*
 * Provides an edit form for a device's name, its zone and, optionally, its icon, bound to the
 * DeviceBean held in data by the base class. Typing a name writes it straight into data. The zone
 * row opens the base class's zone dialog, and setZone stores the chosen zone uid and shows a
 * "floor-zone" label. refreshUI fills the form from data.
 */
package com.ixdavo.same.ui.device.add.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ixdavo.base.BaseActivity;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.FloorBean;
import com.ixdavo.bean.db.ZoneBean;
import com.ixdavo.same.R;
import com.ixdavo.same.databinding.LayoutParamDeviceEditBinding;
import com.ixdavo.same.ui.device.add.SelectIconActivity;

public class DeviceEditParamView extends BaseZoneParamView<DeviceBean> {

    private final BaseActivity activity;
    private LayoutParamDeviceEditBinding binding;

    public DeviceEditParamView(Context context, boolean hasCustomIcon) {
        super(context);
        // The context must be a BaseActivity, because it is used to launch the icon picker.
        activity = (BaseActivity) context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_param_device_edit, this, true);
        binding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                data.setDevName(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.llZone.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showZoneDialog();
            }
        });

        // Without custom icons, both the icon title and the picker row are hidden. The click
        // listener below is still attached.
        if (!hasCustomIcon) {
            binding.tvIcon.setVisibility(GONE);
            binding.llSelectIcon.setVisibility(GONE);
        }

        binding.llSelectIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectIconActivity.open(activity, data, true, 274);
            }
        });
    }

    @Override
    public void setZone(FloorBean floor, ZoneBean zone) {
        data.setZoneUid(zone.getZoneUid());
        binding.tvZone.setText(floor.getFloorName() + "-" + zone.getZoneName());
    }

    @Override
    public void refreshUI() {
        loadZone(data.getZoneUid());
        // Setting the text fires the watcher, which writes the same name back into data.
        binding.etName.setText(data.getDevName());
    }
}
