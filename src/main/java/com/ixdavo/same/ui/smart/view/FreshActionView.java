/*
 * Chooses one of three wind speeds for a fresh-air device. setDeviceSupport enables the speed
 * buttons listed in the device's reports profile, or all three when no profile can be read.
 * onClick stores the picked speed in mSpeed, loadViewDelay fills it from the task, and getTask
 * writes it back.
 */
package com.ixdavo.same.ui.smart.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.task.BaseDevTask;
import com.ixdavo.bean.db.task.FreshTask;
import com.ixdavo.iot.bean.gwrepsonse.JoinInfo;
import com.ixdavo.same.R;
import com.ixdavo.same.databinding.LayoutActionFreshBinding;

public class FreshActionView extends BaseActionView {
    private FreshTask task;
    /**
     * Stays -1 until loadViewDelay runs or a click sets 1, 2 or 3.
     */
    public ObservableInt mSpeed = new ObservableInt(-1);

    public ObservableBoolean supportSpeed1 = new ObservableBoolean();
    public ObservableBoolean supportSpeed2 = new ObservableBoolean();
    public ObservableBoolean supportSpeed3 = new ObservableBoolean();

    private LayoutActionFreshBinding binding;

    public FreshActionView(Context context, DeviceBean devInfo, String taskInfo) {
        super(context, taskInfo);

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_action_fresh, this, true);
        binding.setView(this);
        setDeviceSupport(devInfo);

        task = JSON.parseObject(taskInfo, FreshTask.class);
    }

    public void setDeviceSupport(DeviceBean devInfo) {
        if (devInfo != null) {
            String reportsProfiles = devInfo.getReportsProfiles();
            if (!TextUtils.isEmpty(reportsProfiles)) {
                JoinInfo.ReportsProfileInfo info = JSONObject.parseObject(reportsProfiles, JoinInfo.ReportsProfileInfo.class);
                if (info != null) {
                    int[] windSpeed = info.getWindSpeed();
                    // A profile with windSpeed [1, 3] enables speeds 1 and 3 only. Other numbers
                    // are ignored, and a missing array enables none because the method returns
                    // below.
                    for (int value : windSpeed != null ? windSpeed : new int[0]) {
                        if (value == 1) {
                            supportSpeed1.set(true);
                        } else if (value == 2) {
                            supportSpeed2.set(true);
                        } else if (value == 3) {
                            supportSpeed3.set(true);
                        }
                    }
                    return;
                }
            }
        }
        // Reached when there is no device, the profile string is empty, or the profile parses to
        // null.
        supportSpeed1.set(true);
        supportSpeed2.set(true);
        supportSpeed3.set(true);
    }

    @Override
    public void loadViewDelay() {
        mSpeed.set(task.getWindSpeed());
    }

    @Override
    public BaseDevTask getTask() {
        // Without a click, the task's own speed is written back unchanged.
        task.setWindSpeed(mSpeed.get());
        return task;
    }

    /**
     * Clicks on any other view leave the speed as it is.
     */
    public void onClick(View v) {
        if (v.getId() == R.id.iv_speed1) {
            mSpeed.set(1);
        } else if (v.getId() == R.id.iv_speed2) {
            mSpeed.set(2);
        } else if (v.getId() == R.id.iv_speed3) {
            mSpeed.set(3);
        }
    }
}
