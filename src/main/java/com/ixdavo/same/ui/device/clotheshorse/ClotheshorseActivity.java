/*
 * Drives the clothes-rack screen: it shows the dryer, air-dry and disinfect controls from the view
 * model's capability flags, turns taps into view-model commands, and shows device state as a
 * position label and per-mode minute countdowns. A tap starts or stops a countdown from the
 * current flag before the matching ctrl call goes out. Reports come back through updateLiveData,
 * where a push refreshes only the position and any other update restarts or clears every
 * countdown.
 */
package com.ixdavo.same.ui.device.clotheshorse;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.ixdavo.same.R;
import com.ixdavo.same.databinding.LayoutDevBodyClotheshorseBinding;
import com.ixdavo.same.databinding.LayoutDevControlClotheshorseBinding;
import com.ixdavo.same.databinding.LayoutDevSettingPanelBinding;
import com.ixdavo.same.ui.device.base.DeviceActivity;
import com.ixdavo.same.ui.device.clotheshorse.vm.ClotheshorseViewModel;
import com.ixdavo.same.utils.CountTimes;
import com.ixdavo.same.widget.CountTimeTextView;

public class ClotheshorseActivity extends DeviceActivity<ClotheshorseViewModel, ViewDataBinding, LayoutDevBodyClotheshorseBinding, LayoutDevControlClotheshorseBinding, LayoutDevSettingPanelBinding> {

    @Override
    public int providerBody() {
        return R.layout.layout_dev_body_clotheshorse;
    }

    @Override
    public int providerControl() {
        return R.layout.layout_dev_control_clotheshorse;
    }

    @Override
    public int providerMenu() {
        return 0;
    }

    @Override
    public int providerSetting() {
        return R.layout.layout_dev_setting;
    }

