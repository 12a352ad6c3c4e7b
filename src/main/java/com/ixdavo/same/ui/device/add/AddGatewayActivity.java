/*
 * Drives a gateway-pairing progress screen: eight step rows start hidden, and each appears only
 * when its LiveData in AddGatewayViewModel first emits a ConnectStateBean. Each observer passes
 * its own row container, icon and text to updateState, which sets the row's icon, spin animation
 * and message from the bean's state code. updateState also copies some state codes into
 * viewModel.state. It toggles the shared reset button, which sends a retry through
 * viewModel.reload(). A separate network signal opens a dialog that leads to the system Wi-Fi
 * settings.
 */
package com.ixdavo.same.ui.device.add;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.ixdavo.same.R;
import com.ixdavo.same.bean.ConnectStateBean;
import com.ixdavo.same.databinding.ActivityAddGatewayBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.device.add.constant.GatewayBindData;
import com.ixdavo.same.ui.device.add.vm.AddGatewayViewModel;
import com.ixdavo.widget.dialog.TipDialog;

public class AddGatewayActivity extends MBaseActivity<ActivityAddGatewayBinding, AddGatewayViewModel> {

    /**
     * One rotation built by createAnim and reused by every row whose step reports state 2; it must
     * exist before any observer fires, so initView creates it before starting the flow.
     */
    private RotateAnimation animation;

    public static void open(Context context) {
        context.startActivity(new Intent(context, AddGatewayActivity.class));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_add_gateway;
    }

    @Override
    public void initView() {
        // Every step row starts hidden and is revealed by updateState only when its step reports,
        // so rows for steps the chosen flow never emits stay invisible.
        binding.llMatch.setVisibility(View.GONE);
        binding.llReadSdk.setVisibility(View.GONE);
        binding.llSetWifi.setVisibility(View.GONE);
        binding.llDiscover.setVisibility(View.GONE);
        binding.llAddSub.setVisibility(View.GONE);
        binding.llDiscoverCan.setVisibility(View.GONE);
        binding.llPullData.setVisibility(View.GONE);
        binding.llCheckNet.setVisibility(View.GONE);
        createAnim();
        // The flow's first step depends on the shared bind data: a sub-gateway starts with
        // discover(), and any other gateway starts with match().
        if (GatewayBindData.isSubGateway) {
            viewModel.discover();
        } else {
            viewModel.match();
        }
    }

    private void createAnim() {
        // Spins a full 360 degrees about the view's centre (pivots at half width and half height),
        // one turn per 1000 ms, with linear speed and infinite repeat.
        animation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        animation.setInterpolator(new LinearInterpolator());
        animation.setDuration(1000);
        animation.setRepeatCount(Animation.INFINITE);//动画重复
        animation.setFillAfter(true);
    }

    @Override
    public void initObservable() {
        // Observers are registered with this activity as lifecycle owner, so updates reach the
        // views only while the activity is active.
        super.initObservable();
        viewModel.matchLiveData.observe(this, new Observer<ConnectStateBean>() {
            @Override
            public void onChanged(ConnectStateBean connectStateBean) {
                updateState(binding.llMatch, binding.ivMatch, binding.tvMatch, connectStateBean);
            }
        });
        viewModel.readSdkLiveData.observe(this, new Observer<ConnectStateBean>() {
            @Override
            public void onChanged(ConnectStateBean connectStateBean) {
                updateState(binding.llReadSdk, binding.ivReadSdk, binding.tvReadSdk, connectStateBean);
            }
        });
        viewModel.discoverLiveData.observe(this, new Observer<ConnectStateBean>() {
            @Override
            public void onChanged(ConnectStateBean connectStateBean) {
                updateState(binding.llDiscover, binding.ivDiscover, binding.tvDiscover, connectStateBean);
            }
        });
        viewModel.addSubGwLiveData.observe(this, new Observer<ConnectStateBean>() {
            @Override
            public void onChanged(ConnectStateBean connectStateBean) {
                updateState(binding.llAddSub, binding.ivAddSub, binding.tvAddSub, connectStateBean);
            }
        });
        viewModel.discoverCanLiveData.observe(this, new Observer<ConnectStateBean>() {
            @Override
            public void onChanged(ConnectStateBean connectStateBean) {
                updateState(binding.llDiscoverCan, binding.ivDiscoverCan, binding.tvDiscoverCan, connectStateBean);
            }
        });
        viewModel.pullDataLiveData.observe(this, new Observer<ConnectStateBean>() {
            @Override
            public void onChanged(ConnectStateBean connectStateBean) {
                updateState(binding.llPullData, binding.ivPullData, binding.tvPullData, connectStateBean);
            }
        });
        viewModel.setWifiLiveData.observe(this, new Observer<ConnectStateBean>() {
            @Override
            public void onChanged(ConnectStateBean connectStateBean) {
                updateState(binding.llSetWifi, binding.ivSetWifi, binding.tvSetWifi, connectStateBean);
            }
        });
        viewModel.checkNetLiveData.observe(this, new Observer<ConnectStateBean>() {
            @Override
            public void onChanged(ConnectStateBean connectStateBean) {
                updateState(binding.llCheckNet, binding.ivCheckNet, binding.tvCheckNet, connectStateBean);
            }
        });
        // This LiveData carries no value; any emission means the network check failed and the user
        // should be prompted.
        viewModel.networkLiveData.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                showNetworkTipDialog();
            }
        });
    }

    private void showNetworkTipDialog() {
        new TipDialog(this)
                .setMessage("请确保手机网络连接正常后重试")
                .setPositiveListener("去连接", new TipDialog.OnPositiveClickListener() {
                    @Override
                    public void onClick(String... data) {
                        // Opens the system Wi-Fi settings screen with request code 200; nothing in
                        // this class reads a result for that code.
                        Intent wifiSettingsIntent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                        startActivityForResult(wifiSettingsIntent, 200);
                    }
                })
                .show();
    }

    /**
     * Makes the step's row visible and shows its message, then picks the icon by state code. A
     * code outside 0 to 3 leaves the icon, animation and reset button as they were.
     */
    private void updateState(View view, ImageView imageView, TextView textView, ConnectStateBean connectStateBean) {
        int state = connectStateBean.getState();
        String message = connectStateBean.getMessage();
        view.setVisibility(View.VISIBLE);
        textView.setText(message);
        switch (state) {
            // Codes 0 and 3 show the warning image, stop any spin and reveal the reset button. The
            // code is stored in viewModel.state, so a later reload sees the failed state.
            case 0:
            case 3:
                viewModel.state = state;
                imageView.setImageResource(R.mipmap.ic_home_gate_connect_warning_def);
                imageView.clearAnimation();
                binding.tvReset.setVisibility(View.VISIBLE);
                break;
            // Code 1 shows the success image and stops the spin. It does not touch viewModel.state
            // or the reset button, so the last recorded state and reset visibility carry over.
            case 1:
                imageView.setImageResource(R.mipmap.ic_home_gate_connect_succ_def);
                imageView.clearAnimation();
                break;
            // Code 2 shows the refresh image and restarts the shared rotation. clearAnimation runs
            // first so the spin begins again from zero. The reset button is hidden while this step
            // is running.
            case 2:
                viewModel.state = state;
                imageView.setImageResource(R.mipmap.ic_home_gate_connect_refresh_def);
                imageView.clearAnimation();
                imageView.startAnimation(animation);
                binding.tvReset.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The reset button is shown only after a state 0 or 3. Tapping it asks the view model to
        // rerun the flow.
        if (v.getId() == R.id.tv_reset) {
            viewModel.reload();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
