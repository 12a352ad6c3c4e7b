/*
 * Backs a screen that lists the air switches sharing one gateway address with mDeviceBean. It
 * loads them from the local store, reads their on/off states from the gateway on each resume, and
 * sends on/off commands to one switch or to all of them. getAirSwitchList has to run before
 * onResume or contrlAll: readAirSwitchDevList returns at once while mAirSwitchList is null or
 * empty, and contrlAll iterates that list. Command results reach the caller through a new
 * SingleLiveData made on each call, while incoming reports only move isSwitchBoolean.
 */
package com.ixdavo.same.ui.device.airswitch.vm;

import android.app.Application;

import androidx.databinding.ObservableBoolean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.ixdavo.base.SingleLiveData;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.DevInfo;
import com.ixdavo.iot.bean.gwrepsonse.DevReportInfo;
import com.ixdavo.iot.bean.gwrepsonse.ReportAirSwitchInfo;
import com.ixdavo.iot.constant.ErrorCode;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.iot.utils.CommandCreator;
import com.ixdavo.same.ui.device.base.DeviceViewModel;
import com.ixdavo.utils.DeviceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AirSwitchListViewModel extends DeviceViewModel {

    /**
     * Filled by getAirSwitchList. readAirSwitchDevList writes gateway states into these same bean
     * objects, so a caller holding the returned list sees them.
     */
    public List<DeviceBean> mAirSwitchList;
    /**
     * The device the screen was opened for. Its gateway address selects the list, and its devType
     * supplies the type code used by contrlAll.
     */
    public DeviceBean mDeviceBean;

    /**
     * Follows the powerOn field of the single reports handled by devInfoDealer.
     */
    public ObservableBoolean isSwitchBoolean = new ObservableBoolean();

    public AirSwitchListViewModel(Application application) {
        super(application);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the state of each listed switch whenever the screen comes back to the
        // foreground.
        readAirSwitchDevList();
    }

    @Override
    public void devInfoDealer(JSONObject resp, boolean isPush) {
        String json = resp.toJSONString();
        // The response is serialised again and parsed through a TypeReference so that the generic
        // reports field comes out as ReportAirSwitchInfo. A null result or a missing reports field
        // leaves the toggle unchanged, and isPush is not consulted.
        DevReportInfo<ReportAirSwitchInfo> info = JSON.parseObject(json, new TypeReference<DevReportInfo<ReportAirSwitchInfo>>() {
        });
        if (info == null) return;
        ReportAirSwitchInfo reports = info.getReports();
        if (reports != null) {
            // A powerOn of 1 turns the toggle on; any other value turns it off.
            isSwitchBoolean.set(reports.getPowerOn() == 1 ? true : false);
        }
    }

    public List<DeviceBean> getAirSwitchList() {
        // Loads the current house's devices that share mDeviceBean's gateway address.
        List<DeviceBean> beanList = localModel.getDeviceListByIeee(pref.getHouseId(), mDeviceBean.getIeeeAddr());
        // Entries whose channel is 1 are removed in place as the index walks forward. The loop
        // re-reads the size on each pass, so each removal shortens it.
        for (int i = 0; i < beanList.size(); i++) {
            DeviceBean bean = beanList.get(i);
            if (bean.getGatewayDeviceInfo().getDevCh() == 1)
                beanList.remove(i);
        }
        // The same list object is both kept and returned, so later state updates are visible
        // through both references.
        this.mAirSwitchList = beanList;
        return beanList;
    }

    public SingleLiveData<Boolean> contrlAll(boolean state) {
        SingleLiveData<Boolean> liveData = new SingleLiveData<>();
        // Only mDeviceBean is checked here; the list is used as getAirSwitchList left it.
        if (mDeviceBean == null) {
            showToast("设备异常");
            liveData.postValue(false);
            return liveData;
        }
        JSONArray ctrlData = new JSONArray();
        showLoading();
        for (DeviceBean deviceBean : mAirSwitchList) {
            // Builds one command per listed switch, addressed by that switch's devNo and devCh.
            // The type code comes from the part of mDeviceBean's devType after "DNK_PANEL_", so
            // every entry carries the parent's type rather than its own. state maps to 1 for on
            // and 0 for off, and -1 fills each remaining parameter.
            JSONObject jsonObject = CommandCreator.ctrlAirSwitchDev(
                    deviceBean.getGatewayDeviceInfo().getDevNo(),
                    deviceBean.getGatewayDeviceInfo().getDevCh(),
                    DeviceUtils.toDecDevType(mDeviceBean.getDevType().split("DNK_PANEL_")[1]),
                    state ? 1 : 0, -1, -1, -1, -1, -1, -1, -1, -1);
            ctrlData.add(jsonObject);
        }
        // All commands go out in one complex-control request. The caller receives true or false
        // through liveData once the gateway answers, and the loading indicator is cleared on
        // either path.
        IotHelper.getInstance().ctrlDevComplex(this, ctrlData, new ICallback() {
            @Override
            public void onSuccess(JSONObject resp) {
                hideLoading();
                showToast("控制成功");
                liveData.postValue(true);
            }

            @Override
            public void onError(JSONObject resp, String msg, int errCode) {
                hideLoading();
                showToast(ErrorCode.errorCodeMsg(errCode));
                liveData.postValue(false);
            }
        });
        return liveData;
    }

    /**
     * Works like contrlAll for a single switch, except that the type code comes from the device's
     * own devType with no prefix removed.
     */
    public SingleLiveData<Boolean> contrl(boolean ctrl, DeviceBean device) {
        SingleLiveData<Boolean> liveData = new SingleLiveData<>();
        if (device == null) {
            showToast("设备异常");
            liveData.postValue(false);
            return liveData;
        }
        showLoading();
        IotHelper.getInstance().ctrlAirSwitchDev(this, device.getGatewayDeviceInfo().getDevNo(),
                device.getGatewayDeviceInfo().getDevCh(),
                DeviceUtils.toDecDevType(device.getDevType()), ctrl ? 1 : 0, -1, -1, -1, -1, -1, -1, -1, -1, new ICallback() {
                    @Override
                    public void onSuccess(JSONObject resp) {
                        hideLoading();
                        showToast("控制成功");
                        liveData.postValue(true);
                    }

                    @Override
                    public void onError(JSONObject resp, String msg, int errCode) {
                        hideLoading();
                        showToast(ErrorCode.errorCodeMsg(errCode));
                        liveData.postValue(false);
                    }
                });
        return liveData;
    }

    /**
     * Asks the gateway for the state of each switch in mAirSwitchList and writes the answers back
     * into the beans. With no list, the returned liveData never receives a value.
     */
    public SingleLiveData<Boolean> readAirSwitchDevList() {
        SingleLiveData<Boolean> liveData = new SingleLiveData<>();
        if (mAirSwitchList == null || mAirSwitchList.size() == 0) return liveData;
        List<DevInfo> devList = new ArrayList<>();
        for (DeviceBean deviceBean : mAirSwitchList) {
            int devNo = deviceBean.getGatewayDeviceInfo().getDevNo();
            int devCh = deviceBean.getGatewayDeviceInfo().getDevCh();
            devList.add(new DevInfo(devNo, devCh, -1, -1));
        }
        showLoading();
        if (devList.size() == 0) {
            hideLoading();
            return null;
        }
        IotHelper.getInstance().readDev(this, devList, new ICallback() {
            @Override
            public void onSuccess(JSONObject resp) {
                hideLoading();
                Map<String, Integer> map = new HashMap<>();
                // A reply without devList ends here after hiding the loading indicator, and
                // nothing is posted.
                if (!resp.containsKey("devList")) return;
                String json = resp.getJSONArray("devList").toJSONString();
                List<DevReportInfo<ReportAirSwitchInfo>> devReportInfoList = JSON.parseObject(json, new TypeReference<List<DevReportInfo<ReportAirSwitchInfo>>>() {
                });
                if (devReportInfoList != null) {
                    for (DevReportInfo<ReportAirSwitchInfo> devReportInfo : devReportInfoList) {
                        ReportAirSwitchInfo reports = devReportInfo.getReports();
                        if (reports == null) continue;
                        // Replies are keyed by devNo and devCh joined as text; for example, devNo
                        // 3 and devCh 2 give "32". Reports with no body are skipped.
                        map.put(devReportInfo.getDevNo() + "" + devReportInfo.getDevCh(), reports.getPowerOn());
                    }
                    for (DeviceBean bean : mAirSwitchList) {
                        Integer state = map.get(bean.getGatewayDeviceInfo().getDevNo() + "" + bean.getGatewayDeviceInfo().getDevCh());
                        // A switch missing from the reply is set to state 0; otherwise its powerOn
                        // value is copied in.
                        bean.setState(state == null ? 0 : state);
                    }
                    liveData.postValue(true);
                }
            }

            @Override
            public void onError(JSONObject resp, String msg, int errCode) {
                // On error only a toast is shown, and liveData stays without a value.
                hideLoading();
                showToast(ErrorCode.errorCodeMsg(errCode));
            }
        });
        return liveData;
    }

}
