/*
 * Screen that lists the quiet-time periods of one device. The device bean arrives in the intent
 * and is reloaded into the list on each resume. It is replaced by the bean the time editor returns
 * and is handed back to the caller as the result when the screen closes. Adding, editing and the
 * empty-list action all open the time editor with a period index. Adding picks index 1 or 2 and is
 * refused once the view model reports the list as full. Deleting asks for confirmation and then
 * goes through the view model.
 */
package com.ixdavo.same.ui.device.sensor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.ixdavo.bean.NodisturbingBean;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.same.R;
import com.ixdavo.same.databinding.ActivityNotDisturbListBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.device.sensor.adapter.NotDisturbTimeAdapter;
import com.ixdavo.same.ui.device.sensor.vm.NotDistrubListViewModel;
import com.ixdavo.widget.dialog.TipDialog;
import com.ixdavo.widget.list.EmptyView;
import com.ixdavo.widget.titlebar.data.TitleItem;

public class NotDisturbListActivity extends MBaseActivity<ActivityNotDisturbListBinding, NotDistrubListViewModel> {
    /**
     * Request code for the time editor; its result carries the updated device bean.
     */
    public static final int SELECT_TIME_CODE = 0x110;

    /**
     * The caller gets the device bean back through onActivityResult with the given request code.
     */
    public static void open(Activity activity, DeviceBean deviceBean, int requestCode) {
        Intent intent = new Intent(activity, NotDisturbListActivity.class);
        intent.putExtra("device_bean", deviceBean);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_not_disturb_list;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.mDeviceBean = getIntent().getParcelableExtra("device_bean");
    }

    private NotDisturbTimeAdapter mAdapter;

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume so changes made in the time editor show up on return.
        viewModel.loadNotDisturbTimeList(mAdapter, viewModel.mDeviceBean);
    }

    @Override
    public void initView() {
        initTitle();
        mAdapter = new NotDisturbTimeAdapter(viewModel);
        binding.rvTime.setAdapter(mAdapter);
        binding.rvTime.getEmptyView().setEmptyDo("添加免打扰时段");
        binding.rvTime.getEmptyView().setOnEmptyDoListener(new EmptyView.OnEmptyDoListener() {
            @Override
            public void emptyDo() {
                // An empty list opens the editor for period 1.
                NotDisturbTimeActivity.open(NotDisturbListActivity.this, viewModel.mDeviceBean, 1, SELECT_TIME_CODE);
            }
        });
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Edit and the more icon both open the editor for the tapped period's own
                    // index.
                    case R.id.tv_edit:
                    case R.id.iv_more:
                        NotDisturbTimeActivity.open(NotDisturbListActivity.this, viewModel.mDeviceBean, mAdapter.getItem(position).getIndex(), SELECT_TIME_CODE);
                        break;
                    case R.id.ll_delete:
                        showDeleteDialog(mAdapter.getItem(position));
                        break;
                }
            }
        });
    }

    private void initTitle(){
        titleBar.addMenu(new TitleItem(R.id.add, "添加"));
        titleBar.setMenuClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the list is full, a toast says only two periods can be added and the editor
                // is not opened.
                if (viewModel.isFull.get()) {
                    showToast("只能添加两个时间段");
                    return;
                }
                // Picks the free slot: index 1 unless it is taken, otherwise 2. Example: indexList
                // [1] gives 2, while [2] or an empty list gives 1.
                int index = 1;
                if (viewModel.indexList.contains(1)) {
                    index = 2;
                }
                NotDisturbTimeActivity.open(NotDisturbListActivity.this, viewModel.mDeviceBean, index, SELECT_TIME_CODE);
            }
        });
    }

    private void showDeleteDialog(NodisturbingBean nodisturbingBean){
        // The dialog asks whether to delete; only the positive button deletes.
        new TipDialog(this).setMessage("是否删除定时").setPositiveListener(new TipDialog.OnPositiveClickListener() {
            @Override
            public void onClick(String... data) {
                viewModel.delTime(mAdapter, nodisturbingBean);
            }
        }).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
            if (resultCode == Activity.RESULT_OK && data != null) {
                switch (requestCode) {
                    case SELECT_TIME_CODE:
                        // Keeps the bean returned by the editor so the next reload and the final
                        // result both use it.
                        viewModel.mDeviceBean =  data.getParcelableExtra("device_bean");
                        break;
                }
            }
    }

    @Override
    public void finish() {
        // Always returns RESULT_OK with the current bean, including when the screen is closed with
        // back, so the caller sees any changes.
        Intent intent = new Intent();
        intent.putExtra("device_bean", viewModel.mDeviceBean);
        setResult(Activity.RESULT_OK, intent);
        super.finish();
    }
}
