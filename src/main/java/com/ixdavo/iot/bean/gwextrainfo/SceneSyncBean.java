/*
 * Holds one scene as a mutable value object: its uid, number, name, a zone uid of the same kind
 * ZoneSyncBean carries, and a free-form extra text meant as JSON. All five values come in through
 * the constructor at once and can be changed later through setters.
 */
package com.ixdavo.iot.bean.gwextrainfo;

public class SceneSyncBean {
    private String sceneUid;
    private int sceneNo;
    private String sceneName;
    private String zoneUid;
    /**
     * Kept as raw text; nothing in this class parses or validates it as JSON.
     */
    private String extraJson;

    /**
     * Takes every field in declaration order; sceneNo, the only int, sits second, between the uid
     * and the name.
     */
    public SceneSyncBean(String sceneUid, int sceneNo, String sceneName, String zoneUid, String extraJson) {
        this.sceneUid = sceneUid;
        this.sceneNo = sceneNo;
        this.sceneName = sceneName;
        this.zoneUid = zoneUid;
        this.extraJson = extraJson;
    }

    /**
     * Quotes each string but not sceneNo, and includes the whole extraJson text, so a log line
     * grows with its size.
     */
    @Override
    public String toString() {
        return "SceneSyncBean{" +
                "sceneUid='" + sceneUid + '\'' +
                ", sceneNo=" + sceneNo +
                ", sceneName='" + sceneName + '\'' +
                ", zoneUid='" + zoneUid + '\'' +
                ", extraJson='" + extraJson + '\'' +
                '}';
    }

    public String getSceneUid() {
        return sceneUid;
    }

    public void setSceneUid(String sceneUid) {
        this.sceneUid = sceneUid;
    }

    public int getSceneNo() {
        return sceneNo;
    }

    public void setSceneNo(int sceneNo) {
        this.sceneNo = sceneNo;
    }

    public String getSceneName() {
        return sceneName;
    }

    public void setSceneName(String sceneName) {
        this.sceneName = sceneName;
    }

    public String getZoneUid() {
        return zoneUid;
    }

    public void setZoneUid(String zoneUid) {
        this.zoneUid = zoneUid;
    }

    public String getExtraJson() {
        return extraJson;
    }

    public void setExtraJson(String extraJson) {
        this.extraJson = extraJson;
    }
}
