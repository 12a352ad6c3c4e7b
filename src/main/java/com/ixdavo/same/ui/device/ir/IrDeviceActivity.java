/*
 * Shared base for infrared remote device screens. It fixes the settings area to the IR settings
 * layout and hides the sbSwitch view there. A tap on the delete view opens a confirmation dialog,
 * and its positive button asks the view model to delete the remote through delRemote. Subclasses
 * supply the menu and body layouts and handle their own buttons after calling super.onClick.
 */
package com.ixdavo.same.ui.device.ir;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.databinding.LayoutDevSettingIrBinding;
import com.ixdavo.same.ui.device.base.DeviceActivity;
import com.ixdavo.same.ui.device.ir.vm.IrDeviceViewModel;
import com.ixdavo.widget.dialog.TipDialog;

public abstract class IrDeviceActivity<VM extends IrDeviceViewModel, MB extends ViewDataBinding, BB extends ViewDataBinding, CB extends ViewDataBinding>
    extends DeviceActivity<VM, MB, BB, CB, LayoutDevSettingIrBinding> {

  @Override
  public int providerSetting() {
    return R.layout.layout_dev_setting_ir;
  }

  @Override
  public void initView() {
    super.initView();
    binding.sbSwitch.setVisibility(View.GONE);
  }

  @Override
  public void onClick(View v) {
    super.onClick(v);
    if (v.getId() == R.id.tv_delete) {
      showDeleteDialog();
    }
  }

  public void showDeleteDialog() {
    new TipDialog(this)
        .setMessage("是否要删除改遥控器？")
        .setPositiveListener("删除", new TipDialog.OnPositiveClickListener() {
          @Override
          public void onClick(String... data) {
            viewModel.delRemote();
          }
        })
        .show();
  }

  @Override
  public int providerControl() {
    return 0;
  }
}
