/*
 * Shared base for add-device screens: it adds the helper menu to the title bar and forwards the
 * view model's newDevice, discoverDevice and removeDevice events, plus isTimeOut when true, to
 * abstract handlers that subclasses implement. Animation work goes through hooks (initAddAnimal,
 * searchAnimal, releaseAnimal) that do nothing here. search sets the searching state, permits
 * joining on the current gateway udid when the IoT config has a gateway, then calls searchAnimal.
 * On destroy, animations are released, discovery ends and joining is turned off.
 */
package com.ixdavo.same.ui.device.add;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.same.R;
import com.ixdavo.same.bean.IotConfigBean;
import com.ixdavo.same.ui.device.add.vm.BaseAddDeviceViewModel;
import com.ixdavo.same.ui.device.base.ScanEnableActivity;
import com.ixdavo.widget.titlebar.data.TitleItem;

public abstract class BaseAddDeviceActivity<V extends ViewDataBinding, VM extends BaseAddDeviceViewModel> extends ScanEnableActivity<V, VM> {

    @Override
    public void initView() {
        initTitle();
        initAddAnimal();
    }

    /**
     * Empty hooks for subclasses to start and stop their animations.
     */
    protected void initAddAnimal() {
    }

    protected void releaseAnimal() {
    }

    private void initTitle() {
        linearView.setVisibility(View.GONE);
        titleBar.addMenu(new TitleItem(R.id.helper, R.mipmap.ic_device_helper));
        titleBar.setMenuClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeviceAddHelperActivity.open(BaseAddDeviceActivity.this);
            }
        });
    }

    /**
     * 扫描设备
     */
    protected void search() {
        // State and join request come first, so searchAnimal sees the searching state.
        viewModel.state.set(BaseAddDeviceViewModel.STATE_SEARCHING);
        IotConfigBean iotConfigBean = pref.getIotConfigBean();
        if (iotConfigBean != null && iotConfigBean.hasGateway()) {
            viewModel.permitJoinOn(viewModel.mGatewayUdid);
        }
        searchAnimal();
    }

    protected void searchAnimal() {
    }

    @Override
    public void initObservable() {
        super.initObservable();
        viewModel.newDevice.observe(this, new Observer<RealDeviceBean>() {
            @Override
            public void onChanged(RealDeviceBean realDeviceBean) {
                newDeviceObserver(realDeviceBean);
            }
        });

        viewModel.discoverDevice.observe(this, new Observer<RealDeviceBean>() {
            @Override
            public void onChanged(RealDeviceBean realDeviceBean) {
                discoverDeviceObserver(realDeviceBean);
            }
        });

        viewModel.removeDevice.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer devNo) {
                removeDeviceObserver(devNo);
            }
        });

        viewModel.isTimeOut.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isTimeOut) {
                // A false value is ignored; only a timeout reaches timeoutObserver.
                if (isTimeOut) {
                    timeoutObserver();
                }
            }
        });
    }

    protected abstract void newDeviceObserver(RealDeviceBean newDevice);

    protected abstract void discoverDeviceObserver(RealDeviceBean discoverDevice);

    protected abstract void removeDeviceObserver(int devNo);

    protected abstract void timeoutObserver();

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, then discovery and joining are stopped.
        releaseAnimal();
        viewModel.endDiscover();
        viewModel.permitJoinOff();
    }
}
