/*
 * Device screen for an RTU unit that supplies only a setting layout; the menu, body and control
 * providers return 0. After the base setup it hides the shared on/off switch.
 */
package com.ixdavo.same.ui.device.rtu;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.databinding.LayoutDevSettingRtuBinding;
import com.ixdavo.same.ui.device.base.DeviceActivity;
import com.ixdavo.same.ui.device.rtu.vm.Rtu485ViewModel;

public class RtuActivity extends DeviceActivity<Rtu485ViewModel, ViewDataBinding, ViewDataBinding, ViewDataBinding, LayoutDevSettingRtuBinding> {
    @Override
    public int providerMenu() {
        return 0;
    }

    @Override
    public int providerBody() {
        return 0;
    }

    @Override
    public int providerControl() {
        return 0;
    }

    @Override
    public int providerSetting() {
        return R.layout.layout_dev_setting_rtu;
    }

    @Override
    public void initView() {
        super.initView();
        // Runs after super.initView, so the switch the base class prepares ends up hidden.
        binding.sbSwitch.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_param: {
                break;
            }
        }
    }
}
