/*
 * Keeps a device's do-not-disturb periods, read from its extra JSON, and pushes every change to
 * the device. loadNotDisturbTimeList fills mTimeList, the set of used indexes and the full flag.
 * Toggles and deletions edit mTimeList through updateTimeSet, and setNoDisturbing sends the whole
 * list to the gateway as JSON. When the device accepts, saveDevice writes the list back into the
 * device's extra JSON and stores it on the server, or only locally when the build flag is set.
 * mDeviceBean must be set by the caller before anything is sent.
 */
package com.ixdavo.same.ui.device.sensor.vm;

import android.app.Application;

import androidx.databinding.ObservableBoolean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.NodisturbingBean;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.extra.NoDisturbingExtra;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.constant.ErrorCode;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.same.SameConfig;
import com.ixdavo.same.bean.DeviceResponseBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.same.ui.device.sensor.adapter.NotDisturbTimeAdapter;
import com.ixdavo.utils.RxUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * @Description:免打扰列表
 */
public class NotDistrubListViewModel extends MBaseViewModel {
    public DeviceBean mDeviceBean;
    /**
     * Holds the indexes of the loaded periods; deleting a period removes its index.
     */
    public Set<Integer> indexList=new HashSet<>();
    /**
     * Passed to the adapter in loadNotDisturbTimeList.
     */
    public List<NodisturbingBean> mTimeList=new ArrayList<>();
    /**
     * True once two or more periods are loaded; any deletion clears it.
     */
    public ObservableBoolean isFull=new ObservableBoolean(false);
    /**
     * The list's adapter while a deletion waits for the device, so a refused deletion can show the
     * saved periods again.
     */
    private NotDisturbTimeAdapter delAdapter;

    public NotDistrubListViewModel(Application application) {
        super(application);
    }

    public void loadNotDisturbTimeList(NotDisturbTimeAdapter adapter, DeviceBean deviceBean) {
        String extraJson = deviceBean.getExtraJson();
        // With no extra JSON, the list keeps its current value, which is an empty list on first
        // load.
        if (extraJson!=null){
            NoDisturbingExtra noDisturbingExtra= JSON.parseObject(extraJson, NoDisturbingExtra.class);
            mTimeList = noDisturbingExtra.getTimeList();
            for (NodisturbingBean item : mTimeList) {
                // The set is not cleared first; re-adding an index that is already present has no
                // effect.
                indexList.add(item.getIndex());

            }
            // This method only ever sets isFull to true, never back to false.
            if (mTimeList.size()>=2){
                isFull.set(true);
            }
            }
        adapter.setNewInstance(mTimeList);
    }


    /**
     * 删除时间设置
     */
    public void delTime(NotDisturbTimeAdapter adapter, NodisturbingBean item) {
        showLoading();
        // The row goes right away and comes back if the device refuses; success is shown only once
        // the device accepts the list without this period.
        delAdapter = adapter;
        // isCheck is ignored on the delete path. The model is updated and the request is sent
        // before the row leaves the adapter.
        updateTimeSet(item,false, true);
        adapter.remove(item);
        adapter.notifyDataSetChanged();


    }

    /**
     * 更新时间设置
     */
    public void updateTimeSet(NodisturbingBean item,boolean isCheck, boolean isDelete) {

        //判断是否删除还是更新
        if (isDelete){
            // A Set removes by value, so the period's index is dropped and is never treated as a
            // position.
            indexList.remove(item.getIndex());
            isFull.set(false);
            Iterator<NodisturbingBean> iterator = mTimeList.iterator();
            while (iterator.hasNext()){
                NodisturbingBean bean = iterator.next();
                // Matching is by index, but the removal passes item itself. Breaking right after
                // the change ends the iteration.
                if (bean.getIndex() == item.getIndex()){
                    mTimeList.remove(item);
                    break;
                }
            }
        }else {
            // Asking for the state the period already has returns before anything is sent, so
            // there is no request and no loading indicator.
            if (isCheck){
                if (item.getEnable()==1) return;
            }else {
                if (item.getEnable()==0) return;
            }
            // The period moves to the end of the list. For example, toggling the first of two
            // periods sends them in swapped order.
            mTimeList.remove(item);
            item.setEnable(isCheck?1:0);
            mTimeList.add(item);
        }
        setNoDisturbing();
    }
    /**
     * 设置免打扰设置
     */
    public void setNoDisturbing() {
        showLoading();
       // The whole list goes to the device each time, not just the changed period.
       String list= JSON.toJSONString(mTimeList);
        IotHelper.getInstance().setNoDisturbing(this,mDeviceBean.getGatewayDeviceInfo().getDevNo(),  mDeviceBean.getGatewayDeviceInfo().getDevCh(),list, new ICallback() {
            @Override
            public void onSuccess(JSONObject result) {
                // delAdapter is set only by delTime, so the delete toast appears only after
                // deletions.
                if (delAdapter != null) {
                    delAdapter = null;
                    showToast("删除成功");
                }
                // The loading indicator stays visible here; saveDevice hides it.
                saveDevice();
            }

            @Override
            public void onError(JSONObject result, String action, int errorCode) {
                hideLoading();
                showToast(ErrorCode.errorCodeMsg(errorCode));
                // The device still holds a period it was asked to delete: the saved list is shown again.
                if (delAdapter != null) {
                    // Reloads from mDeviceBean's extra JSON, which still holds the last saved list
                    // because saveDevice was not reached.
                    loadNotDisturbTimeList(delAdapter, mDeviceBean);
                    delAdapter = null;
                }
            }
        });
    }

    /**
     * 保存至自己的服务器
     */
    public void saveDevice() {
        JSONObject jsonObject=new JSONObject();
        // Stored under timeList, the field that NoDisturbingExtra's getTimeList reads back on
        // load.
        jsonObject.put("timeList",mTimeList);
        mDeviceBean.setExtraJson(jsonObject.toJSONString());
        // When IS_BUILD is set, the server update is skipped and the device is kept only in local
        // storage.
        if (SameConfig.IS_BUILD) {
            hideLoading();
            saveLocal();
        } else {
            ObserverCallback<BaseResponse<DeviceResponseBean>> callback = httpModel.updateDevice(mDeviceBean)
                    .compose(RxUtils.io2main())
                    .subscribeWith(new ObserverCallback<BaseResponse<DeviceResponseBean>>() {
                        @Override
                        public void onSuccess(BaseResponse<DeviceResponseBean> response) {
                            hideLoading();
                            showToast("设置成功！");
                            saveLocal();
                        }

                        @Override
                        public void onFail(String code, String msg) {
                            // On a server failure the local copy is not updated, even though the
                            // device already holds the new list.
                            hideLoading();
                            showToast(msg);
                        }
                    });
            httpModel.addCallback(callback);
        }
    }
    private void saveLocal() {
        localModel.addDevice(mDeviceBean);
    }

}
