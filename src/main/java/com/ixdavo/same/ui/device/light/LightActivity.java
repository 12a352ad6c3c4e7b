/*
 * Shows and controls one light device on the shared device screen, supplying its body, control and
 * setting layouts. The switch, level bar and color picker pass user input to LightViewModel, and
 * controlIndex (0 level, 1 color temperature, 2 color mode) decides what the shared progress bar
 * means. Observers on the view model redraw the bar color and the device image. Results from the
 * mode and icon screens replace the view model's bean.
 */
package com.ixdavo.same.ui.device.light;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.extra.IconExtra;
import com.ixdavo.same.R;
import com.ixdavo.same.databinding.LayoutDevBodyLightBinding;
import com.ixdavo.same.databinding.LayoutDevControlLightBinding;
import com.ixdavo.same.databinding.LayoutDevSettingPanelBinding;
import com.ixdavo.same.ui.device.add.SelectIconActivity;
import com.ixdavo.same.ui.device.base.DeviceActivity;
import com.ixdavo.same.ui.device.light.view.ColorPickImageView;
import com.ixdavo.same.ui.device.light.view.ColorProgressBar;
import com.ixdavo.same.ui.device.light.vm.LightViewModel;
import com.ixdavo.same.utils.DeviceIconManager;
import com.ixdavo.utils.ColorUtils;

