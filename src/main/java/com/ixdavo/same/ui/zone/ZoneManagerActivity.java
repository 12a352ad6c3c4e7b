/*
 * Lists the floors of one house and lets managers add a floor from the title menu or edit one by
 * tapping it; both routes go through AddFloorActivity with ADD_FLOOR_REQUEST_CODE. The view model
 * holds the house id, the isManager flag and the floor list that FloorAdapter shows, and returning
 * results reload or redraw that list. When IS_BUILD is false, per-zone device counts are also
 * observed and pushed into the adapter.
 */
package com.ixdavo.same.ui.zone;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixdavo.same.R;
import com.ixdavo.same.SameConfig;
import com.ixdavo.same.bean.ZoneDeviceCountBean;
import com.ixdavo.same.constant.KeyConstant;
import com.ixdavo.same.databinding.ActivityZoneManagerBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.zone.adapter.FloorAdapter;
import com.ixdavo.same.ui.zone.vm.ZoneViewModel;
import com.ixdavo.same.ui.zone.vm.builder.ZoneBuilderViewModel;
import com.ixdavo.same.ui.zone.vm.user.ZoneUserViewModel;
import com.ixdavo.widget.titlebar.data.TitleItem;

import java.util.List;

/**
 * 区域管理
 */
public class ZoneManagerActivity extends MBaseActivity<ActivityZoneManagerBinding, ZoneViewModel> {
    /**
     * Request codes that decide in onActivityResult whether the floor list is fetched again
     * (0x110) or only redrawn (0x111).
     */
    public static final int ADD_FLOOR_REQUEST_CODE = 0x110;
    public static final int ADD_ZONE_REQUEST_CODE = 0x111;

    /**
     * Started without expecting a result; isAdd only changes the title text.
     */
    public static void open(Context context, long houseId, boolean isAdd) {
        Intent intent = new Intent(context, ZoneManagerActivity.class);
        intent.putExtra(KeyConstant.KEY_HOUSE_ID, houseId);
        intent.putExtra(KeyConstant.KEY_IS_HOUSE_ADD, isAdd);
        context.startActivity(intent);
    }

    private FloorAdapter mAdapter;

    @Override
    protected Class providerViewModel() {
        return SameConfig.IS_BUILD ? ZoneBuilderViewModel.class : ZoneUserViewModel.class;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_zone_manager;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.mHouseId = getIntent().getLongExtra(KeyConstant.KEY_HOUSE_ID, 0);
        // Called after mHouseId is assigned, so the view model already holds the id.
        viewModel.setHouseBean();
    }

    @Override
    public void initView() {
        initTitle();
        // The adapter receives the view model and the manager flag, and its data is the list that
        // getFloorList returns at this moment.
        mAdapter = new FloorAdapter(viewModel, viewModel.isManager);
        binding.rvFloor.setAdapter(mAdapter);
        mAdapter.setNewInstance(viewModel.getFloorList());
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // For non-managers a tap does nothing; managers open AddFloorActivity in edit mode
                // for the tapped floor.
                if (viewModel.isManager) {
                    AddFloorActivity.open(ZoneManagerActivity.this, viewModel.mHouseId,
                            mAdapter.getItem(position), ADD_FLOOR_REQUEST_CODE);
                }
            }
        });
        // Device counts are observed only when IS_BUILD is false, and the observer is tied to this
        // activity's lifecycle.
        if (!SameConfig.IS_BUILD) {
            viewModel.getZoneDeviceCount().observe(this, new Observer<List<ZoneDeviceCountBean>>() {
                @Override
                public void onChanged(List<ZoneDeviceCountBean> zoneDeviceCountBeans) {
                    mAdapter.setZoneDevCountList(zoneDeviceCountBeans);
                }
            });
        }
    }

    private void initTitle() {
        // A missing flag reads as false, which gives the second title.
        boolean isAdd = getIntent().getBooleanExtra(KeyConstant.KEY_IS_HOUSE_ADD, false);
        titleBar.setTitle(isAdd ? "区域管理" : "房间管理");
        if (viewModel.isManager) {
            TitleItem titleItem = new TitleItem(R.id.add, "添加楼层");
            titleBar.addMenu(titleItem);
            titleBar.setMenuClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AddFloorActivity.open(ZoneManagerActivity.this, viewModel.mHouseId, null,
                            ADD_FLOOR_REQUEST_CODE);
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) return;
        // After a floor is added, edited or deleted, the list is fetched again and replaces the
        // adapter's data; after a zone result, only a redraw of the current data is requested.
        if (requestCode == ADD_FLOOR_REQUEST_CODE) {
            mAdapter.setList(viewModel.getFloorList());
        } else if (requestCode == ADD_ZONE_REQUEST_CODE) {
            mAdapter.notifyDataSetChanged();
        }
    }
}
