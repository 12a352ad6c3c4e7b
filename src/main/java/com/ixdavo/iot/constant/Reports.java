/*
 * Gathers public string constants, grouped by name prefix such as AIR_, LOCK_, MUSIC_ and
 * FAULT_CORE_, whose values are camelCase field names. Prefixes exist only in the constant names:
 * several groups reuse one string, so a value alone does not show which group it came from. For
 * example, TEMP, HEAT_TEMP and AIR_TEMP are all "temp".
 */
package com.ixdavo.iot.constant;

public class Reports {
    /**
     * TEMP, HEAT_TEMP and AIR_TEMP are equal compile-time constants, so two of them cannot both be
     * case labels in one string switch; that would not compile.
     */
    public static final String TEMP = "temp";
    public static final String CO2 = "concnCO2";
    public static final String PM25 = "concnPM2Dot5";
    public static final String PM10 = "concnPM10";
    public static final String PM1DOT0 = "concnPM1Dot0";
    public static final String TVOC = "concnTVOC";
    public static final String HCHO = "concnHCHO";
    public static final String POWER_MODULE = "powerModule";
    public static final String FRESH_MODE = "freshMode";
    public static final String FRESH_LOOP = "freshLoop";
    /**
     * Same "windSpeed" string as AIR_WIND_SPEED further down.
     */
    public static final String FRESH_WIND_SPEED = "windSpeed";
    public static final String HEAT_TEMP = "temp";
    public static final String GERM_LIGHT = "germLight";
    public static final String DISINFECT = "disinfect";
    public static final String DRYER = "dryer";
    public static final String LEVEL = "level";
    public static final String ILLUM = "illum";
    public static final String OCCUPANCY = "occupancy";
    public static final String DRY_TIME = "dryTime";
    public static final String SIREN_LEVEL = "sirenLevel";
    /**
     * The MUSIC_ constants map to bare values such as "volume", "play" and "mute", with no music
     * prefix in the string.
     */
    public static final String MUSIC_SRC = "musicSrc";
    public static final String MUSIC_PLAY_MODE = "playMode";
    public static final String MUSIC_VOLUME = "volume";
    public static final String MUSIC_PLAY = "play";
    public static final String MUSIC_NEXT = "next";
    public static final String MUSIC_MUTE = "mute";
    /**
     * Same "powerOn" string as Key.KEY_POWER.
     */
    public static final String POWER_ON= "powerOn";
    public static final String NOISE_LEVEL= "noiseLevel";
    public static final String CONCN_CO2_SCALE= "concnCO2Scale";
    public static final String CAL_TEMP= "calTemp";
    public static final String AIR_TEMP= "temp";
    public static final String RELATIVE_HUMID= "relativeHumid";
    public static final String PTC_HEAT = "ptcHeat";
    public static final String AIR_MODE = "airMode";
    public static final String AIR_WIND_SPEED= "windSpeed";
    public static final String AIR_TEMP_INDOOR= "tempIndoor";
    public static final String AIR_SWING= "airSwing";
    public static final String AIR_LOOP= "airLoop";
    public static final String AIR_DRYER= "airDryer";
    public static final String AIR_DRY_TIME= "airDryTime";
    public static final String AIR_QUALITY= "airQuality";
    /**
     * The four fault constants differ only in the trailing digit, from "faultCore_1" to
     * "faultCore_4", and use an underscore, unlike the camelCase values elsewhere.
     */
    public static final String FAULT_CORE_1 = "faultCore_1";
    public static final String FAULT_CORE_2 = "faultCore_2";
    public static final String FAULT_CORE_3 = "faultCore_3";
    public static final String FAULT_CORE_4 = "faultCore_4";
    public static final String ERROR_CODE= "errorCode";
    public static final String KEY_FUN= "keyFun";
    public static final String BATTERY_PERCENT = "batteryPercent";
    public static final String HUE= "hue";
    public static final String SATURATION= "saturation";
    public static final String COLOR_TEMPERATURE= "colorTemperature";
    public static final String COLOR_X= "colorX";
    public static final String COLOR_Y= "colorY";
    public static final String CURRENT_SUM= "currentSum";
    public static final String ACTIVE_POWER= "activePower";
    public static final String LI_OPER= "liOper";
    public static final String LV_OPER= "lvOper";
    public static final String I_OPER= "iOper";
    public static final String HV_OPER= "hvOper";
    public static final String T_OPER= "tOper";
    public static final String P_OPER= "pOper";
    /**
     * The values are the short "pos" and "motor"; the CLOTHESHORSE_ prefix is not part of the
     * string.
     */
    public static final String CLOTHESHORSE_POS = "pos";
    public static final String CLOTHESHORSE_MOTOR = "motor";
    public static final String LOCK_STATE = "lockState";
    /**
     * "userId", "pin" and "time" are the same strings as Key.KEY_USER_ID, Key.KEY_PIN and
     * Key.KEY_TIME.
     */
    public static final String LOCK_USER_ID = "userId";
    public static final String LOCK_PIN = "pin";
    public static final String LOCK_TIME = "time";
    public static final String LOCK_EVT_SRC = "evtSrc";
    public static final String LOCK_EVT_CODE = "evtCode";
    public static final String ALARM_TYPE = "alarmType";
    public static final String ALARM_FLAG_CLEAN = "alarmFlagClean";
    public static final String ELECTRICAL_CLEAN = "electricalClean";
    public static final String DEFENCE_ON_OFF = "defenceOnOff";
    public static final String DISINFECT_TIME = "disinfectTime";
    public static final String WARNING_MODE = "warningMode";
    public static final String WARNING_DURATION = "warningDuration";
    public static final String STROBE = "strobe";
    public static final String STROBE_LEVEL = "strobeLevel";
    /**
     * Distinct from ILLUM above: "illumination" and "illum" are different strings.
     */
    public static final String ILLUMINATION = "illumination";
    public static final String VALUE= "value";
    public static final String STATE = "state";
    public static final String LIFT_PERCENT = "liftPercent";
}
