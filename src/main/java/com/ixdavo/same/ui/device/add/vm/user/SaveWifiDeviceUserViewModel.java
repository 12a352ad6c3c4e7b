/*
 * Binds a gateway through the server, then refreshes house data before returning to the main
 * screen. bind sends the house id from preferences, the udid held in GatewayBindData and the
 * gateway's name, zone, extra JSON and child devices. On success, a gateway whose getMain is 1 has
 * its IoT credentials stored and IotService started before the default house is fetched, while any
 * other gateway triggers refreshFloor. addResult is the shared exit that navigates, toasts, hides
 * loading and finishes.
 */
package com.ixdavo.same.ui.device.add.vm.user;

import android.app.Application;

import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.db.FloorBean;
import com.ixdavo.bean.db.HouseBean;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.bean.db.ZoneBean;
import com.ixdavo.same.bean.GatewayBean;
import com.ixdavo.same.bean.HouseInfo;
import com.ixdavo.same.bean.IotConfigBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.service.IotService;
import com.ixdavo.same.ui.device.add.constant.GatewayBindData;
import com.ixdavo.same.ui.device.add.vm.SaveGatewayAbsViewModel;
import com.ixdavo.utils.RxUtils;

import java.util.List;

public class SaveWifiDeviceUserViewModel extends SaveGatewayAbsViewModel {

    public SaveWifiDeviceUserViewModel(Application application) {
        super(application);
    }

    @Override
    public void bind(RealDeviceBean gateway) {
        long houseId = pref.getHouseId();
        String udid = GatewayBindData.udid;
        showLoading();

        ObserverCallback observer = httpModel.bindGateway(houseId, gateway.getDevName(), udid, gateway.getZoneUid(), gateway.getExtraJson(), gateway.getDeviceList(), null)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<GatewayBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<GatewayBean> response) {
                        // For a main gateway, the three credentials returned by the server are set
                        // on the stored IotConfigBean, or on a new one when none is stored, so
                        // other fields already in it are kept.
                        if (gateway.getMain() == 1) {
                            IotConfigBean iotConfigBean = pref.getIotConfigBean();
                            if (iotConfigBean == null) {
                                iotConfigBean = new IotConfigBean();
                            }
                            iotConfigBean.setGwIotName(response.getData().getIotDeviceName());
                            iotConfigBean.setGwIotProductKey(response.getData().getIotProductKey());
                            iotConfigBean.setGwIotSecret(response.getData().getIotDeviceSecret());
                            pref.putIotConfigBean(iotConfigBean);
                            // Starting IotService after putIotConfigBean means the new credentials
                            // are already in preferences when the service starts.
                            startService(IotService.class);

                            // getDefaultHouse is chained here, so the loading indicator shown in
                            // bind stays up until addResult runs at the end of that second
                            // request.
                            getDefaultHouse();
                        } else {
                            refreshFloor();
                        }
                    }

                    @Override
                    public void onFail(String code, String errorMsg) {
                        // A bind failure also goes through addResult, so the screen still switches
                        // to the main screen, with the error message as the toast.
                        addResult(errorMsg);
                    }
                });

        httpModel.addCallback(observer);
    }

    /**
     * 获取默认房屋信息
     */
    private void getDefaultHouse() {
        ObserverCallback observer = httpModel.getDefaultHouse()
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<HouseInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<HouseInfo> listBaseResponse) {
                        HouseInfo houseInfo = listBaseResponse.getData();
                        dealDefaultHouse(houseInfo, false);
                        addResult("添加成功");
                    }

                    @Override
                    public void onFail(String code, String errorMsg) {
                        addResult(errorMsg);
                    }
                });
        httpModel.addCallback(observer);
    }

    /**
     * 刷新房屋信息
     */
    public void refreshFloor() {
        long houseId = pref.getHouseId();
        ObserverCallback observer = httpModel.getHouse(houseId)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<HouseInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<HouseInfo> listBaseResponse) {
                        HouseInfo response = listBaseResponse.getData();
                        if (response == null) {
                            showToast("暂无房屋信息");
                        } else {
                            HouseBean houseBean = response.getAppUserHouse();
                            List<FloorBean> floorList = response.getFloorList();
                            List<ZoneBean> zoneList = response.getZoneList();
                            // Floors and zones of this house are deleted before the new lists are
                            // added, so entries the server no longer returns do not stay in local
                            // storage.
                            localModel.deleteFloorList(houseId);
                            localModel.deleteZoneList(houseId);
                            localModel.addHouse(houseBean);
                            localModel.addFloorList(floorList);
                            localModel.addZoneList(zoneList);
                        }
                        // addResult runs in both branches, so an empty house response still ends
                        // on the main screen with the success message.
                        addResult("添加成功");
                    }

                    @Override
                    public void onFail(String code, String errorMsg) {
                        // On failure only the toast and hideLoading run; the screen is neither
                        // finished nor switched to the main screen.
                        showToast(errorMsg);
                        hideLoading();
                    }
                });

        httpModel.addCallback(observer);
    }

    /**
     * Shared end of bind, reached when either follow-up request succeeds and when the bind or
     * default-house request fails; finish comes last, after navigation and the toast.
     */
    private void addResult(String message) {
        openActivity("com.ixdavo.ihome.ui.home.MainActivity");
        showToast(message);
        hideLoading();
        finish();
    }
}
