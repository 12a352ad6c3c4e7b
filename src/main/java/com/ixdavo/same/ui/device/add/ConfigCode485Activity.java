/*
 * Collects per-channel 485 code settings (indoor code, outdoor code and 485 code) for a device
 * being joined, checks them, and hands them to the view model. The open() variants put the join
 * info, the device name and, for templates, a template flag and template device into the intent.
 * initData copies these into the view model and then calls setData. initView reads isTemplate,
 * which only initData sets, so initData must run first for template prefilling to happen. The
 * title-bar button checks every row and then calls either save or setConfigCode on the view model.
 */
package com.ixdavo.same.ui.device.add;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.iot.bean.gwrepsonse.CodeConfigBean;
import com.ixdavo.iot.bean.gwrepsonse.JoinInfo;
import com.ixdavo.same.R;
import com.ixdavo.same.databinding.ActivityConfigCode485Binding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.device.add.view.Code485ConfigView;
import com.ixdavo.same.ui.device.add.vm.ConfigCode485ViewModel;
import com.ixdavo.widget.titlebar.data.TitleItem;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 485 - 设备设置
 */
public class ConfigCode485Activity extends MBaseActivity<ActivityConfigCode485Binding,ConfigCode485ViewModel> {

    /**
     * Plain variant: it sets no is_template or temp_real_device extra, so initData leaves
     * isTemplate false and mTemplateRealDevice null.
     */
    public static void open(Context context, JoinInfo tempJoinInfo,String devName) {
        Intent intent = new Intent(context,ConfigCode485Activity.class);
        intent.putExtra("join_info",tempJoinInfo);
        intent.putExtra("dev_name",devName);
        context.startActivity(intent);
    }

    /**
     * Template variant: the template device is used in initView to prefill one config row per
     * channel.
     */
    public static void open(Activity activity, JoinInfo tempJoinInfo, String devName, boolean isTemplate, RealDeviceBean mTemplateRealDevice) {
        Intent intent = new Intent(activity,ConfigCode485Activity.class);
        intent.putExtra("join_info",tempJoinInfo);
        intent.putExtra("dev_name",devName);
        intent.putExtra("is_template",isTemplate);
        intent.putExtra("temp_real_device",mTemplateRealDevice);
        activity.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_config_code485;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.mTempJoinInfo = getIntent().getParcelableExtra("join_info");
        viewModel.devName = getIntent().getStringExtra("dev_name");
        viewModel.isTemplate = getIntent().getBooleanExtra("is_template",false);
        viewModel.mTemplateRealDevice = getIntent().getParcelableExtra("temp_real_device");
        // Runs after all four fields are assigned, so setData sees the intent values.
        viewModel.setData();
    }

