/*
 * Loads averaged history chart data for one device's "currentSum" series and hands it to
 * observers. `requestChartData` returns a new `SingleLiveData` that first receives the cached
 * `mHistoryBean`, then the server result once the request succeeds; that result also replaces the
 * cache. `bean` must be set before requesting, and `timeTypeInt` chooses the period.
 * `clearHistory` empties the cache, so the next request first posts null.
 */
package com.ixdavo.same.ui.device.energy.vm;

import android.app.Application;

import androidx.databinding.ObservableInt;

import com.ixdavo.base.SingleLiveData;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.same.bean.AirInfoHistoryBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.same.utils.HistoryChartHelper;
import com.ixdavo.utils.RxUtils;

import java.util.List;

public class ElectricQuantityViewModel extends MBaseViewModel {

    /**
     * Passed as the time type of the history request; starts at 0.
     */
    public ObservableInt timeTypeInt = new ObservableInt(0);
    /**
     * Must be non-null before `requestChartData`, which reads its device uid.
     */
    public DeviceBean bean;
    private AirInfoHistoryBean mHistoryBean = new AirInfoHistoryBean();
    public SingleLiveData<Boolean> updateLiveData = new SingleLiveData<>();

    public ElectricQuantityViewModel(Application application) {
        super(application);
    }

    /**
     * 请求表图数据
     */
    public SingleLiveData<AirInfoHistoryBean> requestChartData() {
        SingleLiveData<AirInfoHistoryBean> liveData = new SingleLiveData<>();
        // Observers get the previous result, or null after `clearHistory`, right away; the
        // response posts over it later.
        liveData.postValue(mHistoryBean);
        // History keys are built from the "currentSum" series name, which matches the getter
        // `getHistoryList` reads.
        List<String> list = HistoryChartHelper.getHistoryKeys("currentSum");
        ObserverCallback<BaseResponse<AirInfoHistoryBean>> callback =
                (ObserverCallback<BaseResponse<AirInfoHistoryBean>>) httpModel
                .getAvgHistoryList(pref.getHouseId(), bean.getDevUid(), timeTypeInt.get(), list)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<AirInfoHistoryBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<AirInfoHistoryBean> airInfoHistoryBeanBaseResponse) {
                        // Caching here lets the next request show this data before its own
                        // response arrives.
                        mHistoryBean=airInfoHistoryBeanBaseResponse.getData();
                        liveData.postValue(mHistoryBean);
                    }

                    @Override
                    public void onFail(String errno, String error) {
                        // A failure posts nothing more and leaves the cache as it was.
                        checkRequestDeviceRecord(errno, error);
                    }
                });
        // The subscription is handed to `httpModel` rather than kept here.
        httpModel.addCallback(callback);
        return liveData;
    }

    /**
     * @return 根据传递的数据进行当前界面需要的数据
     */
    public List<AirInfoHistoryBean.HistoryBean> getHistoryList(AirInfoHistoryBean content) {
        // Returns only the currentSum series; content must not be null.
        return content.getCurrentSum();
    }

    public void clearHistory(){
        mHistoryBean=null;
    }
}
