/*
 * Keeps the home screen's house list in step with the server and the local cache, and drives
 * switching the default house. loadHouseList shows the cached list at once, while requestHouseList
 * replaces the cache with the server's list, stores the flagged default house id in preferences
 * and refills the adapter. A switch runs changeDefaultHouse, then requestHouseList with
 * isChanceHouse true, then requestHouseInfo when a default exists. The loading indicator shown at
 * the start of a switch is hidden by whichever callback ends that chain.
 */
package com.ixdavo.ihome.ui.home.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.ixdavo.base.SingleLiveData;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.db.HouseBean;
import com.ixdavo.ihome.ui.home.adapter.HomeHouseAdapter;
import com.ixdavo.same.bean.ChangeDefaultBean;
import com.ixdavo.same.bean.HouseInfo;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.ui.device.base.ScanEnableViewModel;
import com.ixdavo.utils.RxUtils;

import java.util.List;

public class MainViewModel extends ScanEnableViewModel {
    /**
     * One-shot event fired with call() once a switch settles: after the new house's info arrives,
     * or when the refreshed list flags no default. The failure paths do not fire it.
     */
    public SingleLiveData<Void> changeHouseLiveData = new SingleLiveData<>();

    public MainViewModel(@NonNull Application application) {
        super(application);
    }

    // 查询房屋列表
    public void loadHouseList(HomeHouseAdapter houseAdapter) {
        // Reads only the local cache, so the list appears without waiting for the network.
        houseAdapter.setNewInstance(localModel.getHouseList());
    }

    // 查询是否设置了默认房屋
    public boolean hasDefaultHouse() {
        // True as soon as any cached house has defaultFlag 1; a null or empty cache gives false.
        List<HouseBean> houseList = localModel.getHouseList();
        if(houseList != null) {
            for (HouseBean house : houseList) {
                if (house.getDefaultFlag() == 1)
                    return true;
            }
        }
        return false;
    }

    /**
     * isChanceHouse is true only when called after a switch and decides whether the default
     * house's details are fetched next.
     */
    public void requestHouseList(HomeHouseAdapter houseAdapter, boolean isChanceHouse) {
        ObserverCallback<BaseResponse<List<HouseBean>>> observerCallback = httpModel.getHouseList()
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<List<HouseBean>>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<List<HouseBean>> listBaseResponse) {
                        // 保存房屋信息到数据库
                        localModel.deleteHouseList();
                        // Runs after deleteHouseList, so the cache ends up holding exactly the
                        // server's list and houses removed on the server disappear locally.
                        localModel.addHouse(listBaseResponse.getData());
                        // Zero means no default. The first flagged house wins: for ids 5 (flag 0)
                        // and 9 (flag 1), defaultHouse becomes 9.
                        long defaultHouse = 0;
                        for (HouseBean house : listBaseResponse.getData()) {
                            // 设置默认房屋
                            if (house.getDefaultFlag() == 1) {
                                defaultHouse = house.getHouseId();
                                break;
                            }
                        }
                        // Written even when it is 0, which replaces any earlier id, so later reads
                        // of pref.getHouseId() see no current house.
                        pref.putHouseId(defaultHouse);
                        // 提交到主界面更新UI
                        houseAdapter.setNewInstance(listBaseResponse.getData());
                        if (isChanceHouse) {
                            // A positive id hands off to requestHouseInfo and returns without
                            // hideLoading, because that request's callbacks hide the indicator.
                            if (defaultHouse > 0) {
                                // 查询房屋信息
                                requestHouseInfo(defaultHouse);
                                return;
                            } else {
                                // 没有设置默认房屋
                                updateIotConfig(null, true);
                                changeHouseLiveData.call();
                            }
                        }
                        hideLoading();
                    }

                    @Override
                    public void onFail(String code, String errMsg) {
                        hideLoading();
                        // 没有房屋信息，无法获取房屋id
                        if (isChanceHouse) updateIotConfig(null, true);
                        showToast(errMsg);
                    }
                });
        httpModel.addCallback(observerCallback);
    }

    // 查询当前房屋信息
    public void requestHouseInfo(long defaultHouseId) {
        ObserverCallback<BaseResponse<HouseInfo>> observerCallback = httpModel.getHouse(defaultHouseId)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<HouseInfo>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<HouseInfo> houseInfoBaseResponse) {
                        hideLoading();
                        HouseInfo houseBean = houseInfoBaseResponse.getData();
                        // A null body still shows the toast, then passes null on and fires the
                        // change event.
                        if (houseBean == null) {
                            showToast("暂无房屋信息");
                        }
                        dealDefaultHouse(houseBean, true);
                        changeHouseLiveData.call();
                    }

                    @Override
                    public void onFail(String code, String errMsg) {
                        hideLoading();
                        // Unlike success, failure clears the default house but does not fire
                        // changeHouseLiveData.
                        dealDefaultHouse(null, true);
                        showToast(errMsg);
                    }
                });
        httpModel.addCallback(observerCallback);
    }

    // 切换默认房屋
    public void changeDefaultHouse(HomeHouseAdapter homeHouseAdapter, long id) {
        // Compares with the stored id, so picking the current house sends no request; with no
        // stored house the stored id is 0.
        if(id == pref.getHouseId()) {
            showToast("已在当前家庭了");
            return;
        }
        showLoading();
        ObserverCallback<BaseResponse<ChangeDefaultBean>> observerCallback = httpModel.switchDefault(id)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<ChangeDefaultBean>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<ChangeDefaultBean> changeDefaultBeanBaseResponse) {
                        // 重新获取房屋列表
                        requestHouseList(homeHouseAdapter, true);
                    }

                    @Override
                    public void onFail(String code, String errMsg) {
                        hideLoading();
                        showToast(errMsg);
                    }
                });
        httpModel.addCallback(observerCallback);
    }
}
