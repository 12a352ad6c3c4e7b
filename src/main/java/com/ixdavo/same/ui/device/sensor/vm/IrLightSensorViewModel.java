/*
 * Tracks one infrared light sensor's online state and today's movement history. Each resume calls
 * readDev, whose results reach devInfoDealer. That method sets the offline flag from the alive
 * value and, for pushed reports, inserts a record stamped with the current time at the head of
 * mList. It then signals updateLiveData. getHumanSensorRecord asks the server for records from
 * local midnight until now, and replaces both mList and the given adapter's data with the result.
 */
package com.ixdavo.same.ui.device.sensor.vm;

import android.app.Application;

import androidx.databinding.ObservableBoolean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.iot.bean.gwrepsonse.DevReportInfo;
import com.ixdavo.iot.bean.gwrepsonse.ReportIrLightSensorInfo;
import com.ixdavo.logger.ILogger;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.ui.device.base.DeviceViewModel;
import com.ixdavo.same.ui.device.sensor.adapter.SensorRecordAdapter;
import com.ixdavo.same.ui.device.sensor.bean.HumanSensorRecordBean;
import com.ixdavo.utils.DateUtils;
import com.ixdavo.utils.RxUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class IrLightSensorViewModel extends DeviceViewModel {
    public IrLightSensorViewModel(Application application) {
        super(application);
    }

    /**
     * True when the latest report's alive value is 0; it stays false until the first report
     * arrives.
     */
    private ObservableBoolean isOffline = new ObservableBoolean();
    /**
     * Pushed records are kept newest first. A successful history query replaces the whole list, so
     * records pushed before that are dropped.
     */
    public List<HumanSensorRecordBean> mList=new ArrayList<>();


    @Override
    public void onResume() {
        super.onResume();
        readDev();
    }

    @Override
    public void devInfoDealer(JSONObject result, boolean isPush) {
        DevReportInfo<ReportIrLightSensorInfo> devReportInfo = JSON.parseObject(result.toJSONString(), new TypeReference<DevReportInfo<ReportIrLightSensorInfo>>() {
        });
        if (devReportInfo != null) {
            ReportIrLightSensorInfo reports = devReportInfo.getReports();
            if (reports != null) {
                // Only an alive value of exactly 0 counts as offline.
                isOffline.set(reports.getAlive() == 0);
                if (isPush){
                    // The record's time is the phone's clock when the report arrives. Only pushed
                    // reports add a row; reads do not.
                    mList.add(0,new HumanSensorRecordBean(0, reports.getOccupancy(), new Date().getTime()));
                }
            }
        }
        // Posted even when parsing yields no report, so observers refresh on every call.
        updateLiveData.postValue(true);
    }

    public void getHumanSensorRecord(SensorRecordAdapter adapter) {
        // 获得当天数据
        if (bean == null) {
            // Without a bound device there is no uid to query, so neither a request nor a loading
            // indicator happens.
            return;
        }
        long currentTime = new Date().getTime();
        // 86,400,000 ms in one day; this fits in int arithmetic.
        long dateTime = 1000 * 60 * 60 * 24;
        // Adding the zone offset before integer division floors to local midnight, and subtracting
        // the offset again turns it back into epoch time. For example, at 10:00 in UTC+8 (offset
        // 28,800,000 ms), the shifted value floors to 00:00 of the local date. Minus 8 h gives 00:00 local.
        long startTime =   (currentTime + TimeZone.getDefault().getOffset(currentTime)) / (dateTime) * (dateTime)-TimeZone.getDefault().getOffset(currentTime);
        long endTime = currentTime;
        ILogger.i("fang","getHumanSensorRecord: startTime="+ DateUtils.format(startTime)+";endTime="+DateUtils.format(endTime));
        showLoading();
        ObserverCallback<BaseResponse<List<HumanSensorRecordBean>>> observerCallback = httpModel.getHumanSensorHistory(pref.getHouseId(), bean.getDevUid(), startTime, endTime)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<List<HumanSensorRecordBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<HumanSensorRecordBean>> listHumanSensorRecordBeanBaseResponse) {
                        hideLoading();
                        // Later pushed records are inserted into the list returned here.
                        mList = listHumanSensorRecordBeanBaseResponse.getData();
                        adapter.setNewInstance(listHumanSensorRecordBeanBaseResponse.getData());


                    }

                    @Override
                    public void onFail(String code, String msg) {
                        hideLoading();
                        // On failure the adapter keeps its current rows.
                        checkRequestDeviceRecord(code, msg);
                    }
                });
        httpModel.addCallback(observerCallback);
    }
}
