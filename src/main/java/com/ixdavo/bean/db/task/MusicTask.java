/*
 * Background-music action extending BaseDevTask with play, next and volume ints, each starting at
 * -1 until set.
 */
package com.ixdavo.bean.db.task;

/**
 * 背景音乐动作；-1 表示该项不发送
 */
public class MusicTask extends BaseDevTask {

    private int play = -1;

    private int next = -1;

    /**
     * Volume accepts any int; there is no range check.
     */
    private int volume = -1;

    public int getPlay() {
        return play;
    }

    public void setPlay(int play) {
        this.play = play;
    }

    public int getNext() {
        return next;
    }

    public void setNext(int next) {
        this.next = next;
    }

    public int getVolume() {
        return volume;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }
}
