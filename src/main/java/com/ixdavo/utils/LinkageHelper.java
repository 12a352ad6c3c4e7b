/*
 * Converts the JSON strings stored for linkage conditions and tasks into typed condition and task
 * beans, edits single fields such as state or delay time, and builds display labels for them.
 * getDevCondition and getDevTask are the factories: they pick a bean subclass from the
 * DeviceBean's device type, parse a non-empty string into it, and build a default bean stamped
 * with the device's gateway number, channel and type when the string is empty. The device-bound
 * getters and setters each call these factories again on every call, and each setter returns
 * freshly serialised JSON. All methods are static and share no state, so calls can come in any
 * order.
 */
package com.ixdavo.utils;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.bean.db.IrStudyKeyBean;
import com.ixdavo.bean.db.condition.AirQualityCondition;
import com.ixdavo.bean.db.condition.BaseDevCondition;
import com.ixdavo.bean.db.condition.LockCondition;
import com.ixdavo.bean.db.condition.SecurityCondition;
import com.ixdavo.bean.db.condition.TimeCondition;
import com.ixdavo.bean.db.extra.LockExtra;
import com.ixdavo.bean.db.task.AirTask;
import com.ixdavo.bean.db.task.BaseDevTask;
import com.ixdavo.bean.db.task.ClotheshorseTask;
import com.ixdavo.bean.db.task.CurtainTask;
import com.ixdavo.bean.db.task.FreshTask;
import com.ixdavo.bean.db.task.HeatTask;
import com.ixdavo.bean.db.task.IrAirTask;
import com.ixdavo.bean.db.task.IrOtherTask;
import com.ixdavo.bean.db.task.LightTask;
import com.ixdavo.bean.db.task.MusicTask;
import com.ixdavo.bean.db.task.SceneTask;
import com.ixdavo.bean.db.task.WuHengTask;
import com.ixdavo.iot.bean.gwrepsonse.JoinInfo;
import com.ixdavo.iot.bean.gwrepsonse.LockUserBean;

import java.util.List;

public class LinkageHelper {

    /**
     * Parses the time-condition JSON directly, with no device lookup, subclass choice or defaults.
     */
    public static TimeCondition getTimeCondition(String condition){
        TimeCondition condition2TimeCondition = JSON.parseObject(condition, TimeCondition.class);
        return condition2TimeCondition;
    }

    /**
     * Type checks run in a fixed order: lock, security, air box or temperature/humidity sensor,
     * then the plain base condition. An empty string gives a new default bean, and any other
     * string is parsed into the chosen class. The bean argument must not be null, because its
     * device type is read first.
     */
    public static BaseDevCondition getDevCondition(DeviceBean bean , String condition) {
        String devType = bean.getDevType();
        BaseDevCondition condition2baseCondition = null;
        if (DeviceUtils.isLock(devType)) {
            if (TextUtils.isEmpty(condition)) {
                condition2baseCondition = new LockCondition();
            } else {
                condition2baseCondition = JSON.parseObject(condition, LockCondition.class);
            }
        } else if (DeviceUtils.isSecurity(devType)) {
            if (TextUtils.isEmpty(condition)) {
                condition2baseCondition = new SecurityCondition();
            } else {
                condition2baseCondition = JSON.parseObject(condition, SecurityCondition.class);
            }
            // This runs for both new and parsed conditions and overrides any stored state. As a
            // result, getDevConditionState reports -1 for these devices whatever
            // setDevConditionState wrote earlier.
            if(DeviceUtils.isSecurity24(devType)){
                ((SecurityCondition) condition2baseCondition).setState(-1);
            }
            // Only door and window sensors keep their own open/closed value
            String sensorType = TextUtils.isEmpty(condition) ? devType : ((SecurityCondition) condition2baseCondition).getDevType();
            // A new condition has no device type yet, because it is stamped only further down, so
            // the check above falls back to the bean's type. For example, a parsed condition whose
            // stored type is neither door nor window sensor always comes back with value 1,
            // whatever the JSON held.
            if (!DeviceUtils.isDoorSensor(sensorType) &&
                    !DeviceUtils.isWindowSensor(sensorType)) {
                ((SecurityCondition) condition2baseCondition).setValue(1);
            }
        } else if (DeviceUtils.isAirBox(devType) || DeviceUtils.isTempHumSen(devType)) {
            if (TextUtils.isEmpty(condition)) {
                condition2baseCondition = new AirQualityCondition();
            } else {
                condition2baseCondition = JSON.parseObject(condition, AirQualityCondition.class);
            }
        } else {
            if (TextUtils.isEmpty(condition)) {
                condition2baseCondition = new BaseDevCondition();
            } else {
                condition2baseCondition = JSON.parseObject(condition, BaseDevCondition.class);
            }
        }
        // Only new conditions get the gateway identity, and parsed ones keep the identity stored
        // in their JSON. If the device has no gateway info, the new condition stays without device
        // number, channel and type.
        if (TextUtils.isEmpty(condition)) {
            GatewayDeviceInfo gatewayDeviceInfo = bean.getGatewayDeviceInfo();
            if (gatewayDeviceInfo != null) {
                condition2baseCondition.setDevNo(gatewayDeviceInfo.getDevNo());
                condition2baseCondition.setDevCh(gatewayDeviceInfo.getDevCh());
                condition2baseCondition.setDevType(devType);
            }
        }
        return condition2baseCondition;
    }

