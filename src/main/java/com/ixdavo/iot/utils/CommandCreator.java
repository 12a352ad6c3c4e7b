/*
 * Builds the JSON command objects used to drive a gateway and its sub-devices: pairing, Wi-Fi,
 * device reads and control, bindings, scenes, infrared remotes, locks, 485 buses, sync data and
 * firmware upgrades. Each static method creates a fresh fastjson JSONObject and fills it with
 * fixed keys such as "action" and usually "cmd". No method depends on another's prior call. Some
 * small builders return a single entry with no "action". A matching list builder collects those
 * entries into a "cmdList" or "devList" array under a "cfgDev", "ctrlDev" or "delDev" envelope. In
 * many control builders, -1 in an int argument means "leave this field out".
 */
package com.ixdavo.iot.utils;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.PropertyFilter;
import com.ixdavo.iot.bean.gwextrainfo.DeviceSyncBean;
import com.ixdavo.iot.bean.gwextrainfo.FloorSyncBean;
import com.ixdavo.iot.bean.gwextrainfo.SceneSyncBean;
import com.ixdavo.iot.bean.gwextrainfo.ZoneSyncBean;
import com.ixdavo.iot.bean.gwrepsonse.ChannelBean;
import com.ixdavo.iot.bean.gwrepsonse.CodeConfigBean;
import com.ixdavo.iot.bean.gwrepsonse.ConfigPanelInfo;
import com.ixdavo.iot.bean.gwrepsonse.DevInfo;
import com.ixdavo.iot.constant.Action;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stateless holder of static builders; the only shared state is the public commandFilter field,
 * which is read by readDev(List) when serializing beans.
 */
public class CommandCreator {

    // 过滤空字符串、-1 和 null 字段
    public static PropertyFilter commandFilter = (object, name, value) -> {
        // fastjson calls this filter once per bean property and keeps the property only when it
        // returns true; strings survive only when non-null and non-empty, so null and "" are both
        // dropped.
        if (value instanceof String) {
            return !TextUtils.isEmpty((String) value);
        } else if (value instanceof Integer) {
            // Only a boxed Integer equal to -1 is dropped, which matches the -1 "unset" convention
            // of the builders below; 0 and other negatives are kept, and a Long or Short holding
            // -1 falls through to the null check and is kept.
            return (int) value != -1;
        } else {
            // Any other type, including Boolean, Float and nested objects, is kept unless it is
            // null.
            return value != null;
        }
    };

    /**
     * 添加账号列表
     */
    public static JSONObject addAccountList(String account, String iotProductKey) {
        JSONObject command = new JSONObject();
        // The single account is wrapped in a one-element list because the payload field is a list;
        // the product key goes under "iotProductkey" with a lowercase k, not the parameter's
        // casing.
        command.put("action", "addAcntLst");
        List<String> ids = new ArrayList<>();
        ids.add(account);
        command.put("accountList", ids);
        command.put("iotProductkey", iotProductKey);
        return command;
    }

    /**
     * 重启网关
     */
    public static JSONObject restart() {
        JSONObject command = new JSONObject();
        // Action-only command with no target or parameters.
        command.put("action", "restartGw");
        return command;
    }

    /**
     * 重启设备
     */
    public static JSONObject reboot() {
        JSONObject command = new JSONObject();
        // Action-only command; unlike restart it carries "reboot" as its action value.
        command.put("action", "reboot");
        return command;
    }

    /**
     * 重置设备
     */
    public static JSONObject resetFactory() {
        JSONObject command = new JSONObject();
        // Action-only command with no udid or device number, so it names no particular target.
        command.put("action", "resetFactory");
        return command;
    }

    /**
     * 告知设备重新发现可配置设备
     */
    public static JSONObject discover(boolean isLimitUdp) {
        JSONObject command = new JSONObject();
        command.put("action", "discover");
        // devType is fixed at 1; "fields":"gateway" is added only when isLimitUdp is false, so a
        // limited discover omits the key entirely.
        command.put("devType", 1);
        if (!isLimitUdp) {
            command.put("fields", "gateway");
        }
        return command;
    }

    /* 配置进入配置模式
     *
     * iotUrl mqtt的url
     * iotPort mqtt的端口
     * iotDeviceName 网关的mqtt名称
     * udid 网关的udid
     */
    public static JSONObject match(String iotUrl, int iotPort, String iotDeviceName, String udid) {
        JSONObject jsonData = new JSONObject();
        // All four arguments are copied as given with no empty checks; the device name is stored
        // under "devIotName", not under the parameter's name.
        jsonData.put("action", "match");
        jsonData.put("iotUrl", iotUrl);
        jsonData.put("iotPort", iotPort);
        jsonData.put("devIotName", iotDeviceName);
        jsonData.put("udid", udid);
        return jsonData;
    }

    /**
     * 读取Wi-Fi配置
     */
    public static JSONObject getWifi(String udid) {
        JSONObject jsonData = new JSONObject();
        // Only the udid selects which unit's Wi-Fi settings are read; a null udid is stored as a
        // null value.
        jsonData.put("action", "readWifi");
        jsonData.put("udid", udid);
        return jsonData;
    }

    /**
     * 设置Wi-Fi
     */
    public static JSONObject setWifi(String wifiName, String wifiPassword) {
        JSONObject jsonData = new JSONObject();
        // SSID goes under "essid", the password under "psk" as plain text, and "en" is fixed at 1,
        // so this builder can only enable the network, never disable it.
        jsonData.put("action", "cfgWifi");
        jsonData.put("essid", wifiName);
        jsonData.put("psk", wifiPassword);
        jsonData.put("en", 1);
        return jsonData;
    }

    /**
     * 开启设备入网，time 单位为秒
     */
    public static JSONObject permitJoinOn(String udid, int time, List<Integer> devTypes, List<String> type) {
        JSONObject command = new JSONObject();
        // The same "permitJoin" action serves both on and off; only the "cmd" value differs from
        // permitJoinOff.
        command.put("action", "permitJoin");
        command.put("cmd", "On");
        // Seconds are converted to milliseconds, e.g. time 60 becomes 60000; time must stay at or
        // below 2147483 so the product fits in an int.
        command.put("time", time * 1000);
        // Each optional filter (udid, type list, devType list) is added only when present and
        // non-empty, so null and an empty list behave the same and both leave the key out.
        if (!TextUtils.isEmpty(udid)) {
            command.put("udid", udid);
        }
        if (type != null && type.size() > 0) {
            command.put("type", type);
        }
        if (devTypes != null && devTypes.size() > 0) {
            command.put("devType", devTypes);
        }
        return command;
    }

    /**
     * 关闭所有设备入网
     */
    public static JSONObject permitJoinOff() {
        JSONObject command = new JSONObject();
        // Carries no udid or type filters, so it is not narrowed to any device.
        command.put("action", "permitJoin");
        command.put("cmd", "Off");
        return command;
    }

    /**
     * 读取平台固件信息
     */
    public static JSONObject readSdkInfo() {
        JSONObject command = new JSONObject();
        command.put("action", "readSdkInfo");
        return command;
    }

    /**
     * 构造单个设备的读取项
     */
    public static JSONObject readDev(int devNo, int devCh) {
        JSONObject command = new JSONObject();
        // Returns a bare devNo/devCh entry with no "action"; it is meant as one element of a
        // larger device list rather than a command by itself.
        command.put("devNo", devNo);
        command.put("devCh", devCh);
        return command;
    }

