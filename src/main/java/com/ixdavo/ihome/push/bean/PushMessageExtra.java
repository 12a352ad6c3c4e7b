/*
 * Describes a push message's extras: an integer msgType picks one of six kinds, which the
 * is-checks test and getMessage labels, and alarm messages also carry a PushAlarmBean.
 * getAlarmList reads the device list from the alarm payload, and getAlarmDevice looks up the
 * alarmed device among the current house's devices, which it loads from the local repository on
 * every call.
 */
package com.ixdavo.ihome.push.bean;

import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.repository.LocalRepository;
import com.norlelin.AppPref_;

import java.util.List;

public class PushMessageExtra {
    public static final int TYPE_ALARM = 0;         // 报警
    public static final int TYPE_LOGOUT = 1;        // 登录被挤
    public static final int TYPE_FIND_PHONE = 2;    // 查找手机
    public static final int TYPE_DELETE_DEFAULT_HOUSE = 3;  //刪除默認房屋
    public static final int TYPE_HOUSE_INVITE = 4;  // 房屋邀请
    public static final int TYPE_APP_IOT_MSG = 99;  //app iot消息
    /**
     * The value -1 matches no TYPE_ constant, so until a type is set every is-check returns false
     * and getMessage returns an empty string.
     */
    private int msgType = -1;
    private PushAlarmBean alarmMsg;

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public PushAlarmBean getAlarmMsg() {
        return alarmMsg;
    }

    public void setAlarmMsg(PushAlarmBean alarmMsg) {
        this.alarmMsg = alarmMsg;
    }

    public boolean isAlarm() {
        return msgType == TYPE_ALARM;
    }

    public boolean isLogout() {
        return msgType == TYPE_LOGOUT;
    }

    public boolean isFindPhone() {
        return msgType == TYPE_FIND_PHONE;
    }

    public boolean isDelDefaultHouse(){
        return msgType == TYPE_DELETE_DEFAULT_HOUSE;
    }

    public boolean isHouseInvited(){
        return msgType == TYPE_HOUSE_INVITE;
    }

    public boolean isAppIotMsg(){
        return msgType == TYPE_APP_IOT_MSG;
    }

    public String getMessage() {
        switch (msgType) {
            case TYPE_ALARM:
                return "设备报警";
            case TYPE_LOGOUT:
                return "账号被迫下线";
            case TYPE_FIND_PHONE:
                return "查找手机";
            case TYPE_DELETE_DEFAULT_HOUSE:
                return "删除默认房屋";
            case TYPE_HOUSE_INVITE:
                return "房屋邀请";
            case TYPE_APP_IOT_MSG:
                return "IOT消息";
            default:
                return "";
        }
    }

    /**
     * 获取报警通知的列表
     *
     * @return 报警通知的设备列表
     */
    public List<PushAlarmBean.DevListBean> getAlarmList() {
        // The result is null when there is no alarm payload or when its data part is missing.
        if (alarmMsg == null) return null;

        PushAlarmBean.DataBean dataBean = alarmMsg.getData();
        if (dataBean != null) {
            return dataBean.getDevList();
        }

        return null;
    }

    /**
     * 根据设备号和通道号获取设备对象
     *
     * @param devNo 设备号
     * @param devCh 设备通道号
     * @return 设备对象
     */
    public DeviceBean getAlarmDevice(int devNo, int devCh) {
        // The alarm payload only gates the lookup; the match itself uses just devNo and devCh.
        if (alarmMsg == null) return null;

        // Loads the devices for the house id stored in app preferences, passing null and -1 for
        // the other filters.
        List<DeviceBean> deviceList = new LocalRepository().getDeviceListByZone(AppPref_.getInstance().getHouseId(), null, -1, -1);
        for (DeviceBean bean : deviceList) {
            GatewayDeviceInfo gatewayDeviceInfo = bean.getGatewayDeviceInfo();
            // A device without gateway info has no number or channel to compare, so it is skipped.
            if (gatewayDeviceInfo == null) continue;

            // The first device whose gateway number and channel both match is returned; for
            // example, devNo 3 and devCh 1 match only a gateway info with 3 and 1, and null is
            // returned when nothing matches.
            if (devNo == gatewayDeviceInfo.getDevNo() && devCh == gatewayDeviceInfo.getDevCh()) {
                return bean;
            }
        }

        return null;
    }
}
