/*
 * Sets the target temperature of a heating action. The device's reports profile can replace the
 * default 5 to 35 range through AirInfoHelper.toRealAirTemp. The progress bar listener keeps mTemp
 * equal to the dragged value. loadViewDelay shows the task temperature on the bar and the label,
 * and getTask writes mTemp into the task.
 */
package com.ixdavo.same.ui.smart.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.task.BaseDevTask;
import com.ixdavo.bean.db.task.HeatTask;
import com.ixdavo.iot.bean.gwrepsonse.JoinInfo;
import com.ixdavo.same.R;
import com.ixdavo.same.databinding.LayoutActionHeatBinding;
import com.ixdavo.same.ui.device.air.view.TempProgressBar;
import com.ixdavo.utils.AirInfoHelper;

public class HeatActionView extends BaseActionView {
    private HeatTask task;
    /**
     * Holds 26 only until loadViewDelay copies the task value, so getTask called before then
     * writes 26.
     */
    public ObservableInt mTemp = new ObservableInt(26);
    public int supportMinTemp = 5;
    public int supportMaxTemp = 35;
    private LayoutActionHeatBinding binding;

    public HeatActionView(Context context, DeviceBean deviceBean, String taskInfo) {
        super(context, taskInfo);

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_action_heat, this, true);
        binding.setView(this);

        task = JSON.parseObject(taskInfo, HeatTask.class);
        setDeviceSupport(deviceBean);

        // Both dragging and releasing update mTemp, so it follows the bar during a drag and holds
        // the final value afterwards.
        binding.tempProgress.setOnProgressChangeListener(new TempProgressBar.OnProgressChangeListener() {
            @Override
            public void onProgressChange(TempProgressBar view, int progress) {
                mTemp.set(progress);
                Log.i("fang", "onProgressChange: " + progress);
            }

            @Override
            public void onStartTouch(TempProgressBar view) {

            }

            @Override
            public void onEndTouch(TempProgressBar view, int progress) {
                mTemp.set(progress);
                Log.i("fang", "onEndTouch: " + progress);
            }
        });
    }

    public void setDeviceSupport(DeviceBean devInfo) {
        if (devInfo != null) {
            String reportsProfiles = devInfo.getReportsProfiles();
            if (!TextUtils.isEmpty(reportsProfiles)) {
                JoinInfo.ReportsProfileInfo info = JSONObject.parseObject(reportsProfiles, JoinInfo.ReportsProfileInfo.class);
                if (info != null) {
                    int[] temp = info.getTemp();
                    // The range changes only when the profile holds exactly two temp entries, read
                    // as minimum first and maximum second.
                    if (temp != null && temp.length == 2) {
                        supportMinTemp = AirInfoHelper.toRealAirTemp(temp[0]);
                        supportMaxTemp = AirInfoHelper.toRealAirTemp(temp[1]);
                    }
                }
            }
        }
    }

    @Override
    public void loadViewDelay() {
        // A stored 0 counts as unset and becomes 5, so a new task opens at 5 and is saved as 5
        // unless the bar moves.
        if (task.getTemp() == 0) {
            task.setTemp(5);
        }

        mTemp.set(task.getTemp());
        binding.tempProgress.setProgress(task.getTemp());
        binding.tvTemp.setText(getContext().getString(R.string.temp_format, mTemp.get()));
    }

    @Override
    public BaseDevTask getTask() {
        task.setTemp(mTemp.get());
        return task;
    }


}