    /**
     * 读取指定设备详细信息
     */
    public static JSONObject readDev(List<DevInfo> devInfos) {
        JSONObject command = new JSONObject();
        command.put("action", "readDev");
        // Serializing with commandFilter and parsing the text back yields a JSONArray of plain
        // maps in which empty strings, -1 integers and null fields are already removed, e.g. an
        // entry whose devCh is -1 keeps only its other fields.
        String value = JSON.toJSONString(devInfos, commandFilter);
        command.put("devList", JSON.parseArray(value));
        return command;
    }

    /**
     * 读取所有设备
     */
    public static JSONObject readAllDev() {
        JSONObject command = new JSONObject();
        // The same "readDev" action as the list form, but with "scope":"all" and
        // "fields":"profile" instead of a devList.
        command.put("action", "readDev");
        command.put("fields", "profile");
        command.put("scope", "all");
        return command;
    }

    /**
     * 读取设备配置项
     */
    public static JSONObject readConfig(int devNo, int devCh, List<String> configs) {
        JSONObject command = new JSONObject();
        // Unlike most single entries, this one carries both "cmd":"ReadAttr" and
        // "action":"cfgDev", so it can be sent alone or nested in the list form below.
        command.put("cmd", "ReadAttr");
        command.put("action", "cfgDev");
        command.put("devNo", devNo);
        command.put("devCh", devCh);
        // The configs list is stored as given, with no copy; changes made to it before
        // serialization appear in the command.
        command.put("configs", configs);
        return command;
    }

    /**
     * 读取指定设备参数
     */
    public static JSONObject readConfig(List<DevInfo> devList, List<String> configs) {
        JSONObject command = new JSONObject();
        command.put("action", "cfgDev");
        JSONArray jsonArray = new JSONArray();
        // Each device becomes one ReadAttr entry sharing the same configs list; devList must be
        // non-null, and an empty list yields an empty cmdList.
        for (DevInfo devInfo : devList) {
            jsonArray.add(CommandCreator.readConfig(devInfo.getDevNo(), devInfo.getDevCh(), configs));
        }
        command.put("cmdList", jsonArray);
        return command;
    }

    /**
     * 获取协调器设备通道的类型
     *
     * @param devNo 设备编号
     * @param ch    索引
     */
    public static JSONObject getDeviceType(int devNo, int ch) {
        // The channel goes under "index" rather than "devCh", and this entry has no "action", so
        // it is only valid inside a cfgDev cmdList.
        JSONObject command = new JSONObject();
        command.put("cmd", "GetDeviceType");
        command.put("devNo", devNo);
        command.put("index", ch);
        return command;
    }

    /**
     * Wraps one GetDeviceType entry per device in a cfgDev cmdList; the index is always 0, so each
     * DevInfo's own channel is ignored and only its devNo is used.
     */
    public static JSONObject getDeviceType(List<DevInfo> devInfos) {
        JSONObject command = new JSONObject();
        command.put("action", "cfgDev");
        JSONArray jsonArray = new JSONArray();
        for (DevInfo devInfo : devInfos) {
            jsonArray.add(CommandCreator.getDeviceType(devInfo.getDevNo(), 0));
        }
        command.put("cmdList", jsonArray);
        return command;
    }

    /**
     * 设置协调器设备通道的类型
     */
    public static JSONObject setDeviceType(int devNo, List<ChannelBean> channelBeans) {
        JSONObject command = new JSONObject();
        command.put("action", "cfgDev");
        command.put("cmd", "SetDeviceType");
        command.put("devNo", devNo);
        // The beans are serialized without commandFilter, so -1 values and empty strings are sent
        // as they are, then re-parsed into a JSONArray of plain maps.
        JSONArray value = JSON.parseArray(JSON.toJSONString(channelBeans));
        command.put("devList", value);
        return command;
    }

    /**
     * 控制设备
     *
     * @param devNo devNo 源设备
     * @param devCh 通道号 1~8 为开关1~8 100 为所有开关 101 102 为所有射频接口 0为所有开关和射频接口
     * @param cmd   控制命令
     */
    public static JSONObject ctrlDev(int devNo, int devCh, String cmd) {
        // Base control command; ctrlLightLevel, ctrlLightColor, ctrlCurtainLevel,
        // ctrlLightColorTemp and the lock builders start from this object and add their own
        // fields.
        JSONObject command = new JSONObject();
        command.put("action", "ctrlDev");
        command.put("devNo", devNo);
        command.put("devCh", devCh);
        command.put("cmd", cmd);
        return command;
    }

    /**
     * Same shape as ctrlDev with an extra powerOn that is always written, with no -1 check, so
     * every call sends a power state.
     */
    public static JSONObject ctrlDev485(int devNo, int devCh, String cmd, int powerOn) {
        JSONObject command = new JSONObject();
        command.put("action", "ctrlDev");
        command.put("devNo", devNo);
        command.put("devCh", devCh);
        command.put("cmd", cmd);
        command.put("powerOn", powerOn);
        return command;
    }

    /**
     * 控制空调设备
     *
     * @param devNo      devNo 源设备
     * @param devCh      通道号 1~8 为开关1~8 100 为所有开关 101 102 为所有射频接口 0为所有开关和射频接口
     * @param powerOn    1开，0关
     * @param airMode    模式
     * @param targetTemp 目标温度 整数
     * @param windSpeed  0:auto 1:low 2:middle 3:high
     */
    public static JSONObject ctrlAir(int devNo, int devCh, int powerOn, int airMode, int targetTemp , int windSpeed, int airSwing) {
        JSONObject command = new JSONObject();
        command.put("action", "ctrlDev");
        command.put("devNo", devNo);
        command.put("devCh", devCh);
        command.put("cmd", "AirCondition");
        // A -1 argument leaves its field out. powerOn 0 returns right after writing it, so an off
        // command carries nothing else. powerOn -1 skips the power key but still adds the other
        // fields.
        if (powerOn > -1) {
            command.put("powerOn", powerOn);
            if (powerOn == 0) {
                return command;
            }
        }
        if (airMode > -1) {
            command.put("airMode", airMode);
        }
        if (targetTemp > -1) {
            // The target temperature is scaled by 100, e.g. 26 becomes 2600; -1 skips the field
            // before scaling.
            command.put("temp", targetTemp * 100);
        }
        if (windSpeed > -1) {
            command.put("windSpeed", windSpeed);
        }
        // airSwing is not in the parameter list above but follows the same -1-means-omit rule.
        if(airSwing > -1){
            command.put("airSwing", airSwing);
        }
        return command;
    }

    /**
     * 控制新风设备
     *
     * @param devNo     devNo 源设备
     * @param devCh     通道号 1~8 为开关1~8 100 为所有开关 101 102 为所有射频接口 0为所有开关和射频接口
     * @param powerOn   1开，0关
     * @param windSpeed 风速 整数 1, 2, 3, 4, 5 - 5挡
     */
    public static JSONObject ctrlFresh(int devNo, int devCh, int powerOn, int windSpeed) {
        JSONObject command = new JSONObject();
        command.put("action", "ctrlDev");
        command.put("devNo", devNo);
        command.put("devCh", devCh);
        command.put("cmd", "AirFresh");
        // Same pattern as ctrlAir: an off command returns with only powerOn, and windSpeed is
        // added only when powerOn is 1 or -1 (or any other non-zero value) and windSpeed is not
        // -1.
        if (powerOn > -1) {
            command.put("powerOn", powerOn);
            if (powerOn == 0) {
                return command;
            }
        }
        if (windSpeed > -1) {
            command.put("windSpeed", windSpeed);
        }
        return command;
    }

