/*
 * Turns a repeat-day selection, given as an array of the short day codes below, into a display
 * label and a numeric cycle type, and formats a delay in seconds for a linkage action. getDaysMask
 * and getCycleType test the same cases in the same order: empty, seven days, the weekend pair, the
 * five workdays, then anything else. For any array, the label and the cycle type therefore come
 * from the same branch.
 */
package com.ixdavo.same.utils;

import android.content.Context;

import com.ixdavo.same.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class TimeHelper {
    /**
     * Day codes expected in the arrays passed to getDaysMask and getCycleType; the detail switch
     * and the weekend and workday checks match these exact strings.
     */
    public final static String MON = "Mon";
    public final static String TUES = "Tues";
    public final static String WED = "Wed";
    public final static String THUR = "Thur";
    public final static String FRI = "Fri";
    public final static String SAT = "Sat";
    public final static String SUN = "Sun";


    /**
     * Cycle types returned by getCycleType, one per branch of its checks, in the same order in
     * which getDaysMask picks its labels.
     */
    public static final int CYCLE_TYPE_ONLY = 1;
    public static final int CYCLE_TYPE_EVERYDAY = 2;
    public static final int CYCLE_TYPE_WORKDAY = 3;
    public static final int CYCLE_TYPE_WEEKEND = 4;
    public static final int CYCLE_TYPE_OTHER = 5;

    public static String getDaysMask(String[] days) {
        return getDaysMask(days, true);
    }

    /**
     * Null or empty means once only, and seven entries count as every day without checking which
     * codes they hold. The weekend and workday branches need both the exact length and every
     * listed code, in any order: {"Sun","Sat"} is the weekend, but {"Sat","Sat"} fails containsAll
     * and falls to the last branch. When isDetail is false, that last branch returns one custom
     * label instead of listing the days.
     */
    public static String getDaysMask(String[] days, boolean isDetail) {
        String daysSelect;
        if (null == days || days.length == 0) {
            daysSelect = "仅一次";
        } else if (days.length == 7) {
            daysSelect = "每天";
        } else if (days.length == 2 && Arrays.asList(days).containsAll(new ArrayList<String>() {{
            add(SAT);
            add(SUN);
        }})) {
            daysSelect = "周末";
        } else if (days.length == 5 && Arrays.asList(days).containsAll(new ArrayList<String>() {{
            add(MON);
            add(TUES);
            add(WED);
            add(THUR);
            add(FRI);
        }})) {
            daysSelect = "工作日";
        } else {
            if (isDetail) {
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < days.length; i++) {
                    String day = days[i];
                    // Any code not matched by the cases above, including unknown strings, is shown
                    // with the Sunday label.
                    switch (day) {
                        case MON:
                            day = "周一";
                            break;
                        case TUES:
                            day = "周二";
                            break;
                        case WED:
                            day = "周三";
                            break;
                        case THUR:
                            day = "周四";
                            break;
                        case FRI:
                            day = "周五";
                            break;
                        case SAT:
                            day = "周六";
                            break;
                        default:
                            day = "周日";
                            break;
                    }
                    // Days keep the input order and are joined by a full-width comma, so
                    // {"Mon","Wed"} gives the Monday label, one separator, then the Wednesday
                    // label.
                    if (0 == i) {
                        builder.append(day);
                    } else {
                        builder.append("，");
                        builder.append(day);
                    }
                }
                daysSelect = builder.toString();
            } else {
                daysSelect = "自定义";
            }
        }
        return daysSelect;
    }

    public static int getCycleType(String[] days) {
        int type;
        if (null == days || days.length == 0) {
            type = CYCLE_TYPE_ONLY;
        } else if (days.length == 7) {
            type = CYCLE_TYPE_EVERYDAY;
        } else if (days.length == 2 && Arrays.asList(days).containsAll(new ArrayList<String>() {{
            add(SAT);
            add(SUN);
        }})) {
            type = CYCLE_TYPE_WEEKEND;
        } else if (days.length == 5 && Arrays.asList(days).containsAll(new ArrayList<String>() {{
            add(MON);
            add(TUES);
            add(WED);
            add(THUR);
            add(FRI);
        }})) {
            type = CYCLE_TYPE_WORKDAY;
        } else {
            type = CYCLE_TYPE_OTHER;
        }
        return type;
    }

    /**
     * A positive delay in seconds becomes zero-padded mm:ss inserted into the delay string: 125
     * gives 2 minutes and 5 seconds, so "02:05". Zero or a negative value gives the do-now string
     * instead.
     */
    public static String getTimeText(Context context, int delayTime) {
        if (delayTime > 0) {
            int minute = delayTime / 60;
            int second = delayTime % 60;
            String time = String.format(Locale.getDefault(), "%02d", minute) + ":" + String.format(Locale.getDefault(), "%02d", second);
            return context.getString(R.string.linkage_set_action_delay, time);
        } else {
            return context.getString(R.string.linkage_do_now);
        }
    }
}
