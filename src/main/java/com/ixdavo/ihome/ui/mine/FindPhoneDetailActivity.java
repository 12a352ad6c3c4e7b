/*
 * Shows one bound pad's name and lets the user unbind it after confirming. The PadBean arrives as
 * a Parcelable extra and is kept on the view model. The confirm dialog later reads the pad's
 * gateway uid from it and passes that to unBindPad.
 */
package com.ixdavo.ihome.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ixdavo.bean.db.PadBean;
import com.ixdavo.ihome.R;
import com.ixdavo.ihome.databinding.ActivityFindPhoneDetailBinding;
import com.ixdavo.ihome.ui.mine.vm.FindPhoneDetailViewModel;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.widget.dialog.TipDialog;

public class FindPhoneDetailActivity extends MBaseActivity<ActivityFindPhoneDetailBinding, FindPhoneDetailViewModel> {
    public static void open(Activity activity,PadBean device) {
        Intent intent = new Intent(activity,FindPhoneDetailActivity.class);
        // The bean is sent as a Parcelable extra under "pad_bean", the key initView reads back.
        intent.putExtra("pad_bean", device);
        activity.startActivity(intent);
    }

    @Override
    public void initView() {
        // Launching through open is required: the next line dereferences mPadBean, so the extra
        // must be present.
        viewModel.mPadBean = getIntent().getParcelableExtra("pad_bean");
        binding.tvDevName.setText(viewModel.mPadBean.getDevName());
        binding.tvUnbindPad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showUnBindDialog();
            }
        });
    }

    private void showUnBindDialog() {
        // The message asks whether to unbind the named pad, for example "是否解绑Pad1？".
        String name = "是否解绑" + viewModel.mPadBean.getDevName() + "？";
        new TipDialog(this).cancelable(true).setMessage(name)
                .setNegativeListener("取消", new TipDialog.OnNegativeClickListener() {
                    @Override
                    public void onClick() {

                    }
                }).setPositiveListener("确定", new TipDialog.OnPositiveClickListener() {
            @Override
            public void onClick(String... data) {
                // The gateway uid, not the device name, identifies the pad to unbind; cancelling
                // the dialog does nothing.
                String panelUid = viewModel.mPadBean.getGatewayUid();
                viewModel.unBindPad(panelUid);
            }
        }).show();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_find_phone_detail;
    }
}
