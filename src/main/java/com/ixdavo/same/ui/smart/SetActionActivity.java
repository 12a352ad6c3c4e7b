/*
 * Lets the user edit one device action for a smart scene or a linkage, then returns it to the
 * caller. The caller passes either a scene device bean or a linkage task bean, and both carry a
 * device uid and a JSON config. initData copies the uid and config from whichever bean was passed.
 * initView then looks up the device, picks a device-specific action view, and uses the parsed
 * config to set up the on/off switch and the delay text. save builds the task from the view or the
 * config, applies the switch state and delay, writes the JSON back into the same bean, and returns
 * it as the result.
 */
package com.ixdavo.same.ui.smart;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.LinkageTaskBean;
import com.ixdavo.bean.db.SceneDeviceBean;
import com.ixdavo.bean.db.task.BaseDevTask;
import com.ixdavo.bean.db.task.WuHengTask;
import com.ixdavo.logger.ILogger;
import com.ixdavo.same.R;
import com.ixdavo.same.databinding.ActivitySetActionBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.smart.view.AirActionView;
import com.ixdavo.same.ui.smart.view.BaseActionView;
import com.ixdavo.same.ui.smart.view.ClotheshorseActionView;
import com.ixdavo.same.ui.smart.view.CurtainActionView;
import com.ixdavo.same.ui.smart.view.FreshActionView;
import com.ixdavo.same.ui.smart.view.HeatActionView;
import com.ixdavo.same.ui.smart.view.IrStudyActionView;
import com.ixdavo.same.ui.smart.view.LightActionView;
import com.ixdavo.same.ui.smart.view.MusicActionView;
import com.ixdavo.same.ui.smart.view.WuHengActionView;
import com.ixdavo.same.ui.smart.vm.SetActionViewModel;
import com.ixdavo.utils.DeviceUtils;
import com.ixdavo.widget.picker.TimePickerDialog;
import com.ixdavo.widget.titlebar.data.TitleItem;

import java.util.Calendar;
import java.util.Date;

/**
 * Hosts one action view in flAction, plus a shared on/off switch and a delay row.
 */
public class SetActionActivity extends MBaseActivity<ActivitySetActionBinding, SetActionViewModel> {
    /**
     * Copied in initData from whichever bean was passed in; addActionView and save depend on it.
     */
    private String devUid;
    private String config;
    /**
     * Stays null when the device type matches none of the branches; save then falls back to
     * parsing config directly.
     */
    private BaseActionView actionView;

    /**
     * Records whether the switch is shown, which happens only for tasks whose state is 0 or 1.
     */
    private boolean hasSwitch;
    private String mDevType;
    /**
     * Delay in seconds, written only by setTimeText(int) and copied into the task on save.
     */
    private int mDelayTime;

    private SceneDeviceBean sceneDevice;
    private LinkageTaskBean linkageTask;
    /**
     * When true, security devices keep the switch; when false, their state is forced to 1 on save.
     */
    private boolean isLockCondition;

