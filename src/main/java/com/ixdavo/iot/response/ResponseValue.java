/*
 * String constants for result values and action names, placed in or compared against message
 * fields; ConditionCreator, for one, puts CMT_ALARM in a device entry's action field. The class
 * holds no state and every member is a public static final String.
 */
package com.ixdavo.iot.response;

public class ResponseValue {
    public static final String OK = "ok";
    public static final String NO = "no";

    public static final String ADDED = "added";
    public static final String REMOVED = "removed";
    public static final String UPDATED = "updated";

    public static final String ACK = "ack";
    public static final String PERCENT = "percent";

    public static final String CMT_DEV_STAT = "cmtDevStat";
    public static final String CMT_CTRL_DEF_OFF = "DefenceOff";
    public static final String CMT_SCENE_NO = "cmtSceneNo";

    public static final String CMT_DEV_INFO = "cmtDevInfo";

    public static final String CMT_ALARM = "cmtAlarm";

    public static final String CMT_LOCK_EVT = "cmtLockEvt";
    public static final String CMT_LOCK_ALARM = "cmtLockAlarm";

    public static final String CLOUD = "cloud";
}
