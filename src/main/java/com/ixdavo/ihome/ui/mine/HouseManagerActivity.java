/*
 * Lists the user's houses and opens the detail screen for a tapped house or for the current house.
 * The adapter is created in initView, and onResume hands it to the view model to fill, so the list
 * is requested again each time the screen comes back to the front, such as after adding a house or
 * returning from a detail screen. Clicks on the add row and the current-house row are handled in
 * onClick.
 */
package com.ixdavo.ihome.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixdavo.bean.db.HouseBean;
import com.ixdavo.ihome.R;
import com.ixdavo.ihome.databinding.ActivityHouseManagerBinding;
import com.ixdavo.ihome.databinding.IncludeHouseFooterBinding;
import com.ixdavo.ihome.ui.mine.adapter.HouseAdapter;
import com.ixdavo.ihome.ui.mine.vm.HouseManagerViewModel;
import com.ixdavo.same.ui.base.MBaseActivity;

public class HouseManagerActivity extends MBaseActivity<ActivityHouseManagerBinding, HouseManagerViewModel> {

    private HouseAdapter mAdapter;

    public static void open(Context context) {
        context.startActivity(new Intent(context, HouseManagerActivity.class));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_house_manager;
    }

    @Override
    public void initView() {
        //初始化适配器
        mAdapter = new HouseAdapter();
        binding.rvHouse.setAdapter(mAdapter);

        //设置列表项的点击事件
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Skips taps on positions that have no item.
                if (mAdapter.getItem(position) != null) {
                    HouseDetailActivity.open(view.getContext(), mAdapter.getItem(position).getHouseId());
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The view model receives the adapter and fills it with the house list.
        viewModel.getHouseList(mAdapter);
    }

    private void createFooter() {
        IncludeHouseFooterBinding footerBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.include_house_footer, null, false);
        mAdapter.addFooterView(footerBinding.getRoot());
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_add_house:
                //添加房屋
                AddHouseActivity.open(this);
                break;
            case R.id.ll_current_house:
                //当前房屋
                HouseBean bean = viewModel.houseBean.get();
                if (bean != null) {
                    HouseDetailActivity.open(this, bean.getHouseId());
                }
                break;
            default:
                break;
        }
    }
}
