/*
 * Pages backwards through a device's occupancy history in five-day windows, or fetches one chosen
 * day. refreshOccupancyRecord sets the window from five days ago until now. Each
 * loadMoreOccupancyRecord moves mCalendar five more days back and queries the window that ends
 * where the previous one began. Every call returns a fresh SingleLiveData that receives the
 * records, or null on failure. refreshOccupancyRecord must run before loadMoreOccupancyRecord,
 * because mCalendar is created there.
 */
package com.ixdavo.same.ui.device.sensor.vm;

import android.app.Application;

import com.ixdavo.base.SingleLiveData;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.logger.ILogger;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.same.ui.device.sensor.bean.HumanSensorRecordBean;
import com.ixdavo.utils.DateUtils;
import com.ixdavo.utils.RxUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class OccupancyRecordViewModel extends MBaseViewModel {
    public OccupancyRecordViewModel(Application application) {
        super(application);
    }

    /**
     * Holds the start of the oldest window requested; the paging calls and the result callbacks
     * both move it.
     */
    private Calendar mCalendar;
    public boolean isSpecifyDate;
    /**
     * Holds the start of the latest paged window, which becomes the end of the next one.
     */
    private long nowTime;
    private long endTime;

    public DeviceBean mDeviceBean;

    /**
     * For example, at 12:00 on day 10 the window runs from 12:00 on day 5 to 12:00 on day 10.
     */
    public SingleLiveData<List<HumanSensorRecordBean>> refreshOccupancyRecord() {
        SingleLiveData<List<HumanSensorRecordBean>> liveData = new SingleLiveData<List<HumanSensorRecordBean>>();
        isSpecifyDate = false;
        endTime = new Date().getTime();
        //开始时间，为5天前当前时刻的时间戳
        mCalendar = Calendar.getInstance();
        mCalendar.add(Calendar.DAY_OF_MONTH, -5);
         nowTime = mCalendar.getTimeInMillis() ;
        getOccupancyRecord(nowTime, endTime, liveData);
        return liveData;
    }

    public SingleLiveData<List<HumanSensorRecordBean>> loadMoreOccupancyRecord() {
        SingleLiveData<List<HumanSensorRecordBean>> liveData = new SingleLiveData<List<HumanSensorRecordBean>>();
        isSpecifyDate = false;
        mCalendar.add(Calendar.DAY_OF_MONTH, -5);
         // For example, after a refresh covering day 5 to day 10, this loads day 0 to day 5.
         long  oldEndTime=  nowTime;
        nowTime = mCalendar.getTimeInMillis();
        getOccupancyRecord(nowTime,oldEndTime , liveData);
        return liveData;
    }

    public SingleLiveData<List<HumanSensorRecordBean>> loadSpecifyDate(int year, int month, int dayOfMonth) {
        SingleLiveData<List<HumanSensorRecordBean>> liveData = new SingleLiveData<List<HumanSensorRecordBean>>();
        isSpecifyDate = true;
        Calendar calendar = Calendar.getInstance();
        // The month is zero-based, as Calendar expects. Seconds are set to 0, but milliseconds
        // keep their current value.
        calendar.set(year, month, dayOfMonth, 0, 0, 0);
        long startTime = calendar.getTimeInMillis();
        // A lenient Calendar rolls hour 24 over to midnight of the next day, so the window covers
        // the whole chosen day.
        calendar.set(year, month, dayOfMonth, 24, 0, 0);
        long endTime = calendar.getTimeInMillis();
        getOccupancyRecord(startTime, endTime, liveData);
        return liveData;
    }

    public void getOccupancyRecord(long startTime, long endTime, SingleLiveData<List<HumanSensorRecordBean>> liveData) {
        if (mDeviceBean==null){
            return;
        }
        ILogger.i("fang","getOccupancyRecord: startTime="+ DateUtils.format(startTime)+";endTime="+DateUtils.format(endTime));
        ObserverCallback<BaseResponse<List<HumanSensorRecordBean>>> observerCallback = httpModel.getHumanSensorHistory(pref.getHouseId(), mDeviceBean.getDevUid(), startTime, endTime)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<List<HumanSensorRecordBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<HumanSensorRecordBean>> listBaseResponse) {
                        if (listBaseResponse.getData().size()==0){
                            // An empty page moves mCalendar one day later but leaves nowTime
                            // alone. With the calendar at day 0, the next load-more then covers
                            // four days, from day -4 to day 0.
                            mCalendar.add(Calendar.DAY_OF_WEEK,+1);
                        }
                        liveData.postValue(listBaseResponse.getData());
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        checkRequestDeviceRecord(code, msg);
                        // The same one-day shift happens on failure. Null is posted so observers
                        // can tell a failure from an empty page.
                        mCalendar.add(Calendar.DAY_OF_WEEK,+1);
                        liveData.postValue(null);
                    }
                });
        httpModel.addCallback(observerCallback);
    }
}
