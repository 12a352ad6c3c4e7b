/*
 * Drives an occupancy sensor's screen through bindable fields. On resume it reads the live state
 * and the five settings from the device, and it checks whether a stored do-not-disturb period
 * covers the current time of day. Live reports arrive in devInfoDealer, which updates the
 * occupancy and online flags and, for pushed reports, adds a record at the front of mList. Today's
 * records and the averaged illuminance history come from the HTTP model, and setConfig writes the
 * five setting fields back to the device in one call. updateStatus and devInfoDealer both end by
 * posting true to updateLiveData.
 */
package com.ixdavo.same.ui.device.sensor.vm;

import android.app.Application;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.ixdavo.base.SingleLiveData;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.NodisturbingBean;
import com.ixdavo.bean.db.extra.NoDisturbingExtra;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.ConfigOccupancySensorInfo;
import com.ixdavo.iot.bean.gwrepsonse.DevReportInfo;
import com.ixdavo.iot.bean.gwrepsonse.ReportOccupancySensorInfo;
import com.ixdavo.iot.constant.ErrorCode;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.logger.ILogger;
import com.ixdavo.same.bean.AirInfoHistoryBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.ui.device.base.DeviceViewModel;
import com.ixdavo.same.ui.device.sensor.adapter.SensorRecordAdapter;
import com.ixdavo.same.ui.device.sensor.bean.HumanSensorRecordBean;
import com.ixdavo.same.utils.HistoryChartHelper;
import com.ixdavo.utils.RxUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class OccupancySensorViewModel extends DeviceViewModel {

    private static final String TAG = "SmartOccupancySensorViewModel";
    private ObservableBoolean isOffline = new ObservableBoolean();

    public ObservableInt mIllum = new ObservableInt(0);
    public ObservableBoolean isOccupancy = new ObservableBoolean(false);
    public ObservableBoolean isNotDisturb = new ObservableBoolean(false);
    /**
     * The five setting fields start at 0 until readConfig succeeds, and setConfig sends whatever
     * they hold, so a write before a successful read sends zeros.
     */
    public ObservableInt ledflashEnable = new ObservableInt();
    public ObservableInt detectionArea = new ObservableInt();
    public ObservableInt illumThreshold = new ObservableInt();
    public ObservableInt differenceValue = new ObservableInt();
    public ObservableInt ultrasonicUnoccupiedDelay = new ObservableInt();

    /**
     * Today's occupancy records, newest first: getHumanSensorRecord replaces the whole list, and
     * pushed reports are added at its front.
     */
    public List<HumanSensorRecordBean> mList = new ArrayList<>();

    /**
     * Do-not-disturb periods, parsed again from the device's extra JSON on each updateStatus call.
     */
    public List<NodisturbingBean> mTimeList = new ArrayList<>();

    /**
     * Last illuminance history received; requestChartData hands it out before a fresh one arrives.
     */
    private AirInfoHistoryBean mHistoryBean = new AirInfoHistoryBean();

    /**
     * Period selector passed as it is to the averaged-history request.
     */
    public ObservableInt timeTypeInt = new ObservableInt();

    public OccupancySensorViewModel(Application application) {
        super(application);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume refreshes the live state, the settings and the do-not-disturb flag;
        // readConfig answers through a callback, so its fields may change after this method
        // returns.
        readDev();
        readConfig();
        updateStatus();
    }

    public void updateStatus() {
        // Cleared first so the flag is true only when some enabled period covers now; with no
        // extra JSON it stays false.
        isNotDisturb.set(false);
        String extraJson = bean.getExtraJson();
        if (extraJson != null) {
            NoDisturbingExtra noDisturbingExtra = JSON.parseObject(extraJson, NoDisturbingExtra.class);
            mTimeList = noDisturbingExtra.getTimeList();
            // Every enabled period is checked with inclusive bounds; one match is enough, and
            // later periods cannot clear it.
            for (NodisturbingBean itemBean : mTimeList) {
                if (itemBean.getEnable() == 1) {
                    // a period repeats daily, so only the clock times count, not the saved date
                    long currentTime = timeOfDay(System.currentTimeMillis());
                    if (currentTime < timeOfDay(itemBean.getStartTime()) || currentTime > timeOfDay(itemBean.getEndTime())) {
                        continue;
                    }
                    isNotDisturb.set(true);
                }
            }
        }
        updateLiveData.postValue(true);
    }

    private static long timeOfDay(long time) {
        // Adds the zone's offset at that instant, daylight saving included, and keeps the
        // remainder within one day in ms. Example: 90,000,000 ms with an offset of 28,800,000
        // gives 118,800,000, and 118,800,000 % 86,400,000 = 32,400,000, which is 09:00.
        return (time + TimeZone.getDefault().getOffset(time)) % 86400000;
    }

    @Override
    public void devInfoDealer(JSONObject object, boolean isPush) {
        ILogger.i(TAG, "devInfoDealer: "+object.toString());
        // The anonymous TypeReference subclass keeps the generic argument, so reports deserialize
        // as ReportOccupancySensorInfo rather than a plain JSON object.
        DevReportInfo<ReportOccupancySensorInfo> devInfo = JSON.parseObject(object.toJSONString(), new TypeReference<DevReportInfo<ReportOccupancySensorInfo>>() {
        });
        if (devInfo != null) {
            ReportOccupancySensorInfo reports = devInfo.getReports();
            if (reports != null) {
                //有人 1 无人 0；在线 1 离线 0；
                isOccupancy.set(reports.getOccupancy() == 1);
                isOffline.set(reports.getAlive() == 0);

                // Only pushed reports become records. Each is stamped with the phone's clock on
                // arrival and put at index 0 to keep the list newest first; polled reads update
                // only the flags.
                if (isPush) {
                    mList.add(0, new HumanSensorRecordBean(0, reports.getOccupancy(), new Date().getTime()));
                }
            }
        }
        // Posted even when parsing yields no report.
        updateLiveData.postValue(true);
    }


    public void readConfig() {
        List<String> keys = new ArrayList<>();
        keys.add("ledflashEnable");
        keys.add("detectionArea");
        keys.add("illumThreshold");
        keys.add("differenceValue");
        keys.add("ultrasonicUnoccupiedDelay");
        // Requests only the five setting keys; on success the reply's configs object is mapped
        // onto ConfigOccupancySensorInfo.
        IotHelper.getInstance().readConfig(this, devNo, devCh, keys, new ICallback() {
            @Override
            public void onSuccess(JSONObject resp) {
                ConfigOccupancySensorInfo config = JSONObject.parseObject(resp.getJSONObject("configs").toJSONString(), ConfigOccupancySensorInfo.class);
                if (config != null) {
                    ledflashEnable.set(config.getLedflashEnable());
                    detectionArea.set(config.getDetectionArea());
                    illumThreshold.set(config.getIllumThreshold());
                    differenceValue.set(config.getDifferenceValue());
                    ultrasonicUnoccupiedDelay.set(config.getUltrasonicUnoccupiedDelay());
                }
            }

            // Failures leave the setting fields at their previous values.
            @Override
            public void onError(JSONObject errJson, String errCode, int errType) {

            }
        });
    }


    public void getHumanSensorRecord(SensorRecordAdapter adapter) {
        // Without a device bean there is no device uid to query, so nothing is requested and no
        // loading indicator shows.
        if (bean == null) {
            return;
        }
        // Worked example: elt = 90,000,000 ms plus a raw offset of 28,800,000 ms is 118,800,000,
        // which floors to 86,400,000; subtracting the offset gives slt = 57,600,000 ms. The raw
        // offset ignores daylight saving.
        long elt = new Date().getTime();
        // start of the current day, in milliseconds like the end
        long slt = ((elt + TimeZone.getDefault().getRawOffset()) / 86400000) * 86400000 - TimeZone.getDefault().getRawOffset();
        showLoading();
        // The subscription is kept through httpModel.addCallback once it is created.
        ObserverCallback<BaseResponse<List<HumanSensorRecordBean>>> callback = httpModel.getHumanSensorHistory(pref.getHouseId(),bean.getDevUid(), slt, elt).compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<List<HumanSensorRecordBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<HumanSensorRecordBean>> listHumanSensorRecordBeanBaseResponse) {
                        hideLoading();
                        // The first record's illum becomes the displayed value, or 0 when today
                        // has no records; getData must not be null here.
                        if (listHumanSensorRecordBeanBaseResponse.getData().size() > 0) {
                            mIllum.set(listHumanSensorRecordBeanBaseResponse.getData().get(0).getIllum());
                        }else{
                            mIllum.set(0);
                        }

                        // Replaces mList rather than merging with it, so records pushed before the
                        // reply are dropped.
                        mList = listHumanSensorRecordBeanBaseResponse.getData();
                        adapter.setNewInstance(listHumanSensorRecordBeanBaseResponse.getData());
                    }

                    @Override
                    public void onFail(String errCode, String errMsg) {
                        hideLoading();
                        checkRequestDeviceRecord(errCode, errMsg);
                    }
                });
        httpModel.addCallback(callback);
    }

    public SingleLiveData<AirInfoHistoryBean> requestChartData() {
        // A fresh SingleLiveData is made on each call. It first carries the cached history, then
        // the server's result if the request succeeds; on failure the cached value is all it gets.
        SingleLiveData<AirInfoHistoryBean> liveData = new SingleLiveData<>();
        liveData.postValue(mHistoryBean);
        // Only the illuminance series is requested.
        List<String> keys = HistoryChartHelper.getHistoryKeys("illum");
        ObserverCallback<BaseResponse<AirInfoHistoryBean>> callback = httpModel.getAvgHistoryList(pref.getHouseId(),bean.getDevUid(), timeTypeInt.get(), keys)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<AirInfoHistoryBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<AirInfoHistoryBean> baseResponse) {
                        mHistoryBean = baseResponse.getData();
                        liveData.postValue(mHistoryBean);
                    }

                    @Override
                    public void onFail(String errCode, String errMsg) {

                    }
                });
        httpModel.addCallback(callback);
        return liveData;
    }

    public List<AirInfoHistoryBean.HistoryBean> getHistoryList(AirInfoHistoryBean bean) {
        List<AirInfoHistoryBean.HistoryBean> list = bean.getIllum();
        if (list != null && list.size() > 0) {
            // The first entry's value is truncated toward zero, so 23.7 becomes 23, and it
            // overwrites mIllum; an empty or null list leaves mIllum unchanged and is returned as
            // it is.
            mIllum.set((int) Double.valueOf(list.get(0).getValue()).doubleValue());
        }
        return list;
    }


    public void setConfig() {
        // All five settings are sent together, taken from their current bindable values.
        ConfigOccupancySensorInfo configs = new ConfigOccupancySensorInfo();
        configs.setLedflashEnable(ledflashEnable.get());
        configs.setIllumThreshold(illumThreshold.get());
        configs.setDetectionArea(detectionArea.get());
        configs.setDifferenceValue(differenceValue.get());
        configs.setUltrasonicUnoccupiedDelay(ultrasonicUnoccupiedDelay.get());

        showLoading();
        IotHelper.getInstance().setConfig(this, devNo, devCh, configs, new ICallback() {
            @Override
            public void onSuccess(JSONObject resp) {
                hideLoading();
                showToast("配置成功！");
            }

            @Override
            public void onError(JSONObject errJson, String errCode, int errType) {
                hideLoading();
                ErrorCode.errorCodeMsg(errType);
            }
        });
    }
}
