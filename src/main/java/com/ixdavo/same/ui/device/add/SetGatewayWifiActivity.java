/*
 * Lets the user enter the Wi-Fi name and password for a gateway, either while pairing a new
 * gateway or when changing the Wi-Fi of a gateway that is already bound. initData picks the mode
 * from the "udid" extra, and initView then reads the mode and the access-point name that initData
 * set. Each onResume checks location permission and whether Wi-Fi is on, then fills the name field
 * and a list of up to five remembered network names. Tapping next passes the entered values to the
 * view model, which sends them to the gateway or starts the connection.
 */
package com.ixdavo.same.ui.device.add;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.ixdavo.permission.OnRequestPermissionCallback;
import com.ixdavo.permission.SuperPermission;
import com.ixdavo.same.R;
import com.ixdavo.same.databinding.ActivitySetGatewayWifiBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.device.add.constant.GatewayBindData;
import com.ixdavo.same.ui.device.add.vm.SetGatewayWifiViewModel;
import com.ixdavo.utils.CommonUtils;
import com.ixdavo.widget.dialog.TipDialog;
import com.ixdavo.widget.popup.PopupBean;
import com.ixdavo.widget.popup.PopupListView;

import java.util.ArrayList;
import java.util.List;

public class SetGatewayWifiActivity extends MBaseActivity<ActivitySetGatewayWifiBinding, SetGatewayWifiViewModel> {

    /**
     * Gateway id: taken from the intent in modify mode, or from GatewayBindData during pairing.
     */
    private String udid;                // 网关udid
    /**
     * Popup entries built from the remembered network names; refreshed only when there is more
     * than one name.
     */
    private final List<PopupBean> wifiList = new ArrayList<>();  // 已保存的WiFi列表

    /**
     * True only when a non-empty udid came in the intent; this decides the button text and which
     * view-model call next makes.
     */
    private boolean isModifyWifi;  // 是否是修改WiFi

    /**
     * Opens with no extras, so initData takes the pairing path.
     */
    public static void open(Context context) {
        context.startActivity(new Intent(context, SetGatewayWifiActivity.class));
    }

    /**
     * Opens in modify mode, with the current network name and password filled into the fields.
     */
    public static void open(Context context, String udid, String wifiName, String password) {
        Intent intent = new Intent(context, SetGatewayWifiActivity.class);
        intent.putExtra("udid", udid);
        intent.putExtra("wifi_name", wifiName);
        intent.putExtra("password", password);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_set_gateway_wifi;
    }

    @Override
    public void initData() {
        super.initData();
        udid = getIntent().getStringExtra("udid");
        // An empty or missing udid means pairing: the id comes from the shared GatewayBindData,
        // and the view model's Wi-Fi state is reset.
        if (TextUtils.isEmpty(udid)) {     // 重新配网
            isModifyWifi = false;
            udid = GatewayBindData.udid;
            viewModel.resetWifi();
        }else {
            isModifyWifi = true;
            String ssid = getIntent().getStringExtra("wifi_name");
            String password = getIntent().getStringExtra("password");
            binding.etWifiName.setText(ssid);
            binding.etPassword.setText(password);
        }
        // Builds the gateway's hotspot name from the first six characters of the id, e.g.
        // "ABCDEF123" gives "DNK-ABCDEF"; ids of eight characters or fewer leave gatewayAp
        // unchanged.
        if (udid != null && udid.length() > 8) GatewayBindData.gatewayAp = "DNK-" + udid.substring(0, 6);
    }

    @Override
    public void initView() {
        // Relies on initData having set gatewayAp and isModifyWifi before this runs.
        binding.tvTip.setText(getString(R.string.format_set_wifi_tip, GatewayBindData.gatewayAp, GatewayBindData.gatewayAp));
        if (isModifyWifi) binding.tvNext.setText("设置WiFi");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 判断权限 并是否开启WiFi
        String[] permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        // Runs on every resume, including on return from the Wi-Fi settings screen, so the Wi-Fi
        // check and the list are refreshed each time. A denied permission closes the screen.
        new SuperPermission(this).request(permissions, new OnRequestPermissionCallback() {
            @Override
            public void callback(boolean isSuccess) {
                if (!isSuccess) {
                    showToast("权限被拒绝");
                    finish();
                }else {
                    // 未启用WIFI
                    if (!viewModel.wifiAdmin.isWifiEnabled()) {
                        showWifiDialog();
                    }else {
                        loadWifi();
                    }
                }
            }
        });
    }

