/*
 * Shared view model for the app's screens. It holds the local, HTTP and Ys repositories and
 * exposes the user's role in the current house as three observable flags. It keeps the default
 * house, its floors and zones, and the gateway IoT config in step across the local store and
 * preferences. The role flags are refreshed from the stored house on each onResume. When
 * SameConfig.IS_BUILD is set, the role is forced to super admin and the gateway data wipe is
 * skipped. Logout clears local gateway data and opens the login screen whether the server logout
 * succeeds or fails.
 */
package com.ixdavo.same.ui.base;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;

import com.ixdavo.base.BaseApplication;
import com.ixdavo.base.BaseModel;
import com.ixdavo.base.BaseViewModel;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.db.HouseBean;
import com.ixdavo.database.GreenDao;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.SameConfig;
import com.ixdavo.same.bean.GatewayBean;
import com.ixdavo.same.bean.HouseInfo;
import com.ixdavo.same.bean.IotConfigBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.repository.HttpRepository;
import com.ixdavo.same.repository.YsRepository;
import com.ixdavo.same.service.IotService;
import com.ixdavo.same.utils.LoginHelper;
import com.ixdavo.utils.RxUtils;
import com.norlelin.AppPref_;

public class MBaseViewModel extends BaseViewModel {
    public ObservableBoolean isSupperManager = new ObservableBoolean(false);
    public ObservableBoolean isManager = new ObservableBoolean(false);
    public ObservableBoolean isNormalMember = new ObservableBoolean(false);
    public LocalRepository localModel = new LocalRepository();
    public HttpRepository httpModel = new HttpRepository();
    public YsRepository ysModel = new YsRepository();
    protected AppPref_ pref = AppPref_.getInstance();

    public MBaseViewModel(Application application) {
        super(application);
    }

    @Override
    public BaseModel[] getModels() {
        // ysModel is left out of the returned array.
        return new BaseModel[]{localModel, httpModel};
    }

    @Override
    public void onResume() {
        super.onResume();
        initUserRight();
    }

