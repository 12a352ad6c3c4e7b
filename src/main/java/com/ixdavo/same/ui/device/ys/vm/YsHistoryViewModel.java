/*
 * Drives playback of recordings stored on an EZOpenSDK camera's SD card, exposing state to the
 * view through observable fields. init parses the device's extra JSON into serial, verify code and
 * channel, and intiEZPlayer must then create the player bound to the caller's Handler and surface.
 * getSdCardVideoList searches whole days on a worker thread and posts the result to a LiveData.
 * Starting a clip resets progress and schedules a runnable that reads the player's OSD time about
 * once a second to update currentTime and progress. It stops playback within a second of the
 * clip's end; pause, seek, resume and release cancel or repost that runnable.
 */
package com.ixdavo.same.ui.device.ys.vm;

import android.app.Application;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.SurfaceHolder;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.LiveData;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.base.SingleLiveData;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.extra.YsCameraExtra;
import com.ixdavo.logger.ILogger;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.thread.ThreadPoolBuilder;
import com.ixdavo.utils.DateUtils;
import com.videogo.exception.BaseException;
import com.videogo.openapi.EZOpenSDK;
import com.videogo.openapi.EZPlayer;
import com.videogo.openapi.bean.EZDeviceRecordFile;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Executor;

public class YsHistoryViewModel extends MBaseViewModel {

    private final static String TAG = "YsHistoryViewModel";

    //设备信息
    public ObservableBoolean hasCameraData = new ObservableBoolean();
    /**
     * Filled by init from the device's extra JSON and passed to createPlayer and
     * searchRecordFileFromDevice.
     */
    public String deviceSerial;
    public String verifyCode;
    public int cameraNo;
    public DeviceBean mDeviceBean;

    /**
     * The clip last started; the no-argument startSdCardPlayBack, pause, resume, seek and the
     * progress runnable all read it.
     */
    public EZDeviceRecordFile mEZDeviceRecordFile;

    public ObservableBoolean isLandscapeMode = new ObservableBoolean();//是否横屏模式
    public ObservableBoolean isSoundOpen = new ObservableBoolean();//是否打开声音

    public ObservableBoolean isPlaying = new ObservableBoolean();//只控制是否显示播放图标和播放逻辑
    public ObservableBoolean isLoading = new ObservableBoolean(false);

    /**
     * True before any clip starts and after a stop or the end of a clip, so setPlayBack restarts
     * from the beginning instead of toggling pause.
     */
    public boolean isPlayEnd = true;
    private Handler mHandler;
    private EZPlayer mEZPlayer;
    private SurfaceHolder mSurfaceHolder;
    /**
     * While set, the progress runnable returns without rescheduling itself, so polling stays
     * stopped until pickProgressHandler or resumePlayback posts it again.
     */
    public boolean isDragProgress = false;

    public ObservableField<String> currentTime = new ObservableField<>("00:00:00");
    public ObservableField<String> totalTime = new ObservableField<>("00:00:00");
    /**
     * Milliseconds elapsed since the clip's start time, on the same scale as max, which holds the
     * clip's length in milliseconds.
     */
    public ObservableInt progress = new ObservableInt(0);

    public ObservableInt max = new ObservableInt(0);

    /**
     * Shared by every search; getSdCardVideoList writes and clones them while holding the view
     * model's lock.
     */
    private Calendar startTime = Calendar.getInstance();
    private Calendar endTime = Calendar.getInstance();

    private Handler playHandler;
    private Runnable playRunnable;
    /**
     * Last elapsed milliseconds read from the OSD time, or -1 before the first reading of the
     * current clip.
     */
    private long cTime;


    public YsHistoryViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * hasCameraData is only ever set to true here, and only when both serial and verify code are
     * non-empty; with no bean or empty JSON every field keeps its previous value.
     */
    public void init() {
        if (mDeviceBean != null) {
            String json = mDeviceBean.getExtraJson();
            if (!TextUtils.isEmpty(json)) {
                YsCameraExtra extra = JSONObject.parseObject(json, YsCameraExtra.class);
                if (extra != null) {
                    deviceSerial = extra.getDeviceSerial();
                    verifyCode = extra.getVerifyCode();
                    cameraNo = extra.getCameraNo();

                    if (!TextUtils.isEmpty(deviceSerial) && !TextUtils.isEmpty(verifyCode)) {
                        hasCameraData.set(true);
                    }
                }
            }
        }
    }

    /**
     * Can be called before or after the player exists, since intiEZPlayer applies the stored
     * holder when it creates the player.
     */
    public void setSurfaceHolder(SurfaceHolder surfaceHolder) {
        mSurfaceHolder = surfaceHolder;

        if (mEZPlayer != null) {
            mEZPlayer.setSurfaceHold(mSurfaceHolder);
        }
    }


