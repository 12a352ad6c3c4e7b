/*
 * Lists device categories as a parent column beside a child grid and keeps the two linked: tapping
 * a parent smooth-scrolls the grid to that group, and scrolling the grid moves the parent
 * selection once a scroll has settled. The view model, chosen by SameConfig.IS_BUILD, fills both
 * adapters and answers search queries, whose results appear in an overlay list. Picking a child or
 * a search result goes through goToNext, which routes by devType and addWay to scanning, the
 * add-device screen or the RTU list. While the search overlay is visible, finish only hides it.
 */
package com.ixdavo.same.ui.device.add;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.GridSpanSizeLookup;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixdavo.logger.ILogger;
import com.ixdavo.same.R;
import com.ixdavo.same.SameConfig;
import com.ixdavo.same.bean.DeviceCategoryBean;
import com.ixdavo.same.databinding.ActivityDeviceCategoryBinding;
import com.ixdavo.same.ui.device.add.adapter.DeviceChildAdapter;
import com.ixdavo.same.ui.device.add.adapter.DeviceParentAdapter;
import com.ixdavo.same.ui.device.add.adapter.DeviceSearchAdapter;
import com.ixdavo.same.ui.device.add.vm.DeviceCategoryViewModel;
import com.ixdavo.same.ui.device.add.vm.builder.DeviceCategoryBuilderViewModel;
import com.ixdavo.same.ui.device.add.vm.user.DeviceCategoryUserViewModel;
import com.ixdavo.same.ui.device.base.ScanEnableActivity;
import com.ixdavo.utils.CommonUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DeviceCategoryActivity extends ScanEnableActivity<ActivityDeviceCategoryBinding, DeviceCategoryViewModel> {
    private DeviceParentAdapter mParentAdapter;
    private DeviceSearchAdapter mSearchAdapter;
    private DeviceChildAdapter mChildAdapter;
    private LinearSmoothScroller smoothScroller;

    public static void open(Context context) {
        Intent intent = new Intent(context, DeviceCategoryActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected Class providerViewModel() {
        if (SameConfig.IS_BUILD) {
            return DeviceCategoryBuilderViewModel.class;
        } else {
            return DeviceCategoryUserViewModel.class;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        CommonUtils.hideKeyBoard(binding.etSearch);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_device_category;
    }

    @Override
    public void initView() {
        mParentAdapter = new DeviceParentAdapter();
        binding.rvParent.setAdapter(mParentAdapter);
        mParentAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Clearing isNeedChange stops the grid's scroll listener from overwriting this
                // selection while the smooth scroll runs; it is set back once scrolling goes idle.
                isNeedChange = false;
                mParentAdapter.setSelectPos(position);
                // Child beans number their groups from one, so parent row n is looked up as n + 1;
                // for example tapping the third parent (position 2) asks getChildPos for group 3
                // and snaps that index to the top.
                int index = viewModel.getChildPos(mChildAdapter.getData(), position + 1);
                scrollPosition(binding.rvChild.getRecyclerView(), index);
            }
        });

        mChildAdapter = new DeviceChildAdapter();
        binding.rvChild.setAdapter(mChildAdapter);
        mChildAdapter.setGridSpanSizeLookup(new GridSpanSizeLookup() {
            @Override
            public int getSpanSize(@NonNull GridLayoutManager gridLayoutManager, int viewType, int position) {
                DeviceCategoryBean deviceCategoryBean = mChildAdapter.getItem(position);
                // Beans with parentPosition 0 take one span and every other bean takes two, so the
                // grid's span count decides how many of each fit on a row.
                return deviceCategoryBean.getParentPosition() == 0 ? 1 : 2;
            }
        });

        mChildAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                goToNext(mChildAdapter.getItem(position));
            }
        });

        mSearchAdapter = new DeviceSearchAdapter();
        binding.rvSearch.setAdapter(mSearchAdapter);
        mSearchAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                binding.rvSearch.setVisibility(View.GONE);
                goToNext(mSearchAdapter.getItem(position));
            }
        });

        binding.rvChild.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 点击左侧分类触发的滚动过程中不联动左侧选中项
                if (isNeedChange) {
                    // isNeedChange starts false and only becomes true when a scroll goes idle, so
                    // the parent column does not follow the grid until at least one scroll has
                    // finished.
                    int firstVisibleItemPosition = ((GridLayoutManager) recyclerView.getLayoutManager())
                            .findFirstVisibleItemPosition();
                    if (mChildAdapter.getData().size() > 0 && mChildAdapter.getItem(firstVisibleItemPosition) != null) {
                        int pos = mChildAdapter.getItem(firstVisibleItemPosition).getParentPosition();
                        // parentPosition 0 has no parent row and is ignored; any other value k
                        // selects parent k - 1, e.g. a first visible item in group 4 selects and
                        // reveals parent row 3.
                        if (pos != 0) {
                            pos -= 1;
                            mParentAdapter.setSelectPos(pos);
                            binding.rvParent.getRecyclerView().scrollToPosition(pos);
                        }
                    }
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The idle state ends both tap-driven and user scrolls, which re-enables the
                // grid-to-parent sync.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    isNeedChange = true;
                }
            }
        });

        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search IME action is handled; returning false for any other action
                // leaves it to the editor's default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    CommonUtils.hideKeyBoard(binding.etSearch);
                    // The query is matched against the child grid's current data, so search only
                    // finds categories already loaded into mChildAdapter; each delivered result
                    // shows the overlay and replaces its items.
                    viewModel.search(binding.etSearch.getText().toString(), mChildAdapter.getData())
                            .observe(DeviceCategoryActivity.this, new Observer<List<DeviceCategoryBean>>() {
                                @Override
                                public void onChanged(List<DeviceCategoryBean> deviceCategoryBeanList) {
                                    binding.rvSearch.setVisibility(View.VISIBLE);
                                    mSearchAdapter.setNewInstance(deviceCategoryBeanList);
                                }
                            });
                    return true;
                }
                return false;
            }
        });

        // Loading runs last because the view model fills the two adapters created above.
        viewModel.loadCategory(mParentAdapter, mChildAdapter);
    }

    /**
     * True lets grid scrolling drive the parent selection; it is false during a scroll started by
     * a parent tap and before the first scroll settles.
     */
    private boolean isNeedChange = false;

    /**
     * A single scroller is reused and snaps the target to the top of the list. If starting it
     * throws, the fallback scrolls to pos with the list's default smooth scroll.
     */
    private void scrollPosition(RecyclerView mTargetList, int pos) {
        if (smoothScroller == null) {
            smoothScroller = new LinearSmoothScroller(this) {
                @Override
                protected int getVerticalSnapPreference() {
                    return SNAP_TO_START;
                }
            };
        }
        smoothScroller.setTargetPosition(pos);
        try {
            mTargetList.getLayoutManager().startSmoothScroll(smoothScroller);
        } catch (Exception e) {
            mTargetList.smoothScrollToPosition(pos);
        }
    }

    /**
     * A null devType only shows a toast. Types starting with DNK_GATEWAY open the scanner when
     * addWay is 3 and the add-device screen otherwise; other types with addWay 2 go through the
     * 485 flow, and the rest open the add-device screen.
     */
    public void goToNext(DeviceCategoryBean bean) {
        String devType = bean.getDevType();
        ILogger.i(TAG, "goToNext: typeName=" + bean.getTypeName()
                + ";realDevType=" + devType + ";addWay=" + bean.getAddWay());
        if (devType == null) {
            showToast("设备类型异常");
        } else if (devType.startsWith("DNK_GATEWAY")) {
            // 处理不同网关类型
            String deviceName = bean.getTypeName();
            deviceName = deviceName.split("\\(")[0].split("（")[0];
            if (bean.getAddWay() == 3) {
                scan();
            } else {
                AddDeviceActivity.open(this, bean);
            }
        } else {
            if (bean.getAddWay() == 2) {
                // 485设备
                try {
                    String devType485 = bean.getDevType485();
                    ILogger.i(TAG, "goToNext: devType485=" + devType485);
                    // When the bean carries no 485 type, one is derived from the devType prefix;
                    // the checks run in order and the first match wins.
                    if (TextUtils.isEmpty(devType485)) {
                        //默认根据devType生成devType485
                        if (devType.startsWith("DNK_AIR") && !devType.startsWith("DNK_AIR_SWITCH")) {
                            devType485 = "0600";
                        } else if (devType.startsWith("DNK_FRESH")) {
                            devType485 = "0700";
                        } else if (devType.startsWith("DNK_HEAT")) {
                            devType485 = "0800";
                        } else if (devType.startsWith("DNK_MUSIC")) {
                            devType485 = "0F00";
                        } else if (devType.startsWith("DNK_PANEL_THERMOSTAT")) {
                            devType485 = "0404";
                        } else if (devType.startsWith("DNK_SECURITY_ALL")) {
                            devType485 = "0D00";
                        } else if(devType.startsWith("DNK_PAD_902")){
                            devType485 = "0402";
                        }else if(devType.startsWith("DNK_PAD_280")){
                            devType485 = "0403";
                        }else if (devType.startsWith("DNK_RTU_MODULE_EXPAND")) {
                            devType485 = "0303";
                        } else if (devType.startsWith("DNK_CLOTHESHORSE")) {
                            devType485 = "0406";
                        } else if (devType.startsWith("DNK_AIR_SWITCH")) {
                            devType485 = "0407";
                        } else if (devType.startsWith("DNK_WUHENG")) {
                            devType485 = "0481";
                        }
                        ILogger.i(TAG, "goToNext: devType=" + devType485);
                    }
                    // A devType that matches none of the prefixes leaves the value empty, so the
                    // flow stops here with a toast.
                    if (TextUtils.isEmpty(devType485)) {
                        showToast("未配置485设备类型");
                        return;
                    }
                    String deviceName = bean.getTypeName();
                    // The name is cut at the first ASCII or full-width opening parenthesis, e.g. a
                    // type name of Panel(4 keys) becomes Panel.
                    deviceName = deviceName.split("\\(")[0].split("（")[0];
                    List<String> productIdList = new ArrayList<>();
                    String productIds = bean.getProductIds();
                    // Product ids arrive as one separated string split by
                    // CommonUtils.getSeparatorArr; when it is empty a toast is shown and the list
                    // stays empty, so the RTU list is not opened.
                    if (!TextUtils.isEmpty(productIds)) {
                        productIdList.addAll(Arrays.asList(CommonUtils.getSeparatorArr(productIds)));
                    } else {
                        showToast("未配置该设备productId");
                    }
                    ILogger.i(TAG, "goToNext: productIdList=" + productIdList);
                    if (productIdList.size() > 0) {
                        RtuListActivity.open(this, deviceName, devType485, productIdList);
                    }
                } catch (Exception e) {
                    ILogger.e(TAG, "goToNext: " + e.getMessage());
                    showToast("暂不支持该设备");
                }

            } else {
                AddDeviceActivity.open(this, bean);
            }
        }
    }

    private List<String> buildSecurityAlarmProducts() {
        List<String> productIdList = new ArrayList<>();
        productIdList.add("4D01");
        productIdList.add("4D02");
        productIdList.add("4D03");
        productIdList.add("4D04");
        productIdList.add("4D05");
        productIdList.add("4D06");
        productIdList.add("4D07");
        productIdList.add("4D08");
        productIdList.add("4D09");
        productIdList.add("4D0A");
        productIdList.add("4D0B");
        productIdList.add("4D07");
        productIdList.add("4D07");
        productIdList.add("4D07");
        productIdList.add("4D07");
        productIdList.add("4D07");
        return productIdList;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.iv_scan) {
            scan();
        } else if (v.getId() == R.id.iv_auto) {
            // finish runs first but is overridden: if the search overlay is showing, it only hides
            // the overlay and this activity stays open beneath the auto-add screen.
            finish();
            AutoAddDeviceActivity.open(this);
        }
    }

    @Override
    public void finish() {
        // A visible search overlay is hidden instead of closing the activity, so any caller of
        // finish, including the iv_back button, first dismisses the search results.
        if (binding.rvSearch.getVisibility() == View.VISIBLE) {
            binding.rvSearch.setVisibility(View.GONE);
        } else {
            super.finish();
        }
    }

    @Override
    public boolean hasTitleBar() {
        return false;
    }
}
