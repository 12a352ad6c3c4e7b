/*
 * Records the single Application instance and tracks whether any activity is visible.
 * setApplication registers lifecycle callbacks that keep each created activity in AppManager until
 * it is destroyed, and maintain a count of started minus stopped activities. When that count moves
 * through zero for a reason other than a configuration change, the callbacks restart or release
 * the IoT UDP layer. They also set isAppBackground and notify the registered
 * OnActivityCycleCallback. MultiDex is installed in attachBaseContext, before onCreate runs.
 */
package com.ixdavo.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.multidex.MultiDex;

import com.ixdavo.iot.IotManager;
import com.ixdavo.logger.ILogger;
import com.ixdavo.manager.AppManager;

import java.util.Objects;

/**
 * @description：Application基类
 */
public class BaseApplication extends Application {

    /**
     * Activity 前后台计数
     */
    public static int activityCount = 0;

    /**
     * 是否在后台
     */
    public static boolean isAppBackground;

    /**
     * Set from each stopped activity and read at the next start, so the stop and restart caused by
     * a rotation do not count as leaving and returning.
     */
    private static boolean isActivityChangingConfigurations;

    /**
     * Assigned by setApplication; until then, getInstance throws NullPointerException with the
     * message below.
     */
    private static Application instance;

    /**
     * Holds a single static listener; setOnActivityCycleCallback replaces any earlier one.
     */
    private static OnActivityCycleCallback mOnActivityCycleCallback;

    public interface OnActivityCycleCallback {
        void onForeground(Activity activity);

        void onBackground(Activity activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        setApplication(this);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex has to be installed here, before classes from secondary dex files are loaded.
        MultiDex.install(base);
    }

    public static Application getInstance() {
        return Objects.requireNonNull(instance, "please inherit BaseApplication or call setApplication.");
    }

    public boolean isForeground() {
        // True while at least one activity is between onStart and onStop, based on the shared
        // static counter.
        return activityCount > 0;
    }

    /**
     * synchronized serialises calls; each call stores the instance and adds a further set of
     * lifecycle callbacks.
     */
    public synchronized static void setApplication(@NonNull Application application) {
        instance = application;
        application.registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // AppManager holds each activity from creation until onActivityDestroyed removes
                // it.
                AppManager.getAppManager().addActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // activityCount is started minus stopped activities. The 0→1 step, unless it follows
                // a configuration change, means the app came to the foreground, so UDP is set up again.
                if (activityCount == 0 && !isActivityChangingConfigurations) { // 从后台切回前台
                    IotManager.getInstance().reInitUdp();
                    ILogger.i("app_log", "onActivityStarted: APP回到前台: " + activity.getClass().getSimpleName());
                    isAppBackground = false;
                    if (mOnActivityCycleCallback != null) {
                        mOnActivityCycleCallback.onForeground(activity);
                    }
                }
                activityCount++;
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                activityCount--;
                // Recorded before the check, so a stop caused by a configuration change skips the
                // background handling here and also makes the following start skip the foreground
                // handling.
                isActivityChangingConfigurations = activity.isChangingConfigurations();
                // The 1→0 step, unless caused by a configuration change, means no activity is visible, so UDP is released.
                if (activityCount == 0 && !isActivityChangingConfigurations) { // 从前台切回后台
                    IotManager.getInstance().releaseUdp();
                    ILogger.i("app_log", "onActivityStopped: APP切到后台: " + activity.getClass().getSimpleName());
                    isAppBackground = true;
                    if (mOnActivityCycleCallback != null) {
                        mOnActivityCycleCallback.onBackground(activity);
                    }
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                AppManager.getAppManager().removeActivity(activity);
            }
        });
    }

    public static void setOnActivityCycleCallback(OnActivityCycleCallback callback) {
        mOnActivityCycleCallback = callback;
    }
}
