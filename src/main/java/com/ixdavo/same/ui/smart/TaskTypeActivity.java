/*
 * Lets the user pick whether a linkage task targets a device or a scene. A tap launches the
 * matching picker for a result. A successful result is handed back to this screen's caller
 * unchanged, and this screen then closes.
 */
package com.ixdavo.same.ui.smart;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ixdavo.same.R;
import com.ixdavo.same.databinding.ActivityTaskTypeBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.smart.vm.TaskTypeViewModel;

public class TaskTypeActivity extends MBaseActivity<ActivityTaskTypeBinding, TaskTypeViewModel> {
    /**
     * The two request codes (272 and 273) are distinct, so onActivityResult can tell the pickers
     * apart.
     */
    public static final int SELECT_DEVICE_CODE = 0x0110;
    public static final int SELECT_SCENE_CODE = 0x0111;

    public static void open(Activity activity, boolean isLockCondition, int requestCode) {
        Intent intent = new Intent(activity, TaskTypeActivity.class);
        intent.putExtra("is_lock_condition", isLockCondition);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Read from the launch intent and passed on to the device picker.
     */
    public boolean isLockCondition;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_task_type;
    }

    @Override
    public void initData() {
        isLockCondition = getIntent().getBooleanExtra("is_lock_condition", false);
    }

    @Override
    public void initView() {

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.ll_device) {
            LinkageDeviceActivity.open(this, false, false,
                    true, isLockCondition,
                    SELECT_DEVICE_CODE);
        } else if (id == R.id.ll_scene) {
            SelectSceneActivity.open(this, SELECT_SCENE_CODE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results or a null intent keep this screen open, so the user can choose again.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case SELECT_DEVICE_CODE:
                case SELECT_SCENE_CODE:
                    // Passes the picker's own intent through, so the caller receives whatever
                    // extras the device or scene picker set.
                    setResult(RESULT_OK, data);
                    finish();
                    break;
            }
        }
    }
}
