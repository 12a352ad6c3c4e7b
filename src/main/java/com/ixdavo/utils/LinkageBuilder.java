/*
 * Builds linkage and scene records, and turns their stored JSON back into device command arrays.
 * The create methods give each bean a fresh uid, a device or scene uid, and a config JSON. That
 * JSON comes from LinkageHelper or from a condition or task object filled in on the spot. The two
 * build methods do the reverse: they parse that config JSON into a typed bean chosen by the device
 * type and pass its fields to ConditionCreator or CommandCreator. All members are static and share
 * no state. In each type dispatch the first matching check wins, so moving a branch changes which
 * bean type a config is read as.
 */
package com.ixdavo.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.LinkageConditionBean;
import com.ixdavo.bean.db.LinkageTaskBean;
import com.ixdavo.bean.db.SceneBean;
import com.ixdavo.bean.db.SceneDeviceBean;
import com.ixdavo.bean.db.condition.AirQualityCondition;
import com.ixdavo.bean.db.condition.BaseDevCondition;
import com.ixdavo.bean.db.condition.LockCondition;
import com.ixdavo.bean.db.condition.PowerDevCondition;
import com.ixdavo.bean.db.condition.SecurityCondition;
import com.ixdavo.bean.db.condition.TimeCondition;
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
import com.ixdavo.iot.utils.CommandCreator;
import com.ixdavo.iot.utils.ConditionCreator;

import java.util.List;

public class LinkageBuilder {
    /**
     * The condition comes from LinkageHelper and is serialized at once, so configJson keeps the
     * values as they were at this call. A new uid is drawn on every call, so two calls for the
     * same device give two distinct records.
     */
    public static LinkageConditionBean createLinkageDevCondition(DeviceBean deviceBean) {
        LinkageConditionBean bean = new LinkageConditionBean();
        BaseDevCondition condition = LinkageHelper.getDevCondition(deviceBean,null);
        bean.setUid(CommonUtils.getUuid());
        bean.setDevUid(deviceBean.getDevUid());
        bean.setConditionType(LinkageConditionBean.CONDITION_TYPE_OF_DEVICE);
        bean.setConfigJson(condition.toJson());
        return bean;
    }

    /**
     * The values are stored exactly as passed, with no range or order check between startTime and
     * endTime. The cycle array goes straight to setDaysMask. buildConditionCommand later reads
     * these four fields back to build the time condition.
     */
    public static LinkageConditionBean createLinkageTimeCondition(int mode,String[] cycle,long startTime,long endTime) {
        LinkageConditionBean bean = new LinkageConditionBean();
        bean.setUid(CommonUtils.getUuid());
        bean.setConditionType(LinkageConditionBean.CONDITION_TYPE_OF_TIME);
        TimeCondition condition = new TimeCondition();
        condition.setStartTime(startTime);
        condition.setEndTime(endTime);
        condition.setMode(mode);
        condition.setDaysMask(cycle);
        bean.setConfigJson(condition.toJson());
        return bean;
    }

    /**
     * Same device lookup as createSceneDevice, but the record is marked as a device task so it can
     * be attached to a linkage.
     */
    public static LinkageTaskBean createLinkageDevTask(DeviceBean deviceBean) {
        LinkageTaskBean bean = new LinkageTaskBean();
        BaseDevTask task = LinkageHelper.getDevTask(deviceBean,null);
        bean.setUid(CommonUtils.getUuid());
        bean.setDevUid(deviceBean.getDevUid());
        bean.setTaskType(LinkageTaskBean.TASK_TYPE_OF_DEVICE);
        bean.setConfigJson(task.toJson());
        return bean;
    }

