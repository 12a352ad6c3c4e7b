/*
 * Lets the user edit an air-quality trigger condition for one device: it parses the condition from
 * a JSON string, builds the fixed pick lists, and shows one row per reading the device reports.
 * Clicking a row opens a picker dialog whose confirm handler writes a new value or band into the
 * shared condition object and updates that row's text; its reset button clears the field.
 * Temperature and humidity are free min/max ranges picked on two wheels, PM2.5, CO2, TVOC and
 * formaldehyde are fixed bands, and noise is one of three levels. The caller reads the edited
 * object back through getCondition.
 */
package com.ixdavo.same.ui.smart.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.condition.AirQualityCondition;
import com.ixdavo.bean.db.condition.BaseDevCondition;
import com.ixdavo.same.R;
import com.ixdavo.same.bean.PickBean;
import com.ixdavo.same.databinding.LayoutTriggerAirQualityBinding;
import com.ixdavo.utils.DeviceUtils;
import com.ixdavo.utils.Toast;
import com.ixdavo.widget.picker.PickerDialog;
import com.ixdavo.widget.picker.pickerview.view.OptionsPickerView;

import java.util.ArrayList;
import java.util.List;

public class AirQualityTriggerView extends BaseTriggerView {
    private static final int MAX_TEMP = 55;         // 最大温度
    private static final int MIN_TEMP = -10;        // 最小温度
    private static final int MAX_HUM = 100;         // 最大湿度
    private static final int MIN_HUM = 0;           // 最小湿度
    private static final int AIR_BOX_MIN_TEMP = -20;  // 空气盒子最小温度
    private static final int AIR_BOX_MAX_TEMP = 50;   // 空气盒子最大温度

    private LayoutTriggerAirQualityBinding binding;
    /**
     * Parsed from the constructor's JSON string and changed in place by every dialog handler, so
     * getCondition returns whatever the user has picked so far.
     */
    private AirQualityCondition condition;
    private List<PickBean<Integer>> tempList = new ArrayList<>();
    private List<PickBean<Integer>> humList = new ArrayList<>();
    /**
     * The int[] lists hold [low, high] bands; the low bound also identifies the band when
     * showTriggerItem restores a saved value, so no two bands in one list may share a low bound.
     */
    private List<PickBean<int[]>> pm25List = new ArrayList<>();
    private List<PickBean<int[]>> co2List = new ArrayList<>();
    private List<PickBean<int[]>> tvocList = new ArrayList<>();
    private List<PickBean<int[]>> hchoList = new ArrayList<>();
    /**
     * Holds single levels 1 to 3; -1 in the condition means no level is set.
     */
    private List<PickBean<Integer>> noiseLevelList = new ArrayList<>();
    /**
     * Its report keys decide which rows showTriggerItem makes visible.
     */
    private DeviceBean deviceBean;