    /**
     * 控制地暖
     *
     * @param devNo      devNo 源设备
     * @param devCh      通道号 1~8 为开关1~8 100 为所有开关 101 102 为所有射频接口 0为所有开关和射频接口
     * @param powerOn    1开，0关
     * @param targetTemp 目标温度 整数
     */
    public static JSONObject ctrlHeat(int devNo, int devCh, int powerOn, int targetTemp) {
        JSONObject command = new JSONObject();
        command.put("action", "ctrlDev");
        command.put("devNo", devNo);
        command.put("devCh", devCh);
        command.put("cmd", "AirHeater");
        // powerOn 0 ends the command early; otherwise the temperature is scaled by 100, e.g. 22
        // becomes 2200.
        if (powerOn > -1) {
            command.put("powerOn", powerOn);
            if (powerOn == 0) {
                return command;
            }
        }
        if (targetTemp > -1) {
            command.put("temp", targetTemp * 100);
        }
        return command;
    }

    /**
     * 控制晾衣杆
     *
     * @param devNo         devNo 源设备
     * @param devCh         通道号 1~8 为开关1~8 100 为所有开关 101 102 为所有射频接口 0为所有开关和射频接口
     * @param motor         控制电机 0停止运行 0x01上升/打开 0x02下降/关闭
     * @param airDryer      控制烘干 0关 1开
     * @param airDryerTime  低温烘干运行的剩余时间分=0~65535 关:0 ,默认：106
     * @param dryer         控制风干 0:关 1:开，默认：0
     * @param dryerTime     风干运行的剩余时间 分=0~65535 关:0 ,默认：0
     * @param illumination  控制照明：0:关，1:开，默认：0
     * @param disinfect     控制消毒 0:关 1:开，默认：0
     * @param disinfectTime 消毒时间 分=0~65535 关:0 ,默认：106
     */
    public static JSONObject ctrlClotheshorse(int devNo, int devCh, int motor, int airDryer, int airDryerTime, int dryer,
                                              int dryerTime, int illumination, int disinfect, int disinfectTime) {
        JSONObject command = new JSONObject();
        command.put("action", "ctrlDev");
        command.put("devNo", devNo);
        command.put("devCh", devCh);
        command.put("cmd", "ElecMotor");
        // Each switch field is written only when not -1. Its duration is added only when that
        // switch is exactly 1: airDryer 0 yields {"airDryer":0}, while airDryer 1 with
        // airDryerTime 106 adds "airDryTime":106.
        if (motor > -1) {
            command.put("motor", motor);
        }
        if (airDryer > -1) {
            command.put("airDryer", airDryer);
            if (airDryer == 1) {
                // The keys are "airDryTime" and "dryTime", which differ from the parameter names
                // airDryerTime and dryerTime.
                command.put("airDryTime", airDryerTime);
            }
        }
        if (dryer > -1) {
            command.put("dryer", dryer);
            if (dryer == 1) {
                command.put("dryTime", dryerTime);
            }
        }
        if (illumination > -1) {
            command.put("illumination", illumination);
        }
        if (disinfect > -1) {
            command.put("disinfect", disinfect);
            if (disinfect == 1) {
                command.put("disinfectTime", disinfectTime);
            }
        }
        return command;
    }

    /**
     * Convenience overload that passes mute -1, so the full builder derives mute from the volume
     * instead of taking it explicitly.
     */
    public static JSONObject ctrlMusic(int devNo, int devCh, int powerOn, int playMode,
                                              int trackNum, int play, int next, int volume) {
        return ctrlMusic(devNo, devCh, powerOn, playMode, trackNum, play, next, volume, -1);
    }

    /**
     * 控制播放器
     *
     * @param devNo     devNo 源设备
     * @param devCh     通道号 1~8 为开关1~8 100 为所有开关 101 102 为所有射频接口 0为所有开关和射频接口
     * @param powerOn   开关状态 ：1开, 0关，2循环, 默认：0
     * @param playMode  播放模式 ：1单曲，2顺序，3随机, 默认：0
     * @param trackNum  音源
     * @param play      点击-播放暂停： 0暂停，1播放，2上一曲，3下一曲
     * @param next      下一曲 0 1
     * @param volume    音量 0~100
     * @param mute      静音 0 1
     */
    public static JSONObject ctrlMusic(int devNo, int devCh, int powerOn, int playMode, int trackNum, int play, 
                                       int next, int volume, int mute) {
        JSONObject command = new JSONObject();
        command.put("action", "ctrlDev");
        command.put("devNo", devNo);
        command.put("devCh", devCh);
        command.put("cmd", "MusicPlay");
        // powerOn 0 writes "play":0 and returns at once, so any playMode, track, volume or mute
        // passed alongside it is dropped.
        if (powerOn > -1) {
            command.put("powerOn", powerOn);
            if (powerOn == 0) {
                command.put("play", 0);
                return command;
            }
        }
        if (playMode > -1) {
            command.put("playMode", playMode);
        }
        if (trackNum > -1) {
            // The track argument is sent under "musicSrc", not under "trackNum".
            command.put("musicSrc", trackNum);
        }
        if (play > -1) {
            // play 1 overwrites powerOn with 1 even when a different powerOn was written above,
            // e.g. powerOn 2 with play 1 ends as powerOn 1.
            if (play == 1) {
                command.put("powerOn", 1);
            }
            command.put("play", play);
        }
        if (next > -1) {
            command.put("next", next);
        }
        if (volume > -1) {
            command.put("volume", volume);
            // With no explicit mute, the volume decides it: volume 0 gives mute 1, and volume 40
            // gives mute 0; if volume is also -1, no mute key is written.
            if(mute < 0){
                if(volume == 0){
                    command.put("mute", 1);
                } else {
                    command.put("mute", 0);
                }
            }
        }
        // An explicit mute is applied after the derived one and replaces it, e.g. volume 0 with
        // mute 0 ends as mute 0.
        if (mute > -1) {
            command.put("mute", mute);
        }
        return command;
    }

    /**
     * 控制灯 - 调光
     *
     * @param devNo   devNo 源设备
     * @param devCh   通道号 1~8 为开关1~8 100 为所有开关 101 102 为所有射频接口 0为所有开关和射频接口
     * @param level   设置亮度 0~100%
     */
    public static JSONObject ctrlLightLevel(int devNo, int devCh, int level) {
        JSONObject command = ctrlDev(devNo, devCh, "MoveToLevel");
        // The level is passed through with no range check.
        command.put("level", level);
        return command;
    }

    /**
     * 控制灯 - 调色
     *
     * @param devNo    devNo 源设备
     * @param devCh    通道号 1~8 为开关1~8 100 为所有开关 101 102 为所有射频接口 0为所有开关和射频接口
     * @param colorX   X轴坐标 范围(0 ~ 1.0）
     * @param colorY   Y轴坐标 范围(0 ~ 1.0）
     */
    public static JSONObject ctrlLightColor(int devNo, int devCh, float colorX, float colorY) {
        JSONObject command = ctrlDev(devNo, devCh, "MoveToColor");
        // The coordinates are stored as Float values; they are not rounded or clamped to the 0 to
        // 1.0 range.
        command.put("colorX", colorX);
        command.put("colorY", colorY);
        return command;
    }

