/*
 * Screen for adding or editing one floor of a house. The intent carries the house id and an
 * optional FloorBean, and a present bean switches the view model into edit mode, which adds a
 * delete menu and pre-fills the name. Zones are chosen through AddZoneDialog, either straight back
 * into the view model's zoneList or, for custom names, through AddZoneActivity and
 * onActivityResult; both routes overwrite zoneList and then refresh the zone label from it. Saving
 * and deleting are handed to the view model with this activity as the context.
 */
package com.ixdavo.same.ui.zone;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ixdavo.bean.db.FloorBean;
import com.ixdavo.same.R;
import com.ixdavo.same.SameConfig;
import com.ixdavo.same.bean.ZoneNameBean;
import com.ixdavo.same.constant.KeyConstant;
import com.ixdavo.same.databinding.ActivityAddFloorBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.zone.dialog.AddZoneDialog;
import com.ixdavo.same.ui.zone.vm.AddFloorViewModel;
import com.ixdavo.same.ui.zone.vm.builder.AddFloorBuilderViewModel;
import com.ixdavo.same.ui.zone.vm.user.AddFloorUserViewModel;
import com.ixdavo.widget.dialog.TipDialog;
import com.ixdavo.widget.titlebar.data.TitleItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加楼层
 */
public class AddFloorActivity extends MBaseActivity<ActivityAddFloorBinding, AddFloorViewModel> {
    /**
     * Request code for AddZoneActivity; onActivityResult reads the zone list back only when this
     * code returns with RESULT_OK.
     */
    public static final int ADD_ZONE_REQUEST_CODE = 0x111;

    /**
     * Passing null for floorBean opens the screen in add mode; a non-null bean opens it in edit
     * mode for that floor.
     */
    public static void open(Activity context, long houseId, FloorBean floorBean, int requestCode) {
        Intent intent = new Intent(context, AddFloorActivity.class);
        intent.putExtra(KeyConstant.KEY_HOUSE_ID, houseId);
        intent.putExtra(KeyConstant.KEY_FLOOR_BEAN, floorBean);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected Class providerViewModel() {
        // SameConfig.IS_BUILD chooses between the builder and user view model classes, so this
        // same screen runs with either one's saveFloor and deleteFloor.
        return SameConfig.IS_BUILD ? AddFloorBuilderViewModel.class : AddFloorUserViewModel.class;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_add_floor;
    }

    @Override
    public void initData() {
        super.initData();
        // A missing house id reads as 0; edit mode depends only on whether a floor bean was
        // passed.
        viewModel.mHouseId = getIntent().getLongExtra(KeyConstant.KEY_HOUSE_ID, 0);
        viewModel.floorBean = getIntent().getParcelableExtra(KeyConstant.KEY_FLOOR_BEAN);
        viewModel.isEditBool.set(viewModel.floorBean != null);
    }

    @Override
    public void initView() {
        initTitle();
        // Relies on initData having already filled floorBean; in add mode the name field stays
        // empty.
        if (viewModel.floorBean != null) {
            binding.etFloorName.setText(viewModel.floorBean.getFloorName());
        }
    }

    private void initTitle() {
        titleBar.setTitle(viewModel.isEditBool.get() ? "编辑楼层" : "添加楼层");
        if (viewModel.isEditBool.get()) {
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

    private void showDeleteDialog() {
        new TipDialog(this)
                .setMessage("是否删除改楼层？")
                .setPositiveListener(new TipDialog.OnPositiveClickListener() {
                    @Override
                    public void onClick(String... data) {
                        viewModel.deleteFloor(AddFloorActivity.this);
                    }
                })
                .show();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_save) {
            // The typed name goes to the view model as it is, including an empty string.
            viewModel.saveFloor(this, binding.etFloorName.getText().toString());
        } else if (v.getId() == R.id.ll_zone) {
            showAddZoneDialog();
        }
    }

    private void showAddZoneDialog() {
        new AddZoneDialog(this, true)
                .setData(viewModel.getCommonZoneList())
                .setOnAddCallback(new AddZoneDialog.OnAddCallback() {
                    @Override
                    public void addCustom(List<String> callZoneNameList) {
                        // Custom names go to AddZoneActivity with no floor uid and no zone bean,
                        // so it opens in add mode; its result arrives in onActivityResult.
                        AddZoneActivity.open(AddFloorActivity.this, viewModel.mHouseId,
                                null, null, callZoneNameList, ADD_ZONE_REQUEST_CODE);
                    }

                    @Override
                    public void callback(List<ZoneNameBean> list) {
                        // Clearing first makes the dialog's choice replace the earlier selection
                        // rather than add to it; the label is marked selected only when at least
                        // one zone remains, so an empty list leaves it unselected.
                        viewModel.zoneList.clear();
                        for (ZoneNameBean zoneNameBean : list) {
                            viewModel.zoneList.add(zoneNameBean.getZoneName());
                        }
                        binding.tvZone.setText(viewModel.getZoneName());
                        binding.tvZone.setSelected(viewModel.zoneList.size() > 0);
                    }
                }).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) return;
        // Reads the names under the same zoneNameList key used to start AddZoneActivity; a missing
        // list still clears the earlier selection and leaves the label unselected.
        if (requestCode == ADD_ZONE_REQUEST_CODE && data != null) {
            viewModel.zoneList.clear();
            ArrayList<String> list = data.getStringArrayListExtra("zoneNameList");
            if (list != null) {
                viewModel.zoneList.addAll(list);
            }
            binding.tvZone.setText(viewModel.getZoneName());
            binding.tvZone.setSelected(viewModel.zoneList.size() > 0);
        }
    }
}
