/*
 * Shows a live video stream from a camera device on a SurfaceView and wires its playback controls
 * (sound, snapshot, recording, talk, pan control, flip, video level, defence switch) to
 * YsCameraViewModel. Startup runs from initView: the surface callback keeps the view model's
 * SurfaceHolder current, and playback starts right away if an accessToken is already held, or
 * after getYsConfig delivers one. Results come back as Messages on the handler field, which turns
 * success codes into enabled controls and failures into an on-screen error via handlerError.
 * onPause stops the stream and onResume restarts it, while orientation changes swap the layout
 * between portrait and full-screen landscape.
 */
package com.ixdavo.same.ui.device.ys;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.Chronometer;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import com.ixdavo.logger.ILogger;
import com.ixdavo.permission.OnRequestPermissionCallback;
import com.ixdavo.permission.SuperPermission;
import com.ixdavo.same.R;
import com.ixdavo.same.bean.YSConfigBean;
import com.ixdavo.same.bean.YSDeviceStatus;
import com.ixdavo.same.databinding.LayoutDevBodyYsCameraBinding;
import com.ixdavo.same.databinding.LayoutDevControlYsCameraBinding;
import com.ixdavo.same.databinding.LayoutDevMenuYsCameraBinding;
import com.ixdavo.same.databinding.LayoutDevSettingYsCameraBinding;
import com.ixdavo.same.ui.device.base.DeviceActivity;
import com.ixdavo.same.ui.device.ys.dialog.YsCloudOperateDialog;
import com.ixdavo.same.ui.device.ys.dialog.YsVoiceTalkDialog;
import com.ixdavo.same.ui.device.ys.vm.YsCameraViewModel;
import com.ixdavo.same.utils.YsCameraHelper;
import com.ixdavo.widget.dialog.TipDialog;
import com.ixdavo.widget.dialog.list.ListDialog;
import com.ixdavo.widget.dialog.list.MenuItem;
import com.ixdavo.widget.dialog.list.OnMenuClickListener;
import com.videogo.errorlayer.ErrorInfo;
import com.videogo.openapi.bean.EZDeviceInfo;

import java.util.ArrayList;
import java.util.List;

