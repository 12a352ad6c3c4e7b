/*
 * Shows a device's electricity-use history as a chart for a day, week, month or year range. open
 * passes the DeviceBean in the intent, and initView stores it on the view model before it
 * subscribes to updates and requests data. Every data arrival goes through loadChart, which
 * samples, scales and labels the history points. The selected range lives in viewModel.timeTypeInt
 * (0 day, 1 week, 2 month, 3 year), which both the label format and the range buttons read.
 */
package com.ixdavo.same.ui.device.energy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.same.R;
import com.ixdavo.same.bean.AirInfoHistoryBean;
import com.ixdavo.same.databinding.ActivityElectricQuantityBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.device.energy.vm.ElectricQuantityViewModel;
import com.ixdavo.same.utils.HistoryChartHelper;
import com.ixdavo.same.widget.chart.ChartDataBean;
import com.ixdavo.same.widget.chart.ChartOptions;
import com.ixdavo.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class ElectricQuantityActivity extends MBaseActivity<ActivityElectricQuantityBinding, ElectricQuantityViewModel> {

    /**
     * The extra key "device_bean" must match the one initView reads back.
     */
    public static void open(Activity activity, DeviceBean deviceBean) {
        Intent intent = new Intent(activity, ElectricQuantityActivity.class);
        intent.putExtra("device_bean", deviceBean);
        activity.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_electric_quantity;
    }

    @Override
    public void initView() {
        // The device is stored before any request is made, so the view model already holds it when
        // refreshChart asks for data.
        viewModel.bean = getIntent().getParcelableExtra("device_bean");
        container.setBackgroundColor(getResources().getColor(R.color.activity_gray_color));
        readDeviceStatus();
        refreshChart();
    }

    private void readDeviceStatus() {
        // Every value emitted by updateLiveData, true or false, triggers a fresh chart request.
        viewModel.updateLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                refreshChart();
            }
        });
    }

    private void refreshChart() {
        // Each call observes the LiveData returned by that requestChartData call and forwards its
        // value to loadChart.
        viewModel.requestChartData().observe(this, new Observer<AirInfoHistoryBean>() {
            @Override
            public void onChanged(AirInfoHistoryBean airInfoHistoryBean) {
                loadChart(airInfoHistoryBean);
            }
        });
    }

    public void loadChart(AirInfoHistoryBean bean) {
        // A null result leaves the chart unchanged, while a null history list below replaces it
        // with empty options.
        if (bean == null) {
            return;
        }
        List<AirInfoHistoryBean.HistoryBean> historyList = viewModel.getHistoryList(bean);
        if (historyList == null) {
            binding.lChartView.setChartModel(new ChartOptions());
            return;
        }
        ChartOptions chartModel = HistoryChartHelper.loadChartChartOptions("用电量（千瓦时）", "currentSum");
        // Only the right-axis series list is filled; the left one is set to null.
        chartModel.setLyDataList(null);
        List<List<ChartDataBean>> yDataList = new ArrayList<>();
        List<AirInfoHistoryBean.HistoryBean> realHistoryList = new ArrayList<>();
        if (historyList != null) {
            int itemSize = historyList.size();
            // The day range is thinned to about eight points by taking every (itemSize/8)-th
            // entry, with a step of at least 1: 24 entries give a step of 3 and keep indices 0, 3,
            // … 21, while 7 entries give a step of 1 and keep all. Other ranges plot every entry.
            int cutDegree = viewModel.timeTypeInt.get() == 0 ? Math.max(itemSize / 8, 1) : 1;
            for (int i = 0; i < historyList.size(); i += cutDegree) {
                realHistoryList.add(historyList.get(i));
            }
            List<ChartDataBean> dataBeans = new ArrayList<>();
            for (AirInfoHistoryBean.HistoryBean dataBean : realHistoryList) {
                // The day range labels its points as HH:mm, week and month as MM-dd, year as yyyy-MM.
                String formatTime = DateUtils.format(dataBean.getTime(), viewModel.timeTypeInt.get() == 0 ? "HH:mm" : viewModel.timeTypeInt.get() == 3 ? "yyyy-MM" : "MM-dd");
                String value = dataBean.getValue();

                //后端数据*100处理
                float data = (float) (Math.round(Float.parseFloat(value))) / 100;

                ChartDataBean chartDataBean = new ChartDataBean(formatTime, data);
                dataBeans.add(chartDataBean);
            }
            yDataList.add(dataBeans);

            // Axis labels are copied from the sampled points in the same order, so each label
            // lines up with its value.
            String[] xAxisSerial = new String[dataBeans.size()];
            for (int i = 0; i < dataBeans.size(); i++) {
                xAxisSerial[i] = dataBeans.get(i).getPointX();
            }
            chartModel.setRyDataList(yDataList);
            chartModel.setxAxisSerial(xAxisSerial);
        }
        binding.lChartView.setChartModel(chartModel);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Each range button sets one timeTypeInt value, and pressing the active one does nothing.
        // Otherwise the history is cleared and the type is set before refreshChart, so the new
        // request and the labels in loadChart use the new range.
        if (v.getId() == R.id.tv_date) {
            if (viewModel.timeTypeInt.get() == 0) {
                return;
            }
            viewModel.clearHistory();
            viewModel.timeTypeInt.set(0);
            refreshChart();
        } else if (v.getId() == R.id.tv_week) {
            if (viewModel.timeTypeInt.get() == 1) {
                return;
            }
            viewModel.clearHistory();
            viewModel.timeTypeInt.set(1);
            refreshChart();
        } else if (v.getId() == R.id.tv_month) {
            if (viewModel.timeTypeInt.get() == 2) {
                return;
            }
            viewModel.clearHistory();
            viewModel.timeTypeInt.set(2);
            refreshChart();
        } else if (v.getId() == R.id.tv_year) {
            if (viewModel.timeTypeInt.get() == 3) {
                return;
            }
            viewModel.clearHistory();
            viewModel.timeTypeInt.set(3);
            refreshChart();
        }
    }
}
