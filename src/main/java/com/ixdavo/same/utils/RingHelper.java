/*
 * Plays looping ring sounds from app assets or the system default ringtone on the ring stream,
 * optionally with a timeout, and runs a repeating vibration, all through one shared MediaPlayer
 * and Vibrator held by a single process-wide instance. play starts an asset only when no player
 * exists, while playRingtone reuses or creates the player and reports through
 * OnPlayRingtoneCallback: onStart at the start, onTimeout when the delay posted on the main-thread
 * Handler fires, and onFinished on stop() or on failure. stop() cancels pending timeouts, releases
 * the player and cancels vibration.
 */
package com.ixdavo.same.utils;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.VibrationEffect;
import android.os.Vibrator;

public class RingHelper {

    private MediaPlayer mediaPlayer = null;
    private Vibrator vibrator = null;
    private OnPlayRingtoneCallback mCallback;
    /**
     * Bound to the main looper, so timeout callbacks and the resulting stop() run on the main
     * thread whatever thread started playback.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private static RingHelper instance;

    /**
     * Lazily creates the single instance under the class lock, so concurrent first calls still get
     * the same object.
     */
    public static RingHelper getInstance() {
        synchronized (RingHelper.class) {
            if (instance == null) {
                synchronized (RingHelper.class) {
                    instance = new RingHelper();
                }
            }
            return instance;
        }
    }

    private RingHelper() {
        super();
    }

    /**
     * 播放通知响铃
     */
    public void playNotifyRing(Context context) {
        play(context, "alarm.wav");
    }

