/*
 * Drives the automatic add-device screen through the join hooks of BaseAddDeviceViewModel. Each
 * added device is posted to newDevice and kept in newAddList, and removals and discovery updates
 * are forwarded as live data. Once permit-join is answered, pullGwData downloads the device list
 * of a CAN-capable gateway, either at once or 5 s after the last CAN join, and posts only devices
 * that joins have not already reported. addDeviceList closes joining and saves the selection,
 * either locally or through the server, before opening SaveCompleteActivity.
 */
package com.ixdavo.same.ui.device.add.vm;

import android.app.Application;
import android.text.TextUtils;

import com.ixdavo.base.SingleLiveData;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.iot.bean.gwrepsonse.JoinInfo;
import com.ixdavo.iot.constant.ErrorCode;
import com.ixdavo.same.SameConfig;
import com.ixdavo.same.bean.DeviceResponseBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.ui.device.add.SaveCompleteActivity;
import com.ixdavo.same.utils.GatewayDownloadTool;
import com.ixdavo.utils.CommonUtils;
import com.ixdavo.utils.DeviceUtils;
import com.ixdavo.utils.RxUtils;

import java.util.ArrayList;
import java.util.List;

public class AutoAddDeviceViewModel extends BaseAddDeviceViewModel {
    /**
     * Posted from pullGwData's success callback, holding only downloaded gateway devices whose
     * IEEE address is not in newAddList.
     */
    public SingleLiveData<List<RealDeviceBean>> pullDeviceList = new SingleLiveData<>();
    /**
     * Every device reported by joinAdded, in arrival order; pullGwData uses their IEEE addresses
     * to drop duplicates from the gateway download.
     */
    public List<RealDeviceBean> newAddList = new ArrayList<>();
    private GatewayDownloadTool mGatewayDownloadTool;
    /**
     * Becomes true once the 5 s quiet period has passed; after that, CAN joins still cancel a
     * pending run but no longer re-arm it.
     */
    private boolean finishDiscoverCan;
    /**
     * Marks the quiet period as finished before pulling, so CAN joins that arrive afterwards
     * cannot schedule a second pull.
     */
    private final Runnable finishDiscoverCanRun = new Runnable() {
        @Override
        public void run() {
            finishDiscoverCan = true;
            pullGwData();
        }
    };

    public AutoAddDeviceViewModel(Application application) {
        super(application);
    }

    @Override
    protected void joinAdded(RealDeviceBean realDevice, JoinInfo joinInfo) {
        // The device is posted to the screen before it is recorded, and it is recorded even when
        // CAN discovery is off.
        newDevice.postValue(realDevice);
        newAddList.add(realDevice);
        // Each CAN join pushes the pull to 5 s after itself. For example, joins at 0 s and 3 s
        // give a single pull at 8 s. Non-CAN joins, or a session without CAN discovery, leave the
        // timer untouched.
        if (discoverCanDevice && DeviceUtils.isCanDevice(joinInfo.getBusType())) {
            mHandler.removeCallbacks(finishDiscoverCanRun);
            if (!finishDiscoverCan) {
                mHandler.postDelayed(finishDiscoverCanRun, 5000);
            }
        }
    }

    @Override
    protected void joinRemoved(int devNo) {
        removeDevice.postValue(devNo);
    }

    @Override
    protected void joinUpdated(RealDeviceBean realDevice, JoinInfo joinInfo, boolean discover) {
        // Updates not flagged as discovery are dropped without any effect.
        if (discover)
            discoverDevice.postValue(realDevice);
    }

    @Override
    protected void permitJoinResponse() {
        // With CAN discovery, the pull waits for a 5 s quiet period so that CAN devices joining
        // right after permit-join are in newAddList first. Resetting finishDiscoverCan lets joins
        // in this session re-arm the timer. Without CAN discovery, the pull runs at once.
        if (discoverCanDevice) {
            finishDiscoverCan = false;
            mHandler.removeCallbacks(finishDiscoverCanRun);
            mHandler.postDelayed(finishDiscoverCanRun, 5000);
        } else {
            pullGwData();
        }
    }

    /**
     * 关闭入网，自动上报的 并将数据入库
     */
    public void addDeviceList(List<RealDeviceBean> deviceList) {
        // Joining is closed and the timeout flag is posted before the empty check, so even an
        // empty selection ends the session.
        permitJoinOff();
        isTimeOut.postValue(true);
        if (deviceList == null || deviceList.size() == 0) {
            showToast("未搜索到设备");
            return;
        }
        saveData(deviceList);
    }

