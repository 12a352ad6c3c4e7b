/*
 * Lets the user set a light's minimum and maximum level with two progress bars. open puts the
 * device bean in the intent under "device_bean", and initData reads it back and hands it to the
 * view model. initView then wires the bars and the calibration button to that view model.
 */
package com.ixdavo.same.ui.device.light;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.same.R;
import com.ixdavo.same.databinding.ActivityCalibrationBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.device.light.view.ColorProgressBar;
import com.ixdavo.same.ui.device.light.vm.CalibrationViewModel;
import com.ixdavo.widget.titlebar.data.TitleItem;

public class CalibrationActivity extends MBaseActivity<ActivityCalibrationBinding, CalibrationViewModel> {

  /**
   * The extra key here must match the one initData reads, or the view model is loaded with no
   * bean.
   */
  public static void open(Context context, DeviceBean deviceBean) {
    Intent intent = new Intent(context, CalibrationActivity.class);
    intent.putExtra("device_bean", deviceBean);
    context.startActivity(intent);
  }

  @Override
  public int initContentView(Bundle savedInstanceState) {
    return R.layout.activity_calibration;
  }

  @Override
  public void initData() {
    super.initData();
    DeviceBean bean = getIntent().getParcelableExtra("device_bean");
    viewModel.loadDeviceBean(bean);
  }

  @Override
  public void initView() {
    // One listener serves both bars, so releasing either one sends only that bar's progress to
    // changeLevel; the start and move callbacks do nothing.
    ColorProgressBar.OnProgressChangeListener onProgressChangeListener = new ColorProgressBar.OnProgressChangeListener() {
      @Override
      public void onStartTouch(ColorProgressBar view) {

      }

      @Override
      public void onProgressChange(ColorProgressBar view, int progress) {

      }

      @Override
      public void onEndTouch(ColorProgressBar view, int progress) {
        viewModel.changeLevel(progress);
      }
    };
    binding.cpbMin.setOnProgressChangeListener(onProgressChangeListener);
    binding.cpbMax.setOnProgressChangeListener(onProgressChangeListener);

    // The calibration button sends the current positions of both bars together, minimum first, no
    // matter which bar was moved last.
    binding.tvCalibration.setOnClickListener(v -> {
      viewModel.calibration(binding.cpbMin.getProgress(), binding.cpbMax.getProgress());
    });
  }

  private void initTitle() {
    titleBar.addMenu(new TitleItem(R.id.save, "保存"));
    titleBar.setMenuClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        viewModel.calibration(binding.cpbMin.getProgress(), binding.cpbMax.getProgress());
      }
    });
  }

}
