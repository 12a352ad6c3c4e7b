/*
 * Collects the WiFi name and password needed to add a camera, then hands them on to the add
 * screen. The launcher puts a YsAddBean, a template device bean and a template flag into the
 * intent, and initView copies them into the view model before styling the two note texts. On every
 * resume, and on every tap of the refresh icon, getWifiName checks that location services are on,
 * requests the WiFi and location permissions, and then reads the connected network name. The next
 * button validates that name and the typed password, writes both into the YsAddBean and opens
 * YsAddActivity.
 */
package com.ixdavo.same.ui.device.ys;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.permission.OnRequestPermissionCallback;
import com.ixdavo.permission.SuperPermission;
import com.ixdavo.same.R;
import com.ixdavo.same.bean.YsAddBean;
import com.ixdavo.same.databinding.ActivityYsWifiConfigBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.device.ys.vm.YsConfigWifiViewModel;
import com.ixdavo.same.utils.LocationHelper;
import com.ixdavo.utils.WifiAdmin;

/**
 * 萤石 WiFi密码页面
 */
public class YsWifiConfigActivity extends MBaseActivity<ActivityYsWifiConfigBinding, YsConfigWifiViewModel> {
    /**
     * Created on the first getWifiName call, which onResume makes before any click can arrive, so
     * the next-button handler can use it directly.
     */
    private LocationHelper mLocationHelper;

    /**
     * These extra keys must match the ones initView reads back; the two beans travel as
     * Parcelables.
     */
    public static void open(Activity activity, YsAddBean bean, RealDeviceBean tempRealBean, boolean isTemplate) {
        Intent intent = new Intent(activity, YsWifiConfigActivity.class);
        intent.putExtra("ys_add_bean", bean);
        intent.putExtra("temp_real", tempRealBean);
        intent.putExtra("is_template", isTemplate);
        activity.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_ys_wifi_config;
    }

    @Override
    public void initView() {
        viewModel.mYsAddBean = getIntent().getParcelableExtra("ys_add_bean");
        viewModel.mTemplateRealBean = getIntent().getParcelableExtra("temp_real");
        // When the extra is absent, template mode defaults to false.
        viewModel.isTemplate = getIntent().getBooleanExtra("is_template", false);
        viewModel.initYsCamera();

        TextView tvNote1 = binding.tvNote1;
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        stringBuilder.append(tvNote1.getText());
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.red_light));
        // Colors the characters at indexes 1 to 5 of the note text, because the end index is
        // exclusive; setSpan throws if the text is shorter than 6 characters.
        stringBuilder.setSpan(colorSpan, 1, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvNote1.setText(stringBuilder);

        TextView tvNote2 = binding.tvNote2;
        SpannableStringBuilder stringBuilder2 = new SpannableStringBuilder();
        stringBuilder2.append(tvNote2.getText());
        // The last four characters become a blue link that opens the help page; for example, text
        // of length 20 gives a span from 16 to 20.
        int end = tvNote2.getText().length();
        // 点击事件
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                YsWifiHelpActivity.open(YsWifiConfigActivity.this);
            }
        };
        // 颜色
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.blue));
        stringBuilder2.setSpan(clickableSpan, end - 4, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        stringBuilder2.setSpan(foregroundColorSpan, end - 4, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the ClickableSpan would never receive taps.
        tvNote2.setMovementMethod(LinkMovementMethod.getInstance());
        tvNote2.setText(stringBuilder2);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_next) {
            // The network name is not read from the name field here; it comes from
            // viewModel.wifiName, which getWifiName last filled.
            if (!mLocationHelper.isGpsOpen()) {
                showToast("请打开定位服务");
                return;
            }
            viewModel.wifiPassword = binding.etWifiPass.getText().toString();

            if (TextUtils.isEmpty(viewModel.wifiName) || TextUtils.isEmpty(viewModel.wifiPassword)) {
                showToast("请设置WiFi名字和WiFi密码");
                return;
            }
            // The check counts characters: "1234567" (7) shows the toast, while "12345678" passes.
            if (viewModel.wifiPassword.length() < 8) {
                showToast("WiFi密码长度不足8位");
                return;
            }
            viewModel.mYsAddBean.setWifiName(viewModel.wifiName);
            viewModel.mYsAddBean.setWifiPassword(viewModel.wifiPassword);
            YsAddActivity.open(this, viewModel.mYsAddBean, viewModel.mTemplateRealBean, viewModel.isTemplate);
            // In template mode this screen closes after starting the add screen; otherwise it
            // stays on the back stack under it.
            if (viewModel.isTemplate) {
                finish();
            }
        } else if (v.getId() == R.id.iv_refresh) {
            // Spins the refresh icon one full turn in 1000 ms at constant speed while the name is
            // read again.
            ObjectAnimator rotationY = ObjectAnimator.ofFloat(binding.ivRefresh, "rotation", 0f, 90f, 180f, 270f, 360f);
            rotationY.setDuration(1000);
            rotationY.setInterpolator(new LinearInterpolator());
            rotationY.start();
            getWifiName();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reading again on each resume picks up a network change made in system settings while
        // this screen was hidden.
        getWifiName();
    }

    public void getWifiName() {
        if (mLocationHelper == null) {
            mLocationHelper = new LocationHelper(getApplicationContext());
        }
        if (!mLocationHelper.isGpsOpen()) {
            showToast("请打开定位服务");
            return;
        }

        String[] permission = new String[]{
                Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION};

        new SuperPermission(this).request(permission, new OnRequestPermissionCallback() {
            @Override
            public void callback(boolean isSuccess) {
                WifiAdmin admin = new WifiAdmin(getApplication());
                // When WiFi is off, the stored name and the field are left as they were, and a
                // toast asks the user to connect.
                if (admin.isWifiEnabled()) {
                    viewModel.wifiName = admin.getConnectWifiName();
                    binding.etWifiName.setText(viewModel.wifiName);
                } else {
                    showToast("请连接WiFi");
                }
            }
        });
    }
}
