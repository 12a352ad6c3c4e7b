/*
 * Guide screen shown before adding a camera. It receives the device type to scan for, and
 * optionally a template device and a template flag, through its intent, stores them in the view
 * model, and passes them to the inherited scanCamera when the next button is clicked.
 */
package com.ixdavo.same.ui.device.ys;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.same.R;
import com.ixdavo.same.databinding.ActivityYsAddGuideBinding;
import com.ixdavo.same.ui.device.base.ScanEnableActivity;
import com.ixdavo.same.ui.device.ys.vm.YsAddGuideViewModel;

public class YsAddGuideActivity extends ScanEnableActivity<ActivityYsAddGuideBinding, YsAddGuideViewModel> {

    /**
     * This overload sets no template extras, so initView gets a null template device and false.
     */
    public static void open(Activity activity, String scanDevType) {
        Intent intent = new Intent(activity, YsAddGuideActivity.class);
        intent.putExtra("scan_dev_type", scanDevType);
        activity.startActivity(intent);
    }

    public static void open(Activity activity, RealDeviceBean templateRealDevice, String scanDevType, boolean isTemplate) {
        Intent intent = new Intent(activity, YsAddGuideActivity.class);
        intent.putExtra("template_real", templateRealDevice);
        intent.putExtra("scan_dev_type", scanDevType);
        intent.putExtra("is_template", isTemplate);
        activity.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_ys_add_guide;
    }

    @Override
    public void initView() {
        viewModel.templateRealDevice = getIntent().getParcelableExtra("template_real");
        viewModel.scanDevType = getIntent().getStringExtra("scan_dev_type");
        viewModel.isTemplate = getIntent().getBooleanExtra("is_template", false);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_next) {
            // Passes the three values exactly as initView stored them.
            scanCamera(viewModel.templateRealDevice, viewModel.scanDevType, viewModel.isTemplate);
        }
    }
}
