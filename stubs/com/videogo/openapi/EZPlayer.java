// Stand-in for the Ezviz SDK's player (com.videogo.openapi.EZPlayer): plays a camera of the
// simulated account (EZOpenSDK) and reports to the screen's Handler with the message codes the
// camera screens handle (live: 126 connecting, 127 connected, 102 playing, 103 failed with an
// ErrorInfo; talk 113/114/115; playback: 205 playing, 206 failed, 221 stopped). Live view, sound,
// talk, capture (a small placeholder picture), local record (a placeholder file) and playback of the
// card's record files, with the playback position kept from the clock.
package com.videogo.openapi;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.view.SurfaceHolder;

import com.videogo.errorlayer.ErrorInfo;
import com.videogo.exception.BaseException;
import com.videogo.openapi.bean.EZDeviceRecordFile;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;

/**
 * Holds live view, sound, talk and playback only as flags and clock times, and posts each Handler
 * message at once from the calling thread; the Ezviz player instead decodes the camera's stream
 * and draws it on the surface holder, which this class only stores.
 */
public class EZPlayer {
    private final EZOpenSDK sdk;
    private final String deviceSerial;
    private final int cameraNo;
    private Handler handler;
    private SurfaceHolder surfaceHolder;
    private String verifyCode;
    private long liveStart = -1;
    private boolean sound;
    private boolean talking;
    private boolean talkPressed;
    private String recordPath;
    private EZOpenSDKListener.EZStreamDownloadCallback downloadCallback;
    private EZDeviceRecordFile playbackFile;
    private long playbackPosition;
    private long playbackResumedAt = -1;

    EZPlayer(EZOpenSDK sdk, String deviceSerial, int cameraNo) {
        this.sdk = sdk;
        this.deviceSerial = deviceSerial;
        this.cameraNo = cameraNo;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public void setSurfaceHold(SurfaceHolder surfaceHolder) {
        this.surfaceHolder = surfaceHolder;
    }

    public void setPlayVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    private void send(int what, Object obj) {
        Handler target = handler;
        if (target != null) target.obtainMessage(what, obj).sendToTarget();
    }

    /** Null when the camera may be played with this player's verify code, else why not. */
    private ErrorInfo check() {
        EZOpenSDK.Camera camera;
        try {
            camera = sdk.added(deviceSerial);
        } catch (BaseException e) {
            return new ErrorInfo(110031, "");
        }
        if (!camera.online) return new ErrorInfo(400901, "");
        if (cameraNo != 1 || !camera.verifyCode.equals(verifyCode)) {
            return new ErrorInfo(400035, "");
        }
        return null;
    }

    public boolean startRealPlay() {
        send(126, null);
        ErrorInfo error = check();
        if (error != null) {
            send(103, error);
            return false;
        }
        liveStart = System.currentTimeMillis();
        send(127, null);
        send(102, null);
        return true;
    }

    public boolean stopRealPlay() {
        if (liveStart < 0) return false;
        stopLocalRecord();
        closeSound();
        stopVoiceTalk();
        synchronized (sdk) {
            sdk.camera(deviceSerial).records.add(new long[]{liveStart, System.currentTimeMillis()});
        }
        liveStart = -1;
        return true;
    }

    public void release() {
        stopRealPlay();
        stopPlayback();
        handler = null;
        surfaceHolder = null;
    }

    private boolean playing() {
        return liveStart >= 0 || playbackFile != null;
    }

    public boolean openSound() {
        if (!playing() || talking) return false;
        sound = true;
        return true;
    }

    public boolean closeSound() {
        if (!sound) return false;
        sound = false;
        return true;
    }

    public boolean startVoiceTalk() {
        if (liveStart < 0) {
            send(114, new ErrorInfo(400034, ""));
            return false;
        }
        closeSound();
        talking = true;
        send(113, null);
        return true;
    }

    public boolean stopVoiceTalk() {
        if (!talking) return false;
        talking = false;
        talkPressed = false;
        send(115, null);
        return true;
    }

    /** Half duplex: true while the user holds the talk button (the phone speaks, the camera listens). */
    public void setVoiceTalkStatus(boolean pressed) {
        talkPressed = talking && pressed;
    }

    /** Bytes received since the live view started, at the camera's quality's bit rate. */
    public long getStreamFlow() {
        if (liveStart < 0) return 0;
        int level;
        synchronized (sdk) {
            level = sdk.camera(deviceSerial).videoLevel;
        }
        // The flow is worked out from elapsed time and the camera's quality, 32 KiB per second
        // doubled for each level; level 2 gives 32768 << 2 = 131072 bytes per second. The Ezviz
        // player reports the bytes it actually received.
        long bytesPerSecond = 32 * 1024L << level;
        return (System.currentTimeMillis() - liveStart) * bytesPerSecond / 1000;
    }

    /** A placeholder frame (one solid colour at 16:9) while something plays, else null. */
    public Bitmap capturePicture() {
        if (!playing()) return null;
        // Always a fixed 320×180 frame of one colour, where the Ezviz player captures the frame
        // currently shown.
        Bitmap bitmap = Bitmap.createBitmap(320, 180, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(40, 90, 140));
        return bitmap;
    }

    public void setStreamDownloadCallback(EZOpenSDKListener.EZStreamDownloadCallback callback) {
        this.downloadCallback = callback;
    }

    public boolean startLocalRecordWithFile(String path) {
        if (liveStart < 0 || path == null || path.isEmpty() || recordPath != null) return false;
        File parent = new File(path).getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) return false;
        recordPath = path;
        return true;
    }

