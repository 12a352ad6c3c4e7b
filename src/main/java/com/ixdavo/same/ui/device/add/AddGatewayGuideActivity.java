/*
 * Shows the gateway-binding guide before pairing. Whether the Wi-Fi setup row appears depends on
 * the shared GatewayBindData. The bind button opens a confirmation dialog that leads to
 * AddGatewayActivity, and the Wi-Fi button opens SetGatewayWifiActivity. When SameConfig.IS_BUILD
 * is set, back is blocked by a warning dialog. Its unbind action deletes the user's house on the
 * server, then clears local house and IoT config and closes the screen. Otherwise back clears the
 * gateway IoT config directly. A private discover routine can hide the Wi-Fi row using details
 * broadcast by the gateway.
 */
package com.ixdavo.same.ui.device.add;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.DiscoverInfo;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.same.R;
import com.ixdavo.same.SameConfig;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.databinding.ActivityAddGatewayGuideBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.same.ui.device.add.constant.GatewayBindData;
import com.ixdavo.utils.RxUtils;
import com.ixdavo.widget.dialog.TipDialog;

import java.util.List;

public class AddGatewayGuideActivity extends MBaseActivity<ActivityAddGatewayGuideBinding, MBaseViewModel> {

    //网关绑定未完成警告框
    private TipDialog gatewayErrorDialog;

    public static void open(Context context) {
        context.startActivity(new Intent(context, AddGatewayGuideActivity.class));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_add_gateway_guide;
    }

    @Override
    public void initView() {
        container.setBackgroundColor(getResources().getColor(R.color.activity_gray_color));
        if (GatewayBindData.isSubGateway) {
            binding.vLine.setVisibility(View.GONE);
            binding.clWifiMatch.setVisibility(View.GONE);
        } else {
            // The Wi-Fi row is hidden when the gateway reports no Wi-Fi support (isSupportWiFi ==
            // 0) or when its mode string contains "can". A null mode counts as no "can", so the
            // row is shown.
            if (GatewayBindData.isSupportWiFi == 0 || (GatewayBindData.mode != null && GatewayBindData.mode.contains("can"))) {
                binding.vLine.setVisibility(View.GONE);
                binding.clWifiMatch.setVisibility(View.GONE);
            } else {
                binding.vLine.setVisibility(View.VISIBLE);
                binding.clWifiMatch.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int viewId = v.getId();
        // Binding needs the confirmation dialog first; Wi-Fi setup opens directly.
        if (viewId == R.id.tv_bind) {
            showBindDialog();
        } else if (viewId == R.id.tv_bind_wifi) {
            SetGatewayWifiActivity.open(this);
        }
    }

    @Override
    public void onBackPressed() {
        // When IS_BUILD is set, back never calls super here; the user can leave only through a
        // successful unbind, which calls finish().
        if (SameConfig.IS_BUILD) {
            showBindErrorDialog();
        } else {
            clearIotConfig();
            super.onBackPressed();
        }
    }

    private void clearIotConfig() {
        // Only a main gateway's IoT config is cleared; sub-gateway binding leaves it untouched.
        if (!GatewayBindData.isSubGateway) {
            viewModel.clearGwIotConfig();
        }
    }

    private void showBindErrorDialog() {
        // Returns early if the warning is already open, so repeated back presses do not stack
        // dialogs.
        if (gatewayErrorDialog != null && gatewayErrorDialog.isShowing()) {
            return;
        }
        gatewayErrorDialog = new TipDialog(this)
                .cancelable(false)
                .setTitle("警告")
                .setMessage("网关绑定流程未走完，必须解除绑定才能返回，请切换外网后点击下方解绑按钮！")
                .setNegativeListener("取消",null)
                .setPositiveListener("解绑", new TipDialog.OnPositiveClickListener() {
                    @Override
                    public void onClick(String... data) {
                        unbindHouse();
                    }
                });
        gatewayErrorDialog.show();
    }

    public void unbindHouse() {
        showLoading();
        // Requests deletion of the current house for the stored user and house ids. The call runs
        // via RxUtils.io2main, so both callbacks touch the UI. On success, local house data and
        // IoT config are cleared before the screen closes. On failure, the screen stays open and
        // the error is toasted.
        ObserverCallback callback = viewModel.httpModel.deleteUserHouse(pref.getAppUserId(), pref.getHouseId())
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        viewModel.deleteDefaultHouseConfig();
                        clearIotConfig();
                        hideLoading();
                        finish();
                    }

                    @Override
                    public void onFail(String code, String errorMsg) {
                        showToast(errorMsg);
                        hideLoading();
                    }
                });
        // The subscription is handed to httpModel so the model holds it along with its other
        // calls.
        viewModel.httpModel.addCallback(callback);
    }

    private void showBindDialog() {
        new TipDialog(this)
                .setMessage("请确保手机与网关处于局域网内，才能配对成功")
                .setPositiveListener(new TipDialog.OnPositiveClickListener() {
                    @Override
                    public void onClick(String... data) {
                        AddGatewayActivity.open(AddGatewayGuideActivity.this);
                    }
                })
                .show();
    }

    private void discover() {
        showLoading();
        IotHelper.getInstance().setTo("255.255.255.255").setTimeout(6).discover(this, new ICallback() {
            @Override
            public void onSuccess(JSONObject object) {
                try {
                    DiscoverInfo info = JSON.parseObject(object.toJSONString(), DiscoverInfo.class);
                    if (info != null && !TextUtils.isEmpty(info.getUdid()) && info.getUdid().equals(GatewayBindData.udid)) {
                        hideLoading();
                        GatewayBindData.limit = info.getLimit();
                        List<String> mode = info.getMode();
                        // The Wi-Fi row is hidden for any limit other than 100, or when the
                        // reported mode list contains "can". A null mode list alone does not hide
                        // it.
                        if (info.getLimit() != 100 || (mode != null && mode.contains("can"))) {
                            binding.vLine.setVisibility(View.GONE);
                            binding.clWifiMatch.setVisibility(View.GONE);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(JSONObject errorObject, String action, int errorCode) {
                hideLoading();
            }
        });
    }
}
