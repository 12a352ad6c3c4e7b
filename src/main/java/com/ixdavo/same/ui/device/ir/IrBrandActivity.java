/*
 * Brand picker used when adding an IR remote. open() passes the device bean and IR device type as
 * extras, and initData reads them back. initView loads the brand list through the view model,
 * handing it the sort bar as well. Touching a letter on the sort bar scrolls to the position
 * viewModel.sortMap holds for it, and typing a search replaces the list with search results.
 * Choosing a brand opens IrKeyActivity with the bean, the type and the brand's id.
 */
package com.ixdavo.same.ui.device.ir;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.same.R;
import com.ixdavo.same.databinding.ActivityIrBrandBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.device.ir.adapter.IrBrandAdapter;
import com.ixdavo.same.ui.device.ir.view.SortView;
import com.ixdavo.same.ui.device.ir.vm.IrBrandViewModel;

public class IrBrandActivity extends MBaseActivity<ActivityIrBrandBinding, IrBrandViewModel> {

    private DeviceBean deviceBean;

    /**
     * Falls back to 0 when the intent has no type extra.
     */
    private int irDevType = 0;

    private IrBrandAdapter mAdapter;

    public static void open(Context context, DeviceBean bean, int irDevType) {
        Intent intent = new Intent(context, IrBrandActivity.class);
        // These extra keys must match the ones initData reads.
        intent.putExtra("device_bean", bean);
        intent.putExtra("ir_dev_type", irDevType);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_ir_brand;
    }

    @Override
    public void initData() {
        super.initData();
        deviceBean = getIntent().getParcelableExtra("device_bean");
        irDevType = getIntent().getIntExtra("ir_dev_type", 0);
    }

    @Override
    public void initView() {
        // The sort bar starts hidden; getBrandList below receives it together with the adapter.
        binding.sortView.setVisibility(View.GONE);
        mAdapter = new IrBrandAdapter();
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                IrKeyActivity.open(view.getContext(), deviceBean, irDevType, mAdapter.getItem(position).getId());
            }
        });
        binding.rvBrand.setAdapter(mAdapter);
        viewModel.getBrandList(mAdapter, irDevType, true, binding.sortView);
        binding.sortView.setOnTouchChangedListener(new SortView.OnTouchChangedListener() {
            @Override
            public void onTouchingLetterChanged(String charStr) {
                Integer position = viewModel.sortMap.get(charStr);
                // Letters with no entry in sortMap are ignored.
                if (position != null) {
                    binding.rvBrand.getRecyclerView().smoothScrollToPosition(position);
                }
            }
        });
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The flag is true when the box holds text. Typing "so" hides the sort bar and
                // turns search mode on; clearing the box shows the bar again and turns search mode
                // off.
                boolean isEmpty = s.toString().length() > 0;
                binding.sortView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
                mAdapter.setSearch(isEmpty);
                // search runs for an empty string too, and its result replaces the whole adapter
                // list.
                mAdapter.setNewInstance(viewModel.search(s.toString()));
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The layout needs its own back button because hasTitleBar returns false.
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public boolean hasTitleBar() {
        return false;
    }
}