    /**
     * 控制窗帘 - 移动到开合百分比
     *
     * @param devNo   devNo 源设备
     * @param devCh   通道号 1~8 为开关1~8 100 为所有开关 101 102 为所有射频接口 0为所有开关和射频接口
     * @param level   开合百分比 1-100
     */
    public static JSONObject ctrlCurtainLevel(int devNo, int devCh, int level) {
        JSONObject command = ctrlDev(devNo, devCh, "GotoLiftPercent");
        // The percentage is sent under "liftPercent" with no range check.
        command.put("liftPercent", level);
        return command;
    }


    /**
     * 控制灯 - 调色温
     *
     * @param devNo            devNo 源设备
     * @param devCh            通道号 1~8 为开关1~8 100 为所有开关 101 102 为所有射频接口 0为所有开关和射频接口
     * @param colorTemperature 色温 单位(比如5000K) 以实际设备支持范围为准
     */
    public static JSONObject ctrlLightColorTemp(int devNo, int devCh, int colorTemperature) {
        JSONObject command = ctrlDev(devNo, devCh, "MoveToColorTemperature");
        // The value is sent in the same units the caller supplies; nothing is converted here.
        command.put("colorTemperature", colorTemperature);
        return command;
    }

    /**
     * Returns a bare {devNo} entry used as one element of the delDev list; it has no "action" of
     * its own.
     */
    public static JSONObject delDev(int devNo) {
        JSONObject devInfo = new JSONObject();
        devInfo.put("devNo", devNo);
        return devInfo;
    }

    /**
     * 删除设备
     */
    public static JSONObject delDev(List<Integer> devNoList) {
        JSONObject command = new JSONObject();
        command.put("action", "delDev");
        // A null list leaves "devList" out entirely, while an empty list sends an empty array;
        // delDevAll uses "scope":"all" instead.
        if (devNoList != null) {
            JSONArray jsonArray = new JSONArray();
            for (Integer devNo : devNoList) {
                jsonArray.add(CommandCreator.delDev(devNo));
            }
            command.put("devList", jsonArray);
        }
        return command;
    }

    /**
     * 删除设备 删除所有设备
     */
    public static JSONObject delDevAll() {
        // Uses the same "delDev" action as the list form but selects every device through "scope"
        // rather than a devList.
        JSONObject command = new JSONObject();
        command.put("action", "delDev");
        command.put("scope", "all");
        return command;
    }

    /**
     * 绑定设备
     * <p>
     * sdevNo 源绑定设备
     * sdevCh 通道号 1-8为实体通道 101为所有射频接口本身
     * ddevNo 目标绑定设备
     * ddevCh 通道号 1-8为实体通道 102为射频接口关联
     */
    public static JSONObject setBind(int srcDevNo, int srcDevCh, int desDevNo, int desDevCh) {
        JSONObject command = new JSONObject();
        // A bare SetBind entry with no "action"; bindType is fixed at 2, and it is meant to be
        // collected into the array passed to setBindList.
        command.put("cmd", "SetBind");
        command.put("bindType", 2);
        command.put("sdevNo", srcDevNo);
        command.put("sdevCh", srcDevCh);
        command.put("ddevNo", desDevNo);
        command.put("ddevCh", desDevCh);
        return command;
    }
    /**
     * 绑定设备
     * <p>
     * bindList 绑定列表 这个内部参数参考setBind 的相关定义
     */
    public static JSONObject setBindList(JSONArray bindList) {
        JSONObject command = new JSONObject();
        // The array is inserted as given, without inspection; this envelope is identical to
        // setUnBindList, so only each entry's "cmd" decides bind versus unbind.
        command.put("action", "cfgDev");
        command.put("cmdList", bindList);
        return command;
    }
    /**
     * 解绑设备
     * <p>
     * sdevNo 源绑定设备
     * sdevCh 通道号 1-8为实体通道 101为所有射频接口本身
     * ddevNo 目标绑定设备
     * ddevCh 通道号 1-8为实体通道 102为射频接口关联
     */
    public static JSONObject setUnBind(int srcDevNo, int srcDevCh, int desDevNo, int desDevCh) {
        JSONObject command = new JSONObject();
        // Mirror of setBind with "cmd":"SetUnBind"; every other field, including bindType 2,
        // matches.
        command.put("cmd", "SetUnBind");
        command.put("bindType", 2);
        command.put("sdevNo", srcDevNo);
        command.put("sdevCh", srcDevCh);
        command.put("ddevNo", desDevNo);
        command.put("ddevCh", desDevCh);
        return command;
    }

    /**
     * 解绑设备
     * <p>
     * bindList 绑定列表 这个内部参数参考setBind 的相关定义
     */
    public static JSONObject setUnBindList(JSONArray bindList) {
        JSONObject command = new JSONObject();
        // Same cfgDev envelope as setBindList; the entries must be SetUnBind items for this to
        // unbind.
        command.put("action", "cfgDev");
        command.put("cmdList", bindList);
        return command;
    }

    /**
     * 设置指定配置项参数
     */
    public static JSONObject setConfig(int devNo, int devCh, Object configs) {
        JSONObject command = new JSONObject();
        // A bare CfgAttr entry with no "action"; configs may be any object fastjson can serialize,
        // and it is stored without conversion.
        command.put("cmd", "CfgAttr");
        command.put("devNo", devNo);
        command.put("devCh", devCh);
        command.put("configs", configs);
        return command;
    }

    /**
     * 设置指定配置项参数 - 面板配置
     */
    public static JSONObject setConfigSingle(int devNo, int devCh, ConfigPanelInfo configs) {
        JSONObject command = new JSONObject();
        command.put("cmd", "CfgAttr");
        command.put("devNo", devNo);
        command.put("devCh", devCh);
        // Each panel setting is copied only when its getter returns a value above -1, so a bean
        // holding only -1 values yields an empty "configs" object; configs must be non-null.
        JSONObject jsonObject = new JSONObject();
        if (configs.getExternalKeyType() > -1) {
            jsonObject.put("externalKeyType", configs.getExternalKeyType());
        }
        if (configs.getIrDistance() > -1) {
            jsonObject.put("irDistance", configs.getIrDistance());
        }
        if (configs.getBacklightBright() > -1) {
            jsonObject.put("backlightBright", configs.getBacklightBright());
        }
        if (configs.getRadioPower() > -1) {
            jsonObject.put("radioPower", configs.getRadioPower());
        }
        command.put("configs", jsonObject);
        return command;
    }

    /**
     * 设置指定配置项参数 - 防区报警信号
     */
    public static JSONObject setConfigComplex(List<DevInfo> devInfoList, Map<Integer, Integer> devSafetyMap) {
        JSONObject command = new JSONObject();
        JSONArray cmdList = new JSONArray();
        // One CfgAttr entry is built per device, and all of them are wrapped in a single cfgDev
        // command.
        for (DevInfo devInfo : devInfoList) {
            JSONObject jsonInfo = new JSONObject();
            jsonInfo.put("cmd", "CfgAttr");
            jsonInfo.put("devNo", devInfo.getDevNo());
            jsonInfo.put("devCh", devInfo.getDevCh());

            JSONObject jsonConfig = new JSONObject();
            // The map is looked up by channel, not by device number, so two devices on the same
            // channel get the same signal; a missing channel sends 0, e.g. map {1:2} gives channel
            // 3 a zoneAlarmSignal of 0.
            Integer signal = devSafetyMap.get(devInfo.getDevCh());
            jsonConfig.put("zoneAlarmSignal", signal != null ? signal : 0);
            jsonInfo.put("configs", jsonConfig);

            cmdList.add(jsonInfo);
        }
        command.put("action", "cfgDev");
        command.put("cmdList", cmdList);
        return command;
    }


