/*
 * Light action extending BaseDevTask that carries a raw level, an optional percent, two colour
 * coordinates and a colour temperature.
 */
package com.ixdavo.bean.db.task;

/**
 * 灯光动作；levelPercent 为界面上的亮度百分比，-1 表示未设亮度
 */
public class LightTask extends BaseDevTask {

    /**
     * level and levelPercent are separate fields; setting one does not update the other, so the
     * caller must keep them consistent.
     */
    private int level;// 设备亮度值

    private int levelPercent = -1;

    /**
     * The colour coordinates default to 0.0 and the colour temperature to 0; no field here records
     * which colour form is in use.
     */
    private float colorX;

    private float colorY;

    private int colorTemperature;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getLevelPercent() {
        return levelPercent;
    }

    public void setLevelPercent(int levelPercent) {
        this.levelPercent = levelPercent;
    }

    public float getColorX() {
        return colorX;
    }

    public void setColorX(float colorX) {
        this.colorX = colorX;
    }

    public float getColorY() {
        return colorY;
    }

    public void setColorY(float colorY) {
        this.colorY = colorY;
    }

    public int getColorTemperature() {
        return colorTemperature;
    }

    public void setColorTemperature(int colorTemperature) {
        this.colorTemperature = colorTemperature;
    }
}
