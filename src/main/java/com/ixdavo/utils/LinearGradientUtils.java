/*
 * Blends colors by linear interpolation of red, green and blue, either between two colors by a
 * ratio or along an array of colors by a fraction. Every blended result gets alpha 255, so the
 * input alpha is dropped.
 */
package com.ixdavo.utils;

import android.graphics.Color;

public class LinearGradientUtils {

    /**
     * 颜色渐变实现方法      两色渐变
     *
     * @param startColor 开始颜色的color
     * @param endColor   结束颜色的color
     * @param ratio      比例 越接近0，更偏向于开始颜色，反之结束颜色
     * @return 返回渐变处理后的颜色
     */
    public static int getGradientColor(int startColor, int endColor, float ratio) {
        // 开始颜色的参数
        int startRed = Color.red(startColor);
        int startBlue = Color.blue(startColor);
        int startGreen = Color.green(startColor);

        // 结束颜色的参数
        int endRed = Color.red(endColor);
        int endBlue = Color.blue(endColor);
        int endGreen = Color.green(endColor);

        // 渐变色处理后的RGB值
        int sredGradient = (int) (startRed + ratio * (endRed - startRed) + (0.5));
        int sgreenGradient = (int) (startGreen + ratio * (endGreen - startGreen) + (0.5));
        int sblueGradient = (int) (startBlue + ratio * (endBlue - startBlue) + (0.5));
        int curColor = Color.argb(255, sredGradient, sgreenGradient, sblueGradient);
        return curColor;
    }


    /**
     * 颜色渐变 多色渐变
     *
     * @param colors         进行渐变的颜色值
     * @param fraction       fraction值(0.0-1.0)
     * @return               根据fraction值返回当前的颜色。
     */
    public static int getGradientColor(int[] colors, float fraction) {
        // Null gives white, and a single color is returned unchanged, keeping its own alpha.
        if (colors == null) {
            return Color.WHITE;
        }
        if (colors.length == 1)
            return colors[0];

        int startColor = 0, endColor = 0,startRed,startGreen,startBlue,endRed,endGreen,endBlue;
        int length = colors.length;
        // Scaling by length - 1 maps the fraction onto segment positions, and index is capped at
        // length - 2. With three colors, 0.75 gives 1.5, index 1 and unit 0.5, halfway between
        // colors[1] and colors[2]. A fraction of 1.0 gives 2.0, index 1 and unit 1.0, which is
        // exactly colors[2].
        fraction *= (length - 1);
        int index = Math.min(length - 2, (int) (fraction));
        float unit = fraction - index;

        // The loop only locates the matching index. An empty array, or a negative index such as
        // fraction -0.6 with three colors giving -1, matches nothing and returns white.
        for (int i = 0; i < length; i++) {
            if (i == index && i < length - 1) {

                startColor = colors[i];
                startRed = Color.red(startColor);
                startBlue = Color.blue(startColor);
                startGreen = Color.green(startColor);

                // 结束颜色的参数
                endColor = colors[i+1];
                endRed = Color.red(endColor);
                endBlue = Color.blue(endColor);
                endGreen = Color.green(endColor);

                // 渐变色处理后的RGB值
                int sredGradient = (int) (startRed + unit * (endRed - startRed) + (0.5));
                int sgreenGradient = (int) (startGreen + unit * (endGreen - startGreen) + (0.5));
                int sblueGradient = (int) (startBlue + unit * (endBlue - startBlue) + (0.5));
                int curColor = Color.argb(255, sredGradient, sgreenGradient, sblueGradient);
                return curColor;
            }
        }
        return Color.WHITE;
    }
}
