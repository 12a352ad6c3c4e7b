/*
 * Reads system bar sizes in pixels from the platform's own resources, found by name in the
 * "android" package; a name the system lacks gives 0.
 */
package com.ixdavo.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * 状态栏、虚拟按键栏
 */
public class StatusBarUtils {

    public static int getStatusBarHeight(Context context) {
        return getSystemDimen(context, "status_bar_height");
    }

    /**
     * 没有虚拟按键栏时为0
     */
    public static int getNavigationBarHeight(Context context) {
        return hasNavBar(context) ? getSystemDimen(context, "navigation_bar_height") : 0;
    }

    public static boolean hasNavBar(Context context) {
        Resources res = context.getResources();
        // config_showNavigationBar is looked up by name; if the system has no such value, the id
        // is 0 and this returns false.
        int id = res.getIdentifier("config_showNavigationBar", "bool", "android");
        return id != 0 && res.getBoolean(id);
    }

    private static int getSystemDimen(Context context, String name) {
        Resources res = context.getResources();
        int id = res.getIdentifier(name, "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
