/*
 * Pulls the data a session needs after login and caches it: user info first, then the default
 * house with its floors and zones. The chain is pullBasic, then pullUserInfo, which triggers
 * changePushId and pullHouse, and it ends in the subclass hooks pullComplete or pullFail. When
 * SameConfig.IS_BUILD is set, device categories are fetched alongside, and the house step may add
 * the gateway and keep zones already in the local database. Results go to pref and localModel.
 */
package com.ixdavo.same.ui.login.vm;

import android.app.Application;

import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.bean.db.ZoneBean;
import com.ixdavo.same.SameConfig;
import com.ixdavo.same.bean.DeviceCategoryBean;
import com.ixdavo.same.bean.GatewayBean;
import com.ixdavo.same.bean.HouseInfo;
import com.ixdavo.same.bean.IotConfigBean;
import com.ixdavo.same.bean.UserBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.same.ui.device.add.constant.GatewayBindData;
import com.ixdavo.same.utils.DeviceCreator;
import com.ixdavo.utils.RxUtils;

import io.reactivex.Observable;

import java.util.List;

/**
 * 拉取基础数据，房屋列表等
 */
public abstract class PullViewModel extends MBaseViewModel {

    public PullViewModel(Application application) {
        super(application);
    }

    /**
     * With IS_BUILD, two requests start side by side; only the user-info chain leads to
     * pullComplete or pullFail, and the category pull does not gate completion.
     */
    public void pullBasic() {
        pullUserInfo();
        //若是内部app，则拉取设备种类
        if (SameConfig.IS_BUILD) {
            pullRealDeviceCategory();
        }
    }

