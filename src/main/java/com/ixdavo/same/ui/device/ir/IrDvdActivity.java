/*
 * DVD remote screen built on the shared IR device base. It supplies the IR menu layout and the DVD
 * body layout, and maps taps on body buttons to infrared commands. The more view opens the
 * extra-keys screen for the same device bean, and each other recognised button sends its own fixed
 * code through ctrlIr.
 */
package com.ixdavo.same.ui.device.ir;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.databinding.LayoutDevBodyIrDvdBinding;
import com.ixdavo.same.databinding.LayoutDevMenuIrBinding;
import com.ixdavo.same.ui.device.ir.vm.IrDeviceViewModel;

public class IrDvdActivity
    extends IrDeviceActivity<IrDeviceViewModel, LayoutDevMenuIrBinding, LayoutDevBodyIrDvdBinding, ViewDataBinding> {

  @Override
  public int providerMenu() {
    return R.layout.layout_dev_menu_ir;
  }

  @Override
  public int providerBody() {
    return R.layout.layout_dev_body_ir_dvd;
  }

  @Override
  public void onClick(View v) {
    super.onClick(v);
    // Each button id maps to a distinct code from 1 to 14, in the order of this chain; ids not
    // listed here send nothing beyond the base handling.
    int id = v.getId();
    if (id == R.id.tv_more) {
      IrMoreKeyActivity.open(this, viewModel.bean);
    } else if (id == R.id.iv_switch) {
      viewModel.ctrlIr(1);
    } else if (id == R.id.iv_in_and_out) {
      viewModel.ctrlIr(2);
    } else if (id == R.id.iv_menu) {
      viewModel.ctrlIr(3);
    } else if (id == R.id.iv_mute) {
      viewModel.ctrlIr(4);
    } else if (id == R.id.iv_top) {
      viewModel.ctrlIr(5);
    } else if (id == R.id.iv_bottom) {
      viewModel.ctrlIr(6);
    } else if (id == R.id.iv_right) {
      viewModel.ctrlIr(7);
    } else if (id == R.id.iv_left) {
      viewModel.ctrlIr(8);
    } else if (id == R.id.iv_ok) {
      viewModel.ctrlIr(9);
    } else if (id == R.id.iv_play) {
      viewModel.ctrlIr(10);
    } else if (id == R.id.iv_pause) {
      viewModel.ctrlIr(11);
    } else if (id == R.id.iv_stop) {
      viewModel.ctrlIr(12);
    } else if (id == R.id.iv_fast_back) {
      viewModel.ctrlIr(13);
    } else if (id == R.id.iv_fast_forward) {
      viewModel.ctrlIr(14);
    }
  }
}
