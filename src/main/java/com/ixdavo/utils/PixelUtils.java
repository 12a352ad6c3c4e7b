/*
 * Converts between dp, sp and pixels using the display metrics of the context's resources, and
 * reads screen size in pixels. The int methods round by adding 0.5 before the cast, while dp2px
 * and sp2px return applyDimension's unrounded float.
 */
package com.ixdavo.utils;

import android.content.Context;
import android.util.TypedValue;

/**
 * 尺寸换算
 */
public class PixelUtils {

    public static int dip2px(Context context, float dpValue) {
        // Example: 10 dp at density 2.75 is 27.5, plus 0.5 is 28.0, cast to 28.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static float dp2px(Context context, float dpValue) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
    }

    public static int px2dip(Context context, float pxValue) {
        return (int) (pxValue / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static float sp2px(Context context, float spValue) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, context.getResources().getDisplayMetrics());
    }

    public static int sip2px(Context context, float spValue) {
        // scaledDensity includes the user's font size setting, so this can differ from dip2px for
        // the same number.
        return (int) (spValue * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public static int px2sip(Context context, float pxValue) {
        return (int) (pxValue / context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
