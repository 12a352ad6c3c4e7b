/*
 * Holds a list of DefenceBean entries, each giving a device number and a list of DevSceneBean
 * steps, where a step is an int array of scenes plus a delay. The beans only nest these lists and
 * do no logic.
 */
package com.ixdavo.iot.bean.gwrepsonse;

import java.util.List;

/**
 * Defence modes stored on the gateway (readExtraInfo fields "defence").
 */
public class DefenceExtraInfo {
    private List<DefenceBean> defenceList;

    public List<DefenceBean> getDefenceList() {
        return defenceList;
    }

    public void setDefenceList(List<DefenceBean> defenceList) {
        this.defenceList = defenceList;
    }

    public static class DefenceBean {
        /**
         * devNo defaults to 0 and devList to null when not set.
         */
        private int devNo;
        private List<DevSceneBean> devList;

        public int getDevNo() {
            return devNo;
        }

        public void setDevNo(int devNo) {
            this.devNo = devNo;
        }

        public List<DevSceneBean> getDevList() {
            return devList;
        }

        public void setDevList(List<DevSceneBean> devList) {
            this.devList = devList;
        }
    }

    public static class DevSceneBean {
        private int[] scene;
        private int delay;

        /**
         * Returns the stored array itself, not a copy, so writing into it changes the bean.
         */
        public int[] getScene() {
            return scene;
        }

        public void setScene(int[] scene) {
            this.scene = scene;
        }

        public int getDelay() {
            return delay;
        }

        public void setDelay(int delay) {
            this.delay = delay;
        }
    }

}
