/*
 * Plays back recordings stored on a device's SD card and lists them by day. initView reads the
 * DeviceBean from the intent into the view model, hands the SurfaceView's holder to the view
 * model, initialises the player with mHandler and loads today's recordings into the list. Tapping
 * a row starts that file. Player status messages then come back through mHandler, which updates
 * the loading and playing flags, the highlighted row and the error text. Rotation swaps between a
 * portrait layout and a full-screen landscape one, and the player is released in onDestroy.
 */
package com.ixdavo.same.ui.device.ys;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.logger.ILogger;
import com.ixdavo.same.R;
import com.ixdavo.same.databinding.ActivityYsHistoryBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.device.ys.adapter.YsHistoryAdapter;
import com.ixdavo.same.ui.device.ys.vm.YsHistoryViewModel;
import com.ixdavo.same.utils.YsCameraHelper;
import com.ixdavo.utils.DateUtils;
import com.ixdavo.widget.ProgressView;
import com.videogo.errorlayer.ErrorInfo;
import com.videogo.openapi.bean.EZDeviceRecordFile;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * @描述 录像回放页面
 */
public class YsHistoryActivity extends MBaseActivity<ActivityYsHistoryBinding, YsHistoryViewModel> {

    /**
     * Starts as portrait whatever the real orientation at launch, and changes only in
     * onConfigurationChanged; the rotate button, finish() and the SurfaceView size all read it.
     */
    private int mOrientation = Configuration.ORIENTATION_PORTRAIT;//当前屏幕方向 默认竖屏
    /**
     * Kept in step with the surface callbacks: set on create and change, and null once the surface
     * is destroyed.
     */
    private SurfaceHolder surfaceHolder;
    private YsHistoryAdapter mAdapter;
    private DatePickerDialog mDatePickerDialog;
    /**
     * Row the user last tapped; the play-success message highlights it again, so the highlight
     * follows the row whose playback actually started.
     */
    private int mPosition;//播放位置

    /**
     * The extra key must match the one initView reads back with getParcelableExtra.
     */
    public static void open(Context context, DeviceBean deviceBean) {
        Intent intent = new Intent(context, YsHistoryActivity.class);
        intent.putExtra("device_bean", deviceBean);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_ys_history;
    }

    @Override
    public void initView() {
        //设置传参
        viewModel.mDeviceBean = getIntent().getParcelableExtra("device_bean");
        // The bean is assigned before init(). initRecycler must run before loadHistory, because
        // the list observer writes into mAdapter.
        viewModel.init();
        //初始化播放控件
        initSurfaceHolder();
        //设置View宽高
        updateSurfaceView();
        //加载数据
        initRecycler();
        //初始化EZPlayer
        viewModel.intiEZPlayer(mHandler);
        //查询数据
        loadHistory();
    }

