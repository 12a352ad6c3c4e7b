// Stand-in for the Ezviz SDK bean com.videogo.openapi.bean.EZProbeDeviceInfo: how a probed camera
// can join Wi-Fi (3 = smart config, sound wave 1 = supported).
package com.videogo.openapi.bean;

public class EZProbeDeviceInfo {
    private final int supportWifi;
    private final int supportSoundWave;

    public EZProbeDeviceInfo(int supportWifi, int supportSoundWave) {
        this.supportWifi = supportWifi;
        this.supportSoundWave = supportSoundWave;
    }

    public int getSupportWifi() {
        return supportWifi;
    }

    public int getSupportSoundWave() {
        return supportSoundWave;
    }
}