    /**
     * Reads the device type stored inside the JSON rather than a DeviceBean's type. It returns
     * true only for types outside the categories that getDevCondition gives a specialised
     * subclass, meaning the condition has just the base form. It depends on the parse producing an
     * object.
     */
    public static boolean isSwitchOnly(String condition){
        BaseDevCondition baseDevCondition = JSON.parseObject(condition, BaseDevCondition.class);
        String devType = baseDevCondition.getDevType();
        if(DeviceUtils.isLock(devType)){
            return false;
        }else if(DeviceUtils.isSecurity(devType)){
            return false;
        }else if(DeviceUtils.isAirBox(devType)||DeviceUtils.isTempHumSen(devType)){
            return false;
        }else{
            return true;
        }
    }

    /**
     * The -1 fallback applies only when getDevCondition produces no object. Otherwise the stored
     * or forced state is returned.
     */
    public static int getDevConditionState(DeviceBean bean , String condition) {
        BaseDevCondition devCondition = getDevCondition(bean, condition);
        if (devCondition != null) {
            return devCondition.getState();
        }
        return -1;
    }

    /**
     * An empty input comes back as a full default condition in JSON, including the gateway
     * identity and the new state, because getDevCondition fills in the defaults before toJson
     * runs.
     */
    public static String setDevConditionState(DeviceBean bean , String condition, boolean isOpen) {
        BaseDevCondition devCondition = getDevCondition(bean, condition);
        if (devCondition != null) {
            if (isOpen) {
                devCondition.setState(1);
            } else {
                devCondition.setState(0);
            }
            condition = devCondition.toJson();
        }
        return condition;
    }

