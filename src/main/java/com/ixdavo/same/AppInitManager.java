/*
 * Runs app startup in two stages through one lazily created instance: init hands the Application
 * to AppPref_ and ErrorCode and then calls DeveloperHelper, and initApp later runs the build-mode
 * or user-mode Router setup. SameConfig.initialize sets IS_BUILD before it calls init, so initApp
 * must run after it to read the intended mode.
 */
package com.ixdavo.same;

import android.app.Application;

import com.ixdavo.iot.constant.ErrorCode;
import com.ixdavo.same.utils.DeveloperHelper;
import com.ixdavo.utils.Router;
import com.norlelin.AppPref_;

import java.util.ArrayList;
import java.util.List;

/**
 * Description 应用初始化
 */
public class AppInitManager {
    private static AppInitManager instance;
    /**
     * 是否已完成应用初始化
     */
    private boolean isInit;
    private final List<String> testAccountList = new ArrayList<>();

    private AppInitManager() {
    }

    public static AppInitManager getInstance() {
        if (instance == null) {
            synchronized (AppInitManager.class) {
                if (instance == null) {
                    instance = new AppInitManager();
                }
            }
        }
        return instance;
    }

    public void init(Application application) {
        AppPref_.initialize(application);
        ErrorCode.init(application);
        DeveloperHelper.initDeveloper();
    }

    public boolean isInit() {
        return isInit;
    }

    public void initApp() {
        // isInit is set only here, from the Router result, so a false result lets a later call try
        // again while a true one makes every later call a no-op.
        if (isInit) return;
        if (SameConfig.IS_BUILD) {
            isInit = Router.initBuildApp();
        } else {
            isInit = Router.initUserApp();
        }
    }
}
