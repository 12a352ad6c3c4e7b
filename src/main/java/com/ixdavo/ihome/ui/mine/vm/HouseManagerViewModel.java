/*
 * Lists the user's houses for a management screen and separates the default house from the rest.
 * getHouseList first shows the locally cached list, then replaces both the cache and the display
 * with the server list. updateHouseUI puts the default house into houseBean and the saved house
 * id. The adapter receives only the other houses, and changeHouseNum holds their count.
 */
package com.ixdavo.ihome.ui.mine.vm;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.db.HouseBean;
import com.ixdavo.ihome.ui.mine.adapter.HouseAdapter;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.utils.RxUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class HouseManagerViewModel extends MBaseViewModel {
    public ObservableField<HouseBean> houseBean = new ObservableField<>();
    public ObservableInt changeHouseNum = new ObservableInt();

    public HouseManagerViewModel(Application application) {
        super(application);
    }

    /**
     * 获取房屋列表
     */
    public void getHouseList(HouseAdapter adapter) {
        //先从数据库获取
        updateHouseUI(adapter, localModel.getHouseList());

        //从网络获取更新
        ObserverCallback<BaseResponse<List<HouseBean>>> callback = httpModel.getHouseList()
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<List<HouseBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<HouseBean>> response) {
                        // The cache is cleared before the server list is stored, so removed houses
                        // disappear. On failure, the cached view from the first step stays.
                        localModel.deleteHouseList();
                        localModel.addHouse(response.getData());
                        updateHouseUI(adapter, response.getData());
                    }

                    @Override
                    public void onFail(String code, String errorMsg) {
                    }
                });
        httpModel.addCallback(callback);
    }

    /**
     * 更新房屋UI
     *
     * @param adapter 适配器
     */
    private void updateHouseUI(HouseAdapter adapter, List<HouseBean> houses) {
        // The first house with defaultFlag 1 becomes houseBean and its id is saved. If there is
        // none, both are cleared.
        if (houses == null || houses.size() == 0) {
            houseBean.set(null);
            pref.removeHouseId();
        } else {
            Iterator<HouseBean> iterator = houses.iterator();
            boolean hasDefault = false;
            while (iterator.hasNext()) {
                HouseBean next = iterator.next();
                if (next.getDefaultFlag() == 1) {
                    houseBean.set(next);
                    pref.putHouseId(next.getHouseId());
                    hasDefault = true;
                    break;
                }
            }
            if (!hasDefault) {
                houseBean.set(null);
                pref.removeHouseId();
            }
        }
        // Runs after houseBean is set, because filterDefaultHouse reads it. Example: A (default),
        // B and C give houseBean A, adapter list [B, C] and changeHouseNum 2.
        List<HouseBean> houseBeans = filterDefaultHouse(houses);
        changeHouseNum.set(houseBeans==null?0:houseBeans.size());
        adapter.setNewInstance(houseBeans);
    }

    /**
     * 过滤默认房屋
     *
     * @param dataList 房屋列表
     * @return 过滤后的房屋列表
     */
    private List<HouseBean> filterDefaultHouse(List<HouseBean> dataList) {
        List<HouseBean> list = new ArrayList<>();
        HouseBean houseBean = this.houseBean.get();
        // With no default house the input is returned as is, which may be null when the list was
        // null. updateHouseUI then sets the count to 0.
        if (houseBean == null){
            return dataList;
        }
        for (HouseBean bean : dataList) {
            if (bean.getHouseId() == houseBean.getHouseId()){
                continue;
            }
            list.add(bean);
        }
        return list;
    }
}