    @Override
    public void initObservable() {
        super.initObservable();
        // isDragProgress stays true for the whole touch. Touch start calls setPlayBack, the same
        // call as the play button, and only the release seeks, using the ProgressView's final
        // progress.
        binding.progressPlay.setOnProgressChangerListener(new ProgressView.OnProgressChangerListener() {
            @Override
            public void onProgressChange(ProgressView progressView, int progress) {
            }

            @Override
            public void onTouchEnable(boolean enable) {
            }

            @Override
            public void onStartTouch(ProgressView progressView) {
                viewModel.isDragProgress = true;
                viewModel.setPlayBack();
            }

            @Override
            public void onStopTouch(ProgressView progressView) {
                viewModel.isDragProgress = false;
                viewModel.seekPlayback(progressView.getProgress());
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.iv_reload) {
            viewModel.startSdCardPlayBack();//重播
        } else if (v.getId() == R.id.iv_play) {
            viewModel.setPlayBack();
        } else if (v.getId() == R.id.iv_landscape) {
            // Only requests the rotation; mOrientation and the layout change later, in
            // onConfigurationChanged.
            if (mOrientation == Configuration.ORIENTATION_PORTRAIT) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        } else if (v.getId() == R.id.tv_date_select || v.getId() == R.id.iv_date_select) {
            //选择时间段
            showDatePickerDialog();
        }
    }

    /**
     * 日期选择，时间段查询
     */
    private void showDatePickerDialog() {
        // Dismissing an open dialog before building a new one keeps repeated taps from stacking
        // dialogs.
        if (mDatePickerDialog != null && mDatePickerDialog.isShowing()) {
            mDatePickerDialog.dismiss();
        }
        // DatePickerDialog(Context) and setOnDateSetListener exist only from API 24, so below that
        // the date buttons do nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mDatePickerDialog = new DatePickerDialog(this);
            mDatePickerDialog.setOnDateSetListener(new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year1, int month1, int dayOfMonth) {
                    //获取开始时间
                    Calendar calendar = Calendar.getInstance();
                    // DatePicker months are 0-based like Calendar's, so month1 passes straight
                    // through. Picking 5 March gives month1 = 2 and a range of 00:00:00 to
                    // 23:59:59 that day. Milliseconds are not cleared, so both dates keep the
                    // current millisecond value.
                    calendar.set(year1, month1, dayOfMonth, 0, 0, 0);
                    Date triggerStartTime = calendar.getTime();
                    //获取结束时间
                    calendar.set(year1, month1, dayOfMonth, 23, 59, 59);
                    Date triggerEndTime = calendar.getTime();
                    loadHistory(triggerStartTime, triggerEndTime);
                }
            });
            mDatePickerDialog.show();
        }
    }

    @Override
    public void finish() {
        // In landscape, back or finish first rotates to portrait, and only a second call closes
        // the page. This depends on onConfigurationChanged having updated mOrientation.
        if (mOrientation == Configuration.ORIENTATION_PORTRAIT) {
            super.finish();
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//横屏变成竖屏
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is released after the base class has finished its own teardown.
        viewModel.release();
    }

    /**
     * 初始化显示控件
     */
    private void initSurfaceHolder() {
        // With no camera data no callback is registered, so the view model never receives a
        // surface.
        if (!viewModel.hasCameraData.get()) {
            return;
        }
        surfaceHolder = binding.surfaceView.getHolder();
        surfaceHolder.addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                // The holder goes to the view model on both create and change. On destroy null is
                // passed, so the view model does not keep a dead surface.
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
                surfaceHolder = null;
                viewModel.setSurfaceHolder(null);
            }
        });
    }

    /**
     * 设置显示控件宽高
     */
    private void updateSurfaceView() {
        // Layout params come from YsCameraHelper for the current orientation; this runs at start
        // and again on every configuration change.
        binding.surfaceView.setLayoutParams(YsCameraHelper.getSurfaceViewParam(this, mOrientation));
    }

    /**
     * 加载数据
     */
    private void initRecycler() {
        mAdapter = new YsHistoryAdapter();
        binding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The cast relies on the adapter holding only EZDeviceRecordFile items. mPosition
                // is stored before playback starts so the success message can highlight this row.
                EZDeviceRecordFile recordFile = (EZDeviceRecordFile) adapter.getData().get(position);
                if (recordFile != null) {
                    //播放位置
                    mPosition = position;
                    mAdapter.setPlayIndex(mPosition);
                    viewModel.startSdCardPlayBack(recordFile);
                }
            }
        });
    }

    /**
     * 加载历史数据
     */
    private void loadHistory() {
        // Start and end are both set to the current time, and the label shows today's date as
        // yyyyMMdd. Unlike the dated overload, the play highlight is not reset here.
        showLoading();
        Date startDate = new Date(System.currentTimeMillis());
        Date endDate = new Date(System.currentTimeMillis());
        String date = DateUtils.format(startDate.getTime(), "yyyyMMdd");
        binding.tvDateRange.setText(date);

        // Each call attaches a new observer to the returned LiveData. On each emission it hides
        // the loading view and replaces the whole list.
        viewModel.getSdCardVideoList(startDate, endDate).observe(this, new Observer<List<EZDeviceRecordFile>>() {
            @Override
            public void onChanged(List<EZDeviceRecordFile> ezDeviceRecordFiles) {
                hideLoading();
                mAdapter.setNewInstance(ezDeviceRecordFiles);
            }
        });
    }

    /**
     * 加载历史数据
     */
    private void loadHistory(Date startDate, Date endDate) {
        showLoading();
        // The label shows only the start day, which is also the only day the picker can produce.
        String date = DateUtils.format(startDate.getTime(), "yyyyMMdd");
        binding.tvDateRange.setText(date);

        viewModel.getSdCardVideoList(startDate, endDate).observe(this, new Observer<List<EZDeviceRecordFile>>() {
            @Override
            public void onChanged(List<EZDeviceRecordFile> ezDeviceRecordFiles) {
                hideLoading();
                // The highlight is cleared before the new day's list is swapped in, so no row from
                // the previous day stays marked.
                mAdapter.setPlayIndex(-1);
                mAdapter.setNewInstance(ezDeviceRecordFiles);
            }
        });
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        // Must be stored before setOrientationUI, which reads it.
        mOrientation = newConfig.orientation;
        setOrientationUI();
        super.onConfigurationChanged(newConfig);
    }

    /**
     * 设置竖屏、横屏UI
     */
    private void setOrientationUI() {
        updateSurfaceView();
        // Portrait shows the title bar, linearView, date row and list and hides the overlay back
        // button. Landscape does the reverse, leaving ivBack as the exit, which goes through
        // finish() and rotates back to portrait.
        fullScreen(mOrientation == Configuration.ORIENTATION_LANDSCAPE);
        if (mOrientation == Configuration.ORIENTATION_PORTRAIT) {
            //竖屏
            viewModel.isLandscapeMode.set(false);
            titleBar.setVisibility(View.VISIBLE);
            linearView.setVisibility(View.VISIBLE);
            binding.llDateSelect.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.ivBack.setVisibility(View.GONE);
        } else {
            //横屏
            viewModel.isLandscapeMode.set(true);
            titleBar.setVisibility(View.GONE);
            linearView.setVisibility(View.GONE);
            binding.llDateSelect.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.GONE);
            binding.ivBack.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity. Every
     * message first clears the error text, so an old error disappears at the next status message
     * unless handlerError sets a new one. Nothing is done once the page is finishing.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (isFinishing()) {
                return;
            }
            setErrorMessage("");
            ILogger.i(TAG, "handleMessage: msg.what=" + msg.what);
            switch (msg.what) {
                case 205: {
                    //播放成功
                    viewModel.isLoading.set(false);
                    ILogger.i(TAG, "handleMessage: 播放成功");
                    // On success it stops the loading view, turns sound on, marks playing,
                    // re-highlights mPosition and starts progress updates.
                    viewModel.openSound();
                    viewModel.isPlaying.set(true);
                    mAdapter.setPlayIndex(mPosition);
                    viewModel.pickProgressHandler();
                }
                break;
                case 221: {
                    //停止播放
                    ILogger.i(TAG, "handleMessage: 停止播放");
                    viewModel.isPlaying.set(false);
                    // The playing flag and the row highlight are cleared, but the error text is
                    // left as already cleared above.
                    mAdapter.setPlayIndex(-1);
                }
                break;
                case 206: {
                    //播放失败
                    viewModel.isLoading.set(false);
                    viewModel.isPlaying.set(false);
                    ILogger.i(TAG, "handleMessage: 播放失败");
                    handlerError(msg);
                }
                break;
                default: {
                    handlerError(msg);
                }
                break;
            }
        }
    };

    /**
     * 设置错误信息
     *
     * @param message
     */
    private void setErrorMessage(String message) {
        binding.setErrorMessage(message);
    }

    /**
     * 错误提示
     *
     * @param msg
     */
    private void handlerError(@NonNull Message msg) {
        // Only an ErrorInfo payload is handled. Any other payload leaves the error text empty and
        // does not stop playback.
        if (msg.obj instanceof ErrorInfo) {
            ErrorInfo errorInfo = (ErrorInfo) msg.obj;
            String description = errorInfo.description;
            ILogger.i(TAG, "handlerError: errorInfo.errorCode=" + errorInfo.errorCode);
            // For every code the SDK's own description is kept when non-empty; the local text only
            // fills an empty one. For example, 400036 with an empty description gets the same text
            // as 400035.
            switch (errorInfo.errorCode) {
                case 110031: {
                    if (TextUtils.isEmpty(description)) {
                        description = "用户没有权限";
                    }
                }
                break;
                case 380045: {
                    if (TextUtils.isEmpty(description)) {
                        description = "设备连接数过大，停止其他连接后再试试吧";
                    }
                }
                break;
                case 400034: {
                    if (TextUtils.isEmpty(description)) {
                        description = "播放失败，连接设备异常";
                    }
                }
                break;
                case 400035:
                case 400036: {
                    if (TextUtils.isEmpty(description)) {
                        description = "验证码错误，请重新入网!";
                    }
                }
                break;
                case 400901: {
                    if (TextUtils.isEmpty(description)) {
                        description = "设备不在线!";
                    }
                }
                break;
                case 400902: {
                    ILogger.i(TAG, "handlerError: accessToken失效");
                    if (TextUtils.isEmpty(description)) {
                        description = "Token失效";
                    }
                }
                break;
                case 400903: {
                    if (TextUtils.isEmpty(description)) {
                        description = "请在萤石客户端关闭终端绑定";
                    }
                }
                break;
                default: {
                    if (TextUtils.isEmpty(description)) {
                        description = "视频播放失败";
                    }
                }
                break;
            }
            ILogger.i(TAG, "handlerError: " + description);
            // Every ErrorInfo path ends the same way: show the text, stop playback and clear the
            // row highlight.
            setErrorMessage(description);
            viewModel.stopPlayBack();
            mAdapter.setPlayIndex(-1);
        }
    }
}
