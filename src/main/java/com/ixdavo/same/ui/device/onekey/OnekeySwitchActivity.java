/*
 * Screen for a one-key switch device, built on DeviceActivity with a body layout and a setting
 * layout but no control panel or menu. The main switch in the shared binding forwards each checked
 * change to OnekeyViewModel.control.
 */
package com.ixdavo.same.ui.device.onekey;

import android.widget.CompoundButton;

import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.databinding.LayoutDevBodyOneKeyBinding;
import com.ixdavo.same.databinding.LayoutDevSettingBinding;
import com.ixdavo.same.ui.device.base.DeviceActivity;
import com.ixdavo.same.ui.device.onekey.vm.OnekeyViewModel;

public class OnekeySwitchActivity extends DeviceActivity<OnekeyViewModel, ViewDataBinding, LayoutDevBodyOneKeyBinding, ViewDataBinding, LayoutDevSettingBinding> {

    @Override
    public int providerBody() {
        return R.layout.layout_dev_body_one_key;
    }

    @Override
    public int providerControl() {
        return 0;
    }

    @Override
    public int providerSetting() {
        return R.layout.layout_dev_setting;
    }

    @Override
    public int providerMenu() {
        return 0;
    }

    @Override
    public void initView() {
        super.initView();
        // Fires on every checked change, and the new state goes straight to control().
        binding.sbSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                viewModel.control(isChecked);
            }
        });
    }
}
