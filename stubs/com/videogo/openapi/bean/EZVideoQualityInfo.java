// Stand-in for the Ezviz SDK bean com.videogo.openapi.bean.EZVideoQualityInfo: one picture quality
// a camera of the simulated account offers.
package com.videogo.openapi.bean;

public class EZVideoQualityInfo {
    private final int videoLevel;

    public EZVideoQualityInfo(int videoLevel) {
        this.videoLevel = videoLevel;
    }

    public int getVideoLevel() {
        return videoLevel;
    }
}
