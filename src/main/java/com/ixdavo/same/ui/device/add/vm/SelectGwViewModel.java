/*
 * Supplies the gateway selection screen with two sources: the gateways already stored for the
 * current house and those found by a live discovery through IotHelper. discover returns a
 * SingleLiveData at once and posts the parsed gateway list when the callback arrives.
 * getDiscoverInfoList then lets the caller match a gateway's udid against the discovered entries.
 */
package com.ixdavo.same.ui.device.add.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.ixdavo.base.SingleLiveData;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.DiscoverInfo;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.same.ui.base.MBaseViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 扫描网关
 *
 */
public class SelectGwViewModel extends MBaseViewModel {

    public SelectGwViewModel(@NonNull Application application) {
        super(application);
    }

    public List<RealDeviceBean> getGatewayList() {
        // The stored gateways are copied into a new list, so the caller can change it without
        // touching the list the model returned.
        List<RealDeviceBean> list = new ArrayList<>();
        list.addAll(localModel.getGatewayList(pref.getHouseId()));
        return list;
    }

    public SingleLiveData<List<DiscoverInfo>> discover() {
        SingleLiveData<List<DiscoverInfo>> liveData = new SingleLiveData<>();
        showLoading();
        // The timeout is set to 12 on the shared helper before discovery starts, and the loading
        // state opened above is closed in both callbacks.
        IotHelper.getInstance().setTimeout(12).discoverGw(this, new ICallback() {
            @Override
            public void onSuccess(JSONObject callbackBean) {
                hideLoading();
                // A reply without "gwList" closes the loading state but posts nothing, so an
                // observer gets no value at all, unlike the null posted on error.
                if (!callbackBean.containsKey("gwList")) return;
                // The JSON array is turned back into text and parsed into DiscoverInfo objects,
                // one per gateway entry.
                List<DiscoverInfo> discoverInfoList = JSON.parseObject(callbackBean.getJSONArray("gwList").toJSONString(), new TypeReference<List<DiscoverInfo>>() {});
                liveData.postValue(discoverInfoList);
            }
            @Override
            public void onError(JSONObject callbackBean,String message, int code) {
                hideLoading();
                // Posting null tells the observer discovery failed, which differs from an empty
                // list meaning none were found.
                liveData.postValue(null);
            }
        });
        return liveData;
    }

    /**
     * This is a linear search that returns the first entry whose udid equals udId, or null when
     * the list is null or has no match.
     */
    public DiscoverInfo getDiscoverInfoList(List<DiscoverInfo> discoverInfoList, String udId) {
        if (discoverInfoList == null) return null;
        for (DiscoverInfo discoverInfo : discoverInfoList) {
            if (discoverInfo.getUdid().equals(udId)) return discoverInfo;
        }
        return null;
    }
}
