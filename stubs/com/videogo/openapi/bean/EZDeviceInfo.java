// Stand-in for the Ezviz SDK bean com.videogo.openapi.bean.EZDeviceInfo: a snapshot of a device of
// the simulated camera account (channels, abilities, armed state).
package com.videogo.openapi.bean;

import com.videogo.openapi.EZConstants;

import java.util.List;

public class EZDeviceInfo {
    private final List<EZCameraInfo> cameraInfoList;
    private final EZConstants.TalkCapability talk;
    private final boolean supportPTZ;
    private final boolean supportMirrorCenter;
    private final boolean supportDefence;
    private int defence;

    public EZDeviceInfo(List<EZCameraInfo> cameraInfoList, EZConstants.TalkCapability talk, boolean supportPTZ,
                        boolean supportMirrorCenter, boolean supportDefence, int defence) {
        this.cameraInfoList = cameraInfoList;
        this.talk = talk;
        this.supportPTZ = supportPTZ;
        this.supportMirrorCenter = supportMirrorCenter;
        this.supportDefence = supportDefence;
        this.defence = defence;
    }

    public List<EZCameraInfo> getCameraInfoList() {
        return cameraInfoList;
    }

    public EZConstants.TalkCapability isSupportTalk() {
        return talk;
    }

    public boolean isSupportPTZ() {
        return supportPTZ;
    }

    public boolean isSupportMirrorCenter() {
        return supportMirrorCenter;
    }

    public boolean isSupportDefence() {
        return supportDefence;
    }

    public int getDefence() {
        return defence;
    }

    public void setDefence(int defence) {
        this.defence = defence;
    }
}
