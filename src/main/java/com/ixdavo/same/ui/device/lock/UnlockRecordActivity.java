/*
 * Pages through the unlock history of one lock in pages of 20, or shows the records of a single
 * day picked from the title bar menu. The lock's extra settings are parsed once from the device's
 * JSON and handed to the adapter for drawing the rows. Refresh and load-more append or reload
 * pages through the view model, while a picked date replaces the list contents directly. The view
 * model's isSpecifyDate flag keeps load-more from adding pages on top of a single-day result.
 */
package com.ixdavo.same.ui.device.lock;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;

import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.extra.LockExtra;
import com.ixdavo.same.R;
import com.ixdavo.same.constant.KeyConstant;
import com.ixdavo.same.databinding.ActivityUnlockRecordBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.device.lock.adapter.UnlockRecordAdapter;
import com.ixdavo.same.ui.device.lock.bean.UnlockRecordBean;
import com.ixdavo.same.ui.device.lock.vm.UnlockRecordViewModel;
import com.ixdavo.widget.list.OnRefreshListener;
import com.ixdavo.widget.titlebar.data.TitleItem;

import java.util.List;

/**
 * <pre>
 *     Description : 开锁记录
 * </pre>
 */
public class UnlockRecordActivity extends MBaseActivity<ActivityUnlockRecordBinding, UnlockRecordViewModel> {
    private UnlockRecordAdapter mAdapter;

    /**
     * Kept so that a dialog still showing can be closed before a new one is created on the next
     * menu click.
     */
    private DatePickerDialog mDatePickerDialog;

    public static void open(final Context context, final DeviceBean bean) {
        Intent intent = new Intent(context, UnlockRecordActivity.class);
        intent.putExtra(KeyConstant.KEY_DEVICE_BEAN, bean);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(final Bundle savedInstanceState) {
        return R.layout.activity_unlock_record;
    }

    @Override
    public void initView() {
        initTitle();
        // Set directly on the view model, because refresh below reads it there.
        viewModel.mDeviceBean = getIntent().getParcelableExtra(KeyConstant.KEY_DEVICE_BEAN);
        LockExtra extra = null;
        // A missing device or empty JSON leaves extra null, so the adapter must handle a null
        // LockExtra.
        if (null == viewModel.mDeviceBean || TextUtils.isEmpty(viewModel.mDeviceBean.getExtraJson())) {
            extra = null;
        } else {
            // fastjson maps the stored JSON onto LockExtra; JSON that does not parse throws here
            // and stops the screen from starting.
            extra = JSONObject.parseObject(viewModel.mDeviceBean.getExtraJson(), LockExtra.class);
        }
        mAdapter = new UnlockRecordAdapter(extra);
        binding.rvUnlockRecord.setAdapter(mAdapter);
        // Sets the page size before the first refresh, so the first request already asks for 20
        // records.
        binding.rvUnlockRecord.setPageSize(20);
        // The first load runs before the refresh listener is attached, so it depends only on the
        // adapter and page size set above.
        refresh();
        binding.rvUnlockRecord.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final int page, final int pageSize) {
                refresh();
            }

            @Override
            public void onLoadMore(final int page, final int pageSize) {
                UnlockRecordActivity.this.loadMore();
            }
        });
    }

    private void initTitle() {
        titleBar.addMenu(new TitleItem(R.id.choose, R.mipmap.ic_choose));
        titleBar.setMenuClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Any earlier picker still showing is closed first, so only one picker is open at
                // a time.
                if (null != mDatePickerDialog && mDatePickerDialog.isShowing()) {
                    mDatePickerDialog.dismiss();
                }
                mDatePickerDialog = new DatePickerDialog(UnlockRecordActivity.this);
                mDatePickerDialog.setOnDateSetListener(new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(final DatePicker view, final int year, final int month, final int dayOfMonth) {
                        // The month from DatePickerDialog counts from 0, so January arrives as 0
                        // and is passed to the view model unchanged.
                        UnlockRecordActivity.this.loadSpecifyDate(year, month, dayOfMonth);
                    }
                });
                mDatePickerDialog.show();
            }
        });
    }

    private void refresh() {
        viewModel.refreshUnlockRecord().observe(this, new Observer<List<UnlockRecordBean>>() {
            @Override
            public void onChanged(final List<UnlockRecordBean> unlockRecordBeans) {
                // The rows are loaded first and the loading indicator is cleared after, on both
                // the refresh path and the load-more path.
                binding.rvUnlockRecord.loadComplete(unlockRecordBeans);
                binding.rvUnlockRecord.finishLoad();
            }
        });
    }

    private void loadMore() {
        // With a single day shown, load-more only ends the loading state, so no pages mix into
        // that day's records.
        if (viewModel.isSpecifyDate) {
            binding.rvUnlockRecord.finishLoad();
            return;
        }
        viewModel.loadMoreUnlockRecord().observe(this, new Observer<List<UnlockRecordBean>>() {
            @Override
            public void onChanged(final List<UnlockRecordBean> unlockRecordBeans) {
                binding.rvUnlockRecord.loadComplete(unlockRecordBeans);
                binding.rvUnlockRecord.finishLoad();
            }
        });
    }

    private void loadSpecifyDate(final int year, final int month, final int dayOfMonth) {
        viewModel.loadSpecifyDate(year, month, dayOfMonth).observe(this, new Observer<List<UnlockRecordBean>>() {
            @Override
            public void onChanged(final List<UnlockRecordBean> unlockRecordBeans) {
                // Replaces the adapter data directly instead of going through the list's paging,
                // so this result is not treated as page 1 of the paged list.
                mAdapter.setNewInstance(unlockRecordBeans);
                binding.rvUnlockRecord.finishLoad();
            }
        });
    }

}