    /**
     * 添加设备型号
     */
    public static JSONObject addCode485(int busNo, int busCh, List<CodeConfigBean> codeConfigBeans) {
        JSONObject jsonInfo = new JSONObject();
        // The bean list is stored as is, so fastjson serializes it later without commandFilter,
        // and -1 or empty fields are kept.
        jsonInfo.put("fields", "code485");
        jsonInfo.put("action", "addDev");
        jsonInfo.put("devNo", busNo);
        jsonInfo.put("devCh", busCh);
        jsonInfo.put("devList", codeConfigBeans);
        return jsonInfo;
    }

    /**
     * 更新设备型号
     */
    public static JSONObject updateCode485(int busNo, int busCh, List<CodeConfigBean> codeConfigBeans) {
        JSONObject jsonInfo = new JSONObject();
        // Carries the same bus and bean fields as addCode485, but under "ctrlDev"/"UpdateDev"
        // instead of "addDev" with "fields":"code485".
        jsonInfo.put("cmd", "UpdateDev");
        jsonInfo.put("action", "ctrlDev");
        jsonInfo.put("devNo", busNo);
        jsonInfo.put("devCh", busCh);
        jsonInfo.put("devList", codeConfigBeans);
        return jsonInfo;
    }

    /**
     * 创建一个情景
     *
     * @param sceneNo  情景编号
     * @param linkages 情景设备
     */
    public static JSONObject saveScene(int sceneNo, JSONArray linkages) {
        JSONObject command = new JSONObject();
        // This overload fixes pageNo at 0 and delaySave at 1; the paged overload below sends
        // delaySave 0. Both always send enable 1.
        command.put("action", "cfgScene");
        command.put("sceneNo", sceneNo);
        command.put("enable", 1);
        command.put("pageNo", 0);
        command.put("delaySave", 1);
        command.put("linkage", linkages);
        return command;
    }

    /**
     * 创建一个情景
     *
     * @param pageNo   页码
     * @param sceneNo  情景编号
     * @param linkages 情景设备
     */
    public static JSONObject saveScene(int pageNo, int sceneNo, JSONArray linkages) {
        // Identical to the two-argument form except that the caller picks pageNo and delaySave is
        // 0.
        JSONObject command = new JSONObject();
        command.put("action", "cfgScene");
        command.put("sceneNo", sceneNo);
        command.put("enable", 1);
        command.put("pageNo", pageNo);
        command.put("delaySave", 0);
        command.put("linkage", linkages);
        return command;
    }

    /**
     * 创建一个联动
     *
     * @param linkageNo       联动编号
     * @param linkageOrScenes 联动触发条件
     * @param linkages        联动任务
     */
    public static JSONObject saveLinkage(int linkageNo, JSONArray linkageOrScenes, JSONArray linkages) {
        JSONObject command = new JSONObject();
        // A linkage uses the same "cfgScene" action and "sceneNo" key as a scene; it differs only
        // by the optional "trigger" array, which is left out when null.
        command.put("action", "cfgScene");
        command.put("sceneNo", linkageNo);
        command.put("enable", 1);
        command.put("pageNo", 0);
        command.put("delaySave", 1);
        if (linkageOrScenes != null) {
            command.put("trigger", linkageOrScenes);
        }
        command.put("linkage", linkages);
        return command;
    }

    /**
     * 创建一个联动
     *
     * @param pageNo          页码
     * @param linkageNo       联动编号
     * @param linkageOrScenes 联动触发条件
     * @param linkages        联动任务
     */
    public static JSONObject saveLinkage(int pageNo, int linkageNo, JSONArray linkageOrScenes, JSONArray linkages) {
        JSONObject command = new JSONObject();
        // Paged variant of saveLinkage with the caller's pageNo and delaySave 0; a null trigger
        // array is left out here too.
        command.put("action", "cfgScene");
        command.put("sceneNo", linkageNo);
        command.put("enable", 1);
        command.put("pageNo", pageNo);
        command.put("delaySave", 0);
        if (linkageOrScenes != null) {
            command.put("trigger", linkageOrScenes);
        }
        command.put("linkage", linkages);
        return command;
    }

    /**
     * 执行情景
     */
    public static JSONObject ctrlScene(int sceneNo) {
        JSONObject command = new JSONObject();
        // The action value comes from the shared Action.CTRL_SCENE constant, not from a literal
        // string.
        command.put("action", Action.CTRL_SCENE);
        command.put("sceneNo", sceneNo);
        return command;
    }

    /**
     * Builds on the one-argument form and adds a "cmd" to the same object.
     */
    public static JSONObject ctrlScene(int sceneNo, String cmd) {
        JSONObject command = ctrlScene(sceneNo);
        command.put("cmd", cmd);
        return command;
    }

    /**
     * 删除场景
     */
    public static JSONObject delScene(int sceneNo) {
        // Only the scene number is sent; no page number is included.
        JSONObject command = new JSONObject();
        command.put("action", "delScene");
        command.put("sceneNo", sceneNo);
        return command;
    }

    /**
     * Requests the "enable" field for the listed scenes; the list is stored as given.
     */
    public static JSONObject readScene(List<Integer> sceneNoList) {
        JSONObject command = new JSONObject();
        command.put("action", "readScene");
        command.put("fields", "enable");
        command.put("sceneList", sceneNoList);
        return command;
    }

    /**
     * 读取配置列表
     */
    public static JSONObject readProfile(int devType) {
        // The devType is passed through as given; no other selector is sent.
        JSONObject command = new JSONObject();
        command.put("action", "readProfile");
        command.put("devType", devType);
        return command;
    }

    /**
     * A single 485 device added on the given bus; udid is included only when non-empty, and
     * productId and devType are always sent.
     */
    public static JSONObject add485Dev(int busNo, int busCh, int devType, int productId, String udid) {
        JSONObject command = new JSONObject();
        command.put("action", "addDev");
        command.put("fields", "485Dev");
        command.put("busNo", busNo);
        command.put("busCh", busCh);
        command.put("devType", devType);
        command.put("productId", productId);
        if (!TextUtils.isEmpty(udid)){
            command.put("udid", udid);
        }
        return command;
    }

    /**
     * devType is left out when 0 or negative, not only for -1; each entry's devCh is likewise left
     * out unless it is above 0, while productId is always sent. devInfos must be non-null.
     */
    public static JSONObject add485DevList(int busNo, int busCh, int devType, List<DevInfo> devInfos, String udid) {
        JSONObject command = new JSONObject();
        command.put("action", "addDev");
        command.put("fields", "485Dev");
        command.put("busNo", busNo);
        command.put("busCh", busCh);
        if (devType > 0) {
           command.put("devType", devType);
        }
        JSONArray devs = new JSONArray();
        for (DevInfo devInfo : devInfos) {
            JSONObject dev = new JSONObject();
            if (devInfo.getDevCh() > 0) {
                dev.put("devCh", devInfo.getDevCh());
            }
            dev.put("productId", devInfo.getProductId());
            devs.add(dev);
        }
        command.put("devList", devs);
        if (!TextUtils.isEmpty(udid)){
            command.put("udid", udid);
        }
        return command;
    }

