/*
 * Infrared air-conditioner action extending BaseDevTask with mode, temperature and wind speed
 * ints, all defaulting to 0. Because temp starts at 0, a new task has its temperature unset until
 * setTemp is called.
 */
package com.ixdavo.bean.db.task;

/**
 * 带状态的红外空调动作
 */
public class IrAirTask extends BaseDevTask {

    private int airMode;

    private int temp;// 温度(℃)，0 表示未设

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
