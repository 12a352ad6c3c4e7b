/*
 * Lets the user move a device to another bus. Bus devices from readConfig are split into a
 * selectable list and a disabled list, and the one whose uid matches the caller's current bus is
 * preselected. Both the submit button and the title-bar confirm open a warning dialog whose
 * confirm calls changeRtu with the chosen bus's device number and channel. mRtuConfigs starts as
 * the caller's value and is replaced by the chosen bus's configs on confirm. finish writes it into
 * the device's first channel, but sets a result only when the view model's isUpdate flag is true.
 */
package com.ixdavo.same.ui.device.add;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.same.R;
import com.ixdavo.same.databinding.ActivitySelectRtuBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.device.add.adapter.SelectRtuListAdapter;
import com.ixdavo.same.ui.device.add.vm.SelectRtuViewModel;
import com.ixdavo.widget.dialog.TipDialog;
import com.ixdavo.widget.titlebar.data.TitleItem;

import java.util.ArrayList;
import java.util.List;

//总线列表页面
public class SelectRtuActivity extends MBaseActivity<ActivitySelectRtuBinding, SelectRtuViewModel> {
    private SelectRtuListAdapter mAdapter;
    private SelectRtuListAdapter mAdapterDisable;

    private TipDialog mTipDialog;

    /**
     * Config string of the device's current bus. It is used to tell other buses apart during
     * classification and is overwritten with the chosen bus's value on confirm.
     */
    private String mRtuConfigs;

    /**
     * intent {@param RealDeviceBean} realDeviceBean
     * {@param String} busDevUid
     */
    public static void open(Activity context, RealDeviceBean realDeviceBean, String busDevUid, String rtuConfigs, int requestCode) {
        Intent intent = new Intent(context, SelectRtuActivity.class);
        intent.putExtra("real_device", realDeviceBean);
        intent.putExtra("dev_uid", busDevUid);
        intent.putExtra("rtuConfigs", rtuConfigs);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_select_rtu;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.mRealDeviceBean = getIntent().getParcelableExtra("real_device");
        viewModel.mSelectDevUid = getIntent().getStringExtra("dev_uid");
        mRtuConfigs = getIntent().getStringExtra("rtuConfigs");
    }

    @Override
    public void initView() {
        initTitle();

        mAdapter = new SelectRtuListAdapter(true);
        mAdapterDisable = new SelectRtuListAdapter(false);
        binding.rvResult.setAdapter(mAdapter);
        binding.rvResultDisable.setAdapter(mAdapterDisable);


        viewModel.readConfig().observe(this, new Observer<List<DeviceBean>>() {
            @Override
            public void onChanged(List<DeviceBean> deviceBeans) {
                List<DeviceBean> list_allow = new ArrayList<>();
                List<DeviceBean> list_err = new ArrayList<>();
                for (DeviceBean bean : deviceBeans) {
                    String rtuConfigs = bean.getRtuConfigs();
                    // A bus is disabled when isExpandRtuSelf holds, or when its configs differ
                    // from the current one and isRtuRemount holds. So the current bus stays
                    // selectable even if isRtuRemount is true for it. Each bus's rtuConfigs must
                    // be non-null, since equals is called on it.
                    if (viewModel.isExpandRtuSelf(bean) || (!rtuConfigs.equals(mRtuConfigs) && viewModel.isRtuRemount(bean))) {
                        list_err.add(bean);
                    } else {
                        list_allow.add(bean);
                    }
                }

                if (list_allow.size() <= 0) {
                    binding.rvResult.setVisibility(View.GONE);
                } else {
                    // The uid match ignores case. If no uid matches, no position is set here.
                    for (int i = 0; i < list_allow.size(); i++) {
                        if (list_allow.get(i).getDevUid().equalsIgnoreCase(viewModel.mSelectDevUid)) {
                            mAdapter.setSelPosition(i);
                            mAdapter.setBusDeviceBean(list_allow.get(i));
                        }
                    }
                    mAdapter.setNewInstance(list_allow);
                }

                if (list_err.size() <= 0) {
                    binding.rvResultDisable.setVisibility(View.GONE);
                } else {
                    mAdapterDisable.setNewInstance(list_err);
                }

            }
        });

        binding.rvResultDisable.setClickable(false);
        binding.rvResultDisable.setEnabled(false);

        binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title-bar confirm runs the same check. With no bus chosen, a toast is shown
                // and no dialog opens.
                DeviceBean bean = mAdapter.getBusDeviceBean();
                if (bean == null) {
                    showToast("请选择总线");
                    return;
                }
                // Stored before the dialog opens, so even if the dialog is dismissed, mRtuConfigs
                // keeps the chosen bus's value. finish writes it back only when isUpdate is set.
                mRtuConfigs = bean.getRtuConfigs();
                showChangeRtuDialog();
            }
        });
    }

    private void initTitle() {
        TitleItem item = new TitleItem(R.id.save, "确定");
        titleBar.addMenu(item);
        titleBar.setMenuClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeviceBean bean = mAdapter.getBusDeviceBean();
                if (bean == null) {
                    showToast("请选择总线");
                    return;
                }
                mRtuConfigs = bean.getRtuConfigs();
                showChangeRtuDialog();
            }
        });
    }

    //弹是否继续切换总线的提示弹窗
    private void showChangeRtuDialog() {
        // Prevents a second dialog from stacking when confirm is tapped repeatedly.
        if (mTipDialog != null && mTipDialog.isShowing()) {
            return;
        }

        mTipDialog = new TipDialog(this)
                .setMessage("请确保设备通讯线路已接入新的总线后，再进行切换总线。")
                .setPositiveListener("切换", new TipDialog.OnPositiveClickListener() {
                    @Override
                    public void onClick(String... inputText) {
                        // Re-reads the adapter's bus at confirm time rather than using the one
                        // captured when the dialog was opened.
                        DeviceBean bean = mAdapter.getBusDeviceBean();

                        viewModel.mSelectDevUid = bean.getDevUid();
                        GatewayDeviceInfo info = bean.getGatewayDeviceInfo();
                        // If the bus has no gateway info, no change request is sent, although the
                        // selected uid has already been updated.
                        if (info != null) {
                            int devNo = info.getDevNo();
                            int devCh = info.getDevCh();

                            viewModel.changeRtu(devNo, devCh);
                        }
                    }
                });
        mTipDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            // For request 273, the returned device replaces the view model's one and the screen
            // closes, so finish reports that device if isUpdate is set.
            if (requestCode == 273) {
                viewModel.mRealDeviceBean = data.getParcelableExtra("real_device");
                finish();
            }
        }
    }

    @Override
    public void finish() {
        // When isUpdate is false no result is set, so the caller receives the default canceled
        // result.
        if (viewModel.isUpdate) {
            Intent intent = new Intent();
            List<DeviceBean> tempDeviceList = viewModel.mRealDeviceBean.getDeviceList();
            if (tempDeviceList != null && tempDeviceList.size() > 0) {
                // Only the first channel gets the new configs. A device with no channels is
                // returned without them.
                DeviceBean bean = tempDeviceList.get(0);
                bean.setRtuConfigs(mRtuConfigs);
            }
            intent.putExtra("real_device", viewModel.mRealDeviceBean);
            setResult(RESULT_OK, intent);
        }
        // Dismissing the dialog here keeps it from outliving the activity's window.
        if (mTipDialog != null && mTipDialog.isShowing()) {
            mTipDialog.dismiss();
        }

        super.finish();
    }
}
