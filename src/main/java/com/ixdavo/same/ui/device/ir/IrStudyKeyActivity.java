/*
 * Lists the keys being learned for a device and lets the user learn, test, edit and save them.
 * Tapping an unlearned key opens IrStudyActivity to learn a new one, and tapping a learned key
 * sends its stored IR data. Long-pressing a learned key reopens IrStudyActivity to edit it. The
 * list is reloaded from the view model on every resume, so keys changed in IrStudyActivity show up
 * here. Leaving while the shared IrStudyData.studyKeyList still holds keys asks for confirmation
 * and discards them on exit.
 */
package com.ixdavo.same.ui.device.ir;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.IrStudyKeyBean;
import com.ixdavo.same.R;
import com.ixdavo.same.databinding.ActivityIrStudyKeyBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.device.ir.adapter.IrStudyKeyAdapter;
import com.ixdavo.same.ui.device.ir.constant.IrStudyData;
import com.ixdavo.same.ui.device.ir.vm.IrStudyKeyViewModel;
import com.ixdavo.widget.dialog.TipDialog;
import com.ixdavo.widget.titlebar.data.TitleItem;

public class IrStudyKeyActivity extends MBaseActivity<ActivityIrStudyKeyBinding, IrStudyKeyViewModel> {
    private IrStudyKeyAdapter mAdapter;                                     //按键列表适配器
    /**
     * Set only by the exit dialog, so that the next finish call skips the unsaved-keys check.
     */
    private boolean isFinishNoSave = false;                                 //标记是否不保存直接退出

    public static void open(
            Context context, DeviceBean deviceBean, IrStudyKeyBean studyKey
    ) {
        Intent intent = new Intent(context, IrStudyKeyActivity.class);
        intent.putExtra("device_bean", deviceBean);
        if (studyKey != null) {
            intent.putExtra("study_key", studyKey);
        }
        context.startActivity(intent);
    }

    //----------------------------生命周期----------------------------------
    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here, rather than once in initView, picks up keys that IrStudyActivity added,
        // renamed or deleted before it returned.
        viewModel.loadKeyList(mAdapter);
    }

    //----------------------------父类方法实现-------------------------------------
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_ir_study_key;
    }

    @Override
    public void initData() {
        super.initData();
        DeviceBean deviceBean = getIntent().getParcelableExtra("device_bean");
        viewModel.loadData(deviceBean);
    }

    @Override
    public void initView() {
        setLinearViewHeight(1);
        initTitle();
        mAdapter = new IrStudyKeyAdapter(false);
        binding.rvKey.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                IrStudyKeyBean keyBean = mAdapter.getItem(position);
                // An empty IR data string marks a key that has not been learned yet.
                if (TextUtils.isEmpty(keyBean.getIrData())) {
                    //未学习前
                    IrStudyActivity.open(view.getContext(), viewModel.deviceBean);
                } else {
                    // Learned keys are sent straight away, as a test, using their stored data and
                    // data type.
                    viewModel.ctrlIrStudyKey(keyBean.getIrData(), keyBean.getIrDataType());
                }
            }
        });
        mAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                //已经学习过的按键
                if (!TextUtils.isEmpty(mAdapter.getItem(position).getIrData())) {
                    IrStudyActivity.open(view.getContext(), viewModel.deviceBean, mAdapter.getItem(position));
                }
                // Returns true for every long press, learned or not, so the long press always
                // counts as handled.
                return true;

            }
        });
    }

    //----------------------------私有方法-------------------------------------
    private void initTitle() {
        TitleItem item = new TitleItem(R.id.save, "保存");
        titleBar.addMenu(item);
        titleBar.setMenuClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.save();
            }
        });
    }

    @Override
    public void finish() {
        if (isFinishNoSave) {
            super.finish();
        } else {
            // Any key still in the shared study list counts as unsaved, so the confirmation dialog
            // is shown instead of finishing; an empty list finishes at once.
            if (IrStudyData.studyKeyList.size() > 0) {
                showDataSaveDialog();
            } else {
                super.finish();
            }
        }
    }

    private void showDataSaveDialog() {
        new TipDialog(IrStudyKeyActivity.this)
                .setMessage("你学习的按键还未保存是否退出？")
                .setPositiveListener("退出", new TipDialog.OnPositiveClickListener() {
                    @Override
                    public void onClick(String... data) {
                        // Setting the flag and clearing the shared store before calling finish
                        // again lets that call close the screen instead of reaching this dialog;
                        // the discarded keys are not kept.
                        isFinishNoSave = true;
                        IrStudyData.clear();
                        finish();
                    }
                }).show();
    }
}
