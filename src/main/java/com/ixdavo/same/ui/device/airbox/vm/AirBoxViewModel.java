/*
 * Keeps the state behind an air quality device screen: the latest report values, a chart menu
 * built from the reports the device supports, and a one-entry cache of chart history. Device
 * payloads come in through devInfoDealer, which builds or merges a ReportAirQualityInfo and then
 * posts updateLiveData so the view can redraw. loadBasicInfo fills menuList and reportKeyList side
 * by side, and for a temperature and humidity sensor it fixes mReports, so that every chart
 * request uses those two keys whatever menu position is passed. requestChartData posts cached or
 * empty data at once, then fetches averaged history and stores it as the new cache.
 */
package com.ixdavo.same.ui.device.airbox.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.base.SingleLiveData;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.iot.bean.gwrepsonse.ReportAirQualityInfo;
import com.ixdavo.logger.ILogger;
import com.ixdavo.same.bean.AirInfoHistoryBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.ui.device.base.DeviceViewModel;
import com.ixdavo.same.utils.HistoryChartHelper;
import com.ixdavo.utils.DeviceUtils;
import com.ixdavo.utils.RxUtils;

import java.util.ArrayList;
import java.util.List;

public class AirBoxViewModel extends DeviceViewModel {

    private static final String TAG = "AirBoxViewModel";


    //支持的测量项
    public List<String> menuList = new ArrayList<>();

    //对应的字段
    public List<String> reportKeyList = new ArrayList<>();

    /**
     * 是否只有温湿度传感器
     * 默认为false，温湿度传感器时为true
     * 用于控制历史曲线的展示
     * 温湿度传感器只展示温湿度历史曲线，其他的能展示全部
     */
    public ObservableBoolean isTempHumBool = new ObservableBoolean(false);

    /**
     * 视图view索引
     * 0 view代表展示柱历史线view
     * 1 view代表展示温湿度历史曲线view
     */
    public ObservableInt bodyTypeInt = new ObservableInt();

    /**
     * Time range value sent with each history request and made part of the cache key together with
     * the report.
     */
    public ObservableInt timeTypeInt = new ObservableInt();

    //历史曲线数据
    private AirInfoHistoryBean mHistoryBean;

    //历史曲线数据对应的字段和时间范围
    private String mHistoryKey;

    //当前历史页面支持展示的字段
    public String mReports;

    //设备状态bean
    public ReportAirQualityInfo mReportAirQualityInfo;

    public void updateDevInfo() {
        readDev();
    }

    @Override
    public void devInfoDealer(JSONObject data, boolean isPush) {
        ILogger.i(TAG, "devInfoDealer: " + data.toString());
        // A payload with no reports object returns here without posting updateLiveData, so the
        // view keeps the values it last showed.
        JSONObject reports = data.getJSONObject("reports");
        if (reports == null) return;
        // The first payload builds the bean whole. Later payloads, which may carry only some keys,
        // are merged so that the keys they leave out keep their earlier values.
        if (mReportAirQualityInfo == null) {
            mReportAirQualityInfo = JSONObject.parseObject(reports.toJSONString(), ReportAirQualityInfo.class);
        } else {
            updateAirQualityBean(reports);
        }
        updateLiveData.postValue(true);
    }

    /**
     * The payload is parsed in full, but a field is copied only when its key is present, because a
     * parsed field for an absent key holds a default that would overwrite the stored value. For
     * example, a push of only temp changes temp and keeps PM2.5. Only the eight keys checked below
     * are merged.
     */
    private void updateAirQualityBean(JSONObject reports) {
        ReportAirQualityInfo reportAirQualityInfo = JSONObject.parseObject(reports.toJSONString(), ReportAirQualityInfo.class);
        if (reports.containsKey("concnPM2Dot5")) {
            mReportAirQualityInfo.setConcnPM2Dot5(reportAirQualityInfo.getConcnPM2Dot5());
        }

        if (reports.containsKey("temp")) {
            mReportAirQualityInfo.setTemp(reportAirQualityInfo.getTemp());
        }
        if (reports.containsKey("relativeHumid")) {
            mReportAirQualityInfo.setRelativeHumid(reportAirQualityInfo.getRelativeHumid());
        }

        if (reports.containsKey("concnCO2")) {
            mReportAirQualityInfo.setConcnCO2(reportAirQualityInfo.getConcnCO2());
        }

        if (reports.containsKey("concnHCHO")) {
            mReportAirQualityInfo.setConcnHCHO(reportAirQualityInfo.getConcnHCHO());
        }

        if (reports.containsKey("concnTVOC")) {
            mReportAirQualityInfo.setConcnTVOC(reportAirQualityInfo.getConcnTVOC());
        }

        if (reports.containsKey("noiseLevel")) {
            mReportAirQualityInfo.setNoiseLevel(reportAirQualityInfo.getNoiseLevel());
        }

        if (reports.containsKey("airQuality")) {
            mReportAirQualityInfo.setAirQuality(reportAirQualityInfo.getAirQuality());
        }

    }


    public AirBoxViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void loadBasicInfo() {
        super.loadBasicInfo();
        initMenuList();
        // initMenuList runs first and sets bodyTypeInt to 0 when reports exist, so for a
        // temperature and humidity sensor that 0 is overwritten with 1 here.
        isTempHumBool.set(DeviceUtils.isTempHumSen(hexDevType));
        if (isTempHumBool.get()) {
            bodyTypeInt.set(1);
            // A non-empty mReports takes precedence over the menu position in requestChartData, so
            // this sensor always requests both series together.
            mReports = "temp|relativeHumid";
        }
    }


