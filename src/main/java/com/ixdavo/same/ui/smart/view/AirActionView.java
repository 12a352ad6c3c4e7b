/*
 * Edits one air-conditioner action for a scene from a JSON task string, parsed either as an
 * infrared-relay task or as a direct task, depending on isIr. The inflated data-binding layout
 * reads the public observables, and its clicks and temperature slider write temperature, mode and
 * speed into them. The device's reports profile sets the capability flags and the temperature
 * range. loadViewDelay copies the parsed task into the observables, and getTask writes them back
 * into that same task object. The constructor must run first, because both of those methods read
 * the task it parses.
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
import com.ixdavo.bean.db.task.AirTask;
import com.ixdavo.bean.db.task.BaseDevTask;
import com.ixdavo.bean.db.task.IrAirTask;
import com.ixdavo.iot.bean.gwrepsonse.JoinInfo;
import com.ixdavo.same.R;
import com.ixdavo.same.databinding.LayoutActionAirBinding;
import com.ixdavo.same.ui.device.air.view.TempProgressBar;
import com.ixdavo.utils.AirInfoHelper;

public class AirActionView extends BaseActionView
{
    /**
     * True while the mode panel is shown and false while the speed panel is shown; only onClick
     * changes it, together with the matching motion-layout transition.
     */
    public ObservableBoolean isControlMode = new ObservableBoolean(true);
    /**
     * mTemp starts at 26 and the other two at 0 until loadViewDelay loads the task's values;
     * getTask reads all three back.
     */
    public ObservableInt
        mTemp = new ObservableInt(26),
        mMode = new ObservableInt(),
        mSpeed = new ObservableInt();
    /**
     * These flags are only ever set to true, by setDeviceSupport during construction, so a
     * capability once enabled stays enabled for the view's lifetime.
     */
    public ObservableBoolean
        supportModeAuto = new ObservableBoolean(),
        supportModeCold = new ObservableBoolean(),
        supportModeHot = new ObservableBoolean(),
        supportModeWin = new ObservableBoolean(),
        supportModeWet = new ObservableBoolean(),
        supportSpeed1 = new ObservableBoolean(),
        supportSpeed2 = new ObservableBoolean(),
        supportSpeed3 = new ObservableBoolean(),
        supportSpeed5 = new ObservableBoolean();

    /**
     * The 16–30 range stays unless the device profile supplies exactly two temperature entries.
     */
    public ObservableInt supportMinTemp = new ObservableInt(16);
    public ObservableInt supportMaxTemp = new ObservableInt(30);

    private LayoutActionAirBinding binding;

    private AirTask airTask;
    private IrAirTask irAirTask;
    private final boolean isIr; //是否是红外转发空调

    public AirActionView(Context context, DeviceBean deviceBean, String task, boolean isIr)
    {
        super(context, task);
        this.isIr = isIr;
        // Passing this as the parent with attach true puts the layout inside this view, and
        // setView lets the layout call onClick and bind to the observables.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_action_air, this, true);
        binding.setView(this);
        setDeviceSupport(deviceBean);

        // Only one of the two task fields is parsed, and the other stays null, which is why
        // loadViewDelay and getTask branch on isIr the same way.
        if (isIr)
        {
            irAirTask = JSON.parseObject(task, IrAirTask.class);
        }
        else
        {
            airTask = JSON.parseObject(task, AirTask.class);
        }

        // Both drag and release store the slider value in mTemp, so getTask sees the last position
        // even without a release event; touch start is ignored.
        binding.tempProgress.setOnProgressChangeListener(new TempProgressBar.OnProgressChangeListener()
        {
            @Override
            public void onStartTouch(TempProgressBar view)
            {

            }

            @Override
            public void onProgressChange(TempProgressBar view, int progress)
            {
                mTemp.set(progress);
            }

            @Override
            public void onEndTouch(TempProgressBar view, int progress)
            {
                mTemp.set(progress);
            }
        });
    }

    /**
     * Maps profile codes to flags: air modes 1 auto, 3 cold, 4 hot, 7 wind, 8 wet, and speeds 1,
     * 2, 3 and 5; any other code is ignored. For example, airMode [1,4] enables only auto and hot.
     */
    private void setDeviceSupport(DeviceBean bean)
    {
        if (bean != null)
        {
            String config = bean.getReportsProfiles();
            if (!TextUtils.isEmpty(config))
            {
                JoinInfo.ReportsProfileInfo info = JSONObject.parseObject(config, JoinInfo.ReportsProfileInfo.class);
                if (info != null)
                {
                    int[] airModeSupport = info.getAirMode();
                    int[] airSpeedSupport = info.getWindSpeed();
                    int[] temp = info.getTemp();
                    if (airModeSupport != null)
                    {
                        for (int i : airModeSupport)
                        {
                            if (i == 1)
                            {
                                supportModeAuto.set(true);
                            }
                            else if (i == 3)
                            {
                                supportModeCold.set(true);
                            }
                            else if (i == 4)
                            {
                                supportModeHot.set(true);
                            }
                            else if (i == 7)
                            {
                                supportModeWin.set(true);
                            }
                            else if (i == 8)
                            {
                                supportModeWet.set(true);
                            }
                        }
                    }
                    if (airSpeedSupport != null)
                    {
                        for (int i : airSpeedSupport)
                        {
                            if (i == 1)
                            {
                                supportSpeed1.set(true);
                            }
                            else if (i == 2)
                            {
                                supportSpeed2.set(true);
                            }
                            else if (i == 3)
                            {
                                supportSpeed3.set(true);
                            }
                            else if (i == 5)
                            {
                                supportSpeed5.set(true);
                            }
                        }
                    }
                    // The pair is read as min then max and passed through
                    // AirInfoHelper.toRealAirTemp; a null array or one of any other length keeps
                    // the defaults.
                    if (temp != null && temp.length == 2)
                    {
                        supportMinTemp.set(AirInfoHelper.toRealAirTemp(temp[0]));
                        supportMaxTemp.set(AirInfoHelper.toRealAirTemp(temp[1]));
                    }
                    // Once a profile parses, this return skips the enable-all fallback, so a
                    // profile whose mode or speed array is null leaves those flags all false.
                    return;
                }
            }
        }
        // Reached when the bean is null, its profile string is empty, or parsing returns null;
        // every mode and speed is then offered.
        supportModeAuto.set(true);
        supportModeCold.set(true);
        supportModeHot.set(true);
        supportModeWin.set(true);
        supportModeWet.set(true);
        supportSpeed1.set(true);
        supportSpeed2.set(true);
        supportSpeed3.set(true);
        supportSpeed5.set(true);
    }

    /**
     * The slider is set directly as well, because its listener only pushes values into mTemp, and
     * setting mTemp does not move the slider.
     */
    @Override
    public void loadViewDelay()
    {
        if (isIr)
        {
            mTemp.set(irAirTask.getTemp());
            mMode.set(irAirTask.getAirMode());
            mSpeed.set(irAirTask.getWindSpeed());
            binding.tempProgress.setProgress(irAirTask.getTemp());
        }
        else
        {
            mTemp.set(airTask.getTemp());
            mMode.set(airTask.getAirMode());
            mSpeed.set(airTask.getWindSpeed());
            binding.tempProgress.setProgress(airTask.getTemp());
        }
    }

    /**
     * Mutates and returns the instance parsed in the constructor, so repeated calls return the
     * same object holding the current selections.
     */
    @Override
    public BaseDevTask getTask()
    {
        if (isIr)
        {
            irAirTask.setTemp(mTemp.get());
            irAirTask.setAirMode(mMode.get());
            irAirTask.setWindSpeed(mSpeed.get());
            return irAirTask;
        }
        else
        {
            airTask.setTemp(mTemp.get());
            airTask.setAirMode(mMode.get());
            airTask.setWindSpeed(mSpeed.get());
            return airTask;
        }
    }

    /**
     * Mode codes depend on the task type. Direct tasks use the profile's codes (1 auto, 3 cold, 4
     * hot, 7 wind, 8 wet), while infrared tasks use 0 auto, 1 cold, 4 hot, 2 wet, 3 wind. For
     * example, tapping iv_wet stores 8 for a direct task but 2 for an infrared one.
     */
    public void onClick(View view)
    {
        int id = view.getId();
        if (id == R.id.tv_mode)
        {
            // The state check avoids replaying the transition when the requested panel is already
            // showing.
            if (!isControlMode.get())
            {
                isControlMode.set(true);
                binding.mlControl.transitionToStart();
            }
        }
        else if (id == R.id.tv_speed)
        {
            if (isControlMode.get())
            {
                isControlMode.set(false);
                binding.mlControl.transitionToEnd();
            }
        }
        else if (id == R.id.ll_auto)
        {
            if (isIr)
            {
                mMode.set(0);
            }
            else
            {
                mMode.set(1);
            }
        }
        else if (id == R.id.iv_clod)
        {
            if (isIr)
            {
                mMode.set(1);
            }
            else
            {
                mMode.set(3);
            }
        }
        else if (id == R.id.iv_hot)
        {
            if (isIr)
            {
                mMode.set(4);
            }
            else
            {
                mMode.set(4);
            }
        }
        else if (id == R.id.iv_wet)
        {
            if (isIr)
            {
                mMode.set(2);
            }
            else
            {
                mMode.set(8);
            }
        }
        else if (id == R.id.iv_wind)
        {
            if (isIr)
            {
                mMode.set(3);
            }
            else
            {
                mMode.set(7);
            }
        }
        else if (id == R.id.iv_speed1)
        {
            if (isIr)
            {
                mSpeed.set(1);
            }
            else
            {
                mSpeed.set(1);
            }
        }
        else if (id == R.id.iv_speed2)
        {
            if (isIr)
            {
                mSpeed.set(2);
            }
            else
            {
                mSpeed.set(2);
            }
        }
        else if (id == R.id.iv_speed3)
        {
            if (isIr)
            {
                mSpeed.set(3);
            }
            else
            {
                mSpeed.set(3);
            }
        }
    }
}
