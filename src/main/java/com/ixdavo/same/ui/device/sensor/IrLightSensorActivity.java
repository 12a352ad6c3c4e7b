/*
 * Screen for an IR light sensor that fills the device page slots with its own body, control and
 * setting layouts and lists sensor records in the control area. initView sets up the record
 * adapter and asks the view model to load records into it. It re-syncs the list from
 * viewModel.mList each time updateLiveData fires. The "more" row opens the full occupancy record
 * screen for this device.
 */
package com.ixdavo.same.ui.device.sensor;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.ixdavo.same.R;
import com.ixdavo.same.databinding.LayoutDevBodyIrLightSensorBinding;
import com.ixdavo.same.databinding.LayoutDevControlIrLightSensorBinding;
import com.ixdavo.same.databinding.LayoutDevSettingPanelBinding;
import com.ixdavo.same.ui.device.base.DeviceActivity;
import com.ixdavo.same.ui.device.sensor.adapter.SensorRecordAdapter;
import com.ixdavo.same.ui.device.sensor.vm.IrLightSensorViewModel;

public class IrLightSensorActivity extends DeviceActivity<IrLightSensorViewModel, ViewDataBinding,LayoutDevBodyIrLightSensorBinding, LayoutDevControlIrLightSensorBinding, LayoutDevSettingPanelBinding> {
    public static void open(Context context) {
        context.startActivity(new Intent(context, IrLightSensorActivity.class));
    }

    private SensorRecordAdapter mAdapter;

    @Override
    public int providerBody() {
        return R.layout.layout_dev_body_ir_light_sensor;
    }

    @Override
    public int providerMenu() {
        // Returns 0 for the menu slot, unlike the other slots, which each return a layout.
        return 0;
    }

    @Override
    public int providerControl() {
        return R.layout.layout_dev_control_ir_light_sensor;
    }

    @Override
    public int providerSetting() {
        return R.layout.layout_dev_setting_panel;
    }

    @Override
    public void initView() {
        super.initView();
        // The top switch is hidden on this screen.
        binding.sbSwitch.setVisibility(View.GONE);
        mAdapter = new SensorRecordAdapter();
        controlBinding.rvRecord.setAdapter(mAdapter);
        // The adapter is passed in so the view model can fill it with the loaded records.
        viewModel.getHumanSensorRecord(mAdapter);
        readDeviceStatus();
    }

    private void readDeviceStatus(){
        // Bound to this activity's lifecycle; on each update signal the whole list is replaced
        // from viewModel.mList and redrawn.
        viewModel.updateLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                mAdapter.setNewInstance(viewModel.mList);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void initObservable() {
        super.initObservable();

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if(R.id.ll_more == v.getId()){
            OccupancyRecordActivity.open(this,viewModel.bean);
        }
    }

}
