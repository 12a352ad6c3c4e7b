/*
 * Provides the screen for adding a house member or editing an existing one. open packs the house
 * id, the caller's own role number and an optional member bean into the intent, and initData
 * copies them into the view model, where a non-null bean switches on edit mode. initView and
 * initTitle read those fields, so they depend on initData having run first. They compare the
 * caller's role (mRoleType) with the member's role (houseRoleType) to decide which controls are
 * editable, shown or offered, with a smaller number acting as the higher rank. Saving and deleting
 * are handed to the view model.
 */
package com.ixdavo.ihome.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ixdavo.ihome.R;
import com.ixdavo.ihome.databinding.ActivitySaveMemberBinding;
import com.ixdavo.ihome.ui.mine.dialog.MemberPermissionDialog;
import com.ixdavo.ihome.ui.mine.vm.SaveMemberViewModel;
import com.ixdavo.same.bean.HouseUserBean;
import com.ixdavo.same.constant.KeyConstant;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.widget.titlebar.data.TitleItem;
import com.norlelin.AppPref_;

public class SaveMemberActivity extends MBaseActivity<ActivitySaveMemberBinding, SaveMemberViewModel> {
    /**
     * Request code values 256 and 257, for callers to pass as the requestCode argument of open.
     */
    public static final int REQUEST_CODE_MEMBER = 0x100;
    public static final int REQUEST_CODE_MEMBER_EDIT = 0x101;

    public static void open(Activity context, long houseId, int roleType, HouseUserBean houseUserBean, int requestCode) {
        Intent intent = new Intent(context, SaveMemberActivity.class);
        intent.putExtra(KeyConstant.KEY_ROLE_TYPE, roleType);
        intent.putExtra(KeyConstant.KEY_HOUSE_ID, houseId);
        intent.putExtra(KeyConstant.KEY_HOUSE_USER_BEAN, houseUserBean);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_save_member;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.mRoleType = getIntent().getIntExtra(KeyConstant.KEY_ROLE_TYPE, 0);
        viewModel.mHouseId = getIntent().getLongExtra(KeyConstant.KEY_HOUSE_ID, 0L);
        viewModel.mHouseUserBean = getIntent().getParcelableExtra(KeyConstant.KEY_HOUSE_USER_BEAN);
        // Edit mode depends only on whether a member bean arrived; the role-type extras do not
        // affect it.
        viewModel.isEdit = viewModel.mHouseUserBean != null;
    }

    @Override
    public void initView() {
        // The fields are prefilled only when editing; when adding, houseRoleType keeps whatever
        // value the view model already holds.
        if (viewModel.mHouseUserBean != null) {
            String account = viewModel.mHouseUserBean.getMobile();
            // The account shown falls back from mobile to email and then to the app user id,
            // taking the first one that is not empty.
            if (TextUtils.isEmpty(account)) {
                account = viewModel.mHouseUserBean.getEmail();
                if (TextUtils.isEmpty(account)) {
                    account = viewModel.mHouseUserBean.getAppUserId();
                }
            }
            String markName = viewModel.mHouseUserBean.getMarkName();
            // Compares the stored logged-in user id with the member's id, so that editing your own
            // entry appends the "(myself)" marker to the nickname hint.
            boolean isSelf = AppPref_.getInstance().getAppUserId().equals(viewModel.mHouseUserBean.getAppUserId());
            String nickName = viewModel.mHouseUserBean.getNickName();
            if (isSelf) {
                nickName = nickName + "(我自己)";
            }
            binding.etMarkName.setHint(nickName);
            binding.etMarkName.setText(markName);

            binding.etAccount.setText(account);
            viewModel.houseRoleType = viewModel.mHouseUserBean.getRoleType();
        }
        binding.tvSave.setText(viewModel.isEdit ? "保存" : "添加成员");
        // Maps the role number to its label: 0 and 1 have their own labels, 2 is administrator,
        // and any other value is ordinary member.
        binding.tvPermission.setText(viewModel.houseRoleType == 0 ? "工程人员" : (viewModel.houseRoleType == 1 ? "超级管理员" : (viewModel.houseRoleType == 2 ? "管理员" : "普通成员")));
        binding.tvPermission.setSelected(true);
        // The account cannot be changed once a member exists, and it cannot be changed for a
        // role-1 member in either mode.
        binding.etAccount.setEnabled(!viewModel.isEdit);
        if (viewModel.houseRoleType == 1) {
            binding.etAccount.setEnabled(false);
        }
        // The arrow appears only when the caller outranks the member. For example, caller 1 and
        // member 3 shows it, while caller 2 and member 2 hides it.
        binding.ivArrow.setVisibility(viewModel.mRoleType >= viewModel.houseRoleType ? View.INVISIBLE : View.VISIBLE);
        initTitle();
    }

    private void initTitle() {
        titleBar.setTitle(viewModel.houseRoleType == 1 ? "超级管理员" : (viewModel.isEdit ? "成员编辑" : "添加成员"));
        // Delete is offered only in edit mode, either when the caller outranks the member or when
        // a role-1 caller edits a role-0 member. For example, caller 1 and member 0 fails 1 < 0
        // but passes the second clause.
        if ((viewModel.mRoleType < viewModel.houseRoleType || (viewModel.mRoleType == 1 && viewModel.houseRoleType == 0)) && viewModel.isEdit) {
            TitleItem titleItem = new TitleItem(R.id.add, "删除");
            titleItem.setMenuTextColor(this.getResources().getColor(R.color.red));
            titleBar.addMenu(titleItem);
            titleBar.setMenuClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    viewModel.deleteMember(SaveMemberActivity.this);
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.tv_save) {
            viewModel.saveMember(this, binding.etAccount.getText().toString().trim(), binding.etMarkName.getText().toString().trim());
        } else if (id == R.id.ll_permission) {
            showPermissionDialog();
        }
    }

    private void showPermissionDialog() {
        // Role-1 members never get the permission dialog.
        if (viewModel.houseRoleType == 1) {
            return;
        }
        if (viewModel.mRoleType < viewModel.houseRoleType) {
            // The third argument is true when the member is currently an administrator (role 2),
            // so the dialog can open on the current choice.
            new MemberPermissionDialog(this, viewModel.mRoleType, viewModel.houseRoleType == 2)
                    .setPermissionCallback(new MemberPermissionDialog.PermissionCallback() {
                        @Override
                        public void callback(boolean isManager) {
                            // The dialog only switches between administrator (2) and ordinary
                            // member (3), and the label is updated to match.
                            viewModel.houseRoleType = isManager ? 2 : 3;
                            binding.tvPermission.setText(isManager ? "管理员" : "普通成员");
                        }

                        @Override
                        public void onPermission(int role) {
                            // Roles 2 and 3 are reported as refused choices and shown as toasts;
                            // any other value is ignored.
                            if (role == 2) {
                                showToast("只有超级管理员才能添加管理员");
                            } else if (role == 3) {
                                showToast("管理员才能设置该权限");
                            }
                        }
                    }).show();

        }
    }
}
