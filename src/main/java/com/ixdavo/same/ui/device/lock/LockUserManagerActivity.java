/*
 * Lists the lock users of one device and opens the detail screen for a tapped user. The list is
 * loaded only through refresh, which is called once at start and again on pull-to-refresh. When
 * the detail screen returns a changed user, the adapter row that was tapped is replaced in place,
 * without reloading.
 */
package com.ixdavo.same.ui.device.lock;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.iot.bean.gwrepsonse.LockUserBean;
import com.ixdavo.same.R;
import com.ixdavo.same.constant.KeyConstant;
import com.ixdavo.same.databinding.ActivityLockUserManagerBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.device.lock.adapter.LockUserAdapter;
import com.ixdavo.same.ui.device.lock.vm.LockUserManagerViewModel;
import com.ixdavo.widget.list.OnRefreshListener;

import java.util.List;

/**
 * <pre>
 *     Description : 门锁用户管理
 * </pre>
 */
public class LockUserManagerActivity extends MBaseActivity<ActivityLockUserManagerBinding, LockUserManagerViewModel> {
    /**
     * Also used when the detail screen returns, to read and replace the row that was opened.
     */
    private LockUserAdapter mAdapter;
    /**
     * Position of the last tapped row, written on click and read in onActivityResult; only one
     * detail screen is open at a time, so it still points at the right row.
     */
    private int index;

    /**
     * Must match the code checked in onActivityResult; LockUserInfoActivity uses its own code for
     * its own child screen.
     */
    private static final int REQUEST_CODE = 101;

    public static void open(final Context context, final DeviceBean bean) {
        Intent intent = new Intent(context, LockUserManagerActivity.class);
        intent.putExtra(KeyConstant.KEY_DEVICE_BEAN, bean);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(final Bundle savedInstanceState) {
        return R.layout.activity_lock_user_manager;
    }

    @Override
    public void initView() {
        DeviceBean bean = getIntent().getParcelableExtra(KeyConstant.KEY_DEVICE_BEAN);
        viewModel.setDeviceBean(bean);
        mAdapter = new LockUserAdapter();
        binding.rvUserManager.setAdapter(mAdapter);
        binding.rvUserManager.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final int page, final int pageSize) {
                refresh();
            }

            // Load-more is left empty, so the list holds whatever one refresh returns.
            @Override
            public void onLoadMore(final int page, final int pageSize) {
            }
        });
        mAdapter.setOnItemClickListener(new LockUserAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(final View view, final int position) {
                index = position;
                LockUserInfoActivity.open(LockUserManagerActivity.this, viewModel.getDeviceBean(), mAdapter.getItem(position), REQUEST_CODE);
            }
        });
        refresh();
    }

    private void refresh() {
        // Each call attaches a new observer for this activity's lifecycle; a null list ends the
        // loading state without changing the rows, while a list replaces them.
        viewModel.getLockUserList().observe(this, new Observer<List<LockUserBean>>() {
            @Override
            public void onChanged(final List<LockUserBean> data) {
                if (data == null) {
                    binding.rvUserManager.finishLoad();
                } else {
                    binding.rvUserManager.loadComplete(data);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (null != data) {
                switch (requestCode) {
                    case REQUEST_CODE:
                        // The detail screen only sets a result when something changed, so
                        // unchanged rows are never rewritten.
                        LockUserBean lockUser = data.getParcelableExtra(KeyConstant.KEY_LOCK_USER);
                        mAdapter.setData(index, lockUser);
                        break;
                    default:
                        break;
                }
            }
        }
    }

}
