/*
 * Air-conditioner screen whose on/off, temperature, mode, fan speed and swing are observable
 * fields bound into layout_ir_air_screen. setReports loads device reports into these fields, and
 * the step methods change one field in a range or cycle. When a view model is attached, each step
 * method sends the full state through controlIrAir, but only while the unit is on; otherwise it
 * shows a toast. getControlCmd formats the same state as a dash-separated string. Temperature is
 * kept in degrees from 16 to 30 and sent as an offset from 16.
 */
package com.ixdavo.same.ui.device.ir.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.ixdavo.iot.bean.gwrepsonse.ReportAirInfo;
import com.ixdavo.same.R;
import com.ixdavo.same.databinding.LayoutIrAirScreenBinding;
import com.ixdavo.same.ui.device.ir.vm.IrAirViewModel;
import com.ixdavo.utils.Toast;

public class IrAirScreenView extends FrameLayout {

    public static final int MAX_SPEED = 3;
    public static final int MAX_SWING = 4;

    public static final int SPEED_AUTO = 0;
    /**
     * SPEED_0 and SPEED_AUTO share the value 0, so getSpeed labels both as automatic.
     */
    public static final int SPEED_0 = 0;
    public static final int SPEED_1 = 1;
    public static final int SPEED_2 = 2;
    public static final int SPEED_3 = 3;

    public static final int SWING_AUTO = 0;

    public static final int MODE_AUTO = 0;
    public static final int MODE_COLD = 1;
    public static final int MODE_WET = 2;
    public static final int MODE_WIND = 3;
    public static final int MODE_HOT = 4;

    /**
     * These observables are read by the bound layout; changing them redraws the screen with no
     * further call.
     */
    public ObservableBoolean isOpen = new ObservableBoolean(false);
    public ObservableInt mTemp = new ObservableInt(26);
    public ObservableInt mMode = new ObservableInt(0);
    public ObservableInt mSpeed = new ObservableInt(0);
    public ObservableInt mSwing = new ObservableInt(0);

    private IrAirViewModel irAirViewModel;

    private LayoutIrAirScreenBinding binding;