public class YsCameraActivity extends DeviceActivity<YsCameraViewModel, LayoutDevMenuYsCameraBinding,
        LayoutDevBodyYsCameraBinding, LayoutDevControlYsCameraBinding, LayoutDevSettingYsCameraBinding> {
    private static final String TAG = "YsCameraActivity";

    // 屏幕方向
    private int mOrientation = Configuration.ORIENTATION_PORTRAIT;

    /**
     * Set by the surface callbacks, and null once the surface is destroyed; initYsConfig passes it
     * to startRealPlay, so it can still be null if the token arrives before the surface exists.
     */
    private SurfaceHolder surfaceHolder;
    /**
     * Stops the first onResume from starting play a second time, since initView has already called
     * initYsCamera.
     */
    private boolean isFirstLoad = true;


    /**
     * Set true only by handler message 113 and cleared by 115 or a new setMike result;
     * mOnTalkTouchListener sends voice only while it is true.
     */
    private boolean isTalking;  // 是否正在对讲
    private YsCloudOperateDialog mYsCloudOperateDialog;
    private YsVoiceTalkDialog mYsVoiceTalkDialog;
    private ListDialog<String> videoLevelDialog;

    /**
     * Builds the TextView that getDeviceState later casts flSwitchView to and fills with the
     * battery level; it starts empty.
     */
    @Override
    public View replaceSwitchView() {
        TextView textView = new TextView(this);
        textView.setTextSize(14);
        textView.setTextColor(0xFF000000);
        textView.setGravity(Gravity.CENTER);
        textView.setText("");
        return textView;
    }

    @Override
    public int providerMenu() {
        return R.layout.layout_dev_menu_ys_camera;
    }

    @Override
    public int providerBody() {
        return R.layout.layout_dev_body_ys_camera;
    }

    @Override
    public int providerControl() {
        return R.layout.layout_dev_control_ys_camera;
    }

    @Override
    public int providerSetting() {
        return R.layout.layout_dev_setting_ys_camera;
    }

    @Override
    public void initView() {
        super.initView();
        viewModel.init();
        // When the view model reports no camera data, the error text is shown and none of the
        // surface, playback or control setup runs; onResume and onClick check the same flag and
        // return early.
        if (!viewModel.hasCameraData.get()) {
            setErrorMessage("设备数据异常");
            return;
        }
        initSurfaceHolder();
        initYsCamera();
        updateSurfaceView();
        // Controls stay disabled until the handler gets message 102, and this call also clears the
        // sound, mike, record and flow-speed state.
        setControlViewEnable(false);

    }

    @Override
    public void initObservable() {
        super.initObservable();
        // Any error text posted by the view model goes to the same body binding slot as handler
        // errors.
        viewModel.errorNoteEvent.observe(this, this::setErrorMessage);

        //被动检测开关
        settingBinding.itemCheckSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The switch state is saved to isDefenceOn first, then sent as 1 for on or 0 for
                // off.
                Log.i(TAG, "onCheckedChanged: " + isChecked);
                viewModel.isDefenceOn.set(isChecked);
                setDefence(isChecked ? 1 : 0);
            }
        });

    }

    /**
     * 初始化播放view
     */
    private void initSurfaceHolder() {
        // The holder is taken right away, but the view model only gets it from the callbacks
        // below, when the surface is created or resized.
        surfaceHolder = bodyBinding.surfaceView.getHolder();
        surfaceHolder.addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                surfaceHolder = holder;
                viewModel.setSurfaceHolder(surfaceHolder);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                surfaceHolder = holder;
                viewModel.setSurfaceHolder(surfaceHolder);
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                // Passing null tells the view model the surface is gone, so it stops holding a
                // surface it can no longer draw into.
                surfaceHolder = null;
                viewModel.setSurfaceHolder(surfaceHolder);
            }
        });
    }

    /**
     * With no token, playback waits for the config request; with one, it starts at once and the
     * device state is requested too.
     */
    private void initYsCamera() {
        if (TextUtils.isEmpty(viewModel.accessToken)) {
            initYsConfig();
        } else {
            viewModel.startRealPlay();
            getDeviceState();//设备信息
        }
    }

    private void initYsConfig() {
        viewModel.getYsConfig().observe(this, new Observer<YSConfigBean>() {
            @Override
            public void onChanged(YSConfigBean ysConfigBean) {
                // The token is stored both in the view model, which initYsCamera and iv_reload
                // test for emptiness, and in YsCameraHelper, before playback starts with the
                // handler that will receive its result messages.
                viewModel.accessToken = ysConfigBean.getAccessToken();
                YsCameraHelper.setAccessToken(ysConfigBean.getAccessToken());
                viewModel.startRealPlay(handler, surfaceHolder);
                getDeviceState();//设备信息
            }
        });
    }

    /**
     * The layout params depend on mOrientation, so this is called again from setOrientation after
     * each rotation.
     */
    private void updateSurfaceView() {
        bodyBinding.surfaceView.setLayoutParams(YsCameraHelper.getSurfaceViewParam(this, mOrientation));
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.i(TAG, "onResume: ");
        if (!viewModel.hasCameraData.get()) {
            return;
        }
        // Starts play again after a pause, because onPause stopped the stream; the very first
        // resume skips this since initView has just started it.
        if (!isFirstLoad) {
            initYsCamera();
        }
        isFirstLoad = false;
        // The observer ignores the value, so the device info is fetched but not used here.
        viewModel.getDeviceInfo().observe(this, new Observer<EZDeviceInfo>() {
            @Override
            public void onChanged(EZDeviceInfo ezDeviceInfo) {
            }
        });
    }

    private void getDeviceState() {
        //设备信息
        viewModel.getDevState().observe(this, new Observer<YSDeviceStatus>() {
            @Override
            public void onChanged(YSDeviceStatus ysDeviceStatus) {
                // The cast assumes flSwitchView holds the TextView built in replaceSwitchView.
                final TextView tv = (TextView) flSwitchView;
                if (null == ysDeviceStatus) {
                    tv.setText("");
                    return;
                }
                // Any value of zero or more is shown as a percentage, so 80 becomes "电量：80%",
                // while a negative value or a null status leaves the text empty.
                if (ysDeviceStatus.getBattryStatus() >= 0) {
                    tv.setText("电量：" + ysDeviceStatus.getBattryStatus() + "%");
                } else {
                    tv.setText("");
                }
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        viewModel.closeSound();
        viewModel.closeMike();
        // Sound and mike are closed before play stops, and the stream flow is released last;
        // onResume starts play again through initYsCamera.
        viewModel.stopRealPlay();
        viewModel.releaseStreamFlow();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewModel.release();
    }

    @Override
    public void finish() {
        // Back is handled in steps: in landscape it only rotates to portrait, in portrait while
        // recording it only stops the recording and hides the timer, and only in portrait with no
        // recording does the activity actually finish.
        if (mOrientation == Configuration.ORIENTATION_PORTRAIT) {
            if (viewModel.isVideoRecordOpen.get()) {
                viewModel.stopRecordVideo();
                bodyBinding.chronometerRecordTime.setVisibility(View.GONE);
                bodyBinding.chronometerRecordTime.stop();
            } else {
                super.finish();
            }
        } else {
            // After this request onConfigurationChanged runs and resets the layout; the activity
            // stays open.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // mOrientation is updated before setOrientation, because setOrientation and
        // updateSurfaceView read it to pick the layout.
        mOrientation = newConfig.orientation;
        Log.i(TAG, "onConfigurationChanged: mOrientation=" + mOrientation);
        setOrientation();
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Each portrait control has a landscape twin in llControl, and both sets are switched together
     * so either orientation matches; disabled controls are dimmed to half opacity.
     */
    private void setControlViewEnable(boolean isEnable) {
        bodyBinding.ivSound.setEnabled(isEnable);
        bodyBinding.ivLandscape.setEnabled(isEnable);
        bodyBinding.ivSoundLandscape.setEnabled(isEnable);
        bodyBinding.ivCaptureLandscape.setEnabled(isEnable);
        bodyBinding.ivRecordLandscape.setEnabled(isEnable);
        bodyBinding.ivTalkLandscape.setEnabled(isEnable);
        bodyBinding.ivCloudLandscape.setEnabled(isEnable);

        controlBinding.ivCapture.setEnabled(isEnable);
        controlBinding.ivRecord.setEnabled(isEnable);
        controlBinding.ivTalk.setEnabled(isEnable);
        controlBinding.ivCloud.setEnabled(isEnable);

        bodyBinding.ivSound.setAlpha(isEnable ? 1.0f : 0.5f);
        bodyBinding.ivLandscape.setAlpha(isEnable ? 1.0f : 0.5f);
        bodyBinding.ivSoundLandscape.setAlpha(isEnable ? 1.0f : 0.5f);
        bodyBinding.ivCaptureLandscape.setAlpha(isEnable ? 1.0f : 0.5f);
        bodyBinding.ivRecordLandscape.setAlpha(isEnable ? 1.0f : 0.5f);
        bodyBinding.ivTalkLandscape.setAlpha(isEnable ? 1.0f : 0.5f);
        bodyBinding.ivCloudLandscape.setAlpha(isEnable ? 1.0f : 0.5f);

        controlBinding.ivCapture.setAlpha(isEnable ? 1.0f : 0.5f);
        controlBinding.ivRecord.setAlpha(isEnable ? 1.0f : 0.5f);
        controlBinding.ivTalk.setAlpha(isEnable ? 1.0f : 0.5f);
        controlBinding.ivCloud.setAlpha(isEnable ? 1.0f : 0.5f);

        settingBinding.itemCheckSwitch.setEnabled(isEnable);
        settingBinding.itemSetFlip.setEnabled(isEnable);
        settingBinding.itemSetVideoLevel.setEnabled(isEnable);

        settingBinding.itemCheckSwitch.setAlpha(isEnable ? 1.0f : 0.5f);
        settingBinding.itemSetFlip.setAlpha(isEnable ? 1.0f : 0.5f);
        settingBinding.itemSetVideoLevel.setAlpha(isEnable ? 1.0f : 0.5f);

        // Turning controls off also resets the view model's sound, mike and record flags and
        // clears the flow speed text, so the UI doesn't show a state left over from a stopped
        // stream.
        if (!isEnable) {
            viewModel.isSoundOpen.set(false);
            viewModel.isMikeOpen.set(false);
            viewModel.isVideoRecordOpen.set(false);
            viewModel.streamFlowSpeed.set("");
        }
    }

    private void setOrientation() {
        updateSurfaceView();
        // Landscape goes full screen and hides the top bar and content panel so the video fills
        // the screen, and shows the back button and the landscape control row; portrait reverses
        // each of these.
        fullScreen(mOrientation == Configuration.ORIENTATION_LANDSCAPE);
        if (mOrientation == Configuration.ORIENTATION_PORTRAIT) { // 竖屏
            setNavigationBarColor(Color.parseColor("#FFFFFF"));
            viewModel.isLandscapeMode.set(false);
            binding.rlTop.setVisibility(View.VISIBLE);
            binding.clContent.setVisibility(View.VISIBLE);

            bodyBinding.ivSound.setVisibility(View.VISIBLE);
            bodyBinding.ivLandscape.setVisibility(View.VISIBLE);

            bodyBinding.ivBack.setVisibility(View.GONE);
            bodyBinding.llControl.setVisibility(View.GONE);
        } else {
            setNavigationBarColor(Color.parseColor("#000000"));
            viewModel.isLandscapeMode.set(true);
            binding.rlTop.setVisibility(View.GONE);
            binding.clContent.setVisibility(View.GONE);

            bodyBinding.ivSound.setVisibility(View.GONE);
            bodyBinding.ivLandscape.setVisibility(View.GONE);

            bodyBinding.ivBack.setVisibility(View.VISIBLE);
            bodyBinding.llControl.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onClick(View v) {
        // The base class handles its own clicks first; the checks below run only when camera data
        // exists.
        super.onClick(v);

        if (!viewModel.hasCameraData.get()) return;

        // The rotate buttons only request an orientation change; layout updates follow in
        // onConfigurationChanged.
        if (v.getId() == R.id.iv_landscape) {
            if (mOrientation == Configuration.ORIENTATION_PORTRAIT) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        } else if (v.getId() == R.id.iv_portrait) {
            if (mOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        } else if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.iv_reload) {

            // If the token was cleared (handlerError clears it on code 400902), reload fetches a
            // new config before playing; otherwise it restarts play with the current token.
            if (TextUtils.isEmpty(viewModel.accessToken)) {
                initYsConfig();
            } else {
                viewModel.startRealPlay();
            }
        } else if (v.getId() == R.id.iv_sound || v.getId() == R.id.iv_sound_landscape) { // 声音播放
            viewModel.setSound();
        } else if (v.getId() == R.id.iv_capture || v.getId() == R.id.iv_capture_landscape) { // 本地截图
            setCapturePicture();
        } else if (v.getId() == R.id.iv_record || v.getId() == R.id.iv_record_landscape) { // 本地录制
            setRecordVideo();
        } else if (v.getId() == R.id.iv_talk || v.getId() == R.id.iv_talk_landscape) { //按住说话
            setMikeTalk();
        } else if (v.getId() == R.id.iv_cloud || v.getId() == R.id.iv_cloud_landscape) { //云台
            showCloudDialog();
        } else if (v.getId() == R.id.item_set_flip) { //镜像翻转
            setFlip();
        } else if (v.getId() == R.id.item_set_video_level) {  //画面清晰度
            changeVideoLevel();
        } else if (v.getId() == R.id.tv_menu) {  //历史记录
            YsHistoryActivity.open(this, viewModel.bean);
        } else if (v.getId() == R.id.item_set_doorbell) {  //门铃设置
            showToast("门铃设置");
        } else if (v.getId() == R.id.item_check_notify) {  //检测提醒设置
            showToast("检测提醒设置");
        } else if (v.getId() == R.id.item_screen_light) {  //屏幕亮度
            showToast("屏幕亮度");
        } else if (v.getId() == R.id.item_screen_timeout) {  //屏幕超时
            showToast("屏幕超时");
        }
    }

    /**
     * 本地截图
     */
    private void setCapturePicture() {
        // Capture runs only when both storage permissions are granted; on refusal nothing happens
        // and no message is shown.
        new SuperPermission(this).request(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE}, new OnRequestPermissionCallback() {
            @Override
            public void callback(boolean isSuccess) {
                if (isSuccess) {
                    viewModel.capturePicture();
                }
            }
        });
    }


    /**
     * 本地录像
     */
    private void setRecordVideo() {
        new SuperPermission(this).request(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO}, new OnRequestPermissionCallback() {
            @Override
            public void callback(boolean isSuccess) {
                if (isSuccess) {
                    // recordVideo is called first and isVideoRecordOpen is read afterwards, so the
                    // same button starts or stops recording and the flag says which happened; the
                    // timer base is reset in both cases.
                    viewModel.recordVideo();
                    bodyBinding.chronometerRecordTime.setBase(SystemClock.elapsedRealtime());
                    if (viewModel.isVideoRecordOpen.get()) {
                        bodyBinding.chronometerRecordTime.setVisibility(View.VISIBLE);
                        bodyBinding.chronometerRecordTime.start();
                        // Each tick parses the Chronometer text, shown as "MM:SS" or "H:MM:SS", to
                        // stop recording once an hour is reached.
                        bodyBinding.chronometerRecordTime.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
                            @Override
                            public void onChronometerTick(Chronometer chronometer) {
                                try {
                                    String time = (String) chronometer.getText();
                                    ILogger.i(TAG, "onChronometerTick: Record Time=" + time);
                                    if (time != null && time.contains(":")) {
                                        String[] temp = time.split(":");
                                        if (temp.length > 1) {
                                            // The second-to-last field is minutes and any
                                            // third-to-last is hours, added as 60 per hour:
                                            // "59:59" gives 59 and goes on, while "1:00:00" gives
                                            // 0 + 60 = 60 and stops.
                                            int value = Integer.parseInt(temp[temp.length - 2]);
                                            if (temp.length > 2) {
                                                value += 60 * Integer.parseInt(temp[temp.length - 3]);
                                            }
                                            if (value >= 60) {
                                                viewModel.stopRecordVideo();
                                                bodyBinding.chronometerRecordTime.setVisibility(View.GONE);
                                                bodyBinding.chronometerRecordTime.stop();
                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                    // A parse failure on one tick is only printed, so the next
                                    // tick tries again.
                                    e.printStackTrace();
                                }

                            }
                        });
                    } else {
                        // The recording has just been stopped, so the timer is hidden and halted.
                        bodyBinding.chronometerRecordTime.setVisibility(View.GONE);
                        bodyBinding.chronometerRecordTime.stop();
                    }
                }
            }
        });
    }


    /**
     * 按住说话
     */
    private void setMikeTalk() {
        new SuperPermission(this).request(Manifest.permission.RECORD_AUDIO, new OnRequestPermissionCallback() {
            @Override
            public void callback(boolean isSuccess) {
                if (isSuccess) {
                    // A new observer is added to what setMike returns each time this runs; only
                    // positive results open the talk dialog, and isTalking is reset so presses
                    // wait for message 113.
                    viewModel.setMike().observe(YsCameraActivity.this, new Observer<Integer>() {
                        @Override
                        public void onChanged(Integer integer) {
                            if (integer > 0) {
                                isTalking = false;
                                if (integer == 1) {
                                    //do nothing
                                } else if (integer == 4) {
                                    //do nothing
                                }
                                showMikeTalkDialog(integer);
                            }
                        }
                    });
                }
            }
        });
    }

    private void showMikeTalkDialog(int supportTalk) {
        // Any open talk dialog is dismissed first, and its dismiss listener closes the mike before
        // the new dialog opens.
        closeMikeTalkDialog();
        mYsVoiceTalkDialog = new YsVoiceTalkDialog(this, viewModel.isLandscapeMode.get());
        // Closing the dialog in any way closes the mike, so talk never goes on without the dialog.
        mYsVoiceTalkDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                viewModel.closeMike();
            }
        });
        mYsVoiceTalkDialog.show();
        ImageView ivTalk = mYsVoiceTalkDialog.getIvTalk();
        // In full-duplex modes talk runs all the time, so the button is disabled; in other modes
        // it is press-to-talk through mOnTalkTouchListener.
        if (supportTalk == YsCameraViewModel.TALK_FULL_DUPLEX || supportTalk == YsCameraViewModel.TALK_FULL_DUPLEX_2) {
            ivTalk.setEnabled(false);
            mYsVoiceTalkDialog.setNote("正在对话中...");
        } else {
            ivTalk.setEnabled(true);
            ivTalk.setOnTouchListener(mOnTalkTouchListener);
            mYsVoiceTalkDialog.setNote("按住说话");
        }
    }

    /**
     * 关闭对讲界面
     */
    private void closeMikeTalkDialog() {
        if (mYsVoiceTalkDialog != null && mYsVoiceTalkDialog.isShowing()) {
            mYsVoiceTalkDialog.dismiss();
        }
    }

    /**
     * 云台控制
     */
    private void showCloudDialog() {
        // An existing pan dialog is dismissed before a new one is built for the current
        // orientation.
        closeCloudDialog();
        mYsCloudOperateDialog = new YsCloudOperateDialog(this, viewModel.isLandscapeMode.get());
        mYsCloudOperateDialog.show();
        ConstraintLayout clDirect = mYsCloudOperateDialog.getDirection();
        // Each direction child must carry a numeric String tag, which mOnCloudTouchListener parses
        // as the direction type.
        for (int i = 0; i < clDirect.getChildCount(); i++) {
            clDirect.getChildAt(i).setOnTouchListener(mOnCloudTouchListener);
        }
    }

    private void closeCloudDialog() {
        if (mYsCloudOperateDialog != null && mYsCloudOperateDialog.isShowing()) {
            mYsCloudOperateDialog.dismiss();
        }
    }

    private void setDefence(int state) {
        viewModel.setDefence(state);
    }

    private void setFlip() {
        new TipDialog(this).cancelable(true)
                .setTitle("画面翻转")
                .setMessage("是否执行画面镜像翻转？")
                .setNegativeListener("取消", new TipDialog.OnNegativeClickListener() {
                    @Override
                    public void onClick() {
                    }
                })
                .setPositiveListener("翻转", new TipDialog.OnPositiveClickListener() {
                    @Override
                    public void onClick(String... args) {
                        viewModel.setFlip();
                    }
                }).show();
    }

    private void changeVideoLevel() {
        // Only one quality dialog is open at a time; the list is rebuilt from the view model on
        // each open.
        if (videoLevelDialog != null && videoLevelDialog.isShowing()) {
            videoLevelDialog.dismiss();
        }
        List<String> list = viewModel.getSupportVideoLevelList();
        List<MenuItem<String>> itemList = new ArrayList<>();
        for (String item : list) {
            MenuItem<String> mi = new MenuItem<>(item);
            itemList.add(mi);
        }
        videoLevelDialog = new ListDialog<String>(this, "画面清晰度")
                .setList(itemList)
                .setOnMenuClickListener(new OnMenuClickListener<String>() {
                    @Override
                    public void onClick(int pos, MenuItem<String> item) {
                        // The clicked position indexes mVideoQualityList, so that list must follow
                        // the same order and length as getSupportVideoLevelList.
                        int level = viewModel.mVideoQualityList.get(pos);
                        viewModel.changeVideoLevel(level);
                    }
                });
        videoLevelDialog.show();
    }

    private void setErrorMessage(String msg) {
        // An empty string clears the error, which the handler does before dispatching each
        // message.
        bodyBinding.setErrorMessage(msg);
    }

    //按住说话触摸监听
    private final View.OnTouchListener mOnTalkTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Voice is sent only while the press lasts: down turns it on and up or cancel turns it
            // off, and both only act once isTalking is true; before that, down shows a wait toast.
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:        //动作开始
                    if (isTalking) {
                        viewModel.setVoiceTalkStatus(true);
                    } else {
                        showToast("开启对讲，请稍后");
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    break;
                case MotionEvent.ACTION_UP:         //动作触摸抬起结束
                case MotionEvent.ACTION_CANCEL:
                    if (isTalking) {
                        viewModel.setVoiceTalkStatus(false);
                    }
                    break;
                default:
            }
            // Returning false leaves the event unconsumed.
            return false;
        }
    };

    //云台方向触摸监听，按下开始转动，抬起停止
    private final View.OnTouchListener mOnCloudTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            Log.i(TAG, "onTouch: tag " + v.getTag());
            Log.i(TAG, "onTouch: action " + event.getAction());
            // The tag is parsed on every event, so a child without a numeric tag throws here.
            int type = Integer.parseInt((String) v.getTag());
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:        //动作开始
                    Log.i(TAG, "onTouch: ACTION_DOWN");
                    // Movement starts on press and stops on release or cancel, so holding a
                    // direction keeps the head turning.
                    viewModel.changDirection(type, true);
                    break;
                case MotionEvent.ACTION_MOVE:
                    break;
                case MotionEvent.ACTION_UP:         //动作触摸抬起结束
                case MotionEvent.ACTION_CANCEL:
                    viewModel.changDirection(type, false);
                    break;
                default:
            }
            return false;
        }
    };

    /**
     * Receives the play, record, capture and talk results started by startRealPlay(handler,
     * surfaceHolder); codes are matched by the log text next to each case.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Messages that arrive after finishing has begun are dropped so the views are not
            // changed.
            if (isFinishing()) {
                return;
            }
            // Every message that gets past the finishing check clears the error text and the
            // loading flag, including those that only log.
            setErrorMessage("");
            Log.i(TAG, "handleMessage: msg.what=" + msg.what);
            viewModel.isLoading.set(false);

            switch (msg.what) {
                case 100:
                    ILogger.i(TAG, "handleMessage: 获取设备信息成功");
                    break;
                case 101:
                    ILogger.i(TAG, "handleMessage: 获取设备信息失败");
                    break;
                case 102:
                    ILogger.i(TAG, "handleMessage: 播放成功");
                    // Controls are enabled only on successful play, and sound is closed at that
                    // point.
                    viewModel.isPlaying = true;
                    setControlViewEnable(true);
                    viewModel.closeSound();
                    break;
                case 103:
                    ILogger.i(TAG, "handleMessage: 播放失败消息");
                    viewModel.isPlaying = false;
                    // Play failures, and every code not listed below, go to handlerError, which
                    // acts only when the message carries an ErrorInfo.
                    handlerError(msg);
                    break;
                case 107:
                    ILogger.i(TAG, "handleMessage: 录像成功");
                    showToast("录像成功");
                    break;
                case 108:
                    ILogger.i(TAG, "handleMessage: 录像失败");
                    showToast("录像失败");
                    break;
                case 202:
                    ILogger.i(TAG, "handleMessage: 视频截图成功");
                    showToast("视频截图成功");
                    break;
                case 203:
                    ILogger.i(TAG, "handleMessage: 视频截图失败");
                    showToast("视频截图失败");
                    break;
                case 113:
                    ILogger.i(TAG, "handleMessage: 对讲成功");
                    // Press-to-talk in mOnTalkTouchListener works only after this message.
                    isTalking = true;
                    break;
                case 114:
                    ILogger.i(TAG, "handleMessage: 对讲失败");
                    showToast("对讲失败");
                    viewModel.isMikeOpen.set(false);
                    break;
                case 115:
                    ILogger.i(TAG, "handleMessage: 对讲停止");
                    isTalking = false;
                    break;
                case 124:
                    ILogger.i(TAG, "handleMessage: 设置PTZ失败");
                    break;
                case 105:
                    ILogger.i(TAG, "handleMessage: 设置视频分辨率成功");
                    break;
                case 106:
                    ILogger.i(TAG, "handleMessage: 设置视频分辨率失败");
                    break;
                case 126:
                    ILogger.i(TAG, "handleMessage: 开始连线");
                    break;
                case 127:
                    ILogger.i(TAG, "handleMessage: 直播连线成功");
                    break;
                case 125:
                    ILogger.i(TAG, "handleMessage: 开始播放");
                    break;
                default:
                    handlerError(msg);
                    break;
            }
        }
    };

    private void handlerError(Message msg) {
        // A message without an ErrorInfo object leaves the error display and the stream as they
        // are.
        if (msg.obj instanceof ErrorInfo) {
            ErrorInfo errorinfo = (ErrorInfo) msg.obj;
            // The error's own description is used when it has one; the text set per code below
            // fills in only when it is empty.
            String error = errorinfo.description;
            ILogger.i(TAG, "handlerError: errorInfo.errorCode=" + errorinfo.errorCode);
            switch (errorinfo.errorCode) {
                case 400901:
                    if (TextUtils.isEmpty(error)) error = "设备不在线!";
                    break;
                case 110031:
                    if (TextUtils.isEmpty(error)) error = "用户没有权限";
                    break;
                case 380045:
                    if (TextUtils.isEmpty(error)) error = "设备连接数过大，停止其他连接后再试试吧";
                    break;
                case 400034:
                    if (TextUtils.isEmpty(error)) error = "播放失败，连接设备异常";
                    break;
                case 400902:
                    // Clearing the token makes the next reload or resume go through initYsConfig
                    // and fetch a new one.
                    ILogger.i(TAG, "handlerError: accessToken失效");
                    if (TextUtils.isEmpty(error)) error = "Token失效";
                    viewModel.accessToken = null;
                    break;
                case 400903:
                    if (TextUtils.isEmpty(error)) error = "请在萤石客户端关闭终端绑定";
                    break;
                case 400035:
                case 400036:
                    if (TextUtils.isEmpty(error)) error = "验证码错误，请重新入网!";
                    break;
                default:
                    if (TextUtils.isEmpty(error)) error = "视频播放失败";
                    break;
            }
            ILogger.i(TAG, "handlerError: " + error);
            // After any of these errors, the message is shown, controls are disabled and their
            // flags reset, and play is stopped.
            setErrorMessage(error);
            setControlViewEnable(false);
            viewModel.stopRealPlay();
        }
    }
}
