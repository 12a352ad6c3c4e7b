/*
 * IR remote screen with a menu layout and a body layout. It maps thirteen buttons to ctrlIr key
 * indexes 1 to 13, while tv_more opens IrMoreKeyActivity for the same device bean.
 */
package com.ixdavo.same.ui.device.ir;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.databinding.LayoutDevBodyIrBoxBinding;
import com.ixdavo.same.databinding.LayoutDevMenuIrBinding;
import com.ixdavo.same.ui.device.ir.vm.IrDeviceViewModel;

public class IrBoxActivity extends IrDeviceActivity<IrDeviceViewModel, LayoutDevMenuIrBinding, LayoutDevBodyIrBoxBinding, ViewDataBinding> {
    @Override
    public int providerMenu() {
        return R.layout.layout_dev_menu_ir;
    }

    @Override
    public int providerBody() {
        return R.layout.layout_dev_body_ir_box;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.tv_more) {
            // Passes the view model's bean so the extra-keys screen works on the same device.
            IrMoreKeyActivity.open(this, viewModel.bean);
        } else if (id == R.id.iv_switch) {
            // Indexes follow button order: 1 switch, 2 and 3 volume up and down, 4 and 5 channel
            // up and down, 6 menu, 7 to 10 up, down, left and right, 11 ok, 12 back and 13 mute.
            viewModel.ctrlIr(1);
        } else if (id == R.id.iv_volume_add) {
            viewModel.ctrlIr(2);
        } else if (id == R.id.iv_volume_reduce) {
            viewModel.ctrlIr(3);
        } else if (id == R.id.iv_channel_add) {
            viewModel.ctrlIr(4);
        } else if (id == R.id.iv_channel_reduce) {
            viewModel.ctrlIr(5);
        } else if (id == R.id.iv_menu) {
            viewModel.ctrlIr(6);
        } else if (id == R.id.iv_top) {
            viewModel.ctrlIr(7);
        } else if (id == R.id.iv_bottom) {
            viewModel.ctrlIr(8);
        } else if (id == R.id.iv_left) {
            viewModel.ctrlIr(9);
        } else if (id == R.id.iv_right) {
            viewModel.ctrlIr(10);
        } else if (id == R.id.iv_ok) {
            viewModel.ctrlIr(11);
        } else if (id == R.id.iv_turn_back) {
            viewModel.ctrlIr(12);
        } else if (id == R.id.iv_mute) {
            viewModel.ctrlIr(13);
        }
    }
}
