/*
 * Lets the user pick a custom icon for a device bean received by intent. initData copies into the
 * view model the bean, the edit and save flags, and the bean's channel when it has gateway info.
 * initView derives the current icon from the bean, builds the adapter with that icon and lists the
 * view model's icons. The title-bar confirm passes the adapter's chosen value to the view model's
 * saveIcon.
 */
package com.ixdavo.same.ui.device.add;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.same.R;
import com.ixdavo.same.databinding.ActivitySelectIconBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.device.add.adapter.SelectIconAdapter;
import com.ixdavo.same.ui.device.add.vm.SelectIconViewModel;
import com.ixdavo.utils.DeviceUtils;
import com.ixdavo.widget.titlebar.data.TitleItem;

//更换图标界面
public class SelectIconActivity extends MBaseActivity<ActivitySelectIconBinding, SelectIconViewModel> {
    private SelectIconAdapter mAdapter;

    /**
     * intent {@param DeviceBean} bean
     * {@param Boolean} isEdit
     */
    public static void open(Activity context, DeviceBean bean, boolean isEdit,int requestCode) {
        Intent intent = new Intent(context, SelectIconActivity.class);
        intent.putExtra("device_bean", bean);
        intent.putExtra("is_edit", isEdit);
        context.startActivityForResult(intent,requestCode);
    }

    /**
     * Same as the other open, plus an explicit is_save flag for the view model.
     */
    public static void open(Activity context, DeviceBean bean, boolean isEdit,boolean isSave, int requestCode) {
        Intent intent = new Intent(context, SelectIconActivity.class);
        intent.putExtra("device_bean", bean);
        intent.putExtra("is_edit", isEdit);
        intent.putExtra("is_save",isSave);
        context.startActivityForResult(intent,requestCode);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_select_icon;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.bean = getIntent().getParcelableExtra("device_bean");
        viewModel.isEdit = getIntent().getBooleanExtra("is_edit", false);
        viewModel.isSave = getIntent().getBooleanExtra("is_save",false);

        // When the bean or its gateway info is absent, devCh keeps whatever the view model already
        // holds.
        if (viewModel.bean != null) {
            GatewayDeviceInfo info = viewModel.bean.getGatewayDeviceInfo();
            if (info != null) {
                viewModel.devCh = info.getDevCh();
            }
        }
    }

    @Override
    public void initView() {
        initTitle();
        // Computed before the adapter is built, because the adapter takes the current icon in its
        // constructor.
        viewModel.icon = DeviceUtils.getCustomIcon(viewModel.bean);

        mAdapter = new SelectIconAdapter(viewModel.icon);
        binding.rvResult.setAdapter(mAdapter);
        mAdapter.setNewInstance(viewModel.getIconList());
    }

    private void initTitle() {
        TitleItem item = new TitleItem(R.id.save, "确定");
        titleBar.addMenu(item);
        titleBar.setMenuClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击保存按钮
                if(viewModel.bean != null){
                    // Without a bean the tap does nothing and the screen stays open. Any further
                    // effect of saving depends on saveIcon.
                    viewModel.saveIcon(mAdapter.getValue());
                }
            }
        });
    }
}
