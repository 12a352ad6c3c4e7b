package com.ixdavo.iot.bean.gwrepsonse;

/**
 * Whether a scene or linkage is enabled on the gateway (readScene fields "enable").
 */
public class SceneStateInfo {
    private int sceneNo;
    private int enable;

    public int getSceneNo() {
        return sceneNo;
    }

    public void setSceneNo(int sceneNo) {
        this.sceneNo = sceneNo;
    }

    public int getEnable() {
        return enable;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }
}
