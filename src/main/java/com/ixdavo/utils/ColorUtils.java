/*
 * Converts colours between int, hex string, HSV and CIE xy chromaticity forms, and classifies
 * near-white colours by luminance. The top-level methods wrap android.graphics.Color for hex and
 * HSV work, and colorHexToHSV and HSVToColorHex chain those wrappers. ColorCIE_D50 turns 0–255 RGB
 * into xy values scaled by 65536 through sRGB gamma decoding, a D50 RGB-to-XYZ matrix and
 * normalisation. xy2color runs the reverse path with channel rescaling and gamma encoding, then
 * builds an int from a hex string. Alpha is dropped on every path through hex or xy.
 */
package com.ixdavo.utils;

import android.graphics.Color;
import android.util.Log;

import com.ixdavo.logger.ILogger;

import java.util.Arrays;

public class ColorUtils {

    private static final String TAG = "ColorUtils";

    /**
     * 判断是否默认颜色，白色，或者是黑色
     */
    public static boolean isDefaultColor(int color) {
        // Fully transparent (0) and opaque white are accepted before any maths. Otherwise Y
        // weights the channels by 0.2126, 0.7152 and 0.0722, which sum to 1, so Y runs from 0 to
        // 255 and alpha is ignored.
        if (color == Color.TRANSPARENT) {
            return true;
        } else if (color == Color.WHITE) {
            return true;
        }
        //纯白色  转为 默认颜色显示
        double Y = (0.2126 * Color.red(color)) + (0.7152 * Color.green(color)) + (0.0722 * Color.blue(color));
        Log.i(TAG, "isLightWhite: Y="+Y);
        // Y == 0 only when all three channels are 0, that is any black whatever its alpha. A grey
        // of 250 per channel gives Y = 250 and is not default, while 251 gives 251 and is.
        boolean whiteOrBlack = Y > 250 || Y == 0;
        return whiteOrBlack;
    }


    /**
     * 判断颜色值是否是白色
     */
    public static boolean isLightWhite(int color) {
        if (color == Color.TRANSPARENT) {
            return true;
        } else if (color == Color.WHITE) {
            return true;
        }
        //纯白色  转为 默认颜色显示
        double Y = (0.2126 * Color.red(color)) + (0.7152 * Color.green(color)) + (0.0722 * Color.blue(color));
        Log.i(TAG, "isLightWhite: Y="+Y);
        // Same test as isDefaultColor without the black case, so 0xFF000000 returns false here but
        // true there.
        return Y > 250;
    }

    /**
     * color 转 hexString
     */
    public static String colorToHex(int color) {
        // Each channel is printed in lower-case hex and padded to two digits, so 0x800A0B0C gives
        // "#0a0b0c" and the alpha byte is left out.
        String _red = Integer.toHexString(Color.red(color));
        String _green = Integer.toHexString(Color.green(color));
        String _blue = Integer.toHexString(Color.blue(color));
        _red = _red.length() == 1 ? "0" + _red : _red;
        _green = _green.length() == 1 ? "0" + _green : _green;
        _blue = _blue.length() == 1 ? "0" + _blue : _blue;
        StringBuffer buffer = new StringBuffer();
        buffer.append("#");
        buffer.append(_red);
        buffer.append(_green);
        buffer.append(_blue);
        return buffer.toString();
    }

    /**
     * colorHex 转 color
     *
     * @param colorHex eg:"#FFFFFF"
     * @return color
     */
    public static int colorHexToColor(String colorHex) {
        // -1 is returned when Color.parseColor rejects the string, for example one without a
        // leading '#' or with a wrong length; the exception is only printed.
        int color = -1;
        try {
            color = Color.parseColor(colorHex);
        } catch (Exception e) {
            //format wrong will throw exception
            e.printStackTrace();
        }
        return color;
    }

    /**
     * HSV To Color
     *
     * @param hsv  eg  float hsv[] = new float[3]
     * @return color
     * @deprecated use 【HSV2Color】
     */
    @Deprecated
    public static int HSVToColor(float[] hsv) {
        return Color.HSVToColor(hsv);
    }

    /**
     * @return hsv
     */
    public static float[] colorToHSV(int color) {
        // Color.colorToHSV fills the array with hue in 0–360 and with saturation and value in 0–1.
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        return hsv;
    }

