/*
 * Turns raw air-sensor readings, mostly decimal strings, into integers, formatted numbers or
 * Chinese grade labels. Null or unparsable input gives -1 or "--". A number that falls outside
 * every band also gives "--". The string and int overloads of the grade methods share the same
 * bands.
 */
package com.ixdavo.utils;

import java.math.RoundingMode;
import java.text.NumberFormat;

public class AirInfoHelper {
    /**
     * Returns -1 for null or non-integer text, so -1 cannot be told apart from a real reading of
     * -1.
     */
    public static int getQualityInt(String quality) {
        int resu = -1;
        if (quality == null) return resu;
        try {
            resu = Integer.parseInt(quality);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return resu;
        }
        return resu;
    }

    /**
     * Works the same way as getQualityInt.
     */
    public static int getPm25Int(String quality) {
        int resu = -1;
        if (quality == null) return resu;
        try {
            resu = Integer.parseInt(quality);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return resu;
        }
        return resu;
    }

    /**
     * Bands are (0,50], (50,200] and above 200. For example, "120" gives the middle label, and
     * zero or a negative value gives "--".
     */
    public static String getIlluminationGrade(String illumination) {
        int resu;
        String level = "--";
        if (illumination == null) return level;
        try {
            resu = Integer.parseInt(illumination);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return level;
        }
        if (resu > 0 && resu <= 50) {
            level = "低";
        } else if (resu > 50 && resu <= 200) {
            level = "中";
        } else if (resu > 200) {
            level = "高";
        }
        return level;
    }

    /**
     * Bands are 0–16, 17–32, 33–99 and above 99. Negative values give "--".
     */
    public static String getTVOCGrade(String tvoc) {
        int resu;
        String level = "--";
        if (tvoc == null) return level;
        try {
            resu = Integer.parseInt(tvoc);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return level;
        }
        if (resu >= 0 && resu <= 16) {
            level = "优";
        } else if (resu >= 17 && resu <= 32) {
            level = "良";
        } else if (resu >= 33 && resu <= 99) {
            level = "差";
        } else if (resu > 99) {
            level = "极差";
        }
        return level;
    }

    /**
     * Readings from 0 to 99 get the pass label and 100 or more get the over-limit label. Negative
     * values give "--".
     */
    public static String getHCHOGrade(String hcho) {
        int resu;
        String level = "--";
        if (hcho == null) return level;
        try {
            resu = Integer.parseInt(hcho);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return level;
        }
        if (resu >= 0 && resu <= 99) {
            level = "合格";
        } else if (resu >= 100) {
            level = "超标";
        }
        return level;
    }

    /**
     * Only the codes 1, 2 and 3 map to labels. Every other integer gives "--".
     */
    public static String getNoiseGrade(String noise) {
        int resu;
        String level = "--";
        if (noise == null) return level;
        try {
            resu = Integer.parseInt(noise);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return level;
        }
        if (resu == 1) {
            level = "低";
        } else if (resu == 2) {
            level = "正常";
        } else if (resu == 3) {
            level = "高";
        }
        return level;
    }

    /**
     * The raw value is in hundredths. It is divided by 100 and rounded half-up to at most one
     * decimal. For example, "2356" gives "23.6" and "2300" gives "23". Separators follow the
     * default locale.
     */
    public static String getTempFormat(String tempStr) {
        if (tempStr == null) {
            return "--";
        }
        float temp = 0f;
        try {
            temp = Float.parseFloat(tempStr);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return "--";
        }
        NumberFormat nf2 = NumberFormat.getInstance();
        nf2.setMaximumFractionDigits(1);
        // 四舍五入保留一位小数
        nf2.setRoundingMode(RoundingMode.HALF_UP);
        return nf2.format(temp / 100);
    }

    /**
     * Uses the same hundredths scaling and one-decimal rounding as getTempFormat.
     */
    public static String getHumidityFormat(String humStr) {
        if (humStr == null) {
            return "--";
        }
        float hum = 0f;
        try {
            hum = Float.parseFloat(humStr);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return "--";
        }
        NumberFormat nf2 = NumberFormat.getInstance();
        nf2.setMaximumFractionDigits(1);
        // 四舍五入保留一位小数
        nf2.setRoundingMode(RoundingMode.HALF_UP);
        return nf2.format(hum / 100);
    }

    /**
     * The bands are contiguous: 0–995, 996–1050, 1051–1500, 1501–1800, 1801–2000, and 2001 or
     * more. For example, "1200" gives the third label. Negative values give "--".
     */
    public static String getCO2Grade(String co2Str) {
        int resu;
        String level = "--";
        if (co2Str == null) return level;
        try {
            resu = Integer.parseInt(co2Str);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return level;
        }
        if (resu >= 0 && resu <= 995) {
            level = "无污染";
        } else if (resu >= 996 && resu <= 1050) {
            level = "可接受范围";
        } else if (resu >= 1051 && resu <= 1500) {
            level = "低污染";
        } else if (resu >= 1501 && resu <= 1800) {
            level = "中度污染";
        } else if (resu >= 1801 && resu <= 2000) {
            level = "高度污染";
        } else if (resu >= 2001) {
            level = "极度污染";
        }
        return level;
    }

    /**
     * Returns the input unchanged and does not check it. Only null becomes "--".
     */
    public static String getCO2Format(String co2Str) {
        if (co2Str == null) {
            return "--";
        }
        return "" + co2Str;
    }

    /**
     * Values above 100 are read as hundredths and divided with integer division, so 2356 gives 23.
     * A value of 100 or less is returned as it is.
     */
    public static int toRealAirTemp(int temp) {
        return temp > 100 ? temp / 100 : temp;
    }


    public static String getC2H4OFormat(String c2h4oStr) {
        if (c2h4oStr == null) {
            return "--";
        }
        return c2h4oStr;
    }

    /**
     * Bands are 0–35, 36–75 and above 75. Negative values give "--".
     */
    public static String getPm25Grade(int pm25) {
        if (pm25 >= 0 && pm25 <= 35) {
            return "优";
        } else if (pm25 > 35 && pm25 <= 75) {
            return "良";
        } else if (pm25 > 75) {
            return "差";
        } else {
            return "--";
        }
    }

    /**
     * Maps a quality code from 1 to 3 to the lower edge of the matching getPm25Grade band: 0, 36
     * or 76. Any other code gives -1.
     */
    public static int getPm25MinByQuality(int quality) {
        if (quality == 1) {
            return 0;
        } else if (quality == 2) {
            return 36;
        } else if (quality == 3) {
            return 76;
        }
        return -1;
    }

    /**
     * Uses the same labels as getPm25Grade, keyed by quality code instead of concentration.
     */
    public static String getQualityGrade(int quality) {
        if (quality == 1) {
            return "优";
        } else if (quality == 2) {
            return "良";
        } else if (quality == 3) {
            return "差";
        }
        return "--";
    }

    /**
     * The int overload of getTVOCGrade, with the same bands.
     */
    public static String getTVOCGrade(int tvoc) {
        String level = "--";
        if (tvoc >= 0 && tvoc <= 16) {
            level = "优";
        } else if (tvoc >= 17 && tvoc <= 32) {
            level = "良";
        } else if (tvoc >= 33 && tvoc <= 99) {
            level = "差";
        } else if (tvoc > 99) {
            level = "极差";
        }
        return level;
    }
}
