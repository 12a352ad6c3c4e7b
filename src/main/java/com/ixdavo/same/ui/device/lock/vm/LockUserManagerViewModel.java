/*
 * Loads a lock's user list from the gateway and keeps the stored device record in step with it.
 * setDeviceBean must run first: it reloads the device from the local store and caches the gateway
 * number, channel and decimal type that getLockUserList sends with its query. A successful reply
 * is merged into the device's extra JSON and saved through updateDevice, and the user list is
 * posted to a fresh SingleLiveData. updateDevice either saves only locally or saves to the server
 * and then locally, depending on SameConfig.IS_BUILD.
 */
package com.ixdavo.same.ui.device.lock.vm;

import android.app.Application;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.base.SingleLiveData;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.bean.db.extra.LockExtra;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.LockUserBean;
import com.ixdavo.iot.bean.gwrepsonse.LockUserInfo;
import com.ixdavo.iot.constant.ErrorCode;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.logger.ILogger;
import com.ixdavo.same.SameConfig;
import com.ixdavo.same.bean.DeviceResponseBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.utils.DeviceUtils;
import com.ixdavo.utils.LockHelper;
import com.ixdavo.utils.RxUtils;

import java.util.List;

public class LockUserManagerViewModel extends MBaseViewModel {
    private static final String TAG = "LockUserManagerViewMode";
    /**
     * Holds the stored copy found by setDeviceBean, not the object passed in; getLockUserList
     * changes its extra JSON.
     */
    public DeviceBean mDeviceBean;
    /**
     * Gateway number, channel and type sent with the lock user query; they stay 0 until
     * setDeviceBean sets them.
     */
    private int devNo;
    private int devCh;
    private int devType;

    public LockUserManagerViewModel(Application application) {
        super(application);
    }

    public DeviceBean getDeviceBean() {
        return mDeviceBean;
    }

    public void setDeviceBean(DeviceBean deviceBean) {
        // The argument only supplies the house id and device uid; if no stored device matches,
        // mDeviceBean becomes null and the three lock fields keep their earlier values.
        mDeviceBean = localModel.getDevice(deviceBean.getHouseId(), deviceBean.getDevUid());
        if (mDeviceBean != null) {
            devType = DeviceUtils.toDecDevType(mDeviceBean.getDevType());
            GatewayDeviceInfo gatewayDeviceInfo = mDeviceBean.getGatewayDeviceInfo();
            if (gatewayDeviceInfo != null) {
                devNo = gatewayDeviceInfo.getDevNo();
                devCh = gatewayDeviceInfo.getDevCh();
            }
        }
    }

    public SingleLiveData<List<LockUserBean>> getLockUserList() {
        SingleLiveData<List<LockUserBean>> liveData = new SingleLiveData<>();
        showLoading();
        IotHelper.getInstance()
                .setTimeout(12)
                .getLockUser(this, devNo, devCh, devType, new ICallback() {
                    @Override
                    public void onSuccess(JSONObject obj) {
                        hideLoading();
                        ILogger.i(TAG, "onSuccess: " + obj);
                        LockUserInfo lockUserInfo = JSONObject.parseObject(obj.toString(), LockUserInfo.class);
                        if (lockUserInfo != null) {
                            // Merges the gateway's user info with the extra JSON already stored on
                            // the device, so mDeviceBean must be non-null here.
                            LockExtra lockExtra = LockHelper.mergeLocalLockExtra(lockUserInfo.getUserInfo(), mDeviceBean.getExtraJson());
                            String extraJson = JSONObject.toJSONString(lockExtra);
                            ILogger.i(TAG, "onSuccess: extraJson=" + extraJson);
                            // The in-memory device takes the new extra JSON before updateDevice
                            // runs, so it stays changed even if the server update fails.
                            mDeviceBean.setExtraJson(extraJson);
                            updateDevice(mDeviceBean);
                            // The posted list comes from the merged extra, not straight from the
                            // reply.
                            List<LockUserBean> lockUserBeans = LockHelper.setLockUserName(lockExtra.getLockUserList());
                            liveData.postValue(lockUserBeans);
                        } else {
                            liveData.postValue(null);
                        }
                    }

                    @Override
                    public void onError(JSONObject err, String msg, int code) {
                        hideLoading();
                        showToast(ErrorCode.errorCodeMsg(code));
                        // Errors post null, the same value as an unparsable reply, so observers
                        // see a single failure value.
                        liveData.postValue(null);
                    }
                });
        return liveData;
    }

    public void updateDevice(DeviceBean bean) {
        // In IS_BUILD mode the record is only written to the local store and no loading indicator
        // is shown.
        if (SameConfig.IS_BUILD) {
            localModel.addDevice(bean);
            return;
        }
        showLoading();
        ObserverCallback<BaseResponse<DeviceResponseBean>> callback = httpModel
                .updateDevice(bean)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<DeviceResponseBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<DeviceResponseBean> response) {
                        hideLoading();
                        // The local copy is written only after the server accepts the update; on
                        // failure only a toast is shown and the store keeps its old record.
                        localModel.addDevice(bean);
                    }

                    @Override
                    public void onFail(String errCode, String errMsg) {
                        hideLoading();
                        showToast(errMsg);
                    }
                });
        httpModel.addCallback(callback);
    }

}
