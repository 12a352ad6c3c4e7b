/*
 * Declares the app's stored settings and session state as plain fields with no methods: usage,
 * agreement and remember-password flags, login credentials and tokens, the current user, house and
 * per-key user info, IoT and YS configuration, imported template devices, channels, floors,
 * linkages and scenes, plus Wi-Fi records and device categories.
 */
package com.ixdavo.same.storage;

import com.ixdavo.bean.db.FloorBean;
import com.ixdavo.bean.db.LinkageBean;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.bean.db.SceneBean;
import com.ixdavo.iot.bean.gwrepsonse.ChannelBean;
import com.ixdavo.same.bean.DeviceCategoryBean;
import com.ixdavo.same.bean.IotConfigBean;
import com.ixdavo.same.bean.UserBean;
import com.ixdavo.same.bean.UserInfo;
import com.ixdavo.same.bean.YSConfigBean;

import java.util.List;
import java.util.Map;

/**
 * 配置参数
 */
public class AppPref {

    private boolean isUseApp;

    private boolean isAgreement;

    private boolean isRememberPassword;

    private String username;

    private String password;

    private String token;

    private String refreshToken;

    private String tokenType;

    private String appUserId;

    private String appPushId;

    private UserBean userBean;

    private Map<String, UserInfo> userInfoMap;

    private long houseId;

    /**
     * Maps a string key to a long value for cleared low-electric alarms; only that key-to-long
     * shape is fixed here.
     */
    private Map<String, Long> clearLowElectricAlarmMap;
    private IotConfigBean iotConfigBean;

    private YSConfigBean ysConfigBean;

    private List<RealDeviceBean> templateRealList; // 所有导入的真实设备

    private Map<String, List<ChannelBean>> templateChannelMap; // K:devType, V:ChannelBean

    private List<FloorBean> templateFloorList; // 已导入的模板配置

    private List<LinkageBean> templateLinkageList; // 已导入的模板联动

    private List<SceneBean> templateSceneList; // 已导入的模板场景

    private List<String> wifiRecordList;

    private List<DeviceCategoryBean> realDeviceCategoryList;

}
