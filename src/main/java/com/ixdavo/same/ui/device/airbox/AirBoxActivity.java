/*
 * Activity screen for an air-quality device that shows live readings and a history line chart.
 * Readings are rebuilt whenever the view model's update signal fires. The chart is reloaded when
 * the user picks a time tab or a menu entry. Shared state sits in the view model: bodyTypeInt is
 * the selected menu entry, timeTypeInt is the time range (0 labels points as HH:mm, 1 by weekday,
 * 2 by week of month, 3 by month), and menuList, reportKeyList and mReports choose what gets
 * plotted. Chart data goes from requestChartData through the observer in refreshChart to
 * loadChart, which samples the points and hands the options to the chart view.
 */
package com.ixdavo.same.ui.device.airbox;

import android.graphics.Color;
import android.graphics.drawable.LevelListDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.ixdavo.logger.ILogger;
import com.ixdavo.same.R;
import com.ixdavo.same.bean.AirInfoHistoryBean;
import com.ixdavo.same.databinding.LayoutDevBodyAirBoxBinding;
import com.ixdavo.same.databinding.LayoutDevMenuAirBoxBinding;
import com.ixdavo.same.databinding.LayoutDevSettingPanelBinding;
import com.ixdavo.same.ui.device.airbox.adapter.AirInfoAdapter;
import com.ixdavo.same.ui.device.airbox.bean.TypeValueBean;
import com.ixdavo.same.ui.device.airbox.vm.AirBoxViewModel;
import com.ixdavo.same.ui.device.base.DeviceActivity;
import com.ixdavo.same.utils.HistoryChartHelper;
import com.ixdavo.same.widget.chart.ChartDataBean;
import com.ixdavo.same.widget.chart.ChartOptions;
import com.ixdavo.utils.AirInfoHelper;
import com.ixdavo.utils.DateUtils;
import com.ixdavo.utils.PixelUtils;
import com.ixdavo.widget.popup.PopupBean;
import com.ixdavo.widget.popup.PopupListView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * The type arguments are the view model and then the bindings for the menu, body, control and
 * setting slots. The control slot is a plain ViewDataBinding because this screen supplies no
 * control layout.
 */
public class AirBoxActivity extends DeviceActivity<AirBoxViewModel, LayoutDevMenuAirBoxBinding, LayoutDevBodyAirBoxBinding, ViewDataBinding, LayoutDevSettingPanelBinding> {

    //右侧信息列表
    private AirInfoAdapter mAdapter;
    //顶部切换按钮
    private PopupListView mPopupListView;

    @Override
    public int providerMenu() {
        return R.layout.layout_dev_menu_air_box;
    }

    @Override
    public int providerBody() {
        return R.layout.layout_dev_body_air_box;
    }

    @Override
    public int providerControl() {
        // Returns 0 rather than a layout id, so there is no control layout to match the generic
        // control binding.
        return 0;
    }

    @Override
    public int providerSetting() {
        return R.layout.layout_dev_setting;
    }

    @Override
    public View replaceSwitchView() {
        // Builds a 40x20 dp white, centred label. Its level-list background lets setAirLevel
        // choose a graded drawable through setLevel.
        TextView mTvPm25 = new TextView(this);
        mTvPm25.setTextSize(14);
        mTvPm25.setTextColor(Color.WHITE);
        mTvPm25.setGravity(Gravity.CENTER);
        mTvPm25.setLayoutParams(new FrameLayout.LayoutParams(PixelUtils.dip2px(this, 40), PixelUtils.dip2px(this, 20)));
        mTvPm25.setBackgroundResource(R.drawable.level_list_pm_grade);
        return mTvPm25;
    }


    @Override
    public void initView() {
        super.initView();
        // For devices that are not temperature/humidity only, a menu with one entry or none hides
        // the menu and the time row. Otherwise it shows the selected entry's name, so bodyTypeInt
        // must be a valid index into menuList.
        if (!viewModel.isTempHumBool.get()) {
            if (viewModel.menuList.size() <= 1) {
                menuBinding.tvMenu.setVisibility(View.GONE);
                menuBinding.llTime.setVisibility(View.GONE);
            } else {
                menuBinding.tvMenu.setText(viewModel.menuList.get(viewModel.bodyTypeInt.get()));
            }
        }
        // updateAirUI calls setNewInstance on this adapter with no null check, so the adapter must
        // exist before the first update arrives.
        mAdapter = new AirInfoAdapter();
        bodyBinding.rvAirInfo.setAdapter(mAdapter);
        // Temperature/humidity devices have no switch and start straight on the chart for the
        // current entry. Other devices load their chart only after a menu or tab choice.
        if (viewModel.isTempHumBool.get()) {
            binding.flSwitch.setVisibility(View.GONE);
            binding.sbSwitch.setVisibility(View.GONE);
            refreshChart(viewModel.bodyTypeInt.get());
        }
    }