    /**
     * 发现新增485设备
     */
    public static JSONObject discover485DevList(int devNo, int devCh) {
        // A ctrlDev "Discover" command aimed at one bus device and channel.
        JSONObject command = new JSONObject();
        command.put("action", "ctrlDev");
        command.put("cmd", "Discover");
        command.put("devNo", devNo);
        command.put("devCh", devCh);
        return command;
    }

    /**
     * 上传文件
     */
    public static JSONObject upload(String fields, String suffix, String fileName, String md5, long fileSize, long offset, String data) {
        // Sends one chunk of a file; offset and data are taken as given, and md5 and fileSize
        // describe the whole file, so the caller splits the file and advances offset for each
        // call.
        JSONObject command = new JSONObject();
        command.put("action", "uploadFile");
        command.put("fields", fields);
        command.put("suffix", suffix);
        command.put("fileName", fileName);
        command.put("md5", md5);
        command.put("fileSize", fileSize);
        command.put("offset", offset);
        command.put("data", data);
        return command;
    }

    /**
     * 红外匹配确定
     */
    public static JSONObject irMatch(int devNo, int devCh) {
        // A bare IR command for the given device; IrStudy and IrCancel below use the same shape
        // with a different "cmd".
        JSONObject command = new JSONObject();
        command.put("action", "ctrlDev");
        command.put("cmd", "IrMatch");
        command.put("devNo", devNo);
        command.put("devCh", devCh);
        return command;
    }

    /**
     * 红外学习
     */
    public static JSONObject irStudy(int devNo, int devCh) {
        // Same shape as irMatch with "cmd":"IrStudy".
        JSONObject command = new JSONObject();
        command.put("action", "ctrlDev");
        command.put("cmd", "IrStudy");
        command.put("devNo", devNo);
        command.put("devCh", devCh);
        return command;
    }

    /**
     * 红外取消
     */
    public static JSONObject irCancel(int devNo, int devCh) {
        // Same shape as irMatch with "cmd":"IrCancel".
        JSONObject command = new JSONObject();
        command.put("action", "ctrlDev");
        command.put("cmd", "IrCancel");
        command.put("devNo", devNo);
        command.put("devCh", devCh);
        return command;
    }

    /**
     * 红外红外按键控制
     *
     * @param irDataType 1：内置键值；2：自学习键值
     */
    public static JSONObject ctrlIrKey(int devNo, int devCh, String irData, int irDataType) {
        // irData is sent as given; irDataType 1 selects built-in codes and 2 selects learned
        // codes.
        JSONObject command = new JSONObject();
        command.put("action", "ctrlDev");
        command.put("cmd", "IrSend");
        command.put("devNo", devNo);
        command.put("devCh", devCh);
        command.put("irData", irData);
        command.put("irDataType", irDataType);
        return command;
    }

    /**
     * 添加红外代码设备
     *
     * @param devType  设备类型
     * @param devNo    网关
     * @param remoteId 遥控器代码ID
     * @param isStudy  是否为自学习键值，决定 irDataType 1：内置键值；2：自学习键值
     */
    public static JSONObject addRemote(int devType, int devNo, String remoteId, boolean isStudy) {
        // remoteId goes under "kfid" and only when non-empty. isStudy sets two fields together:
        // true gives isStudy 1 and irDataType 2, false gives 0 and 1.
        JSONObject command = new JSONObject();
        command.put("action", "addDev");
        command.put("fields", "irDev");
        command.put("devType", devType);
        command.put("devNo", devNo);
        if (!TextUtils.isEmpty(remoteId)) {
            command.put("kfid", remoteId);
        }
        command.put("isStudy", isStudy ? 1 : 0);
        command.put("irDataType", isStudy ? 2 : 1);
        return command;
    }

    /**
     * 添加红外代码设备-按键
     *
     * @param keyArray 按键命令列表
     */
    public static JSONObject addKeyList(JSONArray keyArray) {
        // ctrlDev envelope for a list of AddIrKey entries built by addKey; the array is inserted
        // as given.
        JSONObject command = new JSONObject();
        command.put("action", "ctrlDev");
        command.put("cmdList", keyArray);
        return command;
    }

    /**
     * 添加红外代码按键
     */
    public static JSONObject addKey(int devNo, int devCh, int irDataType, int keyFun, String irData) {
        JSONObject command = new JSONObject();
        // A bare AddIrKey entry for addKeyList. The climate fields are fixed at powerOn 1 and zero
        // for mode, temp, windSpeed and airSwing, so only keyFun and irData vary per key.
        command.put("cmd", "AddIrKey");
        command.put("devNo", devNo);
        command.put("devCh", devCh);
        command.put("irDataType", irDataType);
        command.put("irData", irData);
        command.put("keyFun", keyFun);
        command.put("powerOn", 1);
        command.put("airMode", 0);
        command.put("temp", 0);
        command.put("windSpeed", 0);
        command.put("airSwing", 0);
        return command;
    }

    /**
     * 删除红外设备
     */
    public static JSONObject delRemote(int devNo, int devCh) {
        // A ctrlDev "DelIrDev" command addressed by device and channel.
        JSONObject command = new JSONObject();
        command.put("action", "ctrlDev");
        command.put("cmd", "DelIrDev");
        command.put("devNo", devNo);
        command.put("devCh", devCh);
        return command;
    }

    /**
     * 控制红外空调设备
     *
     * @param devNo      devNo 源设备
     * @param devCh      通道号 1~8 为开关1~8 100 为所有开关 101 102 为所有射频接口 0为所有开关和射频接口
     * @param powerOn    1开，0关
     * @param airMode    模式
     * @param targetTemp 目标温度 整数
     * @param windSpeed  0:auto 1:low 2:middle 3:high
     */
    public static JSONObject ctrlIrAir(int devNo, int devCh, int powerOn, int airMode, int targetTemp, int windSpeed, int airSwing) {
        JSONObject command = new JSONObject();
        // Unlike ctrlAir, every field is written unconditionally, so the -1 "omit" convention does
        // not apply; the temperature is still scaled by 100, e.g. 24 becomes 2400.
        command.put("action", "ctrlDev");
        command.put("devNo", devNo);
        command.put("devCh", devCh);
        command.put("cmd", "IrCtrl");
        command.put("powerOn", powerOn);
        command.put("airMode", airMode);
        command.put("temp", targetTemp * 100);
        command.put("windSpeed", windSpeed);
        command.put("airSwing", airSwing);
        return command;
    }

    /**
     * 控制红外按键
     *
     * @param keyFun 按键功能
     */
    public static JSONObject ctrlIr(int devNo, int devCh, int keyFun) {
        JSONObject command = new JSONObject();
        // Same "IrCtrl" cmd as ctrlIrAir, but it carries only the key function and none of the
        // climate fields.
        command.put("action", "ctrlDev");
        command.put("cmd", "IrCtrl");
        command.put("devNo", devNo);
        command.put("devCh", devCh);
        command.put("keyFun", keyFun);
        return command;
    }

