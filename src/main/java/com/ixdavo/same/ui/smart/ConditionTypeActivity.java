/*
 * Lets the user pick which kind of linkage condition to add (time, device or environment) and
 * hands the chosen condition back to the screen that opened it. open() starts it for a result.
 * initView hides the time entry once LinkageSaveData.IS_SET_TIME_CONDITION is set. onClick starts
 * the matching picker. onActivityResult forwards an OK result with data from the time or device
 * picker to the caller unchanged. The environment screen is started without a result, so nothing
 * from it returns through here.
 */
package com.ixdavo.same.ui.smart;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ixdavo.same.R;
import com.ixdavo.same.databinding.ActivityConditionTypeBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.same.ui.smart.constant.LinkageSaveData;

/**
 * 联动条件类型界面
 */
public class ConditionTypeActivity extends MBaseActivity<ActivityConditionTypeBinding, MBaseViewModel> {

    public static void open(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, ConditionTypeActivity.class), requestCode);
    }

    /**
     * These two codes are only compared in this activity's onActivityResult, to tell a time result
     * from a device result.
     */
    public static final int SELECT_TIME_CODE = 0x0110;
    public static final int SELECT_DEVICE_CODE = 0x0111;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_condition_type;
    }

    @Override
    public void initView() {
        // 已有时间条件的情况下，不允许再选择时间条件
        if (LinkageSaveData.IS_SET_TIME_CONDITION){
            binding.llTime.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.ll_time) {
            // 时间条件
            TimeConditionActivity.open(this, null, SELECT_TIME_CODE);
        } else if (id == R.id.ll_device) {
            // 设备条件
        	LinkageDeviceActivity.open(this, false, true, false, false, SELECT_DEVICE_CODE);
        } else if (id == R.id.ll_environment) {
            // 环境条件
        	LinkageEnvironmentActivity.open(this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or empty results are ignored, so this screen stays open for another choice.
        if(resultCode != Activity.RESULT_OK) return;
        if(data == null) return;
        if(requestCode == SELECT_TIME_CODE || requestCode == SELECT_DEVICE_CODE){
            // The picker's Intent is relayed as-is, so the caller reads the same extras the picker
            // wrote.
            setResult(Activity.RESULT_OK, data);
            finish();
        }
    }
}
