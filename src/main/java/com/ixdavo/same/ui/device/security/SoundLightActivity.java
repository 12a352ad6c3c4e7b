/*
 * Settings screen for a sound-and-light alarm device, built on the security base screen. The
 * sound, light and alarm switches, the volume bar, the duration sheet and the stop button each
 * send one control call through SoundLightViewModel. When the view model reports an update,
 * updateDevSetting copies warningMode, strobe, warningDuration and sirenLevel back into the views
 * without firing their listeners. It also greys out the volume bar unless warningMode is 1.
 */
package com.ixdavo.same.ui.device.security;

import android.view.View;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;

import com.ixdavo.same.R;
import com.ixdavo.same.databinding.LayoutDevSettingSoundLightBinding;
import com.ixdavo.same.ui.device.security.vm.SoundLightViewModel;
import com.ixdavo.utils.DateUtils;
import com.ixdavo.widget.ProgressView;
import com.ixdavo.widget.dialog.list.MenuItem;
import com.ixdavo.widget.dialog.list.OnMenuClickListener;
import com.ixdavo.widget.dialog.list.SheetDialog;

import java.util.ArrayList;
import java.util.List;

public class SoundLightActivity extends BaseSecurityActivity<SoundLightViewModel, LayoutDevSettingSoundLightBinding> {
    @Override
    public int providerSetting() {
        return R.layout.layout_dev_setting_sound_light;
    }

    @Override
    public void initView() {
        super.initView();
        // The tamper switch only displays state and cannot be toggled.
        settingBinding.sbTamperAlarm.setEnabled(false);
        settingBinding.sbSound.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                viewModel.ctrlVoice(isChecked);
                // warningMode is read after ctrlVoice, so the volume styling follows whatever
                // value that call leaves.
                settingBinding.pvVolume.setDrag(viewModel.warningMode == 1);
                settingBinding.pvVolume.setAlpha(viewModel.warningMode == 1 ? 1f : 0.5f);
                settingBinding.tvVolume.setTextColor(ContextCompat.getColor(SoundLightActivity.this,
                        viewModel.warningMode == 1 ? R.color.text_level1 : R.color.text_level3));
            }
        });
        settingBinding.sbLight.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                viewModel.ctrlAlarmLamp(isChecked);
            }
        });
        settingBinding.pvVolume.setOnProgressChangerListener(new ProgressView.OnProgressChangerListener() {
            @Override
            public void onTouchEnable(boolean enable) {

            }

            @Override
            public void onStartTouch(ProgressView progressView) {

            }

            @Override
            public void onProgressChange(ProgressView progressView, int progress) {
            }

            // The volume is sent once, when the drag ends, rather than on every progress step.
            @Override
            public void onStopTouch(ProgressView progressView) {
                viewModel.ctrlAlarmVolume(progressView.getProgress());
            }
        });
        settingBinding.tvAlarmDurationSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimeDialog();
            }
        });
        settingBinding.alarmSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                viewModel.ctrlWarning(isChecked);
            }
        });
        settingBinding.tvStopAlarm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the same command as turning alarmSwitch off, without changing that switch.
                viewModel.ctrlWarning(false);
            }
        });
    }

    @Override
    protected void updateDevSetting() {
        // The base observer sets this switch's visibility just before calling here, so hiding it
        // here wins on every update.
        binding.sbSwitch.setVisibility(View.GONE);
        // setCheckedNoEvent keeps these refreshes from re-triggering the change listeners and
        // sending control commands back.
        settingBinding.sbSound.setCheckedNoEvent(viewModel.warningMode == 1);
        settingBinding.sbLight.setCheckedNoEvent(viewModel.strobe == 1);
        settingBinding.tvAlarmDurationSelect.setText(DateUtils.formatSecondTime(viewModel.warningDuration));
        settingBinding.pvVolume.setProgress(viewModel.sirenLevel);
        settingBinding.pvVolume.setDrag(viewModel.warningMode == 1);
        settingBinding.tvVolume.setTextColor(ContextCompat.getColor(this,
                viewModel.warningMode == 1 ? R.color.text_level1 : R.color.text_level3));
        settingBinding.pvVolume.setAlpha(viewModel.warningMode == 1 ? 1f : 0.5f);
        // The note is empty while the device is online; offline, a fixed notice is shown.
        viewModel.defenceNoteField.set(viewModel.isOnLine.get() ? "" : "设备离线");
    }

    /**
     * Offers five durations, in seconds as formatSecondTime expects, ranging from 60 to 43200.
     * Picking the 3600 entry stores 3600 in warningDuration, shows it formatted and sends
     * ctrlAlarmDuration(3600).
     */
    private void showTimeDialog() {
        List<MenuItem<Integer>> list = new ArrayList<>();
        list.add(new MenuItem<>("1分钟", 60));
        list.add(new MenuItem<>("10分钟", 600));
        list.add(new MenuItem<>("1小时", 3600));
        list.add(new MenuItem<>("6小时", 21600));
        list.add(new MenuItem<>("12小时", 43200));
        new SheetDialog<Integer>(this, "报警时长")
                .setList(list)
                .setOnMenuClickListener(new OnMenuClickListener<Integer>() {
                    @Override
                    public void onClick(int pos, MenuItem<Integer> menuItem) {
                        viewModel.warningDuration = menuItem.value;
                        settingBinding.tvAlarmDurationSelect.setText(DateUtils.formatSecondTime(viewModel.warningDuration));
                        viewModel.ctrlAlarmDuration(viewModel.warningDuration);
                    }
                }).show();
    }
}
