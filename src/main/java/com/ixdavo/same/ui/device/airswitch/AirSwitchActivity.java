/*
 * Shows one air switch device: a list of readings, an on/off switch and an entry to its timer
 * screen. Each time updateLiveData fires, the readings are rebuilt from
 * viewModel.parserAirSwitchBean. The circuit type mCirtType decides which rows appear and sets
 * three support flags on the view model. Turning the switch asks for confirmation first.
 * Confirming sends controlSwitch, and cancelling puts the switch back without firing its listener
 * again. initView creates the adapter before readDeviceStatus registers the observer, because that
 * observer writes into the adapter.
 */
package com.ixdavo.same.ui.device.airswitch;

import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.ixdavo.same.R;
import com.ixdavo.same.bean.AirSwitchBean;
import com.ixdavo.same.databinding.LayoutDevBodyAirSwitchBinding;
import com.ixdavo.same.databinding.LayoutDevControlAirSwitchBinding;
import com.ixdavo.same.databinding.LayoutDevSettingPanelBinding;
import com.ixdavo.same.ui.device.airbox.adapter.AirInfoAdapter;
import com.ixdavo.same.ui.device.airbox.bean.TypeValueBean;
import com.ixdavo.same.ui.device.airswitch.vm.AirSwitchViewModel;
import com.ixdavo.same.ui.device.base.DeviceActivity;
import com.ixdavo.widget.dialog.TipDialog;

import java.util.ArrayList;
import java.util.List;

