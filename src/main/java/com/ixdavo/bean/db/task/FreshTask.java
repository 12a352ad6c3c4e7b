/*
 * Fresh-air action extending BaseDevTask with one wind speed int, default 0 and unchecked.
 */
package com.ixdavo.bean.db.task;

/**
 * 新风动作
 */
public class FreshTask extends BaseDevTask {

    private int windSpeed;

    public int getWindSpeed() {
        return windSpeed;
    }

    public void setWindSpeed(int windSpeed) {
        this.windSpeed = windSpeed;
    }
}
