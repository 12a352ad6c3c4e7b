/*
 * Checks whether the user has granted this app notification-listener access, opens the system
 * screen to grant it, and enables or disables the NotificationService component to match.
 * requestPermission returns false without opening anything, so toSettingNotification is the step
 * that sends the user to settings, and executeResult, given the request code from
 * onActivityResult, syncs the component with what was chosen.
 */
package com.ixdavo.same.utils;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

import com.ixdavo.same.service.NotificationService;

import java.util.Set;

public class NotificationListenerHelper {
    private static final String TAG = NotificationListenerHelper.class.getSimpleName();

    /**
     * Request code used by toSettingNotification and matched by executeResult; other codes are
     * ignored there.
     */
    public static final int REQUEST_CODE = 8989;

    /**
     * True only when the app's own package name is in the set of packages the system lists as
     * enabled notification listeners.
     */
    public static boolean isServiceEnabled(Context context){
        // 通过NotificationManagerCompat的getEnabledListenerPackages方法来获取已经开启通知监听的包名
        Set<String> packageNames = NotificationManagerCompat.getEnabledListenerPackages(context);

        // 判断本应用的包名是否在其中
        return packageNames.contains(context.getPackageName());
    }

    /**
     * 设置NotificationService组件的启用状态
     */
    public static void toggleNotificationListenerService(Context context, boolean isEnabled) {
        PackageManager pm = context.getPackageManager();
        ComponentName cn = new ComponentName(context.getApplicationContext(), NotificationService.class);
        int status = isEnabled ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
        // DONT_KILL_APP keeps the app's process running while the component state changes.
        pm.setComponentEnabledSetting(cn, status, PackageManager.DONT_KILL_APP);
    }

    /**
     * 申请通知权限
     */
    public static void toSettingNotification(Activity activity){
        activity.startActivityForResult(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS), REQUEST_CODE);
    }

    public static boolean requestPermission(Activity activity){
        if(isServiceEnabled(activity)){
            toggleNotificationListenerService(activity, true);
            return true;
        }
        return false;
    }

    /**
     * Enables the component if access was granted on the settings screen and disables it
     * otherwise.
     */
    public static void executeResult(int requestCode ,Activity activity){
        if(REQUEST_CODE == requestCode){
            if(isServiceEnabled(activity)){
                toggleNotificationListenerService(activity, true);
            } else{
                toggleNotificationListenerService(activity, false);
            }
        }
    }

}
