/*
 * Groups int, long and string constants for template modes, scene and linkage numbering, type
 * codes, device value limits and model ids into nested static classes that hold only constants.
 */
package com.ixdavo.constant;

public class AppConstant {

    /**
     * The template type values 0, 1 and 2 are distinct, so one int can tell join, edit and adjust
     * apart.
     */
    public static final int TYPE_TEMPLATE_JOIN = 0;

    public static final int TYPE_TEMPLATE_EDIT = 1;

    public static final int TYPE_TEMPLATE_ADJUST = 2;

    public static class CommonConstant {

        /**
         * The scene bounds cover ordinary scene numbers 1 to 100; the security scene numbers 101
         * to 104 sit just above that range, so the two sets never collide.
         */
        public static final int SCENE_MIN_NO = 1;

        public static final int SCENE_MAX_NO = 100;

        public static final int SCENE_SECURITY_OUT_HOME = 101;

        public static final int SCENE_SECURITY_IN_HOME = 102;

        public static final int SCENE_SECURITY_SLEEP = 103;

        public static final int SCENE_SECURITY_DEFENCE_OFF_ALL = 104;

        /**
         * The linkage bounds 1000 and 2000 lie well above every scene number up to 104, which
         * keeps the two number sets apart.
         */
        public static final int LINKAGE_MIN_NO = 1000;

        public static final int LINKAGE_MAX_NO = 2000;

        public static final String DATA_SEPARATOR = ";@;";

        /**
         * Already escaped for regex use: as a pattern it matches the literal text [*], so it suits
         * split or replaceAll but not a plain indexOf.
         */
        public static final String DATA_SEPARATOR_TEMP = "\\[\\*\\]";

        public static final long TEMPLATE_HOUSE_ID = 0L;
    }


    public static class FieldConstant {

        public static final int TEMPLATE_MATCH_FAIL = -1;

        public static final int TEMPLATE_MATCH_NONE = 0;

        public static final int TEMPLATE_MATCH_SUCCESS = 1;

        /**
         * 通道冲突
         */
        public static final int TEMPLATE_MATCH_CHANNEL_ERROR = 2;

        /**
         * Scene tasks use 1 and device tasks 0, so an int field left at its default reads as a
         * device task.
         */
        public static final int TASK_TYPE_OF_SCENE = 1;

        public static final int TASK_TYPE_OF_DEVICE = 0;

        /**
         * Countdown is -1, time is 1 and device is 0, so a default int of 0 reads as a device
         * condition.
         */
        public static final int CONDITION_TYPE_OF_COUNT_DOWN = -1;

        public static final int CONDITION_TYPE_OF_TIME = 1;

        public static final int CONDITION_TYPE_OF_DEVICE = 0;

        public static final int ADD_TYPE_GW_DEV = 1;

        public static final int ADD_TYPE_WIFI = 2;

        public static final int GW_MAIN_GATEWAY = 1;

        public static final int GW_SUB_GATEWAY = 0;

        /**
         * The bus type codes run 1 to 6 with none at 0, so an unset int matches no bus type.
         */
        public static final int DBUS_TYPE_ZIGBEE_TI = 1;

        public static final int DBUS_TYPE_ZIGBEE_SILICON = 2;

        public static final int DBUS_TYPE_CAN = 3;

        public static final int DBUS_TYPE_RS485 = 4;

        public static final int DBUS_TYPE_MCU = 5;

        public static final int DBUS_TYPE_CPU = 6;
    }


    public static class DeviceConstant {

        public static final int SPEED_1 = 1;

        public static final int SPEED_2 = 2;

        public static final int SPEED_3 = 3;

        public static final int SPEED_5 = 5;

        /**
         * The mode codes are 1, 3, 4, 7 and 8, not a contiguous run, so a range check cannot
         * validate them.
         */
        public static final int MODE_AUTO = 1;

        public static final int MODE_COLD = 3;

        public static final int MODE_HOT = 4;

        public static final int MODE_WIND = 7;

        public static final int MODE_WET = 8;

        public static final int AIR_MIN_TEMP = 16;

        public static final int AIR_MAX_TEMP = 30;

        public static final int HEAT_MIN_TEMP = 5;

        public static final int HEAT_MAX_TEMP = 35;

        /**
         * The maximum 6500 is declared before the minimum 3000, giving a span of 3500 between
         * them.
         */
        public static final int LIGHT_MAX_COLOR_TEMP = 6500;

        public static final int LIGHT_MIN_COLOR_TEMP = 3000;

        public static final int LIGHT_MAX_LEVEL = 254;

        public static final int LIGHT_MIN_LEVEL = 1;

        public static final int CURTAIN_MAX_LEVEL = 100;
    }

    /**
     * These model ids repeat com.ixdavo.constant.DeviceConstant, which also has the second radar
     * and WUHENG ids. Keep both classes in step.
     */
    public static class ModelIdConstant {

        public static final String MODEL_ID_CAMCU_MUSIC = "CAMCU_MUSIC_001";

        public static final String MODEL_ID_CAMCU_LGT = "CAMCU_LGT_001";

        public static final String MODEL_ID_CAMCU_MUSIC_START = "CAMCU_MUSIC_";

        public static final String MODEL_ID_CAMCU_LGT_START = "CAMCU_LGT_";

        /**
         * MODEL_ID_PANEL and MODEL_ID_MODULE_START hold the same text, so a prefix test on one
         * also matches the other.
         */
        public static final String MODEL_ID_PANEL = "HA-CBIOV2-";

        public static final String MODEL_ID_COLOR_LIGHT = "HA-RGBCW-MG21J";

        public static final String MODEL_ID_ONE_KEY_SWITCH = "HA-ITP-MG21";

        /**
         * 3IN1 is a prefix of 3IN1CCB, so a startsWith or contains test for MODEL_ID_THERMOSTAT
         * also accepts this id; test the longer one first.
         */
        public static final String MODEL_ID_THERMOSTAT_CB = "3IN1CCB";

        public static final String MODEL_ID_THERMOSTAT = "3IN1";

        public static final String MODEL_ID_AIR_BOX_MLK = "ET500";

        public static final String MODEL_ID_RADAR_SENSOR = "RadarSensor1-EF-3.0";

        public static final String MODEL_ID_SECURITY_ALARM_MODEL = "IAS-ZONE-RS485";

        public static final String MODEL_ID_RTU485 = "CAMCU_485_001";

        public static final String MODEL_ID_CURTAIN = "HA-WSDM-";

        public static final String MODEL_ID_MODULE_START = "HA-CBIOV2-";

        public static final String MODEL_ID_MODULE_END = "M";

        public static final String MODEL_ID_HAIMAN_SIREN = "WarningDevice-EF-3.0";
    }
}