    /**
     * HSV To Color Hex
     *
     * @param hsv float hsv[] = new float[3]
     * @return colorHex
     */
    public static String HSVToColorHex(float[] hsv) {
        // Alpha cannot survive this conversion because colorToHex writes only RGB.
        int color = HSV2Color(hsv);
        return colorToHex(color);
    }



    public static float[] colorHexToHSV(String colorHex) {
        // A string that fails to parse arrives here as -1, which converts to hue 0, saturation 0
        // and value 1.
        int color = colorHexToColor(colorHex);
        float[] hsv = colorToHSV(color);
        return hsv;
    }

    public static int HSV2Color(float[] hsv) {
        return Color.HSVToColor(hsv);
    }



    // H 和 S 从 0..254 转为 0..360 度 和 0..1
    public static float[] hsv254to360(float colorH, float colorS, float colorV) {
        // Only H and S are rescaled, and V passes through as given. For example, H 127 gives 127 /
        // 254 * 360 = 180 degrees and S 254 gives 1.0.
        return new float[]{(float) (colorH * 1.0 / 254 * 360), (float) (colorS * 1.0 / 254), colorV};
    }


    /**
     * Static helpers with no state; rgb2xy, xy2rgb, color2xy, xy2color and rgb2color are the
     * public entry points, and the private methods are steps they chain.
     */
    public static class ColorCIE_D50 {

        /**
         * CIE_D50
         *
         * @return [X,Y,Z]
         */
        private static float[] rgb2xyz(float R, float G, float B) {

            // Channels arrive in 0–1 and are decoded from the sRGB curve to linear light before
            // the matrix, so 0.5 becomes about 0.214.
            R = (float) gammaCorrection(R);
            G = (float) gammaCorrection(G);
            B = (float) gammaCorrection(B);


            //(D50)
            float X = 0.488718f * R + 0.3106803f * G + 0.2006017f * B;
            float Y = 0.1762044f * R + 0.8129847f * G + 0.0108109f * B;
            float Z = 0f * R + 0.0102048f * G + 0.9897952f * B;

            float[] xyz = {X, Y, Z};
            ILogger.i(TAG, "rgb2xyz: XYZ = " + Arrays.toString(xyz));
            return xyz;
        }

        /**
         * CIE_D50
         *
         * @return rgb [r,g,b]
         */
        private static float[] xyz2rgb(float X, float Y, float Z) {
            //(D50)
            float R = Math.abs(2.3706744f * X + -0.9000405f * Y + -0.4706338f * Z);
            float G = Math.abs(-0.513885f * X + 1.4253036f * Y + 0.0885814f * Z);
            float B = Math.abs(0.0052982f * X + -0.0146949f * Y + 1.0093968f * Z);
            float[] rgb = rgbCorrection(new float[]{R, G, B});
            return rgb;
        }

        /**
         * xyz to xy
         *
         * @return xy [x,y]
         */
        private static float[] xyz2xy(float x, float y, float z) {
            // x, y 值乘以 65536
            float sum = x + y + z;
            // Black gives a sum of 0, so it takes the chromaticity of the reference white.
            if (sum == 0) {
                // Reference white (1, 1, 1) has X = Y = Z = 1, so black ends up at x = y = 65536 /
                // 3, about 21845.33. The recursion stops after one level because that sum is 3.
                float[] white = rgb2xyz(1f, 1f, 1f);
                return xyz2xy(white[0], white[1], white[2]);
            }
            // Chromaticity is each component divided by X + Y + Z, then multiplied by 65536 to
            // move the 0–1 range onto a fixed-point scale.
            float[] xy = {x / sum * 65536, y / sum * 65536};
            ILogger.i(TAG, "xyz2xy: xy=" + Arrays.toString(xy));
            return xy;
        }

        /**
         * xy to xyz
         *
         * @return xyz [x,y,z]
         */

        private static float[] xy2xyz(float x, float y) {
            // x, y 值为乘以 65536 后的值
            x = x / 65536;
            y = y / 65536;
            float Y = 1;
            float X = x * Y * (1 / y);
            float Z = (1 - x - y) * Y * (1 / y);
            float[] xyz = {X, Y, Z};
            ILogger.e(TAG, "xy2xyz: " + Arrays.toString(xyz));
            return xyz;
        }

