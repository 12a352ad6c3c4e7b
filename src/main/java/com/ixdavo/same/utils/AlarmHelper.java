/*
 * Turns gateway alarm reports into user-facing alarm text and raises it on screen, plus helpers
 * that classify alarm types and send commands to silence devices. A report is first turned into
 * event text by getAlarmMessage, which uses getAlarmEvent and drops inactive zones and low-battery
 * alarms cleared today. The report is then matched to a device of the current house through
 * getDevice and may be suppressed by isFilterAlarm. Only then is AlarmActivity opened, or a toast
 * shown, on the main thread. Every display path returns early while
 * BaseApplication.isAppBackground is set, and AppPref_ supplies the house, the logged-in user and
 * the cleared low-battery map.
 */
package com.ixdavo.same.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ixdavo.base.BaseApplication;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.bean.db.extra.LockExtra;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.DevReportInfo;
import com.ixdavo.iot.bean.gwrepsonse.LockUserBean;
import com.ixdavo.iot.bean.gwrepsonse.ReportAlarmInfo;
import com.ixdavo.logger.ILogger;
import com.ixdavo.manager.AppManager;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.bean.UserBean;
import com.ixdavo.same.ui.alarm.AlarmActivity;
import com.ixdavo.utils.DeviceUtils;
import com.ixdavo.utils.Toast;
import com.norlelin.AppPref_;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class AlarmHelper {

    private static final String TAG = "AlarmHelper";

    /**
     * 是否过滤该报警消息
     * @param deviceInfo
     * @return
     */
    public static boolean isFilterAlarm(DeviceBean deviceInfo, ReportAlarmInfo reportAlarmInfo) {
        // Returns true only for a lock's duress alarm raised by a lock user linked to the
        // logged-in app user; every other case, including missing extra data or no matching lock
        // user, falls through to false so the alarm is shown.
        if (deviceInfo == null) {
            return false;
        }
        if (DeviceUtils.isLock(deviceInfo.getDevType())) { //锁具
            //不是胁迫报警
            if (!isLockForceAlarm(reportAlarmInfo.getAlarmType(), reportAlarmInfo.getValue())) {
                return false;
            }
            String extraJson = deviceInfo.getExtraJson();
            if (TextUtils.isEmpty(extraJson)) {
                return false;
            }
            LockExtra lockExtra = JSONObject.parseObject(extraJson, LockExtra.class);
            if (lockExtra == null) {
                return false;
            }
            List<LockUserBean> lockUserList = lockExtra.getLockUserList();
            if (lockUserList == null || lockUserList.size() <= 0) {
                return false;
            }
            String appUserId = "";
            for (LockUserBean bean : lockUserList) {
                // The first lock user with the report's userId wins; its appUserId stays empty if
                // none matches.
                if (reportAlarmInfo.getUserId() == bean.getUserId()) {
                    appUserId = bean.getAppUserId();
                    break;
                }
            }
            //未关联 app 用户的锁用户，不过滤
            if (TextUtils.isEmpty(appUserId)) {
                return false;
            }
            UserBean bean = AppPref_.getInstance().getUserBean();
            //是当前用户的胁迫报警，过滤
            if (bean != null && appUserId.equalsIgnoreCase(bean.getAppUserId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取单个设备的设备报警信息
     * @param reportInfo
     * @return
     */
    public static String getAlarmMessage(DevReportInfo<ReportAlarmInfo> reportInfo) {
        if (reportInfo == null) {
            return null;
        }
        // Fields default to 0 when the report has no alarm body, so a non-lock device with no body
        // is dropped by the zone check below.
        int devNo = reportInfo.getDevNo();
        int devCh = reportInfo.getDevCh();
        int devType = reportInfo.getDevType();
        ReportAlarmInfo alarm = reportInfo.getReports();
        int defenceOnOff = 0;
        int value = 0;
        int alarmType = 0;
        if (alarm != null) {
            defenceOnOff = alarm.getDefenceOnOff();
            value = alarm.getValue();
            alarmType = alarm.getAlarmType();
            alarm.getAlarmTime();
            alarm.getUserId();
        }
        // Locks skip this check, so a lock alarm is shown even when defenceOnOff or value is 0;
        // for other devices both must be non-zero.
        if (!DeviceUtils.isLock(DeviceUtils.toHexDevType(devType)) && (defenceOnOff == 0 || value == 0)) { //未开启防区、报警的设备 不显示
            return null;
        }
        // 过滤当天已清除的低电量报警
        if (alarmType == 4) {
            Map<String, Long> lowElectricAlarmMap = AppPref_.getInstance().getClearLowElectricAlarmMap();
            // The key is devNo and devCh joined by a dash, e.g. devNo 3, channel 1 gives "3-1".
            if (lowElectricAlarmMap != null && lowElectricAlarmMap.containsKey(devNo + "-" + devCh)) {
                Long aLong = lowElectricAlarmMap.get(devNo + "-" + devCh);
                if (aLong != null) {
                    // Both dates are formatted as yyyy-MM-dd in the default locale and time zone;
                    // a clear stored at 09:00 today matches today's string and hides the alarm,
                    // while one from yesterday does not.
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                    Date curDate = new Date(System.currentTimeMillis());
                    String dateTime = formatter.format(curDate);
                    String date = formatter.format(new Date(aLong));
                    if (date.equals(dateTime)) { //当天已清除的该设备的低电量报警
                        return null;
                    }
                }
            }
        }
        return getAlarmEvent(alarmType, value);
    }

    /**
     * 处理报警信息推送
     * @param reportInfo
     */
    public static boolean openAlarmMessage(Context context, DevReportInfo<ReportAlarmInfo> reportInfo) {
        // Returns false without showing anything, so callers can tell that no alarm page was
        // raised.
        if (BaseApplication.isAppBackground) {
            return false;
        }
        List<Integer> typeList = new ArrayList<>();
        String msg = getAlarmMessage(reportInfo);
        if (TextUtils.isEmpty(msg)) {
            return false;
        }
        ReportAlarmInfo alarm = reportInfo.getReports();
        if (alarm == null) {
            return false;
        }
        typeList.add(alarm.getAlarmType());
        // Reloads the current house's devices on every call; a report whose devNo and devCh match
        // no local device yields false.
        List<DeviceBean> list = new LocalRepository().getDeviceListByZone(AppPref_.getInstance().getHouseId(), null, -1, -1);
        DeviceBean deviceBean = getDevice(list, reportInfo.getDevNo(), reportInfo.getDevCh());
        if (deviceBean == null) {
            return false;
        }
        //过滤不必要报警消息
        if (isFilterAlarm(deviceBean, alarm)) {
            return false;
        }
        // For a device "Door" and text "低电量报警" this builds “Door”发生“低电量报警”事件，请及时查看处理。
        String message = "“" + deviceBean.getDevName() + "”发生“" + msg + "”事件，请及时查看处理。";
        ILogger.e(TAG, "parsePush: " + message);
        // The toast or activity is posted to the main looper, so this method can be called from
        // any thread.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The template flag is read when the runnable runs, not when it is posted.
                if (TemplateHelper.isTemplateSetting) { //模版配置中，直接显示消息
                    Toast.showSafe(message);
                } else {
                    AlarmActivity.open(context, deviceBean, message, typeList);
                }
            }
        });
        return true;
    }

    /**
     * 处理报警信息推送
     * @param reportInfoList
     */
    public static boolean openAlarmMessage(Context context, List<DevReportInfo<ReportAlarmInfo>> reportInfoList) {
        if (BaseApplication.isAppBackground) {
            return false;
        }
        int devNo = -1;
        DeviceBean deviceBean = null;
        // The first report that matches a local device fixes both deviceBean and devNo; the
        // repository is queried again for each report until one matches.
        for (DevReportInfo<ReportAlarmInfo> report : reportInfoList) {
            devNo = report.getDevNo();
            List<DeviceBean> list = new LocalRepository().getDeviceListByZone(AppPref_.getInstance().getHouseId(), null, -1, -1);
            deviceBean = getDevice(list, devNo, report.getDevCh());
            if (deviceBean != null) {
                break;
            }
        }
        if (deviceBean == null) {
            return false;
        }
        StringBuilder messageSb = new StringBuilder();
        List<Integer> typeList = new ArrayList<>();
        // Only reports sharing the chosen devNo are merged, on any channel, and all are shown
        // against the one device found above; each kept message is followed by "、".
        for (DevReportInfo<ReportAlarmInfo> report : reportInfoList) {
            if (devNo == report.getDevNo()) {
                String msg = getAlarmMessage(report);
                if (!TextUtils.isEmpty(msg) && report.getReports() != null) {
                    //过滤不必要报警消息
                    if (isFilterAlarm(deviceBean, report.getReports())) {
                        continue;
                    }
                    messageSb.append(msg);
                    messageSb.append("、");
                    ReportAlarmInfo alarm = report.getReports();
                    if (alarm != null) {
                        typeList.add(alarm.getAlarmType());
                    }
                }
            }
        }
        String msg = messageSb.toString();
        if (TextUtils.isEmpty(msg)) {
            return false;
        }
        // Two kept messages A and B give "A、B、", trimmed here to "A、B".
        if (msg.endsWith("、")) { //去掉末尾的 顿号
            msg = msg.substring(0, msg.length() - 1);
        }
        final DeviceBean finalDeviceBean = deviceBean;
        String message = "“" + finalDeviceBean.getDevName() + "”发生“" + msg + "”事件，请及时查看处理。";
        ILogger.e(TAG, "parsePush: " + message);
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                AlarmActivity.open(context, finalDeviceBean, message, typeList);
            }
        });
        return true;
    }

    /**
     * 处理报警信息推送
     * @param deviceInfo
     * @param message
     */
    public static void openAlarmMessage(Context context, DeviceBean deviceInfo, final String message, int alarmSubType, int value, int userId) {
        // The message is taken as given; only the background flag, a null device and empty text
        // stop it.
        if (BaseApplication.isAppBackground) {
            return;
        }
        if (deviceInfo == null || TextUtils.isEmpty(message)) {
            return;
        }
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                AlarmActivity.open(context, deviceInfo, message, alarmSubType);
            }
        });
    }

    /**
     * 某些原因 不需要报警显示 同步 关闭报警页面
     */
    public static void closeAlarmActivity() {
        Handler handler = new Handler(Looper.getMainLooper());
        // The lookup and finish run on the main thread 50 ms after the call, and do nothing if no
        // AlarmActivity is registered with AppManager.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Activity alarmActivity = AppManager.getAppManager().getActivity(AlarmActivity.class);
                if (alarmActivity != null) {
                    alarmActivity.finish();
                }
            }
        }, 50);
    }

    /**
     * Linear scan for the first device whose gateway info has the same devNo and devCh; devices
     * without gateway info are skipped.
     */
    private static DeviceBean getDevice(List<DeviceBean> deviceBeanList, int devNo, int devCh) {
        for (DeviceBean deviceBean : deviceBeanList) {
            GatewayDeviceInfo gatewayDeviceInfo = deviceBean.getGatewayDeviceInfo();
            if (gatewayDeviceInfo != null && devNo == gatewayDeviceInfo.getDevNo() && devCh == gatewayDeviceInfo.getDevCh()) {
                return deviceBean;
            }
        }
        return null;
    }

    /**
     * 关闭普通设备的报警
     * @param context
     * @param subNo
     * @param channel
     */
    public static void stopAlarm(Object context, int subNo, int channel) {
        // Sends the warning-off command for one sub-device channel; the callback is null, so
        // success or failure is not reported back.
        IotHelper.getInstance().ctrlDevWarning(context, subNo, channel, false, null);
    }

    /**
     * 关闭普通设备的报警
     * @param context
     * @param devCmdInfos
     */
    public static void stopAlarm(Object context, JSONArray devCmdInfos) {
        // Sends the prepared command array as one composite control request with no callback.
        IotHelper.getInstance().ctrlDevComplex(context, devCmdInfos, null);
    }

    /**
     * 关闭空开设备的报警
     * @param context
     * @param subNo
     * @param channel
     * @param devType
     */
    public static void stopAirSwitchAlarm(Object context, int subNo, int channel, int devType) {
        //关 空开报警 报警需要下发默认值
        IotHelper.getInstance().ctrlAirSwitchDev(context, subNo, channel, devType, -1, -1, 0, -1, -1, -1, -1, -1, -1, null);
    }

    /**
     * Types 0 to 4 give text only when value is non-zero, otherwise they break out to "未知报警"; type
     * 17 is decoded by lock value and type 18 by air-switch value. Examples: (3, 5) gives "防拆报警",
     * (3, 0) gives "未知报警", (17, 140) gives "胁迫指纹报警", (17, 99) gives "锁报警", (18, 9) gives "未知报警".
     */
    public static String getAlarmEvent(int alarmSubType, int value) {
        switch (alarmSubType) {
            case 0:
            case 1:
            case 2:
                if (value != 0) {
                    return "报警";
                }
                break;
            case 3:
                if (value != 0) {
                    return "防拆报警";
                }
                break;
            case 4:
                if (value != 0) {
                    return "低电量报警";
                }
                break;
            case 17:
                switch (value) {
                    case 128:
                        return "指纹错误报警";
                    case 129:
                        return "密码错误报警";
                    case 130:
                        return "长时未关报警";
                    case 131:
                        return "卡错误报警";
                    case 132:
                        return "人脸错误报警";
                    case 133:
                        return "掌静脉错误报警";
                    case 140:
                        return "胁迫指纹报警";
                    case 0:
                        return "锁紧螺栓卡住";
                    case 1:
                        return "锁重置";
                    case 2:
                        return "未定义";
                    case 3:
                        return "射频模块电源循环";
                    case 4:
                    case 5:
                        return "Tamper Alarm";
                    case 6:
                        return "撬门";
                    default:
                        return "锁报警";
                }
            case 18:
                switch (value) {
                    case 0:
                        return "过载报警";
                    case 2:
                        return "漏电报警";
                    case 3:
                        return "欠压报警";
                    case 4:
                        return "过压报警";
                    case 5:
                        return "温度报警";
                    case 1:
                    case 6:
                        return "其他报警";
                    case 7:
                        return "过功率报警";
                    default:
                        return "未知报警";
                }
        }
        return "未知报警";
    }

    /**
     * 是否空开 报警
     * @param alarmSubType
     * @return
     */
    public static boolean isAirSwitchAlarm(int alarmSubType) {
        // Type 18 is the type whose values are decoded as breaker faults in getAlarmEvent.
        return alarmSubType == 18;
    }

    /**
     * 是否胁迫报警
     * @param alarmSubType
     * @return
     */
    public static boolean isLockForceAlarm(int alarmSubType, int value) {
        // True only for the pair (17, 140), the pair getAlarmEvent renders as "胁迫指纹报警";
        // isFilterAlarm uses it to pick the alarms it may suppress.
        return alarmSubType == 17 && value == 140;
    }

    /**
     * 是否低电量报警
     * @param alarmSubType
     * @return
     */
    public static boolean isLowElectricAlarm(int alarmSubType) {
        // Type 4 is also the type whose same-day clears getAlarmMessage checks.
        return alarmSubType == 4;
    }

    /**
     * 是否 需要关闭 声音报警
     * @param alarmSubType
     * @return
     */
    public static boolean isNeedCloseSoundAlarm(int alarmSubType) {
        // Covers the generic types 0 to 3 and the air-switch type 18; low battery (4) and lock
        // (17) alarms return false.
        return alarmSubType == 0 ||
                alarmSubType == 1 ||
                alarmSubType == 2 ||
                alarmSubType == 3 ||
                alarmSubType == 18;
    }
}
