/*
 * Shows the full member list of a house, taking the role type, house id and member list from the
 * launching intent. Members with role type 2 or below get an add footer, and a floating item
 * decoration switches the visibility of the separate add view. Tapping a member or add opens
 * SaveMemberActivity with REQUEST_CODE_MEMBER_EDIT; an OK result reloads the members and marks the
 * list changed. On back, a changed list is returned with RESULT_OK under houseUserList, which
 * HouseDetailActivity reads in its REQUEST_CODE_MEMBER_LIST branch.
 */
package com.ixdavo.ihome.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixdavo.ihome.R;
import com.ixdavo.ihome.databinding.ActivityMemberBinding;
import com.ixdavo.ihome.databinding.IncludeMemberFooterBinding;
import com.ixdavo.ihome.ui.mine.adapter.MemberAdapter;
import com.ixdavo.ihome.ui.mine.vm.MemberViewModel;
import com.ixdavo.same.bean.HouseUserBean;
import com.ixdavo.same.constant.KeyConstant;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.widget.decoration.FloatDecoration;

import java.util.ArrayList;
import java.util.List;

public class MemberActivity extends MBaseActivity<ActivityMemberBinding, MemberViewModel> {

    private MemberAdapter mAdapter;

    /**
     * Set once an edited member list has been reloaded, and decides in onBackPressed whether the
     * list is returned as a result.
     */
    private boolean isChanged;

    public static void open(Activity activity, long houseId, int roleType, List<HouseUserBean> houseUserList, int requestCode) {
        Intent intent = new Intent(activity, MemberActivity.class);
        intent.putExtra(KeyConstant.KEY_ROLE_TYPE, roleType);
        intent.putExtra(KeyConstant.KEY_HOUSE_ID, houseId);
        // The cast means the caller must pass an ArrayList; any other List type throws
        // ClassCastException here.
        intent.putParcelableArrayListExtra(KeyConstant.KEY_HOUSE_USER_LIST, (ArrayList<? extends Parcelable>) houseUserList);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_member;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.mRoleType = getIntent().getIntExtra(KeyConstant.KEY_ROLE_TYPE, 0);
        viewModel.mHouseId = getIntent().getLongExtra(KeyConstant.KEY_HOUSE_ID, 0);
        // A missing role extra gives role type 0, which passes the checks for role type 2 or
        // below.
        viewModel.mHouseUserList = getIntent().getParcelableArrayListExtra(KeyConstant.KEY_HOUSE_USER_LIST);
    }

    @Override
    public void initView() {
        //初始化适配器
        mAdapter = new MemberAdapter();
        binding.rvMember.setAdapter(mAdapter);

        // Only role types 2 and below may add members, so only they get the footer.
        if (viewModel.mRoleType <= 2) {
            //添加底部view
            createFooter();
        }

        // The adapter is given the view model's list as its data.
        mAdapter.setNewInstance(viewModel.mHouseUserList);

        FloatDecoration decoration = new FloatDecoration(MemberActivity.this, 60);
        decoration.setOnFloatShowListener(new FloatDecoration.OnFloatShowListener() {
            @Override
            public void callback(boolean isShow) {
                // The decoration reports whether its floating state is shown, and the add view is
                // shown or hidden to match.
                binding.includeAdd.getRoot().setVisibility(isShow ? View.VISIBLE : View.GONE);
            }
        });
        binding.rvMember.getRecyclerView().addItemDecoration(decoration);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                HouseUserBean bean = mAdapter.getItem(position);
                // Each member opens for editing under the same request code as adding one, so both
                // paths lead to the reload in onActivityResult.
                SaveMemberActivity.open(MemberActivity.this, viewModel.mHouseId, viewModel.mRoleType, bean, HouseDetailActivity.REQUEST_CODE_MEMBER_EDIT);
            }
        });

        titleBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    private void createFooter() {
        IncludeMemberFooterBinding footerBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.include_member_footer, null, false);
        mAdapter.addFooterView(footerBinding.getRoot());
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_add_member:
                // The role check is repeated here because this click handler is reached from the
                // add view regardless of whether the footer was added.
                if (viewModel.mRoleType <= 2) {
                    SaveMemberActivity.open(this, viewModel.mHouseId, viewModel.mRoleType, null, HouseDetailActivity.REQUEST_CODE_MEMBER_EDIT);
                } else {
                    showToast("没有权限");
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == HouseDetailActivity.REQUEST_CODE_MEMBER_EDIT) {
            //重新加载成员列表
            viewModel.getHouseUser().observe(this, new Observer<Void>() {
                @Override
                public void onChanged(Void unused) {
                    mAdapter.setNewInstance(viewModel.mHouseUserList);
                    isChanged = true;
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        if (isChanged) {
            // Reuses the launching intent as the result, so its original extras go back too, with
            // the updated list added under houseUserList.
            Intent intent = getIntent();
            intent.putParcelableArrayListExtra("houseUserList", (ArrayList<? extends Parcelable>) viewModel.mHouseUserList);
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else {
            // An unchanged list takes the default back path, which returns RESULT_CANCELED and is
            // ignored by HouseDetailActivity.
            super.onBackPressed();
        }
    }

}
