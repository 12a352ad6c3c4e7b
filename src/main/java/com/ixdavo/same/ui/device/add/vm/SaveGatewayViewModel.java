/*
 * Drives the gateway binding flow as a chain of server calls that can be resumed, and also updates
 * and deletes gateway devices. addDevice stores the gateway bean and, unless SameConfig.IS_BUILD
 * is set, starts reBindGw. Each step method records its number in currentStep before sending its
 * request, so after a failure the screen can call reBindGw to retry from that step. A main gateway
 * (getMain() == 1) goes through bind, default house, device list and then house refresh, while any
 * other gateway skips from bind straight to the house refresh. Every request is subscribed through
 * RxUtils.io2main() and then passed to httpModel.addCallback.
 */
package com.ixdavo.same.ui.device.add.vm;

import android.app.Application;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.FloorBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.bean.db.HouseBean;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.bean.db.ZoneBean;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.IotManager;
import com.ixdavo.iot.bean.gwrepsonse.GwNetworkInfo;
import com.ixdavo.iot.bean.gwrepsonse.GwSetInfo;
import com.ixdavo.iot.constant.ErrorCode;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.same.R;
import com.ixdavo.same.SameConfig;
import com.ixdavo.same.bean.DeviceResponseBean;
import com.ixdavo.same.bean.GatewayBean;
import com.ixdavo.same.bean.HouseInfo;
import com.ixdavo.same.bean.IotConfigBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.service.IotService;
import com.ixdavo.same.ui.device.add.constant.GatewayBindData;
import com.ixdavo.utils.DeviceUtils;
import com.ixdavo.utils.RxUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Gateway variant of SaveViewModel, whose flow state lives in the public fields below and in the
 * static GatewayBindData, which the steps read between callbacks.
 */
public class SaveGatewayViewModel extends SaveViewModel {

    /**
     * Step numbers for currentStep are 1 for the bind, 2 for the default house, 3 for the device
     * list and 4 for the house refresh, and reBindGw switches on these values.
     */
    public static final int STEP_1 = 1;
    public static final int STEP_2 = 2;
    public static final int STEP_3 = 3;
    public static final int STEP_4 = 4;

    /**
     * Step that is running or last failed; it stays at STEP_1 until the bind request succeeds and
     * a later step starts, which is the condition isBindSuccess tests.
     */
    public int currentStep = STEP_1;

    /**
     * Gateway being bound, set by addDevice and read both by the bind request and by the getMain()
     * branch in its success callback.
     */
    public RealDeviceBean mGwRealDeviceBean;
    /**
     * Extra devices uploaded in step 3; this class only reads the field, and a null or empty list
     * makes step 3 skip the upload.
     */
    public List<RealDeviceBean> mSaveList;

    public SaveGatewayViewModel(Application application) {
        super(application);
    }

    /**
     * With SameConfig.IS_BUILD set, the gateway is stored locally and no request is sent.
     * Otherwise the network flag is checked first so that no request starts while offline, and
     * reBindGw then begins at whatever step currentStep holds, which is STEP_1 on a new instance.
     */
    @Override
    public void addDevice(RealDeviceBean realDeviceBean) {
        mGwRealDeviceBean = realDeviceBean;
        if (SameConfig.IS_BUILD) {
            builderBindGw();
            return;
        }
        if (!IotManager.isNetworkAvailable) {
            showToast(getApplication().getString(R.string.err_network));
            return;
        }
        reBindGw();
    }

    /**
     * True once the bind request has succeeded, because every later step sets currentStep above
     * STEP_1; builderBindGw resets it to STEP_1, so the local-only path reports false.
     */
    @Override
    public boolean isBindSuccess() {
        return currentStep != STEP_1;
    }

    /**
     * Local-only bind: writes the gateway and its devices to localModel, opens the completion
     * screen for a main gateway or the main screen for any other, then closes this screen.
     */
    private void builderBindGw() {
        currentStep = STEP_1;
        localModel.addRealDevice(mGwRealDeviceBean);
        localModel.addDeviceList(mGwRealDeviceBean.getDeviceList());
        if (mGwRealDeviceBean.getMain() == 1) {
            openActivity("com.ixdavo.ihome.ui.bind.BindGatewayCompleteActivity");
        } else {
            openActivity("com.ixdavo.ihome.ui.home.MainActivity");
        }
        showToast("添加成功");
        hideLoading();
        finish();
    }