    /**
     * Does nothing while a player exists, so an ongoing ring is not interrupted; on any failure
     * the new player is released and the field reset to null so a later call can try again.
     */
    public void play(Context context, String path) {
        if (mediaPlayer != null) {
            return;
        }
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.reset();//重置为初始状态
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_RING);
            // 单曲循环
            mediaPlayer.setLooping(true);
            // 设置装载响铃文件
            AssetFileDescriptor fileDescriptor = context.getAssets().openFd(path);
            //当你使用MediaPlayer去播放Asset和Resource目录下的媒体文件时，Android允许你去访问原始的二进制的资源文件数据。
            //为了获取这样的原始资源，你需要去调用getAssets()或者getResources()来获取一个AssetManager或者Resources实例，然后使用open()方法去访问一个原始的资源。这个open()方法会返回一个AssetFileDescriptor对象，然后你调用它的getFileDescriptor()方法，就可以获取到内部的FileDescriptor对象。
            //当该对象被创建后，你就可以正常使用快捷方式，来设置MediaPlayer设置数据源。
            mediaPlayer.setDataSource(fileDescriptor.getFileDescriptor(),
                    fileDescriptor.getStartOffset(),
                    fileDescriptor.getLength());
            fileDescriptor.close();
            mediaPlayer.prepare();// 预装载多媒体文件
            mediaPlayer.start();// 开始或恢复播放
        } catch (Exception e) {
            e.printStackTrace();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    public void playFindPhoneRingtone(Context context, OnPlayRingtoneCallback callback) {
        // Loops the findPhone.mp3 asset and stops after 30 * 1000 = 30000 ms, calling onTimeout.
        playRingtone(context, false, "findPhone.mp3", true, 30 * 1000, callback);
    }

    public void playFindPhoneRingtone(Context context, long time, OnPlayRingtoneCallback callback) {
        playRingtone(context, false, "findPhone.mp3", true, time, callback);
    }

    public void playDefaultRingtone(Context context, long time, OnPlayRingtoneCallback callback) {
        playRingtone(context, true, null, true, time, callback);
    }

    /**
     * Passes a time of 0, so no timeout is set for this playback.
     */
    public void playDefaultRingtone(Context context, boolean looping, OnPlayRingtoneCallback callback) {
        playRingtone(context, true, null, looping, 0, callback);
    }

    public void playRingtone(Context context, boolean isDefault, String path, boolean looping, long time, OnPlayRingtoneCallback callback) {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        // Drops a timeout still pending from an earlier call so it cannot stop this new playback;
        // the earlier callback is replaced without receiving onFinished.
        mHandler.removeCallbacksAndMessages(null);
        mCallback = callback;
        if (mCallback != null) {
            mCallback.onStart();
        }
        try {
            // reset() returns a reused player to its idle state from any state, so a sound already
            // playing is cut off before the new source is set.
            mediaPlayer.reset();//重置为初始状态
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_RING);
            // 设置是否循环
            mediaPlayer.setLooping(looping);
            if (isDefault) {
                // 设置装载响铃文件
                Uri ringtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
                mediaPlayer.setDataSource(context, ringtoneUri);
            } else {
                AssetFileDescriptor fileDescriptor = context.getAssets().openFd(path);
                //当你使用MediaPlayer去播放Asset和Resource目录下的媒体文件时，Android允许你去访问原始的二进制的资源文件数据。
                //为了获取这样的原始资源，你需要去调用getAssets()或者getResources()来获取一个AssetManager或者Resources实例，然后使用open()方法去访问一个原始的资源。这个open()方法会返回一个AssetFileDescriptor对象，然后你调用它的getFileDescriptor()方法，就可以获取到内部的FileDescriptor对象。
                //当该对象被创建后，你就可以正常使用快捷方式，来设置MediaPlayer设置数据源。
                mediaPlayer.setDataSource(fileDescriptor.getFileDescriptor(),
                        fileDescriptor.getStartOffset(),
                        fileDescriptor.getLength());
                fileDescriptor.close();
            }

            mediaPlayer.prepare();// 预装载多媒体文件
            mediaPlayer.start();// 开始或恢复播放
            // A time of 0, as from playDefaultRingtone(context, looping, callback), sets no timeout:
            // the ring goes on until stop(). Other times below 500 ms are raised to 500 ms.
            if (time == 0) {
                return;
            }
            if (time < 500) {
                time = 500;
            }
            // The timeout reports onTimeout and clears mCallback before stop(), so stop() does not
            // also send onFinished for the same playback.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mCallback != null) {
                        mCallback.onTimeout();
                        mCallback = null;
                    }
                    stop();
                }
            }, time);
        } catch (Exception e) {
            // On failure the callback gets onFinished instead of onTimeout, and is cleared so a
            // later stop() does not report it again.
            e.printStackTrace();
            if (mCallback != null) {
                mCallback.onFinished();
                mCallback = null;
            }
        }
    }

    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }


    /**
     * 震动
     */
    public void vibrate(Context context) {
        if (vibrator == null) {
            vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        }
        //通过震动频率的不同 组成等待 震动 等待 震动 数组
        long[] pattern = {300, 500, 300, 500};
        // The pattern alternates wait and vibrate times in ms; repeat index 2 gives one pass of
        // wait 300, vibrate 500, wait 300, vibrate 500, then loops from index 2 (wait 300, vibrate
        // 500) until stop() cancels it.
        if (Build.VERSION.SDK_INT >= 26) {
            vibrator.vibrate(VibrationEffect.createWaveform(pattern, 2));
        } else {
            vibrator.vibrate(pattern, 2);
        }
    }

    /**
     * Handles every field being null, so it can be called when nothing is playing; a callback
     * still set at this point gets onFinished.
     */
    public void stop() {
        mHandler.removeCallbacksAndMessages(null);
        if (mCallback != null) {
            mCallback.onFinished();
            mCallback = null;
        }
        // The player is released whenever one exists; it is stopped first only while playing.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();//停止播放
            }
            mediaPlayer.reset();//重置为初始状态
            mediaPlayer.release();//释放MediaPlayer对象
            mediaPlayer = null;
        }
        if (vibrator != null) {
            vibrator.cancel();
            vibrator = null;
        }
    }

    public interface OnPlayRingtoneCallback {
        void onStart();
        void onTimeout();
        void onFinished();
    }
}
