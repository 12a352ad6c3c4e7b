/*
 * Detail screen for a smart plug. The main switch drives viewModel.control, and three setting
 * switches each update an observable on PlugViewModel and then call setConfig. The device image is
 * recomputed from the online state, the on/off state, the device type and a custom icon parsed
 * from the bean's extra JSON. Clicks open a countdown picker, the timer list or the icon picker,
 * and a returned icon choice replaces the ViewModel's bean. A local CountTimer shows the remaining
 * countdown under the control panel, while the ViewModel is told the total in seconds.
 */
package com.ixdavo.same.ui.device.plug;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.extra.IconExtra;
import com.ixdavo.same.R;
import com.ixdavo.same.databinding.LayoutDevBodyPlugBinding;
import com.ixdavo.same.databinding.LayoutDevControlPlugBinding;
import com.ixdavo.same.databinding.LayoutDevSettingPlugBinding;
import com.ixdavo.same.ui.device.add.SelectIconActivity;
import com.ixdavo.same.ui.device.base.DeviceActivity;
import com.ixdavo.same.ui.device.plug.vm.PlugViewModel;
import com.ixdavo.same.utils.DeviceIconManager;
import com.ixdavo.widget.picker.TimePickerDialog;

import java.util.Calendar;
import java.util.Date;

public class PlugActivity extends DeviceActivity<PlugViewModel, ViewDataBinding, LayoutDevBodyPlugBinding, LayoutDevControlPlugBinding, LayoutDevSettingPlugBinding> {
    /**
     * Request code passed to SelectIconActivity and matched in onActivityResult to pick up the
     * chosen icon.
     */
    public static final int LIGHT_ICON_REQUEST_CODE = 0x110;

    /**
     * Current on-screen countdown; it is replaced on each new pick and cancelled in onDestroy.
     */
    private CountTimer countTimer;

    @Override
    public int providerBody() {
        return R.layout.layout_dev_body_plug;
    }

    @Override
    public int providerControl() {
        return R.layout.layout_dev_control_plug;
    }

    @Override
    public int providerSetting() {
        return R.layout.layout_dev_setting_plug;
    }

    @Override
    public int providerMenu() {
        return 0;
    }

