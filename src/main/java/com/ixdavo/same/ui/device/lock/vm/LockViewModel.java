/*
 * Drives a smart lock screen: it reads the device again on every resume, sets temporary PINs on
 * the lock through the gateway, starts gateway discovery, and runs account login and password
 * checks against the server. Each public action shows the loading indicator, starts one
 * asynchronous request and returns a fresh SingleLiveData that the callback fills. The device
 * number and channel for lock commands are inherited from DeviceViewModel. Gateway replies arrive
 * through IotHelper callbacks, while server results pass through RxUtils.io2main before reaching
 * the callback.
 */
package com.ixdavo.same.ui.device.lock.vm;

import android.app.Application;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.base.SingleLiveData;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.GwGatewayInfo;
import com.ixdavo.iot.constant.ErrorCode;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.logger.ILogger;
import com.ixdavo.same.SameConfig;
import com.ixdavo.same.bean.AccountBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.ui.device.base.DeviceViewModel;
import com.ixdavo.same.ui.device.lock.bean.TemporaryPasswordBean;
import com.ixdavo.same.utils.LoginHelper;
import com.ixdavo.utils.RxUtils;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

public class LockViewModel extends DeviceViewModel {
    private static final String TAG = "SmartLockViewModel";

    public LockViewModel(Application application) {
        super(application);
    }

    @Override
    public void loadBasicInfo() {
        super.loadBasicInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
        // readDev runs on every resume, not only the first, so the device state is read again
        // after returning to the screen.
        readDev();
    }

    @Override
    public void devInfoDealer(JSONObject extraData, boolean byEvent) {
        ILogger.i(TAG, "devInfoDealer: " + extraData);
    }

    /**
     * The PIN is generated before the request and returned only on success, together with the same
     * minute value; on error the LiveData never emits, so observers get only the toast.
     */
    public SingleLiveData<TemporaryPasswordBean> setLockTemporaryPassword(int minute) {
        SingleLiveData<TemporaryPasswordBean> liveData = new SingleLiveData<>();
        String temporaryPassword = createTemporaryPassword();
        showLoading();
        IotHelper.getInstance()
                .setTimeout(12)
                .setLockTempPin(this, devNo, devCh, 0xFF, 0x01, temporaryPassword, minute, new ICallback() {
                    @Override
                    public void onSuccess(JSONObject obj) {
                        hideLoading();
                        TemporaryPasswordBean bean = new TemporaryPasswordBean();
                        bean.setTemporaryPassword(temporaryPassword);
                        bean.setMinute(minute);
                        liveData.postValue(bean);
                    }

                    @Override
                    public void onError(JSONObject err, String msg, int code) {
                        hideLoading();
                        showToast(ErrorCode.errorCodeMsg(code));
                    }
                });
        return liveData;
    }

    // Six digits, each from 1 to 9
    private String createTemporaryPassword() {
        // nextInt(9) gives 0 to 8, and adding 1 keeps zero out, which leaves 9^6 = 531441 possible
        // PINs.
        SecureRandom secureRandom = new SecureRandom();
        StringBuilder temporaryPassword = new StringBuilder();
        for (int i = 0; i < 6; i++) {
            int random = secureRandom.nextInt(9) + 1;
            temporaryPassword.append(random);
        }
        return temporaryPassword.toString();
    }

    public SingleLiveData<Boolean> discover() {
        SingleLiveData<Boolean> liveData = new SingleLiveData<>();
        showLoading();
        // Discovery reports only success or failure: true on any reply, false on error, with no
        // toast.
        IotHelper.getInstance().discover(this, new ICallback() {

            @Override
            public void onSuccess(JSONObject obj) {
                hideLoading();
                liveData.postValue(true);
            }

            @Override
            public void onError(JSONObject err, String msg, int code) {
                hideLoading();
                liveData.postValue(false);
            }
        });
        return liveData;
    }

    /**
     * Builds name and udid pairs for devices of the current house whose type is exactly
     * "DNK_GATEWAY", using the IEEE address as the udid; a null device list gives an empty list.
     */
    private List<GwGatewayInfo> getGatewayList() {
        List<RealDeviceBean> realDeviceBeans = localModel.getRealDeviceList(pref.getHouseId());
        List<GwGatewayInfo> gwGatewayInfos = new ArrayList<>();
        if (realDeviceBeans != null) {
            for (RealDeviceBean bean : realDeviceBeans) {
                if (bean.getDevType().equals("DNK_GATEWAY")) {
                    GwGatewayInfo info = new GwGatewayInfo();
                    info.setName(bean.getDevName());
                    info.setUdid(bean.getIeeeAddr());
                    gwGatewayInfos.add(info);
                }
            }
        }
        return gwGatewayInfos;
    }


    public SingleLiveData<Void> login(String account, String passwd) {
        SingleLiveData<Void> liveData = new SingleLiveData<>();
        showLoading();
        // IS_BUILD is passed through to the server login; on success LoginHelper saves the account
        // before observers are signalled.
        ObserverCallback<AccountBean> callback = httpModel.login(account, passwd, SameConfig.IS_BUILD)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<AccountBean>() {

                    @Override
                    public void onSuccess(AccountBean accountBean) {
                        hideLoading();
                        LoginHelper.saveLoginInfo(accountBean);
                        // call() emits with no value, so observers of this Void LiveData react
                        // only to the event; a failure shows a toast and never emits.
                        liveData.call();
                    }

                    @Override
                    public void onFail(String errCode, String errMsg) {
                        hideLoading();
                        showToast(errMsg);
                    }
                });
        httpModel.addCallback(callback);
        return liveData;
    }

    public SingleLiveData<Void> checkPassword(String password) {
        SingleLiveData<Void> liveData = new SingleLiveData<>();
        showLoading();
        ObserverCallback<BaseResponse> callback = httpModel
                .checkPassword(password)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        hideLoading();
                        // Any success response counts as a match; the response body is not
                        // inspected.
                        liveData.call();
                    }

                    @Override
                    public void onFail(String errCode, String errMsg) {
                        hideLoading();
                        showToast(errMsg);
                    }
                });
        httpModel.addCallback(callback);
        return liveData;
    }

}
