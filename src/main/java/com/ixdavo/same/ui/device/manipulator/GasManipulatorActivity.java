/*
 * Screen for a gas manipulator device, built on the shared device screen with only a body layout
 * and the shared settings layout. After the base view setup, every check change on the switch goes
 * straight to the view model's control call.
 */
package com.ixdavo.same.ui.device.manipulator;

import android.widget.CompoundButton;

import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.databinding.LayoutDevBodyGasManipulatorBinding;
import com.ixdavo.same.databinding.LayoutDevSettingBinding;
import com.ixdavo.same.ui.device.base.DeviceActivity;
import com.ixdavo.same.ui.device.manipulator.vm.GasManipulatorViewModel;

public class GasManipulatorActivity extends DeviceActivity<GasManipulatorViewModel, ViewDataBinding, LayoutDevBodyGasManipulatorBinding, ViewDataBinding, LayoutDevSettingBinding> {

    @Override public int providerBody() { return R.layout.layout_dev_body_gas_manipulator; }

    /**
     * Zero stands in for a layout id in the menu and control slots, whose binding type arguments
     * stay plain ViewDataBinding.
     */
    @Override public int providerMenu() { return 0; }

    @Override public int providerControl() { return 0; }

    @Override public int providerSetting() { return R.layout.layout_dev_setting; }

    @Override public void initView() {
        super.initView();
        binding.sbSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                viewModel.control(isChecked);
            }
        });
    }
}
