/*
 * Shows the channels of a real device received by intent, pre-selects up to the first eight, and
 * on the title-bar next action passes only the still-selected channels to SaveDeviceActivity.
 * initView expects initData to have stored the device in the view model. The title handler
 * overwrites that device's channel list in place before handing the same object on.
 */
package com.ixdavo.same.ui.device.add;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.same.R;
import com.ixdavo.same.databinding.ActivitySelectChannelBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.device.add.adapter.SelectChannelAdapter;
import com.ixdavo.same.ui.device.add.vm.SelectChannelViewModel;
import com.ixdavo.widget.titlebar.data.TitleItem;

import java.util.ArrayList;
import java.util.List;

public class SelectChannelActivity extends MBaseActivity<ActivitySelectChannelBinding, SelectChannelViewModel> {
    private SelectChannelAdapter mAdapter;

    /**
     * Cap on how many channels are listed. A device reporting 12 channels shows only indices 0–7.
     * Because the next action rebuilds the list from the adapter, channels beyond eight are also
     * dropped from what is passed on.
     */
    private static final int leaveCount = 8;//最多显示的个数

    /**
     * intent {@param RealDeviceBean} realDeviceBean
     */
    public static void open(Context context, RealDeviceBean realDeviceBean) {
        Intent intent = new Intent(context, SelectChannelActivity.class);
        intent.putExtra("real_device", realDeviceBean);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_select_channel;
    }

    @Override
    public void initData() {
        super.initData();
        // Stays null when the extra is missing, in which case initView adds no rows.
        viewModel.mRealDeviceBean = getIntent().getParcelableExtra("real_device");
    }

    @Override
    public void initView() {
        initTitle();

        mAdapter = new SelectChannelAdapter(false);
        binding.recyclerView.setAdapter(mAdapter);

        if (viewModel.mRealDeviceBean != null) {
            List<DeviceBean> tempList = new ArrayList<>();
            List<DeviceBean> list = viewModel.mRealDeviceBean.getDeviceList();
            if (list != null) {
                // Taking the smaller bound keeps short lists intact: 3 channels give 3 rows, 20
                // give 8.
                int length = Math.min(list.size(), leaveCount);

                for (int i = 0; i < length; i++) {
                    // The flag is set on the same objects the device's list holds, so every shown
                    // channel starts out chosen.
                    list.get(i).setSelect(true);
                    tempList.add(list.get(i));
                }
                mAdapter.setNewInstance(tempList);
            }
        }
    }

    private void initTitle() {
        TitleItem item = new TitleItem(R.id.next, "下一步");
        titleBar.addMenu(item);
        titleBar.setMenuClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<DeviceBean> list = new ArrayList<>();

                List<DeviceBean> deviceBeans = mAdapter.getData();
                for (DeviceBean bean : deviceBeans) {
                    if (bean.isSelect()) {
                        list.add(bean);
                    }
                }
                // Replaces the device's full channel list with only the checked ones, so unchecked
                // channels and any past the first eight do not reach the save screen.
                viewModel.mRealDeviceBean.setDeviceList(list);
                SaveDeviceActivity.open(SelectChannelActivity.this, viewModel.mRealDeviceBean, false);
                // Finishing removes this step from the back stack, so going back from the save
                // screen does not return here.
                finish();
            }
        });
    }

}
