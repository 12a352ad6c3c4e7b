/*
 * IR air-conditioner screen that shows device state. The body layout holds an irAirScreen view,
 * which gets the view model in initView and every ReportAirInfo posted on refreshLiveData. Each
 * button calls that view's temperature, mode, speed, swing or power method rather than calling the
 * view model directly.
 */
package com.ixdavo.same.ui.device.ir;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.ixdavo.iot.bean.gwrepsonse.ReportAirInfo;
import com.ixdavo.same.R;
import com.ixdavo.same.databinding.LayoutDevBodyIrAirBinding;
import com.ixdavo.same.ui.device.ir.vm.IrAirViewModel;

public class IrAirActivity extends IrDeviceActivity<IrAirViewModel, ViewDataBinding, LayoutDevBodyIrAirBinding, ViewDataBinding> {

    @Override
    public int providerBody() {
        return R.layout.layout_dev_body_ir_air;
    }

    @Override
    public int providerMenu() {
        return 0;
    }

    @Override
    public void initView() {
        super.initView();
        // Gives the screen view its view model; the button handlers below call only the screen
        // view.
        bodyBinding.irAirScreen.setIrAirViewModel(viewModel);
    }

    @Override
    public void initObservable() {
        // The activity is the lifecycle owner, so LiveData delivers reports only while the screen
        // is at least started.
        viewModel.refreshLiveData.observe(this, new Observer<ReportAirInfo>() {
            @Override
            public void onChanged(ReportAirInfo reportAirInfo) {
                bodyBinding.irAirScreen.setReports(reportAirInfo);
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.iv_temp_reduce) {
            bodyBinding.irAirScreen.reduceTemp();
        } else if (id == R.id.iv_temp_add) {
            bodyBinding.irAirScreen.addTemp();
        } else if (id == R.id.iv_wind) {
            // Mode codes sent by button: iv_auto 0, iv_clod 1, iv_wet 2, iv_wind 3, iv_hot 4.
            bodyBinding.irAirScreen.changeMode(3);
        } else if (id == R.id.iv_clod) {
            bodyBinding.irAirScreen.changeMode(1);
        } else if (id == R.id.iv_hot) {
            bodyBinding.irAirScreen.changeMode(4);
        } else if (id == R.id.iv_wet) {
            bodyBinding.irAirScreen.changeMode(2);
        } else if (id == R.id.iv_speed) {
            bodyBinding.irAirScreen.changeSpeed();
        } else if (id == R.id.iv_swing) {
            bodyBinding.irAirScreen.changeSwing();
        } else if (id == R.id.iv_auto) {
            bodyBinding.irAirScreen.changeMode(0);
        } else if (id == R.id.iv_switch) {
            bodyBinding.irAirScreen.control();
        }
    }
}
