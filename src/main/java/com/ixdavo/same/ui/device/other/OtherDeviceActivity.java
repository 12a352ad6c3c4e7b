/*
 * Screen for devices without a dedicated view. Only the setting layout is supplied, the body,
 * control and menu providers return 0, and the shared on/off switch is hidden.
 */
package com.ixdavo.same.ui.device.other;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.base.DeviceActivity;
import com.ixdavo.same.ui.device.other.vm.OtherDeviceViewModel;

public class OtherDeviceActivity extends DeviceActivity<OtherDeviceViewModel, ViewDataBinding, ViewDataBinding, ViewDataBinding, ViewDataBinding> {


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
        return R.layout.layout_dev_setting;
    }

    @Override
    public int providerMenu() {
        return 0;
    }

    @Override
    public void initView() {
        super.initView();
        // GONE rather than INVISIBLE, so the switch also takes no layout space.
        binding.sbSwitch.setVisibility(View.GONE);
    }
}