    @Override
    public void initObservable() {
        super.initObservable();
        // Each emission rebuilds the live readings. The Boolean value itself is ignored.
        viewModel.updateLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                updateAirUI();
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.ll_menu) {
            showMenuPopup(v);
        } else if (v.getId() == R.id.tv_date) {
            // Each time tab maps to one timeTypeInt value (date 0, week 1, month 2, year 3).
            // Tapping the tab that is already active returns early, so nothing is cleared or
            // requested again. Otherwise history is cleared first, then the new range is set and
            // requested for the current entry.
            if (viewModel.timeTypeInt.get() == 0) {
                return;
            }
            viewModel.clearHistory();
            viewModel.timeTypeInt.set(0);
            refreshChart(viewModel.bodyTypeInt.get());
        } else if (v.getId() == R.id.tv_week) {
            if (viewModel.timeTypeInt.get() == 1) {
                return;
            }
            viewModel.clearHistory();
            viewModel.timeTypeInt.set(1);
            refreshChart(viewModel.bodyTypeInt.get());
        } else if (v.getId() == R.id.tv_month) {
            if (viewModel.timeTypeInt.get() == 2) {
                return;
            }
            viewModel.clearHistory();
            viewModel.timeTypeInt.set(2);
            refreshChart(viewModel.bodyTypeInt.get());
        } else if (v.getId() == R.id.tv_year) {
            if (viewModel.timeTypeInt.get() == 3) {
                return;
            }
            viewModel.clearHistory();
            viewModel.timeTypeInt.set(3);
            refreshChart(viewModel.bodyTypeInt.get());
        }
    }

    /**
     * 顶部切换按钮
     */
    private void showMenuPopup(View v) {
        // Normal members get a toast and no popup, so they cannot switch views.
        if (viewModel.isNormalMember.get()) {
            showToast("很抱歉，您没有操作权限");
            return;
        }
        List<PopupBean> list = new ArrayList<>();
        for (int i = 0; i < viewModel.menuList.size(); i++) {
            list.add(new PopupBean(viewModel.menuList.get(i), i == viewModel.bodyTypeInt.get()));
        }
        // A tap while the popup is showing only dismisses it, so the menu button toggles the
        // popup. The list built above is discarded in that case.
        if (mPopupListView != null && mPopupListView.isShowing()) {
            mPopupListView.dismiss();
            return;
        }
        mPopupListView = new PopupListView(this);
        mPopupListView.isHorn(true)
                .isMarch(true)
                .setData(list)
                .setOnPopupItemClickListener(new PopupListView.OnPopupItemClickListener() {
                    @Override
                    public void onItemClick(int position, PopupBean bean) {
                        // bodyTypeInt is set before refreshChart, so the index check in
                        // refreshChart's observer matches this position.
                        viewModel.bodyTypeInt.set(position);
                        menuBinding.tvMenu.setText(bean.getName());
                        if (position == 0) {//空气详情
                            viewModel.updateDevInfo();
                        } else {//空气折线图
                            refreshChart(position);
                        }
                    }
                });
        mPopupListView.show(v);
    }


    /**
     * 更新首页空气参数
     */
    private void updateAirUI() {
        // Needs both the device bean and the latest report. If either is missing, the screen and
        // adapter keep their previous contents.
        if (viewModel.bean == null || viewModel.mReportAirQualityInfo == null) {
            return;
        }
        // report is the list of field keys this device reports, and each present key enables its
        // section of the UI.
        List<String> report = viewModel.bean.getReports();
        List<TypeValueBean> list = new ArrayList<>();
        if (report != null) {
            // -1 marks PM2.5 or air quality as not reported. setAirLevel then leaves the text
            // unchanged but still applies level -1 to the background.
            int pm25Int = -1;
            if (report.contains("concnPM2Dot5")) {
                pm25Int = AirInfoHelper.getPm25Int(viewModel.mReportAirQualityInfo.getConcnPM2Dot5());
                bodyBinding.tvPm25.setText(viewModel.mReportAirQualityInfo.getConcnPM2Dot5());
                bodyBinding.lgvPmProgress.setProgress(pm25Int);
            }
            int qualityInt = -1;
            if (report.contains("airQuality")) {
                qualityInt = AirInfoHelper.getQualityInt(viewModel.mReportAirQualityInfo.getAirQuality());
            }
            setAirLevel(flSwitchView, qualityInt, pm25Int);
            setAirLevel(bodyBinding.tvPmGrade, qualityInt, pm25Int);
            //温度，湿度,一个没有也要显示
            String temp = "";
            // If only one of the two is reported, the other stays an empty string, so the summary
            // line shows just the one value followed by trailing spaces.
            String humidity = "";
            if (report.contains("temp")) {
                bodyBinding.tvTemp.setVisibility(View.VISIBLE);
                temp = AirInfoHelper.getTempFormat(viewModel.mReportAirQualityInfo.getTemp()) + "℃";
                bodyBinding.tvTemp.setValue(temp);
            }
            if (report.contains("relativeHumid")) {
                bodyBinding.tvHumidity.setVisibility(View.VISIBLE);
                humidity = AirInfoHelper.getHumidityFormat(viewModel.mReportAirQualityInfo.getRelativeHumid()) + "%RH";
                bodyBinding.tvHumidity.setValue(humidity);
            }
            bodyBinding.tvTempHumi.setText(String.format(Locale.getDefault(), "当前：%s  %s", temp, humidity));
            //依次检查其余参数并显示上去
            for (String s : report) {
                if (s.equals("illum")) {
                    list.add(new TypeValueBean("照度", AirInfoHelper.getIlluminationGrade(viewModel.mReportAirQualityInfo.getIllum())));
                } else if (s.equals("concnCO2")) {
                    list.add(new TypeValueBean("CO2", AirInfoHelper.getCO2Format(viewModel.mReportAirQualityInfo.getConcnCO2()) + "PPM"));
                } else if (s.equals("concnHCHO")) {
                    list.add(new TypeValueBean("甲醛", AirInfoHelper.getC2H4OFormat(viewModel.mReportAirQualityInfo.getConcnHCHO())));
                } else if (s.equals("concnTVOC")) {
                    list.add(new TypeValueBean("TVOC", AirInfoHelper.getTVOCGrade(viewModel.mReportAirQualityInfo.getConcnTVOC())));
                } else if (s.equals("noiseLevel")) {
                    list.add(new TypeValueBean("噪声", AirInfoHelper.getNoiseGrade(viewModel.mReportAirQualityInfo.getNoiseLevel())));
                } else if (s.equals("concnPM1Dot0")) {
                    list.add(new TypeValueBean("PM1.0", viewModel.mReportAirQualityInfo.getConcnPM1Dot0()));
                } else if (s.equals("concnPM10")) {
                    list.add(new TypeValueBean("PM10", viewModel.mReportAirQualityInfo.getConcnPM10()));
                }
            }
        }
        // A null report list leads here with an empty list, which clears the adapter and hides the
        // info card.
        mAdapter.setNewInstance(list);
        bodyBinding.clAirInfo.setVisibility(list.size() == 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Air quality takes priority over PM2.5. When quality > 0, the text comes from the quality
     * grade, and pm25 is replaced by that grade's minimum PM2.5 so the background level agrees
     * with the text. When quality is 0 or less, the PM2.5 grade is used only if pm25 >= 0. v must
     * be a TextView, and its background must be a LevelListDrawable or null, or the casts throw.
     */
    public void setAirLevel(View v, int quality, int pm25) {
        if (v == null) {
            return;
        }
        TextView textView = (TextView) v;
        if (quality > 0) {
            textView.setText(AirInfoHelper.getQualityGrade(quality));
            pm25 = AirInfoHelper.getPm25MinByQuality(quality);
        } else if (pm25 >= 0) {
            textView.setText(AirInfoHelper.getPm25Grade(pm25));
        }
        LevelListDrawable lld = (LevelListDrawable) v.getBackground();
        if (lld != null) {
            lld.setLevel(pm25);
        }
    }


    /**
     * 刷新走势图数据
     */
    private void refreshChart(final int index) {
        // The observer drops results for an entry that is no longer selected. For example,
        // switching from entry 1 to entry 2 before entry 1's data arrives means entry 1's data is
        // never drawn.
        viewModel.requestChartData(index).observe(this, new Observer<AirInfoHistoryBean>() {
            @Override
            public void onChanged(AirInfoHistoryBean airInfoHistoryBean) {
                if (index == viewModel.bodyTypeInt.get()) {
                    loadChart(index, airInfoHistoryBean);
                }
            }
        });
    }

    /**
     * A non-empty mReports overrides the per-entry key from reportKeyList. A key of the form "a|b"
     * plots a on the left axis and b on the right axis. A single key plots only the right axis and
     * clears the left data. If a needed history list is null, an empty ChartOptions is shown
     * instead. Despite their names, co2List and pmList are just the first and second series.
     */
    public void loadChart(int position, AirInfoHistoryBean airInfoHistoryBean) {
        if (airInfoHistoryBean == null) {
            return;
        }
        String report;
        if (!TextUtils.isEmpty(viewModel.mReports)) {
            report = viewModel.mReports;
        } else {
            report = viewModel.reportKeyList.get(position);
        }
        ILogger.i(TAG, "loadChart: report=" + report);
        List<AirInfoHistoryBean.HistoryBean> co2List = null;
        List<AirInfoHistoryBean.HistoryBean> pmList = null;
        ChartOptions chartOptions;
        if (report.contains("|")) {
            String[] split = report.split("\\|");
            co2List = viewModel.getHistoryList(split[0], airInfoHistoryBean);
            pmList = viewModel.getHistoryList(split[1], airInfoHistoryBean);
            if (co2List == null || pmList == null) {
                bodyBinding.lChartView.setChartModel(new ChartOptions());
                return;
            }
            chartOptions = HistoryChartHelper.loadChartChartOptions(viewModel.menuList.get(position), split[0], split[1]);
        } else {
            pmList = viewModel.getHistoryList(report, airInfoHistoryBean);
            if (pmList == null) {
                bodyBinding.lChartView.setChartModel(new ChartOptions());
                return;
            }
            chartOptions = HistoryChartHelper.loadChartChartOptions(viewModel.menuList.get(position), report);
            chartOptions.setLyDataList(null);
        }
        //采样
        List<AirInfoHistoryBean.HistoryBean> samplingCo2List = new ArrayList<>();
        List<AirInfoHistoryBean.HistoryBean> samplingPmList = new ArrayList<>();
        //X坐标点
        String[] pointX;
        // The step is 1 for ranges other than the day view, so every point is kept.
        int samplingCo2 = 1;
        int samplingPM = 1;

        if (co2List != null) {
            int co2Size = co2List.size();
            //日K采样，实际数据只有8个点
            if (viewModel.timeTypeInt.get() == 0) {
                // The day view thins the data to about eight points. For example, 100 points give
                // a step of 12, which keeps indices 0, 12, … 96, nine points in all. Fewer than 8
                // points give a step of max(0, 1) = 1, which keeps all of them.
                samplingCo2 = Math.max(co2Size / 8, 1);
                samplingPM = samplingCo2;
            }
            for (int i = 0; i < co2List.size(); i = i + samplingCo2) {
                samplingCo2List.add(co2List.get(i));
            }

            List<List<ChartDataBean>> lyDataList = new ArrayList<>();
            ChartDataBean dataBean;
            ArrayList<ChartDataBean> lyData = new ArrayList<>();
            for (AirInfoHistoryBean.HistoryBean historyBean : samplingCo2List) {
                long time = historyBean.getTime();
                // Float.valueOf throws NumberFormatException on a non-numeric value. The
                // temp/humidity check runs on the whole report string, so in a pair both series
                // are scaled if either key matches. For example, a stored 2345 becomes 23.45 and
                // then rounds to 23.
                float value = Float.valueOf(historyBean.getValue());
                if (report.contains("temp") || report.contains("relativeHumid")) {
                    value = Math.round(value / 100);
                }
                String x = "";
                if (viewModel.timeTypeInt.get() == 0) {
                    x = DateUtils.format(time, "HH:mm");
                } else if (viewModel.timeTypeInt.get() == 1) {
                    x = DateUtils.format(time, "E");
                } else if (viewModel.timeTypeInt.get() == 2) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(time);
                    int day = calendar.get(Calendar.DAY_OF_MONTH);
                    // Days 1–7 give week 1, days 8–14 give week 2, and days 29–31 give week 5.
                    // This matches the five fixed labels in getXAxisSerial.
                    int count = (day - 1) / 7 + 1;
                    x = String.format(Locale.getDefault(), "第%d周", count);
                } else if (viewModel.timeTypeInt.get() == 3) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(time);
                    // Calendar.MONTH is zero-based, so 1 is added to get labels from 1 to 12.
                    int month = calendar.get(Calendar.MONTH) + 1;
                    x = String.format(Locale.getDefault(), "%d月", month);
                }
                dataBean = new ChartDataBean(x, time, value);
                lyData.add(dataBean);
            }
            lyDataList.add(lyData);
            pointX = new String[lyData.size()];
            for(int i = 0; i < lyData.size(); i++) {
                pointX[i] = lyData.get(i).getPointX();
            }
            chartOptions.setLyDataList(lyDataList);
            // In the pair case the second series is always non-null as well, so the x-axis set
            // below replaces this one.
            chartOptions.setxAxisSerial(getXAxisSerial(lyData, viewModel.timeTypeInt.get()));
        }

        if (pmList != null) {
            int pmSize = pmList.size();
            if (viewModel.timeTypeInt.get() == 0) {
                // The second series is sampled on its own size, so in the day view its step can
                // differ from the first series' step when the lengths differ.
                samplingPM = Math.max(pmSize / 8, 1);
            }
            for (int i = 0; i < pmList.size(); i = i + samplingPM) {
                samplingPmList.add(pmList.get(i));
            }

            List<List<ChartDataBean>> ryDataList = new ArrayList<>();
            ChartDataBean dataBean;
            ArrayList<ChartDataBean> lyData = new ArrayList<>();
            for (AirInfoHistoryBean.HistoryBean historyBean : samplingPmList) {
                long time = historyBean.getTime();
                float value = Float.valueOf(historyBean.getValue());
                if (report.contains("temp") || report.contains("relativeHumid")) {
                    value = Math.round(value / 100);
                }
                String x = "";
                if (viewModel.timeTypeInt.get() == 0) {
                    x = DateUtils.format(time, "HH:mm");
                } else if (viewModel.timeTypeInt.get() == 1) {
                    x = DateUtils.format(time, "E");
                } else if (viewModel.timeTypeInt.get() == 2) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(time);
                    int day = calendar.get(Calendar.DAY_OF_MONTH);
                    int count = (day - 1) / 7 + 1;
                    x = String.format(Locale.getDefault(), "第%d周", count);
                } else if (viewModel.timeTypeInt.get() == 3) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(time);
                    int month = calendar.get(Calendar.MONTH) + 1;
                    x = String.format(Locale.getDefault(), "%d月", month);
                }
                dataBean = new ChartDataBean(x, time, value);
                lyData.add(dataBean);
            }
            ryDataList.add(lyData);
            pointX = new String[lyData.size()];
            for(int i = 0; i < lyData.size(); i++) {
                pointX[i] = lyData.get(i).getPointX();
            }
            chartOptions.setRyDataList(ryDataList);
            // The right-axis labels decide the x-axis whenever a second series exists, which
            // covers every chart that reaches this point.
            chartOptions.setxAxisSerial(getXAxisSerial(lyData, viewModel.timeTypeInt.get()));
        }
        bodyBinding.lChartView.setChartModel(chartOptions);
    }

    /**
     * The day view labels each sampled point with its own HH:mm text. Week, month and year use
     * fixed label sets of 7, 5 and 12 entries. Any other index falls through to the same per-point
     * labels as the day view.
     */
    private String[] getXAxisSerial(ArrayList<ChartDataBean> lyData, int index) {
        String[] xAxisSerial;
        switch (index) {
            case 0:
            default:
                xAxisSerial = new String[lyData.size()];
                for (int i = 0; i < lyData.size(); i++) {
                    xAxisSerial[i] = lyData.get(i).getPointX();
                }
                break;
            case 1:
                xAxisSerial = new String[]{"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
                break;
            case 2:
                xAxisSerial = new String[]{"第1周", "第2周", "第3周", "第4周", "第5周"};
                break;
            case 3:
                xAxisSerial = new String[]{"1月", "2月", "3月", "4月", "5月", "6月",
                        "7月", "8月", "9月", "10月", "11月", "12月"};
                break;
        }
        return xAxisSerial;
    }

}
