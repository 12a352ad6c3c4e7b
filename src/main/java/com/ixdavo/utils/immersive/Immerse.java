/*
 * Lays the activity's content under a coloured status bar and picks dark or light status bar
 * icons. Both public methods share setStatusBar and differ only in the light-status-bar flag.
 */
package com.ixdavo.utils.immersive;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorInt;

/**
 * 沉浸式状态栏：内容延伸到状态栏下，状态栏取给定底色
 */
public class Immerse {

    /**
     * 深色状态栏文字图标(用于浅色底)
     */
    public static void setStatusBarDarkMode(Activity activity, @ColorInt int color) {
        setStatusBar(activity, color, true);
    }

    /**
     * 浅色状态栏文字图标(用于深色底)
     */
    public static void setStatusBarLightMode(Activity activity, @ColorInt int color) {
        setStatusBar(activity, color, false);
    }

    private static void setStatusBar(Activity activity, @ColorInt int color, boolean darkIcons) {
        Window window = activity.getWindow();
        // The translucent flag must be off and the system-bar-backgrounds flag on for
        // setStatusBarColor to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (darkIcons) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        // setSystemUiVisibility replaces the whole flag set, so system UI flags set earlier on the
        // decor view are dropped.
        window.getDecorView().setSystemUiVisibility(flags);
    }
}