    public IrAirScreenView(Context context, AttributeSet attrs) {
        super(context, attrs);

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_ir_air_screen, this, true);
        binding.setView(this);
    }

    public void setIrAirViewModel(IrAirViewModel irAirViewModel) {
        this.irAirViewModel = irAirViewModel;
    }

    public void setReports(ReportAirInfo reports) {
        if (reports == null) {
            return;
        }
        //0 开  1 关
        isOpen.set(reports.getPowerOn() == 0);
        // The report temperature is divided by 100 and added to 16, so a report of 1000 shows 26
        // degrees.
        mTemp.set(reports.getTemp() / 100 + 16);
        mMode.set(reports.getAirMode());
        mSpeed.set(reports.getWindSpeed());
        mSwing.set(reports.getAirSwing());
    }

    public void resetAirData() {
        isOpen.set(false);
        mTemp.set(26);
        mMode.set(0);
        mSpeed.set(0);
        mSwing.set(0);
    }

    public int getMode(int i) {
        switch (i) {
            case MODE_COLD:
                return R.mipmap.ic_ir_air_mode_clod;
            case MODE_WET:
                return R.mipmap.ic_ir_air_mode_wet;
            case MODE_WIND:
                return R.mipmap.ic_ir_air_mode_wind;
            case MODE_HOT:
                return R.mipmap.ic_ir_air_mode_hot;
            default:
            case MODE_AUTO:
                return R.mipmap.ic_ir_air_mode_auto;
        }
    }

    public String getWind(int i) {
        return i == 0 ? "自动" : "风向" + i;
    }

    public void control() {
        // Power toggles and is always sent, even when turning off; the other controls send only
        // while on.
        isOpen.set(!isOpen.get());
        if (irAirViewModel != null) {
            ctrlIrAir();
        }
    }

    public void reduceTemp() {
        int temp = mTemp.get() - 1;
        // The lower bound of 16 matches the offset base, so the sent offset never goes below 0;
        // addTemp caps it at 30, which is offset 14.
        if (temp < 16) {
            return;
        }
        mTemp.set(temp);
        if (irAirViewModel != null) {
            // The new value is kept on screen even when the unit is off; only the command is
            // skipped, with a toast.
            if (!isOpen.get()) {
                Toast.show("请先点击电源键");
            } else {
                ctrlIrAir();
            }
        }
    }

    public void addTemp() {
        int temp = mTemp.get() + 1;
        if (temp > 30) {
            return;
        }
        mTemp.set(temp);
        if (irAirViewModel != null) {
            if (!isOpen.get()) {
                Toast.show("请先点击电源键");
            } else {
                ctrlIrAir();
            }
        }
    }

    public void changeMode() {
        int mode = mMode.get() + 1;
        // Mode cycles through 0 to 4 and returns to auto after hot.
        if (mode > MODE_HOT) {
            mode = MODE_AUTO;
        }
        mMode.set(mode);
        if (irAirViewModel != null) {
            if (!isOpen.get()) {
                Toast.show("请先点击电源键");
            } else {
                ctrlIrAir();
            }
        }
    }

    public void changeMode(int mode) {
        // Out-of-range input is clamped, not rejected: 7 becomes 4 and -1 becomes 0.
        mode = Math.max(Math.min(mode, MODE_HOT), MODE_AUTO);
        mMode.set(mode);
        if (irAirViewModel != null) {
            if (!isOpen.get()) {
                Toast.show("请先点击电源键");
            } else {
                ctrlIrAir();
            }
        }
    }

    public void changeSpeed() {
        int speed = mSpeed.get() + 1;
        // Speed cycles through 0 to 3 and swing through 0 to 4, each wrapping back to 0.
        if (speed > MAX_SPEED) {
            speed = SPEED_AUTO;
        }
        mSpeed.set(speed);
        if (irAirViewModel != null) {
            if (!isOpen.get()) {
                Toast.show("请先点击电源键");
            } else {
                ctrlIrAir();
            }
        }
    }

    public void changeSwing() {
        int swing = mSwing.get() + 1;
        if (swing > MAX_SWING) {
            swing = SWING_AUTO;
        }
        mSwing.set(swing);
        if (irAirViewModel != null) {
            if (!isOpen.get()) {
                Toast.show("请先点击电源键");
            } else {
                ctrlIrAir();
            }
        }
    }

    private void ctrlIrAir() {
        if (irAirViewModel != null) {
            // Power is inverted for sending (on becomes 0, off becomes 1), and the temperature is
            // sent as degrees minus 16, for example 26 becomes 10.
            irAirViewModel.controlIrAir(isOpen.get() ? 0 : 1, mMode.get(), mTemp.get() - 16, mSpeed.get(), mSwing.get());
        }
    }

    //rType 为 1 时末位为 pos，否则为 X
    public String getControlCmd(int rType, int pos) {
        // Example: on, mode 1, 26 degrees, speed 2, swing 0, with rType 1 and pos 5, gives
        // "0-1-10-2-0-5"; any other rType ends in "X".
        StringBuilder irCmd = new StringBuilder();
        irCmd.append(isOpen.get() ? 0 : 1).append("-");
        irCmd.append(mMode.get()).append("-");
        irCmd.append(mTemp.get() - 16).append("-");
        irCmd.append(mSpeed.get()).append("-");
        irCmd.append(mSwing.get()).append("-");
        if (rType == 1) {
            irCmd.append(pos);
        } else {
            irCmd.append("X");
        }
        return irCmd.toString();
    }

    /**
     * Any value outside 1 to 3 falls through to the automatic label.
     */
    public String getSpeed(int i) {
        switch (i) {
            case SPEED_1:
                return "低速";
            case SPEED_2:
                return "中速";
            case SPEED_3:
                return "高速";
            case SPEED_AUTO:
            default:
                return "自动";
        }
    }

}
