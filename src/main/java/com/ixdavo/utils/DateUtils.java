/*
 * Converts between epoch milliseconds, date strings and human-readable durations. The two format
 * overloads render a millisecond timestamp in the fixed Asia/Shanghai zone, while parser and
 * transFormat turn text back into dates using patterns the caller supplies. formatTime,
 * formatMinuteTime and formatSecondTime break a count of seconds into clock-style or unit-suffixed
 * text. sortInDay orders a list of time strings in place by their parsed values. Every method
 * builds its own SimpleDateFormat, so no formatter instance is shared between calls.
 */
package com.ixdavo.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils {

    /**
     * Default pattern for format(long). It and TIME_ZONE are assigned once, in the static block
     * below.
     */
    private static final String PATTERN;
    private static final String TIME_ZONE;

    static {
        PATTERN = "yyyy-MM-dd HH:mm:ss";
        TIME_ZONE = "Asia/Shanghai";
    }

    /**
     * Renders epoch milliseconds with PATTERN in the Shanghai zone, whatever the device zone is.
     * For example, 0 gives "1970-01-01 08:00:00", because Shanghai is UTC+8.
     */
    public static String format(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat(PATTERN, Locale.CHINESE);
        sdf.setTimeZone(TimeZone.getTimeZone(TIME_ZONE));
        return sdf.format(time);
    }

    /**
     * Same fixed zone as format(long), but with the caller's pattern. A malformed pattern makes
     * the SimpleDateFormat constructor throw IllegalArgumentException to the caller.
     */
    public static String format(long time, String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.CHINESE);
        sdf.setTimeZone(TimeZone.getTimeZone(TIME_ZONE));
        return sdf.format(time);
    }

    /**
     * Null or empty input, and text that fails to parse, both yield the current time rather than
     * null. Unlike format, no zone is set here, so the device default zone applies.
     */
    public static Date parser(String time, String pattern) {
        if (TextUtils.isEmpty(time)) {
            return new Date();
        }
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.CHINESE);
        try {
            return sdf.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return new Date();
    }

    /**
     * @param time 秒
     */
    public static String formatTime(long time) {
        long timeLong = time;

        long hour = 0;
        long minute = 0;
        long second = 0;

        // Zero or negative seconds give the zero clock. Positive values take the else branch: 125
        // gives minute 2 and second 5, so the result is "00:02:05".
        if (timeLong <= 0) {
            return "00:00:00";
        } else {
            minute = timeLong / 60;
            if (minute < 60) {
                //秒
                second = timeLong % 60;
            } else {
                // Example: 3725 gives minute 62, which is not below 60, so hour is 1, minute 62 %
                // 60 = 2 and second is 3725 - 3600 - 120 = 5, giving "01:02:05". From 360000
                // seconds (100 hours) on, the result is clamped to "99:59:59".
                hour = minute / 60;
                if (hour > 99) {
                    return "99:59:59";
                }
                minute = minute % 60;
                second = timeLong - hour * 3600 - minute * 60;
            }
        }
        return String.format("%1$02d:%2$02d:%3$02d", hour, minute, second);
    }

    /**
     * Leftover seconds are dropped, and zero or negative input gives "". Input of 59 gives minute
     * 0, so the text is "0" plus the minute suffix. Input of 7260 gives 121 minutes, so hour is 2
     * and minute is 1. Above 99 hours, the result is clamped to 99 hours 59 minutes.
     */
    public static String formatMinuteTime(long second) {
        if (second <= 0) {
            return "";
        }
        long minute = second / 60;
        if (minute < 60) {
            return minute + "分钟";
        } else {
            long hour = minute / 60;
            if (hour > 99) {
                hour = 99;
                minute = 59;
            } else {
                minute = minute % 60;
            }
            return hour + "小时" + minute + "分钟";
        }
    }

    /**
     * Uses 365-day years and 30-day months, and omits any unit whose count is zero, so zero or
     * negative input gives "". Example: 90061 takes one 86400-second day, and the remaining 3661
     * splits into 1 hour, 1 minute and 1 second. The elapsed milliseconds are printed to standard
     * output before returning.
     */
    public static String formatSecondTime(long second) {
        long start = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder();
        if (second > 0) {
            long year = second / (60 * 60 * 24 * 365);
            if (year > 0) {
                // The remainder is taken only when the quotient is positive. Otherwise it would
                // equal the current value anyway. The same holds for each unit below.
                second = second % (60 * 60 * 24 * 365);
            }
            long month = second / (60 * 60 * 24 * 30);
            if (month > 0) {
                second = second % (60 * 60 * 24 * 30);
            }
            long day = second / (60 * 60 * 24);
            if (day > 0) {
                second = second % (60 * 60 * 24);
            }
            long hour = second / (60 * 60);
            if (hour > 0) {
                second = second % (60 * 60);
            }
            long minute = second / 60;
            if (minute > 0) {
                second = second % 60;
            }

            if (year > 0) {
                sb.append(year).append("年");
            }
            if (month > 0) {
                sb.append(month).append("月");
            }
            if (day > 0) {
                sb.append(day).append("日");
            }
            if (hour > 0) {
                sb.append(hour).append("小时");
            }
            if (minute > 0) {
                sb.append(minute).append("分钟");
            }
            if (second > 0) {
                sb.append(second).append("秒");
            }
        }
        long now = System.currentTimeMillis();
        System.out.println(now - start);
        return sb.toString();
    }

    /**
     * 转换时间格式
     *
     * @param fromTime        原始时间
     * @param fromPattern     解析模版
     * @param toPattern       格式化模版
     * @return 转换后的时间，解析失败时返回原始时间
     */
    public static String transFormat(String fromTime, String fromPattern, String toPattern) {
        // An empty input gives "". Both formatters use the default locale, and they are built
        // before the try, so a malformed pattern throws to the caller instead of returning
        // fromTime.
        String formatTime = "";
        if (TextUtils.isEmpty(fromTime)) {
            return formatTime;
        }
        SimpleDateFormat fromSimpleDateFormat = new SimpleDateFormat(fromPattern, Locale.getDefault());
        SimpleDateFormat toSimpleDateFormat = new SimpleDateFormat(toPattern, Locale.getDefault());
        try {
            Date date = fromSimpleDateFormat.parse(fromTime);
            if (date != null) {
                // A null parse result, or any exception while parsing or formatting, returns
                // fromTime unchanged.
                formatTime = toSimpleDateFormat.format(date);
            } else {
                formatTime = fromTime;
            }
        } catch (Exception e) {
            e.printStackTrace();
            formatTime = fromTime;
        }
        return formatTime;
    }

    /**
     * description: 一天之内的时间排序，ascend 为 true 时从早到晚
     */
    public static List<String> sortInDay(List<String> dateList, String pattern, final boolean ascend) {
        // Sorts the given list in place and returns that same list. A null list, or any exception
        // during sorting such as a malformed pattern, returns null.
        if (dateList != null) {
            try {
                final SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
                Collections.sort(dateList, new Comparator<String>() {
                    public int compare(String o1, String o2) {
                        long time = 0;
                        long time2 = 0;
                        try {
                            // Both strings are parsed before either time is assigned. If either
                            // one fails, both times stay 0, and that pair compares as equal.
                            Date date = format.parse(o1);
                            Date date2 = format.parse(o2);
                            time = date != null ? date.getTime() : 0;
                            time2 = date2 != null ? date2.getTime() : 0;
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        if (ascend) {
                            return (int) (time - time2);
                        } else {
                            return (int) (time2 - time);
                        }
                    }
                });
                return dateList;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public static long getTimeInMillis(String format) {
        return 0;
    }

}
