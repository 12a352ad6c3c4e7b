/*
 * Fills the DeviceActivity frame with the air-conditioner layouts and wires each input to a single
 * AirViewModel method: the switch, the end of a dial drag, the +/- buttons and the mode and speed
 * icons. initView calls super before attaching listeners to binding and bodyBinding. A temperature
 * step reads the current mTemp and passes it plus or minus one, with no bound checked in this
 * class.
 */
package com.ixdavo.same.ui.device.air;

import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.databinding.LayoutDevBodyAirBinding;
import com.ixdavo.same.databinding.LayoutDevControlAirBinding;
import com.ixdavo.same.databinding.LayoutDevSettingBinding;
import com.ixdavo.same.ui.device.air.view.TempProgressBar;
import com.ixdavo.same.ui.device.air.vm.AirViewModel;
import com.ixdavo.same.ui.device.base.DeviceActivity;

/**
 * Air-conditioner screen: the dial and +/- set the temperature, the control section picks the mode
 * (auto 1, cold 3, hot 4, wind 7, wet 8) and the fan speed (1, 2, 3, 5). Like FreshActivity and
 * HeatActivity it powers the unit over the 485 command.
 */
public class AirActivity extends DeviceActivity<AirViewModel, ViewDataBinding, LayoutDevBodyAirBinding, LayoutDevControlAirBinding, LayoutDevSettingBinding> {

    /**
     * Returns 0 where the other provider methods return a layout id.
     */
    @Override
    public int providerMenu() {
        return 0;
    }

    @Override
    public int providerBody() {
        return R.layout.layout_dev_body_air;
    }

    @Override
    public int providerControl() {
        return R.layout.layout_dev_control_air;
    }

    @Override
    public int providerSetting() {
        return R.layout.layout_dev_setting;
    }

    @Override
    public void initView() {
        super.initView();
        // Loads the supported modes, speeds and temperature range that the bindings show.
        viewModel.setDeviceSupport();
        binding.sbSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Fires on every checked change, including one made from code, so setting
                // sbSwitch's state anywhere also sends the power command.
                viewModel.control485(isChecked, "AirCondition");
            }
        });
        bodyBinding.tempProgress.setOnProgressChangeListener(new TempProgressBar.OnProgressChangeListener() {
            @Override
            public void onStartTouch(TempProgressBar view) {

            }

            @Override
            public void onProgressChange(TempProgressBar view, int progress) {

            }

            @Override
            public void onEndTouch(TempProgressBar view, int progress) {
                // Only the end of a drag sends a temperature, so one drag sends one command rather
                // than one per step. The other two callbacks do nothing.
                viewModel.changeTemp(progress);
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.iv_reduce) {
            // Example: with mTemp at 26, minus asks for 25 and plus asks for 27.
            viewModel.changeTemp(viewModel.mTemp.get() - 1);
        } else if (id == R.id.iv_add) {
            viewModel.changeTemp(viewModel.mTemp.get() + 1);
        } else if (id == R.id.ll_auto) {
            // The mode codes skip 2, 5 and 6, and each icon maps to one fixed code.
            viewModel.changeMode(1);
        } else if (id == R.id.iv_clod) {
            viewModel.changeMode(3);
        } else if (id == R.id.iv_hot) {
            viewModel.changeMode(4);
        } else if (id == R.id.iv_wind) {
            viewModel.changeMode(7);
        } else if (id == R.id.iv_wet) {
            viewModel.changeMode(8);
        } else if (id == R.id.iv_speed1) {
            // No button sends speed 4; iv_speed5 sends 5.
            viewModel.changeSpeed(1);
        } else if (id == R.id.iv_speed2) {
            viewModel.changeSpeed(2);
        } else if (id == R.id.iv_speed3) {
            viewModel.changeSpeed(3);
        } else if (id == R.id.iv_speed5) {
            viewModel.changeSpeed(5);
        }
    }
}
