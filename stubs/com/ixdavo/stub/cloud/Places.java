package com.ixdavo.stub.cloud;

import java.util.Calendar;

/**
 * STAND-IN data for the weather host: the places it knows (latitude, longitude) and their sunrise
 * and sunset, worked out from the sun's declination for the day (China time, UTC+8).
 */
final class Places {
    private static final Object[][] PLACES = {
            {"北京", 39.90, 116.40}, {"上海", 31.23, 121.47}, {"广州", 23.13, 113.26}, {"深圳", 22.54, 114.06},
            {"杭州", 30.27, 120.15}, {"南京", 32.06, 118.80}, {"成都", 30.57, 104.07}, {"武汉", 30.59, 114.31},
            {"西安", 34.34, 108.94}, {"重庆", 29.56, 106.55}, {"天津", 39.34, 117.36}, {"苏州", 31.30, 120.59},
    };

    private Places() {
    }

    /** Latitude and longitude of the first known place whose name starts either argument. */
    static double[] find(String... names) {
        for (String name : names) {
            for (Object[] p : PLACES) {
                if (name != null && name.startsWith((String) p[0])) return new double[]{(Double) p[1], (Double) p[2]};
            }
        }
        return null;
    }

    /** "HH:mm|HH:mm" sunrise and sunset at lat/lon on the given day. */
    static String sunBeginEnd(double lat, double lon, Calendar day) {
        double decl = Math.toRadians(23.44) * Math.sin(2 * Math.PI * (284 + day.get(Calendar.DAY_OF_YEAR)) / 365.0);
        double halfDay = Math.toDegrees(Math.acos(-Math.tan(Math.toRadians(lat)) * Math.tan(decl))) / 15;
        double noon = 12 - lon / 15 + 8;
        return clock(noon - halfDay) + "|" + clock(noon + halfDay);
    }

    private static String clock(double hours) {
        int minutes = (int) Math.round(hours * 60);
        return String.format("%02d:%02d", minutes / 60, minutes % 60);
    }
}
