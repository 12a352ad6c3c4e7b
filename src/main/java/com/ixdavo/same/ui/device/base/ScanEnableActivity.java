package com.ixdavo.same.ui.device.base;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;

import androidx.databinding.ViewDataBinding;

import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.constant.DeviceType;
import com.ixdavo.permission.OnRequestPermissionCallback;
import com.ixdavo.permission.SuperPermission;
import com.ixdavo.same.bean.YsAddBean;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.device.ys.YsAddActivity;
import com.ixdavo.same.ui.device.ys.YsWifiConfigActivity;
import com.ixdavo.same.utils.YsCameraHelper;
import com.ixdavo.widget.dialog.TipDialog;
import com.ixdavo.zxing.ScanHelper;
import com.ixdavo.zxing.ScannerActivity;

import java.util.Map;

/**
 * Screens that can scan a QR code. scan() reads a code and hands it to the view model by its kind
 * (gateway udid, shared house, builder authorisation, pad binding, pad login, camera); scanCamera() reads
 * a camera's code and opens the camera adding screens.
 */
public abstract class ScanEnableActivity<V extends ViewDataBinding, VM extends ScanEnableViewModel> extends MBaseActivity<V, VM> {

    /** The home tab's scanner uses the same code, so its result lands here too. */
    public static final int REQUEST_CODE_SCAN = 544;
    public static final int REQUEST_CODE_SCAN_CAMERA = 545;

    private RealDeviceBean mTemplateRealDevice;
    private String mScanDevType;
    private boolean isTemplate;

    protected void scan() {
        openScanner(REQUEST_CODE_SCAN);
    }

    /**
     * Scans an Ezviz camera's code for a device of scanDevType.
     */
    protected void scanCamera(RealDeviceBean templateRealDevice, String scanDevType, boolean isTemplate) {
        this.mTemplateRealDevice = templateRealDevice;
        this.mScanDevType = scanDevType;
        this.isTemplate = isTemplate;
        openScanner(REQUEST_CODE_SCAN_CAMERA);
    }

    private void openScanner(int requestCode) {
        new SuperPermission(this).request(Manifest.permission.CAMERA, new OnRequestPermissionCallback() {
            @Override
            public void callback(boolean isSuccess) {
                if (isSuccess) {
                    ScannerActivity.open(ScanEnableActivity.this, requestCode);
                }
            }
        });
    }

    /**
     * Developer mode: a gateway udid typed in instead of scanned.
     */
    protected void showSetGatewayUdid() {
        TipDialog dialog = new TipDialog(this, TipDialog.DialogModel.INPUT);
        dialog.setTitle("输入网关UDID")
                .setInputHint("网关UDID")
                .setNegativeListener("取消", null)
                .setPositiveListener("确定", new TipDialog.OnPositiveClickListener() {
                    @Override
                    public void onClick(String... data) {
                        dialog.dismiss();
                        if (!TextUtils.isEmpty(data[0])) {
                            checkGateway(data[0].trim());
                        }
                    }
                })
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) return;
        String result = data.getStringExtra(ScannerActivity.SCAN_RESULT);
        if (requestCode == REQUEST_CODE_SCAN) {
            dealScanResult(result);
        } else if (requestCode == REQUEST_CODE_SCAN_CAMERA) {
            dealCameraCode(result);
        }
    }

    private void dealScanResult(String result) {
        // A camera's code (a line each for its header, serial, verify code and model) adds a camera of no given kind.
        if (!TextUtils.isEmpty(result) && (result.contains("\n") || result.contains("\r")) && YsCameraHelper.parseYsCameraCode(result) != null) {
            mTemplateRealDevice = null;
            mScanDevType = DeviceType.YS_CAMERA;
            isTemplate = false;
            dealCameraCode(result);
            return;
        }
        Object[] answer = ScanHelper.parseScanResult(null, result);
        Map<String, String> params = ScanHelper.parseScanParam((String) answer[1]);
        ScanHelper.ScanType type = (ScanHelper.ScanType) answer[0];
        if (type == ScanHelper.ScanType.SCAN_GATEWAY) {
            checkGateway((String) answer[1]);
        } else if (type == ScanHelper.ScanType.SCAN_SHARE_HOME) {
            viewModel.addShareHouse(params.get(ScanHelper.PARAM_KEY_SECRET));
        } else if (type == ScanHelper.ScanType.BUILDER_AUTHORIZE) {
            viewModel.builderAuthorize(pref.getHouseId(), params.get(ScanHelper.PARAM_KEY_ACCOUNT));
        } else if (type == ScanHelper.ScanType.BIND_GATEWAY) {
            viewModel.bindPad(params.get(ScanHelper.PARAM_KEY_GW_UDID));
        } else if (type == ScanHelper.ScanType.SCAN_PAD_LOGIN) {
            viewModel.deviceLogin(params.get(ScanHelper.PARAM_KEY_LOGIN_SN));
        } else {
            showToast("无法识别的二维码");
        }
    }

    private void checkGateway(String udid) {
        viewModel.checkGatewayBind(udid, !viewModel.isScanForResult).observe(this, isGateway -> {
            if (!isGateway) {
                showToast("不是可绑定的网关");
            }
        });
    }

    /**
     * A camera that is offline needs its Wi-Fi set first; one that is online, or waits only for a
     * check, goes straight to adding.
     */
    private void dealCameraCode(String code) {
        String[] info = YsCameraHelper.parseYsCameraCode(code);
        if (info == null) {
            showToast("无法识别的设备二维码");
            return;
        }
        YsAddBean bean = new YsAddBean(mScanDevType, info[0], info[1], info[2]);
        showLoading();
        YsCameraHelper.searchDeviceInfo(bean.getDeviceSerial(), bean.getDeviceType()).observe(this, probe -> {
            hideLoading();
            if (probe == null) {
                showToast("查询失败");
            } else if (probe.getBaseException() == null) {
                YsAddActivity.open(this, bean, mTemplateRealDevice, isTemplate);
            } else {
                int errorCode = probe.getBaseException().getErrorCode();
                if (YsCameraHelper.isNeedToConfigWifi(errorCode)) {
                    YsWifiConfigActivity.open(this, bean, mTemplateRealDevice, isTemplate);
                } else if (YsCameraHelper.isEnableToAddCamera(errorCode) || YsCameraHelper.isNeedToConfirmRight(errorCode)) {
                    YsAddActivity.open(this, bean, mTemplateRealDevice, isTemplate);
                } else {
                    showToast(YsCameraHelper.getErrorInfo(errorCode));
                }
            }
        });
    }
}
