/*
 * Shows the help screen for adding devices. open() starts it without extras, initContentView
 * supplies the layout, and initView does nothing, so all content comes from the layout and the
 * generic base view model.
 */
package com.ixdavo.same.ui.device.add;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ixdavo.same.R;
import com.ixdavo.same.databinding.ActivityDeviceAddHelperBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.base.MBaseViewModel;

/**
 * <pre>
 *     desc   : 添加设备帮助
 * </pre>
 */
public class DeviceAddHelperActivity extends MBaseActivity<ActivityDeviceAddHelperBinding, MBaseViewModel> {
/**
 * The intent carries no extras, since this screen reads nothing from it.
 */
public static void open(Context context) {
    context.startActivity(new Intent(context, DeviceAddHelperActivity.class));
    }

@Override
public int initContentView(Bundle savedInstanceState) {
    return R.layout.activity_device_add_helper;
    }

@Override
public void initView() {
    }
    }