    @Override
    public void initView() {
        super.initView();
        binding.sbSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                viewModel.control(isChecked);
            }
        });

        settingBinding.sbBreakMemory.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The observable is set before setConfig(), so anything setConfig reads from it
                // already holds the new value.
                viewModel.isBreakMemoryOpen.set(isChecked);
                viewModel.setConfig();
            }
        });

        settingBinding.sbLight.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                viewModel.isLightOpen.set(isChecked);
                viewModel.setConfig();
            }
        });

        settingBinding.sbChildLock.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                viewModel.isChildLockOpen.set(isChecked);
                viewModel.setConfig();
            }
        });
        // Stays hidden until the first tick of a countdown.
        controlBinding.tvCountDown.setVisibility(View.GONE);

        updateIcon();
    }

    @Override
    public void initObservable() {
        super.initObservable();
        // The emitted value is unused; any update just redraws the device image.
        viewModel.updateLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean unused) {
                updateUI();
            }
        });
    }

    /**
     * If the bean has no extra JSON, deviceIcon keeps its previous value and only the image is
     * redrawn.
     */
    private void updateIcon() {
        String ext = viewModel.bean.getExtraJson();
        if (ext != null) {
            IconExtra e = JSON.parseObject(ext, new TypeReference<IconExtra>() {
            });
            viewModel.deviceIcon.set(e.getCustomImage());
        }
        updateUI();
    }

    private void updateUI() {
        // Status code passed to the icon manager: 1 when online and on, 0 when online and off, -1
        // when offline.
        int status = -1;
        if (viewModel.isOnLine.get()) {
            status = viewModel.isOpen.get() ? 1 : 0;
        } else {
            status = -1;
        }
        bodyBinding.ivDevice.setImageResource(DeviceIconManager.loadDetailCustomIcon(viewModel.deviceIcon.get(), viewModel.bean.getDevType(), status));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Checked after super.onClick, so the base handling still runs; only the three actions
        // below are blocked for normal members.
        if (viewModel.isNormalMember.get()) {// 没有权限
            showToast("很抱歉，您没有操作权限");
            return;
        }
        int id = v.getId();
        if (id == R.id.iv_count_down) {
            showTimeDialog();
        } else if (id == R.id.iv_time) {
            PlugTimeActivity.open(this, viewModel.bean);
        } else if (id == R.id.ll_select_icon) {
            SelectIconActivity.open(this, viewModel.bean, true, true, LIGHT_ICON_REQUEST_CODE);
        }
    }

    private void showTimeDialog() {
        TimePickerDialog pickerDialog = new TimePickerDialog(this, "关闭倒计时");
        // Only the last two of the six picker columns are shown, and the pick is read back as
        // minutes and seconds.
        pickerDialog.getBuilder().setType(new boolean[]{false, false, false, false, true, true});
        pickerDialog.getBuilder().build();

        Calendar calendar = Calendar.getInstance();
        // Starts the picker at 0 minutes and 0 seconds instead of the current time.
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        pickerDialog.getPicker().setDate(calendar);

        pickerDialog.setOnTimePickListener(new TimePickerDialog.OnTimePickListener() {
            @Override
            public void onTimePick(Date date) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(date.getTime());
                // Total in seconds; e.g. a pick of 5 minutes 30 seconds gives 5*60+30 = 330, which
                // becomes a 330000 ms timer.
                int time = calendar.get(Calendar.MINUTE) * 60 + calendar.get(Calendar.SECOND);
                if (countTimer != null) {
                    // Cancelling the old timer keeps two countdowns from writing to the same
                    // label.
                    countTimer.cancel();
                }
                countTimer = new CountTimer(time * 1000L, 1000L);
                countTimer.start();

                // The ViewModel gets the same value in seconds; the local timer only updates the
                // label.
                viewModel.setCountDown(time);
            }
        });
        pickerDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handled only for RESULT_OK with data, so a cancelled icon pick leaves the bean
        // unchanged.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == LIGHT_ICON_REQUEST_CODE) {
                DeviceBean bean = data.getParcelableExtra("device_bean");
                if (bean != null) {
                    // The returned bean replaces the ViewModel's copy, so later image, timer-list
                    // and icon-picker calls use it.
                    viewModel.bean = bean;
                    updateIcon();
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        if (countTimer != null) {
            // Stops further ticks from touching the bindings after the screen is destroyed.
            countTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Inner class so its callbacks can reach this activity's controlBinding.
     */
    class CountTimer extends CountDownTimer {

        public CountTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            //剩余毫秒数
            long restTimes = millisUntilFinished;
            //计算天数
            long restDays = restTimes / (24 * 60 * 60 * 1000);
            restTimes -= restDays * (24 * 60 * 60 * 1000);
            //计算剩余小时
            long restHours = restTimes / (60 * 60 * 1000);
            restTimes -= restHours * (60 * 60 * 1000);
            //计算剩余分钟
            long restMinutes = restTimes / (60 * 1000);
            //计算剩余秒数
            restTimes -= restMinutes * (60 * 1000);
            long restSeconds = restTimes / 1000;
            controlBinding.tvCountDown.setVisibility(View.VISIBLE);
            // E.g. 330000 ms leaves 0 days and 0 hours, then 5 minutes and 30 seconds, so the
            // label reads 5:30 followed by the close-socket text. Days and hours are not shown.
            controlBinding.tvCountDown.setText(restMinutes + ":" + restSeconds + "后 关闭插座");
        }

        @Override
        public void onFinish() {
            Log.i(TAG, "onFinish: ");
            controlBinding.tvCountDown.setVisibility(View.GONE);
        }
    }
}
