/*
 * Reads device state reports out of fastjson objects and turns them into display labels, on/off
 * flags and updated report JSON. A gateway response carries a "devList" array, and an entry
 * matches a device when its devNo equals roomNo and its devCh equals devId. getStateName,
 * isDevOpen and setOpen pick the report field to use from the device type, through DeviceUtils
 * checks. Otherwise they fall back to scanning fields in a fixed priority order, treating -1 as a
 * field the report does not carry. setOpen writes the changed report back into the DeviceBean as a
 * JSON string.
 */
package com.ixdavo.utils;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.iot.bean.gwrepsonse.DevReportListInfo;
import com.ixdavo.iot.bean.gwrepsonse.ReportAirQualityInfo;
import com.ixdavo.iot.bean.gwrepsonse.ReportBaseInfo;
import com.ixdavo.iot.bean.gwrepsonse.ReportInfo;

import java.util.ArrayList;
import java.util.List;

public class DeviceStateHelper {

    private static final String TAG = "DeviceStateHelper";

    /**
     * getState returns STATE_OFFLINE directly. Its other results, the literals 1 and 0, equal
     * STATE_ON and STATE_OFF.
     */
    public static final int STATE_OFF = 0;      //关
    public static final int STATE_ON = 1;       //开
    public static final int STATE_STOP = 2;     //停止
    public static final int STATE_OFFLINE = -1; //离线
    public static final int STATE_NONE = -2;    //没有状态

    /**
     * 整个对象转成DevReportListInfo，并打印用时
     */
    private static DevReportListInfo<ReportInfo> getReportInfoList3(JSONObject result) {
        long start = System.currentTimeMillis();
        // Round-trips the whole response through a JSON string to bind it to the generic
        // DevReportListInfo. The anonymous TypeReference subclass keeps the ReportInfo type
        // argument available at runtime. The parse time in milliseconds is printed.
        DevReportListInfo<ReportInfo> info = JSON.parseObject(result.toJSONString(), new TypeReference<DevReportListInfo<ReportInfo>>() {
        });
        System.out.println("解析ReportInfoList3用时：" + (System.currentTimeMillis() - start));
        return info;
    }

    /**
     * jsonArray转成JSONObject再转成bean对象，并打印用时
     */
    private static List<ReportBaseInfo> getReportInfoList2(JSONObject result) {
        long start = System.currentTimeMillis();
        List<ReportBaseInfo> reportInfoList = new ArrayList<>();
        // The result must contain a devList array, since size() is called on it directly. Each
        // entry is serialised and parsed on its own, then logged.
        JSONArray jsonArray = result.getJSONArray("devList");
        if (jsonArray.size() > 0) {
            for (int i = 0, size = jsonArray.size(); i < size; i++) {
                JSONObject jsonObject2 = jsonArray.getJSONObject(i);
                ReportBaseInfo reportInfo = JSONObject.parseObject(jsonObject2.toJSONString(), ReportBaseInfo.class);
                Log.i(TAG, "getReportInfoList: " + reportInfo.toString());
                reportInfoList.add(reportInfo);
            }
        }
        System.out.println("解析ReportInfoList2用时：" + (System.currentTimeMillis() - start));
        return reportInfoList;
    }

    /**
     * jsonArray转String再转成bean对象
     */
    public static List<ReportBaseInfo> getReportInfoList(JSONObject result) {
        //解析devList属性
        JSONArray jsonArray = result.getJSONArray("devList");
        // Binds the whole array in a single parse. A null result becomes an empty list, so callers
        // can iterate without a null check. devList must be present, because toJSONString is
        // called on it.
        List<ReportBaseInfo> reportInfoList = JSONObject.parseObject(jsonArray.toJSONString(), new TypeReference<List<ReportBaseInfo>>() {
        });
        return reportInfoList == null ? new ArrayList<ReportBaseInfo>() : reportInfoList;
    }

    /**
     * Returns the raw JSONObject of the first matching entry, not the bean, so callers keep any
     * fields that ReportBaseInfo does not map. Each entry is parsed only to read devNo and devCh.
     * Returns null when nothing matches.
     */
    public static JSONObject getReportJsonObject(JSONObject result, int roomNo, int devId) {
        JSONArray jsonArray = result.getJSONArray("devList");
        if (jsonArray.size() > 0) {
            for (int i = 0, size = jsonArray.size(); i < size; i++) {
                JSONObject jsonObject2 = jsonArray.getJSONObject(i);
                ReportBaseInfo reportInfo = JSONObject.parseObject(jsonObject2.toJSONString(), ReportBaseInfo.class);
                if (reportInfo != null && reportInfo.getDevNo() == roomNo && reportInfo.getDevCh() == devId) {
                    return jsonObject2;
                }
            }
        }
        return null;
    }

