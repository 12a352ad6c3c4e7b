/*
 * Screen for a fresh-air device. It gives DeviceActivity a body layout and a setting layout, and
 * returns 0 for the control and menu slots. After the base initView, it asks the view model which
 * wind speeds to enable and wires the switch to control485 with the "AirFresh" tag. It routes the
 * three speed buttons to changeSpeed with levels 1, 2 and 3.
 */
package com.ixdavo.same.ui.device.fresh;

import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.databinding.LayoutDevBodyFreshBinding;
import com.ixdavo.same.databinding.LayoutDevSettingBinding;
import com.ixdavo.same.ui.device.base.DeviceActivity;
import com.ixdavo.same.ui.device.fresh.vm.FreshViewModel;

public class FreshActivity extends DeviceActivity<FreshViewModel, ViewDataBinding, LayoutDevBodyFreshBinding, ViewDataBinding, LayoutDevSettingBinding> {

    @Override
    public int providerBody() {
        return R.layout.layout_dev_body_fresh;
    }

    @Override
    public int providerControl() {
        return 0;
    }

    @Override
    public int providerMenu() {
        return 0;
    }

    @Override
    public int providerSetting() {
        return R.layout.layout_dev_setting;
    }

    @Override
    public void initView() {
        super.initView();
        // Sets the supportSpeed flags for this screen; if the device profile is missing or
        // unreadable, FreshViewModel enables all three speeds.
        viewModel.setDeviceSupport();
        binding.sbSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Every change of the switch sends the new on/off state with the "AirFresh" tag.
                viewModel.control485(isChecked, "AirFresh");
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The base handler runs first for every click; any id other than the three speed buttons
        // does nothing more here.
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.iv_speed1) {
            viewModel.changeSpeed(1);
        } else if (id == R.id.iv_speed2) {
            viewModel.changeSpeed(2);
        } else if (id == R.id.iv_speed3) {
            viewModel.changeSpeed(3);
        }
    }
}
