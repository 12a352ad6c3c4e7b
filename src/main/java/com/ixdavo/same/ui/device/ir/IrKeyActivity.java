/*
 * Key-test screen for choosing an infrared code library. The remotes to try arrive as a ready list
 * or come from a brand lookup; when only a single remote id is given, the tabs are skipped. Each
 * remote becomes a tab, selecting a tab loads that remote's keys into the adapter, and tapping a
 * key asks the view model to fire it against the air screen. The title menu's next item hands off
 * to downloadCodeLibs.
 */
package com.ixdavo.same.ui.device.ir;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.same.R;
import com.ixdavo.same.bean.IrRemoteBean;
import com.ixdavo.same.databinding.ActivityIrKeyBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.device.ir.adapter.IrKeyAdapter;
import com.ixdavo.same.ui.device.ir.vm.IrKeyViewModel;
import com.ixdavo.utils.PixelUtils;
import com.ixdavo.widget.IndicatorDrawable;
import com.ixdavo.widget.titlebar.data.TitleItem;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class IrKeyActivity extends MBaseActivity<ActivityIrKeyBinding, IrKeyViewModel> {

  private IrKeyAdapter mAdapter;

  /**
   * Each open overload adds one of remote_list, brand_id or remote_id beside the device and type;
   * initData forwards all three to loadData, with the missing ones as null or 0.
   */
  public static void open(Context context, DeviceBean bean, int irDevType,
      List<IrRemoteBean> remoteList) {
    Intent intent = new Intent(context, IrKeyActivity.class);
    intent.putExtra("device_bean", bean);
    intent.putExtra("ir_dev_type", irDevType);
    // The cast requires callers to pass an ArrayList, otherwise it throws ClassCastException.
    intent.putParcelableArrayListExtra("remote_list", (ArrayList<IrRemoteBean>) remoteList);
    context.startActivity(intent);
  }

  public static void open(Context context, DeviceBean bean, int irDevType, int brandId) {
    Intent intent = new Intent(context, IrKeyActivity.class);
    intent.putExtra("device_bean", bean);
    intent.putExtra("ir_dev_type", irDevType);
    intent.putExtra("brand_id", brandId);
    context.startActivity(intent);
  }

  public static void open(Context context, DeviceBean bean, int irDevType, String remoteId) {
    Intent intent = new Intent(context, IrKeyActivity.class);
    intent.putExtra("device_bean", bean);
    intent.putExtra("ir_dev_type", irDevType);
    intent.putExtra("remote_id", remoteId);
    context.startActivity(intent);
  }

  @Override
  public int initContentView(Bundle savedInstanceState) {
    return R.layout.activity_ir_key;
  }

  @Override
  public void initData() {
    super.initData();
    DeviceBean bean = getIntent().getParcelableExtra("device_bean");
    int irDevType = getIntent().getIntExtra("ir_dev_type", 0);
    ArrayList<IrRemoteBean> remoteList = getIntent().getParcelableArrayListExtra("remote_list");
    // Absent extras read as 0 or null, so loadData receives all five values whichever overload
    // started the screen.
    int brandId = getIntent().getIntExtra("brand_id", 0);
    String remoteId = getIntent().getStringExtra("remote_id");
    this.viewModel.loadData(bean, irDevType, remoteList, brandId, remoteId);
  }

  @Override
  public void initView() {
    setLinearViewHeight(1);
    initTitle();
    binding.layoutTab.setSelectedTabIndicator(new IndicatorDrawable(PixelUtils.dip2px(this, 20f)));
    binding.layoutTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        // When the air screen holds state, it is reset before the newly selected remote's keys
        // load, so shown values do not carry over between remotes.
        if (viewModel.isAirHasState.get()) {
          binding.irAirScreen.resetAirData();
        }
        IrRemoteBean tag = (IrRemoteBean) tab.getTag();
        // Tags are set by createTab, so a tab without one loads nothing.
        if (tag != null) {
          viewModel.getKeyList(mAdapter, tag.getId());
        }
      }

      @Override
      public void onTabUnselected(TabLayout.Tab tab) {

      }

      @Override
      public void onTabReselected(TabLayout.Tab tab) {

      }
    });
    mAdapter = new IrKeyAdapter();
    binding.rvKey.setAdapter(mAdapter);
    mAdapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Adapter positions are 0-based, but the view model takes a 1-based key index, so the
        // first row sends 1.
        viewModel.getKey(position + 1, binding.irAirScreen);
      }
    });

    // A ready list builds the tabs at once and leaves search unwired; otherwise each edit of the
    // search text filters remotes through search and rebuilds the tabs.
    if (viewModel.remoteList != null) {
      createTab(viewModel.remoteList);
    } else {
      binding.etSearch.addTextChangedListener(new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
          createTab(viewModel.search(s.toString()));
        }
      });

      // A non-zero brand id observes the fetched remote list and rebuilds the tabs on each
      // emission. With no brand but a remote id, the tabs are hidden and that single remote's keys
      // load directly; with neither, nothing loads.
      if (viewModel.brandId != 0) {
        viewModel.getRemoteList().observe(this, new Observer<List<IrRemoteBean>>() {
          @Override
          public void onChanged(List<IrRemoteBean> irRemoteBeans) {
            createTab(irRemoteBeans);
          }
        });
      } else if (!TextUtils.isEmpty(viewModel.remoteId)) {
        binding.layoutTab.setVisibility(View.GONE);
        viewModel.getKeyList(mAdapter, viewModel.remoteId);
      }
    }
  }

  private void createTab(List<IrRemoteBean> irRemoteBeans) {
    // Clearing first lets repeated calls from search or the observer replace the tabs rather than
    // append. Only the first tab is added as selected, which fires onTabSelected and loads its
    // keys; an empty list leaves no tabs and no keys.
    binding.layoutTab.removeAllTabs();
    for (int i = 0; i < irRemoteBeans.size(); i++) {
      IrRemoteBean irRemoteBean = irRemoteBeans.get(i);
      TabLayout.Tab tab = binding.layoutTab.newTab();
      tab.setText(irRemoteBean.getBn());
      tab.setTag(irRemoteBean);
      binding.layoutTab.addTab(tab, i == 0);
    }
  }

  private void initTitle() {
    // Types 1 to 4 get their own title; any other value, including the default 0, gets the generic
    // one.
    switch (viewModel.irDevType) {
      case 1:
        titleBar.setTitle("空调遥控器");
        break;
      case 2:
        titleBar.setTitle("电视遥控器");
        break;
      case 3:
        titleBar.setTitle("DVD遥控器");
        break;
      case 4:
        titleBar.setTitle("机顶盒遥控器");
        break;
      default:
        titleBar.setTitle("遥控器");
    }
    titleBar.addMenu(new TitleItem(R.id.next, "下一步"));
    titleBar.setMenuClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        viewModel.downloadCodeLibs();
      }
    });
  }

  @Override
  public void onClick(View v) {
    super.onClick(v);
    if (v.getId() == R.id.iv_close_tip) {
      binding.llTip.setVisibility(View.GONE);
    }
  }
}
