/*
 * Lists physical devices under sort tabs and opens the edit screen for a tapped device. The tab
 * view reports the list for the selected tab, and that list replaces the adapter contents.
 * onResume hands the tab view to the view model to reload the devices each time the screen comes
 * to the front. Plain members cannot open a device.
 */
package com.ixdavo.ihome.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.ihome.R;
import com.ixdavo.ihome.databinding.ActivityRealDeviceListBinding;
import com.ixdavo.ihome.ui.mine.adapter.RealDeviceAdapter;
import com.ixdavo.ihome.ui.mine.vm.RealDeviceListViewModel;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.device.add.SaveDeviceActivity;
import com.ixdavo.same.ui.device.add.SaveWifiDeviceActivity;
import com.ixdavo.same.widget.SortTabView;
import com.ixdavo.utils.DeviceUtils;

import java.util.List;

/**
 * 实体设备管理
 */
public class RealDeviceListActivity extends MBaseActivity<ActivityRealDeviceListBinding, RealDeviceListViewModel> {

    public static void open(Context context) {
        Intent intent = new Intent(context, RealDeviceListActivity.class);
        context.startActivity(intent);
    }

    private RealDeviceAdapter mAdapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_real_device_list;
    }

    @Override
    public void initView() {
        // The adapter is built with the view model's localModel.
        mAdapter = new RealDeviceAdapter(viewModel.localModel);
        binding.rvRealDevice.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A plain member gets a no-permission toast and no navigation.
            if (viewModel.isNormalMember.get()) {
                showToast("很抱歉，您没有操作权限");
                return;
            }
            RealDeviceBean realDeviceBean = mAdapter.getItem(position);
            // Wi-Fi devices open the Wi-Fi save screen directly. Other devices first get their
            // child list, looked up by device type and IEEE address, attached to the bean. Both
            // screens receive true as their third argument.
            if (DeviceUtils.isWifiDevice(realDeviceBean.getDevType())) {
                SaveWifiDeviceActivity.open(RealDeviceListActivity.this, realDeviceBean, true);
            } else {
                realDeviceBean.setDeviceList(viewModel.getChildList(realDeviceBean.getDevType(),
                        realDeviceBean.getIeeeAddr()));
                SaveDeviceActivity.open(RealDeviceListActivity.this, realDeviceBean, true);
            }
        });
        binding.tabDevice.setOnTabSelectListener(new SortTabView.OnTabSelectListener<RealDeviceBean>() {

            @Override
            public void onTabSelected(List<RealDeviceBean> list) {
                // Each tab selection replaces the adapter data with the list for that tab.
                mAdapter.setNewInstance(list);
            }
        });
        // Called after the listener is set, so any list it reports reaches the adapter.
        binding.tabDevice.refresh();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list reloads on every resume, including the first show and each return from a save
        // screen.
        viewModel.getRealDeviceList(binding.tabDevice);
        Log.i(TAG, "onResume: " + viewModel.isNormalMember.get());
    }
}
