/*
 * Lists the timed on/off schedules of one air switch device and sends the user to create, edit or
 * delete them. open() puts the device in the "device_bean" extra, initData reads it back, and
 * initView gives it to the adapter, the empty view and the title menu. onResume asks the view
 * model to reload the list on every resume, so schedules saved in SaveAirSwitchTimeActivity show
 * up when the user comes back. Tapping a row opens it for editing unless its swipe layout is open,
 * and deleting always asks for confirmation first.
 */
package com.ixdavo.same.ui.device.airswitch;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.LinkageBean;
import com.ixdavo.same.R;
import com.ixdavo.same.databinding.ActivityAirSwitchTimeBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.device.airswitch.adapter.AirSwitchTimeAdapter;
import com.ixdavo.same.ui.device.airswitch.vm.AirSwitchTimeViewModel;
import com.ixdavo.widget.SwipeLayout;
import com.ixdavo.widget.dialog.TipDialog;
import com.ixdavo.widget.list.EmptyView;
import com.ixdavo.widget.titlebar.data.TitleItem;

/**
 * 空开定时
 */
public class AirSwitchTimeActivity extends MBaseActivity<ActivityAirSwitchTimeBinding, AirSwitchTimeViewModel> {

    /**
     * Device whose schedules are listed; it is passed unchanged to the adapter, the view model and
     * every save screen opened from here.
     */
    private DeviceBean deviceBean;
    private AirSwitchTimeAdapter mAdapter;

    /**
     * The extra key must match the one initData reads, or deviceBean ends up null.
     */
    public static void open(Context context, DeviceBean deviceBean) {
        Intent intent = new Intent(context, AirSwitchTimeActivity.class);
        intent.putExtra("device_bean", deviceBean);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_air_switch_time;
    }

    @Override
    public void initData() {
        super.initData();
        deviceBean = getIntent().getParcelableExtra("device_bean");
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, not just the first, so edits made on the save screen are picked
        // up; it uses mAdapter, which initView must already have created.
        viewModel.loadAirSwitchTimeList(mAdapter, deviceBean);
    }

    @Override
    public void initView() {
        initTitle();

        mAdapter = new AirSwitchTimeAdapter(viewModel, deviceBean);
        binding.rvTime.setAdapter(mAdapter);
        binding.rvTime.getEmptyView().setEmptyDo("添加定时");
        binding.rvTime.getEmptyView().setOnEmptyDoListener(new EmptyView.OnEmptyDoListener() {
            @Override
            public void emptyDo() {
                // Passing null as the schedule opens the save screen for a new schedule rather
                // than an edit.
                SaveAirSwitchTimeActivity.open(AirSwitchTimeActivity.this, deviceBean, null);
            }
        });
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                if (id == R.id.cl_content) {
                    // Assumes the tapped content view sits directly inside a SwipeLayout, so the
                    // tap can be checked against the row's swipe state.
                    SwipeLayout swipeLayout = (SwipeLayout) view.getParent();
                    // 2: the swipe layout is open
                    if (swipeLayout.getStateCache() == 2) {
                        swipeLayout.resetStatus();
                    } else {
                        // Passes the tapped row's schedule so the save screen opens filled in for
                        // editing.
                        SaveAirSwitchTimeActivity.open(AirSwitchTimeActivity.this, deviceBean, mAdapter.getItem(position));
                    }
                } else if (id == R.id.ll_delete) {
                    // Deletion waits for the user to confirm in the dialog.
                    showDeleteDialog(mAdapter.getItem(position));
                }
            }
        });
    }

    private void initTitle() {
        // The add menu does the same as the empty view's action and opens a blank save screen.
        titleBar.addMenu(new TitleItem(R.id.add, "添加"));
        titleBar.setMenuClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SaveAirSwitchTimeActivity.open(AirSwitchTimeActivity.this, deviceBean, null);
            }
        });
    }

    private void showDeleteDialog(LinkageBean linkageBean) {
        new TipDialog(this)
                .setMessage("是否删除定时")
                .setPositiveListener(new TipDialog.OnPositiveClickListener() {
                    @Override
                    public void onClick(String... data) {
                        // The adapter is handed to the view model together with the schedule, in
                        // the same way as loadAirSwitchTimeList.
                        viewModel.delLinkage(mAdapter, linkageBean);
                    }
                })
                .show();
    }
}
