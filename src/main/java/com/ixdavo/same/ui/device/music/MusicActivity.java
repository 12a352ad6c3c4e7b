/*
 * Screen for a music device that fills all four layout slots of the shared device screen and turns
 * user input into view model calls. The power switch is hidden. The volume bar sends its value
 * only when a drag ends. Each icon click is matched by view id to a source, transport or play-mode
 * command. The screen shows the view model's observable fields, which change both when a command
 * is sent and when a device report arrives.
 */
package com.ixdavo.same.ui.device.music;

import static com.ixdavo.same.ui.device.music.vm.MusicViewModel.MUSIC_PLAY_MODE_COMMON;
import static com.ixdavo.same.ui.device.music.vm.MusicViewModel.MUSIC_PLAY_MODE_RANDOM;
import static com.ixdavo.same.ui.device.music.vm.MusicViewModel.MUSIC_PLAY_MODE_SINGLE;
import static com.ixdavo.same.ui.device.music.vm.MusicViewModel.MUSIC_SRC_BLUETOOTH;
import static com.ixdavo.same.ui.device.music.vm.MusicViewModel.MUSIC_SRC_NET;
import static com.ixdavo.same.ui.device.music.vm.MusicViewModel.MUSIC_SRC_RADIO;
import static com.ixdavo.same.ui.device.music.vm.MusicViewModel.MUSIC_SRC_SD;
import static com.ixdavo.same.ui.device.music.vm.MusicViewModel.MUSIC_SRC_USB;

import android.view.View;
import android.widget.CompoundButton;

import com.ixdavo.same.R;
import com.ixdavo.same.databinding.LayoutDevBodyMusicBinding;
import com.ixdavo.same.databinding.LayoutDevControlMusicBinding;
import com.ixdavo.same.databinding.LayoutDevMenuMusicBinding;
import com.ixdavo.same.databinding.LayoutDevSettingBinding;
import com.ixdavo.same.ui.device.base.DeviceActivity;
import com.ixdavo.same.ui.device.music.vm.MusicViewModel;
import com.ixdavo.widget.ProgressView;

public class MusicActivity extends DeviceActivity<MusicViewModel, LayoutDevMenuMusicBinding, LayoutDevBodyMusicBinding, LayoutDevControlMusicBinding, LayoutDevSettingBinding> {

    @Override public int providerMenu() { return R.layout.layout_dev_menu_music; }

    @Override public int providerBody() { return R.layout.layout_dev_body_music; }

    @Override public int providerControl() { return R.layout.layout_dev_control_music; }

    @Override public int providerSetting() { return R.layout.layout_dev_setting; }

    @Override public void initView() {
        super.initView();
        // The switch is hidden but keeps its listener, so a programmatic setChecked still reaches
        // ctrlMusic.
        binding.sbSwitch.setVisibility(View.GONE);
        binding.sbSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                viewModel.ctrlMusic(isChecked);
            }
        });
        controlBinding.pvVolume.setOnProgressChangerListener(new ProgressView.OnProgressChangerListener() {
            @Override public void onTouchEnable(boolean enable) { }
            @Override public void onStartTouch(ProgressView progressView) { }
            // Intermediate progress is ignored, so a drag sends one volume command when the finger
            // lifts rather than one per step.
            @Override public void onProgressChange(ProgressView progressView, int progress) { }
            @Override
            public void onStopTouch(ProgressView progressView) {
                viewModel.changeVolume(progressView.getProgress());
            }
        });
    }

    @Override
    public void onClick(View view) {
        // The base handler runs first for its own ids. The chain below only adds music commands,
        // and an id that matches none of them does nothing here.
        super.onClick(view);
        int id = view.getId();
        if (id == R.id.iv_usb) {
            viewModel.changeMusicSrc(MUSIC_SRC_USB);
        } else if (id == R.id.iv_sd) {
            viewModel.changeMusicSrc(MUSIC_SRC_SD);
        } else if (id == R.id.iv_radio) {
            viewModel.changeMusicSrc(MUSIC_SRC_RADIO);
        } else if (id == R.id.iv_bluetooth) {
            // A hint says that if nothing changes, host or device Bluetooth may be off. The source
            // change is sent either way.
            showToast("若无效果，请检查主机/设备蓝牙是否开启。");
            viewModel.changeMusicSrc(MUSIC_SRC_BLUETOOTH);
        } else if (id == R.id.iv_net) {
            viewModel.changeMusicSrc(MUSIC_SRC_NET);
        } else if (id == R.id.iv_play) {
            viewModel.play();
        } else if (id == R.id.iv_pre) {
            // Previous and next share one call: false steps back and true steps forward.
            viewModel.next(false);
        } else if (id == R.id.iv_pro) {
            viewModel.next(true);
        } else if (id == R.id.iv_cycle_single) {
            viewModel.changePlayMode(MUSIC_PLAY_MODE_SINGLE);
        } else if (id == R.id.iv_cycle_common) {
            viewModel.changePlayMode(MUSIC_PLAY_MODE_COMMON);
        } else if (id == R.id.iv_cycle_random) {
            viewModel.changePlayMode(MUSIC_PLAY_MODE_RANDOM);
        } else if (id == R.id.iv_volume) {
            // Toggles mute from the current flag: when muted it sends 0 to unmute, and otherwise
            // it sends 1 to mute.
            viewModel.setMute(viewModel.mIsMute.get() ? 0 : 1);
        }
    }
}