    private void showWifiDialog() {
        new TipDialog(this)
                .setMessage("当前手机没有连接WiFi")
                .setNegativeListener(new TipDialog.OnNegativeClickListener() {
                    @Override
                    public void onClick() {
                        finish();
                    }
                })
                .setPositiveListener("去连接", new TipDialog.OnPositiveClickListener() {
                    @Override
                    public void onClick(String... data) {
                        Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                        // After the settings screen closes, onResume runs again and repeats the
                        // Wi-Fi check.
                        startActivityForResult(intent, 200);
                    }
                }).show();
    }

    // 读取已连接 和 已保存的 WiFi历史记录
    private void loadWifi() {
        String ssid = viewModel.wifiAdmin.getConnectWifiName();
        // A name that is already typed or passed in is kept; the connected network name is used
        // only when the field is empty.
        if (TextUtils.isEmpty(binding.etWifiName.getText())) binding.etWifiName.setText(ssid);

        List<String> temp = pref.getWifiRecordList();
        if (temp == null) temp = new ArrayList<>();
        // The connected name goes to the front when it is not stored yet. Only one entry is
        // removed after that: stored [A,B,C,D,E] with connected F becomes [F,A,B,C,D,E], then
        // [F,A,B,C,D].
        if (!temp.contains(ssid)) temp.add(0, ssid);
        if (temp.size() > 5) temp.remove(temp.size() - 1);
        pref.putWifiRecordList(temp);
        // With one name or fewer there is nothing to choose, so the dropdown icon is hidden and
        // wifiList keeps its earlier contents.
        if (temp.size() > 1) {
            binding.ivMoreWifi.setVisibility(View.VISIBLE);
            wifiList.clear();
            for (String item : temp) {
                wifiList.add(new PopupBean(item));
            }
        }else {
            binding.ivMoreWifi.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.iv_more_wifi) {
            showWifiPopup(binding.llWifiName);
        } else if (v.getId() == R.id.iv_look) {
            // The eye icon's selected state tracks whether the password is shown; each tap flips
            // both the state and the transformation.
            if (v.isSelected()) { // 切换成密码类型
                v.setSelected(false);
                // 隐藏内容
                binding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            } else {
                v.setSelected(true);
                // 显示内容
                binding.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            }
            // 将光标移动至输入框最后
            Editable etext = binding.etPassword.getText();
            // Moves the cursor to the end of the text after the display mode changes.
            if (etext != null) binding.etPassword.setSelection(etext.length());
        } else if (v.getId() == R.id.tv_next) {
            String wifiName = binding.etWifiName.getText().toString();
            String password = binding.etPassword.getText().toString();
            // Both fields must be non-empty; in modify mode the gateway id goes with the values,
            // and in pairing mode only the name and password are passed.
            if (!TextUtils.isEmpty(wifiName) && !TextUtils.isEmpty(password)) {
                if (isModifyWifi) viewModel.setWifi(udid, wifiName, password);
                else viewModel.connectWifi(wifiName, password);
            } else {
                showToast("WiFi账号和密码不能为空");
            }
        }
    }

    private void showWifiPopup(View view) {
        // Hides the keyboard so it does not cover the popup anchored under the name row.
        CommonUtils.hideKeyBoard(view);

        new PopupListView(this)
                .setData(wifiList)
                .isHorn(false)
                .isMarch(true)
                .setOnPopupItemClickListener(new PopupListView.OnPopupItemClickListener() {
                    @Override
                    public void onItemClick(int position, PopupBean bean) {
                        // Choosing an entry only replaces the name field; the password field is
                        // left unchanged.
                        binding.etWifiName.setText(bean.getName());
                    }
                })
                .show(view);
    }

}
