/*
 * Remote screen for a device whose keys the user learned: it shows the gateway's stored IR key
 * list and sends a key when its row is tapped.
 */
package com.ixdavo.same.ui.device.ir;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.same.R;
import com.ixdavo.same.databinding.LayoutDevBodyIrStudyDeviceBinding;
import com.ixdavo.same.ui.device.ir.adapter.IrStudyKeyAdapter;
import com.ixdavo.same.ui.device.ir.vm.IrDeviceViewModel;

public class IrStudyDeviceActivity extends IrDeviceActivity<IrDeviceViewModel, ViewDataBinding, LayoutDevBodyIrStudyDeviceBinding, ViewDataBinding> {
    //------------------------父类方法实现-------------------------------
    @Override
    public int providerBody() {
        return R.layout.layout_dev_body_ir_study_device;
    }

    @Override
    public int providerMenu() {
        // No menu layout is supplied, which fits the plain ViewDataBinding used as the menu
        // binding type.
        return 0;
    }

    @Override
    public void initView() {
        super.initView();
        IrStudyKeyAdapter keyAdapter = new IrStudyKeyAdapter(true);
        bodyBinding.rvKey.setAdapter(keyAdapter);
        keyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Adapter positions start at 0 but key numbers start at 1, so tapping the third
                // row sends key 3.
                viewModel.ctrlIr(position + 1);
            }
        });
        GatewayDeviceInfo gatewayDeviceInfo = viewModel.bean.getGatewayDeviceInfo();
        // Without gateway info the adapter is never filled, and the list stays empty.
        if (gatewayDeviceInfo != null) {
            keyAdapter.setNewInstance(gatewayDeviceInfo.getIrKeyList());
        }
    }
}