    /**
     * The steps run in a fixed order: the binding must exist before any row is touched, the
     * condition must be parsed before initData reads its device type, and the lists must be filled
     * before showTriggerItem looks up band labels.
     */
    public AirQualityTriggerView(Context context, DeviceBean deviceBean, String strCondition) {
        super(context, strCondition);
        this.deviceBean = deviceBean;
        // Inflates the layout and attaches it to this view, so the rows live inside this view.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_trigger_air_quality, this, true);
        condition = JSON.parseObject(strCondition, AirQualityCondition.class);
        initData();
        showTriggerItem();
        // Each click builds a new dialog, so no dialog state is kept between clicks; only the
        // condition and row text carry over.
        binding.llTemp.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showTempDialog();
            }
        });
        binding.llHum.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showHumDialog();
            }
        });
        binding.llPm25.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showPm25Dialog();
            }
        });
        binding.llCo2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showCo2Dialog();
            }
        });
        binding.llTvoc.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showTvocDialog();
            }
        });
        binding.llHcho.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showHCHODialog();
            }
        });
        binding.llNoiseLevel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showNoiseLevelDialog();
            }
        });
    }

    @Override
    public void loadView() {

    }

    @Override
    public BaseDevCondition getCondition() {
        return condition;
    }

    /**
     * Fills every pick list once; the temperature span depends on the device type, so this must
     * run after the condition is parsed.
     */
    private void initData() {
        int minTemp = MIN_TEMP;
        int maxTemp = MAX_TEMP;
        // Air boxes use their own span: -20 to 50 gives 71 entries, against 66 entries for the
        // default -10 to 55.
        if (DeviceUtils.isAirBox(condition.getDevType())) {
            minTemp = AIR_BOX_MIN_TEMP;
            maxTemp = AIR_BOX_MAX_TEMP;
        }
        for (int i = minTemp; i <= maxTemp; i++) {
            tempList.add(new PickBean<Integer>(i + "℃", i));
        }
        // Humidity runs 0 to 100 inclusive, so the list has 101 entries and index equals value.
        for (int i = MIN_HUM; i <= MAX_HUM; i++) {
            humList.add(new PickBean<Integer>(i + "%RH", i));
        }
        pm25List.add(new PickBean<int[]>("优0~35μg/m3", new int[]{0, 35}));
        pm25List.add(new PickBean<int[]>("良36~75μg/m3", new int[]{36, 75}));
        // The top band's upper bound is just a large cap, since its label has no upper value.
        pm25List.add(new PickBean<int[]>("差76~μg/m3", new int[]{76, 1000}));
        co2List.add(new PickBean<int[]>("0~995PPM(无污染)", new int[]{0, 995}));
        co2List.add(new PickBean<int[]>("996~1050PPM(可接受范围)", new int[]{996, 1050}));
        co2List.add(new PickBean<int[]>("1050~1500PPM(低污染)", new int[]{1051, 1500}));
        co2List.add(new PickBean<int[]>("1500~1800PPM(中度污染)", new int[]{1501, 1800}));
        co2List.add(new PickBean<int[]>("1800~2000PPM(高度污染)", new int[]{1801, 2000}));
        co2List.add(new PickBean<int[]>("2000PPM(极度污染)", new int[]{2001, 6000}));
        tvocList.add(new PickBean<int[]>("优", new int[]{1, 16}));
        tvocList.add(new PickBean<int[]>("良", new int[]{17, 32}));
        tvocList.add(new PickBean<int[]>("差", new int[]{33, 99}));
        hchoList.add(new PickBean<int[]>("合格0~99μg/m3", new int[]{0, 99}));
        hchoList.add(new PickBean<int[]>("超标100~2680μg/m3", new int[]{100, 2680}));
        // Noise levels are plain integers, unlike the bands above.
        noiseLevelList.add(new PickBean<>("低", 1));
        noiseLevelList.add(new PickBean<>("正常", 2));
        noiseLevelList.add(new PickBean<>("高", 3));
    }

    /**
     * Hides every child of the container first, then shows only rows whose key appears in the
     * device's report list; if that list is null, every row stays hidden. Range rows rebuild their
     * text from the stored pair, while band rows find their label by matching the stored low bound
     * against each band's low bound. If no band matches, the row keeps whatever text the layout
     * gave it.
     */
    private void showTriggerItem() {
        View lastView = null;
        List<String> trigger = deviceBean.getReports();
        // Hiding everything first means any child without a matching key below stays hidden.
        for (int i = 0; i < binding.llAll.getChildCount(); i++) {
            binding.llAll.getChildAt(i).setVisibility(View.GONE);
        }
        if (trigger != null) {
            if (trigger.contains("temp")) {
                binding.llTemp.setVisibility(View.VISIBLE);
                lastView = binding.llTemp;
                // A null range means the field is unset, so the row is shown with no text.
                int[] temp = condition.getTemp();
                if (temp != null) {
                    binding.tvTemp.setText(temp[0] + "℃~" + temp[1] + "℃");
                }
            }
            if (trigger.contains("relativeHumid")) {
                binding.llHum.setVisibility(View.VISIBLE);
                lastView = binding.llHum;
                int[] humid = condition.getRelativeHumid();
                if (humid != null) {
                    binding.tvHum.setText(humid[0] + "%RH~" + humid[1] + "%RH");
                }
            }
            if (trigger.contains("concnPM2Dot5")) {
                binding.llPm25.setVisibility(View.VISIBLE);
                lastView = binding.llPm25;
                int[] pm2Dot5s = condition.getConcnPM2Dot5();
                if (pm2Dot5s != null) {
                    for (PickBean<int[]> bean : pm25List) {
                        // Only the first element is compared; for example a stored {36, 75}
                        // matches the band starting at 36 and shows its label.
                        if (pm2Dot5s[0] == bean.getData()[0]) {
                            binding.tvPm25.setText(bean.getText());
                            break;
                        }
                    }
                }
            }
            if (trigger.contains("concnCO2")) {
                binding.llCo2.setVisibility(View.VISIBLE);
                lastView = binding.llCo2;
                int[] co2s = condition.getConcnCO2();
                if (co2s != null) {
                    for (PickBean<int[]> bean : co2List) {
                        if (co2s[0] == bean.getData()[0]) {
                            binding.tvCo2.setText(bean.getText());
                            break;
                        }
                    }
                }
            }
            // Keys are checked in a fixed order, so lastView ends up as the last matching row in
            // this order, not necessarily the last row on screen.
            if (trigger.contains("concnHCHO")) {
                binding.llHcho.setVisibility(View.VISIBLE);
                lastView = binding.llHcho;
                int[] hcho = condition.getConcnHCHO();
                if (hcho != null) {
                    for (PickBean<int[]> bean : hchoList) {
                        if (hcho[0] == bean.getData()[0]) {
                            binding.tvHcho.setText(bean.getText());
                            break;
                        }
                    }
                }
            }
            if (trigger.contains("concnTVOC")) {
                binding.llTvoc.setVisibility(View.VISIBLE);
                lastView = binding.llTvoc;
                int[] tvoc = condition.getConcnTVOC();
                if (tvoc != null) {
                    for (PickBean<int[]> bean : tvocList) {
                        if (tvoc[0] == bean.getData()[0]) {
                            binding.tvTvoc.setText(bean.getText());
                            break;
                        }
                    }
                }
            }
            if (trigger.contains("noiseLevel")) {
                binding.llNoiseLevel.setVisibility(View.VISIBLE);
                lastView = binding.llNoiseLevel;
                int level = condition.getNoiseLevel();
                // -1 is the unset marker written by the noise reset button, so no label is looked
                // up for it.
                if (level != -1) {
                    for (PickBean<Integer> bean : noiseLevelList) {
                        if (level == bean.getData()) {
                            binding.tvNoiseLevel.setText(bean.getText());
                            break;
                        }
                    }
                }
            }
        }
        // The last visible item drops its background
        if (lastView != null) {
            // Runs after every key has been checked, so only one row loses its background.
            lastView.setBackground(null);
        }
    }

    /**
     * Both wheels use the same temperature list, so each wheel index maps straight to a value in
     * tempList.
     */
    private void showTempDialog() {
        PickerDialog<PickBean<Integer>> dialog = new PickerDialog<>(getContext(), "温度");
        // The cancel button doubles as reset: it clears the stored range to null and blanks the
        // row, which showTriggerItem also treats as unset.
        dialog.getBuilder().setCyclic(true, true, true).setCancelText("重置").
                addOnCancelClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        condition.setTemp(null);
                        binding.tvTemp.setText("");
                    }
                });
        OptionsPickerView<PickBean<Integer>> pickerView = dialog.getPicker();
        pickerView.setNPicker(tempList, tempList, null);
        dialog.setOnOptionPickListener(new PickerDialog.OnOptionPickListener() {
            @Override
            public void onOptionPick(int options1, int option2, int options3) {
                // Indices come from the picker; for example on the default span index 30 is 20 and
                // index 40 is 30, giving the stored range {20, 30} and the text 20℃~30℃.
                int min = tempList.get(options1).getData();
                int max = tempList.get(option2).getData();
                // Equal or reversed ends, such as 25 and 25, only show a toast and leave the
                // condition and row text as they were.
                if (min >= max) {
                    Toast.show("温度范围配置错误");
                } else {
                    condition.setTemp(new int[]{min, max});
                    binding.tvTemp.setText(min + "℃~" + max + "℃");
                }
            }
        });
        dialog.show();
    }

    /**
     * Works like the temperature dialog but over humidity, where index equals value because the
     * list starts at 0.
     */
    private void showHumDialog() {
        PickerDialog<PickBean<Integer>> dialog = new PickerDialog<>(getContext(), "湿度");
        dialog.getBuilder().setCyclic(true, true, true).setCancelText("重置").
                addOnCancelClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        condition.setRelativeHumid(null);
                        binding.tvHum.setText("");
                    }
                });
        OptionsPickerView<PickBean<Integer>> pickerView = dialog.getPicker();
        pickerView.setNPicker(humList, humList, null);
        dialog.setOnOptionPickListener(new PickerDialog.OnOptionPickListener() {
            @Override
            public void onOptionPick(int options1, int option2, int options3) {
                int min = humList.get(options1).getData();
                int max = humList.get(option2).getData();
                // A range such as 60 to 40 is rejected with a toast and nothing is stored.
                if (min >= max) {
                    Toast.show("湿度范围配置错误");
                } else {
                    condition.setRelativeHumid(new int[]{min, max});
                    binding.tvHum.setText(min + "%RH~" + max + "%RH");
                }
            }
        });
        dialog.show();
    }

    /**
     * Uses a single wheel; the chosen band's [low, high] pair is stored as the condition value.
     */
    private void showPm25Dialog() {
        PickerDialog<PickBean<int[]>> dialog = new PickerDialog<>(getContext(), "PM2.5");
        dialog.getBuilder().setCancelText("重置").
                addOnCancelClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        condition.setConcnPM2Dot5(null);
                        binding.tvPm25.setText("");
                    }
                });
        OptionsPickerView<PickBean<int[]>> pickerView = dialog.getPicker();
        // Passing null for the second and third lists leaves one wheel, so only options1 is
        // meaningful below.
        pickerView.setNPicker(pm25List, null, null);
        dialog.setOnOptionPickListener(new PickerDialog.OnOptionPickListener() {
            @Override
            public void onOptionPick(int options1, int option2, int options3) {
                // The stored pair's low bound is what showTriggerItem later uses to find this
                // band's label again.
                PickBean<int[]> bean = pm25List.get(options1);
                condition.setConcnPM2Dot5(bean.getData());
                binding.tvPm25.setText(bean.getText());
            }
        });
        dialog.show();
    }

    /**
     * Same single-wheel band pattern as PM2.5, over the six CO2 bands.
     */
    private void showCo2Dialog() {
        PickerDialog<PickBean<int[]>> dialog = new PickerDialog<>(getContext(), "CO2");
        dialog.getBuilder().setCancelText("重置").
                addOnCancelClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        condition.setConcnCO2(null);
                        binding.tvCo2.setText("");
                    }
                });
        OptionsPickerView<PickBean<int[]>> pickerView = dialog.getPicker();
        pickerView.setNPicker(co2List, null, null);
        dialog.setOnOptionPickListener(new PickerDialog.OnOptionPickListener() {
            @Override
            public void onOptionPick(int options1, int option2, int options3) {
                // Picking the fourth entry stores {1501, 1800} and shows that band's label.
                PickBean<int[]> bean = co2List.get(options1);
                condition.setConcnCO2(bean.getData());
                binding.tvCo2.setText(bean.getText());
            }
        });
        dialog.show();
    }

    /**
     * Same band pattern over the three TVOC bands.
     */
    private void showTvocDialog() {
        PickerDialog<PickBean<int[]>> dialog = new PickerDialog<>(getContext(), "TVOC");
        dialog.getBuilder().setCancelText("重置").
                addOnCancelClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        condition.setConcnTVOC(null);
                        binding.tvTvoc.setText("");
                    }
                });
        OptionsPickerView<PickBean<int[]>> pickerView = dialog.getPicker();
        pickerView.setNPicker(tvocList, null, null);
        dialog.setOnOptionPickListener(new PickerDialog.OnOptionPickListener() {
            @Override
            public void onOptionPick(int options1, int option2, int options3) {
                // TVOC bands are ranked levels with labels only, unlike the unit-labelled bands of
                // the other readings.
                PickBean<int[]> bean = tvocList.get(options1);
                condition.setConcnTVOC(bean.getData());
                binding.tvTvoc.setText(bean.getText());
            }
        });
        dialog.show();
    }

    /**
     * Same band pattern over the two formaldehyde bands.
     */
    private void showHCHODialog() {
        PickerDialog<PickBean<int[]>> dialog = new PickerDialog<>(getContext(), "甲醛");
        dialog.getBuilder().setCancelText("重置").
                addOnCancelClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        condition.setConcnHCHO(null);
                        binding.tvHcho.setText("");
                    }
                });
        OptionsPickerView<PickBean<int[]>> pickerView = dialog.getPicker();
        pickerView.setNPicker(hchoList, null, null);
        dialog.setOnOptionPickListener(new PickerDialog.OnOptionPickListener() {
            @Override
            public void onOptionPick(int options1, int option2, int options3) {
                // Picking the first entry stores {0, 99}; the second stores {100, 2680}.
                PickBean<int[]> bean = hchoList.get(options1);
                condition.setConcnHCHO(bean.getData());
                binding.tvHcho.setText(bean.getText());
            }
        });
        dialog.show();
    }

    /**
     * Noise stores a plain level instead of a band, so reset writes -1 rather than null.
     */
    private void showNoiseLevelDialog() {
        PickerDialog<PickBean<Integer>> dialog = new PickerDialog<>(getContext(), "噪声");
        dialog.getBuilder().setCancelText("重置").
                addOnCancelClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Writing -1 keeps the field in the state that showTriggerItem skips when
                        // it restores row text.
                        condition.setNoiseLevel(-1);
                        binding.tvNoiseLevel.setText("");
                    }
                });
        OptionsPickerView<PickBean<Integer>> pickerView = dialog.getPicker();
        pickerView.setNPicker(noiseLevelList, null, null);
        dialog.setOnOptionPickListener(new PickerDialog.OnOptionPickListener() {
            @Override
            public void onOptionPick(int options1, int option2, int options3) {
                // Index 0 maps to level 1, so the stored level is always one more than the wheel
                // index.
                PickBean<Integer> bean = noiseLevelList.get(options1);
                condition.setNoiseLevel(bean.getData());
                binding.tvNoiseLevel.setText(bean.getText());
            }
        });
        dialog.show();
    }
}
