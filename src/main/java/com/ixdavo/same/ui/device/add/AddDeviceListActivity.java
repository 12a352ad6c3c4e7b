/*
 * Shows the devices to be saved after a gateway is added or read, and lets the user edit, remove
 * and save them. The intent supplies a main device, which may be null, a device list and a read
 * flag. In read mode, a radar animation spins while checkDiscoverCan runs. Each discover event
 * then pulls gateway devices, and that pull loads the list. Without read mode, the list is loaded
 * at once. A tapped row opens a save screen for a result, and the returned bean replaces the row
 * with the same IEEE address. The save button hands the adapter's current list to the view model.
 */
package com.ixdavo.same.ui.device.add;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.same.R;
import com.ixdavo.same.SameConfig;
import com.ixdavo.same.databinding.ActivityAddDeviceListBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.device.add.adapter.AddDeviceListAdapter;
import com.ixdavo.same.ui.device.add.vm.AddDeviceListViewModel;
import com.ixdavo.utils.DeviceUtils;
import com.ixdavo.widget.SwipeLayout;
import com.ixdavo.widget.dialog.TipDialog;

import java.util.ArrayList;
import java.util.List;

public class AddDeviceListActivity extends MBaseActivity<ActivityAddDeviceListBinding, AddDeviceListViewModel> {
    private AddDeviceListAdapter mAdapter;
    private RotateAnimation smallRadarAnim;
    private TipDialog mTipDialog;

    /**
     * Used for both save screens, so onActivityResult accepts results from either.
     */
    private final int REQUEST_CODE = 0x110;

    public static void open(Context context, RealDeviceBean realDeviceBean, List<RealDeviceBean> gwDeviceList) {
        // Defaults to non-read mode, so the list is loaded at once without a discovery pull.
        open(context, realDeviceBean, gwDeviceList, false);
    }

    public static void open(Context context, RealDeviceBean realDeviceBean, List<RealDeviceBean> gwDeviceList, boolean isRead) {
        Intent intent = new Intent(context, AddDeviceListActivity.class);
        intent.putExtra("real_device", realDeviceBean);
        // The cast requires the caller's list to really be an ArrayList, or a ClassCastException
        // is thrown here.
        intent.putParcelableArrayListExtra("real_device_list", (ArrayList<? extends Parcelable>) gwDeviceList);
        intent.putExtra("is_read", isRead);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_add_device_list;
    }

    @Override
    public void initData() {
        super.initData();

        // A null main device makes loadGwData use the non-binding mode.
        viewModel.mRealDeviceBean = getIntent().getParcelableExtra("real_device");
        viewModel.mRealDeviceBeanList = getIntent().getParcelableArrayListExtra("real_device_list");
        viewModel.isRead = getIntent().getBooleanExtra("is_read", false);
    }

    @Override
    public void initView() {
        // One full turn every 3 seconds around the view's centre, at constant speed, repeated
        // until loadGwData clears it.
        smallRadarAnim = new RotateAnimation(0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        smallRadarAnim.setInterpolator(new LinearInterpolator());
        smallRadarAnim.setDuration(3000);
        smallRadarAnim.setRepeatCount(Animation.INFINITE);

        mAdapter = new AddDeviceListAdapter();
        binding.rvResult.setAdapter(mAdapter);

        if (viewModel.isRead) {
            binding.ivSmallRadar.startAnimation(smallRadarAnim);
            viewModel.checkDiscoverCan();
        } else {
            loadGwData();
        }

        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                if (id == R.id.ll_content) {
                    RealDeviceBean bean = mAdapter.getItem(position);
                    // The save screen is chosen by the row's device type: Wi-Fi devices get
                    // SaveWifiDeviceActivity.
                    if (DeviceUtils.isWifiDevice(bean.getDevType())) {
                        SaveWifiDeviceActivity.open(AddDeviceListActivity.this, mAdapter.getItem(position), false, REQUEST_CODE);
                    } else {
                        SaveDeviceActivity.open(AddDeviceListActivity.this, mAdapter.getItem(position), false, REQUEST_CODE);
                    }
                } else if (id == R.id.ll_delete) {
                    ((SwipeLayout) view.getParent()).resetStatusNoAnim();
                    mAdapter.getData().remove(position);
                    mAdapter.notifyDataSetChanged();
                    // Keeps the shown count equal to the rows left after the removal.
                    viewModel.deviceCount.set(mAdapter.getItemCount());
                }
            }
        });
        binding.tvSave.setOnClickListener(v -> {
            // Takes the adapter's live list, so edits and removals made on this screen are what
            // gets saved.
            viewModel.mRealDeviceBeanList = mAdapter.getData();
            viewModel.save(viewModel.mRealDeviceBeanList);
        });
    }

    /**
     * 拉取列表数据
     */
    private void pullData() {
        // Reloads the list on every emission, whether the pull succeeded or not. Each call adds a
        // new observer.
        viewModel.pullGwDevice().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean getSuccess) {
                loadGwData();
            }
        });
    }

    private void loadGwData() {
        // Stops the radar, because data is now being shown. isBindGw follows whether a main device
        // was passed in, and the button text changes to match.
        binding.ivSmallRadar.clearAnimation();
        if(viewModel.mRealDeviceBean == null) {
            viewModel.isBindGw = false;
            viewModel.packGwDeviceList(mAdapter);
            binding.tvSave.setText("确定");
        } else {
            viewModel.isBindGw = true;
            viewModel.packGwDeviceList(mAdapter);
            binding.tvSave.setText("确定添加");
        }
    }

    @Override
    public void initObservable() {
        super.initObservable();
        // Each discovery event starts a new pull of gateway devices.
        viewModel.mDiscoverLiveData.observe(this, unused -> pullData());
    }

    @Override
    public void onBackPressed() {
        // Back is intercepted only when SameConfig.IS_BUILD is false and the view model reports a
        // successful bind. In that case a confirm dialog is shown instead.
        if (!SameConfig.IS_BUILD && viewModel.isBindSuccess()) {
            showBindErrorDialog();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Finds the first row with the returned bean's IEEE address and replaces it at the same
        // index. The main device is also updated when its address matches. If no row matches, the
        // list stays unchanged.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            RealDeviceBean rdb = data.getParcelableExtra("real_device");
            for (int i = 0; i<mAdapter.getData().size(); i++) {
                RealDeviceBean bean = mAdapter.getItem(i);
                if(bean.getIeeeAddr().equals(rdb.getIeeeAddr())) {
                    if(viewModel.mRealDeviceBean != null && viewModel.mRealDeviceBean.getIeeeAddr().equals(rdb.getIeeeAddr())) {
                        viewModel.mRealDeviceBean = rdb;
                    }
                    mAdapter.getData().remove(i);
                    mAdapter.getData().add(i, rdb);
                    mAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    private void showBindErrorDialog() {
        // A back press while the dialog is showing just dismisses it, without building a new one.
        if (mTipDialog != null && mTipDialog.isShowing()) {
            mTipDialog.dismiss();
            return;
        }
        mTipDialog = new TipDialog(this)
                .setMessage("返回将导致网关绑定失败，是否返回？")
                .setNegativeListener("取消", new TipDialog.OnNegativeClickListener() {
                    @Override
                    public void onClick() {
                        mTipDialog.dismiss();
                    }
                })
                .setPositiveListener("返回", new TipDialog.OnPositiveClickListener() {
                    @Override
                    public void onClick(String... data) {
                        // Confirming leaves the screen through the view model's unbindHouse; the
                        // dialog itself is not dismissed here.
                        viewModel.unbindHouse();
                    }
                });
        mTipDialog.show();
    }
}
