/*
 * Checks whether a camera, given by serial and optional type from the launching intent, is online
 * and can be added. initView copies the intent extras into the view model, shows the icon and
 * label, and hides both action buttons. searchCamera then probes the device through
 * YsCameraHelper. The result picks one of three states (error, add, connect), each setting tvError
 * and the visibility of tvAdd and tvConnect. For some error codes a second server query checks
 * whether the device is already bound before the add state is offered.
 */
package com.ixdavo.same.ui.device.ys;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.ixdavo.same.R;
import com.ixdavo.same.bean.YsBindBean;
import com.ixdavo.same.databinding.ActivityYsSearchBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.device.ys.vm.YsSearchViewModel;
import com.ixdavo.same.utils.DeviceIconManager;
import com.ixdavo.same.utils.YsCameraHelper;
import com.videogo.exception.BaseException;
import com.videogo.openapi.bean.EZProbeDeviceInfoResult;

/**
 * @描述 萤石搜索设备页面
 */
public class YsSearchActivity extends MBaseActivity<ActivityYsSearchBinding, YsSearchViewModel> {

    /**
     * The extra keys must match those initView reads, and any of the four strings may be null.
     */
    public static void open(Activity activity, String scanDevType, String deviceSerial, String verifyCode, String deviceType) {
        Intent intent = new Intent(activity, YsSearchActivity.class);
        intent.putExtra("scan_dev_type", scanDevType);
        intent.putExtra("device_serial", deviceSerial);
        intent.putExtra("verify_code", verifyCode);
        intent.putExtra("device_type", deviceType);
        activity.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_ys_search;
    }

    @Override
    public void initView() {
        viewModel.scanDevType = getIntent().getStringExtra("scan_dev_type");
        viewModel.deviceSerial = getIntent().getStringExtra("device_serial");
        viewModel.verifyCode = getIntent().getStringExtra("verify_code");
        viewModel.deviceType = getIntent().getStringExtra("device_type");
        binding.ivDevice.setImageResource(DeviceIconManager.loadRealDeviceIcon(viewModel.scanDevType));
        // The label is the serial alone, or type(serial) when a type is present. For example, type
        // T1 and serial A123 give T1(A123).
        String deviceInfo = viewModel.deviceSerial;
        if (!TextUtils.isEmpty(viewModel.deviceType)) {
            deviceInfo = viewModel.deviceType + "(" + viewModel.deviceSerial + ")";
        }
        binding.tvDeviceSerial.setText(deviceInfo);
        // Stays blank with both buttons hidden until the probe answers.
        binding.tvError.setText("");
        binding.tvAdd.setVisibility(View.GONE);
        binding.tvConnect.setVisibility(View.GONE);
        //查询设备状态
        searchCamera();
    }

    /**
     * 查询设备是否入网
     */
    private void searchCamera() {
        // Paired with the hideLoading at the top of the observer, which runs for both null and
        // non-null results.
        showLoading();
        YsCameraHelper.searchDeviceInfo(viewModel.deviceSerial, viewModel.deviceType)
                .observe(this, new Observer<EZProbeDeviceInfoResult>() {
                    @Override
                    public void onChanged(EZProbeDeviceInfoResult result) {
                        hideLoading();
                        if (result != null) {
                            // Stored before the exception is checked, so it is set on error paths
                            // too, possibly to null.
                            viewModel.mEZProbeDeviceInfo = result.getEZProbeDeviceInfo();
                            BaseException baseException = result.getBaseException();
                            if (baseException == null) {
                                //查询设备已经联网
                                showAddDeviceUI("设备已连接网络");
                            } else {
                                // Computed once. It is shown in a toast or in the connect state,
                                // and is not used on the bound-check path.
                                String strError = YsCameraHelper.getErrorInfo(baseException.getErrorCode());
                                // The checks run in this order. A confirm-rights code only shows a
                                // toast and leaves the blank initial state with no buttons.
                                if (YsCameraHelper.isNeedToConfirmRight(baseException.getErrorCode())) {
                                    showToast(strError);
                                } else if (YsCameraHelper.isNeedToCheckServiceData(baseException.getErrorCode())) {
                                    //查看是否是我绑定的设备
                                    showLoading();
                                    YsCameraHelper.getYsBound(viewModel.httpModel, viewModel.deviceSerial)
                                            .observe(YsSearchActivity.this, new Observer<YsBindBean>() {
                                                @Override
                                                public void onChanged(YsBindBean bean) {
                                                    hideLoading();
                                                    // A bound device shows the server message as a toast
                                                    // and as error text. A null reply or an unbound
                                                    // device offers the add button with empty text.
                                                    if (bean != null && bean.isBound()) {
                                                        showToast(bean.getMsg());
                                                        showErrorUI(bean.getMsg());
                                                    } else {
                                                        showAddDeviceUI("");
                                                    }
                                                }
                                            });
                                } else {
                                    //设备未联网
                                    showConnectDeviceUI(strError);
                                }
                            }
                        } else {
                            // A null probe result is the only case that shows this fixed text.
                            showErrorUI("查询失败");
                        }
                    }
                });
    }

    /**
     * 显示错误
     *
     * @param msg
     */
    private void showErrorUI(String msg) {
        // Each of the three state helpers sets the same three views, so every call fully replaces
        // the previous state.
        binding.tvError.setText(msg);
        binding.tvAdd.setVisibility(View.GONE);
        binding.tvConnect.setVisibility(View.GONE);
    }

    /**
     * 显示添加设备信息
     *
     * @param msg
     */
    private void showAddDeviceUI(String msg) {
        binding.tvError.setText(msg);
        binding.tvAdd.setVisibility(View.VISIBLE);
        binding.tvConnect.setVisibility(View.GONE);
    }

    /**
     * 显示连接设备信息
     *
     * @param msg
     */
    private void showConnectDeviceUI(String msg) {
        binding.tvError.setText(msg);
        binding.tvAdd.setVisibility(View.GONE);
        binding.tvConnect.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_add) {

        } else if (v.getId() == R.id.tv_connect) {

        }
    }
}
