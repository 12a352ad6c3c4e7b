/*
 * Lists the pads bound for the find-phone feature, lets the user bind a new one by scanning, and
 * opens a pad's detail screen on tap. The list reloads through viewModel.getPadList on every
 * resume and whenever bindPadLiveData fires, with the adapter handed to the view model to fill. At
 * start it checks notification-listener access through NotificationListenerHelper and, if that is
 * missing, offers a dialog leading to system settings. Successful results are handed back to the
 * helper in onActivityResult.
 */
package com.ixdavo.ihome.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixdavo.ihome.R;
import com.ixdavo.ihome.databinding.ActivityFindPhoneBinding;
import com.ixdavo.ihome.ui.mine.adapter.FindPhoneAdapter;
import com.ixdavo.ihome.ui.mine.vm.FindPhoneViewModel;
import com.ixdavo.same.ui.device.base.ScanEnableActivity;
import com.ixdavo.same.utils.NotificationListenerHelper;
import com.ixdavo.widget.dialog.TipDialog;

public class FindPhoneActivity extends ScanEnableActivity<ActivityFindPhoneBinding, FindPhoneViewModel> {
    /**
     * initObservable and onResume both pass this to getPadList, so they rely on initView having
     * created it.
     */
    private FindPhoneAdapter mAdapter;

    public static void open(Context context) {
        Intent intent = new Intent(context, FindPhoneActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        mAdapter = new FindPhoneAdapter();
        binding.rvResult.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The tapped item becomes the PadBean that the detail screen reads from its
                // intent.
                FindPhoneDetailActivity.open(FindPhoneActivity.this, mAdapter.getItem(position));
            }
        });
        // A true return means access is already granted and only a toast shows; otherwise a
        // cancelable dialog appears, where only confirming opens notification settings and
        // cancelling does nothing.
        if (NotificationListenerHelper.requestPermission(this)) {
            showToast("通知使用权已开启");
        } else {
            TipDialog tipDialog = new TipDialog(FindPhoneActivity.this);
            tipDialog.cancelable(true).setMessage("为了更好体验查找手机功能，可前往开启通知使用权")
                    .setNegativeListener("取消", new TipDialog.OnNegativeClickListener() {
                        @Override
                        public void onClick() {

                        }
                    }).setPositiveListener("确定", new TipDialog.OnPositiveClickListener() {
                @Override
                public void onClick(String... data) {
                    NotificationListenerHelper.toSettingNotification(FindPhoneActivity.this);
                }
            }).show();
        }
    }

    @Override
    public void initObservable() {
        super.initObservable();
        viewModel.bindPadLiveData.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                // A bind event carries no payload, so it triggers a full reload of the list rather
                // than inserting the new pad.
                viewModel.getPadList(mAdapter);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        viewModel.getPadList(mAdapter);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_bind_pad) {
            // scan is inherited from ScanEnableActivity; a successful bind is expected to arrive
            // through bindPadLiveData.
            scan();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results reach the helper, which gets the request code together with this
        // activity.
        if (resultCode != RESULT_OK) return;
        NotificationListenerHelper.executeResult(requestCode, this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_find_phone;
    }
}