    /**
     * The helper's task is built first and only then is its state overwritten: true gives 1, false
     * gives 0. For example, with false the generic branch of buildTaskCommand later emits "Off",
     * or "StopWarning" for a sound-and-light alarm.
     */
    public static LinkageTaskBean createLinkageDevTask(DeviceBean deviceBean, boolean state) {
        LinkageTaskBean bean = new LinkageTaskBean();
        BaseDevTask task = LinkageHelper.getDevTask(deviceBean,null);
        bean.setUid(CommonUtils.getUuid());
        bean.setDevUid(deviceBean.getDevUid());
        bean.setTaskType(LinkageTaskBean.TASK_TYPE_OF_DEVICE);
        task.setState(state?1:0);
        bean.setConfigJson(task.toJson());
        return bean;
    }

    /**
     * The scene uid is stored both on the bean and inside the config. buildTaskCommand reads only
     * sceneNo and the delay from the config. The delay is not set here, so it keeps whatever
     * SceneTask holds by default.
     */
    public static LinkageTaskBean createLinkageSceneTask(SceneBean sceneBean) {
        LinkageTaskBean bean = new LinkageTaskBean();
        bean.setUid(CommonUtils.getUuid());
        bean.setSceneUid(sceneBean.getSceneUid());
        bean.setTaskType(LinkageTaskBean.TASK_TYPE_OF_SCENE);
        SceneTask task = new SceneTask();
        task.setSceneUid(sceneBean.getSceneUid());
        task.setSceneNo(sceneBean.getSceneNo());
        bean.setConfigJson(task.toJson());
        return bean;
    }

    /**
     * The device task JSON is built the same way as in createLinkageDevTask. No task type is set,
     * because this record belongs to a scene rather than a linkage.
     */
    public static SceneDeviceBean createSceneDevice(DeviceBean deviceBean) {
        SceneDeviceBean bean = new SceneDeviceBean();
        bean.setUid(CommonUtils.getUuid());
        bean.setDevUid(deviceBean.getDevUid());
        BaseDevTask task = LinkageHelper.getDevTask(deviceBean,null);
        bean.setConfigJson(task.toJson());
        return bean;
    }

    /**
     * Every path adds exactly one condition, so the result always has one element. When isModeTime
     * is true, dev is never read and may be null. Otherwise dev's type alone picks which condition
     * class the JSON is parsed into.
     */
    public static JSONArray buildConditionCommand(boolean isModeTime, DeviceBean dev, String configJson) {
        JSONArray conds = new JSONArray();
        if (isModeTime) {
            TimeCondition condition = JSON.parseObject(configJson, TimeCondition.class);
            conds.add(ConditionCreator.timeCond(condition.getMode(), condition.getDaysMask(), condition.getStartTime(), condition.getEndTime()));
        } else {
            String devType = dev.getDevType();
            // Locks are tested before security sensors, so a type matching both is treated as a
            // lock.
            if (DeviceUtils.isLock(devType)) {
                LockCondition condition = JSON.parseObject(configJson, LockCondition.class);
                conds.add(ConditionCreator.lockCond(condition.getDevNo(), condition.getDevCh(), condition.getEvtSrc(), condition.getEvtCode(),condition.getUserId()));
            } else if (DeviceUtils.isSecurity(devType)) {
                SecurityCondition condition = JSON.parseObject(configJson, SecurityCondition.class);
                // A 24-hour security device always uses state 1 and value 1, whatever the config
                // holds.
                if (DeviceUtils.isSecurity24(devType)) {
                    conds.add(ConditionCreator.securityCond(condition.getDevNo(), condition.getDevCh(),1, 1));
                } else {
                    // This test reads the device type stored in the config JSON, not dev's type.
                    // Door and window sensors pass through the stored state and value. Other
                    // sensors send the stored state with the value fixed at 1.
                    if (DeviceUtils.isDoorSensor(condition.getDevType()) || DeviceUtils.isWindowSensor(condition.getDevType())) {
                        conds.add(ConditionCreator.securityCond(condition.getDevNo(), condition.getDevCh(), condition.getState(), condition.getValue()));
                    }else{
                        conds.add(ConditionCreator.securityCond(condition.getDevNo(), condition.getDevCh(), condition.getState(),1));
                    }
                }
            } else if (DeviceUtils.isBodyPresenceSen(devType)) {
                BaseDevCondition condition = JSON.parseObject(configJson, BaseDevCondition.class);
                conds.add(ConditionCreator.bodyPresenceSenCond(condition.getDevNo(),condition.getDevCh(),condition.getState()));
            } else if (DeviceUtils.isAirBox(devType) || DeviceUtils.isTempHumSen(devType)) {
                AirQualityCondition condition = JSON.parseObject(configJson, AirQualityCondition.class);
                conds.add(ConditionCreator.airQualityCond(condition.getDevNo(),condition.getDevCh(),
                        condition.getTemp(),condition.getRelativeHumid(),condition.getConcnPM2Dot5(),condition.getConcnCO2(),
                        condition.getConcnTVOC(),condition.getConcnHCHO(),condition.getNoiseLevel()));
            } else if (DeviceUtils.isAir(devType) || DeviceUtils.isFresh(devType) || DeviceUtils.isHeat(devType)) {
                // For air conditioners, fresh-air units and heaters, only the power state from the
                // config is used.
                PowerDevCondition condition = JSON.parseObject(configJson, PowerDevCondition.class);
                conds.add(ConditionCreator.powerCond(condition.getDevNo(), condition.getDevCh(), condition.getState()));
            } else {
                // Any type not matched above is read as a plain state condition.
                BaseDevCondition condition = JSON.parseObject(configJson, BaseDevCondition.class);
                conds.add(ConditionCreator.stateCond(condition.getDevNo(), condition.getDevCh(), condition.getState()));
            }
        }
        return conds;
    }

