/*
 * Shared screen logic for security devices. It fixes the body layout to the security body and
 * leaves the setting layout and binding type to subclasses. Each updateLiveData emission
 * re-derives the main switch's enabled and visible state from view-model flags, redraws the device
 * icon, then calls the subclass's updateDevSetting, so subclasses refresh after the base. Toggling
 * the switch sends ctrlDef with the new state.
 */
package com.ixdavo.same.ui.device.security;

import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.ixdavo.same.R;
import com.ixdavo.same.databinding.LayoutDevBodySecurityBinding;
import com.ixdavo.same.ui.device.base.DeviceActivity;
import com.ixdavo.same.ui.device.security.vm.BaseSecurityViewModel;
import com.ixdavo.same.utils.DeviceIconManager;

public abstract class BaseSecurityActivity<VM extends BaseSecurityViewModel, SB extends ViewDataBinding> extends DeviceActivity<VM, ViewDataBinding, LayoutDevBodySecurityBinding, ViewDataBinding, SB> {
    @Override
    public int providerMenu() {
        return 0;
    }

    @Override
    public int providerBody() {
        return R.layout.layout_dev_body_security;
    }

    @Override
    public int providerControl() {
        return 0;
    }

    @Override
    public int providerSetting() {
        return 0;
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void initObservable() {
        super.initObservable();
        viewModel.updateLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean unused) {
                // Either flag locks the switch; is24SecurityBool also hides it just below.
                if (viewModel.isDefenceAreaModule.get() || viewModel.is24SecurityBool.get()) {
                    binding.sbSwitch.setEnabled(false);
                } else {
                    binding.sbSwitch.setEnabled(true);
                }
                binding.sbSwitch.setVisibility(viewModel.is24SecurityBool.get() ? View.GONE : View.VISIBLE);
                updateIcon();
                updateDevSetting();
            }
        });
        binding.sbSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                viewModel.ctrlDef(isChecked);
            }
        });
    }

    private void updateIcon() {
        // Offline gives -1 whatever isOpen says. Online gives 1 when open and 0 when closed; for
        // example, an online, closed device looks up state 0 for its hexDevType.
        int state = viewModel.isOnLine.get() ? (viewModel.isOpen.get() ? 1 : 0) : -1;
        bodyBinding.ivDevice.setImageResource(DeviceIconManager.loadSecurityDetailIcon(viewModel.hexDevType, state));
    }

    protected abstract void updateDevSetting();
}
