/*
 * Lists known gateways so the user can pick one. Gateways are split by discovery status into a
 * selectable list, headed by a "随机分配" entry with an empty address, and a separate list of gateways
 * not found online. The caller's current gateway id is matched case-insensitively against each
 * selectable entry to set the adapter's selection. On confirm, the adapter's chosen id and name
 * are returned through setResult. Each discovery update rebuilds both lists from the gateway list
 * read once in initView.
 */
package com.ixdavo.same.ui.device.add;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.iot.bean.gwrepsonse.DiscoverInfo;
import com.ixdavo.same.R;
import com.ixdavo.same.databinding.ActivitySelectGwBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.device.add.adapter.SelectGwListAdapter;
import com.ixdavo.same.ui.device.add.vm.SelectGwViewModel;
import com.ixdavo.widget.titlebar.data.TitleItem;

import java.util.ArrayList;
import java.util.List;

//网关列表页面
public class SelectGwActivity extends MBaseActivity<ActivitySelectGwBinding, SelectGwViewModel> {
    private SelectGwListAdapter mAdapter;
    private SelectGwListAdapter mUnselectAdapter;
    private String mGatewayUdid;//适配器内选中的网关id
    /**
     * Display name paired with mGatewayUdid. It is filled from the adapter only when confirming.
     */
    private String mGatewayName;

    /**
     * Passing a null or empty id makes the screen start with the random-allocation entry selected.
     */
    public static void open(Activity context, String selectGatewayUdid, int requestCode) {
        Intent intent = new Intent(context, SelectGwActivity.class);
        intent.putExtra("gatewayUdid", selectGatewayUdid);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_select_gw;
    }

    @Override
    public void initData() {
        super.initData();
        mGatewayUdid = getIntent().getStringExtra("gatewayUdid");
    }

    @Override
    public void initView() {
        initTitle();

        mAdapter = new SelectGwListAdapter(true);
        mUnselectAdapter = new SelectGwListAdapter(false);
        binding.rvResult.setAdapter(mAdapter);
        binding.rvResultDisable.setAdapter(mUnselectAdapter);

        // Read once. Every discovery update reclassifies this same list rather than reading it
        // again.
        List<RealDeviceBean> gatewayList = viewModel.getGatewayList();
        viewModel.discover().observe(this, new Observer<List<DiscoverInfo>>() {
            @Override
            public void onChanged(List<DiscoverInfo> discoverInfos) {
                List<RealDeviceBean> list_allow = new ArrayList<>();
                List<RealDeviceBean> list_err = new ArrayList<>();
                // Pseudo-entry kept at index 0 of the selectable list, with an empty address
                // instead of a real gateway's.
                RealDeviceBean defaultBeanItem = new RealDeviceBean();
                defaultBeanItem.setDevName("随机分配");
                defaultBeanItem.setIeeeAddr("");
                list_allow.add(defaultBeanItem);
                for (RealDeviceBean bean : gatewayList) {
                    String gatewayUdid = bean.getIeeeAddr();

                    DiscoverInfo discoverInfo = viewModel.getDiscoverInfoList(discoverInfos, gatewayUdid);

                    // A gateway is selectable only when discovery returned an entry for its
                    // address and that entry reports online as 1. A missing entry or any other
                    // online value puts it in the disabled list.
                    if (discoverInfo != null && discoverInfo.getOnline() == 1) {
                        list_allow.add(bean);
                    } else {
                        list_err.add(bean);
                    }
                }

                if (list_allow.size() <= 0) {
                    binding.rvResult.setVisibility(View.GONE);
                } else {
                    // With no incoming id, position 0 is selected. Otherwise the entry whose
                    // address matches ignoring case is selected, and its id and name are pushed
                    // into the adapter. Example: incoming "ABC" with entries [random, abc, def]
                    // selects position 1.
                    for (int i = 0; i < list_allow.size(); i++) {
                        if (TextUtils.isEmpty(mGatewayUdid)) {
                            //初始为空时，默认选中为随机分配
                            mAdapter.setSelPosition(0);
                        } else if (mGatewayUdid.equalsIgnoreCase(list_allow.get(i).getIeeeAddr())) {
                            mAdapter.setSelPosition(i);
                            mAdapter.setGatewayUdid(list_allow.get(i).getIeeeAddr());
                            mAdapter.setGatewayName(list_allow.get(i).getDevName());
                        }
                    }
                    mAdapter.setNewInstance(list_allow);
                }

                if (list_err.size() <= 0) {
                    // Hides the disabled section when every gateway was found online.
                    binding.rvResultDisable.setVisibility(View.GONE);
                } else {
                    mUnselectAdapter.setNewInstance(list_err);
                }

            }
        });
    }

    private void initTitle() {
        TitleItem item = new TitleItem(R.id.save, "确定");
        titleBar.addMenu(item);
        titleBar.setMenuClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the adapter's current choice into the fields, so the result carries what
                // the user picked rather than the id the screen was opened with.
                getGatewayInfo();

                Intent intent = new Intent();
                intent.putExtra("gatewayUdid", mGatewayUdid);
                intent.putExtra("gatewayName", mGatewayName);
                // The caller reads the "gatewayUdid" and "gatewayName" keys from this result.
                setResult(RESULT_OK, intent);

                finish();
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
    }

    private void getGatewayInfo() {
        mGatewayUdid = mAdapter.getGatewayUdid();
        mGatewayName = mAdapter.getGatewayName();
    }
}
