/*
 * Shows the progress of adding a camera as up to six step rows. Launch extras are copied into the
 * view model, which sets up the camera and starts the search. Each step's LiveData then reveals
 * its row and sets its text and icon by state, while a separate LiveData fills the error text. The
 * retry button reruns the flow through reload, the back button closes the screen, and destroying
 * the activity releases the view model.
 */
package com.ixdavo.same.ui.device.ys;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.same.R;
import com.ixdavo.same.bean.ConnectStateBean;
import com.ixdavo.same.bean.YsAddBean;
import com.ixdavo.same.databinding.ActivityYsAddBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.device.ys.vm.YsAddViewModel;
import com.ixdavo.same.utils.DeviceIconManager;

public class YsAddActivity extends MBaseActivity<ActivityYsAddBinding, YsAddViewModel> {

    /**
     * A single endless spin, shared by whichever step row is currently in progress.
     */
    private RotateAnimation animation;

    /**
     * The extra keys written here must match the ones initView reads.
     */
    public static void open(Activity activity, YsAddBean bean, RealDeviceBean templateRealDevice, boolean isTemplate) {
        Intent intent = new Intent(activity, YsAddActivity.class);
        intent.putExtra("ys_add_bean", bean);
        intent.putExtra("temp_real_device", templateRealDevice);
        intent.putExtra("is_template", isTemplate);
        activity.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_ys_add;
    }

    @Override
    public void initView() {
        // The view model's fields are filled from the extras before initYsCamera is called; the
        // Wi-Fi, type and serial fields below are read after that call.
        viewModel.mYsAddBean = getIntent().getParcelableExtra("ys_add_bean");
        viewModel.mTemplateRealDevice = getIntent().getParcelableExtra("temp_real_device");
        viewModel.isTemplate = getIntent().getBooleanExtra("is_template", false);
        viewModel.initYsCamera();
        // isConnectWifi is set only when both Wi-Fi name and password are non-empty, and it is
        // never set back to false here.
        if (!TextUtils.isEmpty(viewModel.wifiName) && !TextUtils.isEmpty(viewModel.wifiPassword)) {
            viewModel.isConnectWifi = true;
        }
        binding.ivDevice.setImageResource(DeviceIconManager.loadRealDeviceIcon(viewModel.scanDevType));
        String name = viewModel.deviceSerial;
        // With a type, the label reads type(serial): a type of " Cam " and serial "123" give
        // "Cam(123)". Otherwise the label is just the serial.
        if (!TextUtils.isEmpty(viewModel.deviceType)) {
            name = viewModel.deviceType.trim() + "(" + viewModel.deviceSerial + ")";
        }
        binding.tvDeviceSerial.setText(name);
        binding.tvError.setText("");
        // All step rows start hidden, and each one appears when its LiveData first delivers a
        // state.
        binding.llSearch.setVisibility(View.GONE);
        binding.llConfirmRight.setVisibility(View.GONE);
        binding.llCheckData.setVisibility(View.GONE);
        binding.llConnectWifi.setVisibility(View.GONE);
        binding.llAddDevice.setVisibility(View.GONE);
        binding.llSetPolicy.setVisibility(View.GONE);
        // The animation is built before the search starts.
        createAnim();
        viewModel.searchCamera(this);
    }

    @Override
    public void initObservable() {
        super.initObservable();
        viewModel.noteLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                binding.tvError.setText(s);
            }
        });
        viewModel.searchLiveData.observe(this, new Observer<ConnectStateBean>() {
            @Override
            public void onChanged(ConnectStateBean bean) {
                updateState(binding.llSearch, binding.ivSearch, binding.tvSearch, bean);
            }
        });
        viewModel.confirmRightLiveData.observe(this, new Observer<ConnectStateBean>() {
            @Override
            public void onChanged(ConnectStateBean bean) {
                updateState(binding.llConfirmRight, binding.ivConfirmRight, binding.tvConfirmRight, bean);
            }
        });
        viewModel.checkDataLiveData.observe(this, new Observer<ConnectStateBean>() {
            @Override
            public void onChanged(ConnectStateBean bean) {
                updateState(binding.llCheckData, binding.ivCheckData, binding.tvCheckData, bean);
            }
        });
        viewModel.connectLiveData.observe(this, new Observer<ConnectStateBean>() {
            @Override
            public void onChanged(ConnectStateBean bean) {
                updateState(binding.llConnectWifi, binding.ivConnectWifi, binding.tvConnectWifi, bean);
            }
        });
        viewModel.addDeviceLiveData.observe(this, new Observer<ConnectStateBean>() {
            @Override
            public void onChanged(ConnectStateBean bean) {
                updateState(binding.llAddDevice, binding.ivAddDevice, binding.tvAddDevice, bean);
            }
        });
        viewModel.setPolicyLiveData.observe(this, new Observer<ConnectStateBean>() {
            @Override
            public void onChanged(ConnectStateBean bean) {
                updateState(binding.llSetPolicy, binding.ivSetPolicy, binding.tvSetPolicy, bean);
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_retry) {
            viewModel.reload(this);
        } else if (v.getId() == R.id.tv_back) {
            finish();
        }
    }

    private void createAnim() {
        // Turns 0 to 360 degrees about the view's centre once per second at a constant speed; a
        // repeat count of -1 is Animation.INFINITE.
        animation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        LinearInterpolator lin = new LinearInterpolator();
        animation.setInterpolator(lin);
        animation.setDuration(1000);
        animation.setRepeatCount(-1);
        animation.setFillAfter(true);
    }

    /**
     * Any update makes its row visible and shows the message. State 0 or 3 shows a warning with
     * retry, 1 a success icon, 2 a spinning refresh with retry hidden, and 4 a warning with retry
     * hidden and back shown. Any other value changes only the text.
     */
    private void updateState(View layout, ImageView image, TextView state, ConnectStateBean bean) {
        int ss = bean.getState();
        String txt = bean.getMessage();
        layout.setVisibility(View.VISIBLE);
        state.setText(txt);
        switch (ss) {
            case 0:
            case 3:
                // Only the failing and in-progress states are stored in viewModel.state; a success
                // leaves the last stored value.
                viewModel.state = ss;
                image.setImageResource(R.mipmap.ic_home_gate_connect_warning_def);
                image.clearAnimation();
                binding.tvRetry.setVisibility(View.VISIBLE);
                break;
            case 1:
                image.setImageResource(R.mipmap.ic_home_gate_connect_succ_def);
                image.clearAnimation();
                break;
            case 2:
                viewModel.state = ss;
                image.setImageResource(R.mipmap.ic_home_gate_connect_refresh_def);
                image.clearAnimation();
                image.startAnimation(animation);
                binding.tvRetry.setVisibility(View.GONE);
                break;
            case 4:
                binding.tvRetry.setVisibility(View.GONE);
                image.setImageResource(R.mipmap.ic_home_gate_connect_warning_def);
                image.clearAnimation();
                binding.tvBack.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Calls release on the view model after the base teardown.
        viewModel.release();
    }
}
