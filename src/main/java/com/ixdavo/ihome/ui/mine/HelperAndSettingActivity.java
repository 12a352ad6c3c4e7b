/*
 * Holds two entries: help opens the device-add helper screen, and sync asks the view model to sync
 * to the gateway. initView sets nothing up, so both actions are driven only by clicks reaching
 * onClick.
 */
package com.ixdavo.ihome.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ixdavo.ihome.R;
import com.ixdavo.ihome.ui.mine.vm.HelpAndSettingViewModel;
import com.ixdavo.same.databinding.ActivityHelperAndSettingBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.device.add.DeviceAddHelperActivity;

public class HelperAndSettingActivity extends MBaseActivity<ActivityHelperAndSettingBinding, HelpAndSettingViewModel> {
    public static void open(Context context) {
        Intent intent = new Intent(context, HelperAndSettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initView() {

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int vId = v.getId();
        // Ids are compared one by one; taps on any other view end after the base-class handling.
        if (vId == R.id.cl_help) {
            DeviceAddHelperActivity.open(HelperAndSettingActivity.this);
        } else if (vId == R.id.cl_sync_gw) {
            viewModel.syncToGateway();
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_helper_and_setting;
    }
}
