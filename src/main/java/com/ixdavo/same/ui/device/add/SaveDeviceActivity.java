/*
 * Edits or creates a physical device and its channels on one screen. When done, it either hands
 * the edited bean back to the caller or saves it through a view model. Launch extras become flags
 * in initData, and initView fills the llParam container with a panel view at index 0 followed by
 * one view per channel. In edit mode, channels that the readDev result reports as not alive are
 * dimmed. Results from child screens patch or rebuild those views, matched by channel number, and
 * save walks the same container in order to validate, gather bind commands and write the channel
 * beans back before binding or submitting.
 */
package com.ixdavo.same.ui.device.add;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.FloorBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.bean.db.SceneBean;
import com.ixdavo.bean.db.ZoneBean;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.ReportBaseInfo;
import com.ixdavo.iot.bean.gwrepsonse.ReportInfo;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.same.R;
import com.ixdavo.same.SameConfig;
import com.ixdavo.same.databinding.ActivitySaveDeviceBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.device.add.view.BaseParamView;
import com.ixdavo.same.ui.device.add.view.BindParamView;
import com.ixdavo.same.ui.device.add.view.DeviceEditParamView;
import com.ixdavo.same.ui.device.add.view.DeviceParamView;
import com.ixdavo.same.ui.device.add.view.LinkageParamView;
import com.ixdavo.same.ui.device.add.view.RealDeviceParamView;
import com.ixdavo.same.ui.device.add.view.SceneParamView;
import com.ixdavo.same.ui.device.add.vm.SaveDeviceViewModel;
import com.ixdavo.same.ui.device.add.vm.builder.SaveDeviceBuilderViewModel;
import com.ixdavo.same.ui.device.add.vm.user.SaveDeviceUserViewModel;
import com.ixdavo.same.utils.DeveloperHelper;
import com.ixdavo.utils.DeviceStateHelper;
import com.ixdavo.utils.DeviceUtils;
import com.ixdavo.widget.dialog.TipDialog;
import com.ixdavo.widget.titlebar.data.TitleItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The generic arguments tie the layout binding to the view model type; the concrete view model
 * class is picked at runtime by providerViewModel.
 */
public class SaveDeviceActivity extends MBaseActivity<ActivitySaveDeviceBinding, SaveDeviceViewModel> {

    /**
     * Starts the screen without expecting a result, so is_set_result is false and submit saves
     * through the view model instead of returning the bean.
     */
    public static void open(Context context, RealDeviceBean realDeviceBean, boolean isEdit) {
        Intent intent = new Intent(context, SaveDeviceActivity.class);
        intent.putExtra("real_device", realDeviceBean);
        intent.putExtra("is_edit", isEdit);
        intent.putExtra("is_set_result", false);
        context.startActivity(intent);
    }

    /**
     * Shorthand for the five-argument form with isResult true, so the caller receives the edited
     * bean in onActivityResult rather than having it saved here.
     */
    public static void open(Activity context, RealDeviceBean realDeviceBean, boolean isEdit, int requestCode) {
        open(context, realDeviceBean, isEdit, true, requestCode);
    }

