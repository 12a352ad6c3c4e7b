/*
 * Runs the device screen for a unit that pairs an air conditioner with a fresh-air unit. It shows
 * indoor air readings and a valve list, and it turns taps, switches and picker choices into
 * commands on WuHengViewModel. The data flow starts in initView, which wires the adapters and
 * listeners and subscribes to updateWuhengLiveData. Each report then re-syncs the auto flag and
 * the two power switches before updateAirUI and updateUI redraw from the view model's observable
 * fields. Every manual mode, speed or power change calls closeAutoMode first, so auto mode is
 * dropped locally before the command goes out.
 */
package com.ixdavo.same.ui.device.energy;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.LevelListDrawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixdavo.same.R;
import com.ixdavo.same.SameConfig;
import com.ixdavo.same.bean.PickBean;
import com.ixdavo.same.databinding.LayoutDevBodyWuHengBinding;
import com.ixdavo.same.databinding.LayoutDevControlWuHengBinding;
import com.ixdavo.same.databinding.LayoutDevSettingWuHengBinding;
import com.ixdavo.same.ui.device.airbox.adapter.AirInfoAdapter;
import com.ixdavo.same.ui.device.airbox.bean.TypeValueBean;
import com.ixdavo.same.ui.device.base.DeviceActivity;
import com.ixdavo.same.ui.device.energy.adapter.ValveAdapter;
import com.ixdavo.same.ui.device.energy.bean.ValveBean;
import com.ixdavo.same.ui.device.energy.dialog.AirModeDialog;
import com.ixdavo.same.ui.device.energy.vm.WuHengViewModel;
import com.ixdavo.utils.AirInfoHelper;
import com.ixdavo.widget.dialog.TipDialog;
import com.ixdavo.widget.picker.PickerDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 物衡新风
 */
public class WuHengActivity extends DeviceActivity<WuHengViewModel, ViewDataBinding, LayoutDevBodyWuHengBinding, LayoutDevControlWuHengBinding, LayoutDevSettingWuHengBinding> {

    public static final int AIR_MIN_TEMP = 16;// 空调最低温度
    public static final int AIR_MAX_TEMP = 30;//空调最高温度
    public static final int FRESH_MIN_SPEED = 129;//新风最低风速
    public static final int FRESH_MAX_SPEED = 135;//新风最高风速

    //温度补偿
    private static final int MIN_TEMP_COMP = -9, MAX_TEMP_COMP = 2;

    /**
     * Puts no extras on the intent, so the screen shows only what its view model holds.
     */
    public static void open(Context context) {
        Intent intent = new Intent(context, WuHengActivity.class);
        context.startActivity(intent);
    }

    /**
     * mAdapter holds the reading rows rebuilt by updateAirUI, and mValveAdapter holds the valve
     * rows loaded once by loadValves.
     */
    private AirInfoAdapter mAdapter;
    private ValveAdapter mValveAdapter;
    //空调风速默认字号（px）
    private float mSpeedTextSize;

    //空调风速数组
    private List<PickBean<Integer>> airConditionWindSpeedList = new ArrayList<>();
    //co2数组
    private List<PickBean<Integer>> co2List = new ArrayList<>();
    //温度补偿列表
    private List<PickBean<Integer>> tempCompList = new ArrayList<>();
    //风量模式列表
    private List<PickBean<Integer>> windModeList = new ArrayList<>();
    //循环模式列表
    private List<PickBean<Integer>> cycPatternList = new ArrayList<>();

    @Override
    public int providerBody() {
        return R.layout.layout_dev_body_wu_heng;
    }

    @Override
    public int providerControl() {
        return R.layout.layout_dev_control_wu_heng;
    }

    @Override
    public int providerMenu() {
        return 0;
    }

    @Override
    public int providerSetting() {
        return R.layout.layout_dev_setting_wu_heng;
    }