    /**
     * Collects every entry in the room whose channel appears in devIdList, keeping devList order.
     * Returns an empty list when nothing matches. devIdList must be non-null.
     */
    public static List<JSONObject> getReportJsonObjectList(JSONObject result, int roomNo, List<Integer> devIdList) {
        List<JSONObject> resultList = new ArrayList<>();
        JSONArray jsonArray = result.getJSONArray("devList");
        if (jsonArray.size() > 0) {
            for (int i = 0, size = jsonArray.size(); i < size; i++) {
                JSONObject jsonObject2 = jsonArray.getJSONObject(i);
                ReportBaseInfo reportInfo = JSONObject.parseObject(jsonObject2.toJSONString(), ReportBaseInfo.class);
                if (reportInfo != null && reportInfo.getDevNo() == roomNo && devIdList.contains(reportInfo.getDevCh())) {
                    resultList.add(jsonObject2);
                }
            }
        }
        return resultList;
    }

    /**
     * Same matching rule as getReportJsonObject, but applied to beans from getReportInfoList.
     * Returns the first match, or null.
     */
    public static ReportBaseInfo getReportInfo(JSONObject result, int roomNo, int devId) {
        List<ReportBaseInfo> devList = getReportInfoList(result);
        for (ReportBaseInfo reportInfo : devList) {
            if (reportInfo.getDevNo() == roomNo && reportInfo.getDevCh() == devId) {
                return reportInfo;
            }
        }
        return null;
    }

    public static ReportInfo getReportInfo(String reportJson) {
        return JSON.parseObject(reportJson, ReportInfo.class);
    }

    /**
     * 获取空气质量传感器上报的当前环境数据
     */
    public static ReportAirQualityInfo getReportAirQualityInfo(String reportJson) {
        return JSON.parseObject(reportJson, ReportAirQualityInfo.class);
    }

    public static String getStateName(DeviceBean deviceBean, String reportJson) {
        // Parses the report text and delegates. The overload below substitutes an empty ReportInfo
        // when parsing yields null.
        return getStateName(deviceBean, JSONObject.parseObject(reportJson, ReportInfo.class));
    }

    public static String getStateName(DeviceBean deviceBean, ReportInfo reportInfo) {
        // Device types for which isNoState is true get "" before the report is read, so deviceBean
        // must be non-null.
        if (isNoState(deviceBean, deviceBean.getModelId())) return "";
        if (reportInfo == null) reportInfo = new ReportInfo();
        String devType = deviceBean.getDevType();
        String stateStr = "";
        if (DeviceUtils.isMusic(devType)) {
            // For the music, security and clotheshorse types, both -1 and 0 map to the off-side
            // label (paused, disarmed or off). Only 1 maps to the on-side label, and any other
            // value leaves "". Locks always get "".
            switch (reportInfo.getPlay()) {
                case -1:
                case 0:
                    stateStr = "暂停";
                    break;
                case 1:
                    stateStr = "播放";
                    break;
            }
        } else if (DeviceUtils.isLock(devType)) {
            stateStr = "";
        } else if (DeviceUtils.isSecurity(devType)) {
            switch (reportInfo.getDefenceOnOff()) {
                case -1:
                case 0:
                    stateStr = "撤防";
                    break;
                case 1:
                    stateStr = "布防";
                    break;
            }
        } else if (DeviceUtils.isClotheshorse(devType)) {
            switch (reportInfo.getIllumination()) {
                case -1:
                case 0:
                    stateStr = "关";
                    break;
                case 1:
                    stateStr = "开";
                    break;
            }
        } else {
            stateStr = getStateName(reportInfo);
        }

        return stateStr;
    }

    /**
     * The first field not equal to -1, in the order powerOn, play, lockState, defenceOnOff,
     * illumination, state, alone decides the label. For example, powerOn 5 returns "" without
     * looking at state. If every field is -1, the result is "".
     */
    private static String getStateName(ReportInfo reportInfo) {
        String stateStr = "";
        int powerOn = reportInfo.getPowerOn();
        if (powerOn != -1) {
            switch (powerOn) {
                case 0:
                    stateStr = "关机";
                    break;
                case 1:
                    stateStr = "开机";
                    break;
            }

            return stateStr;
        }

        int play = reportInfo.getPlay();
        if (play != -1) {
            switch (play) {
                case 0:
                    stateStr = "暂停";
                    break;
                case 1:
                    stateStr = "播放";
                    break;
            }

            return stateStr;
        }

        int lockState = reportInfo.getLockState();
        if (lockState != -1) {
            stateStr = "";
            return stateStr;
        }

        int defenceOnOff = reportInfo.getDefenceOnOff();
        if (defenceOnOff != -1) {
            switch (defenceOnOff) {
                case 0:
                    stateStr = "撤防";
                    break;
                case 1:
                    stateStr = "布防";
                    break;
            }

            return stateStr;
        }

        int illumination = reportInfo.getIllumination();
        if (illumination != -1) {
            switch (illumination) {//状态：0关，1开
                case 0:
                    stateStr = "关";
                    break;
                case 1:
                    stateStr = "开";
                    break;
            }
            return stateStr;
        }

        int state = reportInfo.getState();
        if (state != -1) {
            // Only the state field has a third value: 2 maps to the paused label.
            switch (state) {//状态：0关，1开，2暂停
                case 0:
                    stateStr = "关";
                    break;
                case 1:
                    stateStr = "开";
                    break;
                case 2:
                    stateStr = "暂停";
                    break;
            }
        }
        return stateStr;
    }

