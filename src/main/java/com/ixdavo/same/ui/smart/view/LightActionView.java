/*
 * Edits a light action's brightness, color and color temperature, each only if the device reports
 * it. loadTask turns stored task values into percents and a color. The constructor wires the level
 * and color-temperature tabs, the color picker and one shared progress bar, and getTask converts
 * the chosen values back. isSetLevel decides what the shared bar edits. isSetColor decides whether
 * color or color temperature is saved, and getTask zeroes the other.
 */
package com.ixdavo.same.ui.smart.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.task.BaseDevTask;
import com.ixdavo.bean.db.task.LightTask;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.ConfigLightInfo;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.same.R;
import com.ixdavo.same.databinding.LayoutActionLightBinding;
import com.ixdavo.same.ui.device.light.view.ColorProgressBar;
import com.ixdavo.utils.ColorUtils;

import java.util.ArrayList;
import java.util.List;

public class LightActionView extends BaseActionView {

    /**
     * True while the shared bar edits brightness, false while it edits color temperature.
     */
    private boolean isSetLevel = true;
    /**
     * True when a color was picked last; ending a drag in color-temperature mode clears it.
     */
    private boolean isSetColor = false;

    private LightTask task;

    private boolean hasLevel;
    private boolean hasColor;
    private boolean hasColorTemp;

    /**
     * Raw level range used by getLevel; readConfig replaces both values when the device config
     * lists minLevel.
     */
    public int minLevel = 1;
    public int maxLevel = 254;

    /**
     * level and colorTemperature hold percents of their ranges, not raw device values.
     */
    private int level;
    private int selectedColor;
    private int colorTemperature;

    private LayoutActionLightBinding binding;

    public LightActionView(Context context, DeviceBean deviceBean, String taskInfo) {
        super(context, taskInfo);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_action_light, this, true);

        loadTask(deviceBean, taskInfo);

