package com.ixdavo.same;

import android.app.Application;

/**
 * Description 应用环境配置
 */
public class SameConfig {
    /**
     * 是否初始化阿里云
     * @noinspection all
     */
    public static boolean IS_INIT_ALI = true;
    /**
     * 是否初始化部分模块
     * @noinspection all
     */
    public static final boolean IS_INIT_LOCAL = true;
    /** 应用模式；true-组态模式(工具)；false-普通模式 */
    public static boolean IS_BUILD;
    /** 是否初始化阿里云IOT服务 */
    public static boolean isInitAliIot;

    /**
     * 应用初始化
     * @param application Application 应用单例
     * @param isBuild boolean 是否组态（工具）模式
     */
    public static void initialize(Application application, boolean isBuild) {
        // Set before init so that initApp, which reads IS_BUILD, later picks the build or user
        // start-up for this mode.
        IS_BUILD = isBuild;
        AppInitManager.getInstance().init(application);
    }
}