    /**
     * 从当前步骤继续提交
     */
    public void reBindGw() {
        // The STEP_1 case shows loading inside userBindGw, so only the other cases call
        // showLoading here before re-running their step; a currentStep outside 1 to 4 does
        // nothing.
        switch (currentStep) {
            case STEP_1:
                userBindGw();
                break;
            case STEP_2:
                showLoading();
                getDefaultHouse();
                break;
            case STEP_3:
                showLoading();
                addDeviceList();
                break;
            case STEP_4:
                showLoading();
                refreshFloor();
                break;
        }
    }

    /**
     * 用户绑定网关
     */
    private void userBindGw() {
        // Reset so that a failure here leaves isBindSuccess false and a retry re-runs the bind.
        currentStep = STEP_1;
        long houseId = pref.getHouseId();
        String udid = GatewayBindData.udid;
        showLoading();
        // Sends the house id, gateway name, the udid from GatewayBindData, zone uid, extra JSON
        // and device list; the last argument is passed as null.
        ObserverCallback<BaseResponse<GatewayBean>> observerCallback = (ObserverCallback<BaseResponse<GatewayBean>>) httpModel
                .bindGateway(houseId, mGwRealDeviceBean.getDevName(), udid, mGwRealDeviceBean.getZoneUid(),
                        mGwRealDeviceBean.getExtraJson(), mGwRealDeviceBean.getDeviceList(), null)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<GatewayBean>>() {
                    @Override public void onSuccess(BaseResponse<GatewayBean> response) {
                        // For a main gateway the response carries the IoT name, product key and
                        // secret. They are merged into the stored IotConfigBean, or into a new one
                        // when none is stored, and saved before IotService is started, then the
                        // flow moves to step 2. Any other gateway goes straight to step 4.
                        if (mGwRealDeviceBean.getMain() == 1) {
                            IotConfigBean iotConfigBean = pref.getIotConfigBean();
                            if (iotConfigBean == null) {
                                iotConfigBean = new IotConfigBean();
                            }
                            iotConfigBean.setGwIotName(response.getData().getIotDeviceName());
                            iotConfigBean.setGwIotProductKey(response.getData().getIotProductKey());
                            iotConfigBean.setGwIotSecret(response.getData().getIotDeviceSecret());
                            pref.putIotConfigBean(iotConfigBean);
                            startService(IotService.class);
                            getDefaultHouse();
                        } else {
                            refreshFloor();
                        }
                    }

                    @Override public void onFail(String code, String errorMsg) {
                        hideLoading();
                        showToast(errorMsg);
                    }
                });
        httpModel.addCallback(observerCallback);
    }

    /**
     * 获取默认房屋
     */
    private void getDefaultHouse() {
        // Recorded first so that a failed lookup is retried by reBindGw at this step without
        // binding again.
        currentStep = STEP_2;
        ObserverCallback<BaseResponse<HouseInfo>> observerCallback = (ObserverCallback<BaseResponse<HouseInfo>>) httpModel.getDefaultHouse()
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<HouseInfo>>() {
                    @Override public void onSuccess(BaseResponse<HouseInfo> houseInfoBaseResponse) {
                        HouseInfo houseInfo = houseInfoBaseResponse.getData();
                        // dealDefaultHouse receives the data even when it is null. Only a non-null
                        // house continues to step 3; otherwise the flow stops with a toast and
                        // currentStep stays at STEP_2.
                        dealDefaultHouse(houseInfo, false);
                        if (houseInfo != null) {
                            addDeviceList();
                        } else {
                            hideLoading();
                            showToast("无默认房屋");
                        }
                    }

                    @Override public void onFail(String code, String errorMsg) {
                        hideLoading();
                        showToast("默认房屋获取失败，" + errorMsg);
                    }
                });
        httpModel.addCallback(observerCallback);
    }

    /**
     * 添加关联设备
     */
    private void addDeviceList() {
        // Recorded first so that a failed upload retries only the upload.
        currentStep = STEP_3;
        // With nothing to upload, a sub-gateway flow still refreshes the house in step 4, and any
        // other flow ends here.
        if (mSaveList == null || mSaveList.size() == 0) {
            if (GatewayBindData.isSubGateway) {
                refreshFloor();
            } else {
                addResult("添加成功");
            }
            return;
        }

        // Sorts mSaveList into three groups. RTUs form the first group. Other devices are grouped
        // by the bus uid in the GatewayDeviceInfo of their first DeviceBean. A device that has no
        // device list, no gateway info or an empty bus uid goes into otherList.
        List<RealDeviceBean> rtuList = new ArrayList<>();
        List<RealDeviceBean> otherList = new ArrayList<>();
        Map<String, List<RealDeviceBean>> otherMaps = new HashMap<>();
        for (RealDeviceBean realDeviceBean : mSaveList) {
            if (DeviceUtils.isRTU(realDeviceBean.getDevType())) {
                rtuList.add(realDeviceBean);
            } else {
                if (realDeviceBean.getDeviceList() != null && realDeviceBean.getDeviceList().size() > 0) {
                    GatewayDeviceInfo sdi = realDeviceBean.getDeviceList().get(0).getGatewayDeviceInfo();
                    if (sdi != null) {
                        String busUid = sdi.getBusUid();
                        if (!TextUtils.isEmpty(busUid)) {
                            List<RealDeviceBean> mountedList = otherMaps.get(busUid);
                            if (mountedList != null) {
                                mountedList.add(realDeviceBean);
                            } else {
                                mountedList = new ArrayList<>();
                                mountedList.add(realDeviceBean);
                                otherMaps.put(busUid, mountedList);
                            }
                            // continue skips the otherList add, so each device lands in exactly
                            // one of the collections.
                            continue;
                        }
                    }
                }
                otherList.add(realDeviceBean);
            }
        }
        // Builds the upload order: first the RTUs, each carrying as its mount list the bus group
        // whose key equals its first DeviceBean's devUid, then the groups that matched no RTU,
        // then otherList. For example R (an RTU whose first devUid is "a"), X (busUid "a"), Y
        // (busUid "b") and Z (no bus uid) give [R mounting X, Y, Z].
        List<RealDeviceBean> saveList = new ArrayList<>();
        for (RealDeviceBean rtu : rtuList) {
            // An RTU with a null or empty device list has no key to match and is left out of
            // saveList.
            if (rtu.getDeviceList() != null && rtu.getDeviceList().size() > 0) {
                DeviceBean deviceBean = rtu.getDeviceList().get(0);
                String key = deviceBean.getDevUid();
                if (otherMaps.containsKey(key)) {
                    List<RealDeviceBean> otherList1 = otherMaps.get(key);
                    rtu.setMountList(otherList1);
                    // Removing the matched group keeps it from also being added at the top level
                    // below.
                    otherMaps.remove(key);
                }
                saveList.add(rtu);
            }
        }
        if (!otherMaps.isEmpty()) {
            // Unmatched groups are appended in HashMap iteration order, which need not follow the
            // order of mSaveList.
            for (List<RealDeviceBean> dtuList : otherMaps.values()) {
                saveList.addAll(dtuList);
            }
        }
        if (otherList.size() > 0) {
            saveList.addAll(otherList);
        }
        ObserverCallback<BaseResponse<List<DeviceResponseBean>>> observerCallback = (ObserverCallback<BaseResponse<List<DeviceResponseBean>>>) httpModel
                .addDeviceList(saveList)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<List<DeviceResponseBean>>>() {
                    @Override public void onSuccess(BaseResponse<List<DeviceResponseBean>> response) {
                        // Each returned entry is written to localModel as a real device plus its
                        // device list before the flow continues.
                        List<DeviceResponseBean> list = response.getData();
                        for (DeviceResponseBean deviceResponseBean : list) {
                            localModel.addRealDevice(deviceResponseBean.getRealDevice());
                            localModel.addDeviceList(deviceResponseBean.getDeviceList());
                        }
                        // As in the empty case, a sub-gateway flow goes on to refresh the house
                        // and any other flow ends here.
                        if (GatewayBindData.isSubGateway) {
                            refreshFloor();
                        } else {
                            addResult("添加成功");
                        }
                    }

                    @Override public void onFail(String code, String errorMsg) {
                        hideLoading();
                        showToast("网关设备添加失败，" + errorMsg);
                    }
                });
        httpModel.addCallback(observerCallback);
    }

    /**
     * 刷新分层分区数据
     */
    public void refreshFloor() {
        // Public so the screen can call it directly. It is also step 4, reached right after the
        // bind of a non-main gateway or after step 3 in a sub-gateway flow.
        currentStep = STEP_4;
        // The house id is read once, so the same id drives both the request and the local deletes.
        long houseId = pref.getHouseId();
        ObserverCallback<BaseResponse<HouseInfo>> observerCallback = (ObserverCallback<BaseResponse<HouseInfo>>) httpModel
                .getHouse(houseId)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<HouseInfo>>() {
                    @Override public void onSuccess(BaseResponse<HouseInfo> houseInfoBaseResponse) {
                        HouseInfo houseInfo = houseInfoBaseResponse.getData();
                        if (houseInfo == null) {
                            hideLoading();
                            showToast("暂无房屋信息");
                        } else {
                            HouseBean houseBean = houseInfo.getAppUserHouse();
                            List<FloorBean> floorBeanList = houseInfo.getFloorList();
                            List<ZoneBean> zoneBeanList = houseInfo.getZoneList();
                            // Floors and zones of this house are deleted before the fresh lists
                            // are inserted, so entries missing from the response do not remain
                            // locally; the house row is added without a prior delete.
                            localModel.deleteFloorList(houseId);
                            localModel.deleteZoneList(houseId);
                            localModel.addHouse(houseBean);
                            localModel.addFloorList(floorBeanList);
                            localModel.addZoneList(zoneBeanList);
                            addResult("添加成功");
                        }
                    }

                    @Override public void onFail(String code, String errorMsg) {
                        hideLoading();
                        showToast("房屋信息获取失败，" + errorMsg);
                    }
                });
        httpModel.addCallback(observerCallback);
    }

    /**
     * Shared success ending: opens the main screen, shows s as a toast, hides loading and closes
     * this screen.
     */
    private void addResult(String s) {
        openActivity("com.ixdavo.ihome.ui.home.MainActivity");
        showToast(s);
        hideLoading();
        finish();
    }

    /**
     * With SameConfig.IS_BUILD set, the change is stored locally only. Otherwise localModel is
     * written after the server accepts the change, using the bean that was sent rather than the
     * response data.
     */
    @Override public void updateDevice(RealDeviceBean realDeviceBean) {
        if (SameConfig.IS_BUILD) {
            hideLoading();
            localModel.addRealDevice(realDeviceBean);
            localModel.addDeviceList(realDeviceBean.getDeviceList());
            finish();
            return;
        }
        ObserverCallback<BaseResponse<DeviceResponseBean>> observerCallback = (ObserverCallback<BaseResponse<DeviceResponseBean>>) httpModel
                .updateRealDevice(realDeviceBean)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<DeviceResponseBean>>() {
                    @Override public void onSuccess(BaseResponse<DeviceResponseBean> response) {
                        hideLoading();
                        localModel.addRealDevice(realDeviceBean);
                        localModel.addDeviceList(realDeviceBean.getDeviceList());
                        showToast("修改成功");
                        finish();
                    }

                    @Override public void onFail(String code, String errorMsg) {
                        hideLoading();
                        showToast(errorMsg);
                    }
                });
        httpModel.addCallback(observerCallback);
    }

    /**
     * Only gateway device types are handled, and any other type does nothing. A main gateway
     * (getMain() == 1) goes through delGateway and any other through delSubGateway.
     */
    @Override public void deleteDevice(RealDeviceBean realDeviceBean) {
        if (DeviceUtils.isGateway(realDeviceBean.getDevType())) {
            if (realDeviceBean.getMain() == 1) {
                delGateway(realDeviceBean);
            } else {
                delSubGateway(realDeviceBean);
            }
        }
    }

    /**
     * Shows loading, then for a main gateway asks IotHelper to delete all devices and unbinds on
     * the server only after that succeeds. An IoT error stops the deletion with the message from
     * ErrorCode.errorCodeMsg.
     */
    private void delGateway(final RealDeviceBean realDeviceBean) {
        showLoading();
        if (realDeviceBean.getMain() == 1) {
            IotHelper.getInstance().delDevAll(this, new ICallback() {
                @Override public void onSuccess(JSONObject successObject) {
                    unbind(realDeviceBean);
                }

                @Override public void onError(JSONObject errorObject, String msgSrc, int errorCode) {
                    hideLoading();
                    showToast(ErrorCode.errorCodeMsg(errorCode));
                }
            });
        } else {
            unbind(realDeviceBean);
        }
    }

    /**
     * Unbinds the gateway by ieeeAddr on the server. Success and failure run the same cleanup, so
     * local data is removed even when the server call fails.
     */
    public void unbind(final RealDeviceBean realDeviceBean) {
        ObserverCallback<BaseResponse> observerCallback = (ObserverCallback<BaseResponse>) httpModel.unbindGateway(realDeviceBean.getIeeeAddr())
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse>() {
                    @Override public void onSuccess(BaseResponse response) {
                        hideLoading();
                        // getMain() == 0 removes only this gateway and its devices in the current
                        // house; any other value wipes all local gateway data through restartIot.
                        if (realDeviceBean.getMain() == 0) {
                            localModel.deleteRealDevice(realDeviceBean);
                            localModel.deleteDeviceListForUdid(pref.getHouseId(), realDeviceBean.getIeeeAddr());
                            deleteFinish();
                        } else {
                            restartIot();
                        }
                    }

                    @Override public void onFail(String code, String errorMsg) {
                        hideLoading();
                        if (realDeviceBean.getMain() == 0) {
                            localModel.deleteRealDevice(realDeviceBean);
                            localModel.deleteDeviceListForUdid(pref.getHouseId(), realDeviceBean.getIeeeAddr());
                            deleteFinish();
                        } else {
                            restartIot();
                        }
                    }
                });
        httpModel.addCallback(observerCallback);
    }

    /**
     * Sends the gateway a one-element JSON array through IotHelper: a "GATEWAY" GwSetInfo wrapping
     * the ieeeAddr with "delete". The server unbind runs only when that call succeeds.
     */
    public void delSubGateway(final RealDeviceBean realDeviceBean) {
        showLoading();
        GwNetworkInfo gwNetworkInfo = new GwNetworkInfo(realDeviceBean.getIeeeAddr(), "delete");
        GwSetInfo gwSetInfo = new GwSetInfo<>("GATEWAY", gwNetworkInfo);
        JSONArray jsonArray = new JSONArray();
        jsonArray.add(gwSetInfo);
        IotHelper.getInstance().setGwNetwork(this, jsonArray, new ICallback() {
            @Override public void onSuccess(JSONObject successObject) {
                unbind(realDeviceBean);
            }

            @Override public void onError(JSONObject errorObject, String msgSrc, int errorCode) {
                hideLoading();
                showToast("添加失败");
            }
        });
    }

    /**
     * Clears the gateway IoT config and all local real devices, devices, scenes and linkages, then
     * starts IotService, so the service is started only after the stored config has been cleared.
     */
    private void restartIot() {
        clearGwIotConfig();
        localModel.deleteAllRealDevice();
        localModel.deleteAllDevice();
        localModel.deleteAllScene();
        localModel.deleteAllLinkage();
        startService(IotService.class);
        deleteFinish();
    }

    /**
     * Shared ending of every delete path: opens the main screen, shows a success toast, hides
     * loading and closes this screen.
     */
    private void deleteFinish() {
        openActivity("com.ixdavo.ihome.ui.home.MainActivity");
        showToast("删除成功");
        hideLoading();
        finish();
    }
}
