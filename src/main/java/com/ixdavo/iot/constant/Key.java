/*
 * Declares a flat set of public string constants whose values are camelCase field names, so every
 * caller spells a key the same way. They are static final String literals, so Java copies each
 * value into every class that reads it, and a changed value only reaches those callers once they
 * are recompiled. Matching on these strings is case-sensitive. Several constants hold the same
 * value, so choosing one over another does not change the string produced.
 */
package com.ixdavo.iot.constant;

public class Key {
    public static final String KEY_CODE = "code";
    public static final String KEY_CMD_LIST = "cmdList";
    public static final String KEY_USER_ID = "userId";
    public static final String KEY_SCOPE = "scope";
    public static final String KEY_MODEL_ID = "modelId";
    public static final String KEY_ACTION = "action";
    public static final String KEY_PSK = "psk";
    /**
     * Named for an SSID, but the value is "essid"; go by the value when matching.
     */
    public static final String KEY_SSID = "essid";
    public static final String KEY_DEV_LIST = "devList";
    public static final String KEY_IEEE_ADDRESS = "ieeeAddr";
    public static final String KEY_CMD = "cmd";
    public static final String KEY_REPORTS = "reports";
    public static final String KEY_DEV_TYPE = "devType";
    public static final String KEY_DEV_NO = "devNo";
    public static final String KEY_DEV_CH = "devCh";
    public static final String KEY_TO_DEV = "toDev";
    public static final String KEY_FROM_DEV = "fromDev";
    public static final String KEY_BUS_NO = "busNo";
    public static final String KEY_BUS_CH = "busCh";
    /**
     * ddevNo/ddevCh and sdevNo/sdevCh follow the devNo/devCh pattern with an extra leading letter,
     * and each No constant has a matching Ch constant.
     */
    public static final String KEY_DDEV_NO     = "ddevNo";
    public static final String KEY_DDEV_CH     = "ddevCh";
    public static final String KEY_SDEV_NO     = "sdevNo";
    public static final String KEY_SDEV_CH     = "sdevCh";
    public static final String KEY_SCENE_LIST = "sceneList";
    public static final String KEY_SCENE_NO = "sceneNo";
    public static final String KEY_FIELDS = "fields";
    public static final String KEY_USER_STATUS = "userStatus";
    public static final String KEY_START_TIME = "startTime";
    public static final String KEY_END_TIME = "endTime";
    public static final String KEY_DAYS_MASK = "daysMask";
    public static final String KEY_MODE = "mode";
    public static final String KEY_DATA = "data";
    public static final String KEY_FRESH_MODE = "freshMode";
    public static final String KEY_FRESH_LOOP = "freshLoop";
    public static final String KEY_WIND_MODE = "windMode";
    public static final String KEY_WIND_SPEED = "windSpeed";
    /**
     * Named KEY_POWER, but the value is "powerOn", the same string as Reports.POWER_ON.
     */
    public static final String KEY_POWER = "powerOn";
    public static final String KEY_CAL_TEMP = "calTemp";
    public static final String KEY_TYPE = "type";
    public static final String KEY_CFG_TYPE = "cfgType";
    public static final String KEY_TIME_LIST = "timeList";
    /**
     * Same "temp" string as Reports.TEMP, Reports.HEAT_TEMP and Reports.AIR_TEMP.
     */
    public static final String KEY_TEMP = "temp";
    /**
     * The value is "germLight" even though the constant name is shorter; Reports.GERM_LIGHT holds
     * the same string.
     */
    public static final String KEY_GER_LIGHT = "germLight";
    public static final String KEY_AIR_MODE = "airMode";
    /**
     * TIME_OUT and KEY_TIME_OUT further down both hold "timeout", so either constant yields the
     * same key.
     */
    public static final String TIME_OUT = "timeout";
    public static final String KEY_IS_DISCOVER = "isDiscover";
    public static final String KEY_DEV_IOT_NAME = "devIotName";
    public static final String KEY_IR_DATA_TYPE = "irDataType";
    public static final String KEY_IR_DATA = "irData";
    public static final String KEY_IS_STUDY = "isStudy";
    public static final String KEY_KFID= "kfid";
    public static final String KEY_TIMER= "timer";
    public static final String KEY_TRIGGER= "trigger";
    public static final String KEY_LINKAGE= "linkage";
    public static final String KEY_IR_DEV_TYPE = "irDevType";
    public static final String KEY_TOTAL_PAGE = "totalPage";
    public static final String KEY_TOTAL = "total";
    public static final String KEY_CHIP_TYPE = "chipType";
    public static final String KEY_SUFFIX = "suffix";
    public static final String KEY_MD5 = "md5";
    public static final String KEY_FILE_SIZE = "fileSize";
    public static final String KEY_OFFSET = "offset";
    public static final String KEY_CLIENT = "client";
    public static final String KEY_FILENAME = "fileName";
    public static final String KEY_SCHEDULE_ID = "scheduleId";
    public static final String KEY_START_HOUR = "startHour";
    public static final String KEY_START_MINUTE = "startMinute";
    public static final String KEY_END_HOUR = "endHour";
    public static final String KEY_END_MINUTE = "endMinute";
    public static final String KEY_ENABLE = "enable";
    public static final String KEY_BIND_TYPE = "bindType";
    public static final String KEY_TIME_OUT = "timeout";
    public static final String KEY_USER_TYPE = "userType";
    public static final String KEY_SIREN_LEVEL = "sirenLevel";
    public static final String KEY_WARNING_MODE = "warningMode";
    public static final String KEY_WARNING_DURATION = "warningDuration";
    public static final String KEY_STROBE = "strobe";
    public static final String KEY_STROBE_DUTY_CYCLE = "strobeDutyCycle";
    public static final String KEY_CYCLE = "cycle";
    /**
     * Note the lowercase k in "iotProductkey", unlike "gwIotProductKey" further down; the
     * comparison is case-sensitive, so the two spellings are not interchangeable.
     */
    public static final String KEY_IOT_PRODUCT_KEY = "iotProductkey";
    public static final String KEY_UDID = "udid";
    /**
     * The value is plural, "cfgDevTypes", although the constant name is singular.
     */
    public static final String KEY_CFG_DEV_TYPE = "cfgDevTypes";
    public static final String KEY_CONFIG_TYPE = "configType";
    public static final String KEY_MAX_CH = "maxCh";
    public static final String KEY_STROBE_LEVEL = "strobeLevel";
    public static final String KEY_IOT_URL = "iotUrl";
    public static final String KEY_DELAY_SAVE = "delaySave";
    public static final String KEY_BAUD_RATE = "baudrate";
    public static final String KEY_PARITY = "parity";
    public static final String KEY_STOP_BITS = "stopbits";
    /**
     * This constant is referenced by its mixed-case name KEY_DAtA_BITS, while its value is all
     * lowercase, like baudrate, parity and stopbits around it.
     */
    public static final String KEY_DAtA_BITS = "databits";
    public static final String KEY_PTC_HEAT = "ptcHeat";
    public static final String KEY_GW_IOT_PRODUCT_KEY = "gwIotProductKey";
    public static final String KEY_GW_IOT_SECRET = "gwIotSecret";
    public static final String KEY_GW_IOT_NAME = "gwIotName";
    public static final String KEY_GW_LIST = "gwList";
    public static final String KEY_INDEX = "index";
    public static final String KEY_PANELS = "panels";
    public static final String KEY_PRODUCT_ID = "productId";
    public static final String KEY_EN = "en";
    public static final String KEY_NTP_SERVER = "ntpServer";
    public static final String KEY_NTP_PORT = "ntpPort";
    public static final String KEY_IOT_PORT = "iotPort";
    /**
     * IOT_SERVICE_LIST and NETWORK_LIST lack the KEY_ prefix, so a search for KEY_ names does not
     * find them.
     */
    public static final String IOT_SERVICE_LIST = "iotServiceList";
    public static final String KEY_BROADCAST = "broadcast";
    public static final String KEY_CONFIGS = "configs";
    public static final String KEY_CONFIGS_PROFILES = "configsProfiles";
    public static final String KEY_ZONE_LIST = "zoneList";
    public static final String KEY_FLOOR_LIST = "floorList";
    public static final String KEY_TIME = "time";
    public static final String KEY_CONCNCO2_SCALE = "concnCO2Scale";
    public static final String NETWORK_LIST = "networkList";
    /**
     * "uuid" and "udid" (KEY_UDID above) are different strings, so confusing the two constants
     * selects a different key.
     */
    public static final String KEY_UUID = "uuid";
    /**
     * Shares "pin" with Reports.LOCK_PIN, just as KEY_USER_ID shares "userId" with
     * Reports.LOCK_USER_ID.
     */
    public static final String KEY_PIN = "pin";
    public static final String KEY_ACCOUNT_LIST = "accountList";
    public static final String KEY_PAGE_NO = "pageNo";
}
