/*
 * Decides whether a service is running by scanning ActivityManager's running-service list and
 * matching class names.
 */
package com.ixdavo.utils;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public class AppUtils {

    /**
     * @param serviceName 服务类的简单类名
     */
    public static boolean isServiceRunning(Context context, String serviceName) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> services = manager.getRunningServices(Integer.MAX_VALUE);
        if (services == null) return false;
        for (ActivityManager.RunningServiceInfo info : services) {
            String className = info.service.getClassName();
            // Matches the full name or a dotted suffix: "SyncService" matches "a.b.SyncService"
            // but not "a.b.MySyncService", since the suffix must start with a dot.
            if (className.equals(serviceName) || className.endsWith("." + serviceName)) {
                return true;
            }
        }
        return false;
    }
}
