/*
 * Defines device icon category keys as string constants whose values spell out their own names, so
 * a key's text equals the constant of the same name. Many keys are prefixes of others, as DNK_AIR_
 * is of DNK_AIR_4100, so startsWith tests must try longer keys before shorter ones, or use equals.
 */
package com.ixdavo.constant;

public class DeviceCategoryIconType {

    /**
     * The gateway keys share the DNK_GATEWAY_ prefix and differ only in the suffix after it.
     */
    public static final String DNK_GATEWAY_4 = "DNK_GATEWAY_4";

    public static final String DNK_GATEWAY_6 = "DNK_GATEWAY_6";

    public static final String DNK_GATEWAY_7 = "DNK_GATEWAY_7";

    /**
     * DNK_GATEWAY_7 is a prefix of this key, so only an exact equals test tells the two apart.
     */
    public static final String DNK_GATEWAY_7_8 = "DNK_GATEWAY_7_8";

    public static final String DNK_GATEWAY_10 = "DNK_GATEWAY_10";

    public static final String DNK_GATEWAY_12 = "DNK_GATEWAY_12";

    public static final String DNK_GATEWAY_CAN = "DNK_GATEWAY_CAN";

    public static final String DNK_GATEWAY_WIFI = "DNK_GATEWAY_WIFI";

    /**
     * This bare key is a prefix of every other gateway key above, so a startsWith check on it
     * matches all of them.
     */
    public static final String DNK_GATEWAY = "DNK_GATEWAY";

    public static final String DNK_SEN_DOOR = "DNK_SEN_DOOR";

    public static final String DNK_SEN_TEMP_HUM = "DNK_SEN_TEMP_HUM";

    /**
     * DNK_SEN_IR is also the start of DNK_SEN_IR_LIGHT and DNK_SEN_IR_CURTAIN, which are defined
     * further down.
     */
    public static final String DNK_SEN_IR = "DNK_SEN_IR";

    public static final String DNK_SEN_KEY = "DNK_SEN_KEY";

    public static final String DNK_SEN_SMOKE = "DNK_SEN_SMOKE";

    public static final String DNK_SEN_WATER = "DNK_SEN_WATER";

    public static final String DNK_SEN_GAS = "DNK_SEN_GAS";

    public static final String DNK_SEN_BODY_RADAR = "DNK_SEN_BODY_RADAR";

    /**
     * DNK_AIR begins DNK_AIR_, the numbered air keys, the air box keys and DNK_AIR_SWITCH, so only
     * equals picks out this one.
     */
    public static final String DNK_AIR = "DNK_AIR";

    public static final String DNK_HEAT = "DNK_HEAT";

    public static final String DNK_FRESH = "DNK_FRESH";

    public static final String DNK_CLOTHESHORSE = "DNK_CLOTHESHORSE";

    public static final String DNK_CURTAIN_MOTOR = "DNK_CURTAIN_MOTOR";

    public static final String DNK_LEVEL_MODULE = "DNK_LEVEL_MODULE";

    public static final String DNK_COLOR_TEMP_MODULE = "DNK_COLOR_TEMP_MODULE";

    public static final String DNK_RGB_MODULE = "DNK_RGB_MODULE";

    public static final String DNK_PANEL_A = "DNK_PANEL_A";

    public static final String DNK_PANEL_B = "DNK_PANEL_B";

    public static final String DNK_PANEL_C = "DNK_PANEL_C";

    public static final String DNK_PANEL_D = "DNK_PANEL_D";

    public static final String DNK_PANEL_E = "DNK_PANEL_E";

    public static final String DNK_PANEL_F = "DNK_PANEL_F";

    public static final String DNK_PANEL_G = "DNK_PANEL_G";

    public static final String DNK_PANEL_H = "DNK_PANEL_H";

    public static final String DNK_PANEL_Q = "DNK_PANEL_Q";

    public static final String DNK_SWITCH_MODULE = "DNK_SWITCH_MODULE";

    public static final String DNK_MUSIC_ZIGBEE = "DNK_MUSIC_ZIGBEE";

    /**
     * DNK_MUSIC begins DNK_MUSIC_ZIGBEE, DNK_MUSIC_ and DNK_MUSIC_4704.
     */
    public static final String DNK_MUSIC = "DNK_MUSIC";

    /**
     * Ends in an underscore and begins both DNK_MUSIC_ZIGBEE and DNK_MUSIC_4704, so as a prefix it
     * does not separate those two.
     */
    public static final String DNK_MUSIC_ = "DNK_MUSIC_";

    public static final String DNK_MUSIC_4704 = "DNK_MUSIC_4704";

    /**
     * DNK_AIR_ begins the air box keys, DNK_AIR_SWITCH, the four-digit air keys and DNK_AIR_0600,
     * so a prefix test on it covers all of these.
     */
    public static final String DNK_AIR_ = "DNK_AIR_";

