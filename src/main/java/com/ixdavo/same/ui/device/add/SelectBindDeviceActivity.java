/*
 * Lists the devices that can be bound to the device passed in as device_bean, and binds the one
 * whose bind button is tapped. initData derives the allowed type codes from the target's type.
 * initView passes those codes and the adapter to the view model, which loads the list. Each tap
 * hands the target, the selection and the do_bind flag to the view model's bind.
 */
package com.ixdavo.same.ui.device.add;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.ixdavo.bean.DeviceTypeBean;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.constant.DeviceType;
import com.ixdavo.same.R;
import com.ixdavo.same.databinding.ActivitySelectBindDeviceBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.device.add.adapter.BindDeviceAdapter;
import com.ixdavo.same.ui.device.add.vm.SelectBindDeviceViewModel;
import com.ixdavo.utils.DeviceUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SelectBindDeviceActivity extends MBaseActivity<ActivitySelectBindDeviceBinding, SelectBindDeviceViewModel> {
    private DeviceBean targetBean;
    private boolean doBind;
    private BindDeviceAdapter mAdapter;
    /**
     * Type codes to list; stays null when there is no target bean or no DEV_TYPE_LIST entry
     * matches.
     */
    private List<String> devTypes;

    public static void open(Activity activity, DeviceBean targetBean, int requestCode) {
        Intent intent = new Intent(activity, SelectBindDeviceActivity.class);
        intent.putExtra("device_bean", targetBean);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Only this overload sets do_bind; with the other one initData reads false.
     */
    public static void open(Activity activity, DeviceBean targetBean, boolean doBind, int requestCode) {
        Intent intent = new Intent(activity, SelectBindDeviceActivity.class);
        intent.putExtra("device_bean", targetBean);
        intent.putExtra("do_bind", doBind);
        activity.startActivityForResult(intent, requestCode);
    }

    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_select_bind_device;
    }

    public void initData() {
        super.initData();
        this.targetBean = (DeviceBean)this.getIntent().getParcelableExtra("device_bean");
        this.doBind = this.getIntent().getBooleanExtra("do_bind", false);
        if (this.targetBean != null) {
            String devType = this.targetBean.getDevType();
            // Dimmer light linkage targets always get the fixed three type codes below.
            if (DeviceUtils.isDimmerLightLinkage(devType)) {
                this.devTypes = new ArrayList();
                this.devTypes.add("0102");
                this.devTypes.add("0103");
                this.devTypes.add("0106");
            } else {
                // Otherwise an entry supplies its whole code array when the target type starts
                // with any one of its codes. The break leaves only the inner loop, so a later
                // matching entry replaces an earlier one.
                for (DeviceTypeBean devTypeBean : DeviceType.DEV_TYPE_LIST) {
                    String[] types = devTypeBean.getDevTypes();

                    for (int i=0; i< types.length; i++) {
                        String type = types[i];
                        if (devType.startsWith(type)) {
                            this.devTypes = Arrays.asList(types);
                            break;
                        }
                    }
                }
            }
        }

    }

    public void initView() {
        this.mAdapter = new BindDeviceAdapter(this.viewModel.localModel);
        this.binding.rvDevice.setAdapter(this.mAdapter);
        this.mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on a row's bind button trigger binding.
                if (view.getId() == R.id.tv_bind) {
                    DeviceBean selBean = SelectBindDeviceActivity.this.mAdapter.getItem(position);
                    SelectBindDeviceActivity.this.viewModel.bind(SelectBindDeviceActivity.this.targetBean, selBean, SelectBindDeviceActivity.this.doBind);
                }

            }
        });
        this.viewModel.getDeviceList(this.mAdapter, this.devTypes);
    }
}