    /**
     * Entry point for editing a scene's device action; the result comes back under the same
     * "scene_device" key.
     */
    public static void open(Activity activity, SceneDeviceBean sceneDevice, int requestCode) {
        Intent intent = new Intent(activity, SetActionActivity.class);
        intent.putExtra("scene_device", sceneDevice);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Entry point for editing a linkage task; the result comes back under "linkage_task".
     */
    public static void open(Activity activity, LinkageTaskBean linkageTask,
                            boolean isLockCondition, int requestCode) {
        Intent intent = new Intent(activity, SetActionActivity.class);
        intent.putExtra("linkage_task", linkageTask);
        intent.putExtra("is_lock_condition", isLockCondition);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_set_action;
    }

    @Override
    public void initData() {
        super.initData();
        sceneDevice = getIntent().getParcelableExtra("scene_device");
        linkageTask = getIntent().getParcelableExtra("linkage_task");
        isLockCondition = getIntent().getBooleanExtra("is_lock_condition", false);
        // A scene device takes precedence, so exactly one of the two extras is expected; without
        // either, linkageTask is null here.
        if (sceneDevice != null) {
            devUid = sceneDevice.getDevUid();
            config = sceneDevice.getConfigJson();
        } else {
            devUid = linkageTask.getDevUid();
            config = linkageTask.getConfigJson();
        }
    }

    @Override
    public void initView() {
        initTitle();
        addActionView();
        // Runs after addActionView because that call sets the switch state with setCheckedNoEvent,
        // which does not fire the listener below.
        binding.flAction.setVisibility(binding.sbSwitch.isChecked() ? View.VISIBLE : View.GONE);
        binding.sbSwitch.setOnCheckedChangeListener((button, checked) -> {
            if (!checked) {
                binding.flAction.setVisibility(View.GONE);
            } else {
                binding.flAction.setVisibility(View.VISIBLE);
            }
        });
    }

    private void initTitle() {
        titleBar.addMenu(new TitleItem(R.id.save, "保存"));
        titleBar.setMenuClickListener(v -> {
            save();
        });
    }

    /**
     * Finds the device in the current house. If it is missing, a toast is shown and neither the
     * view nor the switch or delay is set up.
     */
    private void addActionView() {
        DeviceBean device = viewModel.getDevice(pref.getHouseId(), devUid);
        if (device == null) {
            showToast("设备异常");
            return;
        }
        ILogger.i(TAG, "addActionView: config = " + config);
        mDevType = device.getDevType();
        // The checks run in order and the first match wins. For example, an IR air device gets the
        // air view only when isIrStateDev is true; otherwise it may fall through to the IR study
        // check.
        if (DeviceUtils.isLight(mDevType)) {
            actionView = new LightActionView(this, device, config);
        } else if (DeviceUtils.isCurtainMotor(device)) {
            actionView = new CurtainActionView(this, device, config);
        } else if (DeviceUtils.isAir(mDevType)) {
            actionView = new AirActionView(this, device, config,false);
        } else if (DeviceUtils.isFresh(mDevType)) {
            actionView = new FreshActionView(this, device, config);
        } else if (DeviceUtils.isHeat(mDevType)) {
            actionView = new HeatActionView(this, device, config);
        } else if (DeviceUtils.isMusic(mDevType)) {
            actionView = new MusicActionView(this, config);
        } else if (DeviceUtils.isIrAir(mDevType) && device.isIrStateDev()) {
            actionView = new AirActionView(this, device, config,true);
        } else if (DeviceUtils.isIrStudy(mDevType)) {
            actionView = new IrStudyActionView(this, device, config);
        } else if(DeviceUtils.isClotheshorse(mDevType)){
            actionView = new ClotheshorseActionView(this, device, config);
        } else if (DeviceUtils.isWuHengDev(mDevType)) {
            actionView = new WuHengActionView(this, device, config);
        }
        if (actionView != null) {
            binding.flAction.addView(actionView);
        }
        // The config is parsed a second time, apart from the view, to drive the switch and the
        // delay. If parsing yields null, the switch keeps its layout default and mDelayTime stays
        // 0.
        BaseDevTask task = JSON.parseObject(config, BaseDevTask.class);
        if (task != null) {
            ILogger.i(TAG, "addActionView: task.toJson() = " + task.toJson());
            int state = task.getState();
            // Security devices outside a lock condition hide the switch, because save forces their
            // state to 1 anyway.
            if (DeviceUtils.isSecurity(device.getDevType()) && !isLockCondition) {
                binding.sbSwitch.setVisibility(View.GONE);
                hasSwitch = false;
            } else {
                // Only states 0 and 1 count as off/on. Any other state hides the switch, and save
                // then leaves the state as it is.
                if (state == 0 || state == 1) {
                    hasSwitch = true;
                    boolean checked = state == 1;
                    binding.sbSwitch.setCheckedNoEvent(checked);
                } else {
                    hasSwitch = false;
                    binding.sbSwitch.setVisibility(View.GONE);
                }
            }
            binding.tvDeviceName.setText(device.getDevName());
            // Seeds mDelayTime and its label from the saved delay, so saving without opening the
            // picker keeps it.
            setTimeText(task.getDelayTime());
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.ll_time) {
            showTimeDialog();
        }
    }

    /**
     * Opens a picker seeded with the current delay split into minutes and seconds; for example,
     * 125 s becomes minute 2, second 5. Its cancel button is relabelled to mean "run now" and
     * resets the delay to 0.
     */
    private void showTimeDialog() {
        TimePickerDialog dialog = new TimePickerDialog(this, "延迟时间");
        dialog.getBuilder()
                .setType(new boolean[]{false, false, false, false, true, true});
        dialog.getBuilder().setCancelText(getString(R.string.linkage_set_action_do_now));
        dialog.getBuilder().addOnCancelClickListener(v -> {
            setTimeText(0);
        });
        dialog.getBuilder().build();
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.MINUTE, mDelayTime / 60);
        calendar.set(Calendar.SECOND, mDelayTime % 60);
        dialog.getPicker().setDate(calendar);
        dialog.setOnTimePickListener(this::setTimeText);
        dialog.show();
    }

