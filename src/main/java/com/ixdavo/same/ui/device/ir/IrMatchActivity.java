/*
 * Entry screen for matching an infrared remote. open passes the device bean and the remote type,
 * initData hands both to the view model's loadData, and a tap on the match view starts irMatch.
 * The view needs no setup beyond its layout.
 */
package com.ixdavo.same.ui.device.ir;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.same.R;
import com.ixdavo.same.databinding.ActivityIrMatchBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.device.ir.vm.IrMatchViewModel;

public class IrMatchActivity extends MBaseActivity<ActivityIrMatchBinding, IrMatchViewModel> {

  public static void open(Context context, DeviceBean bean, int irDevType) {
    Intent intent = new Intent(context, IrMatchActivity.class);
    intent.putExtra("device_bean", bean);
    intent.putExtra("ir_dev_type", irDevType);
    context.startActivity(intent);
  }

  @Override
  public int initContentView(Bundle savedInstanceState) {
    return R.layout.activity_ir_match;
  }

  @Override
  public void initData() {
    super.initData();
    DeviceBean deviceBean = getIntent().getParcelableExtra("device_bean");
    // The type defaults to 0 when the extra is absent, and the bean to null.
    int irDevType = getIntent().getIntExtra("ir_dev_type", 0);
    viewModel.loadData(deviceBean, irDevType);
  }

  @Override
  public void initView() {

  }

  @Override
  public void onClick(View v) {
    super.onClick(v);
    if (v.getId() == R.id.tv_match) {
      viewModel.irMatch();
    }
  }
}