    /**
     * 同步家庭信息
     *
     * @param infoType floor：楼层;  zone：区域；device：设备;  scene：情景；
     */
    public static JSONObject readExtraInfo(String infoType) {
        JSONObject command = new JSONObject();
        // infoType is sent as "fields" without validation; "cmd" is fixed at "Sync".
        command.put("cmd", "Sync");
        command.put("action", "readExtraInfo");
        command.put("fields", infoType);
        return command;
    }

    /**
     * 向协调器发送楼层数据
     */
    public static JSONObject sendFloorToGw(String cmd, List<FloorSyncBean> floorSyncBeans) {
        JSONObject command = new JSONObject();
        command.put("action", "cfgExtraInfo");
        command.put("fields", "floor");
        // A null cmd falls back to "Sync"; the zone and scene builders below apply the same
        // default.
        command.put("cmd", cmd == null ? "Sync" : cmd);
        command.put("floorList", floorSyncBeans);
        return command;
    }

    /**
     * 向协调器发送区域数据
     */
    public static JSONObject sendZoneToGw(String cmd, List<ZoneSyncBean> zoneSyncBeans) {
        JSONObject command = new JSONObject();
        command.put("action", "cfgExtraInfo");
        command.put("fields", "zone");
        // Same fallback as the floor builder: a null cmd becomes "Sync".
        command.put("cmd", cmd == null ? "Sync" : cmd);
        command.put("zoneList", zoneSyncBeans);
        return command;
    }

    /**
     * 向协调器发送设备数据
     *
     * @param pageNo          第几个包
     * @param totalPage       总共需要发送多少个包
     */
    public static JSONObject sendDevToGw(int pageNo, int totalPage, List<DeviceSyncBean> deviceSyncBeans) {
        JSONObject command = new JSONObject();
        command.put("action", "cfgExtraInfo");
        command.put("fields", "device");
        // Paging values are passed through unchecked; the caller must split the device list and
        // number each page consistently with totalPage.
        command.put("pageNo", pageNo);
        command.put("totalPage", totalPage);
        command.put("cmd", "Sync");
        command.put("devList", deviceSyncBeans);
        return command;
    }

    /**
     * 向协调器发送设备数据
     */
    public static JSONObject sendDevToGw(String cmd, List<DeviceSyncBean> deviceSyncBeans) {
        JSONObject command = new JSONObject();
        command.put("action", "cfgExtraInfo");
        command.put("fields", "device");
        // Unlike the floor, zone and scene builders, this overload applies no "Sync" fallback, so
        // a null cmd is stored as null.
        command.put("cmd", cmd);
        command.put("devList", deviceSyncBeans);
        return command;
    }

    /**
     * 向协调器发送情景数据
     */
    public static JSONObject sendSceneToGw(String cmd, List<SceneSyncBean> sceneSyncBeans) {
        JSONObject command = new JSONObject();
        command.put("action", "cfgExtraInfo");
        command.put("fields", "scene");
        // A null cmd becomes "Sync", matching the floor and zone builders.
        command.put("cmd", cmd == null ? "Sync" : cmd);
        command.put("sceneList", sceneSyncBeans);
        return command;
    }

    /**
     * 设置用户临时密码 交互机锁
     *
     * @param userId     用户ID
     * @param userStatus 用户密码设置状态，0--用户未使用，1--用户密码临时使用，2--密码过期，暂时不用，3--用户密码和指纹使用
     * @param password   密码
     * @param minutes    单次开锁时长
     */
    public static JSONObject setLockTempPin(int devNo, int devCh, int userId, int userStatus, String password, int minutes) {
        // Starts from ctrlDev; userType is fixed at 1, and the minutes value is sent under
        // "timeout".
        JSONObject command = CommandCreator.ctrlDev(devNo, devCh, "SetTempPin");
        command.put("userId", userId);
        command.put("userStatus", userStatus);
        command.put("userType", 1);
        command.put("timeout", minutes);
        command.put("pin", password);
        return command;
    }

    /**
     * 设置用户状态 - 交互机锁
     */
    public static JSONObject setLockUserStatus(int devNo, int devCh, int userId, int userStatus) {
        // Starts from ctrlDev and adds only the user id and its new status.
        JSONObject command = CommandCreator.ctrlDev(devNo, devCh, "SetUserStatus");
        command.put("userId", userId);
        command.put("userStatus", userStatus);
        return command;
    }

    /**
     * 读取单个可用的用户
     *
     * @param devType 设备类型
     */
    public static JSONObject getLockUser(int devNo, int devCh, int devType) {
        // Adds devType to a plain ctrlDev "GetUser" command.
        JSONObject command = CommandCreator.ctrlDev(devNo, devCh, "GetUser");
        command.put("devType", devType);
        return command;
    }

    /**
     * 读取用户当前是否设置过开锁时段
     *
     * @param userId 0~255
     */
    public static JSONObject lockGetWeekday(int devNo, int devCh, int userId) {
        JSONObject command = CommandCreator.ctrlDev(devNo, devCh, "GetWeekday");
        command.put("userId", userId);
        // scheduleId is fixed at 1 in the get, set and clear weekday builders, so all three
        // address the same single schedule slot per user.
        command.put("scheduleId", 1);
        return command;
    }

    /**
     * 为用户设置开锁的时间段
     *
     * @param userId      0~255
     * @param daysMask    采用二进制，逐位代表周的七天，置位为选中
     * @param startHour   开始的小时 0-23 不使用时为0xff
     * @param startMinute 开始的分 0-59
     * @param endHour     结束的小时 0-23 不使用时为0xff
     * @param endMinute   结束的分 0-59
     */
    public static JSONObject lockSetWeekday(int devNo, int devCh, int userId, List<String> daysMask, int startHour, int startMinute, int endHour, int endMinute) {
        JSONObject command = CommandCreator.ctrlDev(devNo, devCh, "SetWeekday");
        command.put("userId", userId);
        command.put("scheduleId", 1);
        // The day list is stored as given; nothing here converts it into a bitmask.
        command.put("daysMask", daysMask);
        command.put("startHour", startHour);
        command.put("startMinute", startMinute);
        command.put("endHour", endHour);
        command.put("endMinute", endMinute);
        return command;
    }

    /**
     * 为用户清除开锁的时间段
     *
     * @param userId 0~255
     */
    public static JSONObject lockClearWeekday(int devNo, int devCh, int userId) {
        JSONObject command = CommandCreator.ctrlDev(devNo, devCh, "ClearWeekday");
        command.put("userId", userId);
        // Clears schedule slot 1, the same slot the set and get builders use.
        command.put("scheduleId", 1);
        return command;
    }

    /**
     * 升级网关
     *
     * @param udids     升级网关的udid数据
     * @param md5       升级包的md5
     * @param upfileUrl 升级包后缀
     */
    public static JSONObject upgradeGateway(List<String> udids, String md5, String upfileUrl) {
        JSONObject command = new JSONObject();
        command.put("action", "upgrade");
        command.put("fields", "gwFirmware");
        command.put("md5", md5);
        command.put("suffix", upfileUrl);
        // Each udid becomes its own {udid} object in gwList; the upfileUrl argument is sent under
        // "suffix".
        JSONArray jsonArray = new JSONArray();
        for (String udid : udids) {
            JSONObject gw = new JSONObject();
            gw.put("udid", udid);
            jsonArray.add(gw);
        }
        command.put("gwList", jsonArray);
        return command;
    }