    @Override
    public void initView() {
        super.initView();
        binding.sbSwitch.setVisibility(View.GONE);
        // Visibility is read once here, so it reflects the capability flags as they stand at this
        // point; later changes to hasDryer and the others do not re-run it.
        bodyBinding.ivDry.setVisibility(viewModel.hasDryer.get() ? View.VISIBLE : View.GONE);
        bodyBinding.ivAirDry.setVisibility(viewModel.hasAirDryer.get() ? View.VISIBLE : View.GONE);
        bodyBinding.ivDisinfect.setVisibility(viewModel.hasDisinfect.get() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initObservable() {
        super.initObservable();
        viewModel.updateLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isPush) {
                // True marks a pushed report, which only touches the position label; false also
                // rebuilds every countdown, and Boolean.TRUE.equals treats a null value as false.
                if (Boolean.TRUE.equals(isPush)) {
                    updatePos();
                } else {
                    updateMode();
                }
            }
        });
    }

    /**
     * Maps mPos 0, 1 and 2 to the hanging, at-top and lowered-to-bottom labels; any other value,
     * such as the initial -1, leaves the label unchanged.
     */
    private void updatePos() {
        if (viewModel.mPos.get() == 0) {
            bodyBinding.tvPos.setText("悬挂状态");
        } else if (viewModel.mPos.get() == 1) {
            bodyBinding.tvPos.setText("已到顶");
        } else if (viewModel.mPos.get() == 2) {
            bodyBinding.tvPos.setText("已下降到底");
        }
    }

    /**
     * A mode that is running restarts its countdown from the reported minutes. A stopped mode has
     * its countdown released and its idle label restored from the view's tag.
     */
    private void updateMode() {
        if (viewModel.mDryerBool.get()) {
            // Example: an mDryerTime of 25 restarts the dryer countdown at 25 * 60 = 1500 seconds.
            setCountDownTime(ClotheshorseViewModel.MODE_DRY, bodyBinding.tvDry, viewModel.mDryerTime.get());
        } else {
            resetCountDown(bodyBinding.tvDry);
        }
        if (viewModel.mAirDryerBool.get()) {
            setCountDownTime(ClotheshorseViewModel.MODE_AIR_DRY, bodyBinding.tvAirDry, viewModel.mAirDryerTime.get());
        } else {
            resetCountDown(bodyBinding.tvAirDry);
        }
        if (viewModel.mDisinfectBool.get()) {
            setCountDownTime(ClotheshorseViewModel.MODE_DISINFECT, bodyBinding.tvDisinfect, viewModel.mDisinfectTime.get());
        } else {
            resetCountDown(bodyBinding.tvDisinfect);
        }
        // A non-push update reaches updatePos only through this call, so the position label
        // follows every report.
        updatePos();
    }

    private void resetCountDown(CountTimeTextView tv) {
        tv.release();
        tv.setText((String) tv.getTag());
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        // Each mode toggle decides from the current flag before calling the view model, which
        // reads that same flag to pick its target and flips it only on success; 30 minutes matches
        // the time the view model sends.
        if (id == R.id.cl_dry) {
            if (!viewModel.mDryerBool.get()) {
                setCountDownTime(ClotheshorseViewModel.MODE_DRY, bodyBinding.tvDry, 30);
            } else {
                bodyBinding.tvDry.release();
                bodyBinding.tvDry.setText((String) bodyBinding.tvDry.getTag());
            }
            viewModel.ctrlDrySet();
        } else if (id == R.id.cl_air_dry) {
            if (!viewModel.mAirDryerBool.get()) {
                setCountDownTime(ClotheshorseViewModel.MODE_AIR_DRY, bodyBinding.tvAirDry, 30);
            } else {
                bodyBinding.tvAirDry.release();
                bodyBinding.tvAirDry.setText((String) bodyBinding.tvAirDry.getTag());
            }
            viewModel.ctrlAirDrySet();
        } else if (id == R.id.cl_illumination) {
            viewModel.ctrlIlluminationSet();
        } else if (id == R.id.cl_disinfect) {
            // With the rack not at the top ctrlDisinfectSet() refuses, so the countdown is left as
            // it is.
            if (viewModel.mPos.get() != 1) {
                // no command goes out
            } else if (!viewModel.mDisinfectBool.get()) {
                setCountDownTime(ClotheshorseViewModel.MODE_DISINFECT, bodyBinding.tvDisinfect, 30);
            } else {
                bodyBinding.tvDisinfect.release();
                bodyBinding.tvDisinfect.setText((String) bodyBinding.tvDisinfect.getTag());
            }
            viewModel.ctrlDisinfectSet();
        } else if (id == R.id.iv_up) {
            // Codes 1 and 2 match the mPos values updatePos shows as top and bottom; 0 is sent by
            // the pause button.
            viewModel.ctrlMoveState(1);
        } else if (id == R.id.iv_pause) {
            viewModel.ctrlMoveState(0);
        } else if (id == R.id.iv_down) {
            viewModel.ctrlMoveState(2);
        }
    }

    /**
     * Minutes become seconds for startTimeDown, and onStart and onTick show whole minutes by
     * integer division: 30 gives 1800, and with 1799 left the text reads 29min. The old countdown
     * on the view is released first so two never run on it.
     */
    private void setCountDownTime(int mode, CountTimeTextView tv, int minute) {
        tv.release();
        tv.startTimeDown(minute * 60, 60, new CountTimes.OnCountTimeListener() {
            @Override
            public void onStart(int time) {
                String s = time / 60 + "min";
                tv.setText(s);
            }

            @Override
            public void onTick(int time) {
                String s = time / 60 + "min";
                tv.setText(s);
            }

            @Override
            public void onCancel() {
                tv.release();
                tv.setText((String) tv.getTag());
            }

            @Override
            public void onFinish(int time) {
                tv.release();
                tv.setText((String) tv.getTag());
            }
        });
    }

    /**
     * Releases all three countdowns so none keeps updating its view after the activity is
     * destroyed.
     */
    private void setCountDownState() {
        bodyBinding.tvDry.release();
        bodyBinding.tvAirDry.release();
        bodyBinding.tvDisinfect.release();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        setCountDownState();
    }
}