    /**
     * Needs init to have run first so deviceSerial, cameraNo and verifyCode are set; the handler
     * receives the player's messages and release clears its queue.
     */
    public void intiEZPlayer(Handler handler) {
        mHandler = handler;
        mEZPlayer = EZOpenSDK.getInstance().createPlayer(deviceSerial, cameraNo);
        if (mEZPlayer != null) {
            mEZPlayer.setHandler(mHandler);
            mEZPlayer.setSurfaceHold(mSurfaceHolder);
            mEZPlayer.setPlayVerifyCode(verifyCode);
        }
    }

    /**
     * Returns at once; the LiveData later receives the record list, or null when the SDK throws
     * BaseException.
     */
    public LiveData<List<EZDeviceRecordFile>> getSdCardVideoList(final Date startTim, final Date endTim) {
        SingleLiveData<List<EZDeviceRecordFile>> liveData = new SingleLiveData<>();
        Executor executor = ThreadPoolBuilder.buildThreadPoolExecutor("search_record_file_from_device");
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    Calendar searchStart;
                    Calendar searchEnd;
                    // The lock keeps two concurrent searches from interleaving writes to the
                    // shared calendars, and the clones give the SDK copies that a later search
                    // cannot change.
                    synchronized (YsHistoryViewModel.this) {
                        updateDate(startTim, endTim);
                        searchStart = (Calendar) startTime.clone();
                        searchEnd = (Calendar) endTime.clone();
                    }
                    List<EZDeviceRecordFile> list = EZOpenSDK.getInstance().searchRecordFileFromDevice(deviceSerial, cameraNo, searchStart, searchEnd);
                    liveData.postValue(list);
                } catch (BaseException e) {
                    e.printStackTrace();
                    liveData.postValue(null);
                }
            }
        });
        return liveData;
    }

    /**
     * Widens the range to whole days: a start of 10:30 on one day becomes 00:00:00 that day, and
     * an end of 08:15 becomes 23:59:59 of its day.
     */
    private void updateDate(Date startTim, Date endTim) {
        startTime.setTime(startTim);
        endTime.setTime(endTim);
        startTime.set(Calendar.HOUR_OF_DAY, 0);
        startTime.set(Calendar.MINUTE, 0);
        startTime.set(Calendar.SECOND, 0);
        endTime.set(Calendar.HOUR_OF_DAY, 23);
        endTime.set(Calendar.MINUTE, 59);
        endTime.set(Calendar.SECOND, 59);
    }


    public void startSdCardPlayBack() {
        if (mEZDeviceRecordFile != null) {
            startSdCardPlayBack(mEZDeviceRecordFile);
        }
    }

    /**
     * Picking a clip with the same start instant while it is still playing or paused does nothing;
     * any other choice stops the current playback and starts the new clip from zero.
     */
    public void startSdCardPlayBack(EZDeviceRecordFile ezDeviceRecordFile) {
        if (mEZPlayer != null) {
            if (mEZDeviceRecordFile != null) {
                Calendar curStart = mEZDeviceRecordFile.getStartTime();
                Calendar newStart = ezDeviceRecordFile.getStartTime();
                if (curStart == newStart || (curStart != null && newStart != null
                        && curStart.getTimeInMillis() == newStart.getTimeInMillis())) {
                    if (!isPlayEnd) {
                        return;
                    }
                }
            }
            mEZDeviceRecordFile = ezDeviceRecordFile;

            // Also cancels the old clip's progress runnable, and sets isPlayEnd to true, which the
            // next line clears again.
            stopPlayBack();

            isPlayEnd = false;
            isLoading.set(true);
            progress.set(0);//每次播放进度条都需要归零
            mEZPlayer.startPlayback(ezDeviceRecordFile);

            // Builds a fresh progress runnable sized to the new clip.
            pickProgress();

        }
    }

    /**
     * Leaves isPlayEnd true, so the next setPlayBack call restarts the current clip from its
     * beginning.
     */
    public void stopPlayBack() {
        if (mEZPlayer != null) {
            isPlaying.set(false);
            isLoading.set(false);
            mEZPlayer.stopPlayback();
            isPlayEnd = true;

            if (playHandler != null) {
                if (playRunnable != null) {
                    playHandler.removeCallbacks(playRunnable);
                }
            }
        }
    }

    public void setPlayBack() {

        if (isPlayEnd) {//一个视频从头播到尾播放完了，重新开始播放
            startSdCardPlayBack();
        } else {
            if (isPlaying.get()) {//视频播放中，暂停
                pausePlayback();
            } else {//视频被暂停了，重新开始播放
                resumePlayback();
            }
        }
    }

    /**
     * 暂停回放
     */
    public void pausePlayback() {
        if (mEZPlayer != null && mEZDeviceRecordFile != null) {
            isPlaying.set(false);
            mEZPlayer.pausePlayback();

            // Progress polling is halted while paused and reposted by resumePlayback.
            playHandler.removeCallbacks(playRunnable);
        }
    }

    /**
     * 恢复回放
     */
    public void resumePlayback() {
        if (mEZPlayer != null && mEZDeviceRecordFile != null) {
            Log.i(TAG, "resumePlayback: ");
            isLoading.set(true);
            isPlaying.set(true);
            // resumePlayback runs on a worker thread; if it reports failure, isPlaying is cleared
            // so the play icon shows again.
            ThreadPoolBuilder.buildThreadPoolExecutor("resume_playback").execute(new Runnable() {
                @Override
                public void run() {
                    if (mEZPlayer.resumePlayback()) {
                        isLoading.set(false);
                    } else {
                        isPlaying.set(false);
                    }
                }
            });
            playHandler.removeCallbacks(playRunnable);
            // Polling restarts after 100 ms whether or not the resume has succeeded yet.
            playHandler.postDelayed(playRunnable, 100);
        }
    }

    public void seekPlayback(int progres) {
        if (mEZPlayer != null && mEZDeviceRecordFile != null) {
            progres += 2 * 1000;//向后偏移2秒开始播放
            Calendar startTim = mEZDeviceRecordFile.getStartTime();

            if (startTim == null) {
                return;
            }

            // Polling is halted here and is only rescheduled by a later pickProgressHandler or
            // resumePlayback call.
            playHandler.removeCallbacks(playRunnable);

            // For a bar value of 30000 the offset gives 32000, so the player seeks to start time
            // plus 32 seconds and currentTime is formatted from 32 seconds.
            long times = startTim.getTimeInMillis() + progres;
            Calendar ca = Calendar.getInstance();
            ca.setTime(new Date(times));

            isLoading.set(true);
            currentTime.set(DateUtils.formatTime(progres / 1000));

            // The seek runs off the calling thread; isLoading is not cleared in this method.
            ThreadPoolBuilder.buildThreadPoolExecutor("seek_playback").execute(new Runnable() {
                @Override
                public void run() {
                    mEZPlayer.seekPlayback(ca);
                }
            });
        }
    }


    public void openSound() {
        if (mEZPlayer != null) {
            mEZPlayer.openSound();
        }
    }


    /**
     * Reposts the existing runnable after 100 ms, replacing any pending post; does nothing before
     * pickProgress has built one.
     */
    public void pickProgressHandler() {
        if (playHandler != null) {
            if (playRunnable != null) {
                playHandler.removeCallbacks(playRunnable);
                playHandler.postDelayed(playRunnable, 100);
            }
        }
    }

    /**
     * Without both start and stop times no runnable is built and totalTime and max keep their old
     * values.
     */
    private void pickProgress() {
        if (mEZDeviceRecordFile == null) {
            return;
        }

        if (playHandler == null) {
            playHandler = new Handler();
        }

        if (playRunnable != null) {
            playHandler.removeCallbacks(playRunnable);
            playRunnable = null;
        }

        Calendar stopTime = mEZDeviceRecordFile.getStopTime();
        Calendar startTim = mEZDeviceRecordFile.getStartTime();

        if (stopTime != null && startTim != null) {
            // A clip from 10:00:00 to 10:05:00 gives 300000 ms, so max is 300000 and totalTime is
            // formatted from 300 seconds.
            long totalTime = stopTime.getTimeInMillis() - startTim.getTimeInMillis();
            String time = DateUtils.formatTime(totalTime / 1000);
            ILogger.i(TAG, "pickProgress: totalTime=" + time);
            this.totalTime.set(time);
            max.set((int) totalTime);

            cTime = -1;

            playRunnable = new Runnable() {
                @Override
                public void run() {
                    if (isDragProgress) return;
                    // While more than one second remains it polls and reschedules every second;
                    // the initial -1 always passes this test unless the clip is under one second
                    // long.
                    if (totalTime - cTime > 1000) {
                        if (mEZPlayer != null) {
                            if (mEZPlayer.getOSDTime() != null) {
                                Calendar osdTime = mEZPlayer.getOSDTime();
                                Calendar startTim = mEZDeviceRecordFile.getStartTime();

                                // Returning here ends polling without rescheduling.
                                if (osdTime == null || startTim == null) {
                                    return;
                                }

                                cTime = osdTime.getTimeInMillis() - startTim.getTimeInMillis();
                                currentTime.set(DateUtils.formatTime(cTime / 1000));
                                ILogger.i(TAG, "pickProgress: currentTime=" + currentTime.get());
                                progress.set((int) cTime);
                            }
                        }
                        playHandler.postDelayed(this, 1000);
                    } else {
                        if (cTime == -1) {//第一个取值是-1，跳过
                            return;
                        }
                        // Snaps the display to the full length and stops: with a total of 300000
                        // and a reading of 299200, 800 ms remain, so this branch ends playback.
                        currentTime.set(time);
                        progress.set((int) totalTime);
                        playHandler.removeCallbacks(this);
                        stopPlayBack();
                    }
                }
            };
            playHandler.postDelayed(playRunnable, 100);

        }
    }

    /**
     * Cancels polling and the player's pending messages before stopping, then releases and nulls
     * the player so later calls fall through their null checks.
     */
    public void release() {
        if (playHandler != null) {
            if (playRunnable != null) {
                playHandler.removeCallbacks(playRunnable);
            }
        }
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        stopPlayBack();
        if (mEZPlayer != null) {
            mEZPlayer.release();
            mEZPlayer = null;
        }
    }

}
