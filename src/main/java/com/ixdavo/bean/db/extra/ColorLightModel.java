/*
 * Holds one colour-light scene as a mode number, colour string, level and state, all plain fields
 * set and read through accessors with no validation.
 */
package com.ixdavo.bean.db.extra;

/**
 * 彩灯的一个情景模式，按模式号存于设备 extraJson
 */
public class ColorLightModel {

    private int mode;

    /**
     * The colour is kept as a string in whatever form the caller supplies; nothing here parses it.
     */
    private String color;

    private int level;

    private int state;

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