        /**
         * rgb to xy
         *
         * @return xy [x,y]
         */
        public static float[] rgb2xy(float r, float g, float b) {
            ILogger.e(TAG, "rgb2xy: rgb = [" + r + "," + g + "," + b + "]");
            // Inputs are 0–255 and are divided down to 0–1 before gamma decoding.
            float[] xyz = rgb2xyz(r / 255f, g / 255f, b / 255f);
            float[] xy = xyz2xy(xyz[0], xyz[1], xyz[2]);
            return xy;
        }

        /**
         * xy to rgb
         *
         * @return rgb [r,g,b]
         */
        public static float[] xy2rgb(float x, float y) {
            // The returned channels are in 0–1, and xy2color multiplies them by 255.
            float[] xyz = xy2xyz(x, y);
            float[] rgb = xyz2rgb(xyz[0], xyz[1], xyz[2]);
            return rgb;
        }

        public static float[] color2xy(int color) {
            ILogger.e(TAG, "color2xy ---> color=" + color);
            return rgb2xy(Color.red(color), Color.green(color), Color.blue(color));
        }

        public static int xy2color(float x, float y) {
            ILogger.e(TAG, "xy2color: <--- xy = [" + x + "," + y + "]");
            float[] rgb255 = xy2rgb(x, y);
            ILogger.e(TAG, "xy2color: rgb = " + Arrays.toString(rgb255));
            // Math.round maps each 0–1 channel onto 0–255, so 0.5 becomes 128.
            int _r = Math.round(rgb255[0] * 255);
            int _g = Math.round(rgb255[1] * 255);
            int _b = Math.round(rgb255[2] * 255);
            ILogger.e(TAG, "xy2color: Calibration rgb r=" + _r + ",g=" + _g + ",b=" + _b);
            int color = rgb2color(_r, _g, _b);
            return color;
        }

        //ALGORITHMIC CORRECTION
        private static float[] rgbCorrection(float[] rgb) {
            float R = rgb[0];
            float G = rgb[1];
            float B = rgb[2];
            // If one channel is strictly the largest and above 1, all three are divided by it, so
            // it becomes 1 and the ratios are kept; (1.2, 0.6, 0.3) becomes (1, 0.5, 0.25). When
            // two channels tie for the largest, none of the branches scales.
            if (R > B && R > G && R > 1) {
                //超过1 将最大值改为1 其他等比缩放
                G = G / R;
                B = B / R;
                R = 1;
            } else if (G > B && G > R && G > 1) {
                R = R / G;
                B = B / G;
                G = 1;
            } else if (B > R && B > G && B > 1) {
                R = R / B;
                G = G / B;
                B = 1;
            }
            //for D50
            R = (float) gammaCorrectionReverse(R);
            G = (float) gammaCorrectionReverse(G);
            B = (float) gammaCorrectionReverse(B);
            return new float[]{R, G, B};
        }

        //gamaCorrection D50
        private static double gammaCorrection(float c) {
            //D50
            if (c > 0.04045) {
                return Math.pow((c + 0.055) / 1.055, 2.4);
            } else {
                return c / 12.92;
            }
        }

        //gamaCorrection D50 Reverse
        private static double gammaCorrectionReverse(float x) {
            // 0.0031308 * 12.92 is about 0.04045, so this threshold is the image of the decoding
            // threshold, and the two branches mirror gammaCorrection.
            if (x > 0.0031308) {
                return 1.055 * Math.pow(x, 1 / 2.4) - 0.055;
            } else {
                return 12.92 * x;
            }
        }

        public static int rgb2color(int red, int green, int blue) {
            // Each int is written in lower-case hex and padded to two digits, so (10, 11, 12)
            // gives "#0a0b0c", which Color.parseColor reads as an opaque colour.
            String _red = Integer.toHexString(red);
            String _green = Integer.toHexString(green);
            String _blue = Integer.toHexString(blue);

            _red = _red.length() == 1 ? "0" + _red : _red;
            _green = _green.length() == 1 ? "0" + _green : _green;
            _blue = _blue.length() == 1 ? "0" + _blue : _blue;

            StringBuffer buffer = new StringBuffer();
            buffer.append("#");
            buffer.append(_red);
            buffer.append(_green);
            buffer.append(_blue);
            String colorStr = buffer.toString();
            ILogger.e(TAG, "HSV2Color: colorStr=" + colorStr);
            // Stays -1 when Color.parseColor rejects the built string; inputs are expected in
            // 0–255 so that each part is exactly two digits.
            int color = -1;
            try {
                color = Color.parseColor(colorStr);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return color;
        }


    }
}
