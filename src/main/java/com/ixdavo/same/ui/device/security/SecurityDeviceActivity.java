/*
 * Security device screen that plugs the security setting layout into the shared base. Its
 * updateDevSetting leaves the setting views untouched, so only the base's switch and icon refresh.
 */
package com.ixdavo.same.ui.device.security;

import com.ixdavo.same.R;
import com.ixdavo.same.databinding.LayoutDevSettingSecurityBinding;
import com.ixdavo.same.ui.device.security.vm.SecurityDeviceViewModel;

public class SecurityDeviceActivity extends BaseSecurityActivity<SecurityDeviceViewModel, LayoutDevSettingSecurityBinding> {
    @Override
    public int providerSetting() {
        return R.layout.layout_dev_setting_security;
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    protected void updateDevSetting() {

    }
}
