// Stand-in for the Ezviz SDK bean com.videogo.openapi.bean.EZCameraInfo: a camera channel of a
// device of the simulated account, with its qualities and current quality.
package com.videogo.openapi.bean;

import com.videogo.openapi.EZConstants;

import java.util.List;

public class EZCameraInfo {
    private final int cameraNo;
    private final List<EZVideoQualityInfo> videoQualityInfos;
    private final EZConstants.VideoLevel videoLevel;

    public EZCameraInfo(int cameraNo, List<EZVideoQualityInfo> videoQualityInfos, int videoLevel) {
        this.cameraNo = cameraNo;
        this.videoQualityInfos = videoQualityInfos;
        this.videoLevel = EZConstants.VideoLevel.of(videoLevel);
    }

    public int getCameraNo() {
        return cameraNo;
    }

    public List<EZVideoQualityInfo> getVideoQualityInfos() {
        return videoQualityInfos;
    }

    public EZConstants.VideoLevel getVideoLevel() {
        return videoLevel;
    }
}
