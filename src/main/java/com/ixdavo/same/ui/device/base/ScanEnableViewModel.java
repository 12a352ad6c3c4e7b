/*
 * Handles scanned codes: it checks a scanned gateway id with the server, handles share-house QR
 * codes, grants house access to a user and binds or logs in devices. The gateway check writes the
 * static GatewayBindData fields and the gateway IoT credentials in prefs. In the builder
 * configuration it may then run delHouse, addHouseForBuilder and bindGateway in turn before
 * opening the gateway guide screen. Results reach the UI through SingleLiveData, either returned
 * per call or held in the public fields. Most methods show loading first and hide it in whichever
 * callback ends the flow, so a chained flow keeps it shown across the steps.
 */
package com.ixdavo.same.ui.device.base;

import android.app.Application;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.base.SingleLiveData;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.db.FloorBean;
import com.ixdavo.bean.db.HouseBean;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.bean.db.ZoneBean;
import com.ixdavo.logger.ILogger;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.SameConfig;
import com.ixdavo.same.bean.GatewayBean;
import com.ixdavo.same.bean.HouseInfo;
import com.ixdavo.same.bean.HouseUserBean;
import com.ixdavo.same.bean.IotConfigBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.service.IotService;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.same.ui.device.add.AddGatewayGuideActivity;
import com.ixdavo.same.ui.device.add.constant.GatewayBindData;
import com.ixdavo.same.utils.DeviceCreator;
import com.ixdavo.utils.RxUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ScanEnableViewModel extends MBaseViewModel {
    private static final String TAG = "ScanEnableViewModel";
    public boolean isScanForResult;//只获取二维码结果，不去添加设备
    /**
     * Fired by bindPad only after the server accepts the binding.
     */
    public SingleLiveData<Void> bindPadLiveData = new SingleLiveData<>();
    /**
     * Fired by addShareHouse and addShareHouseNew only when no current house is selected (house id
     * <= 0), such as when the first house is joined through a share code.
     */
    public SingleLiveData<Void> addShareHouse = new SingleLiveData<>();

    public ScanEnableViewModel(Application application) {
        super(application);
    }

    /**
     * Looks up the current house in local storage and returns its role type, or 3 when no record
     * matches the stored house id.
     */
    public int getRoleType() {
        HouseBean bean = localModel.getHouse(pref.getHouseId());
        return bean != null ? bean.getRoleType() : 3;
    }

    /**
     * 判断是否网关扫描
     */
    public SingleLiveData<Boolean> checkGatewayBind(String udid, boolean isOpenAc) {
        // A new SingleLiveData is made for each call. It gets true when the calling screen should
        // continue configuration itself and false when the server rejects the udid. On the other
        // paths nothing is posted, and the flow navigates or shows a toast instead.
        SingleLiveData<Boolean> result = new SingleLiveData<>();
        showLoading();
        httpModel
                .checkGatewayBind(udid)
                .compose(RxUtils.io2main())
                .subscribe(new ObserverCallback<BaseResponse<GatewayBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<GatewayBean> response) {
                        GatewayBean bean = response.getData();
                        if (bean != null) {
                            long houseId = pref.getHouseId();
                            // These static fields are shared state: bindGateway later reads udid
                            // from here rather than taking it as a parameter.
                            GatewayBindData.udid = udid;
                            GatewayBindData.hasDevice = bean.isHasDevice();
                            GatewayBindData.isSupportWiFi = bean.getIsSupportWiFi();
                            String limit = bean.getLimit();
                            // The limit is only overwritten when the text is non-empty and
                            // numeric. For "abc" the error is logged and the previous limit stays.
                            if (!TextUtils.isEmpty(limit)) {
                                try {
                                    GatewayBindData.limit = Integer.parseInt(limit);
                                } catch (NumberFormatException e) {
                                    ILogger.e(TAG, "onSuccess: " + e.getMessage());
                                }
                            }
                            try {
                                // The mode text is parsed as a JSON string array, so ["a","b"]
                                // becomes a two-item list. A null or malformed value fails inside
                                // the try, is logged, and leaves the earlier mode in place.
                                String[] list = JSONObject.parseObject(bean.getMode(), String[].class);
                                GatewayBindData.mode = Arrays.asList(list);
                            } catch (Exception e) {
                                ILogger.e(TAG, "onSuccess: " + e.getMessage());
                            }
                            IotConfigBean configBean = pref.getIotConfigBean();
                            if (configBean == null) configBean = new IotConfigBean();
                            // This is true only when a house is selected and the stored config
                            // already has a gateway. With house id 0 it is false even if a gateway
                            // is stored.
                            GatewayBindData.isSubGateway = houseId > 0 && configBean.hasGateway();
                            if (!GatewayBindData.isSubGateway) {//不是子网关
                                // For a first gateway, the credentials from this response replace
                                // the stored ones. For a sub-gateway, the stored gateway
                                // credentials are kept unchanged.
                                configBean.setGwIotName(bean.getIotDeviceName());
                                configBean.setGwIotProductKey(bean.getIotProductKey());
                                configBean.setGwIotSecret(bean.getIotDeviceSecret());
                                pref.putIotConfigBean(configBean);//保存网关参数
                            }
                            // The builder configuration first makes sure a house and zone exist
                            // and binds the gateway on the server. Otherwise it only starts
                            // IotService before moving on.
                            if (SameConfig.IS_BUILD) {
                                if (isOpenAc) {//打开并进行配网
                                    if (houseId > 0) {
                                        List<ZoneBean> zones = new LocalRepository().getZoneList(houseId);
                                        // The first zone serves as the default room that the
                                        // gateway is bound to.
                                        if (zones != null && zones.size() > 0) {//添加过家才走网关配网(默认房间添加网关绑定)
                                            ZoneBean zoneBean = zones.get(0);
                                            if (GatewayBindData.isSubGateway) {//已绑定过子网关
                                                hideLoading();
                                                openActivity(AddGatewayGuideActivity.class);//跳转到设备配网流程
                                            } else {//未绑定过子网关
                                                // Loading stays shown here; bindGateway hides it
                                                // when its request ends.
                                                bindGateway(zoneBean.getZoneUid());//网关绑定至默认房间
                                            }
                                        } else {
                                            //house 存在，但无 zone
                                            delHouse();//删除当前家
                                        }
                                    } else {
                                        //添加默认house(我的家)
                                        addHouseForBuilder();
                                    }
                                } else {//当前界面负责进行配网,直接返回
                                    hideLoading();
                                    result.postValue(true);
                                }
                            } else {
                                startService(IotService.class);//开启service
                                hideLoading();
                                if (isOpenAc) {
                                    openActivity(AddGatewayGuideActivity.class);//跳转到设备配网流程
                                } else {
                                    result.postValue(true);
                                }
                            }
                        } else {
                            hideLoading();
                            showToast("网关不存在");
                        }
                    }

                    @Override
                    public void onFail(String errCode, String errMsg) {
                        // Because && binds tighter than ||, the rejection applies to code "054",
                        // or to any non-empty message that contains "udid". Either case posts
                        // false so the caller can treat the scan as something other than a
                        // gateway.
                        if ("054".equals(errCode) ||
                                !TextUtils.isEmpty(errMsg) && errMsg.contains("udid")) {
                            hideLoading();
                            result.postValue(false);
                        } else {
                            hideLoading();
                            showToast(errMsg);
                        }
                    }
                });
        return result;
    }

    /**
     * Deletes the current house on the server, then clears the local default-house config and
     * creates a fresh house. It never shows loading itself and relies on the caller's indicator.
     * On failure it shows a toast and hides loading.
     */
    public void delHouse() {
        ObserverCallback callback = httpModel
                .deleteUserHouse(pref.getAppUserId(), pref.getHouseId())
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        deleteDefaultHouseConfig();
                        addHouseForBuilder();
                    }

                    @Override
                    public void onFail(String errCode, String errMsg) {
                        showToast(errMsg);
                        hideLoading();
                    }
                });
        // subscribeWith returns the observer, so it can be registered with httpModel.
        httpModel.addCallback(callback);
    }

    /**
     * Creates a house on the server with a single zone. On success it stores the house as the
     * default and current house, replaces its floors and zones locally, and binds the gateway to
     * the first returned zone.
     */
    public void addHouseForBuilder() {
        List<String> zones = new ArrayList<>();
        zones.add("客厅");
        httpModel
                .addHouse("我的家", "", "", "", zones)
                .compose(RxUtils.io2main())
                .subscribe(new ObserverCallback<BaseResponse<HouseInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<HouseInfo> response) {
                        LocalRepository localRepository = new LocalRepository();
                        HouseInfo info = response.getData();
                        HouseBean bean = info.getAppUserHouse();
                        bean.setDefaultFlag(1);
                        long houseId = bean.getHouseId();
                        localRepository.addHouse(bean);
                        // This must run before bindGateway, which reads the house id from prefs
                        // rather than taking it as an argument.
                        pref.putHouseId(houseId);
                        List<FloorBean> floorList = info.getFloorList();
                        // Deleting before adding means a repeated call leaves only the newly
                        // returned floors for this house id. The zones below are handled the same
                        // way.
                        localRepository.deleteFloorList(houseId);
                        localRepository.addFloorList(floorList);
                        List<ZoneBean> zoneList = info.getZoneList();
                        localRepository.deleteZoneList(houseId);
                        localRepository.addZoneList(zoneList);
                        bindGateway(zoneList.get(0).getZoneUid());
                    }

                    @Override
                    public void onFail(String errCode, String errMsg) {
                        hideLoading();
                        showToast(errMsg);
                    }
                });
    }

    /**
     * 创建网关绑定信息
     *
     * @param zoneUid zone
     */
    public void bindGateway(String zoneUid) {
        // Both the house id and the udid are read when the call starts. The udid comes from the
        // last checkGatewayBind success.
        long houseId = pref.getHouseId();
        String udid = GatewayBindData.udid;
        httpModel
                .bindGateway(houseId, "网关", udid, zoneUid)
                .compose(RxUtils.io2main())
                .subscribe(new ObserverCallback<BaseResponse<GatewayBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<GatewayBean> response) {
                        IotConfigBean configBean = pref.getIotConfigBean();
                        if (configBean == null) configBean = new IotConfigBean();
                        // The credentials returned by the bind replace the stored gateway
                        // credentials and are saved before IotService is started.
                        configBean.setGwIotName(response.getData().getIotDeviceName());
                        configBean.setGwIotProductKey(response.getData().getIotProductKey());
                        configBean.setGwIotSecret(response.getData().getIotDeviceSecret());
                        pref.putIotConfigBean(configBean);//保存网关参数
                        startService(IotService.class);
                        // The local gateway record uses the same house id, udid and zone that were
                        // sent to the server.
                        RealDeviceBean bean = DeviceCreator.createGatewayDevice(houseId, GatewayBindData.udid, "网关", zoneUid, 1, "");
                        localModel.addRealDevice(bean);

                        hideLoading();
                        // This is the end of the builder chain: loading is hidden and the guide
                        // screen opens only after the bind succeeds.
                        openActivity(AddGatewayGuideActivity.class);

                    }

                    @Override
                    public void onFail(String errCode, String errMsg) {
                        hideLoading();
                        showToast(errMsg);
                    }
                });

    }

    /**
     * Sends the house id and user name to the builder authorization endpoint, and reports the
     * outcome only through toasts.
     */
    public void builderAuthorize(long houseId, String userName) {
        showLoading();
        httpModel
                .builderAuthorize(houseId, userName)
                .compose(RxUtils.io2main())
                .subscribe(new ObserverCallback<BaseResponse<HouseUserBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<HouseUserBean> response) {
                        showToast("授权成功");
                        hideLoading();
                    }

                    @Override
                    public void onFail(String errCode, String errMsg) {
                        showToast("授权失败:" + errMsg);
                        hideLoading();
                    }
                });
    }

    /**
     * Sends the same request with an account value and handles the reply exactly as
     * builderAuthorize does.
     */
    public void builderAuthorizeNew(long houseId, String account) {
        showLoading();
        httpModel.builderAuthorize(houseId, account)
                .compose(RxUtils.io2main())
                .subscribe(new ObserverCallback<BaseResponse<HouseUserBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<HouseUserBean> response) {
                        showToast("授权成功");
                        hideLoading();
                    }

                    @Override
                    public void onFail(String errCode, String errMsg) {
                        showToast("授权失败:" + errMsg);
                        hideLoading();
                    }
                });
    }

    /**
     * 获取用户网关列表
     */
    public SingleLiveData<List<String>> getUserGatewayList() {
        // On success it posts the gateway uids in the order the server returned them. On failure
        // nothing is posted and only a toast is shown.
        SingleLiveData<List<String>> liveData = new SingleLiveData<>();
        showLoading();

        ObserverCallback callback = httpModel
                .findUserGateway()
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<List<GatewayBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<GatewayBean>> listBaseResponse) {
                        hideLoading();
                        List<GatewayBean> gateways = listBaseResponse.getData();
                        List<String> sns = new ArrayList<>();
                        for (GatewayBean g : gateways) {
                            sns.add(g.getGatewayUid());
                        }
                        liveData.postValue(sns);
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

    /**
     * Sends the raw scanned text to the server as a QR code to process.
     */
    public void addShareHouse(String result) {
        showLoading();
        ObserverCallback callback = httpModel
                .dealQrCode(result)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        hideLoading();
                        if (pref.getHouseId() <= 0) {
                            addShareHouse.call();
                        }
                        showToast("添加成功");
                    }

                    @Override
                    public void onFail(String errCode, String errMsg) {
                        hideLoading();
                        showToast(errMsg);
                    }
                });
        httpModel.addCallback(callback);
    }

    /**
     * Behaves the same as addShareHouse, including firing addShareHouse only when no current house
     * is selected.
     */
    public void addShareHouseNew(String result) {
        showLoading();
        ObserverCallback callback = httpModel.dealQrCode(result)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        hideLoading();
                        if (pref.getHouseId() <= 0) {
                            addShareHouse.call();
                        }
                        showToast("添加成功");
                    }

                    @Override
                    public void onFail(String errCode, String errMsg) {
                        hideLoading();
                        showToast(errMsg);
                    }
                });
        httpModel.addCallback(callback);
    }

    /**
     * 获取默认的家
     */
    public SingleLiveData<Boolean> getDefaultHouse() {
        // Posts true after dealDefaultHouse has returned with the received house info, and posts
        // false on failure, so observers always get one value.
        SingleLiveData<Boolean> liveData = new SingleLiveData<>();
        showLoading();
        ObserverCallback callback = httpModel
                .getDefaultHouse()
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<HouseInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<HouseInfo> houseInfoBaseResponse) {
                        hideLoading();
                        HouseInfo houseInfo = houseInfoBaseResponse.getData();
                        dealDefaultHouse(houseInfo, true);
                        liveData.postValue(true);
                    }

                    @Override
                    public void onFail(String errCode, String errMsg) {
                        hideLoading();
                        showToast(errMsg);
                        liveData.postValue(false);
                    }
                });
        httpModel.addCallback(callback);
        return liveData;
    }

    /**
     * 绑定
     */
    public void bindPad(String gatewayUid) {
        // Binds by gateway uid and signals success through bindPadLiveData.
        showLoading();
        httpModel
                .bindPad(gatewayUid)
                .compose(RxUtils.io2main())
                .subscribe(new ObserverCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        hideLoading();
                        showToast("绑定成功");
                        bindPadLiveData.call();
                    }

                    @Override
                    public void onFail(String errCode, String errMsg) {
                        hideLoading();
                        showToast(errMsg);
                    }
                });
    }

    /**
     * 设备登录
     */
    public void deviceLogin(String sn) {
        // Sends the serial number with the current house id. Loading is not shown, and both
        // outcomes are logged as well as shown in a toast.
        ObserverCallback callback = httpModel
                .deviceLogin(sn, pref.getHouseId())
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        ILogger.d(TAG, "deviceLogin: " + response);
                        showToast("已授权");
                    }

                    @Override
                    public void onFail(String errCode, String errMsg) {
                        ILogger.e(TAG, "deviceLogin: code: " + errCode + " ,errorMsg: " + errMsg);
                        showToast(errMsg);
                    }
                });
        httpModel.addCallback(callback);
    }
}
