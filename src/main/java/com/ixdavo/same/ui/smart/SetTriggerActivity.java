/*
 * Lets the user edit the trigger condition of a linkage for one device and returns the updated
 * condition bean. The bean's device uid is used to look up the device, and its type selects a
 * lock, air-quality or security trigger view, each built from the stored JSON. save asks that view
 * for its condition and writes the JSON back into the same bean. It then sets that bean as the
 * result.
 */
package com.ixdavo.same.ui.smart;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.LinkageConditionBean;
import com.ixdavo.bean.db.condition.BaseDevCondition;
import com.ixdavo.same.R;
import com.ixdavo.same.databinding.ActivitySetTriggerBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.smart.view.AirQualityTriggerView;
import com.ixdavo.same.ui.smart.view.BaseTriggerView;
import com.ixdavo.same.ui.smart.view.LockTriggerView;
import com.ixdavo.same.ui.smart.view.SecurityTriggerView;
import com.ixdavo.same.ui.smart.vm.SetTriggerViewModel;
import com.ixdavo.utils.DeviceUtils;
import com.ixdavo.widget.titlebar.data.TitleItem;

public class SetTriggerActivity extends MBaseActivity<ActivitySetTriggerBinding, SetTriggerViewModel> {
    /**
     * Received from the caller and returned with only its config JSON replaced.
     */
    private LinkageConditionBean linkageCondition;
    private BaseTriggerView triggerView;

    public static void open(Activity activity, LinkageConditionBean linkageCondition,
                            int requestCode) {
        Intent intent = new Intent(activity, SetTriggerActivity.class);
        intent.putExtra("linkage_condition", linkageCondition);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_set_trigger;
    }

    @Override
    public void initData() {
        super.initData();
        linkageCondition = getIntent().getParcelableExtra("linkage_condition");
    }

    @Override
    public void initView() {
        addTriggerView();
        initTitle();
    }

    private void initTitle() {
        titleBar.addMenu(new TitleItem(R.id.save, "保存"));
        titleBar.setMenuClickListener(v -> {
            save();
        });
    }

    /**
     * The checks run in order, lock first. Air boxes and temperature/humidity sensors share one
     * view. Any other type leaves triggerView null.
     */
    private void addTriggerView() {
        String configJson = linkageCondition.getConfigJson();
        DeviceBean device = viewModel.getDevice(pref.getHouseId(), linkageCondition.getDevUid());
        String devType = device.getDevType();
        if (DeviceUtils.isLock(devType)) {
            triggerView = new LockTriggerView(this, device, configJson);
            ((LockTriggerView) triggerView).setOnRequestCallback(new LockTriggerView.OnRequestCallback() {
                @Override
                public void onRequest() {
                    showLoading();
                }

                @Override
                public void onResponse(boolean isSuccess, String errorTip) {
                    // The response may arrive off the main thread, so hiding the loader is posted
                    // to the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            hideLoading();
                        }
                    });
                }
            });
        } else if (DeviceUtils.isAirBox(devType) || DeviceUtils.isTempHumSen(devType)) {
            triggerView = new AirQualityTriggerView(this, device, configJson);
        } else if (DeviceUtils.isSecurity(devType)) {
            triggerView = new SecurityTriggerView(this, configJson);
        }
        if (triggerView != null) {
            binding.flTrigger.addView(triggerView);
        }
    }

    /**
     * With no trigger view, the activity finishes without setResult, so the caller receives
     * RESULT_CANCELED and the condition stays unchanged.
     */
    public void save() {
        if (triggerView == null) {
            finish();
            return;
        }
        BaseDevCondition condition = triggerView.getCondition();
        linkageCondition.setConfigJson(condition.toJson());
        Intent intent = new Intent();
        intent.putExtra("linkage_condition", linkageCondition);
        setResult(RESULT_OK, intent);
        finish();
    }
}