    /**
     * Stores the category list in pref and hides loading on either outcome, with no call to the
     * pull hooks.
     */
    private void pullRealDeviceCategory() {
        httpModel.deviceTypeList()
                .compose(RxUtils.io2main())
                .subscribe(new ObserverCallback<BaseResponse<List<DeviceCategoryBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<DeviceCategoryBean>> listBaseResponse) {
                        pref.putRealDeviceCategoryList(listBaseResponse.getData());
                        hideLoading();
                    }

                    @Override
                    public void onFail(String code, String errorMsg) {
                        showToast(errorMsg);
                        hideLoading();
                    }
                });
    }

    private void pullUserInfo() {
        // pullHouse runs only when this request succeeds and returns non-null data.
        ObserverCallback<BaseResponse<UserBean>> callback = httpModel.getAppUserInfo().compose(RxUtils.io2io()).subscribeWith(new ObserverCallback<BaseResponse<UserBean>>() {
            @Override
            public void onSuccess(BaseResponse<UserBean> userBeanBaseResponse) {
                UserBean userBean = userBeanBaseResponse.getData();
                // The data is written to pref before the null check, so a null result is stored as
                // well, and pullFail then gets an empty message.
                pref.putUserBean(userBean);
                if (userBean == null) {
                    pullFail("");
                    return;
                }
                // Also caches the app user id and copies the IOT device name, product key and
                // secret into an IotConfigBean in pref.
                pref.putAppUserId(userBean.getAppUserId());
                pref.putUserBean(userBean);
                // The push-id update runs on its own; its result does not affect the rest of the
                // chain.
                changePushId();
                //缓存用户IOT相关信息
                IotConfigBean iotConfigBean = new IotConfigBean();
                iotConfigBean.setDevIotName(userBean.getIotDeviceName());
                iotConfigBean.setDevIotProductKey(userBean.getIotProductKey());
                iotConfigBean.setDevIotSecret(userBean.getIotDeviceSecret());
                pref.putIotConfigBean(iotConfigBean);

                //拉取房屋信息
                pullHouse();
            }

            @Override
            public void onFail(String code, String errorMsg) {
                pullFail(errorMsg);
            }
        });
        httpModel.addCallback(callback);
    }


    /**
     * 拉取用户默认House及所属楼层，区域等
     */
    private void pullHouse() {
        Observable<BaseResponse<HouseInfo>> observable;
        // IS_BUILD selects the builder house request; otherwise the default house is requested.
        if (SameConfig.IS_BUILD) {
            //内部
            observable = httpModel.getBuilderHouse();
        } else {
            //三方
            observable = httpModel.getDefaultHouse();
        }
        observable.compose(RxUtils.io2main()).subscribe(new ObserverCallback<BaseResponse<HouseInfo>>() {
            @Override
            public void onSuccess(BaseResponse<HouseInfo> houseInfoBaseResponse) {
                HouseInfo houseInfo = houseInfoBaseResponse.getData();
                if (houseInfo != null) {
                    long houseId = houseInfo.getAppUserHouse().getHouseId();
                    GatewayBean gatewayBean = houseInfo.getGatewayIotInfo();
                    //缓存默认houseId
                    pref.putHouseId(houseId);
                    // sync decides whether local floors and zones are replaced by the server's. It
                    // stays true outside IS_BUILD. Inside IS_BUILD it is true only when the local
                    // zone list is null or empty, so with three local zones it becomes false and
                    // the server lists are ignored.
                    boolean sync = true;
                    //内部App得处理拆分逻辑,拉成功
                    if (SameConfig.IS_BUILD) {
                        //内部的需要先查询数据库区域列表
                        List<ZoneBean> zoneBeanList = localModel.getZoneList(houseId);
                        if (zoneBeanList != null) {
                            //区域为空，则表示需同步，拉房屋信息
                            sync = zoneBeanList.size() == 0;
                        } else {
                            sync = true;
                        }
                        //内部存储网关
                        //是否数据库存在该网关，若不存在，添加
                        if (gatewayBean != null && localModel.getMainGateway(houseId) == null) {
                            // Every "g_" in the IOT device name is removed, so "g_1234" becomes
                            // "1234". The result is also kept in the static GatewayBindData.udid.
                            String udid = gatewayBean.getIotDeviceName().replace("g_", "");
                            GatewayBindData.udid = udid;
                            // The gateway goes into the first zone, taken from the server list
                            // when syncing and from the local list otherwise, and stays empty when
                            // that list has none. The else branch only runs when the local list is
                            // non-null.
                            String zoneUid = "";
                            if (sync) {
                                //同步，则取服务器得房屋信息存储网关
                                List<ZoneBean> list = houseInfo.getZoneList();
                                if (list != null) {
                                    if (list.size() > 0) {
                                        zoneUid = list.get(0).getZoneUid();
                                    }
                                }
                            } else {
                                //不同步，则从本地取Zone信息存储网关
                                if (zoneBeanList.size() > 0) {
                                    zoneUid = zoneBeanList.get(0).getZoneUid();
                                }
                            }
                            RealDeviceBean gatewayDevice = DeviceCreator.createGatewayDevice(houseId, udid,
                                    "网关", zoneUid, 1, "");
                            localModel.addRealDevice(gatewayDevice);
                        }
                    }

                    // Floors and zones are deleted before the house, floors and zones are
                    // inserted, so a sync leaves no rows from an earlier copy.
                    if (sync) {
                        //如果为同步，则先删除该用户下全部房屋楼层
                        localModel.deleteFloorList(houseId);
                        //删除楼层用户下全部内部区域
                        localModel.deleteZoneList(houseId);
                        //存入house
                        localModel.addHouse(houseInfo.getAppUserHouse());
                        //存入楼层
                        localModel.addFloorList(houseInfo.getFloorList());
                        //存入内部区域
                        localModel.addZoneList(houseInfo.getZoneList());
                    }
                    //更新IOTConfig
                    updateIotConfig(gatewayBean, false);
                } else {
                    //houseInfo为空，移除默认houseId,移除IOTConfig
                    pref.removeHouseId();
                    // With no house, the cached house id is removed and the IOT config is updated
                    // with a null gateway.
                    updateIotConfig(null, false);
                }
                //登录完成
                pullComplete();
            }

            @Override
            public void onFail(String code, String errorMsg) {
                // The house id is cleared on every failure. Code "051" still counts as completion,
                // and the IOT config is not updated.
                pref.removeHouseId();
                //错误码为051时视为完成，其余为失败
                if (!code.equals("051")) {
                    pullFail(errorMsg);
                } else {
                    //登录完成
                    pullComplete();
                }

            }
        });
    }

    /**
     * Called only at the end of pullHouse, on success or on failure code "051".
     */
    public abstract void pullComplete();

    /**
     * Called when user info fails or is null, or when the house request fails with any code other
     * than "051".
     */
    public abstract void pullFail(String errorMsg);

    /**
     * Skipped in IS_BUILD. A missing push id is sent as an empty string, and both outcomes are
     * ignored.
     */
    public void changePushId() {
        if (SameConfig.IS_BUILD) return;
        //修改推送ID
        String pushId = pref.getAppPushId();
        if (pushId == null) {
            pushId = "";
        }
        ObserverCallback<BaseResponse<UserBean>> callback1 = httpModel.modifyPushInfo(pushId).compose(RxUtils.io2main()).subscribeWith(new ObserverCallback<BaseResponse<UserBean>>() {
            @Override
            public void onSuccess(BaseResponse<UserBean> userBeanBaseResponse) {

            }

            @Override
            public void onFail(String code, String errorMsg) {

            }
        });
        httpModel.addCallback(callback1);
    }

}
