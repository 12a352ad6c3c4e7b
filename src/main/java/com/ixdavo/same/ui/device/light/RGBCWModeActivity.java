/*
 * Lets the user choose which light channels a device has, color (RGB) and color temperature, and
 * returns the choice. The choice is kept as a sum where color counts 1 and temperature counts 2,
 * so 1 is color only, 2 is temperature only and 3 is both. initView selects the matching rows, and
 * onClick adds or subtracts as rows are toggled. The title button returns the sum together with
 * the view model's devCh.
 */
package com.ixdavo.same.ui.device.light;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.same.R;
import com.ixdavo.same.databinding.ActivityRgbModeBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.device.light.vm.RGBCWModeViewModel;
import com.ixdavo.widget.titlebar.data.TitleItem;

public class RGBCWModeActivity extends MBaseActivity<ActivityRgbModeBinding, RGBCWModeViewModel> {
  private int mRGBCWMode;

  public static void open(Activity activity, DeviceBean bean, int RGBCWMode, int requestCode) {
    Intent intent = new Intent(activity, RGBCWModeActivity.class);
    intent.putExtra("device_bean", bean);
    intent.putExtra("rgbcw_mode", RGBCWMode);
    activity.startActivityForResult(intent, requestCode);
  }

  @Override
  public int initContentView(Bundle savedInstanceState) {
    return R.layout.activity_rgb_mode;
  }

  @Override
  public void initData() {
    super.initData();
    DeviceBean bean = getIntent().getParcelableExtra("device_bean");
    // With no extra, the screen starts with both channels selected (3).
    mRGBCWMode = getIntent().getIntExtra("rgbcw_mode", 3);
    viewModel.loadData(bean);
  }


  @Override
  public void initView() {
    initTitle();
    // A value of 0, or anything outside 1-3, leaves both rows unselected.
    switch (mRGBCWMode){
      case 1:
        binding.llRgb.setSelected(true);
        break;
      case 2:
        binding.llTempLight.setSelected(true);
        break;
      case 3:
        binding.llRgb.setSelected(true);
        binding.llTempLight.setSelected(true);
        break;
    }
  }

  private void initTitle() {
    TitleItem titleItem = new TitleItem(R.id.save, "确定");
    titleBar.addMenu(titleItem);
    titleBar.setMenuClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Zero means neither row is selected, so saving is refused with a toast.
        if (mRGBCWMode == 0) {
          showToast("至少选择一种灯具！");
          return;
        }
        Intent intent = new Intent();
        intent.putExtra("rgbcw_mode", mRGBCWMode);
        intent.putExtra("dev_ch", viewModel.devCh);
        setResult(Activity.RESULT_OK, intent);
        finish();
      }
    });
  }

  @Override
  public void onClick(View view) {
    super.onClick(view);
    if (view.getId() == R.id.ll_rgb) {
      view.setSelected(!view.isSelected());
      if (view.isSelected()) {
        // For example, starting at 2 (temperature only) and selecting color gives 3.
        mRGBCWMode++;
      } else {
        mRGBCWMode--;
      }
    } else if (view.getId() == R.id.ll_tempLight) {
      view.setSelected(!view.isSelected());
      if (view.isSelected()) {
        mRGBCWMode = mRGBCWMode + 2;
      } else {
        mRGBCWMode = mRGBCWMode - 2;
      }
    }
  }

  @Override
  public void finish() {
    super.finish();
  }
}