        // Back in level mode, the bar shows the stored level and is tinted with the picked color,
        // or with 0 when the device has no color.
        binding.tvLevel.setOnClickListener(v -> {
            if (!isSetLevel) {
                isSetLevel = true;
                binding.mlControl.transitionToState(R.id.light_level);
                binding.cpbProgress.setProgressAnim(level, false);
                if (hasColor) {
                    updateProgressColor(selectedColor);
                } else {
                    updateProgressColor(0);
                }
            }
        });
        // The bar switches to the color-temperature gradient and shows the stored temperature
        // percent.
        binding.tvColorTemp.setOnClickListener(v -> {
            if (isSetLevel) {
                isSetLevel = false;
                binding.mlControl.transitionToState(R.id.light_color_temp);
                binding.cpbProgress.setProgressColors(R.array.light_temp_color);
                binding.cpbProgress.setProgressAnim(colorTemperature, false);
            }
        });
        // The bar is recolored only in level mode; in temperature mode the picked color is kept
        // for later.
        binding.ivColor.setOnColorChangeListener(color -> {
            selectedColor = color;
            isSetColor = true;
            if (isSetLevel) {
                updateProgressColor(color);
            }
        });
        binding.cpbProgress.setOnProgressChangeListener(new ColorProgressBar.OnProgressChangeListener() {
            @Override
            public void onStartTouch(ColorProgressBar view) {

            }

            @Override
            public void onProgressChange(ColorProgressBar view, int progress) {
            }

            // Only the end of a drag is stored, because onProgressChange ignores intermediate
            // values.
            @Override
            public void onEndTouch(ColorProgressBar view, int progress) {
                if (isSetLevel) {
                    level = progress;
                } else {
                    isSetColor = false;
                    colorTemperature = progress;
                }
            }
        });
    }

    /**
     * Draws the bar from the given color to the level start color, and uses the level end color
     * instead when ColorUtils counts the color as default.
     */
    private void updateProgressColor(int color) {
        if (ColorUtils.isDefaultColor(color)) {
            binding.cpbProgress.setProgressColors(getResources().getColor(R.color.light_color_level_end), getResources().getColor(R.color.light_color_level_start));
        } else {
            binding.cpbProgress.setProgressColors(color, getResources().getColor(R.color.light_color_level_start));
        }
    }

    private void loadTask(DeviceBean deviceBean, String taskInfo) {
        task = JSON.parseObject(taskInfo, LightTask.class);

        List<String> profiles = deviceBean.getReports();
        if (profiles != null) {
            hasLevel = profiles.contains("level");
            hasColor = profiles.contains("colorX");
            hasColorTemp = profiles.contains("colorTemperature");
        }
        // minLevel and maxLevel change only when the readConfig callback runs, so getLevel uses
        // whichever values are current when getTask is called.
        List<String> configs = deviceBean.getConfigs();
        if (configs != null && configs.contains("minLevel")) {
            readConfig();
        }

        binding.setHasLevel(hasLevel);
        binding.setHasColor(hasColor);
        binding.tvColorTemp.setVisibility(hasColorTemp ? View.VISIBLE : View.GONE);

        if (hasLevel) {
            // A negative stored percent is raised to 0.
            level = Math.max(task.getLevelPercent(), 0);
        }
        if (hasColor) {
            selectedColor = ColorUtils.ColorCIE_D50.xy2color(task.getColorX(), task.getColorY());
            // Both coordinates at 0 means no color was stored.
            isSetColor = task.getColorX() != 0 || task.getColorY() != 0;
            updateProgressColor(selectedColor);
        }
        if (hasColorTemp) {
            // A stored 4750 K gives (4750 - 3000) * 100 / 3500 = 50 percent.
            colorTemperature = getColorTemp(task.getColorTemperature(), false);
        }
    }

    @Override
    public void loadViewDelay() {
        binding.cpbProgress.setProgress(level);
    }

    @Override
    public BaseDevTask getTask() {
        if (hasLevel) {
            task.setLevelPercent(level);
            // With the default range 1 to 254, 50 percent gives 50 * 253 / 100 = 126.5, which is
            // cut to 126, plus 1, for 127.
            task.setLevel(getLevel(level, true));
        }
        if (hasColor) {
            if (isSetColor) {
                float[] color = ColorUtils.ColorCIE_D50.color2xy(selectedColor);
                task.setColorX(color[0]);
                task.setColorY(color[1]);
            } else {
                task.setColorX(0f);
                task.setColorY(0f);
            }
        }
        if (hasColorTemp) {
            if (isSetColor) {
                // A picked color wins, and a temperature of 0 leaves the temperature out of the
                // action.
                task.setColorTemperature(0);
            } else if (colorTemperature >= 0) { // an unset (0 K) temperature left untouched stays unset
                task.setColorTemperature(getColorTemp(colorTemperature, true));
            }
        }
        return task;
    }

    /**
     * With isSave true, maps a percent onto minLevel..maxLevel; with false, maps a raw value back
     * to a percent using the inverse formula.
     */
    public int getLevel(int percent, boolean isSave) {
        int interval = maxLevel - minLevel;
        return isSave ? (int) (percent * interval / 100f) + minLevel : (int) ((percent - minLevel) * 100f / interval);
    }


    /**
     * Asks the device for its minLevel and maxLevel. On success both fields are replaced; a parse
     * failure prints the stack trace and keeps the old values, and errors are ignored.
     */
    public void readConfig() {
        List<String> configs = new ArrayList<>();
        configs.add("minLevel");
        configs.add("maxLevel");

        IotHelper.getInstance().readConfig(this, task.getDevNo(), task.getDevCh(), configs, new ICallback() {
            @Override
            public void onSuccess(JSONObject object) {
                try {
                    ConfigLightInfo result = JSON.parseObject(object.getJSONObject("configs").toJSONString(), ConfigLightInfo.class);
                    minLevel = result.getMinLevel();
                    maxLevel = result.getMaxLevel();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(JSONObject object, String action, int errCode) {

            }
        });
    }

    /**
     * Maps a percent onto 3000 to 6500 K when saving, and a kelvin value back to a percent
     * otherwise; 50 percent saves as 4750.
     */
    public int getColorTemp(int percent, boolean isSave) {
        return isSave ? (int) (percent * 3500 / 100f) + 3000 : (int) ((percent - 3000) * 100f / 3500);

    }
}
