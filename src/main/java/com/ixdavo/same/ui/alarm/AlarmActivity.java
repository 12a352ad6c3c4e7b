/*
 * Shows a transparent, slide-in alarm popup with a message and the alarming device's security
 * icon. Callers start it through either open overload, which picks task flags from the activity
 * stack and BaseApplication.activityCount and passes the device, message and alarm-type data as
 * extras. initData and onNewIntent copy those extras into the view model. Each resume plays sound
 * or vibration according to the user's switches, and pause or destroy stops them. Closing is
 * two-phase: finish first runs the slide-out animation, whose end listener sets isClose and calls
 * finish again to really close.
 */
package com.ixdavo.same.ui.alarm;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;

import com.ixdavo.base.BaseApplication;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.logger.ILogger;
import com.ixdavo.manager.AppManager;
import com.ixdavo.same.R;
import com.ixdavo.same.SameConfig;
import com.ixdavo.same.bean.UserBean;
import com.ixdavo.same.databinding.ActivityAlarmBinding;
import com.ixdavo.same.ui.alarm.vm.AlarmViewModel;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.message.MessageActivity;
import com.ixdavo.same.utils.DeviceIconManager;
import com.ixdavo.same.utils.RingHelper;
import com.ixdavo.utils.Router;
import com.norlelin.AppPref_;

import java.util.ArrayList;
import java.util.List;

public class AlarmActivity extends MBaseActivity<ActivityAlarmBinding, AlarmViewModel> {

    private String message;

    /**
     * Guards finish: false means the exit animation must run first, and true means it has ended
     * and the activity may really close.
     */
    private boolean isClose = false;
    private TranslateAnimation mAnimIn, mAnimOut;

    public static void open(Context context, DeviceBean deviceBean, String message, int alarmType) {
        Intent intent = new Intent(context, AlarmActivity.class);
        ILogger.e("act count " + AppManager.getActivityStack().size());
        ILogger.e("activityCount  " + BaseApplication.activityCount);
        // Three cases: with activities on the stack and activityCount above zero, it starts in a
        // new task; with activities on the stack but a zero count, it also clears the task and
        // returns to home; with an empty stack, it starts over the home task.
        if (AppManager.getActivityStack().size() > 0) {
            if (BaseApplication.activityCount > 0) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
            } else {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
            }
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
        }
        intent.putExtra("device_bean", deviceBean);
        intent.putExtra("message", message);
        // Stored under "alarmType", while initData and onNewIntent read only the "alarmTypes"
        // list, so on this path viewModel.alarmTypes stays null and stopAlarm skips its
        // sound-light step.
        intent.putExtra("alarmType", alarmType);
        context.startActivity(intent);
    }

    public static void open(Context context, DeviceBean deviceBean, String message, List<Integer> alarmTypes) {
        Intent intent = new Intent(context, AlarmActivity.class);
        ILogger.e("act count " + AppManager.getActivityStack().size());
        ILogger.e("activityCount  " + BaseApplication.activityCount);
        if (AppManager.getActivityStack().size() > 0) {
            if (BaseApplication.activityCount > 0) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
            } else {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
            }
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
        }
        intent.putExtra("device_bean", deviceBean);
        intent.putExtra("message", message);
        // The cast requires callers to pass an ArrayList; any other List implementation throws
        // ClassCastException here.
        intent.putIntegerArrayListExtra("alarmTypes", (ArrayList<Integer>) alarmTypes);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.activity_alarm;
    }

    @Override
    public boolean hasTitleBar() {
        return false;
    }

    @Override
    protected void setDecorView() {
        super.setDecorView();
    }

    @Override
    protected boolean isOpenWithAnim() {
        return false;
    }

    /**
     * When a running instance receives a new alarm, its extras replace the previous device,
     * message and types, and the views refresh without replaying the slide-in animation.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        viewModel.mDeviceBean = intent.getParcelableExtra("device_bean");
        message = intent.getStringExtra("message");
        viewModel.alarmTypes = intent.getIntegerArrayListExtra("alarmTypes");
        initDevice();
    }

    @Override
    public void initData() {
        super.initData();
        // These values feed initDevice and the view model's stopAlarm.
        viewModel.mDeviceBean = getIntent().getParcelableExtra("device_bean");
        message = getIntent().getStringExtra("message");
        viewModel.alarmTypes = getIntent().getIntegerArrayListExtra("alarmTypes");
    }

    @Override
    public void initView() {
        layoutBase.setBackgroundColor(Color.TRANSPARENT);
        initDevice();

        mAnimIn = (TranslateAnimation) AnimationUtils.loadAnimation(this, R.anim.anim_top_in);
        mAnimOut = (TranslateAnimation) AnimationUtils.loadAnimation(this, R.anim.anim_top_out);
        mAnimOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Setting isClose before calling finish makes the second finish take the
                // real-close branch instead of restarting the animation.
                isClose = true;
                AlarmActivity.this.finish();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        binding.layoutAlarm.clearAnimation();
        binding.layoutAlarm.startAnimation(mAnimIn);
    }

    private void initDevice() {
        binding.tvMessage.setText(message);
        if (viewModel.mDeviceBean != null) {
            GatewayDeviceInfo gatewayDeviceInfo = viewModel.mDeviceBean.getGatewayDeviceInfo();
            if (gatewayDeviceInfo != null) {
                // devNo and devCh keep their earlier values when the device has no gateway info;
                // stopAlarm sends them with the air-switch stop.
                viewModel.devNo = gatewayDeviceInfo.getDevNo();
                viewModel.devCh = gatewayDeviceInfo.getDevCh();
            }
            binding.ivAlarm.setImageResource(DeviceIconManager.loadSecurityDetailIcon(viewModel.mDeviceBean.getDevType(), 1));
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Any click, including on views other than the two handled below, stops the alarm before
        // the screen reacts.
        viewModel.stopAlarm();
        int id = view.getId();
        if (id == R.id.layout_alarm) {
            if (BaseApplication.isAppBackground) { //如果在前台不需要进消息界面
                // In the IS_BUILD configuration the main screen is opened by class name through
                // Router; otherwise the message list opens.
                if (SameConfig.IS_BUILD) {
                    Router.openActivity(this, "com.ixdavo.ihome.ui.home.MainActivity");
                } else {
                    MessageActivity.open(this);
                }
            }
            finish();
        } else if (id == R.id.alpha_view) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning to the popup restarts the sound and vibration that
        // onPause stopped.
        reminder();
    }

    @Override
    protected void onPause() {
        super.onPause();
        RingHelper.getInstance().stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RingHelper.getInstance().stop();
    }

    @Override
    public void finish() {
        // Without the flag this only plays mAnimOut; the activity closes when the animation's end
        // listener calls back here with isClose set, and overridePendingTransition(0, 0) then
        // suppresses the system close transition.
        if (isClose) {
            super.finish();
            overridePendingTransition(0, 0);
        } else {
            binding.layoutAlarm.clearAnimation();
            binding.layoutAlarm.setAnimation(mAnimOut);
            mAnimOut.start();
        }
    }

    /**
     * 提醒功能
     */
    public void reminder() {
        // Stops any current ring first so that repeated resumes do not overlap sounds; with no
        // saved user, nothing plays.
        RingHelper.getInstance().stop();
        UserBean userBean = AppPref_.getInstance().getUserBean();
        if (userBean != null) {
            if (userBean.isSwitchVoice()) {
                RingHelper.getInstance().playNotifyRing(getApplication());
            }
            if (userBean.isSwitchShock()) {
                RingHelper.getInstance().vibrate(getApplication());
            }
        }
    }
}
