/*
 * IR air-conditioner screen with no state display. It uses the generic IrDeviceViewModel and sends
 * a fixed key index through ctrlIr for each button, without tracking temperature or mode.
 */
package com.ixdavo.same.ui.device.ir;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.databinding.LayoutDevBodyIrAirNoStateBinding;
import com.ixdavo.same.ui.device.ir.vm.IrDeviceViewModel;

public class IrAirNoStateActivity extends IrDeviceActivity<IrDeviceViewModel, ViewDataBinding, LayoutDevBodyIrAirNoStateBinding, ViewDataBinding> {

    @Override
    public int providerBody() {
        return R.layout.layout_dev_body_ir_air_no_state;
    }

    @Override
    public int providerMenu() {
        return 0;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.iv_switch) {
            // Key indexes are 0 switch, 1 mode, 2 temperature down, 3 temperature up, 4 speed and
            // 5 swing. IrBoxActivity numbers its switch from 1 instead.
            viewModel.ctrlIr(0);
        } else if (id == R.id.iv_mode) {
            viewModel.ctrlIr(1);
        } else if (id == R.id.iv_temp_reduce) {
            viewModel.ctrlIr(2);
        } else if (id == R.id.iv_temp_add) {
            viewModel.ctrlIr(3);
        } else if (id == R.id.iv_speed) {
            viewModel.ctrlIr(4);
        } else if (id == R.id.iv_swing) {
            viewModel.ctrlIr(5);
        }
    }
}
