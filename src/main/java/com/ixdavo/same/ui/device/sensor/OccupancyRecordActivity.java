/*
 * Shows a device's human-sensor occupancy history in a paged list, with a title menu that jumps to
 * one chosen date. The device bean from the intent is stored on the view model, which returns a
 * LiveData for each refresh, load-more or date query. Each observer passes the resulting list to
 * the list view or adapter and then ends the loading indicator. While the view model's
 * isSpecifyDate flag is set, load-more fetches nothing, so the list keeps only the chosen date's
 * records.
 */
package com.ixdavo.same.ui.device.sensor;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;

import androidx.lifecycle.Observer;

import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.same.R;
import com.ixdavo.same.constant.KeyConstant;
import com.ixdavo.same.databinding.ActivityOccupancyRecordBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.device.sensor.adapter.OccupancyRecordAdapter;
import com.ixdavo.same.ui.device.sensor.bean.HumanSensorRecordBean;
import com.ixdavo.same.ui.device.sensor.vm.OccupancyRecordViewModel;
import com.ixdavo.widget.list.OnRefreshListener;
import com.ixdavo.widget.titlebar.data.TitleItem;

import java.util.List;

public class OccupancyRecordActivity extends MBaseActivity<ActivityOccupancyRecordBinding, OccupancyRecordViewModel> {
    private OccupancyRecordAdapter mAdapter;
    private DatePickerDialog mDatePickerDialog;

    public static void open(Context context, DeviceBean deviceBean) {
        Intent intent = new Intent(context, OccupancyRecordActivity.class);
        intent.putExtra(KeyConstant.KEY_DEVICE_BEAN, deviceBean);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_occupancy_record;
    }

    @Override
    public void initView() {
        initTitle();
        // The device bean is stored before refresh() runs below, so the first query through the
        // view model already has it.
        viewModel.mDeviceBean = getIntent().getParcelableExtra(KeyConstant.KEY_DEVICE_BEAN);
        mAdapter = new OccupancyRecordAdapter();
        binding.rvOccupancyRecord.setAdapter(mAdapter);
        // Twenty records per page for the list view's paging.
        binding.rvOccupancyRecord.setPageSize(20);
        // The first page is requested before the listener is attached; the listener ignores its
        // pageNum and pageSize arguments.
        refresh();
        binding.rvOccupancyRecord.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(int pageNum, int pageSize) {
                refresh();
            }

            @Override
            public void onLoadMore(int pageNum, int pageSize) {
                loadMore();
            }
        });
    }

    private void initTitle() {
        titleBar.addMenu(new TitleItem(R.id.choose, R.mipmap.ic_choose));
        titleBar.setMenuClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A picker still on screen is dismissed before the reference is replaced, so only
                // one is ever shown.
                if (mDatePickerDialog != null && mDatePickerDialog.isShowing()) {
                    mDatePickerDialog.dismiss();
                }
                mDatePickerDialog = new DatePickerDialog(OccupancyRecordActivity.this);
                mDatePickerDialog.setOnDateSetListener(new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // DatePicker reports month zero-based, January as 0, and it is passed on
                        // unchanged.
                        loadSpecifyDate(year, month, dayOfMonth);
                    }
                });
                mDatePickerDialog.show();
            }
        });
    }

    /**
     * 刷新人体感应历史记录
     */
    private void refresh() {
        // Each call observes a fresh LiveData from the view model, bound to this activity's
        // lifecycle; the list goes to loadComplete and then the loading state is closed.
        viewModel.refreshOccupancyRecord().observe(OccupancyRecordActivity.this, new Observer<List<HumanSensorRecordBean>>() {
            @Override
            public void onChanged(List<HumanSensorRecordBean> humanSensorRecordBeans) {
                binding.rvOccupancyRecord.loadComplete(humanSensorRecordBeans);
                binding.rvOccupancyRecord.finishLoad();
            }
        });
    }

    /**
     * 加载更多人体感应历史记录
     */
    private void loadMore() {
        // While a date query is in effect, load-more only closes the loading indicator and
        // requests nothing.
        if (viewModel.isSpecifyDate) {
            binding.rvOccupancyRecord.finishLoad();
            return;
        }
        viewModel.loadMoreOccupancyRecord().observe(OccupancyRecordActivity.this, new Observer<List<HumanSensorRecordBean>>() {
            @Override
            public void onChanged(List<HumanSensorRecordBean> humanSensorRecordBeans) {
                binding.rvOccupancyRecord.loadComplete(humanSensorRecordBeans);
                binding.rvOccupancyRecord.finishLoad();
            }
        });
    }

    private void loadSpecifyDate(int year, int month, int day) {
        viewModel.loadSpecifyDate(year, month, day).observe(OccupancyRecordActivity.this, new Observer<List<HumanSensorRecordBean>>() {
            @Override
            public void onChanged(List<HumanSensorRecordBean> humanSensorRecordBeans) {
                // setNewInstance replaces the adapter's data instead of appending through
                // loadComplete, so earlier pages are dropped.
                mAdapter.setNewInstance(humanSensorRecordBeans);
                binding.rvOccupancyRecord.finishLoad();
            }
        });
    }
}
