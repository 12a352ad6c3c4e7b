/*
 * Configures the channels of a panel device. open passes the device, a PanelSetBean and an edit
 * flag and starts this screen for a result. initData copies the channel count, chip type, model id
 * and configurable device types into fields and sets the view model's model flags before loading
 * device info. When channelLiveData delivers a DeviceTypeInfoBean, the observer fills it from
 * those fields and hands it to channelView, so initData must have run before that emission. The
 * save menu item passes channelView's configuration to viewModel.save, and four list dialogs store
 * a chosen value and its label in view model fields.
 */
package com.ixdavo.same.ui.device.add;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.iot.bean.gwrepsonse.ChannelBean;
import com.ixdavo.iot.bean.gwrepsonse.DeviceTypeInfoBean;
import com.ixdavo.same.R;
import com.ixdavo.same.bean.PanelSetBean;
import com.ixdavo.same.databinding.ActivityPanelSetBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.device.add.vm.PanelSetViewModel;
import com.ixdavo.utils.DeviceUtils;
import com.ixdavo.widget.dialog.list.ListDialog;
import com.ixdavo.widget.dialog.list.MenuItem;
import com.ixdavo.widget.dialog.list.OnMenuClickListener;
import com.ixdavo.widget.titlebar.data.TitleItem;

import java.util.ArrayList;
import java.util.List;

public class PanelSetActivity extends MBaseActivity<ActivityPanelSetBinding, PanelSetViewModel> {
    private String devType;
    private int maxCh;
    private String modelId;

    //参与配置的设备
    private List<Integer> cfgDevTypes;

    private int chipType;

    public static void open(Activity activity, RealDeviceBean bean,
                            PanelSetBean panelSetBean, boolean isEdit, int requestCode) {
        Intent intent = new Intent(activity, PanelSetActivity.class);
        intent.putExtra("real_device", bean);
        intent.putExtra("panel_set_bean", panelSetBean);
        intent.putExtra("is_edit", isEdit);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_panel_set;
    }

    @Override
    public void initData() {
        super.initData();
        RealDeviceBean realDeviceBean = getIntent().getParcelableExtra("real_device");
        PanelSetBean panelSetBean = getIntent().getParcelableExtra("panel_set_bean");
        // isEdit defaults to false when the extra is missing.
        viewModel.isEdit = getIntent().getBooleanExtra("is_edit", false);

        // Without a PanelSetBean, maxCh stays 0 and modelId and cfgDevTypes stay null; the channel
        // observer then falls back to a default channel count.
        if (panelSetBean != null) {
            maxCh = panelSetBean.getMaxCh();
            chipType = panelSetBean.getChipType();
            modelId = panelSetBean.getModelId();
            int[] cfgDevTypesArray = panelSetBean.getCfgDevTypes();
            // The int array is boxed into a list because it is later handed to setConfigDeviceIds
            // as a List<Integer>.
            cfgDevTypes = new ArrayList<>();
            for (int configDeviceId : cfgDevTypesArray) {
                cfgDevTypes.add(configDeviceId);
            }
        }
        if (realDeviceBean != null) {
            devType = realDeviceBean.getDevType();
        }

        // Both flags are derived from modelId before loadDeviceInfo runs, and the channel observer
        // later reads them to choose a default channel count.
        viewModel.isThermostatCb = DeviceUtils.isThermostat3IN1(modelId);
        viewModel.isAlarmModel = DeviceUtils.isSecurityAlarmModel(modelId);
        viewModel.loadDeviceInfo(realDeviceBean);
    }

    @Override
    public void initView() {
        initTitle();
    }

