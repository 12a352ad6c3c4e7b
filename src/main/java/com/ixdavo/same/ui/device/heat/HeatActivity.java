/*
 * Screen for a floor-heating device. It gives a body layout and a setting layout, and returns 0
 * for the control and menu slots. After the base initView, it loads the supported temperature
 * range and wires the switch to control485 with the "AirHeater" tag. The minus and plus buttons
 * ask changeTemp for one degree below or above the current mTemp.
 */
package com.ixdavo.same.ui.device.heat;

import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.databinding.LayoutDevBodyHeatBinding;
import com.ixdavo.same.databinding.LayoutDevSettingBinding;
import com.ixdavo.same.ui.device.base.DeviceActivity;
import com.ixdavo.same.ui.device.heat.vm.HeatViewModel;

public class HeatActivity extends DeviceActivity<HeatViewModel, ViewDataBinding, LayoutDevBodyHeatBinding, ViewDataBinding, LayoutDevSettingBinding> {

    @Override
    public int providerBody() {
        return R.layout.layout_dev_body_heat;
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
        viewModel.setDeviceSupport();
        binding.sbSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Every change of the switch sends the new on/off state with the "AirHeater" tag.
                viewModel.control485(isChecked, "AirHeater");
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.iv_reduce) {
            // The step starts from the shown target, and changeTemp clamps it. For example, 26
            // becomes 25, while minus at a minimum of 5 asks for 4 and sends 5 again.
            viewModel.changeTemp(viewModel.mTemp.get() - 1);
        } else if (id == R.id.iv_add) {
            viewModel.changeTemp(viewModel.mTemp.get() + 1);
        }

    }
}
