/*
 * Remote screen for a TV. Each button on the body layout is mapped to a fixed key number from 1 to
 * 15 and sent through the view model. The more button opens a page for further keys.
 */
package com.ixdavo.same.ui.device.ir;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.databinding.LayoutDevBodyIrTvBinding;
import com.ixdavo.same.databinding.LayoutDevMenuIrBinding;
import com.ixdavo.same.ui.device.ir.vm.IrDeviceViewModel;

public class IrTvActivity extends IrDeviceActivity<IrDeviceViewModel, LayoutDevMenuIrBinding, LayoutDevBodyIrTvBinding, ViewDataBinding> {
    //---------------------------父类方法处理------------------------
    @Override
    public int providerMenu() {
        return R.layout.layout_dev_menu_ir;
    }

    @Override
    public int providerBody() {
        return R.layout.layout_dev_body_ir_tv;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        // Hands over the same device bean, so the extra keys page controls this TV.
        if (id == R.id.tv_more) {
            IrMoreKeyActivity.open(this, viewModel.bean);
        } else if (id == R.id.iv_switch) {
            // Key numbers follow the button order below: for example, iv_switch sends 1,
            // iv_volume_add sends 7 and iv_ok sends 15. The number is the only value passed to
            // ctrlIr, so it alone decides which key is sent.
            viewModel.ctrlIr(1);
        } else if (id == R.id.iv_signal_source) {
            viewModel.ctrlIr(2);
        } else if (id == R.id.iv_menu) {
            viewModel.ctrlIr(3);
        } else if (id == R.id.iv_turn_back) {
            viewModel.ctrlIr(4);
        } else if (id == R.id.iv_home) {
            viewModel.ctrlIr(5);
        } else if (id == R.id.iv_mute) {
            viewModel.ctrlIr(6);
        } else if (id == R.id.iv_volume_add) {
            viewModel.ctrlIr(7);
        } else if (id == R.id.iv_volume_reduce) {
            viewModel.ctrlIr(8);
        } else if (id == R.id.iv_channel_add) {
            viewModel.ctrlIr(9);
        } else if (id == R.id.iv_channel_reduce) {
            viewModel.ctrlIr(10);
        } else if (id == R.id.iv_top) {
            viewModel.ctrlIr(11);
        } else if (id == R.id.iv_bottom) {
            viewModel.ctrlIr(12);
        } else if (id == R.id.iv_left) {
            viewModel.ctrlIr(13);
        } else if (id == R.id.iv_right) {
            viewModel.ctrlIr(14);
        } else if (id == R.id.iv_ok) {
            viewModel.ctrlIr(15);
        }
    }
}