    /** Writes the recording (a placeholder file naming camera and time) and reports it. */
    public boolean stopLocalRecord() {
        if (recordPath == null) return false;
        String path = recordPath;
        recordPath = null;
        EZOpenSDKListener.EZStreamDownloadCallback callback = downloadCallback;
        // The file holds one line of text, not video as the Ezviz player records.
        try (FileOutputStream out = new FileOutputStream(path)) {
            out.write(("camera " + deviceSerial + " recorded until " + System.currentTimeMillis()).getBytes("UTF-8"));
        } catch (IOException e) {
            if (callback != null) callback.onError(EZOpenSDKListener.EZStreamDownloadError.ERROR_WRITE_FILE);
            return false;
        }
        if (callback != null) callback.onSuccess(path);
        return true;
    }

    public boolean startPlayback(EZDeviceRecordFile file) {
        ErrorInfo error = check();
        if (error == null && !onCard(file)) error = new ErrorInfo(400034, "");
        if (error != null) {
            send(206, error);
            return false;
        }
        playbackFile = file;
        playbackPosition = 0;
        playbackResumedAt = System.currentTimeMillis();
        send(205, null);
        return true;
    }

    private boolean onCard(EZDeviceRecordFile file) {
        if (file == null) return false;
        synchronized (sdk) {
            for (long[] record : sdk.camera(deviceSerial).records) {
                if (record[0] == file.getStartTime().getTimeInMillis()) return true;
            }
        }
        return false;
    }

    public boolean stopPlayback() {
        if (playbackFile == null) return false;
        playbackFile = null;
        playbackResumedAt = -1;
        closeSound();
        send(221, null);
        return true;
    }

    private long position() {
        long position = playbackPosition;
        if (playbackResumedAt >= 0) position += System.currentTimeMillis() - playbackResumedAt;
        long length = playbackFile.getStopTime().getTimeInMillis() - playbackFile.getStartTime().getTimeInMillis();
        return Math.min(position, length);
    }

    public boolean pausePlayback() {
        if (playbackFile == null || playbackResumedAt < 0) return false;
        playbackPosition = position();
        playbackResumedAt = -1;
        return true;
    }

    public boolean resumePlayback() {
        if (playbackFile == null || playbackResumedAt >= 0) return false;
        playbackResumedAt = System.currentTimeMillis();
        return true;
    }

    public boolean seekPlayback(Calendar time) {
        if (playbackFile == null || time == null) return false;
        playbackPosition = Math.max(0, time.getTimeInMillis() - playbackFile.getStartTime().getTimeInMillis());
        if (playbackResumedAt >= 0) playbackResumedAt = System.currentTimeMillis();
        return true;
    }

    /** The time shown in the picture: the file's start plus the playback position. */
    public Calendar getOSDTime() {
        if (playbackFile == null) return null;
        Calendar osd = Calendar.getInstance();
        osd.setTimeInMillis(playbackFile.getStartTime().getTimeInMillis() + position());
        return osd;
    }
}
