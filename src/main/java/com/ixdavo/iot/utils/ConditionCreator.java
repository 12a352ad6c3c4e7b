/*
 * Builds fastjson JSONObject fragments for conditions. One kind is a time window formatted in the
 * Asia/Shanghai zone. The other is a device entry keyed by devNo and devCh with type 0, carrying a
 * reports object, a configs object or both. The specific helpers each fill a small reports object
 * and wrap it with devInfoReports; securityCond also adds an action field. Every call returns a
 * new object, but airQualityCond scales the caller's temp and humidity arrays in place.
 */
package com.ixdavo.iot.utils;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.iot.response.ResponseValue;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

public class ConditionCreator {
    private static final String TIME_ZONE = "Asia/Shanghai";

    /**
     * A new SimpleDateFormat is created on each call, so concurrent callers share no formatter
     * state. Epoch millis are formatted in Asia/Shanghai whatever the device zone is; 0 with
     * "HH:mm:ss" gives 08:00:00.
     */
    public static String format(long time, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINESE);
        format.setTimeZone(TimeZone.getTimeZone(TIME_ZONE));
        return format.format(time);
    }

    /**
     * Only the time of day of startTime and endTime is kept, with type fixed at 1. Mode 2 leaves
     * endTime out and any other mode includes it.
     */
    public static JSONObject timeCond(int mode, String[] daysMask, long startTime, long endTime) {
        JSONObject json = new JSONObject();
        json.put("type", 1);
        json.put("mode", mode);
        json.put("daysMask", daysMask);
        json.put("startTime", format(startTime, "HH:mm:ss"));
        if (mode != 2) {
            json.put("endTime", format(endTime, "HH:mm:ss"));
        }
        return json;
    }

    /**
     * Shared wrapper for every device helper below; type is always 0 here, against timeCond's 1.
     */
    public static JSONObject devInfoReports(int devNo, int devCh, JSONObject reports) {
        JSONObject json = new JSONObject();
        json.put("devNo", devNo);
        json.put("devCh", devCh);
        json.put("type", 0);
        json.put("reports", reports);
        return json;
    }

    public static JSONObject devInfoConfigs(int devNo, int devCh, JSONObject configs) {
        JSONObject json = new JSONObject();
        json.put("devNo", devNo);
        json.put("devCh", devCh);
        json.put("type", 0);
        json.put("configs", configs);
        return json;
    }

    /**
     * Combines the two wrappers above, putting reports and configs in one entry as given.
     */
    public static JSONObject devInfo(int devNo, int devCh, JSONObject reports,
                                     JSONObject configs) {
        JSONObject json = new JSONObject();
        json.put("devNo", devNo);
        json.put("devCh", devCh);
        json.put("type", 0);
        json.put("reports", reports);
        json.put("configs", configs);
        return json;
    }

    /**
     * 设备状态
     */
    public static JSONObject stateCond(int devNo, int devCh, int state) {
        // The reports object holds just the key state, taken from the state argument.
        JSONObject json = new JSONObject();
        json.put("state", state);
        return devInfoReports(devNo, devCh, json);
    }

    /**
     * 开关状态
     */
    public static JSONObject powerCond(int devNo, int devCh, int state) {
        JSONObject json = new JSONObject();
        json.put("powerOn", state);
        return devInfoReports(devNo, devCh, json);
    }

    /**
     * 人存感应 状态
     */
    public static JSONObject bodyPresenceSenCond(int devNo, int devCh, int occupancy) {
        JSONObject json = new JSONObject();
        json.put("occupancy", occupancy);
        return devInfoReports(devNo, devCh, json);
    }

    /**
     * 安防 状态
     */
    public static JSONObject securityCond(int devNo, int devCh, int state, int value) {
        // alarmType is fixed at 1 and the state argument goes into defenceOnOff. The action key is
        // set on the outer device entry, not inside reports.
        JSONObject json = new JSONObject();
        json.put("alarmType", 1);
        json.put("value", value);
        json.put("defenceOnOff", state);
        JSONObject deviceInfo = devInfoReports(devNo, devCh, json);
        deviceInfo.put("action", ResponseValue.CMT_ALARM);

        return deviceInfo;
    }

    public static JSONObject airQualityCond(int devNo, int devCh, int[] temp, int[] relativeHumid,
                                            int[] concnPM2Dot5, int[] concnCO2, int[] concnTVOC,
                                            int[] concnHCHO, int noiseLevel) {
        JSONObject json = new JSONObject();

        // temp and relativeHumid are multiplied by 100 in the caller's own arrays, so {25} becomes
        // {2500} there too, and passing the same array again scales it again.
        if (temp != null) {
            for (int i = 0; i < temp.length; i++) {
                temp[i] *= 100;
            }

            json.put("temp", temp);
        }
        if (relativeHumid != null) {
            for (int i = 0; i < relativeHumid.length; i++) {
                relativeHumid[i] *= 100;
            }

            json.put("relativeHumid", relativeHumid);
        }
        if (concnPM2Dot5 != null) {
            json.put("concnPM2Dot5", concnPM2Dot5);
        }
        if (concnCO2 != null) {
            json.put("concnCO2", concnCO2);
        }
        if (concnTVOC != null) {
            json.put("concnTVOC", concnTVOC);
        }
        if (concnHCHO != null) {
            json.put("concnHCHO", concnHCHO);
        }
        // Null arrays and a noiseLevel of -1 are left out of the reports object entirely.
        if (noiseLevel != -1) {
            json.put("noiseLevel", noiseLevel);
        }

        return devInfoReports(devNo, devCh, json);
    }

    /**
     * 锁事件上报
     */

    public static JSONObject lockCond(int devNo, int devCh, int evtSrc, int evtCode,
                                      int userId) {
        // Only userId is written into reports.
        JSONObject json = new JSONObject();
        json.put("userId", userId);
        return devInfoReports(devNo, devCh, json);
    }
}