    /**
     * 升级协调器
     *
     * @param devNos    协调器编号列表
     * @param md5       升级包的md5
     * @param upfileUrl 升级包后缀
     */
    public static JSONObject upgradeCoor(List<Integer> devNos, String md5, String upfileUrl) {
        JSONObject command = new JSONObject();
        command.put("action", "upgrade");
        command.put("fields", "gwFirmware");
        command.put("md5", md5);
        command.put("suffix", upfileUrl);
        JSONArray jsonArray = new JSONArray();
        // Builds one {devNo} entry per number; it shares the "gwFirmware" fields value with
        // upgradeGateway and differs by "devList" instead of "gwList". A null element throws
        // during unboxing.
        for (int devNo : devNos) {
            JSONObject gw = new JSONObject();
            gw.put("devNo", devNo);
            jsonArray.add(gw);
        }
        command.put("devList", jsonArray);
        return command;
    }

    /**
     * 升级单个子设备
     *
     * @param md5 升级包的md5
     */
    public static JSONObject upgradeDevice(int devNo, String md5) {
        JSONObject command = new JSONObject();
        command.put("action", "upgrade");
        command.put("fields", "devFirmware");
        command.put("md5", md5);
        // Uses "devFirmware" with a one-element devList holding the single device; no suffix is
        // sent.
        JSONArray jsonArray = new JSONArray();
        JSONObject dev = new JSONObject();
        dev.put("devNo", devNo);
        jsonArray.add(dev);
        command.put("devList", jsonArray);
        return command;
    }

    /**
     * 取消警告
     */
    public static JSONObject cancelAlarm() {
        JSONObject command = new JSONObject();
        // Action-only command with no target.
        command.put("action", "cancelAlarm");
        return command;
    }

    /**
     * Circuit-breaker control that also sends devType; every optional field is written only when
     * above -1, and, unlike the climate builders, powerOn 0 does not end the command early.
     */
    public static JSONObject ctrlAirSwitchDev(int devNo, int devCh, int devType, int paramPowerOn,
                                              int electricalClean,
                                              int alarmFlagClean,

                                              int iOper,
                                              int hvOper,
                                              int lvOper,
                                              int liOper,
                                              int tOper,
                                              int pOper) {
        JSONObject command = new JSONObject();
        command.put("action", "ctrlDev");
        command.put("devType", devType);
        command.put("devNo", devNo);
        command.put("devCh", devCh);
        command.put("cmd", "CirtBreaker");
        if (paramPowerOn > -1) {
            command.put("powerOn", paramPowerOn);
        }
        if (electricalClean > -1) {
            command.put("electricalClean", electricalClean);
        }
        if (alarmFlagClean > -1) {
            command.put("alarmFlagClean", alarmFlagClean);
        }

        if (iOper > -1) {
            command.put("iOper", iOper);
        }
        if (hvOper > -1) {
            command.put("hvOper", hvOper);
        }
        if (lvOper > -1) {
            command.put("lvOper", lvOper);
        }
        if (liOper > -1) {
            command.put("liOper", liOper);
        }
        if (tOper > -1) {
            command.put("tOper", tOper);
        }
        if (pOper > -1) {
            command.put("pOper", pOper);
        }

        return command;
    }

    /**
     * Plain ctrlDev command with "cmd":"SetNodisturbing" and no extra parameters.
     */
    public static JSONObject setNoDisturbing(int devNo, int devCh) {
        JSONObject command = new JSONObject();
        command.put("action", "ctrlDev");
        command.put("devNo", devNo);
        command.put("devCh", devCh);
        command.put("cmd", "SetNodisturbing");
        return command;
    }

    /**
     * Same "AirCondition" cmd as ctrlAir, but temp is sent unscaled, e.g. 26 stays 26, and there
     * is no airSwing; powerOn 0 still returns early.
     */
    public static JSONObject ctrlAirCondition(int devNo, int devCh, int paramPowerOn, int temp, int airMode, int windSpeed) {
        JSONObject command = new JSONObject();
        command.put("action", "ctrlDev");
        command.put("cmd", "AirCondition");
        command.put("devNo", devNo);
        command.put("devCh", devCh);
        if (paramPowerOn > -1) {
            command.put("powerOn", paramPowerOn);
            if (paramPowerOn == 0) {
                return command;
            }
        }
        if (temp > -1) {
            command.put("temp", temp);
        }
        if (airMode > -1) {
            command.put("airMode", airMode);
        }
        if (windSpeed > -1) {
            command.put("windSpeed", windSpeed);
        }
        return command;
    }

    /**
     * "AirFresh" variant with mode, loop and PTC heat fields; each is omitted at -1, and powerOn 0
     * sends only the power field.
     */
    public static JSONObject ctrlAirFresh(int devNo, int devCh, int paramPowerOn, int freshMode, int freshLoop, int ptcHeat, int windSpeed) {
        JSONObject command = new JSONObject();
        command.put("action", "ctrlDev");
        command.put("cmd", "AirFresh");
        command.put("devNo", devNo);
        command.put("devCh", devCh);
        if (paramPowerOn > -1) {
            command.put("powerOn", paramPowerOn);
            if (paramPowerOn == 0) {
                return command;
            }
        }
        if (freshMode > -1) {
            command.put("freshMode", freshMode);
        }
        if (freshLoop > -1) {
            command.put("freshLoop", freshLoop);
        }
        if (ptcHeat > -1) {
            command.put("ptcHeat", ptcHeat);
        }
        if (windSpeed > -1) {
            command.put("windSpeed", windSpeed);
        }
        return command;
    }

    /**
     * Uses "cmd":"airFactory" with a lowercase first letter; each field is omitted at -1, and
     * powerOn 0 returns with only powerOn.
     */
    public static JSONObject ctrlAirFactory(int devNo, int devCh, int paramPowerOn, int calTemp, int concnCO2Scale, int germLight) {
        JSONObject command = new JSONObject();
        command.put("action", "ctrlDev");
        command.put("devNo", devNo);
        command.put("devCh", devCh);
        command.put("cmd", "airFactory");
        if (paramPowerOn > -1) {
            command.put("powerOn", paramPowerOn);
            if (paramPowerOn == 0) {
                return command;
            }
        }
        if (calTemp > -1) {
            command.put("calTemp", calTemp);
        }
        if (concnCO2Scale > -1) {
            command.put("concnCO2Scale", concnCO2Scale);
        }
        if (germLight > -1) {
            command.put("germLight", germLight);
        }
        return command;
    }

    /**
     * "airValve" control following the same -1 and powerOn 0 rules as the other climate builders.
     */
    public static JSONObject ctrlValve(int devNo, int devCh, int paramPowerOn, int windMode, int windSpeed) {
        JSONObject command = new JSONObject();
        command.put("action", "ctrlDev");
        command.put("cmd", "airValve");
        command.put("devNo", devNo);
        command.put("devCh", devCh);
        if (paramPowerOn > -1) {
            command.put("powerOn", paramPowerOn);
            if (paramPowerOn == 0) {
                return command;
            }
        }
        if (windMode > -1) {
            command.put("windMode", windMode);
        }
        if (windSpeed > -1) {
            command.put("windSpeed", windSpeed);
        }
        return command;
    }
}