    /**
     * menuList and reportKeyList stay the same length and are matched by index. Index 0 is the
     * overview item, with an empty key. For reports ["temp","concnCO2","x"], menuList becomes
     * [环境数据, 温度曲线, CO2曲线] and reportKeyList becomes ["", "temp", "concnCO2"]. Unknown keys are
     * skipped and order follows the device's reports. Both lists are cleared first, so repeated
     * calls add no duplicates.
     */
    public void initMenuList() {
        List<String> reports = bean.getReports();
        menuList.clear();
        reportKeyList.clear();
        menuList.add("环境数据");
        reportKeyList.add("");
        if (reports != null) {
            for (String report : reports) {
                if (report.equals("temp")) {
                    menuList.add("温度曲线");
                    reportKeyList.add("temp");
                } else if (report.equals("relativeHumid")) {
                    menuList.add("湿度曲线");
                    reportKeyList.add("relativeHumid");
                } else if (report.equals("concnPM2Dot5")) {
                    menuList.add("pm2.5曲线");
                    reportKeyList.add("concnPM2Dot5");
                } else if (report.equals("concnCO2")) {
                    menuList.add("CO2曲线");
                    reportKeyList.add("concnCO2");
                } else if (report.equals("concnHCHO")) {
                    menuList.add("甲醛曲线");
                    reportKeyList.add("concnHCHO");
                } else if (report.equals("concnTVOC")) {
                    menuList.add("TVOC曲线");
                    reportKeyList.add("concnTVOC");
                } else if (report.equals("concnPM1Dot0")) {
                    menuList.add("PM1.0曲线");
                    reportKeyList.add("concnPM1Dot0");
                } else if (report.equals("concnPM10")) {
                    menuList.add("PM10曲线");
                    reportKeyList.add("concnPM10");
                }
            }
            // Only reached when reports is non-null. A null list leaves bodyTypeInt as it was.
            bodyTypeInt.set(0);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        //页面可见了，开始获取最新数据
        readDev();
    }

    /**
     * 刷新当前chart曲线
     *
     * @param pos 从图表item菜单中获取的索引
     * @return 当前历史曲线对应的的数据集合的LiveDate
     */
    public SingleLiveData<AirInfoHistoryBean> requestChartData(int pos) {
        // A new LiveData is made for each call, so a caller sees only the results of its own
        // request.
        SingleLiveData<AirInfoHistoryBean> historyBeanLiveData = new SingleLiveData<>();
        // pos must be a valid index into reportKeyList when mReports is empty. For example, pos 2
        // with the lists above gives "concnCO2", and a timeType of 1 makes the key "concnCO2:1".
        String currentReport = TextUtils.isEmpty(mReports) ? reportKeyList.get(pos) : mReports;
        // The cached result of the same report and time range is posted right away so the chart
        // has data while the request runs. Otherwise, and after clearHistory, an empty result is
        // posted so the chart of another report or range is cleared.
        int timeType = timeTypeInt.get();
        String historyKey = currentReport + ":" + timeType;
        historyBeanLiveData.postValue(historyKey.equals(mHistoryKey) && mHistoryBean != null ? mHistoryBean : new AirInfoHistoryBean());
        List<String> postStr = HistoryChartHelper.getHistoryKeys(currentReport);
        // On failure only checkRequestDeviceRecord runs, so the LiveData keeps the cached or empty
        // result it was first given. The subscription is handed to httpModel below.
        ObserverCallback<BaseResponse<AirInfoHistoryBean>> observerCallback = (ObserverCallback) httpModel.getAvgHistoryList(pref.getHouseId(), bean.getDevUid(), timeType, postStr)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<AirInfoHistoryBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<AirInfoHistoryBean> airInfoHistoryBeanBaseResponse) {
                        // This replaces the single shared cache. The next request for the same
                        // chart item and time range first shows this result.
                        mHistoryKey = historyKey;
                        // If getData returns null, null is stored and posted, and the next request
                        // then starts with an empty bean because the cache is null.
                        mHistoryBean = airInfoHistoryBeanBaseResponse.getData();
                        historyBeanLiveData.postValue(mHistoryBean);
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        checkRequestDeviceRecord(code, msg);
                    }
                });
        httpModel.addCallback(observerCallback);
        return historyBeanLiveData;
    }

    /**
     * Returns the series for a single report key. Any other key, such as the empty overview key or
     * the pipe-joined mReports, falls through the switch and returns null.
     */
    public List<AirInfoHistoryBean.HistoryBean> getHistoryList(String currentReport, AirInfoHistoryBean historyBean) {
        List<AirInfoHistoryBean.HistoryBean> historyBeans = null;

        switch (currentReport) {
            case "concnCO2":
                historyBeans = historyBean.getConcnCO2();
                break;
            case "concnHCHO":
                historyBeans = historyBean.getConcnHCHO();
                break;
            case "concnPM1Dot0":
                historyBeans = historyBean.getConcnPM1Dot0();
                break;
            case "concnPM2Dot5":
                historyBeans = historyBean.getConcnPM2Dot5();
                break;
            case "concnPM10":
                historyBeans = historyBean.getConcnPM10();
                break;
            case "concnTVOC":
                historyBeans = historyBean.getConcnTVOC();
                break;
            case "temp":
                historyBeans = historyBean.getTemp();
                break;
            case "relativeHumid":
                historyBeans = historyBean.getRelativeHumid();
                break;
        }

        return historyBeans;
    }


    //清空所有缓存数据
    public void clearHistory() {
        // After this, the next requestChartData first posts an empty result instead of stale data.
        mHistoryBean = null;
    }
}
