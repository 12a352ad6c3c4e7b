/*
 * Pages through a lock's unlock history by time window, fetching each window from the server for
 * the device in mDeviceBean. refreshUnlockRecord opens the newest window and sets the shared
 * calendar cursor; loadMoreUnlockRecord then steps further back, and loadSpecifyDate fetches one
 * chosen day. All three go through getUnlockRecord, whose callback moves the cursor forward one
 * day whenever a window comes back empty or fails.
 */
package com.ixdavo.same.ui.device.lock.vm;

import android.app.Application;

import com.ixdavo.base.SingleLiveData;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.same.ui.device.lock.bean.UnlockRecordBean;
import com.ixdavo.utils.RxUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class UnlockRecordViewModel extends MBaseViewModel {
    /**
     * Start of the oldest window loaded so far; loadMoreUnlockRecord uses it as its next end time.
     */
    private long mStartTime;
    private long mEndTime;
    /**
     * Paging cursor; after a refresh it sits five days before that refresh time.
     */
    private Calendar mCalendar;

    public DeviceBean mDeviceBean;
    public boolean isSpecifyDate;

    public UnlockRecordViewModel(Application application) {
        super(application);
    }

    public SingleLiveData<List<UnlockRecordBean>> refreshUnlockRecord() {
        SingleLiveData<List<UnlockRecordBean>> liveData = new SingleLiveData<>();
        isSpecifyDate = false;
        // Example: the refresh covers now minus five days up to now, and the first load-more then
        // covers now minus ten days up to now minus five.
        mEndTime = new Date().getTime();
        mCalendar = Calendar.getInstance();
        mCalendar.add(Calendar.DATE, -5);
        mStartTime = mCalendar.getTimeInMillis();
        getUnlockRecord(mStartTime, mEndTime, liveData);
        return liveData;
    }

    /**
     * refreshUnlockRecord must run first because it creates mCalendar. Each call moves mCalendar
     * back five more days. The window ends at mStartTime, which each call moves to its own start.
     */
    public SingleLiveData<List<UnlockRecordBean>> loadMoreUnlockRecord() {
        SingleLiveData<List<UnlockRecordBean>> liveData = new SingleLiveData<>();
        isSpecifyDate = false;
        long endTime = mStartTime;
        mCalendar.add(Calendar.DATE, -5);
        long startTime = mCalendar.getTimeInMillis();
        mStartTime = startTime;
        getUnlockRecord(startTime, endTime, liveData);
        return liveData;
    }

    public SingleLiveData<List<UnlockRecordBean>> loadSpecifyDate(int year, int month, int day) {
        SingleLiveData<List<UnlockRecordBean>> liveData = new SingleLiveData<>();
        isSpecifyDate = true;
        Calendar calendar = Calendar.getInstance();
        // Calendar months are zero-based, and hour 24 rolls over to midnight of the next day
        // because Calendar is lenient by default, so the window spans the whole chosen day;
        // milliseconds are not set and keep the current time's value at both ends.
        calendar.set(year, month, day, 0, 0, 0);
        long startTime = calendar.getTimeInMillis();
        calendar.set(year, month, day, 24, 0, 0);
        long endTime = calendar.getTimeInMillis();
        getUnlockRecord(startTime, endTime, liveData);
        return liveData;
    }

    public void getUnlockRecord(long startTime, long endTime, SingleLiveData<List<UnlockRecordBean>> liveData) {
        // Without a device nothing is requested and the returned LiveData never emits.
        if (mDeviceBean == null) {
            return;
        }
        ObserverCallback<BaseResponse<List<UnlockRecordBean>>> callback = httpModel.getUnlockHistory(pref.getHouseId(), mDeviceBean.getDevUid(), startTime, endTime)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<List<UnlockRecordBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<UnlockRecordBean>> listBaseResponse) {
                        if (listBaseResponse.getData().size() == 0) {
                            // Moving the cursor forward shortens the next load-more window: after
                            // an empty window from ten to five days back, the cursor sits nine
                            // days back, so the next call covers fourteen to ten days back, four
                            // days. This also runs for loadSpecifyDate results.
                            mCalendar.add(Calendar.DAY_OF_WEEK, 1);
                        }
                        liveData.postValue(listBaseResponse.getData());
                    }

                    @Override
                    public void onFail(String errCode, String errMsg) {
                        checkRequestDeviceRecord(errCode, errMsg);
                        // Failures move the cursor the same way and post null after
                        // checkRequestDeviceRecord has handled the error code.
                        mCalendar.add(Calendar.DAY_OF_WEEK, 1);
                        liveData.postValue(null);
                    }
                });
        httpModel.addCallback(callback);
    }
}