    /**
     * 退出登录的统一提交
     */
    public void logoutRequest() {
        showLoading();
        ObserverCallback<BaseResponse> observerCallback = httpModel.logout(pref.getToken())
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse bean) {
                        // Success and failure both end in a local logout, so the user is signed
                        // out even when the server call fails.
                        hideLoading();
                        logout();
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        hideLoading();
                        logout();
                    }
                });

        httpModel.addCallback(observerCallback);
    }

    /**
     * 退出登录
     */
    public void logout() {
        // Device data is cleared before the login screen opens; under IS_BUILD, deleteAllGwData
        // returns without deleting anything.
        deleteAllGwData();
        LoginHelper.openLoginActivity(BaseApplication.getInstance(), true);
    }

    /**
     * 初始化用户权限 当已经选择默认家庭时默认获取该家庭的角色
     */
    public void initUserRight() {
        if (SameConfig.IS_BUILD) {
            isSupperManager.set(true);
        } else {
            // Without an initialised database the house cannot be read, so the flags keep their
            // previous values.
            if (!GreenDao.getInstance().isInit()) return;
            HouseBean houseBean = localModel.getHouse(pref.getHouseId());
            // If no house is stored for the saved id, the flags stay unchanged.
            if (houseBean != null) {
                updateUserRight(houseBean.getRoleType());
            }
        }
    }

    /**
     * 修改某个家庭在本地的用户角色信息并更新当前权限
     *
     * @param houseId 需要更新房屋的id
     * @param roleType 更新的角色
     */
    public void updateUserRight(long houseId, int roleType) {
        if (SameConfig.IS_BUILD) {
            isSupperManager.set(true);
        } else {
            // If getHouse yields null, the NullPointerException from setRoleType is caught here
            // and printed, and the flags are not updated.
            try {
                HouseBean houseBean = localModel.getHouse(houseId);
                houseBean.setRoleType(roleType);
                localModel.addHouse(houseBean);
                updateUserRight(roleType);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 更新当前权限
     *
     * @param roleType 用户角色类型 1=超级管理员 2为普通管理员 3为普通用户
     */
    public void updateUserRight(int roleType) {
        // Role 1 sets only isSupperManager, role 2 only isManager and role 3 only isNormalMember;
        // any other value clears all three.
        isSupperManager.set(roleType == 1);
        isManager.set(roleType == 2);
        isNormalMember.set(roleType == 3);
    }

    /**
     * 本地是否有区域
     *
     * @return true 有
     */
    public boolean hasZone() {
        return localModel.getZoneList(pref.getHouseId()).size() > 0;
    }

    /**
     * 是否绑定了网关
     *
     * @return true 绑定了
     */
    public boolean hasGateway() {
        IotConfigBean iotConfigBean = pref.getIotConfigBean();
        return iotConfigBean != null && iotConfigBean.hasGateway();
    }

    /**
     * Reuses the stored config or starts a new one. It copies the gateway's IoT name, product key
     * and secret into it, or clears the gateway part when gatewayInfo is null, and then saves it.
     * IotService is started only when isStart is true, and only after the save.
     */
    public void updateIotConfig(GatewayBean gatewayInfo, boolean isStart) {
        IotConfigBean iotConfigBean = pref.getIotConfigBean();
        if (iotConfigBean == null) iotConfigBean = new IotConfigBean();
        if (gatewayInfo != null) {
            iotConfigBean.setGwIotName(gatewayInfo.getIotDeviceName());
            iotConfigBean.setGwIotProductKey(gatewayInfo.getIotProductKey());
            iotConfigBean.setGwIotSecret(gatewayInfo.getIotDeviceSecret());
        } else {
            iotConfigBean.clearGateway();
        }
        pref.putIotConfigBean(iotConfigBean);
        if (isStart) startService(IotService.class);
    }

    /**
     * 清除默认家庭数据
     */
    public void deleteDefaultHouseConfig() {
        // deleteHouse reads the saved house id, so it must run before removeHouseId erases that
        // id.
        clearGwIotConfig();
        localModel.deleteHouse(pref.getHouseId());
        pref.removeHouseId();
    }

    public void clearGwIotConfig() {
        IotConfigBean iotConfigBean = pref.getIotConfigBean();
        // When no config is stored, the null value is passed straight to putIotConfigBean.
        if (iotConfigBean != null) iotConfigBean.clearGateway();
        pref.putIotConfigBean(iotConfigBean);
    }

    /**
     * 配置默认家庭
     *
     * @param defaultHouseInfo 家庭信息
     * @param isStartService   是否启动IoT服务
     * @return house_id
     */
    public long dealDefaultHouse(HouseInfo defaultHouseInfo, boolean isStartService) {
        // A null house info clears the saved id and the gateway config and returns 0. Otherwise
        // the house id becomes the default and is returned.
        if (defaultHouseInfo != null) {
            long houseId = defaultHouseInfo.getAppUserHouse().getHouseId();
            GatewayBean gatewayBean = defaultHouseInfo.getGatewayIotInfo();

            pref.putHouseId(houseId);
            // Old floors and zones are deleted before the new lists are added, so entries that are
            // no longer on the server do not linger locally.
            localModel.deleteFloorList(houseId);
            localModel.deleteZoneList(houseId);

            localModel.addHouse(defaultHouseInfo.getAppUserHouse());
            localModel.addFloorList(defaultHouseInfo.getFloorList());
            localModel.addZoneList(defaultHouseInfo.getZoneList());

            // A null gateway in the house info clears the stored gateway config instead of keeping
            // the previous one.
            updateIotConfig(gatewayBean, isStartService);
            return houseId;
        } else {
            pref.removeHouseId();
            updateIotConfig(null, isStartService);
            return 0L;
        }
    }

    /**
     * 清除所有网关对应的数据
     */
    public void deleteAllGwData() {
        if (SameConfig.IS_BUILD) return;
        localModel.deleteAllRealDevice();
        localModel.deleteAllDevice();
        localModel.deleteAllScene();
        localModel.deleteAllLinkage();
    }

    public void checkRequestDeviceRecord(String code, String msg) {
        // A record counts as missing when the code is 057 or 059 (ignoring case) or the message
        // contains 不存在. Only in IS_BUILD mode is the hint to sync data to the server appended;
        // otherwise the message is shown as is.
        boolean isNoRecord = "057".equalsIgnoreCase(code) || "059".equalsIgnoreCase(code) || (!TextUtils.isEmpty(msg) && msg.contains("不存在"));
        if (isNoRecord && SameConfig.IS_BUILD) {
            showToast(msg + "请先同步数据至服务器");
        } else {
            showToast(msg);
        }
    }
}
