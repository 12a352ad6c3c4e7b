/*
 * Shows and edits one door-lock user for a device: name, mobile, enabled state, linked household
 * member and validity period. The device and lock user come in through the intent and are handed
 * to the view model, which holds the lock user and does each save. Every edit sets isChanged, and
 * back navigation then returns the device and the possibly replaced lock user to the caller. The
 * validity period is edited in LockTimeLimitActivity, and its result comes back through
 * onActivityResult.
 */
package com.ixdavo.same.ui.device.lock;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.lifecycle.Observer;

import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.iot.bean.gwrepsonse.LockUserBean;
import com.ixdavo.same.R;
import com.ixdavo.same.bean.HouseUserBean;
import com.ixdavo.same.constant.KeyConstant;
import com.ixdavo.same.databinding.ActivityLockUserInfoBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.device.lock.vm.LockUserInfoViewModel;
import com.ixdavo.same.widget.FormItemView;
import com.ixdavo.widget.picker.PickerDialog;

import java.util.List;

/**
 * <pre>
 *     Description : 门锁用户详情
 * </pre>
 */
public class LockUserInfoActivity extends MBaseActivity<ActivityLockUserInfoBinding, LockUserInfoViewModel> {
    /**
     * Rebuilt on each member click, so it is only kept to close an old picker that is still
     * showing.
     */
    private PickerDialog<String> mMemberDialog;

    /**
     * Copied from the incoming lock user; values 0, 1 and 2 mark users whose permissions cannot be
     * limited, so their validity row is fixed and their enable switch is hidden.
     */
    private int mUserId;
    /**
     * Household member id linked to this lock user; used to find the member name once the
     * household list loads.
     */
    private String mAppUserId;

    /**
     * Set by any edit, including opening the validity screen, and checked in onBackPressed to
     * decide whether a result is returned.
     */
    private boolean isChanged;

    /**
     * Request code for LockTimeLimitActivity, matched again in onActivityResult.
     */
    private static final int REQUEST_CODE = 102;