    /**
     * Reads only the minute and second fields, so the delay is capped at 59*60+59 = 3599 s.
     */
    private void setTimeText(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(date.getTime());
        int delayTime = calendar.get(Calendar.MINUTE) * 60 + calendar.get(Calendar.SECOND);
        setTimeText(delayTime);
    }

    /**
     * Turns seconds into a label. For example, 125 becomes 2 min 5 s, 120 becomes "2分钟", and 45
     * becomes "45秒". Zero or a negative value resets the delay to 0 and shows the run-now text.
     */
    private void setTimeText(int delayTime) {
        if (delayTime > 0) {
            String timeText;
            int min = delayTime / 60;
            int sec = delayTime % 60;
            if (min > 0) {
                timeText = sec > 0 ? (min + "分" + sec + "秒") : (min + "分钟");
            } else {
                timeText = sec + "秒";
            }
            mDelayTime = min * 60 + sec;
            binding.tvTime.setText(getString(R.string.linkage_set_action_delay, timeText));
        } else {
            mDelayTime = 0;
            binding.tvTime.setText(getString(R.string.linkage_set_action_do_now));
        }
    }

    /**
     * Validates the task, merges the switch state and delay, and returns the updated bean with
     * RESULT_OK.
     */
    private void save() {
        BaseDevTask task;
        if (actionView != null) {
            task = actionView.getTask();
        } else {
            task = JSON.parseObject(config, BaseDevTask.class);
        }
        // A switched-on WuHeng task in manual mode (autoMode 0) with both air conditioning and
        // fresh air off is rejected with a toast, and the screen stays open. The cast assumes the
        // WuHeng view returns a WuHengTask.
        if (DeviceUtils.isWuHengDev(task.getDevType())) {
            if (task.getState() == 1) {
                WuHengTask wuHengTask = (WuHengTask) task;
                if (wuHengTask.getAutoMode() == 0) {
                    if (wuHengTask.getAirConditionState() == 0 &&
                            wuHengTask.getFreshState() == 0) {
                        showToast("请打开空调或者新风！");
                        return;
                    }
                }
            }
        }
        if (DeviceUtils.isSecurity(task.getDevType()) && !isLockCondition) {
            task.setState(1);
        } else {
            // Only on/off states are overwritten from the switch; other state values pass through
            // unchanged.
            if (task.getState() == 0 || task.getState() == 1) {
                task.setState(binding.sbSwitch.isChecked() ? 1 : 0);
            }
        }
        task.setDelayTime(mDelayTime);
        ILogger.i(TAG, "save: task.toJson()=" + task.toJson());
        Intent intent = new Intent();
        // The JSON is written back into the same kind of bean that came in, so the caller reads it
        // under its own key.
        if (sceneDevice != null) {
            sceneDevice.setConfigJson(task.toJson());
            intent.putExtra("scene_device", sceneDevice);
        } else {
            linkageTask.setConfigJson(task.toJson());
            intent.putExtra("linkage_task", linkageTask);
        }
        setResult(RESULT_OK, intent);
        finish();
    }

}