    /**
     * 没有状态
     *
     * @return true 没有状态或者状态不需要设备上报
     */
    public static boolean isNoState(DeviceBean deviceBean, String devModelId) {
        String devType = deviceBean.getDevType();
        // Only the occupancy radar check uses devModelId. Every other check depends on devType
        // alone.
        return DeviceUtils.isIr(devType) || DeviceUtils.isYsCamera(devType)
                || DeviceUtils.isAirSwitch(devType)
                || DeviceUtils.isAirSwitchGWPanel(devType)
                || DeviceUtils.isAirBox(devType) || DeviceUtils.isTempHumSen(devType)
                || DeviceUtils.isOccupancyRadarSen(devType, devModelId) || DeviceUtils.isBodyPresenceSen(devType);
    }

    /**
     * 是否是打开的设备
     *
     * @return bool 开Or关
     */
    public static boolean isDevOpen(String devType, ReportInfo reportInfo) {
        // A null report counts as closed. Unlike getStateName, air, fresh-air and heating types
        // read powerOn directly. Any type not listed reads state, and only 1 counts as open.
        if (reportInfo == null) return false;
        if (DeviceUtils.isMusic(devType)) {
            return reportInfo.getPlay() == 1;
        } else if (DeviceUtils.isLock(devType)) {
            // Locks count as open only when lockState is 2. setOpen writes 2 for open and 1 for
            // closed.
            return reportInfo.getLockState() == 2;
        } else if (DeviceUtils.isSecurity(devType)) {
            return reportInfo.getDefenceOnOff() == 1;
        } else if (DeviceUtils.isClotheshorse(devType)) {
            return reportInfo.getIllumination() == 1;
        } else if (DeviceUtils.isAir(devType) || DeviceUtils.isFresh(devType) || DeviceUtils.isHeat(devType)) {
            return reportInfo.getPowerOn() == 1;
        } else {
            return reportInfo.getState() == 1;
        }
    }

    public static void setOpen(DeviceBean deviceBean, boolean open) {
        // Reads the stored report, changes the field that matches the device type, then serialises
        // the report back into deviceBean. An unparseable or absent report starts from an empty
        // ReportInfo.
        ReportInfo reportInfo = getReportInfo(deviceBean.getReportJson());
        if (reportInfo == null) reportInfo = new ReportInfo();

        if (DeviceUtils.isMusic(deviceBean.getDevType())) {
            reportInfo.setPlay(open ? 1 : 0);
        } else if (DeviceUtils.isLock(deviceBean.getDevType())) {
            reportInfo.setLockState(open ? 2 : 1);
        } else if (DeviceUtils.isSecurity(deviceBean.getDevType())) {
            reportInfo.setDefenceOnOff(open ? 1 : 0);
        } else if (DeviceUtils.isClotheshorse(deviceBean.getDevType())) {
            reportInfo.setIllumination(open ? 1 : 0);
        } else {
            // The overload mutates this same object, so its changes reach the serialisation below.
            setOpen(reportInfo, open);
        }

        deviceBean.setReportJson(JSONObject.toJSONString(reportInfo));
    }

    public static void setOpen(ReportInfo reportInfo, boolean open) {
        if (reportInfo == null) reportInfo = new ReportInfo();

        // When powerOn is carried, only powerOn changes. Otherwise every carried field among play,
        // lockState, defenceOnOff, illumination and state is set, unlike getStateName, which reads
        // only the first one.
        if (reportInfo.getPowerOn() != -1) {
            reportInfo.setPowerOn(open ? 1 : 0);
            return;
        }

        if (reportInfo.getPlay() != -1) {
            reportInfo.setPlay(open ? 1 : 0);
        }

        if (reportInfo.getLockState() != -1) {
            reportInfo.setLockState(open ? 2 : 1);
        }

        if (reportInfo.getDefenceOnOff() != -1) {
            reportInfo.setDefenceOnOff(open ? 1 : 0);
        }

        if (reportInfo.getIllumination() != -1) {
            reportInfo.setIllumination(open ? 1 : 0);
        }

        if (reportInfo.getState() != -1) {
            reportInfo.setState(open ? 1 : 0);
        }
    }

    /**
     * 获取离在线状态，reports 为空时返回 -1
     */
    public static int getAlive(ReportInfo reports) {
        return reports != null ? reports.getAlive() : -1;
    }

    /**
     * 获取设备状态
     * 0=关;1=开;-1=离线
     *
     * @return 0关，1开
     */
    public static int getState(DeviceBean deviceBean, ReportInfo reports) {
        // Only an alive value of exactly 0 counts as offline. A null report gives -1 here, so it
        // is not offline, and isDevOpen then returns false, giving 0.
        if (getAlive(reports) == 0) {
            return STATE_OFFLINE;
        }
        return isDevOpen(deviceBean.getDevType(), reports) ? 1 : 0;
    }


}