    /**
     * Started for a result so that the caller gets the edited lock user back through
     * onBackPressed.
     */
    public static void open(Activity activity, final DeviceBean bean, final LockUserBean userBean, final int requestCode) {
        Intent intent = new Intent(activity, LockUserInfoActivity.class);
        intent.putExtra(KeyConstant.KEY_DEVICE_BEAN, bean);
        intent.putExtra(KeyConstant.KEY_LOCK_USER, userBean);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public int initContentView(final Bundle savedInstanceState) {
        return R.layout.activity_lock_user_info;
    }

    @Override
    public void initView() {
        DeviceBean bean = getIntent().getParcelableExtra(KeyConstant.KEY_DEVICE_BEAN);
        viewModel.setDeviceBean(bean);
        viewModel.mLockUserBean = getIntent().getParcelableExtra(KeyConstant.KEY_LOCK_USER);
        // With no lock user in the intent, the form stays empty, but the listeners below are still
        // attached.
        if (null != viewModel.mLockUserBean) {
            mUserId = viewModel.mLockUserBean.getUserId();
            mAppUserId = viewModel.mLockUserBean.getAppUserId();

            binding.formUserName.setEditText(viewModel.mLockUserBean.getUserName());

            binding.formMobile.setEditText(viewModel.mLockUserBean.getMobile());

            // The switch shows "enabled" for every status except 1, so toggling it is saved as a
            // status through saveUserStatus.
            binding.formEnable.setChecked(viewModel.mLockUserBean.getUserStatus() != 1);

            List<String> userOp = viewModel.mLockUserBean.getUserOp();
            if (null != userOp) {
                // Each op string is matched by substring, so one op can fill several rows; for
                // example, an op containing both "card" and "password" marks both rows as added.
                for (String op : userOp) {
                    if (op.contains("Finger")) {
                        binding.formFingerprint.setHint("已添加");
                    }
                    if (op.contains("password") || op.contains("secret")) {
                        binding.formPassword.setHint("已添加");
                    }
                    if (op.contains("card")) {
                        binding.formCard.setHint("已添加");
                    }
                }
            }
            // Users 0 to 2 show a fixed "all permissions" text and keep no enable switch; everyone
            // else shows the period formatted from their time limit.
            if (mUserId == 0 || mUserId == 1 || mUserId == 2) {
                binding.formValidity.setType(0);
                binding.formValidity.setSubItemText("所有权限");
                binding.formEnable.setVisibility(View.GONE);
            } else {
                LockUserBean.UserLimitBean timeLimit = viewModel.mLockUserBean.getTimeLimit();
                String timeLimitStr = viewModel.getTimeLimitStr(timeLimit);
                binding.formValidity.setSubItemText(timeLimitStr);
            }
        }
        binding.formUserName.setOnEditCallback(new FormItemView.OnEditCallback() {
            @Override
            public void onEditSave(final String deviceName) {
                isChanged = true;
                viewModel.saveUserName(deviceName);
            }
        });
        binding.formMobile.setOnEditCallback(new FormItemView.OnEditCallback() {
            @Override
            public void onEditSave(final String mobile) {
                isChanged = true;
                viewModel.saveMobile(mobile);
            }
        });
        binding.formMember.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                showMemberDialog();
            }
        });
        // Clicks on users 0 to 2 are ignored, which matches the fixed validity text set above.
        binding.formValidity.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (mUserId != 0 && mUserId != 1 && mUserId != 2) {
                    // Marked changed before the child screen returns, so backing out of it still
                    // makes this screen send a result.
                    isChanged = true;
                    LockTimeLimitActivity.open(LockUserInfoActivity.this, viewModel.devNo, viewModel.devCh, viewModel.mLockUserBean, REQUEST_CODE);
                }
            }
        });
        binding.formEnable.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
                isChanged = true;
                viewModel.saveUserStatus(isChecked);
            }
        });
        // The household list may arrive after initView ends, so the member name is filled in only
        // when the view model signals it is loaded; the match ignores case and stops at the first
        // hit.
        viewModel.requestHouseUser().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(final Void unused) {
                for (HouseUserBean user : viewModel.mMemberList) {
                    if (!TextUtils.isEmpty(mAppUserId) && mAppUserId.equalsIgnoreCase(user.getAppUserId())) {
                        binding.formMember.setSubItemText(user.getMemberName());
                        break;
                    }
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Returns the launching intent with both beans replaced, so the caller can read the edited
        // lock user under the same key it passed in.
        if (isChanged) {
            Intent result = getIntent();
            result.putExtra(KeyConstant.KEY_DEVICE_BEAN, viewModel.mDeviceBean);
            result.putExtra(KeyConstant.KEY_LOCK_USER, viewModel.mLockUserBean);
            setResult(RESULT_OK, result);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (null != data) {
                switch (requestCode) {
                    case REQUEST_CODE:
                        // The bean is replaced before it is read, so the text and the saved time
                        // limit both come from the edited copy that LockTimeLimitActivity
                        // returned.
                        viewModel.mLockUserBean = data.getParcelableExtra(KeyConstant.KEY_LOCK_USER);
                        String timeLimitStr = viewModel.getTimeLimitStr(viewModel.mLockUserBean.getTimeLimit());
                        binding.formValidity.setSubItemText(timeLimitStr);
                        viewModel.saveTimeLimit(viewModel.mLockUserBean.getTimeLimit());
                        break;
                    default:
                        break;
                }
            }
        }
    }

    private void showMemberDialog() {
        // Closes a picker left showing before a new one replaces it, so two pickers never stack.
        if (mMemberDialog != null && mMemberDialog.getPicker().isShowing()) {
            mMemberDialog.getPicker().dismiss();
        }
        mMemberDialog = new PickerDialog<>(this, "家庭成员");
        mMemberDialog.getBuilder().setItemVisibleCount(3);
        // The cancel button is relabelled as delete and unlinks the member by saving an empty app
        // user id.
        mMemberDialog.getBuilder().setCancelText("删除").addOnCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                isChanged = true;
                binding.formMember.setSubItemText("");
                viewModel.saveAppUserId("");
            }
        });
        mMemberDialog.getBuilder().build();
        mMemberDialog.getPicker().setPicker(viewModel.mMemberNameList);
        // The selection always starts at the first member, not at the currently linked one.
        mMemberDialog.getPicker().setSelectOptions(0);
        mMemberDialog.setOnOptionPickListener(new PickerDialog.OnOptionPickListener() {
            @Override
            public void onOptionPick(final int optionsPos1, final int optionsPos2, final int optionsPos3) {
                isChanged = true;
                // The same index is used in mMemberNameList and mMemberList, so the two lists must
                // stay in the same order and have the same length.
                binding.formMember.setSubItemText(viewModel.mMemberNameList.get(optionsPos1));
                viewModel.saveAppUserId(viewModel.mMemberList.get(optionsPos1).getAppUserId());
            }
        });
        mMemberDialog.show();
    }
}
