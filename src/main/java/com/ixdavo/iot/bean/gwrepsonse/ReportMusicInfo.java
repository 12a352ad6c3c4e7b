/*
 * Holds background music state on top of ReportStateInfo: play mode, music source, volume and
 * mute, all as raw ints. Each starts at -1 until set; mute is an int like the rest rather than a
 * boolean, so callers compare its value.
 */
package com.ixdavo.iot.bean.gwrepsonse;

/**
 * Background music reports.
 */
public class ReportMusicInfo extends ReportStateInfo {
    private int playMode = -1;
    private int musicSrc = -1;
    private int volume = -1;
    private int mute = -1;

    public int getPlayMode() {
        return playMode;
    }

    public void setPlayMode(int playMode) {
        this.playMode = playMode;
    }

    public int getMusicSrc() {
        return musicSrc;
    }

    public void setMusicSrc(int musicSrc) {
        this.musicSrc = musicSrc;
    }

    public int getVolume() {
        return volume;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public int getMute() {
        return mute;
    }

    public void setMute(int mute) {
        this.mute = mute;
    }
}
