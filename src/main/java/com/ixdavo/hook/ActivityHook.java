/*
 * Before an activity sets its orientation, hookOrientation checks for API level 26 and a
 * translucent or floating window theme. Only when both hold does it reset the activity's stored
 * screen orientation to unspecified through reflection; on every other version or theme it returns
 * without change.
 */
package com.ixdavo.hook;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;

import java.lang.reflect.Field;

/**
 * Android 8.0 上透明或浮窗Activity指定方向会崩溃("Only fullscreen opaque activities can request
 * orientation")，此时把方向改为未指定
 */
public class ActivityHook {

    public static void hookOrientation(Activity activity) {
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O || !isTranslucentOrFloating(activity)) {
            return;
        }
        try {
            // mActivityInfo is a hidden framework field. If it is absent or cannot be accessed,
            // the exception is printed and the orientation is left as it was.
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ((ActivityInfo) field.get(activity)).screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static boolean isTranslucentOrFloating(Activity activity) {
        TypedArray array = activity.obtainStyledAttributes(new int[]{
                android.R.attr.windowIsTranslucent, android.R.attr.windowIsFloating});
        // Either theme attribute being true is enough; each reads as false when the theme does not
        // set it.
        boolean result = array.getBoolean(0, false) || array.getBoolean(1, false);
        array.recycle();
        return result;
    }
}
