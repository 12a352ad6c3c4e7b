/*
 * Lists air switch devices and turns one or all of them on or off after a confirmation dialog.
 * initData copies the device bean from the intent into the view model. Each onResume reloads the
 * list from viewModel.getAirSwitchList and observes readAirSwitchDevList to redraw. A row's state
 * is changed on screen only after the control call reports true.
 */
package com.ixdavo.same.ui.device.airswitch;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.same.R;
import com.ixdavo.same.constant.KeyConstant;
import com.ixdavo.same.databinding.ActivityAirSwitchListBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.device.airswitch.adapter.AirSwitchDeviceAdapter;
import com.ixdavo.same.ui.device.airswitch.vm.AirSwitchListViewModel;
import com.ixdavo.same.utils.DeviceController;
import com.ixdavo.widget.dialog.TipDialog;

import java.util.List;

/**
 * 空开设备列表
 */
public class AirSwitchListActivity extends MBaseActivity<ActivityAirSwitchListBinding, AirSwitchListViewModel> {


    private AirSwitchDeviceAdapter mAdapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_air_switch_list;
    }

    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        // Null if the intent carries no device bean extra.
        DeviceBean deviceBean = intent.getParcelableExtra(KeyConstant.KEY_DEVICE_BEAN);
        viewModel.mDeviceBean = deviceBean;
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadAirSwitchData();
        // A new observable is fetched on every resume. Any emitted value, true or false, redraws
        // the whole list, because the value is not checked.
        viewModel.readAirSwitchDevList().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void initView() {
        mAdapter = new AirSwitchDeviceAdapter(viewModel.localModel);
        binding.rvResult.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                DeviceBean bean = mAdapter.getItem(position);
                // A state of 1 means on, so tapping a row asks for the opposite state. For
                // example, state 0 leads to an open request.
                boolean isOn = bean.getState() == 1;
                showSubmitDialog(!isOn, false, position);
            }
        });
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Only the iv_more child view opens the device's own page.
                if (view.getId() == R.id.iv_more) {
                    DeviceController.open(view.getContext(), mAdapter.getItem(position));
                }
            }
        });

    }


    private void loadAirSwitchData() {
        List<DeviceBean> deviceBeans = viewModel.getAirSwitchList();
        mAdapter.setNewInstance(deviceBeans);
        // The empty text is set only for an empty list and is not cleared here once devices exist.
        if (deviceBeans.size() == 0) {
            binding.rvResult.setEmptyText("空空如也，请重新添加设备");
        }
    }


    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.btn_all_close) {
            // Position 0 is passed only to fill the parameter, since batch control ignores it.
            showSubmitDialog(false, true, 0);
        } else if (viewId == R.id.btn_all_open) {
            showSubmitDialog(true, true, 0);
        }
    }

    private void showSubmitDialog(boolean isOpen, boolean isCtrlAll, int position) {
        // Picks one of four messages from batch versus single control and from open versus close.
        String message = isCtrlAll ? (isOpen ? getString(R.string.dialog_open_all_air_switch_note) : getString(R.string.dialog_close_all_air_switch_note))
                : (isOpen ? getString(R.string.dialog_open_air_switch_note) : getString(R.string.dialog_close_air_switch_note));

        new TipDialog(this).cancelable(true).setTitle("提示").setMessage(message)
                .setNegativeListener("取消", new TipDialog.OnNegativeClickListener() {
                    @Override
                    public void onClick() {

                    }
                }).setPositiveListener("确定", new TipDialog.OnPositiveClickListener() {
            @Override
            public void onClick(String... vars) {
                // The list is read when the user confirms. An empty list returns before
                // showLoading.
                List<DeviceBean> deviceBeans = mAdapter.getData();
                int deviceBeansSize = deviceBeans.size();
                if (deviceBeansSize == 0) return;
                showLoading();
                //批量操作
                if (isCtrlAll) {
                    viewModel.contrlAll(isOpen).observe(AirSwitchListActivity.this, new Observer<Boolean>() {
                        @Override
                        public void onChanged(Boolean aBoolean) {
                            // Only a true result updates the rows, setting each one to 1 when
                            // opening and 0 when closing.
                            if (aBoolean) {
                                for (DeviceBean bean : deviceBeans) {
                                    bean.setState(isOpen ? 1 : 0);
                                }
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                    });
                } else {
                    viewModel.contrl(isOpen, mAdapter.getData().get(position)).observe(AirSwitchListActivity.this, new Observer<Boolean>() {
                        @Override
                        public void onChanged(Boolean aBoolean) {
                            if (aBoolean) {
                                // Uses the position captured when the row was tapped to update
                                // that one row and refresh only it.
                                deviceBeans.get(position).setState(isOpen ? 1 : 0);
                                mAdapter.notifyItemChanged(position);
                            }
                        }
                    });

                }
            }
        }).show();
    }
}
