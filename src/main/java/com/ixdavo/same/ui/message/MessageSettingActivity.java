/*
 * Lets the user turn four message options on or off, and each change is saved at once. The
 * observer on getUserInfo sets the switches with setCheckedNoEvent. Each switch listener then
 * writes its own flag into viewModel.mUserBean and calls updateUserInfo, so every tap leads to
 * exactly one update call.
 */
package com.ixdavo.same.ui.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CompoundButton;

import androidx.lifecycle.Observer;

import com.ixdavo.same.R;
import com.ixdavo.same.bean.UserBean;
import com.ixdavo.same.databinding.ActivityMessageSettingBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.message.vm.MessageSettingViewModel;

public class MessageSettingActivity extends MBaseActivity<ActivityMessageSettingBinding, MessageSettingViewModel> {

    /**
     * Reached from MessageActivity's settings icon; the Intent carries no extras, so the screen
     * takes its data only from its view model.
     */
    public static void open(Context context) {
        Intent intent = new Intent(context, MessageSettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_message_setting;
    }

    @Override
    public void initView() {
        // LiveData calls this for each new UserBean while the activity is at least started, so the
        // switches follow the latest value. They are set with setCheckedNoEvent, not the
        // setChecked path that the listeners below react to.
        viewModel.getUserInfo().observe(this, new Observer<UserBean>() {
            @Override
            public void onChanged(UserBean userBean) {
                binding.sbPushMessage.setCheckedNoEvent(userBean.isSwitchPushMessage());
                binding.sbSystemMessage.setCheckedNoEvent(userBean.isSwitchPushSysMessage());
                binding.sbVoice.setCheckedNoEvent(userBean.isSwitchVoice());
                // The vibration switch reads isSwitchShock, the same field its listener writes
                // with setSwitchShock.
                binding.sbVibration.setCheckedNoEvent(userBean.isSwitchShock());
            }
        });

        binding.sbPushMessage.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The flag is set before updateUserInfo is called, so the update sees the new
                // value; each of the four listeners follows this same two-step order for its own
                // field.
                viewModel.mUserBean.setSwitchPushMessage(isChecked);
                viewModel.updateUserInfo();
            }
        });

        binding.sbSystemMessage.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                viewModel.mUserBean.setSwitchPushSysMessage(isChecked);
                viewModel.updateUserInfo();
            }
        });

        binding.sbVoice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                viewModel.mUserBean.setSwitchVoice(isChecked);
                viewModel.updateUserInfo();
            }
        });

        binding.sbVibration.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                viewModel.mUserBean.setSwitchShock(isChecked);
                viewModel.updateUserInfo();
            }
        });
    }
}
