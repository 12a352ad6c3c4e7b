/*
 * Lists the timers of one plug, each a LinkageBean shown by PlugTimeAdapter. The device bean
 * arrives through the intent, and the list is reloaded in onResume, so it refreshes after
 * returning from SavePlugTimeActivity. The title menu and the empty-view action open that screen
 * with no linkage to add a timer. Tapping a row edits it, and the delete button asks for
 * confirmation before viewModel.delLinkage.
 */
package com.ixdavo.same.ui.device.plug;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.LinkageBean;
import com.ixdavo.same.R;
import com.ixdavo.same.databinding.ActivityPlugTimeBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.device.plug.adapter.PlugTimeAdapter;
import com.ixdavo.same.ui.device.plug.vm.PlugTimeViewModel;
import com.ixdavo.widget.SwipeLayout;
import com.ixdavo.widget.dialog.TipDialog;
import com.ixdavo.widget.list.EmptyView;
import com.ixdavo.widget.titlebar.data.TitleItem;

public class PlugTimeActivity extends MBaseActivity<ActivityPlugTimeBinding, PlugTimeViewModel> {

    private DeviceBean deviceBean;
    private PlugTimeAdapter mAdapter;

    /**
     * The bean is stored under "device_bean", the key that initData reads back.
     */
    public static void open(Context context, DeviceBean bean) {
        Intent i = new Intent(context, PlugTimeActivity.class);
        i.putExtra("device_bean", bean);
        context.startActivity(i);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_plug_time;
    }

    @Override
    public void initData() {
        super.initData();
        deviceBean = getIntent().getParcelableExtra("device_bean");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so timers saved in the editor show up.
        viewModel.loadPlugTimeList(mAdapter, deviceBean);
    }

    @Override
    public void initView() {
        initTitle();

        // Takes the ViewModel along with the device bean read in initData.
        mAdapter = new PlugTimeAdapter(viewModel, deviceBean);
        binding.rvTime.setAdapter(mAdapter);
        binding.rvTime.getEmptyView().setEmptyDo("添加定时");
        binding.rvTime.getEmptyView().setOnEmptyDoListener(new EmptyView.OnEmptyDoListener() {
            @Override
            public void emptyDo() {
                SavePlugTimeActivity.open(PlugTimeActivity.this, deviceBean, null);
            }
        });

        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                if (id == R.id.cl_content) {
                    // Assumes the clicked content view sits directly inside a SwipeLayout.
                    SwipeLayout item = (SwipeLayout) view.getParent();
                    // 侧滑已展开时先收起
                    if (item.getStateCache() == 2) {
                        item.resetStatus();
                    } else {
                        // Passing the row's LinkageBean opens the editor on that timer; the other
                        // entry points pass null for a new one.
                        SavePlugTimeActivity.open(PlugTimeActivity.this, deviceBean, mAdapter.getItem(position));
                    }
                } else if (id == R.id.ll_delete) {
                    showDeleteDialog(mAdapter.getItem(position));
                }
            }
        });
    }

    private void initTitle() {
        titleBar.addMenu(new TitleItem(R.id.add, "添加"));
        titleBar.setMenuClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SavePlugTimeActivity.open(PlugTimeActivity.this, deviceBean, null);
            }
        });
    }

    // 删除定时 确认弹框
    private void showDeleteDialog(LinkageBean b) {
        // Deletion happens only on the positive button, and the adapter is handed over together
        // with the bean.
        new TipDialog(this).setMessage("是否删除定时").setPositiveListener(new TipDialog.OnPositiveClickListener() {
            @Override
            public void onClick(String... data) {
                viewModel.delLinkage(mAdapter, b);
            }
        }).show();
    }
}
