/*
 * Edits the stored settings of one of four light modes, each holding a level and a color, and
 * saves them through LightModeViewModel. open passes the bean and the device's minimum and maximum
 * level. The bar works in 0-100 and is mapped to that range on each release and on save. Choosing
 * a tab calls changeMode, which reloads that mode's level and color from the bean's extra JSON,
 * and finish always returns the view model's bean to the caller.
 */
package com.ixdavo.same.ui.device.light;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.extra.ColorLightModel;
import com.ixdavo.same.R;
import com.ixdavo.same.databinding.ActivityLightModeBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.device.light.view.ColorPickImageView;
import com.ixdavo.same.ui.device.light.view.ColorProgressBar;
import com.ixdavo.same.ui.device.light.vm.LightModeViewModel;
import com.ixdavo.utils.ColorUtils;
import com.ixdavo.widget.titlebar.data.TitleItem;

import java.util.HashMap;
import java.util.Map;

public class LightModeActivity extends MBaseActivity<ActivityLightModeBinding, LightModeViewModel> {
  /**
   * Device level range taken from the intent, defaulting to 1 and 254 when the extras are absent.
   */
  private int max;
  private int min;

  /**
   * Current mode (0-3), bar progress (0-100) and picked color; the title button saves these three.
   */
  private int mMode;
  private int mLevel;
  private int mColor;

  public static void open(Activity activity, DeviceBean bean, int min, int max, int requestCode) {
    Intent intent = new Intent(activity, LightModeActivity.class);
    intent.putExtra("device_bean", bean);
    intent.putExtra("min", min);
    intent.putExtra("max", max);
    activity.startActivityForResult(intent, requestCode);
  }

  @Override
  public int initContentView(Bundle savedInstanceState) {
    return R.layout.activity_light_mode;
  }

  @Override
  public void initData() {
    super.initData();
    DeviceBean bean = getIntent().getParcelableExtra("device_bean");
    min = getIntent().getIntExtra("min", 1);
    max = getIntent().getIntExtra("max", 254);
    viewModel.loadData(bean);
  }


  @Override
  public void initView() {
    initTitle();
    binding.sbSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        viewModel.control(isChecked);
      }
    });

    binding.ivColor.setOnColorChangeListener(new ColorPickImageView.OnColorChangeListener() {
      @Override
      public void onChange(int color) {
        // A picked color only updates the bar tint and goes to the view model's change call; it is
        // saved when the title button is pressed.
        mColor = color;
        viewModel.changeColor(color);
        updateProgressColor(mColor);
      }
    });

    binding.cpbProgress.setOnProgressChangeListener(new ColorProgressBar.OnProgressChangeListener() {
      @Override
      public void onStartTouch(ColorProgressBar view) {

      }

      @Override
      public void onProgressChange(ColorProgressBar view, int progress) {

      }

      @Override
      public void onEndTouch(ColorProgressBar view, int progress) {
        // mLevel keeps the raw 0-100 progress. The live preview gets the mapped level, e.g.
        // min 1, max 254, progress 50: 50*253/100 = 126.5, truncated to 126, plus 1 = 127.
        mLevel = progress;
        // map the 0-100 progress onto the device's min..max level range
        int level = (int) ((progress * (max - min)) / 100.f) + min;
        viewModel.changeLevel(level);
      }
    });
    // The switch is forced on without firing its listener, then locked and hidden.
    binding.sbSwitch.setCheckedNoEvent(true);
    binding.sbSwitch.setEnabled(false);
    binding.sbSwitch.setVisibility(View.INVISIBLE);

    // Mode 0 is loaded first, so the bar and color start from that mode's stored values.
    changeMode(0);
  }

  private void initTitle() {
    TitleItem titleItem = new TitleItem(R.id.save, "确定");
    titleBar.addMenu(titleItem);
    titleBar.setMenuClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        boolean isOpen = binding.sbSwitch.isChecked();
        // convert the percentage into a min..max level
        int level = (int) ((mLevel * (max - min)) / 100.f) + min;
        String color = ColorUtils.colorToHex(mColor);
        // The light is always saved as on, whatever the switch state.
        viewModel.saveLightMode(true, mMode, level, color);
      }
    });
  }

  /**
   * 更新进度条的颜色
   */
  private void updateProgressColor(int mColor) {
    if (ColorUtils.isDefaultColor(mColor)) {
      binding.cpbProgress.setProgressColors(getResources().getColor(R.color.light_color_level_end),
              getResources().getColor(R.color.light_color_level_start));
    } else {
      binding.cpbProgress.setProgressColors(mColor,
              getResources().getColor(R.color.light_color_level_start));
    }
  }

  @Override
  public void onClick(View view) {
    super.onClick(view);
    int i1 = view.getId();
    if (i1 == R.id.tab_reception) {
      mMode = 0;
      selectView(view);
    } else if (i1 == R.id.tab_read) {
      mMode = 1;
      selectView(view);
    } else if (i1 == R.id.tab_warm) {
      mMode = 2;
      selectView(view);
    } else if (i1 == R.id.tab_rest) {
      mMode = 3;
      selectView(view);
    }
  }

  /**
   * Clears all four tabs before marking the tapped one, so exactly one stays selected.
   */
  private void selectView(View view) {
    binding.tabReception.setSelected(false);
    binding.tabRead.setSelected(false);
    binding.tabWarm.setSelected(false);
    binding.tabRest.setSelected(false);
    view.setSelected(true);
    changeMode(mMode);
  }

  public void changeMode(int mode) {
    String json = viewModel.bean.getExtraJson();
    Map<Integer, ColorLightModel> colorLightModelMap;
    try {
      // The extra JSON is read as a map from mode number to its level and color. A parse failure
      // or a null result becomes an empty map, so every mode falls back to the defaults below.
      colorLightModelMap = JSON.parseObject(json, new TypeReference<Map<Integer, ColorLightModel>>() {
      });
    } catch (Exception e) {
      e.printStackTrace();
      colorLightModelMap = null;
    }
    if (colorLightModelMap == null) {
      colorLightModelMap = new HashMap<>();
    }
    ColorLightModel model = colorLightModelMap.get(mode);
    if (model != null) {
      // The stored min..max level is mapped back to 0-100 bar progress.
      mLevel = Math.round((model.getLevel() - min) * 100.f / (max - min));
      mColor = ColorUtils.colorHexToColor(model.getColor());
      binding.cpbProgress.setProgress(mLevel);
    } else {
      // A mode with no stored entry starts at progress 1 and color 0.
      mLevel = 1;
      mColor = 0;
      binding.cpbProgress.setProgress(1);
    }
    binding.sbSwitch.setCheckedNoEvent(true);
    updateProgressColor(mColor);
    // The color picker is reset after each mode load.
    binding.ivColor.reset();
  }

  @Override
  public void finish() {
    Intent intent = new Intent();
    // Any exit, including back, hands the view model's bean back as RESULT_OK, which LightActivity
    // uses to replace its own bean.
    intent.putExtra("device_bean", viewModel.bean);
    setResult(Activity.RESULT_OK, intent);
    super.finish();
  }
}
