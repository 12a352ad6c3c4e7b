/*
 * Extra-keys screen for an existing infrared remote. initData copies the device type, the remote
 * id and the gateway numbers from the passed bean into the view model. initView titles the screen
 * by device type and loads the key list, and each key tap is sent through ctrlKey.
 */
package com.ixdavo.same.ui.device.ir;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.bean.db.IrInfo;
import com.ixdavo.same.R;
import com.ixdavo.same.databinding.ActivityIrMoreKeyBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.device.ir.adapter.IrKeyAdapter;
import com.ixdavo.same.ui.device.ir.vm.IrMoreKeyViewModel;
import com.ixdavo.utils.DeviceUtils;

public class IrMoreKeyActivity extends MBaseActivity<ActivityIrMoreKeyBinding, IrMoreKeyViewModel> {

  private IrKeyAdapter mAdapter;

  public static void open(Context context, DeviceBean bean) {
    Intent intent = new Intent(context, IrMoreKeyActivity.class);
    intent.putExtra("device_bean", bean);
    context.startActivity(intent);
  }

  @Override
  public int initContentView(Bundle savedInstanceState) {
    return R.layout.activity_ir_more_key;
  }

  @Override
  public void initData() {
    super.initData();
    // The bean must be present, because getDevType is called on it without a null check.
    DeviceBean bean = getIntent().getParcelableExtra("device_bean");
    this.viewModel.devType = bean.getDevType();
    GatewayDeviceInfo gatewayDeviceInfo = bean.getGatewayDeviceInfo();
    // Without gateway info, the remote id and gateway numbers stay as the view model already holds
    // them; setting remoteId also needs IrInfo.
    if (gatewayDeviceInfo != null) {
      IrInfo irInfo = gatewayDeviceInfo.getIrInfo();
      if (irInfo != null) {
        viewModel.remoteId = irInfo.getRemoteId();
      }
      viewModel.devNo = gatewayDeviceInfo.getDevNo();
      viewModel.devCh = gatewayDeviceInfo.getDevCh();
    }
  }

  @Override
  public void initView() {
    setLinearViewHeight(1);
    //根据devType判断是哪一个
    if (DeviceUtils.isIrTv(viewModel.devType)) {
      titleBar.setTitle("电视遥控器");
    } else if (DeviceUtils.isIrDVD(viewModel.devType)) {
      titleBar.setTitle("DVD遥控器");
    } else if (DeviceUtils.isIrBox(viewModel.devType)) {
      titleBar.setTitle("机顶盒遥控器");
    } else {
      titleBar.setTitle("遥控器");
    }
    mAdapter = new IrKeyAdapter();
    binding.rvKey.setAdapter(mAdapter);
    mAdapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Position 0 is sent as key 1.
        viewModel.ctrlKey(position + 1);
      }
    });

    viewModel.getKeyList(mAdapter);
  }
}