    private void saveData(List<RealDeviceBean> realDeviceList) {
        // The IS_BUILD branch stores the given beans directly and assigns a fresh uid to each
        // DeviceBean before its list is saved. The other branch uploads the list and stores what
        // the server returns, not the input beans.
        if (SameConfig.IS_BUILD) {
            for (RealDeviceBean realDevice : realDeviceList) {
                localModel.addRealDevice(realDevice);
                //为每个deviceBean生成uid并存入数据库
                for (DeviceBean deviceBean : realDevice.getDeviceList()) {
                    deviceBean.setDevUid(CommonUtils.getUuid());
                }
                localModel.addDeviceList(realDevice.getDeviceList());
            }
            openActivity(SaveCompleteActivity.class);
            finish();
        } else {
            showLoading();
            // The subscription is handed to httpModel after subscribing. Both outcomes hide the
            // loading indicator, but only success opens SaveCompleteActivity and finishes.
            ObserverCallback<BaseResponse<List<DeviceResponseBean>>> observerCallback = httpModel
                    .addDeviceList(realDeviceList)
                    .compose(RxUtils.io2main())
                    .subscribeWith(new ObserverCallback<BaseResponse<List<DeviceResponseBean>>>() {
                        @Override
                        public void onSuccess(BaseResponse<List<DeviceResponseBean>> data) {
                            hideLoading();
                            List<DeviceResponseBean> deviceResponseBeanList = data.getData();
                            // Local rows come from the server's reply, so the devices stored are
                            // exactly those the server echoed back.
                            for (DeviceResponseBean responseBean : deviceResponseBeanList) {
                                localModel.addRealDevice(responseBean.getRealDevice());
                                localModel.addDeviceList(responseBean.getDeviceList());
                            }
                            openActivity(SaveCompleteActivity.class);
                            finish();
                        }

                        @Override
                        public void onFail(String code, String message) {
                            hideLoading();
                            showToast(message);
                        }
                    });
            httpModel.addCallback(observerCallback);
        }
    }

    public List<RealDeviceBean> getSubGatewayList() {
        return localModel.getSubGatewayList(pref.getHouseId());
    }

    /**
     * 获取网关数据
     */
    private void pullGwData() {
        boolean doIt = false;
        // With no fixed gateway, the pull goes ahead if any gateway of the current house is a CAN
        // gateway; with mGatewayUdid set, only that gateway is checked. If no CAN gateway is
        // found, nothing is downloaded or posted.
        if (TextUtils.isEmpty(mGatewayUdid)) {
            List<RealDeviceBean> gatewayList = localModel.getGatewayList(pref.getHouseId());
            if (gatewayList != null) {
                for (RealDeviceBean realDevice : gatewayList) {
                    if (DeviceUtils.isCanGateway(realDevice)) {
                        doIt = true;
                        break;
                    }
                }
            }
        } else {
            doIt = DeviceUtils.isCanGateway(localModel.getRealDevice(pref.getHouseId(), mGatewayUdid));
        }
        if (!doIt) return;
        // The previous tool is released before the field is replaced, so at most one download tool
        // is held.
        releasePullData();
        mGatewayDownloadTool = new GatewayDownloadTool(new GatewayDownloadTool.OnDownloadCallback() {
            @Override
            public void success(List<RealDeviceBean> downloadIll, List<RealDeviceBean> deviceList) {
                List<RealDeviceBean> realDeviceBeanList = new ArrayList<>();
                for (RealDeviceBean realDevice : downloadIll) {
                    if (!isContain(newAddList, realDevice)) {
                        realDeviceBeanList.add(realDevice);
                    }
                }
                pullDeviceList.postValue(realDeviceBeanList);
            }

            @Override
            public void fail(int code, String message) {
                showToast(ErrorCode.errorCodeMsg(code));
            }
        });
        // mGatewayUdid is passed as it stands, so an empty value reaches the tool unchanged.
        mGatewayDownloadTool.pullDevice(pref.getHouseId(), 2, mGatewayUdid);
    }

    //释放资源
    public void releasePullData() {
        if (mGatewayDownloadTool != null) {
            mGatewayDownloadTool.release();
            mGatewayDownloadTool = null;
        }
    }

    /**
     * Linear match on IEEE address, calling equals on the listed device's address; it runs once
     * per downloaded device.
     */
    private boolean isContain(List<RealDeviceBean> newAddList, RealDeviceBean deviceBean) {
        for (RealDeviceBean realDeviceBean : newAddList) {
            if (realDeviceBean.getIeeeAddr().equals(deviceBean.getIeeeAddr())) {
                return true;
            }
        }
        return false;
    }
}