public class LightActivity extends DeviceActivity<LightViewModel, ViewDataBinding,
        LayoutDevBodyLightBinding, LayoutDevControlLightBinding, LayoutDevSettingPanelBinding> {
  /**
   * Request codes told apart in onActivityResult; each launched screen returns its updated bean
   * under "device_bean".
   */
  public static final int LIGHT_MODE_REQUEST_CODE = 272;
  public static final int LIGHT_ICON_REQUEST_CODE = 273;

  @Override
  public int providerBody() {
    return R.layout.layout_dev_body_light;
  }

  @Override
  public int providerControl() {
    return R.layout.layout_dev_control_light;
  }

  @Override
  public int providerSetting() {
    return R.layout.layout_dev_setting_light;
  }


  @Override
  public int providerMenu() {
    return 0;
  }

  @Override
  public void initView() {
    super.initView();
    binding.sbSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        viewModel.control(b);
      }
    });

    // The bar and color picker listeners, and the hiding of unsupported tabs below, are only set
    // up when the device reports level support.
    if (viewModel.hasLevel.get()) {
      controlBinding.cpbProgress.setOnProgressChangeListener(new ColorProgressBar.OnProgressChangeListener() {
        @Override
        public void onStartTouch(ColorProgressBar view) {

        }

        @Override
        public void onProgressChange(ColorProgressBar view, int progress) {

        }

        // Work is sent only when the finger lifts, and the bar's meaning follows controlIndex; in
        // color mode (2) a release sends nothing.
        @Override
        public void onEndTouch(ColorProgressBar view, int progress) {
          if (viewModel.controlIndex == 0) {
            viewModel.changeLevel(progress);
          } else if (viewModel.controlIndex == 1) {
            viewModel.changeColorTemp(progress);
          }
        }
      });
      if (viewModel.hasColor.get()) {
        bodyBinding.ivColor.setOnColorChangeListener(new ColorPickImageView.OnColorChangeListener() {
          @Override
          public void onChange(int color) {
            // The color is stored first so that this tint and the refresh observer both use the
            // newest pick, but the bar is only retinted while it shows level.
            viewModel.color = color;
            viewModel.changeColor(color);
            if (viewModel.controlIndex == 0) {
              updateProgressColor(viewModel.color);
            }
          }
        });
      }
      if (!viewModel.hasColorTemp.get()) {
        controlBinding.tvColorTemp.setVisibility(View.GONE);
      }
      if (!viewModel.hasColor.get()) {
        controlBinding.tvColorMode.setVisibility(View.GONE);
      }
    }
    updateIcon();
  }

  @Override
  public void initObservable() {
    super.initObservable();
    viewModel.refreshColorLiveData.observe(this, new Observer<Integer>() {
      @Override
      public void onChanged(Integer color) {
        // Only the level view tints the bar with the chosen color; the color temperature view
        // keeps its fixed gradient.
        if (viewModel.controlIndex == 0) {
          updateProgressColor(viewModel.color);
        }
      }
    });
    viewModel.updateLiveData.observe(this, new Observer<Boolean>() {
      @Override
      public void onChanged(Boolean aBoolean) {
        updateUI();
      }
    });
  }

  private void testLevelColor() {
  }

  private void updateIcon() {
    // The extra JSON is read as an IconExtra; when it is null, both the icon field and the device
    // image are left as they are.
    String json = viewModel.bean.getExtraJson();
    if (json != null) {
      IconExtra iconExtra = JSON.parseObject(json, new TypeReference<IconExtra>() {
      });
      viewModel.deviceIcon.set(iconExtra.getCustomImage());
      updateUI();
    }
  }

  /**
   * Passes -1 for an offline device, otherwise 1 for open and 0 for closed, together with the
   * custom icon and device type. For example, an online light that is switched off gives 0.
   */
  private void updateUI() {
    int isOpen = -1;
    if (viewModel.isOnLine.get()) {
      isOpen = viewModel.isOpen.get() ? 1 : 0;
    }
    bodyBinding.ivDevice.setImageResource(DeviceIconManager.loadDetailCustomIcon(viewModel.deviceIcon.get(), viewModel.bean.getDevType(), isOpen));
  }

  private void updateProgressColor(int mColor) {
    // A default color tints the bar with the stock level end and start colors; any other color
    // takes the place of the end color only, keeping the stock start color.
    if (ColorUtils.isDefaultColor(mColor)) {
      controlBinding.cpbProgress.setProgressColors(getResources().getColor(R.color.light_color_level_end),
              getResources().getColor(R.color.light_color_level_start));
    } else {
      controlBinding.cpbProgress.setProgressColors(mColor,
              getResources().getColor(R.color.light_color_level_start));
    }
  }

  @Override
  public void onClick(View v) {
    super.onClick(v);
    int i1 = v.getId();
    // Each tab branch acts only when switching to a different index. It then moves the motion
    // layout to the matching state and restores the bar to the value kept for that index.
    if (i1 == R.id.tv_level) {
      if (viewModel.controlIndex != 0) {
        viewModel.controlIndex = 0;
        controlBinding.mlControl.transitionToState(R.id.light_level);
        controlBinding.cpbProgress.setProgressAnim(viewModel.mLevel, false);
        if (viewModel.hasColor.get()) {
          updateProgressColor(viewModel.color);
        } else {
          // Without color support, the level bar uses the fixed level color array instead.
          controlBinding.cpbProgress.setProgressColors(R.array.light_level_color);
        }
      }
    } else if (i1 == R.id.tv_color_temp) {
      if (viewModel.controlIndex != 1) {
        viewModel.controlIndex = 1;
        controlBinding.mlControl.transitionToState(R.id.light_color_temp);
        controlBinding.cpbProgress.setProgressAnim(viewModel.mColorTemp, false);
        controlBinding.cpbProgress.setProgressColors(R.array.light_temp_color);
      }
    } else if (i1 == R.id.tv_color_mode) {
      if (viewModel.controlIndex != 2) {
        viewModel.controlIndex = 2;
        controlBinding.mlControl.transitionToState(R.id.light_color_mode);
      }
    } else if (i1 == R.id.ll_color_mode) {
      LightModeActivity.open(this, viewModel.bean, viewModel.minLevel, viewModel.maxLevel, LIGHT_MODE_REQUEST_CODE);
    } else if (i1 == R.id.ll_calibration) {
      CalibrationActivity.open(this, viewModel.bean);
    } else if (i1 == R.id.tab_reception) {
      // The four mode tabs send codes "0" to "3", in the same order that LightModeActivity stores
      // as modes 0 to 3.
      viewModel.ctrlLightMode("0");
    } else if (i1 == R.id.tab_read) {
      viewModel.ctrlLightMode("1");
    } else if (i1 == R.id.tab_warm) {
      viewModel.ctrlLightMode("2");
    } else if (i1 == R.id.tab_rest) {
      viewModel.ctrlLightMode("3");
    } else if (i1 == R.id.ll_select_icon) {
      SelectIconActivity.open(this, viewModel.bean, true, true, LIGHT_ICON_REQUEST_CODE);
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Cancelled results and missing data are ignored. A returned bean replaces the view model's
    // bean, and only an icon change redraws the icon right away.
    if (resultCode == Activity.RESULT_OK && data != null) {
      if(requestCode == LIGHT_MODE_REQUEST_CODE){
        DeviceBean deviceBean = data.getParcelableExtra("device_bean");
        if (deviceBean != null) {
          viewModel.bean = deviceBean;
        }
      }else if(requestCode == LIGHT_ICON_REQUEST_CODE){
        DeviceBean deviceBean = data.getParcelableExtra("device_bean");
        if (deviceBean != null) {
          viewModel.bean = deviceBean;
          updateIcon();
        }
      }
    }
  }

}