    private void initTitle() {
        TitleItem titleItem = new TitleItem(R.id.save, "确定");
        titleBar.addMenu(titleItem);
        titleBar.setMenuClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When channelView returns null, nothing is saved; otherwise the alarm-signal map
                // and both update flags from channelView go to save together with the channels.
                List<ChannelBean> channelBeanList = binding.channelView.getConfigChannel();
                if (channelBeanList != null) {
                    viewModel.save(channelBeanList, binding.channelView.getAlarmSignalMap(),
                            binding.channelView.isUpdateType(), binding.channelView.isUpdateChannel());
                }
            }
        });
    }

    @Override
    public void initObservable() {
        super.initObservable();
        viewModel.channelLiveData.observe(this, new Observer<DeviceTypeInfoBean>() {
            @Override
            public void onChanged(DeviceTypeInfoBean deviceTypeInfoBean) {
                // A missing channel count is defaulted: alarm models are checked first and get 16,
                // 3-in-1 thermostats get 3, and everything else gets 16.
                if (maxCh <= 0) {
                    if (viewModel.isAlarmModel) {
                        maxCh = 16;
                    } else if (viewModel.isThermostatCb) {
                        maxCh = 3;
                    } else {
                        maxCh = 16;
                    }
                }
                deviceTypeInfoBean.setModelId(modelId);
                deviceTypeInfoBean.setDevType(devType);
                deviceTypeInfoBean.setMaxCh(maxCh);
                // The in/out limit is twice the channel count, e.g. a thermostat defaulted to 3
                // channels gets 6.
                deviceTypeInfoBean.setMaxInoutCount(maxCh * 2);
                deviceTypeInfoBean.setConfigDeviceIds(cfgDevTypes);
                addChannelView(deviceTypeInfoBean);
            }
        });
        viewModel.updateLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean b) {
                // Only a true value calls resetUpdate on channelView; false leaves the channel
                // view as it is.
                if (b) {
                    binding.channelView.resetUpdate();
                }
            }
        });
        // The refresh is requested only after both observers are registered.
        viewModel.refresh();
    }

    private void addChannelView(DeviceTypeInfoBean deviceTypeInfoBean) {
        binding.channelView.setData(deviceTypeInfoBean);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int viewId = view.getId();
        if (viewId == R.id.ll_external_key_type) {
            //按键类型选择
            showKeyTypeDialog();
        } else if (viewId == R.id.ll_ir_dis) {
            //红外距离选择
            showDisDialog();
        } else if (viewId == R.id.ll_backlight_brightness) {
            //背光亮度选择
            showBackLightDialog();
        } else if (viewId == R.id.ll_radio_power) {
            showPowerDialog();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Each menu item pairs a numeric value with its label; picking one stores both in the matching
     * pair of view model fields, and the other three dialogs follow the same pattern with their
     * own lists.
     */
    public void showKeyTypeDialog() {
        new ListDialog<Integer>(this, "按键类型")
                .setList(viewModel.externalKeyTypeList)
                .setOnMenuClickListener(new OnMenuClickListener<Integer>() {
                    @Override
                    public void onClick(int pos, MenuItem<Integer> item) {
                        viewModel.externalKeyType.set(item.value);
                        viewModel.externalKeyTypeText.set(item.text);
                    }
                }).show();
    }

    public void showDisDialog() {
        new ListDialog<Integer>(this, "红外距离")
                .setList(viewModel.irDistanceList)
                .setOnMenuClickListener(new OnMenuClickListener<Integer>() {
                    @Override
                    public void onClick(int pos, MenuItem<Integer> item) {
                        viewModel.irDistance.set(item.value);
                        viewModel.irDistanceText.set(item.text);
                    }
                }).show();
    }

    public void showBackLightDialog() {
        new ListDialog<Integer>(this, "背光亮度")
                .setList(viewModel.backlightBrightList)
                .setOnMenuClickListener(new OnMenuClickListener<Integer>() {
                    @Override
                    public void onClick(int pos, MenuItem<Integer> item) {
                        viewModel.backlightBright.set(item.value);
                        viewModel.backlightBrightText.set(item.text);
                    }
                }).show();
    }

    public void showPowerDialog() {
        new ListDialog<Integer>(this, "发射功率")
                .setList(viewModel.radioPowerList)
                .setOnMenuClickListener(new OnMenuClickListener<Integer>() {
                    @Override
                    public void onClick(int pos, MenuItem<Integer> item) {
                        viewModel.radioPower.set(item.value);
                        viewModel.radioPowerText.set(item.text);
                    }
                }).show();
    }
}
