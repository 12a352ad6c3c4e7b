/*
 * Builds the home screen for the current house: house name, scenes, a device list split by tabs,
 * an alarm count and an add menu, with loading and device control handled by HomeViewModel. Each
 * resume runs checkRefresh, which compares the saved house id with the one the view model last
 * loaded, resets its loading flags and restarts IotService when the house has changed, then
 * reloads everything. A device read for the current tab is sent only once an IotEvent reports a
 * cloud or MQTT connection. Choosing a tab also triggers a read, and status reports arriving
 * through reportsLiveData update the adapter rows.
 */
package com.ixdavo.ihome.ui.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixdavo.base.BaseFragment;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.ihome.R;
import com.ixdavo.ihome.databinding.FragmentHomeBinding;
import com.ixdavo.ihome.ui.home.MainActivity;
import com.ixdavo.ihome.ui.home.adapter.HomeDeviceAdapter;
import com.ixdavo.ihome.ui.home.vm.HomeViewModel;
import com.ixdavo.ihome.ui.mine.AddHouseActivity;
import com.ixdavo.iot.IotManager;
import com.ixdavo.iot.bean.gwrepsonse.ReportBaseInfo;
import com.ixdavo.logger.ILogger;
import com.ixdavo.permission.OnRequestPermissionCallback;
import com.ixdavo.permission.SuperPermission;
import com.ixdavo.same.compoment.event.IotEvent;
import com.ixdavo.same.service.IotService;
import com.ixdavo.same.ui.device.add.AutoAddDeviceActivity;
import com.ixdavo.same.ui.message.MessageActivity;
import com.ixdavo.same.utils.DeviceController;
import com.ixdavo.same.widget.SortTabView;
import com.ixdavo.utils.Router;
import com.ixdavo.widget.dialog.TipDialog;
import com.ixdavo.widget.list.EmptyView;
import com.ixdavo.widget.popup.PopupBean;
import com.ixdavo.widget.popup.PopupListView;
import com.ixdavo.zxing.ScannerActivity;
import com.google.android.material.appbar.AppBarLayout;
import com.norlelin.AppPref_;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment<FragmentHomeBinding, HomeViewModel> {
    private static final String TAG = "HomeFragment";

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    /**
     * Set by the host so the voice icon can be handled outside the fragment; when it is null the
     * voice click does nothing.
     */
    private OnFragmentClickCallback mCallback;
    private int fragmentIndex;

    public void setFragmentIndex(int fragmentIndex) {
        this.fragmentIndex = fragmentIndex;
    }

    public void setOnFragmentClickCallback(OnFragmentClickCallback callback) {
        mCallback = callback;
    }

    @Override
    public void onStart() {
        super.onStart();
        ILogger.i(TAG, "onStart: ");
    }

    @Override
    public void onResume() {
        super.onResume();
        ILogger.i(TAG, "onResume: ");
        // Runs on every resume, so coming back after the default house was switched elsewhere
        // reloads the screen for the new house.
        checkRefresh();
    }

    @Override
    public void onPause() {
        super.onPause();
        ILogger.i(TAG, "onPause: ");
    }

    @Override
    public void onStop() {
        super.onStop();
        ILogger.i(TAG, "onStop: ");
    }

    public void updateUserRight(int roleType) {
        viewModel.updateUserRight(roleType);
    }

    /**
     * Picks one of three paths from the saved house id. With no house (id <= 0) it reloads as a
     * house change. If the id differs from tempHouseId, for example 5 cached and 7 saved, it
     * resets the view model's per-house flags, reloads and restarts IoT. Otherwise, for example 7
     * cached and 7 saved, it reloads without the house-change flag.
     */
    public void checkRefresh() {
        ILogger.i(TAG, "checkRefresh: ");
        long houseId = AppPref_.getInstance().getHouseId();
        if (houseId <= 0) {
            refreshData(true);
        } else if (houseId != viewModel.tempHouseId) {
            // Going back to tab 0 means the first device read for the new house covers the first
            // tab, which matches the tab bar after a reload.
            viewModel.readIndex = 0;
            viewModel.tempHouseId = houseId;
            viewModel.isFirstLoadRealDevice = true;
            viewModel.isFirstLoadScene = true;
            viewModel.isFirstLoadLinkage = true;
            viewModel.isLoadSceneFinished = false;
            viewModel.isLoadDeviceFinished = false;
            // The loading indicator is shown only when the house has a gateway.
            if (viewModel.hasGateway()) {
                showLoading();
            }
            refreshData(true);
            // Cleared after the reload is started and before the service restarts, so tab
            // selections skip device reads until the next IotEvent sets the flag again.
            viewModel.isIotConnect = false;
            restartIot();
        } else {
            refreshData(false);
        }
    }

    /**
     * Clears both finished flags before starting every load. isChangeHouse is passed only to the
     * device list load, and the empty view is refreshed from allDevice as it stands at this point.
     */
    private void refreshData(boolean isChangeHouse) {
        viewModel.isLoadSceneFinished = false;
        viewModel.isLoadDeviceFinished = false;
        viewModel.initUserRight();
        viewModel.loadHouseName(binding.tvHouse);
        viewModel.loadDeviceList(binding.tabDevice, isChangeHouse);
        viewModel.loadRealDeviceList();
        viewModel.loadSceneList(binding.homeScene);
        viewModel.loadLinkageList();
        viewModel.loadAlarmCount(binding.tvMessageCount);
        refreshEmptyView();
    }

    /**
     * Starts IotService again through Router; a new connection is then reported back through the
     * IotEvent observer.
     */
    private void restartIot() {
        Router.startService(requireContext(), IotService.class);
    }

    private HomeDeviceAdapter mAdapter;

    @Override
    public void initView() {
        binding.setFragment(this);
        // The adapter is built on the view model's localModel, so the view model and the rows work
        // from the same model object.
        mAdapter = new HomeDeviceAdapter(viewModel.localModel);
        binding.rvDevice.setAdapter(mAdapter);

        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.BaseOnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                int totalScrollRange = appBarLayout.getTotalScrollRange();
                // Fraction of the header scrolled away. With a range of 200 and an offset of -50
                // the rate is 0.25, so the scene strip is drawn at alpha 0.75; when fully
                // collapsed it is 0.
                double rate = Math.abs(verticalOffset) * 1.0 / totalScrollRange;
                binding.homeScene.setAlpha((float) (1 - rate));
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Tapping a row hands the adapter and position to the view model, which carries
                // out the control action for that device.
                viewModel.control(mAdapter, position);
            }
        });
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the row's more icon opens the device page; other child views in the row do
                // nothing here.
                if (view.getId() == R.id.iv_more) {
                    DeviceController.open(requireContext(), mAdapter.getItem(position));
                }
            }
        });
        binding.tabDevice.setOnTabSelectListener(new SortTabView.OnTabSelectListener<DeviceBean>() {
            @Override
            public void onTabSelected(List<DeviceBean> list) {
                // The selected tab becomes the read index. Only tab 0's list is copied into
                // allDevice, which refreshEmptyView uses to decide whether the tab bar is shown.
                viewModel.readIndex = binding.tabDevice.getTabPos();
                if (viewModel.readIndex == 0) {
                    viewModel.allDevice.clear();
                    viewModel.allDevice.addAll(list);
                }
                viewModel.compareData(mAdapter, list);
                // When connected, releaseRequest is called before readDev, so device reads are
                // issued for the rows just shown on the new tab.
                if (viewModel.isIotConnect) {
                    viewModel.releaseRequest();
                    viewModel.readDev(mAdapter.getData(), viewModel.readIndex);
                }
                refreshEmptyView();
            }
        });
    }

    private void refreshEmptyView() {
        long houseId = AppPref_.getInstance().getHouseId();
        // The tab bar is shown only when a house exists and tab 0 has given at least one device;
        // otherwise it is removed from layout.
        binding.tabDevice.setVisibility(houseId > 0 && viewModel.allDevice.size() > 0 ? View.VISIBLE : View.GONE);
        // On the first tab, or with no tab selected, the empty view offers an action: add a house
        // when none is set, else add a device. Other tabs get a different empty type with no
        // action.
        if (binding.tabDevice.getTabPos() <= 0) {
            binding.rvDevice.setEmptyType(3);
            if (houseId <= 0) {
                binding.rvDevice.setEmptyDo("当前没有默认家庭，请先添加", "添加家庭", new EmptyView.OnEmptyDoListener() {
                    @Override
                    public void emptyDo() {
                        AddHouseActivity.open(requireContext(), true);
                    }
                });
            } else {
                binding.rvDevice.setEmptyDo("当前没有设备，请先添加设备", "添加设备", new EmptyView.OnEmptyDoListener() {
                    @Override
                    public void emptyDo() {
                        AutoAddDeviceActivity.open(requireContext());
                    }
                });
            }
        } else {
            binding.rvDevice.setEmptyType(1);
        }
    }

    @Override
    public void initObservable() {
        super.initObservable();
        // Fires on each IotEvent. Only when either the cloud or the MQTT link is up does it mark
        // IoT as connected. It then stops if the house has no gateway, and otherwise reads SDK
        // info and the current tab's devices.
        liveBus.with(IotEvent.EVENT).observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                ILogger.e(TAG, "onChanged: ");
                if (IotManager.isAliConnected || IotManager.isMqttConnected) {
                    viewModel.isIotConnect = true;
                    if (!viewModel.hasGateway()) {
                        return;
                    }
                    // Holds the fragment's monitor so the SDK info read and the device read run as
                    // one step with respect to any other code that locks on this fragment.
                    synchronized (HomeFragment.this) {
                        viewModel.readSdkInfo();
                        viewModel.readDev(mAdapter.getData(), viewModel.readIndex);
                    }
                }
            }
        });
        // Each batch of status reports is checked against the adapter's rows by the view model.
        viewModel.reportsLiveData.observe(this, new Observer<List<ReportBaseInfo>>() {
            @Override
            public void onChanged(List<ReportBaseInfo> reportBaseInfos) {
                viewModel.checkDevState(mAdapter, reportBaseInfos);
            }
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_home;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_house:
            case R.id.iv_house:
                // The drawer is opened only when the host is MainActivity; under any other host
                // the house title does nothing.
                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).openDrawer();
                }
                break;
            case R.id.iv_voice:
                if (mCallback != null) {
                    mCallback.onClickVoice();
                }
                break;
            case R.id.iv_message:
                MessageActivity.open(requireContext());
                break;
            case R.id.iv_add:
                showAddPopup(v);
                break;
            default:
                break;
        }
    }

    /**
     * Builds a two-entry menu anchored to the tapped view: entry 0 adds a device and entry 1 opens
     * the scanner.
     */
    private void showAddPopup(View view) {
        List<PopupBean> list = new ArrayList<>();
        list.add(new PopupBean("添加设备", R.mipmap.ic_add_gray));
        list.add(new PopupBean("扫一扫", R.mipmap.ic_scan_gray));
        new PopupListView(getContext()).setData(list)
                .setOnPopupItemClickListener(new PopupListView.OnPopupItemClickListener() {
                    @Override
                    public void onItemClick(int position, PopupBean bean) {
                        switch (position) {
                            case 0:
                                // Checked in order: a normal member gets a no-permission toast,
                                // then a missing house shows the add-house dialog. Both of these
                                // return before the add-device screen is opened.
                                if (viewModel.isNormalMember.get()) {
                                    showToast("很抱歉，您没有操作权限");
                                    return;
                                } else if (AppPref_.getInstance().getHouseId() <= 0) {
                                    showAddHouseDialog();
                                    return;
                                } else if (!viewModel.hasZone()) {
                                    showToast("请先添加房间");
                                }
                                AutoAddDeviceActivity.open(requireContext());
                                break;
                            case 1:
                                scan();
                                break;
                            default:
                                break;
                        }
                    }
                }).show(view);
    }

    /**
     * The negative button only dismisses the dialog; the positive one opens AddHouseActivity with
     * the same true flag used by the empty view.
     */
    private void showAddHouseDialog() {
        new TipDialog(requireActivity()).cancelable(true).setMessage("请先添加家庭")
                .setNegativeListener("取消", new TipDialog.OnNegativeClickListener() {
                    @Override
                    public void onClick() {

                    }
                }).setPositiveListener("确定", new TipDialog.OnPositiveClickListener() {
            @Override
            public void onClick(String... data) {
                AddHouseActivity.open(requireActivity(), true);
            }
        }).show();
    }

    private void scan() {
        // Asks for the camera permission first; the scanner is opened only if the callback reports
        // success, and a refusal does nothing.
        SuperPermission permission = new SuperPermission(requireActivity());
        permission.request(android.Manifest.permission.CAMERA, new OnRequestPermissionCallback() {
            @Override
            public void callback(boolean isSuccess) {
                if (isSuccess) {
                    ScannerActivity.open(requireActivity(), 544);
                }
            }
        });
    }

    /**
     * Implemented by the host to receive voice icon clicks from this fragment.
     */
    public interface OnFragmentClickCallback {
        void onClickVoice();
    }
}