    /**
     * All three extras are written by every open overload, so the fallback defaults in initData
     * only matter for launches that build the Intent some other way.
     */
    public static void open(Activity context, RealDeviceBean realDeviceBean, boolean isEdit, boolean isResult, int requestCode) {
        Intent intent = new Intent(context, SaveDeviceActivity.class);
        intent.putExtra("real_device", realDeviceBean);
        intent.putExtra("is_edit", isEdit);
        intent.putExtra("is_set_result", isResult);
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * realDeviceBean is replaced on REQUEST_SET, on SELECT_BUS_REQUEST_CODE and in save, so read
     * it from the field rather than keeping an older reference.
     */
    private RealDeviceBean realDeviceBean;
    /**
     * isShowReal and isShowChannel are set by addParamView and decide in save how names and zones
     * are copied between the panel and its channels.
     */
    private boolean isEdit, isPanel, isShowReal, isShowChannel, isSetResult;

    /**
     * Request codes handled in onActivityResult; a child screen must return RESULT_OK with a
     * non-null Intent or its reply is ignored.
     */
    public static final int REQUEST_BIND = 201;
    public static final int REQUEST_SET = 202;
    public static final int RGBCW_MODE_REQUEST_CODE = 272;
    public static final int SELECT_BUS_REQUEST_CODE = 273;
    public static final int SELECT_ICON_REQUEST_CODE = 274;

    @Override
    protected Class providerViewModel() {
        // The global build flag decides which view model class backs this screen.
        return SameConfig.IS_BUILD ? SaveDeviceBuilderViewModel.class : SaveDeviceUserViewModel.class;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_save_device;
    }

    @Override
    public void initData() {
        super.initData();
        // The real_device extra is required, since it is dereferenced below without a null check.
        realDeviceBean = getIntent().getParcelableExtra("real_device");
        isSetResult = getIntent().getBooleanExtra("is_set_result", true);
        isEdit = getIntent().getBooleanExtra("is_edit", false);
        // Gateways count as panels and skip the channel scan, so hasBusChange stays false for
        // them.
        if (DeviceUtils.isGateway(realDeviceBean.getDevType())) {
            isPanel = true;
        } else {
            // Without a channel list the method stops early, leaving isPanel and hasBusChange
            // false.
            if (realDeviceBean.getDeviceList() == null) {
                return;
            }
            // Example: a device with two channels is a panel, and so is one whose type begins with
            // DNK_PANEL even with a single channel.
            isPanel = realDeviceBean.getDeviceList().size() > 1 ||
                    realDeviceBean.getDevType().startsWith("DNK_PANEL");
            // Bus settings are editable when any channel exposes both busNo and busCh configs
            boolean hasBusNo = false;
            boolean hasBusCh = false;
            // Both flags are set together on the first channel listing both configs, so
            // hasBusChange is true exactly when one channel has both.
            for (DeviceBean bean : realDeviceBean.getDeviceList()) {
                List<String> configs = bean.getConfigs();
                if (configs != null && configs.contains("busNo") && configs.contains("busCh")) {
                    hasBusNo = true;
                    hasBusCh = true;
                    break;
                }
            }
            hasBusChange = hasBusNo && hasBusCh;
        }
    }

    @Override
    public void initView() {
        // Delete is hidden when creating and shown when editing. Inner devices are the exception:
        // they are hidden for normal users and relabelled as a test delete in developer mode.
        if (isEdit) {
            binding.tvDelete.setVisibility(View.VISIBLE);
            if (DeveloperHelper.IS_DEVELOPER) {
                if (DeviceUtils.isInnerDevice(realDeviceBean)) {
                    binding.tvDelete.setVisibility(View.VISIBLE);
                    binding.tvDelete.setText("测试删除");
                }
            } else {
                if (DeviceUtils.isInnerDevice(realDeviceBean)) {
                    binding.tvDelete.setVisibility(View.GONE);
                }
            }
        } else {
            binding.tvDelete.setVisibility(View.GONE);
        }
        initTitle();
        // addParamView must run before readDev is observed, because setChildViewState reads the
        // channel views it creates.
        addParamView(true);
        if (isEdit) {
            viewModel.readDev(realDeviceBean).observe(this, new Observer<List<ReportBaseInfo>>() {
                @Override
                public void onChanged(List<ReportBaseInfo> reportBaseInfos) {
                    // Each report is stored under its channel number, so a later report for the
                    // same channel overwrites an earlier one. When no state can be parsed, an
                    // empty ReportInfo is stored so the channel still has an entry.
                    for (ReportBaseInfo info : reportBaseInfos) {
                        int devCh = info.getDevCh();
                        ReportInfo reportInfo = DeviceStateHelper.getReportInfo(info.getReports());
                        if (reportInfo == null) {
                            reportInfo = new ReportInfo();
                        }
                        mReportInfoMap.put(devCh, reportInfo);
                    }
                    setChildViewState();
                }
            });
        }
    }

    /**
     * Buffer from channel number to latest report, filled by the readDev observer and emptied by
     * setChildViewState after each pass.
     */
    private Map<Integer, ReportInfo> mReportInfoMap = new HashMap<>();

    /**
     * Dims channel views to half opacity unless their report says alive. Example: channel 2 with
     * alive 0 gives 0.5, with alive 1 gives 1.0, and channel 3 with no report gives 0.5.
     */
    private void setChildViewState() {
        // Child 0 is the panel view; channel views start at index 1
        for (int i = 1; i < binding.llParam.getChildCount(); i++) {
            BaseParamView baseParamView = (BaseParamView) binding.llParam.getChildAt(i);
            DeviceBean data = (DeviceBean) baseParamView.getData();
            // Views whose bean has no gateway info keep their current opacity.
            GatewayDeviceInfo gatewayDeviceInfo = data.getGatewayDeviceInfo();
            if (gatewayDeviceInfo != null) {
                int devCh = gatewayDeviceInfo.getDevCh();
                ReportInfo reportInfo = mReportInfoMap.get(devCh);
                if (reportInfo != null) {
                    baseParamView.setAlpha(reportInfo.getAlive() != 0 ? 1.0f : 0.5f);
                } else {
                    baseParamView.setAlpha(0.5f);
                }
            }
        }
        // Clearing means each readDev emission is judged only on its own reports.
        mReportInfoMap.clear();
    }

    private void initTitle() {
        // This title menu button is the entry point to save.
        TitleItem item = new TitleItem(R.id.save, "确定");
        titleBar.addMenu(item);
        titleBar.setMenuClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    /**
     * Rebuilds the whole container. A new panel view is made at index 0 when isShow is true or
     * none existed, otherwise the old one is reused; then a new view is made per channel, chosen
     * by device type. Unsaved edits in channel views are discarded.
     */
    private void addParamView(boolean isShow) {
        isShowReal = true;
        RealDeviceParamView realDeviceParamView = null;
        if (binding.llParam.getChildCount() > 0) {
            realDeviceParamView = (RealDeviceParamView) binding.llParam.getChildAt(0);
        }
        binding.llParam.removeAllViews();
        // Keeps child 0 a RealDeviceParamView, which later casts at index 0 rely on.
        if (isShow || realDeviceParamView == null) {
            realDeviceParamView = new RealDeviceParamView(this, isEdit, isPanel, hasBusChange);
            realDeviceParamView.setData(realDeviceBean);
            realDeviceParamView.setOnDeviceParamListener(new OnDeviceParamListener() {
                @Override
                public void onNameChange(String name) {
                    // Name and zone edits on the panel are mirrored only into the view at index 1,
                    // and only if it is a DeviceParamView. getChildAt returns null past the end,
                    // so with no channel views nothing happens.
                    if (binding.llParam.getChildCount() > 0) {
                        DeviceParamView deviceParamView = binding.llParam.getChildAt(1) instanceof DeviceParamView ? (DeviceParamView) binding.llParam.getChildAt(1) : null;
                        if (deviceParamView != null) {
                            deviceParamView.syncName(name);
                        }
                    }
                }

                @Override
                public void onZoneChange(FloorBean floorBean, ZoneBean zoneBean) {
                    if (binding.llParam.getChildCount() > 0) {
                        DeviceParamView deviceParamView = binding.llParam.getChildAt(1) instanceof DeviceParamView ? (DeviceParamView) binding.llParam.getChildAt(1) : null;
                        if (deviceParamView != null) {
                            deviceParamView.syncZone(floorBean, zoneBean);
                        }
                    }
                }
            });
        }
        binding.llParam.addView(realDeviceParamView);

        // isShowChannel is set whenever a channel list exists, even an empty one.
        if (realDeviceBean.getDeviceList() != null) {
            isShowChannel = true;
            for (int i = 0; i < realDeviceBean.getDeviceList().size(); i++) {
                DeviceBean deviceBean = realDeviceBean.getDeviceList().get(i);
                String devType =deviceBean.getDevType();
                BaseParamView baseParamView;
                // Linkage types get a linkage view, scene panels get a scene view, and every other
                // type gets the editable channel view.
                if (DeviceUtils.isLinkage(devType)) {
                    baseParamView = new LinkageParamView(this);
                } else if (DeviceUtils.isScenePanel(devType)) {
                    baseParamView = new SceneParamView(this);
                } else {
                    baseParamView = new DeviceParamView(this, isPanel, isEdit);
                }
                baseParamView.setData(deviceBean);
                binding.llParam.addView(baseParamView);
            }
        }
    }

    /**
     * True when the channel reports state or powerOn; a null report list gives false.
     */
    public boolean isCanTest(DeviceBean deviceBean) {
        List<String> reports = deviceBean.getReports();
        return reports != null && (reports.contains("state") || reports.contains("powerOn"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored for every request code.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == REQUEST_BIND) {
                DeviceBean target = data.getParcelableExtra("target_bean");
                DeviceBean bind = data.getParcelableExtra("bind_bean");
                SceneBean scene = data.getParcelableExtra("bind_scene");
                // Only linkage and scene views whose channel number matches the target are
                // considered, and the loop stops at the first match.
                if (target != null) {
                    for (int i = 0; i < binding.llParam.getChildCount(); i++) {
                        View view = binding.llParam.getChildAt(i);
                        if (view instanceof LinkageParamView || view instanceof SceneParamView) {
                            DeviceBean deviceBean = (DeviceBean) ((BaseParamView) view).getData();
                            if (deviceBean.getGatewayDeviceInfo() != null && target.getGatewayDeviceInfo() != null &&
                                    deviceBean.getGatewayDeviceInfo().getDevCh() == target.getGatewayDeviceInfo().getDevCh()) {
                                if (bind != null) {
                                    ((LinkageParamView) view).setBind(bind);
                                } else if (scene != null) {
                                    ((SceneParamView) view).setBind(scene);
                                }
                                break;
                            }
                        }
                    }
                }
            } else if (requestCode == REQUEST_SET) {
                RealDeviceBean deviceBean = data.getParcelableExtra("real_device");
                if (deviceBean != null) {
                    // The returned bean replaces the current one and every view is rebuilt from
                    // it, dropping unsaved edits held in the views.
                    realDeviceBean = deviceBean;
                    addParamView(true);
                }
            } else if (requestCode == SELECT_BUS_REQUEST_CODE) {
                RealDeviceBean deviceBean = data.getParcelableExtra("real_device");
                if (deviceBean != null) {
                    // Unlike REQUEST_SET, the views are kept and only patched. The panel view gets
                    // the new bus settings, and the first channel view gets those of the returned
                    // bean's first channel.
                    realDeviceBean = deviceBean;
                    if (binding.llParam.getChildCount() > 0) {
                        RealDeviceParamView realDeviceView = (RealDeviceParamView) binding.llParam.getChildAt(0);
                        realDeviceView.updateRtuConfig(realDeviceBean);
                        if (binding.llParam.getChildCount() > 1 &&
                                realDeviceBean.getDeviceList() != null && realDeviceBean.getDeviceList().size() > 0) {
                            DeviceParamView deviceView = (DeviceParamView) binding.llParam.getChildAt(1);
                            deviceView.updateRtuConfig(realDeviceBean.getDeviceList().get(0));
                        }
                    }
                }
            } else if (requestCode == RGBCW_MODE_REQUEST_CODE) {
                int channel = data.getIntExtra("dev_ch", 0);
                // A channel of 0 means the dev_ch extra was missing and the result is ignored; a
                // missing mode defaults to 3.
                if (channel > 0) {
                    int mode = data.getIntExtra("rgbcw_mode", 3);
                    updateRgbcwMode(channel, mode);
                }
            } else if (requestCode == SELECT_ICON_REQUEST_CODE) {
                int channel = data.getIntExtra("dev_ch", 0);
                // Same guard as above; a missing icon id defaults to 3.
                if (channel > 0) {
                    int icon = data.getIntExtra("custom_icon", 3);
                    updateIcon(channel, icon);
                }
            }
        }
    }

    /**
     * Applies the mode to the first DeviceParamView with the given channel; if none matches,
     * nothing changes.
     */
    private void updateRgbcwMode(int channel, int mode) {
        for (int i = 0; i < binding.llParam.getChildCount(); i++) {
            View childAt = binding.llParam.getChildAt(i);
            if (childAt instanceof DeviceParamView) {
                DeviceParamView deviceParamView = (DeviceParamView) childAt;
                if (channel == deviceParamView.getDevCh()) {
                    deviceParamView.updateRgbcwMode(mode);
                    break;
                }
            }
        }
    }

    /**
     * Icon counterpart of updateRgbcwMode with the same first-match rule.
     */
    private void updateIcon(int channel, int icon) {
        for (int i = 0; i < binding.llParam.getChildCount(); i++) {
            View childAt = binding.llParam.getChildAt(i);
            if (childAt instanceof DeviceParamView) {
                DeviceParamView deviceParamView = (DeviceParamView) childAt;
                if (channel == deviceParamView.getDevCh()) {
                    deviceParamView.updateIcon(icon);
                    break;
                }
            }
        }
    }

    /**
     * Computed in initData and read only when addParamView constructs the panel view.
     */
    private boolean hasBusChange = false;

    /**
     * Children are read in container order, so index 0 yields the panel bean and the rest yield
     * channel beans in display order. An empty name stops the save with a toast, although
     * realDeviceBean may already have been replaced by the panel view's bean.
     */
    public void save() {
        int childCount = binding.llParam.getChildCount();
        if (childCount <= 0) {
            showToast("设备数据异常");
            return;
        }
        List<DeviceBean> deviceBeans = new ArrayList<>();
        JSONArray bindArray = new JSONArray();
        for (int i = 0; i < childCount; i++) {
            BaseParamView view = (BaseParamView) binding.llParam.getChildAt(i);
            Object data = view.getData();
            if (view instanceof RealDeviceParamView) {
                RealDeviceBean bean = (RealDeviceBean) data;
                if (TextUtils.isEmpty(bean.getDevName())) {
                    showToast("请输入面板名称");
                    return;
                }
                realDeviceBean = bean;
            } else {
                DeviceBean info = (DeviceBean) data;
                // Only device and device-edit views require a name; bind views add their change
                // commands, and every non-panel view adds its bean to the list.
                if (view instanceof DeviceParamView || view instanceof DeviceEditParamView) {
                    if (TextUtils.isEmpty(info.getDevName())) {
                        showToast("请输入设备名称");
                        return;
                    }
                } else if (view instanceof BindParamView) {
                    JSONArray command = ((BindParamView) view).getChangeCommand();
                    if (command != null) {
                        bindArray.addAll(command);
                    }
                }
                deviceBeans.add(info);
            }
        }
        // Panels, and devices showing both levels, take the collected channel list as is. With
        // only the panel level shown, the first channel copies the panel's name and zone; with
        // only channels shown, the panel copies the first channel's name and zone.
        if (isPanel) {
            realDeviceBean.setDeviceList(deviceBeans);
        } else {
            if (isShowReal && isShowChannel) {
                realDeviceBean.setDeviceList(deviceBeans);
            } else if (isShowReal) {
                if (realDeviceBean.getDeviceList() != null && realDeviceBean.getDeviceList().size() > 0) {
                    DeviceBean bean = realDeviceBean.getDeviceList().get(0);
                    if (bean != null) {
                        bean.setDevName(realDeviceBean.getDevName());
                        bean.setZoneUid(realDeviceBean.getZoneUid());
                    }
                }
            } else if (isShowChannel) {
                realDeviceBean.setDeviceList(deviceBeans);
                if (deviceBeans.size() > 0) {
                    DeviceBean bean = deviceBeans.get(0);
                    if (bean != null) {
                        realDeviceBean.setDevName(bean.getDevName());
                        realDeviceBean.setZoneUid(bean.getZoneUid());
                    }
                }
            }
        }

        showLoading();
        // Pending bind commands are handed to the view model; without any, the result is submitted
        // straight away.
        if (bindArray.size() > 0) {
            viewModel.bind(this, bindArray);
        } else {
            submit();
        }
    }

    /**
     * Sends busNo and busCh for one channel to the device. The loading indicator is hidden in both
     * callbacks, and the local beans are not changed.
     */
    public void changeRtu(int devNo, int devCh, int busNo, int busCh) {
        JSONObject object = new JSONObject();
        object.put("busNo", busNo);
        object.put("busCh", busCh);
        showLoading();
        IotHelper.getInstance().setConfig(this, devNo, devCh, object, new ICallback() {
            @Override
            public void onSuccess(JSONObject response) {
                hideLoading();
            }

            @Override
            public void onError(JSONObject request, String codeKey, int code) {
                hideLoading();
                showToast("设置失败");
            }
        });
    }

    /**
     * With isSetResult the bean goes back to the caller and nothing is saved here; otherwise it is
     * updated when editing and added when new.
     */
    public void submit() {
        if (isSetResult) {
            Intent intent = new Intent();
            intent.putExtra("real_device", realDeviceBean);
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else {
            if (isEdit) {
                viewModel.updateDevice(realDeviceBean);
            } else {
                viewModel.addDevice(realDeviceBean);
            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_delete) {
            deleteDeviceDialog();
        }
    }

    /**
     * Deletion happens only after the dialog's positive button is pressed.
     */
    private void deleteDeviceDialog() {
        new TipDialog(this).setMessage("是否删除该设备？").setPositiveListener(new TipDialog.OnPositiveClickListener() {
            @Override
            public void onClick(String... data) {
                delete(realDeviceBean);
            }
        }).show();
    }


    private void delete(RealDeviceBean realDeviceBean) {
        viewModel.delDev(realDeviceBean);
    }


    /**
     * Implemented in addParamView so that panel name and zone edits reach the first channel view.
     */
    public interface OnDeviceParamListener {
        void onNameChange(String name);

        void onZoneChange(FloorBean floorBean, ZoneBean zoneBean);
    }
}
