/*
 * Shows one house's details, with the house id taken from the launching intent, and lets the user
 * rename it, edit its location, manage zones, transfer it, open the members, and delete or leave
 * it. requestHouse observes the view model's loadHouse, and its callback fills the two member
 * tabs, colours the zone count, picks the delete or leave label from the super-manager flag and
 * shows the add-member tab only for role type 2 or below. Child screens started for a result
 * return under three request codes, and onActivityResult reloads or patches view-model state for
 * each code rather than reloading the whole house.
 */
package com.ixdavo.ihome.ui.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.ixdavo.ihome.R;
import com.ixdavo.ihome.databinding.ActivityHouseDetailBinding;
import com.ixdavo.ihome.ui.mine.vm.HouseDetailViewModel;
import com.ixdavo.same.constant.KeyConstant;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.zone.ZoneManagerActivity;
import com.ixdavo.same.widget.SubmitEditView;
import com.ixdavo.widget.picker.PickerDialog;

public class HouseDetailActivity extends MBaseActivity<ActivityHouseDetailBinding, HouseDetailViewModel> {

    /**
     * Request codes tell onActivityResult which child screen returned; MemberActivity also uses
     * REQUEST_CODE_MEMBER_EDIT for its own member edits.
     */
    public static final int REQUEST_CODE_MEMBER_LIST = 256;
    public static final int REQUEST_CODE_MEMBER_EDIT = 257;
    public static final int REQUEST_CODE_HOUSE_INFO = 258;

    /**
     * Kept in a field so a second tap on the transfer row while the picker is showing dismisses it
     * instead of opening another.
     */
    private PickerDialog<String> mTransferDialog;

    /**
     * Starts the screen without waiting for a result.
     */
    public static void open(Context context, long houseId) {
        Intent intent = new Intent(context, HouseDetailActivity.class);
        intent.putExtra(KeyConstant.KEY_HOUSE_ID, houseId);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_house_detail;
    }

    @Override
    public void initData() {
        super.initData();
        // A missing extra gives house id 0.
        viewModel.mHouseId = getIntent().getLongExtra(KeyConstant.KEY_HOUSE_ID, 0);
    }

    @Override
    public void initView() {
        // Both member tabs start hidden until the loaded member list is applied to them in
        // requestHouse.
        binding.tabMember1.setVisibility(View.GONE);
        binding.tabMember2.setVisibility(View.GONE);

        requestHouse();

        // Saving the name field sends only the new name; the other three house fields are passed
        // as null.
        binding.etHouseName.setOnSaveCallback(new SubmitEditView.OnSaveCallback() {
            @Override
            public void callback(String content) {
                viewModel.changeHouseInfo(content, null, null, null);
            }
        });
    }

