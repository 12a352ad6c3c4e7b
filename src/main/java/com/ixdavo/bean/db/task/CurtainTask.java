/*
 * Curtain action extending BaseDevTask with a single open level that defaults to 0.
 */
package com.ixdavo.bean.db.task;

/**
 * 窗帘动作
 */
public class CurtainTask extends BaseDevTask {

    private int level;// 开合百分比，0 时只发开

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