    @Override
    public void initView() {
        initTitle();
        // The minimum channel handed to the view is one more than chListSize; with chListSize 2
        // the view receives 3.
        binding.codeConfig.setMinDevCh(viewModel.chListSize + 1);
        //是否允许编辑
        binding.codeConfig.setCodeEnable(viewModel.isSetInCode,viewModel.isSetOutCode);
        //是否允许添加（模板需要回显所有的编码配置，不论是否允许编辑写都是显示）
        binding.codeConfig.setAddEnable(!viewModel.isTemplate);
        // The 100 ms delay lets the newly added row be laid out first, so fullScroll reaches the
        // real bottom of the scroll view.
        binding.codeConfig.setOnItemCallback(new Code485ConfigView.OnItemCallback() {
            @Override
            public void onAdd(View view) {
                view.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.scrollView.fullScroll(View.FOCUS_DOWN);
                    }
                }, 100);
            }
        });
        // Template mode adds one row per device that has gateway info, using that device's
        // channel; devices without gateway info are skipped.
        if (viewModel.isTemplate && viewModel.mTemplateRealDevice != null) {
            List<DeviceBean> deviceList = viewModel.mTemplateRealDevice.getDeviceList();
            if (deviceList != null) {
                for (DeviceBean deviceBean : deviceList) {
                    GatewayDeviceInfo gatewayDeviceInfo = deviceBean.getGatewayDeviceInfo();
                    if (gatewayDeviceInfo != null) {
                        int devCh = gatewayDeviceInfo.getDevCh();
                        binding.codeConfig.addConfig(devCh);
                    }
                }
            }
        }
    }

    private void initTitle() {
        String str = "下一步";
        TitleItem item = new TitleItem(R.id.save,str);
        titleBar.addMenu(item);
        titleBar.setMenuClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no rows, a template always saves the join info as it is. Otherwise it saves
                // only when the join info has more than one channel; with exactly one channel the
                // user is told to configure codes.
                List<CodeConfigBean> configList = binding.codeConfig.getConfigList();
                if (configList == null || configList.size() == 0) {
                    if (viewModel.isTemplate) {
                        viewModel.save(viewModel.mTempJoinInfo);
                    } else {
                        if (viewModel.mTempJoinInfo.getChList().size() > 1) {
                            viewModel.save(viewModel.mTempJoinInfo);
                        } else {
                            showToast("请配置编码");
                        }
                    }
                    return;
                }
                // Holds the 485 codes of the rows already checked, for the duplicate check below.
                // Each row is checked in this order: indoor code present, outdoor code present,
                // 485 code not -1, range, duplicate. The first failure shows a toast and returns,
                // so nothing is saved.
                List<Integer> list = new ArrayList<>();
                for (int i = 0; i < configList.size(); i++) {
                    CodeConfigBean data = configList.get(i);
                    //内机
                    String inCode = data.getInCode();
                    if (TextUtils.isEmpty(inCode)) {
                        showToast("请配置内机编码");
                        return;
                    }
                    String outCode = data.getOutCode();
                    if (TextUtils.isEmpty(outCode)) {
                        showToast("请配置外机编码");
                        return;
                    }
                    int code485 = data.getCode485();
                    // A 485 code of -1 is rejected before any range or duplicate check.
                    if (code485 == -1) {
                        showToast("请配置正确的编码");
                        return;
                    }
                    // Bounds are inclusive. With minCode 1 and maxCode 64, "64" passes and "65"
                    // shows "… 1~64".
                    int minCode = viewModel.minCode;
                    int maxCode = viewModel.maxCode;

                    // Range checks depend on which codes are editable. With both editable, both
                    // codes are checked. With only the indoor code editable, only that one is
                    // checked. With only the outdoor code editable, only that one is checked.
                    if (viewModel.isSetInCode && viewModel.isSetOutCode) {
                        int inIntCode = Integer.parseInt(data.getInCode());
                        if (inIntCode < minCode || inIntCode > maxCode) {
                            showToast("内机编码的范围在 " + minCode + "~" + maxCode);
                            return;
                        }
                        int outIntCode = Integer.parseInt(data.getOutCode());
                        if (outIntCode < minCode || outIntCode > maxCode) {
                            showToast("外机编码的范围在 " + minCode + "~" + maxCode);
                            return;
                        }
                    } else if (viewModel.isSetInCode) {
                        int inIntCode = Integer.parseInt(data.getInCode());
                        if (inIntCode < minCode || inIntCode > maxCode) {
                            showToast("内机编码的范围在 " + minCode + "~" + maxCode);
                            return;
                        }
                    } else if (viewModel.isSetOutCode) {
                        int outIntCode = Integer.parseInt(data.getOutCode());
                        if (outIntCode < minCode || outIntCode > maxCode) {
                            showToast("外机编码的范围在 " + minCode + "~" + maxCode);
                            return;
                        }
                    }

                    // The int is boxed, so contains compares by value. For rows with 485 codes 3,
                    // 5 and 3, the third row fails here.
                    if (list.contains(data.getCode485())) {
                        showToast("编码不能重复");
                        return;
                    }
                    list.add(data.getCode485());
                }
                // Reached only when every row has passed every check.
                viewModel.setConfigCode(configList);
            }
        });
    }
}