    /**
     * Each call registers a new observer on the data returned by loadHouse; it runs from initView
     * and again after every completed transfer.
     */
    private void requestHouse() {
        viewModel.loadHouse().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                //刷新成员信息
                viewModel.refreshHouseUser(viewModel.mHouseUserList, binding.tabMember1, binding.tabMember2);
                //计算分区，有数据更改蓝色
                setZoneCountSpan();
                //超级管理员显示删除家庭，其他显示退出家庭
                binding.tvDeleteHouse.setText(viewModel.isSuperManager.get() ? "删除家庭" : "退出家庭");
                //是否显示添加用户按钮
                binding.tabMemberAdd.setVisibility(viewModel.mRoleType <= 2 ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        //重新开始加载
        viewModel.refresh();
        //计算分区，有数据更改蓝色
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                setZoneCountSpan();
            }
        });
    }

    /**
     * Rebuilds the zone count text with characters from index 1 up to three before the end in
     * blue, and only when hasZoneBool is true; for example a text of length 6 gets a span from 1
     * to 3, colouring characters 1 and 2.
     */
    private void setZoneCountSpan() {
        if (viewModel.hasZoneBool.get()) {
            CharSequence zoneCount = binding.tvZoneCount.getText();
            if (zoneCount.length() >= 1) {
                SpannableStringBuilder spannableString = new SpannableStringBuilder();
                spannableString.append(zoneCount);
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getApplication(), R.color.blue)), 1, zoneCount.length() - 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.tvZoneCount.setText(spannableString);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Routes clicks by view id; ids not listed fall through to default and do nothing here.
        switch (v.getId()) {
            case R.id.cl_house_member:
                //所有成员列表
                MemberActivity.open(this, viewModel.mHouseId, viewModel.mRoleType, viewModel.mHouseUserList, REQUEST_CODE_MEMBER_LIST);
                break;
            case R.id.ll_location:
                //位置编辑
                if (viewModel.mHouseBean != null) {
                    SetHouseLocActivity.open(this, viewModel.mHouseId, viewModel.mHouseBean.getHousePosition(), viewModel.mHouseBean.getSunWork(), viewModel.mHouseBean.getSeasonMonth(), REQUEST_CODE_HOUSE_INFO);
                }
                break;
            case R.id.ll_zone_manager:
                //区域管理
                ZoneManagerActivity.open(this, viewModel.mHouseId, false);
                break;
            case R.id.ll_transfer:
                //转接
                showTransferDialog();
                break;
            case R.id.tab_member1:
                //成员1
                SaveMemberActivity.open(this, viewModel.mHouseId, viewModel.mRoleType, viewModel.mHouseUserList.get(0), REQUEST_CODE_MEMBER_EDIT);
                break;
            case R.id.tab_member2:
                //成员2
                SaveMemberActivity.open(this, viewModel.mHouseId, viewModel.mRoleType, viewModel.mHouseUserList.get(1), REQUEST_CODE_MEMBER_EDIT);
                break;
            case R.id.tab_member_add:
                //添加成员
                if (viewModel.mRoleType <= 2) {
                    SaveMemberActivity.open(this, viewModel.mHouseId, viewModel.mRoleType, null, REQUEST_CODE_MEMBER_EDIT);
                } else {
                    showToast("没有权限");
                }
                break;
            case R.id.tv_delete_house:
                //删除/退出家庭
                viewModel.deleteHouse();
                break;
            default:
                break;
        }
    }

    private void showTransferDialog() {
        // Tapping while the picker is showing only closes it.
        if (mTransferDialog != null && mTransferDialog.getPicker().isShowing()) {
            mTransferDialog.getPicker().dismiss();
            return;
        }

        // A new dialog is built on every open, so it always lists the current
        // mTransferUserNameList.
        mTransferDialog = new PickerDialog<>(this, "转移至");
        mTransferDialog.getBuilder()
                .setItemVisibleCount(3);
        mTransferDialog.getBuilder().build();

        // The name list and mTransferUserList are used in parallel: the index picked in the names
        // selects the user at the same index, and the selection starts at the first entry.
        mTransferDialog.getPicker().setPicker(viewModel.mTransferUserNameList);
        mTransferDialog.getPicker().setSelectOptions(0);
        mTransferDialog.setOnOptionPickListener(new PickerDialog.OnOptionPickListener() {
            @Override
            public void onOptionPick(int options1, int option2, int options3) {
                // After the transfer reports back, the whole house is reloaded through
                // requestHouse.
                viewModel.transferHouseUser(viewModel.mTransferUserList.get(options1)).observe(HouseDetailActivity.this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean aBoolean) {
                        requestHouse();
                    }
                });
            }
        });
        mTransferDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored for every request code.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        if (requestCode == REQUEST_CODE_MEMBER_EDIT) {
            //强制重新加载成员列表
            viewModel.getHouseUser(true).observe(this, new Observer<Void>() {
                @Override
                public void onChanged(Void unused) {
                    //刷新家庭成员
                    viewModel.refreshHouseUser(viewModel.mHouseUserList, binding.tabMember1, binding.tabMember2);
                }
            });
        } else if (requestCode == REQUEST_CODE_MEMBER_LIST) {
            if (data != null) {
                // Replaces the list with the one MemberActivity returns under the key
                // houseUserList.
                viewModel.mHouseUserList = data.getParcelableArrayListExtra("houseUserList");
                //重置view
                binding.tabMember1.setVisibility(View.GONE);
                binding.tabMember2.setVisibility(View.GONE);
                //刷新家庭成员
                viewModel.refreshHouseUser(viewModel.mHouseUserList, binding.tabMember1, binding.tabMember2);
            }
        } else if (requestCode == REQUEST_CODE_HOUSE_INFO) {
            if (data != null) {
                // The edited location, sun time and season month come back under the keys
                // location, sun_time and season_month.
                String location = data.getStringExtra("location");
                String sunTime = data.getStringExtra("sun_time");
                String seasonMonth = data.getStringExtra("season_month");

                // The returned values are written into the cached house bean, so the next location
                // edit opens with them without a reload.
                viewModel.mHouseBean.setHousePosition(location);
                viewModel.mHouseBean.setSunWork(sunTime);
                viewModel.mHouseBean.setSeasonMonth(seasonMonth);
                //显示位置
                viewModel.refreshLocation(location);
            }
        }
    }

}
