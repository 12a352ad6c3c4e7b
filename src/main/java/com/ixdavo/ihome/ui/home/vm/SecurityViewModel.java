/*
 * Drives the security tab. getSecurityList loads the current house's security devices from the
 * local cache, carries over the state each device showed before (matched by devUid), and then asks
 * the gateway through IotHelper for live state. readDev matches the reply back to each requested
 * devNo/devCh pair and posts one entry per device on reportsLiveData; checkDevState writes such a
 * list into the adapter's devices. It also shows the unread alarm count and runs scenes by index.
 */
package com.ixdavo.ihome.ui.home.vm;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.base.SingleLiveData;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.ihome.ui.home.adapter.SecurityDeviceAdapter;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.DevInfo;
import com.ixdavo.iot.bean.gwrepsonse.DevReportInfo;
import com.ixdavo.iot.bean.gwrepsonse.ReportBaseInfo;
import com.ixdavo.iot.bean.gwrepsonse.ReportStateInfo;
import com.ixdavo.iot.constant.ErrorCode;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.same.bean.MessageCountBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.utils.DeviceStateHelper;
import com.ixdavo.utils.RxUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SecurityViewModel extends MBaseViewModel {
    /**
     * Refreshed from preferences on every getSecurityList call.
     */
    public long mHouseId;//当前家庭id
    /**
     * Set by getSecurityList from hasSecurityScene, which returns true as written.
     */
    public ObservableBoolean hasSecuritySceneBool = new ObservableBoolean();//是否有布防场景
    public ObservableField<String> deviceSizeField = new ObservableField<>();//全部设备数目

    public SingleLiveData<List<DevReportInfo<ReportStateInfo>>> stateRefreshLiveData = new SingleLiveData<>();//需要刷新设备状态的设备列表
    /**
     * Filled with postValue from the IoT callback, which makes it usable from any thread; it holds
     * one entry per device that was read.
     */
    public SingleLiveData<List<ReportBaseInfo>> reportsLiveData = new SingleLiveData<>();//刷新设备状态

    public SecurityViewModel(@NonNull Application application) {
        super(application);
    }

    //查询布防设备
    public void getSecurityList(SecurityDeviceAdapter securityDeviceAdapter) {
        mHouseId = pref.getHouseId();
        List<DeviceBean> scanDeviceList = localModel.getSecurityList(mHouseId, null);
        // 比较数据
        compareData(securityDeviceAdapter, scanDeviceList);
        // A null list shows "全部设备(0)".
        deviceSizeField.set(String.format(Locale.getDefault(), "全部设备(%d)", scanDeviceList != null ? scanDeviceList.size() : 0));
        hasSecuritySceneBool.set(hasSecurityScene());
        // 读取设备
        readDev(scanDeviceList);
    }

    // 比较数据
    public void compareData(SecurityDeviceAdapter securityDeviceAdapter, List<DeviceBean> scanDeviceList) {
        // 沿用之前查询到的设备状态
        List<DeviceBean> savedList = securityDeviceAdapter.getData();
        // Nested scan by devUid, stopping at the first match; rows with no earlier counterpart
        // start with no report or error code.
        for (DeviceBean saveBean : savedList) {
            for (DeviceBean deviceBean : scanDeviceList) {
                if (deviceBean.getDevUid().equals(saveBean.getDevUid())) {
                    deviceBean.setReportJson(saveBean.getReportJson());
                    deviceBean.setErrorCode(saveBean.getErrorCode());
                    break;
                }
            }
        }
        // The adapter now holds the freshly loaded objects, and the carried-over state sits on
        // them.
        securityDeviceAdapter.setNewInstance(scanDeviceList);
    }

    // 读取设备
    public void readDev(List<DeviceBean> deviceList) {
        // A null or empty list skips the gateway call entirely.
        if (deviceList == null || deviceList.size() == 0) return;
        List<DevInfo> devList = new ArrayList();
        for (DeviceBean deviceBean : deviceList) {
            GatewayDeviceInfo gatewayDeviceInfo = deviceBean.getGatewayDeviceInfo();
            // Devices without gateway info are left out of the read, so they never get a report;
            // checkDevState skips them for the same reason.
            if (gatewayDeviceInfo != null) {
                DevInfo devInfo = new DevInfo(gatewayDeviceInfo.getDevNo(), gatewayDeviceInfo.getDevCh(), -1, -1);
                devList.add(devInfo);
            }
        }
        IotHelper.getInstance().readDev(this, devList, new ICallback() {
            @Override
            public void onSuccess(JSONObject object) {
                List<ReportBaseInfo> reportInfoList = new ArrayList();
                List<ReportBaseInfo> reportList = DeviceStateHelper.getReportInfoList(object);
                // Walks the requested list, not the reply, so the result keeps request order.
                // Requests (3,1) and (3,2) with a reply holding only (3,1) give [reply for (3,1),
                // made-up entry for (3,2) with errno 104].
                for (DevInfo devInfo : devList) {
                    ReportBaseInfo reportInfo = getReportBaseInfo(reportList, devInfo.getDevNo(), devInfo.getDevCh());
                    reportInfoList.add(reportInfo);
                }
                // The list is empty only when no device had gateway info.
                if (reportInfoList.size() > 0) {
                    reportsLiveData.postValue(reportInfoList);
                }
            }

            @Override
            public void onError(JSONObject errObj, String method, int errno) {
                // The numeric errno becomes a message through ErrorCode.errorCodeMsg.
                showToast(ErrorCode.errorCodeMsg(errno));
            }
        });
    }

    private DeviceBean getBusList() {
        return new DeviceBean();
    }

    public boolean hasSecurityScene() {
        return true;
    }

    private boolean hasExtension() {
        return false;
    }

    // 获取上报的设备状态（devNo和devCh匹配id）
    private ReportBaseInfo getReportBaseInfo(List<ReportBaseInfo> reportBaseInfos, int devNo, int devCh) {
        // A match needs both devNo and devCh to be equal; the first matching report is returned.
        for (ReportBaseInfo reportBaseInfo : reportBaseInfos) {
            if (devNo == reportBaseInfo.getDevNo() && devCh == reportBaseInfo.getDevCh()) {
                return reportBaseInfo;
            }
        }
        // The made-up report carries only the ids and the error number, and no report data.
        ReportBaseInfo reportBaseInfo = new ReportBaseInfo();
        reportBaseInfo.setDevNo(devNo);
        reportBaseInfo.setDevCh(devCh);
        reportBaseInfo.setErrno(104);//设备掉线
        return reportBaseInfo;
    }

    // 查询告警消息未读消息数
    public void loadAlarmCount(TextView tv_message_count) {
        // 获取当前家庭id
        long houseId = pref.getHouseId();
        // With no current house (0 or below) no request is made and the badge is left as it is.
        if (houseId <= 0) return;
        ObserverCallback<BaseResponse<MessageCountBean>> observerCallback = httpModel.houseUnreadCount(houseId)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<MessageCountBean>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<MessageCountBean> messageBaseResponse) {
                        int count = messageBaseResponse.getData().getCount();
                        // A count of 0 hides the badge and clears its text; any other count shows
                        // the number.
                        if (count == 0) {
                            tv_message_count.setVisibility(View.GONE);
                            tv_message_count.setText("");
                        } else {
                            tv_message_count.setVisibility(View.VISIBLE);
                            tv_message_count.setText(String.valueOf(count));
                        }
                    }
                    @Override
                    public void onFail(String code, String errMsg) {

                    }
                });
        httpModel.addCallback(observerCallback);
    }

    /**
     * Applies each report to the adapter device with the same gateway devNo/devCh, first match
     * only. Devices with no matching report keep their previous state, and the whole list is
     * redrawn.
     */
    public void checkDevState(SecurityDeviceAdapter adapter, List<ReportBaseInfo> list) {
        List<DeviceBean> currentList = adapter.getData();
        for(DeviceBean dev : currentList) {
            GatewayDeviceInfo gatewayDeviceInfo = dev.getGatewayDeviceInfo();
            // 没有网关信息的设备不会被读取，也就没有上报
            if (gatewayDeviceInfo == null) continue;
            for(ReportBaseInfo report : list) {
                if(gatewayDeviceInfo.getDevNo() == report.getDevNo() && gatewayDeviceInfo.getDevCh() == report.getDevCh()) {
                    dev.setReportJson(report.getReports());
                    dev.setErrorCode(report.getErrno());
                    break;
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * A scene counts as existing when the local cache holds one at this index for the stored
     * house.
     */
    public boolean isSceneExit(int index) {
        return localModel.getScene(pref.getHouseId(), index) != null;
    }

    public void ctrlScene(int index) {
        if (!isSceneExit(index)) {
            showToast("场景未配置");
            return;
        }
        // Both callbacks hide the indicator; an error gives no toast.
        showLoading();
        IotHelper.getInstance().ctrlScene(this, index, new ICallback() {
            @Override
            public void onSuccess(JSONObject object) {
                hideLoading();
                showToast("控制成功");
            }

            @Override
            public void onError(JSONObject errObj, String method, int errno) {
                hideLoading();
            }
        });
    }
}
