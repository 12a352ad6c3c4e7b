/*
 * Floor-heating action extending BaseDevTask with one temperature int, default 0.
 */
package com.ixdavo.bean.db.task;

/**
 * 地暖动作
 */
public class HeatTask extends BaseDevTask {

    private int temp;// 温度(℃)

    public int getTemp() {
        return temp;
    }

    public void setTemp(int temp) {
        this.temp = temp;
    }
}