    /**
     * Builds a display label for the three specialised condition types, and returns an empty
     * string for a plain base condition.
     */
    public static String getConditionTrigger(DeviceBean bean , String condition) {
        BaseDevCondition devCondition = getDevCondition(bean, condition);
        String trigger = "";
        if (devCondition instanceof LockCondition) {
            // The user name is looked up first in the lock user list cached in the device's extra
            // JSON, by user id, and then by LockHelper's own mapping if the local name is empty.
            // The result is joined to the operation type with one space.
            String operateType = LockHelper.getOperateType(((LockCondition) devCondition).getEvtSrc());
            String userName = "";
            int userId = ((LockCondition) devCondition).getUserId();
            LockExtra lockExtra = LockHelper.getLocalLockExtra(bean.getExtraJson());
            if (lockExtra != null) {
                List<LockUserBean> lockUserList = lockExtra.getLockUserList();
                LockUserBean lockUserBean = LockHelper.getLocalLockUser(lockUserList, userId);
                if (lockUserBean != null) {
                    userName = lockUserBean.getUserName();
                }
            }
            if(TextUtils.isEmpty(userName))
               userName = LockHelper.getLockUserName(userId);
            trigger = userName + " " + operateType;
        } else if (devCondition instanceof SecurityCondition) {
            String state = "";
            // Door and window sensors combine the arming label chosen by state (1 or any other
            // value) with an open or closed label chosen by value (1 or any other value),
            // separated by two spaces.
            if(DeviceUtils.isDoorSensor(((SecurityCondition) devCondition).getDevType())|| DeviceUtils.isWindowSensor(((SecurityCondition) devCondition).getDevType())){
                if (((SecurityCondition) devCondition).getState() == 1)
                    state = "\u5e03\u9632";
                else
                    state = "\u64a4\u9632";
                int value = ((SecurityCondition) devCondition).getValue();
                String action= "";
                if(value==1){
                    action = "\u5f00\u542f";
                }
                else{
                    action = "\u5173\u95ed";
                }
                if(!TextUtils.isEmpty(action)){
                    state +="  "+action;
                }
            } else if (DeviceUtils.isIRCurtainSensor(((SecurityCondition) devCondition).getDevType()) ||
                    DeviceUtils.isIrSensor(((SecurityCondition) devCondition).getDevType())) {
                // IR curtain sensors and IR motion sensors use one of two fixed labels, depending
                // on whether the state is 1.
                if ((((SecurityCondition) devCondition).getState() == 1)) {
                    state = "\u5e03\u9632\u6709\u4eba\u65f6";
                }else {
                    state = "\u64a4\u9632\u6709\u4eba\u65f6";
                }
            } else if(DeviceUtils.isSecurity24(((SecurityCondition) devCondition).getDevType())){
                // 24-hour sensors always show a single fixed label, since getDevCondition forces
                // their state to -1.
                state = "\u89e6\u53d1\u65f6";
            } else {
                // Any other security type shows only the arming label chosen by state.
                if (((SecurityCondition) devCondition).getState() == 1)
                    state = "\u5e03\u9632";
                else
                    state = "\u64a4\u9632";
            }

            trigger = state;
        } else if (devCondition instanceof AirQualityCondition) {
            // Each range that is present adds its branch's label and a parenthesised part followed
            // by a comma. Temperature and humidity show both bounds joined by ~, pollutants show
            // the grade of the lower bound, and noise is skipped when it is -1. For example,
            // temperature {20, 26} on its own gives the temperature label, then 20 and 26 with
            // their unit joined by ~, inside parentheses.
            StringBuilder stringBuilder = new StringBuilder();
            if (((AirQualityCondition) devCondition).getTemp() != null) {
                stringBuilder.append("\u6e29\u5ea6(");
                // Temperature and humidity ranges must have at least two elements, because index 1
                // is read.
                stringBuilder.append(((AirQualityCondition) devCondition).getTemp()[0]);
                stringBuilder.append("\u2103").append("~").append(((AirQualityCondition) devCondition).getTemp()[1]).append("\u2103").append("),");
            }
            if (((AirQualityCondition) devCondition).getRelativeHumid() != null) {
                stringBuilder.append("\u6e7f\u5ea6(");
                stringBuilder.append(((AirQualityCondition) devCondition).getRelativeHumid()[0]);
                stringBuilder.append("%RH").append("~").append(((AirQualityCondition) devCondition).getRelativeHumid()[1]).append("%RH").append("),");
            }
            if (((AirQualityCondition) devCondition).getConcnPM2Dot5() != null) {
                stringBuilder.append("PM2.5(");
                // The PM2.5 grade takes the raw value, while the other grade helpers below take
                // the value turned into a string with +"".
                stringBuilder.append(AirInfoHelper.getPm25Grade(((AirQualityCondition) devCondition).getConcnPM2Dot5()[0])).append("),");
            }
            if (((AirQualityCondition) devCondition).getConcnCO2() != null) {
                stringBuilder.append("CO2(");
                stringBuilder.append(AirInfoHelper.getCO2Grade(((AirQualityCondition) devCondition).getConcnCO2()[0]+"")).append("),");
            }
            if (((AirQualityCondition) devCondition).getConcnTVOC() != null) {
                stringBuilder.append("TVOC(");
                stringBuilder.append(AirInfoHelper.getTVOCGrade(((AirQualityCondition) devCondition).getConcnTVOC()[0]+"")).append("),");
            }
            if (((AirQualityCondition) devCondition).getConcnHCHO() != null) {
                stringBuilder.append("\u7532\u919b(");
                stringBuilder.append(AirInfoHelper.getHCHOGrade(((AirQualityCondition) devCondition).getConcnHCHO()[0]+"")).append("),");
            }
            if (((AirQualityCondition) devCondition).getNoiseLevel() != -1) {
                stringBuilder.append("\u566a\u58f0(");
                stringBuilder.append(AirInfoHelper.getNoiseGrade(((AirQualityCondition) devCondition).getNoiseLevel()+"")).append("),");
            }
            // Removes the trailing comma. When no range was present, the trigger stays an empty
            // string.
            if (stringBuilder.length() > 0) {
                stringBuilder.deleteCharAt(stringBuilder.length() - 1);
                trigger = stringBuilder.toString();
            }
        }
        return trigger;
    }

