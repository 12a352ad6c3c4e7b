/*
 * Final step that saves a new infrared remote as a device. It builds a device bean either for a
 * learned remote or from the chosen type and remote id, shows it in an editable parameter view,
 * and passes the edited data to the view model's add. The view model class depends on
 * SameConfig.IS_BUILD. Leaving through finish while isSaved is false deletes the remote.
 */
package com.ixdavo.same.ui.device.ir;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.same.R;
import com.ixdavo.same.SameConfig;
import com.ixdavo.same.databinding.ActivityIrSaveBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.device.add.view.DeviceEditParamView;
import com.ixdavo.same.ui.device.ir.constant.IrStudyData;
import com.ixdavo.same.ui.device.ir.vm.IrSaveViewModel;
import com.ixdavo.same.ui.device.ir.vm.builder.IrSaveBuilderViewModel;
import com.ixdavo.same.ui.device.ir.vm.user.IrSaveUserViewModel;
import com.ixdavo.same.utils.DeviceCreator;

public class IrSaveActivity extends MBaseActivity<ActivityIrSaveBinding, IrSaveViewModel> {

  private DeviceEditParamView paramView;

  public static void open(Context context, DeviceBean deviceBean, int irDevType, String remoteId,
      int rType) {
    Intent intent = new Intent(context, IrSaveActivity.class);
    intent.putExtra("device_bean", deviceBean);
    intent.putExtra("ir_dev_type", irDevType);
    intent.putExtra("remote_id", remoteId);
    intent.putExtra("r_type", rType);
    context.startActivity(intent);
  }

  /**
   * This overload sets only is_study, so the type, remote id and rType fall back to their defaults
   * in initData.
   */
  public static void open(Context context, DeviceBean deviceBean) {
    Intent intent = new Intent(context, IrSaveActivity.class);
    intent.putExtra("device_bean", deviceBean);
    intent.putExtra("is_study", true);
    context.startActivity(intent);
  }

  @Override
  protected Class providerViewModel() {
    return SameConfig.IS_BUILD ? IrSaveBuilderViewModel.class : IrSaveUserViewModel.class;
  }

  @Override
  public int initContentView(Bundle savedInstanceState) {
    return R.layout.activity_ir_save;
  }

  @Override
  public void initData() {
    super.initData();
    viewModel.deviceBean = getIntent().getParcelableExtra("device_bean");
    // devNo is copied only when gateway info exists; the bean itself must not be null.
    if (viewModel.deviceBean.getGatewayDeviceInfo() != null) {
      viewModel.devNo = viewModel.deviceBean.getGatewayDeviceInfo().getDevNo();
    }
    viewModel.irDevType = getIntent().getIntExtra("ir_dev_type", 0);
    viewModel.remoteId = getIntent().getStringExtra("remote_id");
    // rType defaults to 1 and isStudy to false when the extras are absent.
    viewModel.rType = getIntent().getIntExtra("r_type", 1);
    viewModel.isStudy = getIntent().getBooleanExtra("is_study", false);
  }

  @Override
  public void initView() {
    DeviceBean bean;
    if (viewModel.isStudy) {
      bean = DeviceCreator.createStudyIrDevice(viewModel.deviceBean, "学习遥控器", "05FF",
          IrStudyData.studyKeyList);
    } else {
      String name;
      String objType;
      // Types 1, 2 and 3 get their own name and objType; every other value, including the default
      // 0, falls to the default branch with objType 0503.
      switch (viewModel.irDevType) {
        case 1:
          name = "空调遥控器";
          objType = "0501";
          break;
        case 2:
          name = "电视遥控器";
          objType = "0502";
          break;
        case 3:
          name = "DVD遥控器";
          objType = "0504";
          break;
        default:
          name = "机顶盒遥控器";
          objType = "0503";
          break;
      }

      bean = DeviceCreator.createIrDevice(viewModel.deviceBean, name, objType, viewModel.remoteId,
          viewModel.rType);
    }

    // The parameter view is kept in a field because onClick reads the edited bean back from it.
    paramView = new DeviceEditParamView(this, false);
    paramView.setData(bean);
    binding.llParam.addView(paramView);
  }

  @Override
  public void onClick(View v) {
    super.onClick(v);
    if (v.getId() == R.id.tv_add) {
      viewModel.add(paramView.getData());
    }
  }

  @Override
  public void finish() {
    super.finish();
    // This runs after super.finish whenever finish is called, so a remote that isSaved does not
    // mark as saved is deleted through delRemote instead of being left behind.
    if (!viewModel.isSaved) {
      viewModel.delRemote();
    }
  }
}