public class AirSwitchActivity extends DeviceActivity<AirSwitchViewModel, ViewDataBinding,
        LayoutDevBodyAirSwitchBinding, LayoutDevControlAirSwitchBinding, LayoutDevSettingPanelBinding> {

    @Override
    public int providerBody() {
        return R.layout.layout_dev_body_air_switch;
    }

    @Override
    public int providerControl() {
        return R.layout.layout_dev_control_air_switch;
    }

    @Override
    public int providerMenu() {
        return 0;
    }

    @Override
    public int providerSetting() {
        return R.layout.layout_dev_setting_panel;
    }

    private AirInfoAdapter mAdapter;

    @Override
    public void initData() {
        super.initData();

    }

    @Override
    public void initView() {
        super.initView();
        // Must be set before readDeviceStatus runs below, since loadDeviceStatusUI calls mAdapter.
        mAdapter = new AirInfoAdapter();
        bodyBinding.recyclerViewStatus.setAdapter(mAdapter);
        // The initial state is applied before the listener is attached, so loading it does not
        // open the confirmation dialog.
        binding.sbSwitch.setChecked(viewModel.isSwitchBoolean.get());
        binding.sbSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Every user change, on or off, waits for confirmation before anything is sent.
                showSubmitDialog(isChecked);
            }
        });
        readDeviceStatus();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int viewId = v.getId();
        if (viewId == R.id.iv_time) {
            // Opens the timer screen for the device bean held by the view model.
            AirSwitchTimeActivity.open(this, viewModel.bean);
        }
    }

    private void readDeviceStatus() {
        viewModel.updateLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                //加载数据
                loadDeviceStatusUI();
            }
        });
    }

    private void loadDeviceStatusUI() {
        List<TypeValueBean> typeValueBeanList = new ArrayList<>();
        // When parsing gives null, every reading falls back to "--".
        AirSwitchBean airSwitchBean = viewModel.parserAirSwitchBean();
        String electricity;
        String power;
        String current;
        String voltage;
        String leakageCurrent;
        String temp;
        // The power limit and protection current come from view model fields, not from the parsed
        // bean, so they are shown even when the bean is null.
        String clearTimeStr1 = viewModel.powerLimitField.get();
        String clearTimeStr2 = viewModel.protectionCurrentField.get();

        if (airSwitchBean != null) {
            // mCirtType changes only when a bean is parsed. Otherwise the previous type still
            // chooses the layout below.
            viewModel.mCirtType = airSwitchBean.getCirtType();
            // An empty or null value becomes "--" and the unit is still appended, so a missing
            // current shows as "--A".
            electricity = TextUtils.isEmpty(airSwitchBean.getElectricity()) ? "--" : airSwitchBean.getElectricity();
            power = TextUtils.isEmpty(airSwitchBean.getPower()) ? "--" : airSwitchBean.getPower();
            current = TextUtils.isEmpty(airSwitchBean.getCurrent()) ? "--" : airSwitchBean.getCurrent();
            voltage = TextUtils.isEmpty(airSwitchBean.getVoltage()) ? "--" : airSwitchBean.getVoltage();
            leakageCurrent = TextUtils.isEmpty(airSwitchBean.getLeakageCurrent()) ? "--" : airSwitchBean.getLeakageCurrent();
            temp = TextUtils.isEmpty(airSwitchBean.getTemp()) ? "--" : airSwitchBean.getTemp();

        } else {
            electricity = "--";
            power = "--";
            current = "--";
            voltage = "--";
            leakageCurrent = "--";
            temp = "--";

        }

        // Type 1 shows three rows (current, temperature and protection current) and turns on
        // overload protection only.
        if (viewModel.mCirtType == 1) {
            //电流
            TypeValueBean currentBean = new TypeValueBean(getString(R.string.air_switch_current), current + "A");
            typeValueBeanList.add(currentBean);

            //温度
            TypeValueBean tempBean = new TypeValueBean(getString(R.string.air_switch_temp), temp + "℃");
            typeValueBeanList.add(tempBean);

            //过流保护
            TypeValueBean clearTimeBean2 = new TypeValueBean(getString(R.string.air_switch_protection_current), clearTimeStr2 + "A");
            typeValueBeanList.add(clearTimeBean2);

            viewModel.isSupportClearElectrical.set(false);
            viewModel.isSupportPowerLimitProtect.set(false);
            viewModel.isSupportOverLoadProtect.set(true);

        } else if (viewModel.mCirtType == 2) {
            TypeValueBean electricityBean = new TypeValueBean(getString(R.string.air_switch_electricity), electricity + "kW/h");
            typeValueBeanList.add(electricityBean);

            TypeValueBean powerBean = new TypeValueBean(getString(R.string.air_switch_power), power + "kW");
            typeValueBeanList.add(powerBean);

            TypeValueBean currentBean = new TypeValueBean(getString(R.string.air_switch_current), current + "A");
            typeValueBeanList.add(currentBean);

            TypeValueBean voltageBean = new TypeValueBean(getString(R.string.air_switch_voltage), voltage + "V");
            typeValueBeanList.add(voltageBean);

            TypeValueBean tempBean = new TypeValueBean(getString(R.string.air_switch_temp), temp + "℃");
            typeValueBeanList.add(tempBean);

            TypeValueBean clearTimeBean1 = new TypeValueBean(getString(R.string.air_switch_power_limit), clearTimeStr1 + "kW");
            typeValueBeanList.add(clearTimeBean1);

            TypeValueBean clearTimeBean2 = new TypeValueBean(getString(R.string.air_switch_protection_current), clearTimeStr2 + "A");
            typeValueBeanList.add(clearTimeBean2);

            viewModel.isSupportClearElectrical.set(true);
            viewModel.isSupportPowerLimitProtect.set(true);
            viewModel.isSupportOverLoadProtect.set(true);


        } else if (viewModel.mCirtType == 3) {
            TypeValueBean electricityBean = new TypeValueBean(getString(R.string.air_switch_electricity), electricity + "kW/h");
            typeValueBeanList.add(electricityBean);

            TypeValueBean powerBean = new TypeValueBean(getString(R.string.air_switch_power), power + "kW");
            typeValueBeanList.add(powerBean);

            TypeValueBean currentBean = new TypeValueBean(getString(R.string.air_switch_current), current + "A");
            typeValueBeanList.add(currentBean);

            TypeValueBean voltageBean = new TypeValueBean(getString(R.string.air_switch_voltage), voltage + "V");
            typeValueBeanList.add(voltageBean);

            TypeValueBean leakageCurrentBean = new TypeValueBean(getString(R.string.air_switch_leakage_current), leakageCurrent + "mA");
            typeValueBeanList.add(leakageCurrentBean);

            TypeValueBean tempBean = new TypeValueBean(getString(R.string.air_switch_temp), temp + "℃");
            typeValueBeanList.add(tempBean);

            TypeValueBean clearTimeBean1 = new TypeValueBean(getString(R.string.air_switch_power_limit), clearTimeStr1 + "kW");
            typeValueBeanList.add(clearTimeBean1);

            TypeValueBean clearTimeBean2 = new TypeValueBean(getString(R.string.air_switch_protection_current), clearTimeStr2 + "A");
            typeValueBeanList.add(clearTimeBean2);

            viewModel.isSupportClearElectrical.set(true);
            viewModel.isSupportPowerLimitProtect.set(true);
            viewModel.isSupportOverLoadProtect.set(true);

        } else {
//未定义用电器类型，按照全功能处理
            TypeValueBean electricityBean = new TypeValueBean(getString(R.string.air_switch_electricity), electricity + "kW/h");
            // The rows and flags in this branch match type 3 exactly.
            typeValueBeanList.add(electricityBean);

            TypeValueBean powerBean = new TypeValueBean(getString(R.string.air_switch_power), power + "kW");
            typeValueBeanList.add(powerBean);

            TypeValueBean currentBean = new TypeValueBean(getString(R.string.air_switch_current), current + "A");
            typeValueBeanList.add(currentBean);

            TypeValueBean voltageBean = new TypeValueBean(getString(R.string.air_switch_voltage), voltage + "V");
            typeValueBeanList.add(voltageBean);

            TypeValueBean leakageCurrentBean = new TypeValueBean(getString(R.string.air_switch_leakage_current), leakageCurrent + "mA");
            typeValueBeanList.add(leakageCurrentBean);

            TypeValueBean tempBean = new TypeValueBean(getString(R.string.air_switch_temp), temp + "℃");
            typeValueBeanList.add(tempBean);

            TypeValueBean clearTimeBean1 = new TypeValueBean(getString(R.string.air_switch_power_limit), clearTimeStr1 + "kW");
            typeValueBeanList.add(clearTimeBean1);

            TypeValueBean clearTimeBean2 = new TypeValueBean(getString(R.string.air_switch_protection_current), clearTimeStr2 + "A");
            typeValueBeanList.add(clearTimeBean2);

            viewModel.isSupportClearElectrical.set(true);
            viewModel.isSupportPowerLimitProtect.set(true);
            viewModel.isSupportOverLoadProtect.set(true);

        }


        // The whole list is replaced on each update rather than changed row by row.
        mAdapter.setNewInstance(typeValueBeanList);
    }

    private void showSubmitDialog(boolean isOpen) {
        // The message describes the target state, that is, the state after the change, not the
        // current one.
        String message = isOpen ? getString(R.string.dialog_open_air_switch_note) : getString(R.string.dialog_close_air_switch_note);
        new TipDialog(this).cancelable(true).setTitle("提示").setMessage(message)
                .setNegativeListener("取消", new TipDialog.OnNegativeClickListener() {
                    @Override
                    public void onClick() {
                        //恢复开关状态，不再触发回调
                        binding.sbSwitch.setCheckedNoEvent(!isOpen);
                    }
                }).setPositiveListener("确定", new TipDialog.OnPositiveClickListener() {
            @Override
            public void onClick(String... vars) {
                // Confirming only sends the command. The switch stays at its new position and
                // isSwitchBoolean is not changed here.
                viewModel.controlSwitch(isOpen);
            }
        }).show();
    }

}