    /**
     * Type checks run in a fixed order: light, curtain motor (which checks the whole bean rather
     * than only its type), air conditioner, fresh air, heating, music, clotheshorse, IR, WuHeng,
     * security, then the plain base task. Empty input gives a default task of the chosen class,
     * and any other input is parsed into it.
     */
    public static BaseDevTask getDevTask(DeviceBean bean , String devTask) {
        BaseDevTask baseDevTask = null;
        String devType = bean.getDevType();
        if (DeviceUtils.isLight(devType)) {
            if (TextUtils.isEmpty(devTask)) {
                baseDevTask = new LightTask();
            } else {
                baseDevTask = JSON.parseObject(devTask, LightTask.class);
            }
        } else if (DeviceUtils.isCurtainMotor(bean)) {
            if (TextUtils.isEmpty(devTask)) {
                baseDevTask = new CurtainTask();
                ((CurtainTask) baseDevTask).setLevel(0);
            } else {
                baseDevTask = JSON.parseObject(devTask, CurtainTask.class);
            }
        } else if (DeviceUtils.isAir(devType)) {
            if (TextUtils.isEmpty(devTask)) {
                baseDevTask = new AirTask();
                // The defaults are mode 1 and temperature 16, unless the device's reported profile
                // lists supported modes or temperatures. In that case the first entry of each is
                // used, and the temperature goes through toRealAirTemp. For example, reported
                // modes {3, 4} give mode 3.
                int airMode = 1;
                int airTemp = 16;
                String profilesJson = bean.getReportsProfiles();
                if (!TextUtils.isEmpty(profilesJson)) {
                    JoinInfo.ReportsProfileInfo bean1 = JSONObject.parseObject(profilesJson, JoinInfo.ReportsProfileInfo.class);
                    if (bean1 != null) {
                        int[] airModes = bean1.getAirMode();
                        int[] temps = bean1.getTemp();
                        if (airModes != null && airModes.length > 0)
                            airMode = airModes[0];
                        if (temps != null && temps.length > 0)
                            airTemp = AirInfoHelper.toRealAirTemp(temps[0]);
                    }
                }
                ((AirTask) baseDevTask).setTemp(airTemp);
                ((AirTask) baseDevTask).setAirMode(airMode);
            } else {
                baseDevTask = JSON.parseObject(devTask, AirTask.class);
            }
        } else if (DeviceUtils.isFresh(devType)) {
            if (TextUtils.isEmpty(devTask)) {
                baseDevTask = new FreshTask();
                // The default wind speed is 1, or the first speed in the device's reported
                // profile.
                int windSpeed = 1;
                String profilesJson = bean.getReportsProfiles();
                if (!TextUtils.isEmpty(profilesJson)) {
                    JoinInfo.ReportsProfileInfo bean1 = JSONObject.parseObject(profilesJson, JoinInfo.ReportsProfileInfo.class);
                    if (bean1 != null) {
                        int[] windSpeeds = bean1.getWindSpeed();
                        if (windSpeeds != null && windSpeeds.length > 0)
                            windSpeed = windSpeeds[0];
                    }
                }
                ((FreshTask) baseDevTask).setWindSpeed(windSpeed);
            } else {
                baseDevTask = JSON.parseObject(devTask, FreshTask.class);
            }
        } else if (DeviceUtils.isHeat(devType)) {
            if (TextUtils.isEmpty(devTask)) {
                baseDevTask = new HeatTask();
                // The default heating temperature is 5, or the first reported temperature
                // converted by toRealAirTemp.
                int heatTemp = 5;
                String profilesJson = bean.getReportsProfiles();
                if (!TextUtils.isEmpty(profilesJson)) {
                    JoinInfo.ReportsProfileInfo bean1 = JSONObject.parseObject(profilesJson, JoinInfo.ReportsProfileInfo.class);
                    if (bean1 != null) {
                        int[] temps = bean1.getTemp();
                        if (temps != null && temps.length > 0)
                            heatTemp = AirInfoHelper.toRealAirTemp(temps[0]);
                    }
                }
                ((HeatTask) baseDevTask).setTemp(heatTemp);
            } else {
                baseDevTask = JSON.parseObject(devTask, HeatTask.class);
            }
        } else if (DeviceUtils.isMusic(devType)) {
            if (TextUtils.isEmpty(devTask)) {
                baseDevTask = new MusicTask();
                ((MusicTask) baseDevTask).setVolume(1);
            } else {
                baseDevTask = JSON.parseObject(devTask, MusicTask.class);
            }
        } else if (DeviceUtils.isClotheshorse(devType)) {
            if (TextUtils.isEmpty(devTask)) {
                baseDevTask = new ClotheshorseTask();
                ((ClotheshorseTask) baseDevTask).setIllumination(1);
            } else {
                baseDevTask = JSON.parseObject(devTask, ClotheshorseTask.class);
            }
            // Clotheshorse tasks always get state -1, whether new or parsed. So setDevTaskState
            // never changes them, and getDevTaskState returns -1 for them.
            baseDevTask.setState(-1);
        } else if (DeviceUtils.isIr(devType)) {
            // A stateful IR air conditioner keeps the state from its task. Learned IR devices
            // default to the first learned key's name and id, and all other IR devices get an
            // empty IrOtherTask. Both of those non-air kinds are forced to state -1.
            if (DeviceUtils.isIrAir(devType) && bean.isIrStateDev()) {
                if (TextUtils.isEmpty(devTask)) {
                    baseDevTask = new IrAirTask();
                } else {
                    baseDevTask = JSON.parseObject(devTask, IrAirTask.class);
                }
            } else if (DeviceUtils.isIrStudy(devType)) {
                if (TextUtils.isEmpty(devTask)) {
                    baseDevTask = new IrOtherTask();
                    GatewayDeviceInfo gatewayDeviceInfo = bean.getGatewayDeviceInfo();
                    if(gatewayDeviceInfo!=null){
                        List<IrStudyKeyBean> irStudyKeyBeans = gatewayDeviceInfo.getIrKeyList();
                        if(irStudyKeyBeans!=null&&irStudyKeyBeans.size()>0){
                            ((IrOtherTask) baseDevTask).setKeyName(irStudyKeyBeans.get(0).getKeyName());
                            ((IrOtherTask) baseDevTask).setKeyFun(irStudyKeyBeans.get(0).getKeyId());
                        }
                    }
                } else {
                    baseDevTask = JSON.parseObject(devTask, IrOtherTask.class);
                }
                baseDevTask.setState(-1);
            } else {
                if (TextUtils.isEmpty(devTask)) {
                    baseDevTask = new IrOtherTask();
                } else {
                    baseDevTask = JSON.parseObject(devTask, IrOtherTask.class);
                }
                baseDevTask.setState(-1);
            }
        } else if (DeviceUtils.isWuHengDev(devType)) {
            if (TextUtils.isEmpty(devTask)) {
                // WuHeng defaults are auto mode 1 and temperature 25.
                baseDevTask = new WuHengTask();
                ((WuHengTask) baseDevTask).setAutoMode(1);
                ((WuHengTask) baseDevTask).setTemperature(25);
            } else {
                baseDevTask = JSON.parseObject(devTask, WuHengTask.class);
            }
        }  else if(DeviceUtils.isSecurity(devType)){
            if (TextUtils.isEmpty(devTask)) {
                // A new security task starts with state 1, while other new tasks keep their
                // class's default state.
                baseDevTask = new BaseDevTask();
                baseDevTask.setState(1);
            } else {
                baseDevTask = JSON.parseObject(devTask, BaseDevTask.class);
            }

        } else {
            if (TextUtils.isEmpty(devTask)) {
                baseDevTask = new BaseDevTask();
            } else {
                baseDevTask = JSON.parseObject(devTask, BaseDevTask.class);
            }
        }
        if (baseDevTask != null) {
            // Only new tasks are stamped with the gateway number, channel and device type. A
            // device with no gateway info makes these calls throw; the exception is caught and
            // printed, and the task is returned without that identity.
            if (TextUtils.isEmpty(devTask)) {
                try {
                    baseDevTask.setDevNo(bean.getGatewayDeviceInfo().getDevNo());
                    baseDevTask.setDevCh(bean.getGatewayDeviceInfo().getDevCh());
                    baseDevTask.setDevType(bean.getDevType());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return baseDevTask;
    }

    public static int getDevTaskState(DeviceBean bean , String task) {
        BaseDevTask devTask = getDevTask(bean, task);
        if (devTask != null) {
            return devTask.getState();
        }
        return -1;
    }

    /**
     * When input is empty, the result is the default task with the new state in JSON. For a task
     * whose state is -1, the input string comes back unchanged; for example, an empty clotheshorse
     * task stays an empty string.
     */
    public static String setDevTaskState(DeviceBean bean , String task, boolean isOpen) {
        BaseDevTask devTask = getDevTask(bean, task);
        // Tasks with state -1 have no on/off switch and are left unchanged
        if (devTask != null && devTask.getState() != -1) {
            if (isOpen) {
                devTask.setState(1);
            } else {
                devTask.setState(0);
            }
            task = devTask.toJson();
        }
        return task;
    }

    /**
     * Returns the delay of the parsed task or of a new default task, falling back to 0 only when
     * no task is produced.
     */
    public static int getDevTaskTime(DeviceBean bean , String task) {
        BaseDevTask devTask = getDevTask(bean, task);
        if (devTask != null) {
            return devTask.getDelayTime();
        }
        return 0;
    }

    /**
     * Sets the delay and serialises the whole task again, so an empty input becomes a full default
     * task JSON carrying that delay.
     */
    public static String setDevTaskTime(DeviceBean bean , String task, int time) {
        BaseDevTask devTask = getDevTask(bean, task);
        if (devTask != null) {
            devTask.setDelayTime(time);
            task = devTask.toJson();
        }
        return task;
    }

    /**
     * Returns a label for the task's subclass. When a subclass branch finds nothing to show, for
     * example a light with a negative level, a heating task with a negative temperature, or a
     * music task whose fields are all -1, control falls through to the labels chosen by the device
     * category and devState at the end. A plain BaseDevTask also goes straight to those labels.
     */
    public static String getDevTaskAction(DeviceBean bean , String task, int devState) {
        BaseDevTask devTask = getDevTask(bean, task);
        if (devTask instanceof LightTask) {
            int levelPercent = ((LightTask) devTask).getLevelPercent();
            int colorTemperature = ((LightTask) devTask).getColorTemperature();
            if (levelPercent >= 0) {
                return "\u4eae\u5ea6 " + levelPercent + "%";
            }
        } else if (devTask instanceof CurtainTask) {
            // The curtain level is shown as a percentage, so level 50 gives "50%".
            return ((CurtainTask) devTask).getLevel() + "%";
        } else if (devTask instanceof FreshTask) {
            return getWindSpeed(((FreshTask) devTask).getWindSpeed());
        } else if (devTask instanceof MusicTask) {
            int play = ((MusicTask) devTask).getPlay();
            int next = ((MusicTask) devTask).getNext();
            int volume = ((MusicTask) devTask).getVolume();
            // Priority order is play, then next track, then volume, and the first field that is
            // not -1 decides the label.
            if (play != -1) {
                return play == 1 ? "\u64ad\u653e" : "\u6682\u505c";
            }
            if (next != -1) {
                return next == 1 ? "\u4e0b\u4e00\u66f2" : "\u4e0a\u4e00\u66f2";
            }
            if (volume != -1) {
                return "\u97f3\u91cf " + volume;
            }
        } else if (devTask instanceof HeatTask) {
            int temp = ((HeatTask) devTask).getTemp();
            if (temp >= 0) {
                return temp + "\u2103";
            }
        } else if (devTask instanceof AirTask) {
            // Combines the mode label and temperature from getAirMode, then appends the wind label
            // when the speed maps to one. For example, mode 3, temperature 26 and wind 2 give the
            // mode label, 26 with its unit, a space, and the speed label.
            int airTemp = ((AirTask) devTask).getTemp();
            int airMode = ((AirTask) devTask).getAirMode();
            int windSpeed = ((AirTask) devTask).getWindSpeed();
            String airStr = getAirMode(airMode, airTemp);
            String windStr = getWindSpeed(windSpeed);
            if (!TextUtils.isEmpty(windStr)) {
                airStr = airStr + " " + windStr;
            }
            return airStr;
        } else if (devTask instanceof ClotheshorseTask) {
            int dry = ((ClotheshorseTask) devTask).getDry();
            int windDry = ((ClotheshorseTask) devTask).getAirDry();
            int lighting = ((ClotheshorseTask) devTask).getIllumination();
            int disinfect = ((ClotheshorseTask) devTask).getDisinfect();
            int lift = ((ClotheshorseTask) devTask).getMotor();
            // Checks dry, air dry, lighting, disinfect and motor in that order, and the first
            // field above -1 decides the label. Motor values other than 0, 1 and 2, or all fields
            // at -1, return an empty string instead of falling through.
            if (dry > -1) {
                return dry == 0 ? "\u5173\u95ed\u70d8\u5e72" : "\u5f00\u542f\u70d8\u5e72";
            }
            if (windDry > -1) {
                return windDry == 0 ? "\u5173\u95ed\u98ce\u5e72" : "\u5f00\u542f\u98ce\u5e72";
            }
            if (lighting > -1) {
                return lighting == 0 ? "\u5173\u95ed\u7167\u660e" : "\u5f00\u542f\u7167\u660e";
            }
            if (disinfect > -1) {
                return disinfect == 0 ? "\u5173\u95ed\u6d88\u6bd2" : "\u5f00\u542f\u6d88\u6bd2";
            }
            if (lift > -1) {
                if (lift == 0) {
                    return "\u6682\u505c";
                } else if (lift == 1) {
                    return "\u5411\u4e0a\u79fb\u52a8";
                } else if (lift == 2) {
                    return "\u5411\u4e0b\u79fb\u52a8";
                }
            }
            return "";
        } else if (devTask instanceof IrOtherTask) {
            // Shows the learned key name after a fixed prefix. A task with no key name, such as a
            // new IrOtherTask on a device with no learned keys, gets a fixed fallback label.
            String keyName = ((IrOtherTask) devTask).getKeyName();
            if (keyName != null)
                return "\u5f00\u542f " + keyName;
            else
                return "\u7535\u6e90";
        }
        // Security devices show one of two arming labels, chosen by whether devState is 1.
        if(DeviceUtils.isSecurity(bean.getDevType())){
            return devState==1?"\u5e03\u9632":"\u64a4\u9632";
        }
        // A devState of -1 gets the fixed power label, and any other value gets an on or off label
        // chosen by whether it is 1.
        if (devState == -1) {
            return "\u7535\u6e90";
        }
        return devState == 1 ? "\u5f00\u542f" : "\u5173\u95ed";
    }

    /**
     * Mode 1 returns its label without a temperature. Modes 3, 4, 7 and 8 add a space, the
     * temperature and its unit. Any other mode gives only the space and the temperature, for
     * example " 26" followed by the unit.
     */
    private static String getAirMode(int airMode, int temp) {
        String result = "";
        switch (airMode) {
            case 1:
                result = "\u81ea\u52a8";
                return result;
            case 3:
                result = "\u5236\u51b7";
                break;
            case 4:
                result = "\u52a0\u70ed";
                break;
            case 7:
                result = "\u9001\u98ce";
                break;
            case 8:
                result = "\u9664\u6e7f";
                break;
        }
        result = result + " " + temp + "\u2103";
        return result;
    }

    /**
     * Parses the scene task directly, with no device lookup, and returns 0 when parsing produces
     * no object.
     */
    public static int getSceneTaskTime(String sceneTask) {
        SceneTask sceneTask2Scene = JSON.parseObject(sceneTask, SceneTask.class);
        if (sceneTask2Scene != null)
            return sceneTask2Scene.getDelayTime();
        return 0;
    }

    /**
     * Returns the input unchanged when parsing produces no object.
     */
    public static String setSceneTaskTime(String sceneTask , int delayTime) {
        SceneTask sceneTask2Scene = JSON.parseObject(sceneTask, SceneTask.class);
        if (sceneTask2Scene != null) {
            sceneTask2Scene.setDelayTime(delayTime);
            return sceneTask2Scene.toJson();
        }
        return sceneTask;
    }

    /**
     * Unlike the device-bound overload, this needs no DeviceBean and parses the string twice. The
     * typed copy carries the new delay, and the raw JSONObject keeps fields that only a subclass
     * carries. putAll then lays the typed copy's fields over the raw ones, so the base fields,
     * including the new delay, win.
     */
    public static String setDevTaskTime(String devTask , int delayTime) {
        BaseDevTask devTaskBean = JSON.parseObject(devTask, BaseDevTask.class);
        if (devTaskBean != null) {
            devTaskBean.setDelayTime(delayTime);
            JSONObject devTaskJson = JSON.parseObject(devTask);
            devTaskJson.putAll(JSON.parseObject(devTaskBean.toJson()));
            return devTaskJson.toJSONString();
        }
        return devTask;
    }

    /**
     * Only speeds 1, 2, 3 and 5 have labels, and any other value, such as 0 or 4, gives an empty
     * string. In that case air-conditioner actions leave out the wind part, and fresh-air actions
     * become an empty string.
     */
    private static String getWindSpeed(int windSpeed) {
        String result = "";
        switch (windSpeed) {
            case 1:
                result = "\u4f4e\u901f";
                break;
            case 2:
                result = "\u4e2d\u901f";
                break;
            case 3:
                result = "\u9ad8\u901f";
                break;
            case 5:
                result = "\u81ea\u52a8";
                break;
        }
        return result;
    }
}
