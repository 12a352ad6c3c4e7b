/*
 * Lists the remotes that belong to an IR device. initData reads the DeviceBean from the intent.
 * initView builds the title bar, with the device name and an add button that opens IrTypeActivity,
 * and an IrAdapter over the view model's localModel. onResume asks the view model to load the
 * remote list into that adapter each time the screen returns. Tapping a clickable child in a row
 * opens that item through DeviceController.
 */
package com.ixdavo.same.ui.device.ir;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.same.R;
import com.ixdavo.same.constant.KeyConstant;
import com.ixdavo.same.databinding.ActivityIrBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.device.ir.adapter.IrAdapter;
import com.ixdavo.same.ui.device.ir.vm.IrViewModel;
import com.ixdavo.same.utils.DeviceController;
import com.ixdavo.widget.titlebar.data.TitleItem;

public class IrActivity extends MBaseActivity<ActivityIrBinding, IrViewModel> {

    private DeviceBean deviceBean;

    private IrAdapter mAdapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_ir;
    }

    @Override
    public void initData() {
        super.initData();
        deviceBean = getIntent().getParcelableExtra(KeyConstant.KEY_DEVICE_BEAN);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This uses mAdapter, which initView creates, and reloads the list on every resume.
        viewModel.loadRemoteList(mAdapter, deviceBean);
    }

    @Override
    public void initView() {
        setLinearViewHeight(1);
        // initTitle reads deviceBean, so it depends on initData having run first.
        initTitle();
        mAdapter = new IrAdapter(viewModel.localModel);
        binding.rvIrDevice.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // This fires only for child views the adapter registers as clickable, not for taps
                // on the whole row.
                DeviceController.open(view.getContext(), mAdapter.getItem(position));
            }
        });
    }

    private void initTitle() {
        titleBar.setTitle(deviceBean.getDevName());
        // The menu item uses R.id.save as its id with an add icon. The click listener does not
        // check the id, so any menu click opens the type picker.
        titleBar.addMenu(new TitleItem(R.id.save, R.mipmap.ic_add));
        titleBar.setMenuClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IrTypeActivity.open(v.getContext(), deviceBean);
            }
        });
    }
}
