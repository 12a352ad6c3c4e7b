/*
 * Air-conditioner action extending BaseDevTask with mode, temperature and wind speed ints; all
 * three default to 0 and no range is enforced.
 */
package com.ixdavo.bean.db.task;

/**
 * 空调动作
 */
public class AirTask extends BaseDevTask {

    private int airMode;

    private int temp;// 温度(℃)

    private int windSpeed;

    public int getAirMode() {
        return airMode;
    }

    public void setAirMode(int airMode) {
        this.airMode = airMode;
    }

    public int getTemp() {
        return temp;
    }

    public void setTemp(int temp) {
        this.temp = temp;
    }

    public int getWindSpeed() {
        return windSpeed;
    }

    public void setWindSpeed(int windSpeed) {
        this.windSpeed = windSpeed;
    }
}
