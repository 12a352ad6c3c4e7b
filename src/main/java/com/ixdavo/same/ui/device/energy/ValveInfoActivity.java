/*
 * Shows one valve: its name, a list of temperature, humidity and CO2 readings, a power switch, a
 * mode label and wind-speed buttons. open passes a ValveBean under "valve_bean", which initView
 * stores on the view model before anything reads its name. Each updateLiveData emission redraws
 * the readings list and the mode label from view-model state. User actions go the other way,
 * through ctrl, changeMode and changeWindSpeed. The mode codes 2, 3 and 4 are shared by modeList,
 * updateUI and the picker.
 */
package com.ixdavo.same.ui.device.energy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.lifecycle.Observer;

import com.ixdavo.same.R;
import com.ixdavo.same.bean.PickBean;
import com.ixdavo.same.databinding.ActivityValveInfoBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.device.airbox.adapter.AirInfoAdapter;
import com.ixdavo.same.ui.device.airbox.bean.TypeValueBean;
import com.ixdavo.same.ui.device.energy.bean.ValveBean;
import com.ixdavo.same.ui.device.energy.vm.ValveInfoViewModel;
import com.ixdavo.widget.picker.PickerDialog;

import java.util.ArrayList;
import java.util.List;

public class ValveInfoActivity extends MBaseActivity<ActivityValveInfoBinding, ValveInfoViewModel> {

    private AirInfoAdapter mAdapter;
    /**
     * Picker entries that pair each mode label with the code sent to changeMode; the picker's
     * first-column index col1 selects from this list.
     */
    private List<PickBean<Integer>> modeList = new ArrayList<>();
    public static final int MIN_SPEED = 1;
    public static final int MAX_SPEED = 7;

    public static void open(Activity activity, ValveBean valveBean) {
        Intent intent = new Intent(activity, ValveInfoActivity.class);
        intent.putExtra("valve_bean", valveBean);
        activity.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_valve_info;
    }

    @Override
    public void initView() {
        viewModel.mValveBean = getIntent().getParcelableExtra("valve_bean");
        initTitle();
        container.setBackgroundColor(getResources().getColor(R.color.activity_gray_color));
        mAdapter = new AirInfoAdapter();
        binding.rvAirInfo.setAdapter(mAdapter);
        binding.tvName.setText(viewModel.mValveBean.getValveName());
        // The switch state goes straight to ctrl, true for on and false for off.
        binding.sbAirSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                viewModel.ctrl(isChecked);
            }
        });
        readDeviceStatus();
    }

    private void initTitle() {
        titleBar.setTitle(viewModel.mValveBean.getValveName());
    }

    @Override
    public void initData() {
        super.initData();
        modeList.add(new PickBean<>("手动模式", 2));
        modeList.add(new PickBean<>("自动模式", 3));
        modeList.add(new PickBean<>("智能模式", 4));
    }

    private void readDeviceStatus() {
        viewModel.updateLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Both parts redraw on every update, whatever Boolean is emitted.
                updateAirUI();
                updateUI();
            }
        });
    }

    private void updateAirUI() {
        if (viewModel.mValveBean != null) {
            // The readings list is replaced only when the valve and its air-quality report are
            // both present; otherwise it keeps what it last showed.
            if (viewModel.mReportAirQualityInfo != null) {
                List<TypeValueBean> data = new ArrayList<>();
                // Units are appended to the raw getter values by string concatenation, so a
                // temperature of 23 shows as "23℃".
                data.add(new TypeValueBean("温度", viewModel.mReportAirQualityInfo.getTemp() + "℃"));
                data.add(new TypeValueBean("湿度", viewModel.mReportAirQualityInfo.getRelativeHumid() + "%RH"));
                data.add(new TypeValueBean("CO2", viewModel.mReportAirQualityInfo.getConcnCO2() + "PPM"));
                mAdapter.setNewInstance(data);
            }
        }
    }

    private void updateUI() {
        int mode = viewModel.mMode.get();
        String modeText = "";
        // Codes outside 2 to 4 leave modeText empty, which blanks the label.
        switch (mode) {
            case 2: {
                modeText = "手动模式";
            }
            break;
            case 3: {
                modeText = "自动模式";
            }
            break;
            case 4: {
                modeText = "智能模式";
            }
            break;
        }
        binding.tvWindMode.setText(modeText);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.ll_wind_mode) {
            showModeDialog();
        } else if (v.getId() == R.id.iv_wind_reduce) {
            // The speed buttons step the current mWindSpeed down or up by one and hand the result
            // to changeWindSpeed.
            viewModel.changeWindSpeed(viewModel.mWindSpeed.get() - 1);
        } else if (v.getId() == R.id.iv_wind_add) {
            viewModel.changeWindSpeed(viewModel.mWindSpeed.get() + 1);
        }
    }

    private void showModeDialog() {
        PickerDialog<Integer> nPickUi = new PickerDialog<>(this, "循环模式");
        nPickUi.getBuilder()
                .setCyclic(false, true, true)
                .setCancelText("取消").
                addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
        // Only the first column is filled, so col2 and col3 in the pick callback are not used.
        nPickUi.getPicker().setNPicker(modeList, null, null);
        nPickUi.setOnOptionPickListener(new PickerDialog.OnOptionPickListener() {
            @Override
            public void onOptionPick(int col1, int col2, int col3) {
                // The label is set at once from the chosen entry, ahead of any update from the
                // view model, and then the entry's code is sent to changeMode.
                binding.tvWindMode.setText(modeList.get(col1).getText());
                viewModel.changeMode(modeList.get(col1).getData());
            }
        });
        nPickUi.show();
    }
}
