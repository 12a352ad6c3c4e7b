/*
 * Drives live viewing and control of one cloud camera from a stored device record. init turns the
 * record's model ID and extra JSON into the serial, verify code, channel and capability flags that
 * the UI binds to. Playback builds an SDK player tied to the activity's Handler and SurfaceHolder.
 * Sound, talk, snapshots and recording act on that player and report back through observable
 * flags, toasts, one-shot LiveData or numbered Handler messages. A scheduled task reads the
 * player's byte counter each second to show throughput, and config, defence, flip and status go
 * through HTTP models. init must run before startRealPlay; stopRealPlay, releaseStreamFlow and
 * release tear the session down.
 */
package com.ixdavo.same.ui.device.ys.vm;

import android.app.Application;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.SurfaceHolder;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.base.SingleLiveData;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.YSBaseResponse;
import com.ixdavo.bean.db.extra.YsCameraExtra;
import com.ixdavo.logger.ILogger;
import com.ixdavo.same.bean.YSConfigBean;
import com.ixdavo.same.bean.YSDeviceStatus;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.storage.StorageHelper;
import com.ixdavo.same.ui.device.base.DeviceViewModel;
import com.ixdavo.thread.ThreadPoolBuilder;
import com.ixdavo.utils.FileUtils;
import com.ixdavo.utils.RxUtils;
import com.videogo.exception.BaseException;
import com.videogo.openapi.EZConstants;
import com.videogo.openapi.EZOpenSDK;
import com.videogo.openapi.EZOpenSDKListener;
import com.videogo.openapi.EZPlayer;
import com.videogo.openapi.bean.EZCameraInfo;
import com.videogo.openapi.bean.EZDeviceInfo;
import com.videogo.util.ConnectionDetector;
import com.videogo.util.MediaScanner;
import com.videogo.util.SDCardUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class YsCameraViewModel extends DeviceViewModel {

    private static final String TAG = "YsCameraViewModel";
    /**
     * Model-ID substrings that mark a peephole camera; init tests them with contains, so a model
     * ID holding either code anywhere counts, and that one test also turns on doorbell and notify
     * support.
     */
    public static final String TYPE_CAT_EYE_1 = "CTQ1P";
    public static final String TYPE_CAT_EYE_2 = "CTQ2P";
    //全双工
    public static final int TALK_FULL_DUPLEX = 1;
    //半双工
    public static final int TALK_HALF_DUPLEX = 3;
    //全双工2
    public static final int TALK_FULL_DUPLEX_2 = 4;

    /**
     * Direction codes accepted by changDirection, which maps each one to a single SDK PTZ command.
     */
    public static final int TURN_LEFT = 1;
    public static final int TURN_UP = 2;
    public static final int TURN_RIGHT = 3;
    public static final int TURN_DOWN = 4;

    /**
     * Quality codes sent to setVideoLevel and stored in mVideoQualityList; getVideoLevelString and
     * getSupportVideoLevelList turn 0 to 3 into display labels and blank or drop any other value.
     */
    public static final int VIDEO_LEVEL_1 = 0;
    public static final int VIDEO_LEVEL_2 = 1;
    public static final int VIDEO_LEVEL_3 = 2;
    public static final int VIDEO_LEVEL_4 = 3;

    public String cameraType;
    /**
     * Talk mode from the extra JSON, -1 until init reads one; only 1, 3 or 4 turn on
     * isSupportTalk, and setMike posts this raw value when talk starts.
     */
    private int mSupportTalk = -1;
    public String deviceSerial;
    public String verifyCode;
    public String accessToken;
    public int cameraNo;

    /**
     * Set by getYsConfig on success and cleared to null when that request fails.
     */
    public YSConfigBean mYSConfigBean;
    /**
     * First camera of the device, set in initDeviceInfo; null until getDeviceInfo gets an answer.
     */
    public EZCameraInfo mEZCameraInfo;
    private EZDeviceInfo mEZDeviceInfo;
    /**
     * Supported quality codes from the extra JSON; null is read as an empty list by
     * getSupportVideoLevelList.
     */
    public List<Integer> mVideoQualityList;
    /**
     * Current quality code, first taken from the device info and then overwritten by
     * changeVideoLevel before the SDK has applied the change.
     */
    public int mVideoLevel;
    public YsCameraExtra mYsCameraExtra;

    /**
     * Capability flags derived in init; when the record or its extra JSON is missing, the JSON-fed
     * ones keep their default false.
     */
    public ObservableBoolean isCatEyeBool = new ObservableBoolean();
    public ObservableBoolean isLandscapeMode = new ObservableBoolean();
    public ObservableBoolean hasCameraData = new ObservableBoolean();
    public ObservableBoolean isSupportPTZ = new ObservableBoolean();
    public ObservableBoolean isSupportTalk = new ObservableBoolean();
    public ObservableBoolean isSupportMirrorCenter = new ObservableBoolean();
    public ObservableBoolean isSupportDoorbell = new ObservableBoolean();
    public ObservableBoolean isSupportNotify = new ObservableBoolean();

    /**
     * Player toggle states; setSound and setMike keep sound and microphone from being open
     * together.
     */
    public ObservableBoolean isSoundOpen = new ObservableBoolean();
    public ObservableBoolean isMikeOpen = new ObservableBoolean();
    public ObservableBoolean isVideoRecordOpen = new ObservableBoolean(false);

    /**
     * Mirrors the device's defence value from initDeviceInfo; setDefence updates the cached device
     * info but leaves this flag as it is.
     */
    public ObservableBoolean isDefenceOn = new ObservableBoolean();

    //清晰度
    public ObservableField<String> videoLevelField = new ObservableField<>();
    //流量
    public ObservableField<String> streamFlowSpeed = new ObservableField<>();
    //播放流量
    public long streamFlow;
    /**
     * Created lazily in pickStreamFlow and shut down by releaseStreamFlow; a shut-down executor is
     * replaced on the next pickStreamFlow.
     */
    private ScheduledExecutorService pickStreamExecutor;
    //加载动画的显示与隐藏
    public ObservableBoolean isLoading = new ObservableBoolean(false);

    /**
     * One-shot error text for the view; startRealPlay posts an empty string to clear an earlier
     * message.
     */
    public SingleLiveData<String> errorNoteEvent = new SingleLiveData<>();

    /**
     * Replaced on every startRealPlay; null until the first play.
     */
    private EZPlayer mEZPlayer;
    private SurfaceHolder mSurfaceHolder;
    /**
     * Activity handler that receives player events and this class's numbered result messages;
     * release sets it back to null.
     */
    private Handler mHandler;
    /**
     * Gate for the throughput sampler; startRealPlay resets it to false, so sampling pauses until
     * it is set true again.
     */
    public boolean isPlaying = false;

    public YsCameraViewModel(Application application) {
        super(application);
    }

    /**
     * Reads the base class's bound record; with no record or no extra JSON the fields keep their
     * defaults and no error is raised.
     */
    public void init() {
        if (null != bean) {
            String jsonString = bean.getExtraJson();
            cameraType = bean.getModelId();
            // Example: a model ID such as "XX-CTQ1P-A" contains "CTQ1P", so the peephole flag
            // becomes true and doorbell and notify support follow it; an empty or null model ID
            // gives false.
            isCatEyeBool.set(!TextUtils.isEmpty(cameraType) && (cameraType.contains(TYPE_CAT_EYE_1) || cameraType.contains(TYPE_CAT_EYE_2)));
            isSupportDoorbell.set(isCatEyeBool.get());
            isSupportNotify.set(isCatEyeBool.get());
            if (!TextUtils.isEmpty(jsonString)) {
                // fastjson maps the extra JSON onto the bean; if that yields null, every camera
                // field below keeps its earlier value.
                mYsCameraExtra = JSONObject.parseObject(jsonString, YsCameraExtra.class);
                if (mYsCameraExtra != null) {
                    deviceSerial = mYsCameraExtra.getDeviceSerial();
                    verifyCode = mYsCameraExtra.getVerifyCode();
                    cameraNo = mYsCameraExtra.getCameraNo();
                    mSupportTalk = mYsCameraExtra.getSupportTalk();
                    mVideoQualityList = mYsCameraExtra.getVideoQualityList();
                    isSupportPTZ.set(mYsCameraExtra.isSupportPTZ());
                    isSupportMirrorCenter.set(mYsCameraExtra.isSupportMirrorCenter());
                    // Playback needs both values, so hasCameraData turns true only when serial and
                    // verify code are both non-empty; it is never set back to false here.
                    if (!TextUtils.isEmpty(deviceSerial) && !TextUtils.isEmpty(verifyCode)) {
                        hasCameraData.set(true);
                    }
                    // Example: a supportTalk of 3 (half duplex) enables talk, while 0, 2 or the
                    // default -1 leave it off.
                    if (mSupportTalk == TALK_FULL_DUPLEX
                            || mSupportTalk == TALK_HALF_DUPLEX
                            || mSupportTalk == TALK_FULL_DUPLEX_2) {
                        isSupportTalk.set(true);
                    }
                }
            }
        }
    }

    /**
     * Fetches the house's camera config through httpModel, doing network work on an IO thread and
     * running callbacks on the main thread. Each call returns a new LiveData that gets a value
     * only on success; failure posts nothing and clears accessToken and mYSConfigBean.
     */
    public SingleLiveData<YSConfigBean> getYsConfig() {
        SingleLiveData<YSConfigBean> liveData = new SingleLiveData<>();
        ObserverCallback<BaseResponse<YSConfigBean>> observableCallback = httpModel.getYSConfig(pref.getHouseId())
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<YSConfigBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<YSConfigBean> ysConfigBeanBaseResponse) {
                        mYSConfigBean = ysConfigBeanBaseResponse.getData();
                        liveData.postValue(mYSConfigBean);
                    }

                    @Override
                    public void onFail(String errCode, String errorMsg) {
                        /*    发生错误,AccessToken获取失败，将所有参数初始化*/
                        accessToken = null;
                        mYSConfigBean = null;
                    }
                });
        // Registered with httpModel, as is every HTTP subscription in this class.
        httpModel.addCallback(observableCallback);
        return liveData;
    }

    /**
     * Each call returns a new LiveData; if the SDK returns no info, nothing is posted at all,
     * unlike the exception case.
     */
    public SingleLiveData<EZDeviceInfo> getDeviceInfo() {
        SingleLiveData<EZDeviceInfo> liveData = new SingleLiveData<>();
        ThreadPoolBuilder.buildThreadPoolExecutor("get_device_info")
                .execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // This is a blocking SDK call, so it runs on a worker thread and uses
                            // postValue. A BaseException posts null to the LiveData.
                            EZDeviceInfo ezDeviceInfo = EZOpenSDK.getInstance().getDeviceInfo(deviceSerial);
                            if (null != ezDeviceInfo) {
                                // The fields are filled on the worker thread before the post, so
                                // observers already see mEZCameraInfo and videoLevelField set.
                                initDeviceInfo(ezDeviceInfo);
                                liveData.postValue(ezDeviceInfo);
                            }
                        } catch (BaseException e) {
                            e.printStackTrace();
                            liveData.postValue(null);
                        }
                    }
                });
        return liveData;
    }

    /**
     * Caches the device and its first camera, then derives the defence state and the current
     * quality label from them.
     */
    private void initDeviceInfo(EZDeviceInfo ezDeviceInfo) {
        if (ezDeviceInfo != null) {
            mEZDeviceInfo = ezDeviceInfo;
            mEZCameraInfo = ezDeviceInfo.getCameraInfoList().get(0);
            // The SDK gives defence as an integer; any non-zero value shows as on.
            isDefenceOn.set(ezDeviceInfo.getDefence() != 0);
            //获取当前的视频清晰度
            mVideoLevel = mEZCameraInfo.getVideoLevel().getVideoLevel();
            videoLevelField.set(getVideoLevelString(mVideoLevel));
        }
    }

    /**
     * Keeps the surface for the next player and rebinds a live one, so a recreated SurfaceView
     * goes on rendering without restarting play.
     */
    public void setSurfaceHolder(SurfaceHolder surfaceHolder) {
        mSurfaceHolder = surfaceHolder;
        if (mEZPlayer != null) {
            mEZPlayer.setSurfaceHold(mSurfaceHolder);
        }
    }

    /**
     * 开始播放，自动保存handler，surface
     */
    public void startRealPlay(Handler handler, SurfaceHolder surfaceHolder) {
        // Both are saved before play because intiEZPlayer reads these fields; the no-argument
        // restart reuses them later.
        mHandler = handler;
        mSurfaceHolder = surfaceHolder;
        startRealPlay();
    }

    /**
     * 开始播放，用以重新播放
     */
    public void startRealPlay() {
        // Without a network no player is created and the sampler is not started; setValue means
        // this method must run on the main thread.
        if (!ConnectionDetector.isNetworkAvailable(getApplication())) {
            errorNoteEvent.setValue("网络连接不可用");
            return;
        }
        // Playback is not yet confirmed, so the sampler skips reads until isPlaying becomes true.
        isPlaying = false;
        // A new player is created on every call and replaces the reference held in mEZPlayer.
        intiEZPlayer();
        if (mEZPlayer != null) {
            //开启实时
            mEZPlayer.startRealPlay();
            // An empty string clears any error note shown before.
            errorNoteEvent.setValue("");
            isLoading.set(true);
        }
        // The sampler starts even when no player was created; the isPlaying gate keeps it from
        // reading the player.
        pickStreamFlow();
    }

    /**
     * Handler, surface and verify code must all be set on the player before its startRealPlay
     * runs.
     */
    private void intiEZPlayer() {
        //需要使用到Activity的Handler和SurfaceView
        mEZPlayer = EZOpenSDK.getInstance().createPlayer(deviceSerial, cameraNo);
        if (null != mEZPlayer) {
            mEZPlayer.setHandler(mHandler);
            mEZPlayer.setSurfaceHold(mSurfaceHolder);
            //设置播放验证码
            mEZPlayer.setPlayVerifyCode(verifyCode);
        }
    }

    /**
     * The handler is detached before stopping, so no player events reach the activity during
     * teardown; release frees the SDK player once it has stopped.
     */
    public void stopRealPlay() {
        if (mEZPlayer != null) {
            isLoading.set(false);
            //释放资源,停止播放
            mEZPlayer.setHandler(null);
            mEZPlayer.stopRealPlay();
            //播放销毁之后再调用
            mEZPlayer.release();
        }
    }

    //声音
    public void setSound() {
        // Shared guard for the player actions: without a player they only show a toast.
        if (mEZPlayer == null) {
            showToast("初始化失败");
            return;
        }
        // Sound cannot open while the microphone is on; the other direction is handled by setMike
        // closing sound before talk starts.
        if (!isSoundOpen.get()) {
            if (!isMikeOpen.get()) {
                //未打开，则开启声音
                if (mEZPlayer.openSound()) {
                    isSoundOpen.set(true);
                } else {
                    showToast("声音打开失败");
                }
            } else {
                showToast("正在对讲，不能打开声音");
            }
        } else {
            closeSound();
        }
    }

    /**
     * The flag changes only when the SDK confirms the close, so a failed close leaves isSoundOpen
     * true.
     */
    public void closeSound() {
        if (mEZPlayer != null) {
            if (mEZPlayer.closeSound()) {
                isSoundOpen.set(false);
            }
        }
    }

    //麦克风
    public SingleLiveData<Integer> setMike() {
        // Posts the talk mode when talk starts and 0 when it stops; a guard failure or a failed
        // start posts nothing. Example: a half-duplex camera yields 3.
        SingleLiveData<Integer> liveData = new SingleLiveData<>();
        if (mEZPlayer == null) {
            showToast("初始化失败");
            return liveData;
        }
        if (!isSupportTalk.get()) {
            showToast("设备不支持对讲");
            return liveData;
        }
        if (!isMikeOpen.get()) {
            //未打开，则关闭声音并开启对讲
            closeSound();
            if (mEZPlayer.startVoiceTalk()) {
                isMikeOpen.set(true);
                liveData.postValue(mSupportTalk);
            }
        } else {
            closeMike();
            liveData.postValue(0);
        }
        return liveData;
    }

    /**
     * As with sound, the flag clears only when the SDK reports that talk stopped.
     */
    public void closeMike() {
        if (mEZPlayer != null) {
            if (mEZPlayer.stopVoiceTalk()) {
                isMikeOpen.set(false);
            }
        }
    }

    /**
     * 按住切换
     *
     * @param pressed
     */
    public void setVoiceTalkStatus(boolean pressed) {
        // Passed straight to the player; does nothing before a player exists.
        if (mEZPlayer != null) {
            mEZPlayer.setVoiceTalkStatus(pressed);
            Log.i(TAG, "setVoiceTalkStatus: pressed=" + pressed);
        }
    }

    /**
     * 刷新码流
     */
    public void pickStreamFlow() {
        Log.i(TAG, "pickStreamFlow: ");
        // A new executor is needed after releaseStreamFlow, since a shut-down executor rejects new
        // tasks.
        if (pickStreamExecutor == null || pickStreamExecutor.isShutdown()) {
            pickStreamExecutor = ThreadPoolBuilder.buildScheduledExecutor("pick_stream");
        }
        // Blanks the shown rate until the first positive sample.
        streamFlowSpeed.set("");
        // First run is immediate, then one every 1000 ms on the executor thread.
        pickStreamExecutor.scheduleAtFixedRate(new Runnable() {
                                                   @Override
                                                   public void run() {

                                                       ILogger.i(TAG, "run: pick_stream isPlaying=" + isPlaying);
                                                       if (isPlaying) {
                                                           long currentStream = mEZPlayer.getStreamFlow();
                                                           //获取当前码流与之前的未读码流差值
                                                           long hasReadStream = currentStream - streamFlow;
                                                           if (hasReadStream > 0) {
                                                               streamFlowSpeed.set(String.format(Locale.getDefault(), "%.2f KB/S", hasReadStream * 1f / 1024f)
                                                               );
                                                               streamFlow = currentStream;
                                                               ILogger.i(TAG, "run: pick_stream streamFlowSpeed=" + streamFlowSpeed.get());
                                                           }
                                                       }
                                                   }
                                               }, 0,
                1000,
                TimeUnit.MILLISECONDS);
    }

    /**
     * 释放码流
     */
    public void releaseStreamFlow() {
        // shutdown lets a run in progress finish and stops later runs; streamFlow is reset so the
        // next session's first difference starts from zero.
        if (pickStreamExecutor != null) {
            pickStreamExecutor.shutdown();
        }
        streamFlow = 0;
    }

    //拍照功能
    public void capturePicture() {
        // Requires a player, usable storage and at least 10 MB free (10 * 1024 * 1024 = 10485760
        // bytes) before capturing.
        if (mEZPlayer == null) {
            showToast("初始化失败");
            return;
        }
        if (!SDCardUtil.isSDCardUseable()) {
            showToast("储存卡不可用");
            return;
        }
        if (SDCardUtil.getSDCardRemainSize() < 10 * 1024 * 1024L) {
            showToast("截图失败，存储空间已满");
            return;
        }
        // Capture and file write run off the main thread; the result goes to the handler as what
        // 202 on success and 203 on failure.
        ThreadPoolBuilder.buildThreadPoolExecutor("save_pic")
                .execute(new Runnable() {
                    @Override
                    public void run() {
                        Bitmap bitmap = mEZPlayer.capturePicture();
                        if (bitmap != null) {
                            String path = StorageHelper.getImagePath(System.currentTimeMillis() + ".jpg");
                            FileUtils.saveFile(path, bitmap);
                            // Success means the file exists after saveFile; the media scanner then
                            // indexes the image so galleries can list it.
                            if (new File(path).exists()) {
                                new MediaScanner(getApplication()).scanFile(path, "jpg");
                                //传递截屏成功的消息
                                sendCaptureMessage(202);
                            } else {
                                //传递截图失败的消息
                                sendCaptureMessage(203);
                            }
                        } else {
                            //传递截图失败的消息
                            sendCaptureMessage(203);
                        }
                    }
                });
    }

    /**
     * The field is read once into a local so a release that clears mHandler cannot change it
     * between the null check and the send.
     */
    private void sendCaptureMessage(int what) {
        Handler handler = mHandler;
        if (handler != null) {
            handler.sendEmptyMessage(what);
        }
    }

    //录像功能
    public void recordVideo() {
        // Toggles recording based on isVideoRecordOpen.
        if (!isVideoRecordOpen.get()) {
            //开始录像
            startRecordVideo();
        } else {
            //停止录像
            stopRecordVideo();
        }
    }

    /**
     * Same player and 10 MB storage checks as capture; the download callback is set before
     * recording starts, so the SDK's outcome reaches it.
     */
    private void startRecordVideo() {
        if (mEZPlayer == null) {
            showToast("初始化失败");
            return;
        }
        if (!SDCardUtil.isSDCardUseable()) {
            showToast("存储卡不可用");
            return;
        }
        if (SDCardUtil.getSDCardRemainSize() < 10 * 1024 * 1024L) {
            showToast("录像中断，存储空间已满");
            return;
        }

        // File name is the current epoch milliseconds inside the storage video directory.
        String path = StorageHelper.getVideoPath(System.currentTimeMillis() + ".mp4");
        mEZPlayer.setStreamDownloadCallback(new EZOpenSDKListener.EZStreamDownloadCallback() {
            @Override
            public void onSuccess(String filePath) {
                ILogger.i(TAG, "onSuccess: path = " + filePath);
                // Indexes the finished clip in the media store, then reports success to the view
                // as what 107.
                new MediaScanner(getApplication()).scanFile(filePath, "mp4");
                //录像成功
                mHandler.sendEmptyMessage(107);
            }

            @Override
            public void onError(EZOpenSDKListener.EZStreamDownloadError ezStreamDownloadError) {
                // On a recording error, the view gets what 108, the flag is cleared and the SDK's
                // local record is stopped.
                ILogger.i(TAG, "onError: record fail");
                //录像失败
                mHandler.sendEmptyMessage(108);
                isVideoRecordOpen.set(false);
                stopRecordVideo();
            }
        });
        // The flag is set only when the SDK accepts the start; if it refuses, what 108 tells the
        // view.
        if (mEZPlayer.startLocalRecordWithFile(path)) {
            ILogger.i(TAG, "startLocalRecordWithFile");
            showToast("开始录像");
            isVideoRecordOpen.set(true);
        } else {
            ILogger.i(TAG, "startLocalRecordWithFile fail");
            //传递录像无法开始的消息
            mHandler.sendEmptyMessage(108);
            isVideoRecordOpen.set(false);
        }
    }

    public void stopRecordVideo() {
        if (mEZPlayer == null) {
            showToast("初始化失败");
            return;
        }
        ILogger.i(TAG, "stopRecordVideo stop record");
        // The flag is cleared before stopping, so the UI flips even if stopLocalRecord returns
        // false; that result is only logged.
        isVideoRecordOpen.set(false);
        //停止录像
        boolean stopResult = mEZPlayer.stopLocalRecord();
        ILogger.i(TAG, "stopRecordVideo stop record " + stopResult);
    }

    /**
     * Maps supported codes to labels in list order and drops unknown codes, so a label's index
     * need not equal its code. Example: [0, 2] gives two labels, with level 2's label at index 1.
     */
    public List<String> getSupportVideoLevelList() {
        List<String> videoList = new ArrayList<>();
        if (mVideoQualityList != null) {
            for (Integer i : mVideoQualityList) {
                if (i == VIDEO_LEVEL_1) {
                    videoList.add("流畅");
                } else if (i == VIDEO_LEVEL_2) {
                    videoList.add("均衡");
                } else if (i == VIDEO_LEVEL_3) {
                    videoList.add("高清");
                } else if (i == VIDEO_LEVEL_4) {
                    videoList.add("超清");
                }
            }
        }
        return videoList;
    }

    /**
     * Label and loading state change at once on the calling thread, and the SDK call runs on a
     * worker; the handler gets what 105 on success and 106 on a BaseException, while mVideoLevel
     * keeps the new value either way.
     */
    public void changeVideoLevel(int videoLevel) {
        mVideoLevel = videoLevel;
        videoLevelField.set(getVideoLevelString(mVideoLevel));
        isLoading.set(true);
        ThreadPoolBuilder.buildThreadPoolExecutor("set_video_level")
                .execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            EZOpenSDK.getInstance().setVideoLevel(deviceSerial, cameraNo, mVideoLevel);
                            mHandler.sendEmptyMessage(105);
                        } catch (BaseException e) {
                            e.printStackTrace();
                            mHandler.sendEmptyMessage(106);
                        }
                    }
                });
    }

    /**
     * Start and stop form a pair: true begins moving in the given direction and a later false with
     * the same direction stops it. The SDK call runs on a worker thread.
     */
    public void changDirection(final int direction, final boolean isStart) {
        if (!isSupportPTZ.get()) {
            showToast("该设备不支持方向操控");
            return;
        }
        ThreadPoolBuilder.buildThreadPoolExecutor("control_ptz")
                .execute(new Runnable() {
                    @Override
                    public void run() {
                        EZConstants.EZPTZAction startOrStop = isStart ? EZConstants.EZPTZAction.EZPTZActionSTART : EZConstants.EZPTZAction.EZPTZActionSTOP;
                        EZConstants.EZPTZCommand ezPTZCommand = null;
                        switch (direction) {
                            case TURN_LEFT:
                                //向左指令
                                ezPTZCommand = EZConstants.EZPTZCommand.EZPTZCommandLeft;
                                break;
                            case TURN_UP:
                                //向上指令
                                ezPTZCommand = EZConstants.EZPTZCommand.EZPTZCommandUp;
                                break;
                            case TURN_RIGHT:
                                //向右指令
                                ezPTZCommand = EZConstants.EZPTZCommand.EZPTZCommandRight;
                                break;
                            case TURN_DOWN:
                                //向下指令
                                ezPTZCommand = EZConstants.EZPTZCommand.EZPTZCommandDown;
                                break;
                            default:
                                break;
                        }
                        try {
                            // The last argument is a fixed speed of 1; exceptions are only
                            // printed, so the caller gets no failure signal.
                            boolean result = EZOpenSDK.getInstance().controlPTZ(deviceSerial, cameraNo, ezPTZCommand, startOrStop, 1);
                            ILogger.i(TAG, "changDirection PTZ = " + result);
                        } catch (BaseException e) {
                            e.printStackTrace();
                        }
                    }
                });

    }

    /**
     * Flips the image over HTTP using accessToken; both callbacks are empty, so no result reaches
     * the view.
     */
    public void setFlip() {
        if (!isSupportMirrorCenter.get()) {
            showToast("该设备不支持画面翻转");
            return;
        }
        //改变画面左右翻转
        ObserverCallback<Object> observableCallback = ysModel.flip(accessToken, deviceSerial, cameraNo)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<Object>() {
                    @Override
                    public void onSuccess(Object ysBaseResponse) {

                    }

                    @Override
                    public void onFail(String errCode, String errorMsg) {

                    }
                });
        httpModel.addCallback(observableCallback);
    }

    /**
     * Changes defence over HTTP; success updates only the cached device info, and failure is
     * ignored.
     */
    public void setDefence(int isDefence) {
        ObserverCallback<Object> observableCallback = ysModel.setDefence(accessToken, deviceSerial, isDefence)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<Object>() {
                    @Override
                    public void onSuccess(Object ysBaseResponse) {
                        if (null != mEZDeviceInfo) {
                            mEZDeviceInfo.setDefence(isDefence);
                        }
                    }

                    @Override
                    public void onFail(String errCode, String errorMsg) {
                    }
                });
        httpModel.addCallback(observableCallback);
    }

    /**
     * 获取门铃/猫眼状态
     */
    public SingleLiveData<YSDeviceStatus> getDevState() {
        // Without a token the returned LiveData never emits; success posts only non-null data, and
        // failure posts null.
        SingleLiveData<YSDeviceStatus> liveData = new SingleLiveData<>();
        if (TextUtils.isEmpty(accessToken)) {
            return liveData;
        }
        ObserverCallback<YSBaseResponse<YSDeviceStatus>> observableCallback = ysModel.getStatus(accessToken, deviceSerial)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<YSBaseResponse<YSDeviceStatus>>() {
                    @Override
                    public void onSuccess(YSBaseResponse<YSDeviceStatus> response) {
                        YSDeviceStatus data = response.getData();
                        if (data != null) {
                            liveData.postValue(data);
                        }
                    }

                    @Override
                    public void onFail(String errCode, String errorMsg) {
                        liveData.postValue(null);
                    }
                });
        httpModel.addCallback(observableCallback);
        return liveData;
    }

    /**
     * removeCallbacksAndMessages(null) drops every pending message, queued results such as 105 or
     * 202 included; clearing the field then makes sendCaptureMessage skip later sends.
     */
    public void release() {
        // Recording stops first: its callback still sends to the handler.
        if (isVideoRecordOpen.get()) {
            stopRecordVideo();
        }
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

    /**
     * Example: 1 returns the VIDEO_LEVEL_2 label; any code outside 0 to 3 returns an empty string.
     */
    public String getVideoLevelString(int level) {
        if (level == VIDEO_LEVEL_1) {
            return "流畅";
        } else if (level == VIDEO_LEVEL_2) {
            return "均衡";
        } else if (level == VIDEO_LEVEL_3) {
            return "高清";
        } else if (level == VIDEO_LEVEL_4) {
            return "超清";
        }
        return "";
    }

    /**
     * Device-info JSON and pushes are ignored for this device type.
     */
    @Override
    public void devInfoDealer(JSONObject jsonObject, boolean isOfPush) {

    }
}
