/*
 * Holds a single int for a device's custom icon, with a getter and setter.
 */
package com.ixdavo.bean.db.extra;

/**
 * 设备自定义图标，存于设备 extraJson
 */
public class IconExtra {

    private int customImage;

    public int getCustomImage() {
        return customImage;
    }

    public void setCustomImage(int customImage) {
        this.customImage = customImage;
    }
}
