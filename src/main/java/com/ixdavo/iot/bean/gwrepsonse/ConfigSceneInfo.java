/*
 * Carries one scene panel key's group id and scene id; both start at -1 and keep that value until
 * their setters are called.
 */
package com.ixdavo.iot.bean.gwrepsonse;

/**
 * Scene panel key configs (cfgDev ReadAttr).
 */
public class ConfigSceneInfo {
    private int groupId = -1;
    private int sceneId = -1;

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public int getSceneId() {
        return sceneId;
    }

    public void setSceneId(int sceneId) {
        this.sceneId = sceneId;
    }
}
