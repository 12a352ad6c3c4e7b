/*
 * A bean with an int image type and a boolean toHome flag, which read 0 and false until their
 * setters are called.
 */
package com.ixdavo.bean.db.extra;

public class SceneExtra {

    private int imageType;

    private boolean toHome;

    public int getImageType() {
        return imageType;
    }

    public void setImageType(int imageType) {
        this.imageType = imageType;
    }

    public boolean isToHome() {
        return toHome;
    }

    public void setToHome(boolean toHome) {
        this.toHome = toHome;
    }
}
