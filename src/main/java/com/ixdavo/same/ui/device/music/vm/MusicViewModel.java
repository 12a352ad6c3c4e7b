/*
 * Holds the music device's state as observable fields and sends each user command through
 * IotHelper. Most command methods first update the matching field so the screen reacts at once,
 * then mark a control in progress and report the outcome through setCtrlResult. ctrlMusic and play
 * ignore the reply. Reports handled in devInfoDealer overwrite the same fields, so a later report
 * replaces what a command set. Zero volume counts as muted both ways.
 */
package com.ixdavo.same.ui.device.music.vm;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.DevReportInfo;
import com.ixdavo.iot.bean.gwrepsonse.ReportMusicInfo;
import com.ixdavo.iot.constant.ErrorCode;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.same.ui.device.base.DeviceViewModel;

public class MusicViewModel extends DeviceViewModel {

    public static final int MUSIC_SRC_SD = 0;
    public static final int MUSIC_SRC_USB = 1;
    public static final int MUSIC_SRC_RADIO = 2;
    public static final int MUSIC_SRC_AUX = 3;
    public static final int MUSIC_SRC_BLUETOOTH = 4;
    public static final int MUSIC_SRC_NET = 5;
    /**
     * Starts at -1, which equals none of the source codes above, until a report or a click sets
     * it.
     */
    public ObservableInt playSrcInt = new ObservableInt(-1);

    public static final int MUSIC_PLAY_MODE_COMMON = 0;
    public static final int MUSIC_PLAY_MODE_RANDOM = 1;
    public static final int MUSIC_PLAY_MODE_SINGLE = 2;
    public ObservableInt playModeInt = new ObservableInt(-1);

    public ObservableBoolean mPlay = new ObservableBoolean();
    public ObservableBoolean mIsMute = new ObservableBoolean();
    public ObservableInt mVolume = new ObservableInt(0);
    /**
     * The last volume value sent by changeVolume, or 0 after setMute(1). A zero-volume change
     * stores -1. It is only read by the log line.
     */
    public int lastVolume = 0;

    public MusicViewModel(@NonNull Application application) { super(application); }

    @Override
    public void onResume() {
        super.onResume();
        readDev();
    }

    @Override
    public void devInfoDealer(JSONObject jsonObject, boolean isPush) {
        // Round-trips the JSON through a string to get a typed DevReportInfo. A null result or
        // missing reports leave every field unchanged.
        DevReportInfo<ReportMusicInfo> reportInfo = JSON.parseObject(jsonObject.toJSONString(), new TypeReference<DevReportInfo<ReportMusicInfo>>() { });
        if (reportInfo == null) { return; }
        ReportMusicInfo info = reportInfo.getReports();
        if (info == null) { return; }
        mPlay.set(info.getPlay() == 1);
        int volume = Math.max(info.getVolume(), 0);
        // Negative volume is clamped to 0 and then counts as muted. While muted, mVolume is not
        // written, so a report with mute 1 and volume 40 keeps the previous mVolume.
        boolean isMute = (info.getMute() == 1 || volume == 0);
        if (isMute) {
            mIsMute.set(true);
        } else {
            mIsMute.set(false);
            mVolume.set(volume);
        }
        playSrcInt.set(info.getMusicSrc());
        playModeInt.set(info.getPlayMode());
    }

    public void ctrlMusic(boolean ctrl) {
        isOpen.set(ctrl);
        // isOpen is set before sending and both callbacks are empty, so the flag keeps the
        // requested value whatever the reply. Switching off sends 0 for both arguments.
        IotHelper.getInstance().ctrlMusic(this, devNo, devCh, ctrl ? 1 : 0, ctrl ? 0xFFFFFFFF : 0, new ICallback() {
            @Override public void onSuccess(JSONObject object) { }
            @Override public void onError(JSONObject object, String s, int code) { }
        });
    }

    public void play() {
        // Flips the play flag locally and sends the new value: 1 to play, 0 to pause.
        mPlay.set(!mPlay.get());
        IotHelper.getInstance().ctrlMusicPlay(this, devNo, devCh, mPlay.get() ? 1 : 0, new ICallback() {
            @Override public void onSuccess(JSONObject object) { }
            @Override public void onError(JSONObject object, String s, int code) { }
        });
    }

    public void next(boolean next) {
        setCtrlState(true);
        IotHelper.getInstance().ctrlMusicNext(this, devNo, devCh, next ? 1 : 0, new ICallback() {
            @Override
            public void onSuccess(JSONObject object) { setCtrlResult(true); }
            @Override
            public void onError(JSONObject jsonObject, String s, int code) { setCtrlResult(false, code); }
        });
    }

    public void changePlayMode(int playMode) {
        // The mode is shown before the device answers. On error the field keeps the new mode.
        playModeInt.set(playMode);
        setCtrlState(true);
        IotHelper.getInstance().ctrlMusicPlayMode(this, devNo, devCh, playMode, new ICallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) { setCtrlResult(true); }
            @Override
            public void onError(JSONObject jsonObject, String s, int code) { setCtrlResult(false, code); }
        });
    }

    public void changeMusicSrc(int musicSrc) {
        playSrcInt.set(musicSrc);
        setCtrlState(true);
        IotHelper.getInstance().ctrlMusicSrc(this, devNo, devCh, musicSrc, new ICallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) { setCtrlResult(true); }
            @Override
            public void onError(JSONObject jsonObject, String s, int code) {
                setCtrlResult(false);
                // Code 103 shows a "not supported" message. Any other code shows ErrorCode's text
                // for it.
                if (code == 103) {
                    showToast("暂不支持该功能");
                } else {
                    showToast(ErrorCode.errorCodeMsg(code));
                }
            }
        });
    }

    public void changeVolume(int volume) {
        mIsMute.set(volume == 0);
        mVolume.set(volume);
        Log.i("devlog", "changeVolume: lastVolume=" + lastVolume + ";" + "volume=" + volume);
        // Maps the slider to a volume and mute pair. A value of 30 sends volume 30 with mute 0. A
        // value of 0 sends volume -1 with mute 1. A negative value is sent as it is, with mute -1.
        int vol = volume;
        int mute = -1;
        if (volume > 0) {
            mute = 0;
        } else if (volume == 0) {
            vol = -1;
            mute = 1;
        }
        lastVolume = vol;
        setCtrlState(true);
        IotHelper.getInstance().ctrlMusicVolume(this, devNo, devCh, vol, mute, new ICallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) { setCtrlResult(true); }
            @Override
            public void onError(JSONObject jsonObject, String s, int code) { setCtrlResult(false, code); }
        });
    }

    public void setMute(int mute) {
        mIsMute.set(mute == 1);
        if (mute == 1) {
            lastVolume = 0;
            mVolume.set(0);
        }
        setCtrlState(true);
        // Volume -1 is sent so that only mute changes. Muting also zeroes mVolume, while unmuting
        // with 0 leaves mVolume as it was.
        IotHelper.getInstance().ctrlMusicVolume(this, devNo, devCh, -1, mute, new ICallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) { setCtrlResult(true); }
            @Override
            public void onError(JSONObject jsonObject, String s, int code) { setCtrlResult(false, code); }
        });
    }
}
