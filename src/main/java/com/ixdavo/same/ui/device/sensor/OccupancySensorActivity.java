/*
 * Shows an occupancy sensor's screen, which has a body panel with illuminance, occupancy and
 * do-not-disturb text plus an illuminance chart, a control panel with recent records, and a
 * settings panel of picker dialogs. The view model supplies the device state, the record list and
 * the chart history, and this activity only renders them. Each picker writes its chosen value into
 * one view-model field and then calls setConfig so the change reaches the device. Every update
 * from the view model redraws the chart, the record list and the status text.
 */
package com.ixdavo.same.ui.device.sensor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.same.R;
import com.ixdavo.same.bean.AirInfoHistoryBean;
import com.ixdavo.same.bean.PickBean;
import com.ixdavo.same.databinding.LayoutDevBodyOccupancySensorBinding;
import com.ixdavo.same.databinding.LayoutDevControlOccupancySensorBinding;
import com.ixdavo.same.databinding.LayoutDevSettingOccupancySensorBinding;
import com.ixdavo.same.ui.device.base.DeviceActivity;
import com.ixdavo.same.ui.device.sensor.adapter.SensorRecordAdapter;
import com.ixdavo.same.ui.device.sensor.vm.OccupancySensorViewModel;
import com.ixdavo.same.utils.HistoryChartHelper;
import com.ixdavo.same.widget.chart.ChartDataBean;
import com.ixdavo.same.widget.chart.ChartOptions;
import com.ixdavo.utils.DateUtils;
import com.ixdavo.widget.picker.PickerDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The three layout ids returned by the provider methods must match the three binding types named
 * here, since bodyBinding, controlBinding and settingBinding are used as these types.
 */
