/*
 * A help page opened from the link in the WiFi setup note; it only inflates its layout, uses the
 * base view model, and sets nothing up in initView.
 */
package com.ixdavo.same.ui.device.ys;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ixdavo.same.R;
import com.ixdavo.same.databinding.ActivityYsWifiHelpBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.base.MBaseViewModel;

/**
 * 萤石 连接WiFi 帮助
 */
public class YsWifiHelpActivity extends MBaseActivity<ActivityYsWifiHelpBinding, MBaseViewModel> {
    public static void open(Activity activity) {
        Intent intent = new Intent(activity, YsWifiHelpActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_ys_wifi_help;
    }


    @Override
    public void initView() {

    }
}