    public static final String DNK_AIR_BOX_PLUG = "DNK_AIR_BOX_PLUG";

    public static final String DNK_AIR_BOX_CEILING = "DNK_AIR_BOX_CEILING";

    public static final String DNK_AIR_BOX_86 = "DNK_AIR_BOX_86";

    public static final String DNK_AIR_BOX_TABLE = "DNK_AIR_BOX_TABLE";

    public static final String DNK_AIR_SWITCH = "DNK_AIR_SWITCH";

    public static final String DNK_SMART_SIREN = "DNK_SMART_SIREN";

    /**
     * This key begins DNK_RTU_MODULE_EXPAND.
     */
    public static final String DNK_RTU_MODULE = "DNK_RTU_MODULE";

    public static final String DNK_LOCK_HAN = "DNK_LOCK_HAN";

    public static final String DNK_KEY_SWITCH = "DNK_KEY_SWITCH";

    public static final String DNK_PAD_280 = "DNK_PAD_280";

    public static final String DNK_PAD_902 = "DNK_PAD_902";

    public static final String DNK_GAS_MANIPULATOR = "DNK_GAS_MANIPULATOR";

    public static final String DNK_SEN_IR_LIGHT = "DNK_SEN_IR_LIGHT";

    public static final String DNK_SEN_IR_CURTAIN = "DNK_SEN_IR_CURTAIN";

    /**
     * DNK_PLUG begins DNK_PLUG_86, and DNK_LOCK below begins DNK_LOCK_HAN.
     */
    public static final String DNK_PLUG = "DNK_PLUG";

    public static final String DNK_PLUG_86 = "DNK_PLUG_86";

    public static final String DNK_LOCK = "DNK_LOCK";

    public static final String DNK_RTU_MODULE_EXPAND = "DNK_RTU_MODULE_EXPAND";

    /**
     * The three DNK_PANEL_THERMOSTAT_ keys after this one all start with its text.
     */
    public static final String DNK_PANEL_THERMOSTAT = "DNK_PANEL_THERMOSTAT";

    public static final String DNK_PANEL_THERMOSTAT_AIR = "DNK_PANEL_THERMOSTAT_AIR";

    public static final String DNK_PANEL_THERMOSTAT_HEAT = "DNK_PANEL_THERMOSTAT_HEAT";

    public static final String DNK_PANEL_THERMOSTAT_FRESH = "DNK_PANEL_THERMOSTAT_FRESH";

    public static final String DNK_PANEL_FRESH = "DNK_PANEL_FRESH";

    public static final String DNK_PAD_SECURITY_MODULE = "DNK_PAD_SECURITY_MODULE";

    public static final String DNK_SECURITY_ALL = "DNK_SECURITY_ALL";

    public static final String DNK_IR = "DNK_IR";

    public static final String DNK_AIR_4100 = "DNK_AIR_4100";

    public static final String DNK_AIR_4101 = "DNK_AIR_4101";

    public static final String DNK_AIR_4108 = "DNK_AIR_4108";

    public static final String DNK_AIR_4400 = "DNK_AIR_4400";

    /**
     * DNK_HEAT_ begins the three numbered heat keys, and DNK_HEAT begins all four.
     */
    public static final String DNK_HEAT_ = "DNK_HEAT_";

    public static final String DNK_HEAT_4300 = "DNK_HEAT_4300";

    public static final String DNK_HEAT_4305 = "DNK_HEAT_4305";

    public static final String DNK_HEAT_4307 = "DNK_HEAT_4307";

    /**
     * DNK_FRESH_ begins both numbered fresh keys, but DNK_PANEL_FRESH does not start with it.
     */
    public static final String DNK_FRESH_ = "DNK_FRESH_";

    public static final String DNK_FRESH_4200 = "DNK_FRESH_4200";

    public static final String DNK_FRESH_4208 = "DNK_FRESH_4208";

    /**
     * YS_CAMERA begins each of the five YS_CAMERA_ keys below it.
     */
    public static final String YS_CAMERA = "YS_CAMERA";

    public static final String YS_CAMERA_CARD = "YS_CAMERA_CARD";

    public static final String YS_CAMERA_EYS = "YS_CAMERA_EYS";

    public static final String YS_CAMERA_CARTRIDGE = "YS_CAMERA_CARTRIDGE";

    public static final String YS_CAMERA_HEMISPHERE = "YS_CAMERA_HEMISPHERE";

    public static final String YS_CAMERA_PTZ = "YS_CAMERA_PTZ";

    /**
     * Declared apart from the other numbered air keys, yet it also starts with DNK_AIR_ and
     * DNK_AIR.
     */
    public static final String DNK_AIR_0600 = "DNK_AIR_0600";

    public static final String DNK_WUHENG = "DNK_WUHENG";

    public static final String XB_SPEAKER = "XB_SPEAKER";
}
