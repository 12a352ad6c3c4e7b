/*
 * Drives the security tab, which lists security devices, shows an alarm count and offers four
 * buttons that each run a security scene through SecurityViewModel. The adapter is built on the
 * view model's localModel, refilled on every resume, and then updated when device status reports
 * arrive through reportsLiveData. Scrolling the app bar fades the scene button row out as the
 * header collapses.
 */
package com.ixdavo.ihome.ui.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.ixdavo.base.BaseFragment;
import com.ixdavo.constant.AppConstant;
import com.ixdavo.ihome.R;
import com.ixdavo.ihome.databinding.FragmentSecurityBinding;
import com.ixdavo.ihome.ui.home.adapter.SecurityDeviceAdapter;
import com.ixdavo.ihome.ui.home.vm.SecurityViewModel;
import com.ixdavo.iot.bean.gwrepsonse.ReportBaseInfo;
import com.ixdavo.same.ui.message.MessageActivity;
import com.ixdavo.same.ui.security.SecuritySettingActivity;
import com.ixdavo.same.utils.DeviceController;
import com.google.android.material.appbar.AppBarLayout;

import java.util.List;

public class SecurityFragment extends BaseFragment<FragmentSecurityBinding, SecurityViewModel> {

    public static SecurityFragment newInstance() {
        return new SecurityFragment();
    }

    private SecurityDeviceAdapter mAdapter;

    @Override
    public void initView() {
        binding.setFragment(this);
        // Tapping a row's edit icon opens that device's security page through DeviceController;
        // other child views in the row are ignored.
        mAdapter = new SecurityDeviceAdapter(requireContext(), viewModel.localModel);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_edit) {
                    DeviceController.openSecurity(requireContext(), mAdapter.getItem(position));
                }
            }
        });
        binding.rvSecurity.setAdapter(mAdapter);
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.BaseOnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                int totalScrollRange = appBarLayout.getTotalScrollRange();
                // Same fade as the home screen: with a range of 200 and an offset of -100 the rate
                // is 0.5, so the scene row is drawn at alpha 0.5.
                double rate = Math.abs(verticalOffset) * 1.0 / totalScrollRange;
                binding.llSecurityScene.setAlpha((float) (1 - rate));
            }
        });
    }

    @Override
    public void initObservable() {
        super.initObservable();
        viewModel.reportsLiveData.observe(this, new Observer<List<ReportBaseInfo>>() {
            @Override
            public void onChanged(List<ReportBaseInfo> reportBaseInfos) {
                // Each batch of reports is checked against the listed devices by the view model.
                viewModel.checkDevState(mAdapter, reportBaseInfos);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list and alarm count reload on each resume, so changes made in the settings or
        // message screens show on return.
        viewModel.getSecurityList(mAdapter);
        viewModel.loadAlarmCount(binding.tvMessageCount);
    }

    public void updateUserRight(int roleType) {
        viewModel.updateUserRight(roleType);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_security;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // The header edit icon opens the general security settings, while the row edit icon
            // handled in initView opens one device.
            case R.id.iv_edit:
                SecuritySettingActivity.open(requireContext());
                break;
            case R.id.iv_message:
                MessageActivity.open(requireContext());
                break;
            case R.id.ll_go_home:
                // Each of the four buttons passes its own scene constant to ctrlScene; the disarm
                // button uses the constant for turning defence off everywhere.
                viewModel.ctrlScene(AppConstant.CommonConstant.SCENE_SECURITY_IN_HOME);
                break;
            case R.id.ll_leave_home:
                viewModel.ctrlScene(AppConstant.CommonConstant.SCENE_SECURITY_OUT_HOME);
                break;
            case R.id.ll_sleep:
                viewModel.ctrlScene(AppConstant.CommonConstant.SCENE_SECURITY_SLEEP);
                break;
            case R.id.ll_un_defend:
                viewModel.ctrlScene(AppConstant.CommonConstant.SCENE_SECURITY_DEFENCE_OFF_ALL);
                break;
            default:
                break;
        }
    }
}