    @Override
    public void initView() {
        super.initView();

        mAdapter = new AirInfoAdapter();
        bodyBinding.rvAirInfo.setAdapter(mAdapter);
        // Stores the layout's own size in pixels before anything changes it, so updateUI can
        // restore it after the auto speed has switched the text to 20sp.
        mSpeedTextSize = controlBinding.tvSpeed.getTextSize();

        // viewModel.bean must already be set when initView runs, because its house id is read here
        // without a null check.
        mValveAdapter = new ValveAdapter(viewModel.localModel, viewModel.bean.getHouseId());
        controlBinding.rvWindValve.setAdapter(mValveAdapter);

        // Shows the auto-mode toggle in place of the generic switch from the base layout.
        binding.llAuto.setVisibility(View.VISIBLE);
        binding.sbSwitch.setVisibility(View.GONE);

        // Tapping a valve row opens its detail screen with the item at that position.
        mValveAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                ValveInfoActivity.open(WuHengActivity.this, mValveAdapter.getItem(position));
            }
        });

        // The boolean second argument tells ctrlPower which unit is meant: true for the air
        // conditioner here and false for the fresh-air switch below. Either way auto mode is
        // cleared first.
        controlBinding.sbAirSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                //可能关掉的是空调，也可能打开的是空调
                closeAutoMode();
                viewModel.ctrlPower(isChecked, true);
            }
        });

        controlBinding.sbFreshSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                //可能关掉的是新风，也可能打开的是新风
                closeAutoMode();
                viewModel.ctrlPower(isChecked, false);
            }
        });

        // The dialog opens only while at least one of the four fault codes is nonzero. Its message
        // is whatever updateFault last stored in faultInfo.
        binding.tvDeviceName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //故障时
                if (viewModel.faultCore_1.get() != 0 || viewModel.faultCore_2.get() != 0
                        || viewModel.faultCore_3.get() != 0 || viewModel.faultCore_4.get() != 0) {
                    //显示详细信息
                    TipDialog dialog = new TipDialog(WuHengActivity.this, TipDialog.DialogModel.SINGLE);
                    dialog.setTitle("设备故障").setTitleColor(R.color.black)
                            .setMessage(viewModel.faultInfo.get())
                            .show();
                }
            }
        });

        viewModel.updateLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aVoid) {
            }
        });

        // The observer registered here drives all later redraws. The valve list, by contrast, is
        // filled only this once.
        readDeviceStatus();
        loadValves();
    }

    @Override
    public void initData() {
        super.initData();

        // Labels map to device codes: gears 1 to 5 are 129 to 133, the strong gear is 4 and auto
        // is 5. updateUI decodes the same codes, and the picker's selected position indexes this
        // list.
        airConditionWindSpeedList.add(new PickBean<Integer>("1档", 129));
        airConditionWindSpeedList.add(new PickBean<Integer>("2档", 130));
        airConditionWindSpeedList.add(new PickBean<Integer>("3档", 131));
        airConditionWindSpeedList.add(new PickBean<Integer>("4档", 132));
        airConditionWindSpeedList.add(new PickBean<Integer>("5档", 133));
        airConditionWindSpeedList.add(new PickBean<Integer>("强劲档", 4));
        airConditionWindSpeedList.add(new PickBean<Integer>("自动档", 5));

        co2List.add(new PickBean<Integer>("800", 800));
        co2List.add(new PickBean<Integer>("1000", 1000));
        co2List.add(new PickBean<Integer>("1100", 1100));

        // Builds 12 entries from -9 to 2 inclusive, so position 0 maps to -9 and position 11 maps
        // to 2.
        for (int i = MIN_TEMP_COMP; i <= MAX_TEMP_COMP; i++) {
            tempCompList.add(new PickBean<>(String.valueOf(i), i));
        }

        // These codes and labels must match the switches in updateUI. The pickers write getText
        // straight to the views, while reports go through those switches.
        windModeList.add(new PickBean<Integer>("睡眠模式", 1));
        windModeList.add(new PickBean<Integer>("手动模式", 2));
        windModeList.add(new PickBean<Integer>("智能模式", 3));
        windModeList.add(new PickBean<Integer>("强劲模式", 4));

        cycPatternList.add(new PickBean<Integer>("内循环模式", 1));
        cycPatternList.add(new PickBean<Integer>("外循环模式", 2));
        cycPatternList.add(new PickBean<Integer>("混风模式", 3));
        cycPatternList.add(new PickBean<Integer>("智能模式", 4));
    }

    private void readDeviceStatus() {
        // Each report first restores the auto selection and both switches with setCheckedNoEvent
        // rather than setChecked. With setChecked, the listeners from initView would clear auto
        // mode and send a power command for every report. The two redraws follow.
        viewModel.updateWuhengLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                binding.llAuto.setSelected(viewModel.isAutoMode.get());
                controlBinding.sbAirSwitch.setCheckedNoEvent(viewModel.isAirConditionOpen.get());
                controlBinding.sbFreshSwitch.setCheckedNoEvent(viewModel.isAirFreshOpen.get());

                updateAirUI();
                updateUI();
            }
        });
    }

    private void updateAirUI() {
        // If either the device bean or the air report is missing, it returns without touching any
        // view, so the previous list and gauges stay on screen.
        if (viewModel.bean == null || viewModel.mReportAirQualityInfo == null) {
            //空气未同步或设备未同步
            return;
        }
        List<TypeValueBean> list = new ArrayList<>();
        int quality = viewModel.mReportAirQualityInfo.getAirQuality();
        // The parsed PM2.5 integer drives the progress gauge. It is also the fallback for the
        // grade text and the background level in setAirLevel.
        int pm25 = AirInfoHelper.getPm25Int(viewModel.mReportAirQualityInfo.getConcnPM2Dot5());

        bodyBinding.tvPm25.setText(viewModel.mReportAirQualityInfo.getConcnPM2Dot5());
        bodyBinding.lgvPmProgress.setProgress(pm25);

        // flSwitchView is cast to TextView inside setAirLevel, so it must be a TextView whenever
        // it is non-null.
        setAirLevel(flSwitchView, quality, pm25);
        setAirLevel(bodyBinding.tvPmGrade, quality, pm25);

        //温度
        list.add(new TypeValueBean("温度", viewModel.mTempIndoor.get() + "℃"));
        //湿度
        list.add(new TypeValueBean("湿度", AirInfoHelper.getHumidityFormat(
                viewModel.mReportAirQualityInfo.getRelativeHumid()) + "%RH"));
        //TVOC
        list.add(new TypeValueBean("TVOC", AirInfoHelper.getTVOCGrade(
                viewModel.mReportAirQualityInfo.getConcnTVOC())));
        //CO2
        list.add(new TypeValueBean("CO2", AirInfoHelper.getCO2Format(
                viewModel.mReportAirQualityInfo.getConcnCO2()) + "PPM"));

        //重新设置列表数据
        mAdapter.setNewInstance(list);
    }

    /**
     * A positive quality takes priority: the text comes from the quality grade, and pm25 is
     * replaced by the lowest PM2.5 for that grade so the background colour agrees with the text.
     * Otherwise a PM2.5 of zero or more sets the text. If both are missing, the text stays as it
     * was, but the level is still set to the negative pm25. The background must be a
     * LevelListDrawable or the cast throws.
     */
    private void setAirLevel(View view, int quality, int pm25) {
        if (view == null) {
            return;
        }

        TextView textView = (TextView) view;
        if (quality > 0) {
            textView.setText(AirInfoHelper.getQualityGrade(quality));
            pm25 = AirInfoHelper.getPm25MinByQuality(quality);
        } else if (pm25 >= 0) {
            textView.setText(AirInfoHelper.getPm25Grade(pm25));
        }

        LevelListDrawable listDrawable = (LevelListDrawable) view.getBackground();
        if (listDrawable != null) {
            listDrawable.setLevel(pm25);
        }
    }

    /**
     * Replaces the valve rows with the view model's current list.
     */
    private void loadValves() {
        mValveAdapter.setNewInstance(viewModel.getValveList());
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        // The mode, AC speed, wind mode and cycle pattern controls clear auto mode before opening
        // their dialogs. The temperature and fresh-air speed steps do not clear it. Each step is
        // plus or minus 1 from the current value, with no clamping here.
        if (v.getId() == R.id.cl_mode) {
            //空调模式
            closeAutoMode();
            showAirModeDialog();
        } else if (v.getId() == R.id.cl_speed) {
            //空调风速
            closeAutoMode();
            showAirWindSpeedDialog();
        } else if (v.getId() == R.id.iv_air_reduce) {
            //温度减
            viewModel.changeTemp(viewModel.mTemp.get() - 1);
        } else if (v.getId() == R.id.iv_air_add) {
            //温度加
            viewModel.changeTemp(viewModel.mTemp.get() + 1);
        } else if (v.getId() == R.id.iv_fresh_reduce) {
            //新风风速减
            viewModel.changeSpeed(viewModel.mWind.get() - 1);
        } else if (v.getId() == R.id.iv_fresh_add) {
            //新风风速加
            viewModel.changeSpeed(viewModel.mWind.get() + 1);
        } else if (v.getId() == R.id.cl_germ_light) {
            //杀菌模式
            viewModel.setAirFactory(-10, -1, viewModel.mGermLight.get() == 1 ? 0 : 1);

        } else if (v.getId() == R.id.cl_ptc_heat) {
            //电辅热
            viewModel.ctrlAirFresh(-1, -1, viewModel.mPTCHeat.get() ? 0 : 1);

        } else if (v.getId() == R.id.ll_wind_mode) {
            //风量模式
            closeAutoMode();
            showFreshWindModeDialog();
        } else if (v.getId() == R.id.ll_cyc_pattern) {
            closeAutoMode();
            //循环模式
            showFreshCycPatternDialog();

        } else if (v.getId() == R.id.ll_electric_quantity) {
            //电量统计
            ElectricQuantityActivity.open(this, viewModel.bean);

        } else if (v.getId() == R.id.ll_co2) {
            //co2阈值
            showCO2Dialog();

        } else if (v.getId() == R.id.ll_temp_compensation) {
            //温度补偿
            showTempCompDialog();

        } else if (v.getId() == R.id.ll_auto) {
            // Acts only when auto mode is off. It sends the command and then marks auto on locally
            // without waiting for a report. Tapping again while auto is on does nothing; other
            // controls turn it off through closeAutoMode.
            if (!viewModel.isAutoMode.get()) {
                viewModel.ctrlAutoMode();
                viewModel.isAutoMode.set(true);
                binding.llAuto.setSelected(true);
            }
        }
    }

    /**
     * The chosen mode is stored and drawn before the command is sent, so the icon changes at once.
     * The -1 in the speed slot mirrors the -1 that the speed picker puts in the mode slot.
     */
    private void showAirModeDialog() {
        AirModeDialog dialog = new AirModeDialog(this, viewModel.mAirMode.get(), SameConfig.IS_BUILD);
        dialog.setModeCallback(new AirModeDialog.ModeCallback() {
            @Override
            public void callback(int mode) {
                viewModel.mAirMode.set(mode);
                updateUI();

                viewModel.ctrlAirCondition(mode, -1);
            }
        }).show();
    }

    /**
     * The picker dialogs all share this shape: one column, a cancel handler that does nothing, and
     * position1 indexing the backing list.
     */
    private void showAirWindSpeedDialog() {
        PickerDialog<Integer> dialog = new PickerDialog<Integer>(this, "空调风速");

        dialog.getBuilder().setCyclic(false, true, true)
                .setCancelText("取消")
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });

        dialog.getPicker().setNPicker(airConditionWindSpeedList, null, null);

        dialog.setOnOptionPickListener(new PickerDialog.OnOptionPickListener() {
            @Override
            public void onOptionPick(int position1, int position2, int position3) {
                // Stores the picked code so updateUI can decode it; for example, position 2 gives
                // code 131, which is shown as "3".
                viewModel.mWindSpeed.set(airConditionWindSpeedList.get(position1).getData());
                updateUI();

                viewModel.ctrlAirCondition(-1, airConditionWindSpeedList.get(position1).getData());
            }
        });

        dialog.show();
    }

    /**
     * Unlike the AC pickers, this one writes the label straight into tvWindMode instead of calling
     * updateUI.
     */
    private void showFreshWindModeDialog() {
        PickerDialog<Integer> dialog = new PickerDialog<Integer>(this, "风量模式");

        dialog.getBuilder().setCyclic(false, true, true)
                .setCancelText("取消")
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });

        dialog.getPicker().setNPicker(windModeList, null, null);

        dialog.setOnOptionPickListener(new PickerDialog.OnOptionPickListener() {
            @Override
            public void onOptionPick(int position1, int position2, int position3) {
                viewModel.mWindMode.set(windModeList.get(position1).getData());
                controlBinding.tvWindMode.setText(windModeList.get(position1).getText());

                viewModel.ctrlAirFresh(windModeList.get(position1).getData(), -1, -1);
            }
        });

        dialog.show();
    }

    /**
     * The chosen pattern goes into the second ctrlAirFresh slot and is shown immediately from the
     * picked label.
     */
    private void showFreshCycPatternDialog() {
        PickerDialog<Integer> dialog = new PickerDialog<Integer>(this, "循环模式");

        dialog.getBuilder().setCyclic(false, true, true)
                .setCancelText("取消")
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });

        dialog.getPicker().setNPicker(cycPatternList, null, null);

        dialog.setOnOptionPickListener(new PickerDialog.OnOptionPickListener() {
            @Override
            public void onOptionPick(int position1, int position2, int position3) {
                viewModel.mFreshLoop.set(cycPatternList.get(position1).getData());
                controlBinding.tvCycPattern.setText(cycPatternList.get(position1).getText());

                viewModel.ctrlAirFresh(-1, cycPatternList.get(position1).getData(), -1);
            }
        });

        dialog.show();
    }

    /**
     * Sends 800, 1000 or 1100 as is. No local field or text is updated here.
     */
    private void showCO2Dialog() {
        PickerDialog<Integer> dialog = new PickerDialog<Integer>(this, "CO2浓度阈值");

        dialog.getBuilder().setCyclic(false, true, true)
                .setCancelText("取消")
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });

        dialog.getPicker().setNPicker(co2List, null, null);

        dialog.setOnOptionPickListener(new PickerDialog.OnOptionPickListener() {
            @Override
            public void onOptionPick(int position1, int position2, int position3) {
                viewModel.setAirFactory(-10, co2List.get(position1).getData(), -1);
            }
        });

        dialog.show();
    }

    /**
     * Sends the picked offset; for example, position 3 maps to -9 + 3 = -6. The 1 and 3 slots
     * follow the argument order used for the germicidal light.
     */
    private void showTempCompDialog() {
        PickerDialog<Integer> dialog = new PickerDialog<Integer>(this, "温度补偿");

        dialog.getBuilder().setCyclic(false, true, true)
                .setCancelText("取消")
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });

        dialog.getPicker().setNPicker(tempCompList, null, null);

        dialog.setOnOptionPickListener(new PickerDialog.OnOptionPickListener() {
            @Override
            public void onOptionPick(int position1, int position2, int position3) {
                viewModel.setAirFactory(tempCompList.get(position1).getData(), -1, -1);
            }
        });

        dialog.show();
    }

    /**
     * The electricity views are only ever made visible here, never hidden again.
     */
    private void updateUI() {
        //电量统计
        if (viewModel.hasPowerModule.get()) {
            settingBinding.tvElectricQuantityTip.setVisibility(View.VISIBLE);
            settingBinding.llElectricQuantity.setVisibility(View.VISIBLE);
        }

        //空调
        //模式
        int icon = 0;
        String text = "";
        switch (viewModel.mAirMode.get()) {
            case 1:
                icon = R.mipmap.ic_wuheng_air_auto;
                text = getString(R.string.wuheng_air_mode_auto);
                break;
            case 4:
                icon = R.mipmap.ic_wuheng_air_hot;
                text = getString(R.string.wuheng_air_mode_hot);
                break;
            case 3:
                icon = R.mipmap.ic_wuheng_air_cold;
                text = getString(R.string.wuheng_air_mode_cold);
                break;
            case 8:
                icon = R.mipmap.ic_wuheng_air_wet;
                text = getString(R.string.wuheng_air_mode_wet);
                break;
            case 7:
                icon = R.mipmap.ic_wuheng_air_wind;
                text = getString(R.string.wuheng_air_mode_wind);
                break;
            case 6:
                icon = R.mipmap.ic_wuheng_air_by_pass;
                text = getString(R.string.wuheng_air_mode_by_pass);
                break;
            case 10:
                icon = R.mipmap.ic_wuheng_air_force_cool;
                text = getString(R.string.wuheng_air_mode_force_cool);
                break;
            default:
                break;

        }
        controlBinding.ivMode.setImageResource(icon);
        controlBinding.tvMode.setText(text);
        //风速
        text = "";
        // These cases are the same codes as airConditionWindSpeedList. The layout's text size is
        // restored first, and only auto changes it, to 20sp.
        controlBinding.tvSpeed.setTextSize(TypedValue.COMPLEX_UNIT_PX, mSpeedTextSize);
        switch (viewModel.mWindSpeed.get()) {
            case 129:
                text = "1";
                break;
            case 130:
                text = "2";
                break;
            case 131:
                text = "3";
                break;
            case 132:
                text = "4";
                break;
            case 133:
                text = "5";
                break;
            case 4:
                text = "强劲";
                break;
            case 5:
                controlBinding.tvSpeed.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                text = "自动";
                break;
            default:
                break;
        }
        controlBinding.tvSpeed.setText(text);

        //新风
        //风量模式
        text = "";
        // Codes outside 1 to 4 show empty text. The same applies to the cycle pattern below.
        switch (viewModel.mWindMode.get()) {
            case 1:
                text = "睡眠模式";
                break;
            case 2:
                text = "手动模式";
                break;
            case 3:
                text = "智能模式";
                break;
            case 4:
                text = "强劲模式";
                break;
            default:
                break;
        }
        controlBinding.tvWindMode.setText(text);

        //循环模式
        text = "";
        switch (viewModel.mFreshLoop.get()) {
            case 1:
                text = "内循环模式";
                break;
            case 2:
                text = "外循环模式";
                break;
            case 3:
                text = "混风模式";
                break;
            case 4:
                text = "智能模式";
                break;
            default:
                break;
        }
        controlBinding.tvCycPattern.setText(text);

        // Called last so that every report also refreshes the fault icon and details.
        updateFault();
    }

    //当选择其他模式时，自动模式关掉
    private void closeAutoMode() {
        // Changes only the local flag and selection and sends no command of its own. The command
        // that follows it carries the manual change.
        binding.llAuto.setSelected(false);
        viewModel.isAutoMode.set(false);
    }

    private void updateFault() {
        // A fault is any nonzero value among the four codes. The icon and faultInfo are set only
        // in that case; otherwise the icon is removed.
        if (viewModel.faultCore_1.get() != 0 || viewModel.faultCore_2.get() != 0
                || viewModel.faultCore_3.get() != 0 || viewModel.faultCore_4.get() != 0) {
            //故障显示
            setTextViewIcon(binding.tvDeviceName, ContextCompat.getDrawable(this, R.mipmap.ic_wuheng_error), null, null, null);
            //赋值详细信息
            viewModel.faultInfo.set(viewModel.showFault(viewModel.faultCore_1.get(),
                    viewModel.faultCore_2.get(), viewModel.faultCore_3.get(), viewModel.faultCore_4.get()));
        } else {
            // faultInfo is not cleared here. The device-name tap checks the codes again, so old
            // text is never shown once the faults are gone.
            setTextViewIcon(binding.tvDeviceName, null, null, null, null);
        }
    }
}
