/*
 * Screen for adding or editing one room. initData copies the intent extras into the view model,
 * and a passed ZoneBean switches it to edit mode with a delete menu. Save and delete taps are
 * passed on to the view model's saveZone and deleteZone.
 */
package com.ixdavo.same.ui.zone;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ixdavo.bean.db.ZoneBean;
import com.ixdavo.same.R;
import com.ixdavo.same.SameConfig;
import com.ixdavo.same.databinding.ActivityAddZoneBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.zone.vm.AddZoneViewModel;
import com.ixdavo.same.ui.zone.vm.builder.AddZoneBuilderViewModel;
import com.ixdavo.same.ui.zone.vm.user.AddZoneUserViewModel;
import com.ixdavo.widget.dialog.TipDialog;
import com.ixdavo.widget.titlebar.data.TitleItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加房间
 */
public class AddZoneActivity extends MBaseActivity<ActivityAddZoneBinding, AddZoneViewModel> {
    /**
     * Carries only a preset name. The house id then reads as 0, and the floor uid, zone bean and
     * name list stay null, so the screen opens in add mode.
     */
    public static void open(Activity context, String zoneName, int requestCode) {
        Intent intent = new Intent(context, AddZoneActivity.class);
        intent.putExtra("zone_name", zoneName);
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * A null bean means add mode. zoneNameList is cast to ArrayList, so the caller must pass an
     * ArrayList or null.
     */
    public static void open(Activity context, long houseId, String floorUid, ZoneBean bean,
                            List<String> zoneNameList, int requestCode) {
        Intent intent = new Intent(context, AddZoneActivity.class);
        intent.putExtra("houseId", houseId);
        intent.putExtra("floor_uid", floorUid);
        intent.putExtra("zone_bean", bean);
        intent.putStringArrayListExtra("zoneNameList", (ArrayList<String>) zoneNameList);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected Class providerViewModel() {
        return SameConfig.IS_BUILD ? AddZoneBuilderViewModel.class : AddZoneUserViewModel.class;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_add_zone;
    }

    @Override
    public void initData() {
        super.initData();
        String zoneName = getIntent().getStringExtra("zone_name");
        viewModel.mHouseId = getIntent().getLongExtra("houseId", 0);
        viewModel.floorUid = getIntent().getStringExtra("floor_uid");
        viewModel.zoneBean = getIntent().getParcelableExtra("zone_bean");
        viewModel.selectZoneNameList = getIntent().getStringArrayListExtra("zoneNameList");
        // Edit mode depends only on the zone bean, not on the house id or floor uid.
        viewModel.isEdit = viewModel.zoneBean != null;
        // In edit mode initView writes the bean's zone name into this same field.
        binding.etZoneName.setText(zoneName);
    }

    @Override
    public void initView() {
        initTitle();
        if (viewModel.zoneBean != null) {
            binding.etZoneName.setText(viewModel.zoneBean.getZoneName());
        }
    }

    private void initTitle() {
        // Delete is offered only in edit mode, since there is no stored room to remove when
        // adding.
        titleBar.setTitle(viewModel.isEdit ? "编辑房间" : "添加房间");
        if (viewModel.isEdit) {
            TitleItem titleItem = new TitleItem(R.id.add, "删除");
            titleItem.setMenuTextColor(getResources().getColor(R.color.red));
            titleBar.addMenu(titleItem);
            titleBar.setMenuClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDeleteDialog();
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_save) {
            // The raw text, possibly empty, goes to saveZone with this activity as the context.
            viewModel.saveZone(this, binding.etZoneName.getText().toString());
        }
    }

    private void showDeleteDialog() {
        // Deletion runs only after the positive button of this confirmation dialog is pressed.
        new TipDialog(this)
                .setMessage("是否删除改房间？")
                .setPositiveListener(new TipDialog.OnPositiveClickListener() {
                    @Override
                    public void onClick(String... data) {
                        viewModel.deleteZone(AddZoneActivity.this);
                    }
                })
                .show();
    }
}
