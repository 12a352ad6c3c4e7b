/*
 * Drives a curtain device screen on top of DeviceActivity. It supplies the body, control and
 * settings layouts and sends the curtain view's drag result and the open, pause and close buttons
 * to the view model. It also opens the measuring and icon picker screens. The icon comes from the
 * device bean's extra JSON and is reloaded when the icon picker returns an updated bean.
 */
package com.ixdavo.same.ui.device.curtain;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.extra.IconExtra;
import com.ixdavo.same.R;
import com.ixdavo.same.databinding.LayoutDevBodyCurtainBinding;
import com.ixdavo.same.databinding.LayoutDevControlCurtainBinding;
import com.ixdavo.same.databinding.LayoutDevSettingPanelBinding;
import com.ixdavo.same.ui.device.add.SelectIconActivity;
import com.ixdavo.same.ui.device.base.DeviceActivity;
import com.ixdavo.same.ui.device.curtain.view.SmartCurtainView;
import com.ixdavo.same.ui.device.curtain.vm.CurtainViewModel;

public class CurtainActivity extends DeviceActivity<CurtainViewModel, ViewDataBinding, LayoutDevBodyCurtainBinding, LayoutDevControlCurtainBinding, LayoutDevSettingPanelBinding> {
    /**
     * Request code handed to SelectIconActivity and matched in onActivityResult to recognise the
     * icon picker's result.
     */
    public static final int LIGHT_ICON_REQUEST_CODE = 0x110;

    @Override
    public int providerMenu() {
        return 0;
    }

    @Override
    public int providerBody() {
        return R.layout.layout_dev_body_curtain;
    }

    @Override
    public int providerControl() {
        return R.layout.layout_dev_control_curtain;
    }

    @Override
    public int providerSetting() {
        return R.layout.layout_dev_setting_curtain;
    }

    @Override
    public void initView() {
        super.initView();
        // The base layout's on/off switch is hidden; open and close are sent through the buttons
        // handled in onClick instead.
        binding.sbSwitch.setVisibility(View.GONE);

        // Dragging is wired only when the device reports a lift percentage, and only the level at
        // the end of a drag goes to the view model, so intermediate moves send nothing.
        if (viewModel.hasLiftPercent.get()) {
            bodyBinding.scvCurtain.setOnChangeListener(new SmartCurtainView.OnChangeListener() {
                @Override
                public void onStartChange(int level) {

                }

                @Override
                public void onProgressChange(int level) {

                }

                @Override
                public void onStopChange(int level) {
                    viewModel.changeLevel(level);
                }
            });
        }

        updateIcon();
    }

    @Override
    public void initObservable() {
        super.initObservable();
        viewModel.updateLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {

            }
        });
    }

    public void updateIcon() {
        String extraJson = viewModel.bean.getExtraJson();
        // Without extra JSON the icon is left as it is; otherwise the JSON is parsed as IconExtra
        // and its custom image becomes both the view model's icon and the curtain view's type.
        if (extraJson != null) {
            IconExtra extra = JSON.parseObject(extraJson,new TypeReference<IconExtra>(){});
            viewModel.deviceIcon.set(extra.getCustomImage());
            bodyBinding.scvCurtain.setCurrentType(viewModel.deviceIcon.get());
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int viewId = v.getId();
        if (viewId == R.id.iv_open) {
            // The target level is stored before control is called, so opening records 100 and
            // closing records 0 alongside the command.
            viewModel.mLevel.set(100);
            viewModel.control(true);
        } else if (viewId == R.id.iv_pause) {
            viewModel.stop();
        } else if (viewId == R.id.iv_close) {
            viewModel.mLevel.set(0);
            viewModel.control(false);
        } else if (viewId == R.id.ll_measure) {
            CurtainMeasureActivity.open(this, viewModel.bean);
        }else if (viewId == R.id.ll_select_icon){
            // The picker is started for a result, and the updated bean it returns is handled in
            // onActivityResult under LIGHT_ICON_REQUEST_CODE.
            SelectIconActivity.open(this, viewModel.bean, true,true, LIGHT_ICON_REQUEST_CODE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == LIGHT_ICON_REQUEST_CODE){
                // The bean is replaced only for an OK result with data and a present "device_bean"
                // extra; in every other case the current bean and icon stay.
                DeviceBean bean = data.getParcelableExtra("device_bean");
                if (bean!=null){
                    viewModel.bean=bean;
                    updateIcon();
                }
            }
        }

    }
}
