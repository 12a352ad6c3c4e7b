// Stand-in for the Ezviz SDK bean com.videogo.openapi.bean.EZDeviceRecordFile: one recording on a
// simulated camera's card, from its start to its stop time.
package com.videogo.openapi.bean;

import java.util.Calendar;

public class EZDeviceRecordFile {
    private final Calendar startTime;
    private final Calendar stopTime;

    public EZDeviceRecordFile(long startMillis, long stopMillis) {
        startTime = Calendar.getInstance();
        startTime.setTimeInMillis(startMillis);
        stopTime = Calendar.getInstance();
        stopTime.setTimeInMillis(stopMillis);
    }

    public Calendar getStartTime() {
        return startTime;
    }

    public Calendar getStopTime() {
        return stopTime;
    }
}