public class OccupancySensorActivity extends DeviceActivity<OccupancySensorViewModel, ViewDataBinding,
        LayoutDevBodyOccupancySensorBinding,
        LayoutDevControlOccupancySensorBinding,
        LayoutDevSettingOccupancySensorBinding> {
    /**
     * Request code shared by the do-not-disturb launch in onClick and the check in
     * onActivityResult, so both must use this same constant.
     */
    public static final int SELECT_TIME_CODE = 0x110;
    private static final int MAX_ILLUM = 100;
    private static final int MIN_ILLUM = 0;
    private static final int MAX_ILLUM_DIFF = 100;
    private static final int MIN_ILLUM_DIFF = 10;
    private static final int MAX_DELAY_TIME = 60;
    private static final int MIN_DELAY_TIME = 0;
    private SensorRecordAdapter mAdapter;
    /**
     * Picker option lists filled once in initData; each dialog looks up the chosen row index here
     * to get the value sent to the device.
     */
    private List<PickBean<Integer>> pilotLightList = new ArrayList<>();
    private List<PickBean<Integer>> sensitivityList = new ArrayList<>();
    private List<PickBean<Integer>> illumThresholdList = new ArrayList<>();
    private List<PickBean<Integer>> illumDiffList = new ArrayList<>();
    private List<PickBean<Integer>> timeDelayList = new ArrayList<>();


    public static void open(Context context) {
        Intent intent = new Intent(context, OccupancySensorActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int providerBody() {
        return R.layout.layout_dev_body_occupancy_sensor;
    }

    @Override
    public int providerControl() {
        return R.layout.layout_dev_control_occupancy_sensor;
    }

    @Override
    public int providerSetting() {
        return R.layout.layout_dev_setting_occupancy_sensor;
    }

    @Override
    public int providerMenu() {
        return 0;
    }

    @Override
    public void initView() {
        super.initView();
        binding.sbSwitch.setVisibility(View.GONE); //去掉开关按钮
        mAdapter = new SensorRecordAdapter();
        controlBinding.rvRecord.setAdapter(mAdapter);
        // The adapter is passed in so the view model can fill the first page of records itself.
        viewModel.getHumanSensorRecord(mAdapter);
        // Registers the update observer before the first chart request, so an update that arrives
        // while the chart loads still refreshes every panel.
        readDeviceStatus();
        refreshChart();
    }

    @Override
    public void initData() {
        super.initData();
        pilotLightList.add(new PickBean("打开", 1));
        pilotLightList.add(new PickBean("关闭", 0));
        // Builds 101 entries, 0 through 100 percent, so row index equals the value.
        for (int i = 0; i <= 100; i++) {
            sensitivityList.add(new PickBean(i + "%", i));
        }
        for (int i = MIN_ILLUM; i <= MAX_ILLUM; i++) {
            illumThresholdList.add(new PickBean(i + "Lux", i));
        }
        // Starts at 10, so row index and value differ: row 0 is 10 Lux and row 5 is 15 Lux.
        for (int i = MIN_ILLUM_DIFF; i <= MAX_ILLUM_DIFF; i++) {
            illumDiffList.add(new PickBean(i + "Lux", i));
        }
        for (int i = MIN_DELAY_TIME; i <= MAX_DELAY_TIME; i++) {
            timeDelayList.add(new PickBean(i + "分钟", i));
        }
    }

    private void readDeviceStatus() {
        // Runs on each update from the view model, whatever Boolean it carries, and redraws the
        // chart, the record list and all status text from the current view-model fields.
        viewModel.updateLiveData.observe(this, aBoolean -> {
            refreshChart();
            mAdapter.setNewInstance(viewModel.mList);
            mAdapter.notifyDataSetChanged();
            // The format string fills in the raw illuminance value, while occupancy and
            // do-not-disturb are first turned into one of two fixed words.
            bodyBinding.tvIllum.setText(getString(R.string.body_presence_illum, viewModel.mIllum.get()));
            bodyBinding.tvOccupancy.setText(getString(R.string.body_presence_occupany, viewModel.isOccupancy.get() ? "有人" : "无人"));
            bodyBinding.tvNotDisturbSet.setText(getString(R.string.body_presence_not_disturb_set, viewModel.isNotDisturb.get() ? "开启" : "关闭"));
            settingBinding.tvNotDisturbSet.setText(viewModel.isNotDisturb.get() ? "开启" : "关闭");
        });
    }

    /**
     * 刷新照度图表
     */
    private void refreshChart() {
        // Each call observes a new LiveData from requestChartData, and every value it emits is
        // passed to loadChart.
        viewModel.requestChartData().observe(this, airInfoHistoryBean -> loadChart(airInfoHistoryBean));
    }

    public void loadChart(AirInfoHistoryBean airInfoHistoryBean) {
        // A null result leaves the chart as it was, while a null history list below resets it to
        // empty options.
        if (airInfoHistoryBean == null) return;
        List<AirInfoHistoryBean.HistoryBean> historyList = viewModel.getHistoryList(airInfoHistoryBean);
        if (historyList == null) {
            bodyBinding.lChartView.setChartModel(new ChartOptions());
            return;
        }
        // Only the right-hand Y series is used, so the left-hand list is set to null.
        ChartOptions chartOptions = HistoryChartHelper.loadChartChartOptions("", "illum");
        chartOptions.setLyDataList(null);
        List<List<ChartDataBean>> seriesDataList = new ArrayList<>();
        List<AirInfoHistoryBean.HistoryBean> pickedHistoryList = new ArrayList<>();
        if (historyList != null) {
            int size = historyList.size();
            //进行抽样
            int step = 1;
            // Thins the points only when timeTypeInt is 0 and keeps every point otherwise. With 24
            // points the step is 3, giving indices 0, 3 and so on up to 21, which is 8 points;
            // with 20 points the step is 2, giving 10; with fewer than 16 points the step is 1, so
            // all are kept.
            if (viewModel.timeTypeInt.get() == 0) {
                step = Math.max(size / 8, 1);
            }
            for (int i = 0; i < historyList.size(); i = i + step) {
                pickedHistoryList.add(historyList.get(i));
            }
            List<ChartDataBean> seriesData = new ArrayList<>();
            for (AirInfoHistoryBean.HistoryBean data : pickedHistoryList) {
                String label = DateUtils.format(data.getTime(), "HH:mm");
                // Each history value is a string parsed as a float, so a value that is not numeric
                // throws NumberFormatException here and the chart is not set.
                float value = Float.parseFloat(data.getValue());
                seriesData.add(new ChartDataBean(label, value));
            }
            seriesDataList.add(seriesData);
            // X-axis labels come from the sampled points, so they stay the same length and order
            // as the plotted series.
            String[] xSeries = new String[seriesData.size()];
            for (int i = 0; i < seriesData.size(); i++) {
                xSeries[i] = seriesData.get(i).getPointX();
            }
            chartOptions.setRyDataList(seriesDataList);
            chartOptions.setxAxisSerial(xSeries);
        }

        bodyBinding.lChartView.setChartModel(chartOptions);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.ll_more) {
            OccupancyRecordActivity.open(this, viewModel.bean);
        } else if (id == R.id.ll_pilot_light) {
            showPilotLightDialog();
        } else if (id == R.id.ll_sensitivity) {
            showSensitivityDialog();
        } else if (id == R.id.ll_illumination_threshold) {
            showILLUMThresholdDialog();
        } else if (id == R.id.ll_illumination_diff) {
            showIllumDiffDialog();
        } else if (id == R.id.ll_not_disturb_set) {
            // Launches for a result with SELECT_TIME_CODE; the updated device comes back through
            // onActivityResult.
            NotDisturbListActivity.open(this, viewModel.bean, SELECT_TIME_CODE);
        } else if (id == R.id.ll_delay_time) {
            showTimeDelayDialog();
        }
    }

    /**
     * 指示灯
     */
    private void showPilotLightDialog() {
        PickerDialog<Integer> dialog = new PickerDialog<>(this, "指示灯");
        // Passes false as the first cyclic flag where the other dialogs pass true, so this two-row
        // list does not wrap around.
        dialog.getBuilder().setCyclic(false, true, true)
                .setCancelText("取消")
                .addOnCancelClickListener(v -> {
                });
        dialog.getPicker().setNPicker(pilotLightList, null, null);
        dialog.setOnOptionPickListener((first, second, third) -> {
            // Maps the row index to its value, 1 for the first row and 0 for the second, and
            // setConfig then sends it with the other configuration fields.
            viewModel.ledflashEnable.set(pilotLightList.get(first).getData());
            viewModel.setConfig();
        });
        dialog.show();
    }

    /**
     * 灵敏度
     */
    private void showSensitivityDialog() {
        PickerDialog<Integer> dialog = new PickerDialog<>(this, "灵敏度");
        dialog.getBuilder().setCyclic(true, true, true)
                .setCancelText("取消")
                .addOnCancelClickListener(v -> {
                });
        dialog.getPicker().setNPicker(sensitivityList, null, null);
        dialog.setOnOptionPickListener((first, second, third) -> {
            viewModel.detectionArea.set(sensitivityList.get(first).getData());
            viewModel.setConfig();
        });
        dialog.show();
    }

    /***
     * 照度阀值
     */
    private void showILLUMThresholdDialog() {
        PickerDialog<Integer> dialog = new PickerDialog<>(this, "亮度阈值");
        dialog.getBuilder().setCyclic(true, true, true)
                .setCancelText("取消")
                .addOnCancelClickListener(v -> {
                });
        dialog.getPicker().setNPicker(illumThresholdList, null, null);
        dialog.setOnOptionPickListener((first, second, third) -> {
            // Row index and Lux value are equal here, because the list runs from 0 to 100.
            viewModel.illumThreshold.set(illumThresholdList.get(first).getData());
            viewModel.setConfig();
        });
        dialog.show();
    }

    /**
     * 照度差值
     */
    private void showIllumDiffDialog() {
        PickerDialog<Integer> dialog = new PickerDialog<>(this, "照度差值");
        dialog.getBuilder().setCyclic(true, true, true)
                .setCancelText("取消")
                .addOnCancelClickListener(v -> {
                });
        dialog.getPicker().setNPicker(illumDiffList, null, null);
        dialog.setOnOptionPickListener((first, second, third) -> {
            // Uses the offset list, so picking row 0 stores 10 and not 0.
            viewModel.differenceValue.set(illumDiffList.get(first).getData());
            viewModel.setConfig();
        });
        dialog.show();
    }

    /***
     * 延时关灯
     */
    private void showTimeDelayDialog() {
        PickerDialog<Integer> dialog = new PickerDialog<>(this, "延时关灯");
        dialog.getBuilder().setCyclic(true, true, true)
                .setCancelText("取消")
                .addOnCancelClickListener(v -> {
                });
        dialog.getPicker().setNPicker(timeDelayList, null, null);
        dialog.setOnOptionPickListener((options1, options2, options3) -> {
            // Stores whole minutes from 0 to 60, and the row index equals the value.
            viewModel.ultrasonicUnoccupiedDelay.set(timeDelayList.get(options1).getData());
            viewModel.setConfig();
        });
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result carrying data for the do-not-disturb request is used;
        // cancelling or any other request code leaves the current bean in place.
        if (resultCode == Activity.RESULT_OK && data != null && requestCode == SELECT_TIME_CODE) {
            // Replaces the view model's device bean with the one returned under "device_bean", so
            // later setConfig calls and record screens use the updated device.
            viewModel.bean = (DeviceBean) data.getParcelableExtra("device_bean");
        }
    }
}