    /**
     * Shorthand for a non-preview build, so every action keeps the delay stored in its config.
     */
    public static JSONArray buildTaskCommand(boolean isModeScene, DeviceBean dev, String configJson) {
        return buildTaskCommand(isModeScene,dev,configJson,false);
    }

    /**
     * When isPreview is true, each "timer" that is set becomes 0 so the actions run at once.
     * Otherwise the config's delayTime is used. A scene or most devices give one action. Lights
     * can give up to four, and WuHeng devices give two.
     */
    public static JSONArray buildTaskCommand(boolean isModeScene, DeviceBean dev, String configJson, boolean isPreview) {
        JSONArray actions = new JSONArray();
        if (isModeScene) {
            SceneTask taskBean = JSON.parseObject(configJson, SceneTask.class);
            JSONObject ctrlScene = CommandCreator.ctrlScene(taskBean.getSceneNo());
            ctrlScene.put("timer",isPreview?0:taskBean.getDelayTime());
            actions.add(ctrlScene);
        } else {
            String devType = dev.getDevType();
            // Only state 1 counts as on. An on light always gets "On" and may also get a level, a
            // color and a color temperature, each with the same timer. Example: state 1, level 0,
            // reports containing "level", colorX 0, colorTemperature 300 gives three actions: On,
            // level 1 and color temperature 300.
            if (DeviceUtils.isLight(devType)) {
                LightTask taskBean = JSON.parseObject(configJson, LightTask.class);
                boolean isOn = ((taskBean.getState() == 1));
                if (isOn) {
                    JSONObject on = CommandCreator.ctrlDev(taskBean.getDevNo(), taskBean.getDevCh(), "On");
                    on.put("timer",isPreview?0:taskBean.getDelayTime());
                    actions.add(on);
                    if (taskBean.getLevel() > 0) {
                        JSONObject level = CommandCreator.ctrlLightLevel(taskBean.getDevNo(), taskBean.getDevCh(), taskBean.getLevel());
                        level.put("timer",isPreview?0:taskBean.getDelayTime());
                        actions.add(level);
                    } else {
                        // With no stored level, a device that reports "level" still gets level 1.
                        // If reports is null or lacks "level", no level action is sent.
                        List<String> reports = dev.getReports();
                        if (reports != null && reports.contains("level")) {
                            JSONObject level = CommandCreator.ctrlLightLevel(taskBean.getDevNo(), taskBean.getDevCh(), 1);
                            level.put("timer",isPreview?0:taskBean.getDelayTime());
                            actions.add(level);
                        }
                    }
                    // colorX alone decides whether a color is sent. colorY is passed as stored,
                    // even if it is 0.
                    if (taskBean.getColorX() > 0) {
                        JSONObject color = CommandCreator.ctrlLightColor(taskBean.getDevNo(), taskBean.getDevCh(), taskBean.getColorX(), taskBean.getColorY());
                        color.put("timer",isPreview?0:taskBean.getDelayTime());
                        actions.add(color);

                    }
                    if (taskBean.getColorTemperature() > 0) {
                        JSONObject color = CommandCreator.ctrlLightColorTemp(taskBean.getDevNo(), taskBean.getDevCh(), taskBean.getColorTemperature());
                        color.put("timer",isPreview?0:taskBean.getDelayTime());
                        actions.add(color);
                    }
                } else {
                    // Any state other than 1 sends a single "Off", with no level or color.
                    JSONObject off = CommandCreator.ctrlDev(taskBean.getDevNo(), taskBean.getDevCh(), "Off");
                    off.put("timer",isPreview?0:taskBean.getDelayTime());
                    actions.add(off);
                }
            } else if (DeviceUtils.isCurtainMotor(dev)) {
                CurtainTask taskBean = JSON.parseObject(configJson, CurtainTask.class);
                boolean isOn = ((taskBean.getState() == 1));
                if (isOn) {
                    JSONObject action;
                    // A level above 0 sends a position command in place of "On". A level of 0
                    // sends a plain "On".
                    if (taskBean.getLevel() > 0) {
                        action = CommandCreator.ctrlCurtainLevel(taskBean.getDevNo(), taskBean.getDevCh(), taskBean.getLevel());
                    } else {
                        action = CommandCreator.ctrlDev(taskBean.getDevNo(), taskBean.getDevCh(), "On");
                    }
                    action.put("timer",isPreview?0:taskBean.getDelayTime());
                    actions.add(action);
                } else {
                    JSONObject off = CommandCreator.ctrlDev(taskBean.getDevNo(), taskBean.getDevCh(),"Off");
                    off.put("timer",isPreview?0:taskBean.getDelayTime());
                    actions.add(off);
                }
            } else if (DeviceUtils.isAir(devType)) {
                AirTask taskBean = JSON.parseObject(configJson, AirTask.class);
                // State, mode, temperature and wind speed come from the config. The last argument
                // is always -1.
                JSONObject ctrlAir = CommandCreator.ctrlAir(taskBean.getDevNo(), taskBean.getDevCh(), taskBean.getState(), taskBean.getAirMode(), taskBean.getTemp(), taskBean.getWindSpeed(), -1);
                ctrlAir.put("timer",isPreview?0:taskBean.getDelayTime());
                actions.add(ctrlAir);
            } else if (DeviceUtils.isFresh(devType)) {
                FreshTask taskBean = JSON.parseObject(configJson, FreshTask.class);
                // Only state and wind speed are sent for a fresh-air unit.
                JSONObject ctrlFresh = CommandCreator.ctrlFresh(taskBean.getDevNo(), taskBean.getDevCh(), taskBean.getState(), taskBean.getWindSpeed());
                ctrlFresh.put("timer",isPreview?0:taskBean.getDelayTime());
                actions.add(ctrlFresh);
            } else if (DeviceUtils.isHeat(devType)) {
                HeatTask taskBean = JSON.parseObject(configJson, HeatTask.class);
                // Only state and temperature are sent for a heater.
                JSONObject ctrlHeat = CommandCreator.ctrlHeat(taskBean.getDevNo(), taskBean.getDevCh(), taskBean.getState(), taskBean.getTemp());
                ctrlHeat.put("timer",isPreview?0:taskBean.getDelayTime());
                actions.add(ctrlHeat);
            } else if (DeviceUtils.isMusic(devType)) {
                MusicTask taskBean = JSON.parseObject(configJson, MusicTask.class);
                // The three arguments before play are fixed at -1. Play, next and volume come from
                // the config.
                JSONObject ctrlMusic = CommandCreator.ctrlMusic(taskBean.getDevNo(), taskBean.getDevCh(), -1, -1, -1, taskBean.getPlay(), taskBean.getNext(), taskBean.getVolume());
                ctrlMusic.put("timer",isPreview?0:taskBean.getDelayTime());
                actions.add(ctrlMusic);
            } else if (DeviceUtils.isClotheshorse(devType)) {
                ClotheshorseTask taskBean = JSON.parseObject(configJson, ClotheshorseTask.class);
                // Motor, air-dry, dry, illumination and disinfect come from the config. Each 30 is
                // a fixed argument after air-dry, dry and disinfect.
                JSONObject ctrlClothes = CommandCreator.ctrlClotheshorse(taskBean.getDevNo(), taskBean.getDevCh(), taskBean.getMotor(), taskBean.getAirDry(), 30, taskBean.getDry(), 30, taskBean.getIllumination(), taskBean.getDisinfect(), 30);
                ctrlClothes.put("timer",isPreview?0:taskBean.getDelayTime());
                actions.add(ctrlClothes);
            } else if (DeviceUtils.isIr(devType)) {
                // The IR air-conditioner path needs both the type check and dev.isIrStateDev().
                // Any other IR device, including an IR air conditioner failing the second check,
                // is read as IrOtherTask.
                if (DeviceUtils.isIrAir(devType)&&dev.isIrStateDev()) {
                    IrAirTask taskBean = JSON.parseObject(configJson, IrAirTask.class);
                    int temp = taskBean.getTemp();
                    // A nonzero temperature is shifted down by 16 before sending. For example, a
                    // stored 26 becomes 10. A stored 0 stays 0, and so does a stored 16.
                    if (temp != 0) {
                        temp = temp - 16;
                    }
                    JSONObject ctrlAir = CommandCreator.ctrlIrAir(taskBean.getDevNo(), taskBean.getDevCh(), taskBean.getState(), taskBean.getAirMode(), temp, taskBean.getWindSpeed(), 0);
                    ctrlAir.put("timer",isPreview?0:taskBean.getDelayTime());
                    actions.add(ctrlAir);
                } else{
                    IrOtherTask taskBean = JSON.parseObject(configJson, IrOtherTask.class);
                    JSONObject ctrl;
                    // Learned-remote types send the stored keyFun. Other IR types always send key
                    // 1.
                    if(DeviceUtils.isIrStudy(devType)){
                        ctrl = CommandCreator.ctrlIr(taskBean.getDevNo(), taskBean.getDevCh(),taskBean.getKeyFun());
                    }else {
                        ctrl = CommandCreator.ctrlIr(taskBean.getDevNo(), taskBean.getDevCh(), 1);
                    }
                    ctrl.put("timer",isPreview?0:taskBean.getDelayTime());
                    actions.add(ctrl);
                }
            } else if (DeviceUtils.isAirSwitch(devType)) {
                BaseDevTask taskBean = JSON.parseObject(configJson, BaseDevTask.class);
                // The device type comes from the config JSON and is converted with toDecDevType.
                // All fields after state are fixed at -1. Unlike the other branches, no timer is
                // put on this action, so isPreview has no effect here.
                actions.add(CommandCreator.ctrlAirSwitchDev(taskBean.getDevNo(),taskBean.getDevCh(),DeviceUtils.toDecDevType(taskBean.getDevType()),taskBean.getState(),-1,-1,-1,-1,-1,-1,-1,-1));
            } else if(DeviceUtils.isWuHengDev(devType)){
                WuHengTask taskBean = JSON.parseObject(configJson, WuHengTask.class);
                // WuHeng devices always produce two actions, one with 2 and one with 3 as the
                // second argument, sharing the same timer. State 0 sends state 0 to both, with
                // every other field at -1.
                if(taskBean.getState()==0){
                    JSONObject ctrlAir = CommandCreator.ctrlAirCondition(taskBean.getDevNo(),2,0,-1,-1,-1);
                    JSONObject ctrlFresh=CommandCreator.ctrlAirFresh(taskBean.getDevNo(),3,0,-1,-1,-1,-1);
                    ctrlAir.put("timer",isPreview?0:taskBean.getDelayTime());
                    ctrlFresh.put("timer",isPreview?0:taskBean.getDelayTime());
                    actions.add(ctrlAir);
                    actions.add(ctrlFresh);
                }else{
                    JSONObject ctrlAir;
                    JSONObject ctrlFresh;
                    // Auto mode ignores the stored mode fields and sends fixed values. Only the
                    // temperature comes from the config.
                    if(taskBean.getAutoMode()==1){
                        // The temperature is multiplied by 100 before sending. For example, a
                        // stored 26 is sent as 2600.
                        ctrlAir = CommandCreator.ctrlAirCondition(taskBean.getDevNo(),2,1,taskBean.getTemperature()*100,1,5);
                        ctrlFresh=CommandCreator.ctrlAirFresh(taskBean.getDevNo(),3,1,3,4,-1,-1);
                    }else{
                        // Manual mode passes the stored air-conditioner and fresh-air fields. The
                        // fresh-air command's sixth argument stays -1.
                        ctrlAir = CommandCreator.ctrlAirCondition(taskBean.getDevNo(),2,taskBean.getAirConditionState(),taskBean.getTemperature()*100,taskBean.getAirConditionMode(),taskBean.getAirConditionWindSpeed());
                        ctrlFresh=CommandCreator.ctrlAirFresh(taskBean.getDevNo(),3,taskBean.getFreshState(),taskBean.getFreshMode(),taskBean.getFreshLoop(),-1,taskBean.getFreshWindSpeed());
                    }
                    ctrlAir.put("timer",isPreview?0:taskBean.getDelayTime());
                    ctrlFresh.put("timer",isPreview?0:taskBean.getDelayTime());
                    actions.add(ctrlAir);
                    actions.add(ctrlFresh);
                }
            } else {
                // Covers every type not matched above. Only state 1 means on, and any other value
                // selects the off command.
                BaseDevTask taskBean = JSON.parseObject(configJson, BaseDevTask.class);
                int state = taskBean.getState();
                JSONObject ctrl;
                // Sound-and-light alarms use start and stop warning commands. Types beginning with
                // "0D" use arm and disarm commands. All other types use On and Off.
                if(DeviceUtils.isAlarmSoundLight(devType)){
                    ctrl = CommandCreator.ctrlDev(taskBean.getDevNo(),taskBean.getDevCh(),state==1?"StartWarning":"StopWarning");
                }else if(devType.startsWith("0D")){
                    ctrl = CommandCreator.ctrlDev(taskBean.getDevNo(),taskBean.getDevCh(),state==1?"DefenceOn":"DefenceOff");
                }else{
                    ctrl = CommandCreator.ctrlDev(taskBean.getDevNo(),taskBean.getDevCh(),state==1?"On":"Off");
                }
                ctrl.put("timer",isPreview?0:taskBean.getDelayTime());
                actions.add(ctrl);
            }
        }
        // When isModeScene is true, dev is never read, so it may be null in that case.
        return actions;
    }
}
