/*
 * Holds app-wide string constants for service keys, the default title and default login values; as
 * static final literals, the compiler copies them into each class that reads them, so a change
 * reaches only classes rebuilt afterwards.
 */
package com.ixdavo.constant;

public class AppConfig {

    public static final String YS_APP_KEY = "YOUR_YS_APP_KEY";

    public static final String DEFAULT_TITLE = "小狄管家";

    public static final String DEFAULT_NAME = "admin";

    public static final String DEFAULT_PWD = "123456";

    public static final String XIAOMI_APP_ID = "YOUR_XIAOMI_APP_ID";

    public static final String XIAOMI_APP_KEY = "YOUR_XIAOMI_APP_KEY";

    public static final String XIAOMI_APP_SECRET = "YOUR_XIAOMI_APP_SECRET";

    public static final String HUAWEI_APP_ID = "YOUR_HUAWEI_APP_ID";

    public static final String HUAWEI_APP_SECRET = "YOUR_HUAWEI_APP_SECRET";

}
