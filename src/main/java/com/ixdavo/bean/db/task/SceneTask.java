/*
 * Linkage task that runs a scene. It extends BaseTask directly rather than BaseDevTask, and names
 * the scene by both a uid string and a number, which are set separately.
 */
package com.ixdavo.bean.db.task;

/**
 * 联动中执行一个场景
 */
public class SceneTask extends BaseTask {

    private String sceneUid;

    private int sceneNo;

    /**
     * Defaults to 0 when never set.
     */
    private int delayTime;// 延时(秒)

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

    public int getDelayTime() {
        return delayTime;
    }

    public void setDelayTime(int delayTime) {
        this.delayTime = delayTime;
    }
}
