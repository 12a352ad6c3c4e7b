/*
 * Holds string keys as public static fields, so code that writes a value and code that reads it
 * match on one shared string. The values follow no single naming pattern: some repeat the field
 * name, and others are snake_case or camelCase.
 */
package com.ixdavo.same.constant;

public class KeyConstant {

    public static String KEY_DEV_NO = "KEY_DEV_NO";
    public static String KEY_DEV_CH = "KEY_DEV_CH";
    public static String KEY_MAP = "KEY_MAP";
    public static String KEY_TYPE = "KEY_TYPE";
    public static String KEY_LOCK_USER = "KEY_LOCK_USER";
    public static String KEY_IS_HOUSE_ADD = "is_house_add";

    public static String KEY_HOUSE_USER_LIST = "houseUserList";
    public static String KEY_HOUSE_USER_BEAN = "houseUserBean";

    public static String KEY_SCENE_NO = "KEY_SCENE_NO";

    public static String KEY_SCENE_UID = "scene_uid";

    public static String KEY_ROLE_TYPE = "roleType";

    public static String KEY_TIME_MILLS = "KEY_TIME_MILLS";

    public static String KEY_LOCATION = "location";

    public static String KEY_HOUSE_ID = "house_id";

    public static String KEY_SUN_TIME = "sun_time";

    public static String KEY_SEASON_MONTH = "season_month";

    public static String KEY_UDID = "KEY_UDID";

    public static String KEY_CUSTOM_IMAGE = "customImage";

    public static String KEY_GW_GATEWAY_INFO = "GwGatewayInfo";

    public static String KEY_GW_INTERFACE_INFO = "gwInterfaceInfo";

    public static String KEY_FLOOR_BEAN = "floor_bean";

    /**
     * The value "channel_bean" differs from the field name, so readers must use this constant
     * rather than a literal built from the name.
     */
    public static String KEY_DEVICE_BEAN = "channel_bean";
}
