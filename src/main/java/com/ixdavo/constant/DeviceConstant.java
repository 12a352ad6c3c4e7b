/*
 * Holds model id strings, some full ids and some prefix or suffix pieces;
 * MODEL_ID_CAMCU_MUSIC_START and MODEL_ID_CAMCU_LGT_START begin the matching _001 ids, so prefix
 * tests on them accept those ids too.
 */
package com.ixdavo.constant;

public class DeviceConstant {

    public static final String MODEL_ID_CAMCU_MUSIC = "CAMCU_MUSIC_001";

    public static final String MODEL_ID_CAMCU_LGT = "CAMCU_LGT_001";

    public static final String MODEL_ID_CAMCU_MUSIC_START = "CAMCU_MUSIC_";

    public static final String MODEL_ID_CAMCU_LGT_START = "CAMCU_LGT_";

    /**
     * Same text as MODEL_ID_MODULE_START, so the two cannot be told apart by value.
     */
    public static final String MODEL_ID_PANEL = "HA-CBIOV2-";

    public static final String MODEL_ID_COLOR_LIGHT = "HA-RGBCW-MG21J";

    public static final String MODEL_ID_ONE_KEY_SWITCH = "HA-ITP-MG21";

    public static final String MODEL_ID_THERMOSTAT_CB = "3IN1CCB";

    /**
     * Also the first four characters of MODEL_ID_THERMOSTAT_CB, so a startsWith test for it
     * matches that id as well.
     */
    public static final String MODEL_ID_THERMOSTAT = "3IN1";

    public static final String MODEL_ID_AIR_BOX_MLK = "ET500";

    public static final String MODEL_ID_RADAR_SENSOR = "RadarSensor1-EF-3.0";

    public static final String Model_ID_RADAR_SENSOR_2 = "HS8OS-EF1-3.0";

    public static final String MODEL_ID_WUHENGJI = "SMART-WUHENG-RS485";
    public static final String MODEL_ID_SECURITY_ALARM_MODEL = "IAS-ZONE-RS485";

    public static final String MODEL_ID_RTU485 = "CAMCU_485_001";

    public static final String MODEL_ID_CURTAIN = "HA-WSDM-";

    public static final String MODEL_ID_MODULE_START = "HA-CBIOV2-";

    public static final String MODEL_ID_MODULE_END = "M";

    public static final String MODEL_ID_HAIMAN_SIREN = "WarningDevice-EF-3.0";

}
