/*
 * Lists RTU devices loaded by the view model and adds a tapped one as a 485 device under the
 * chosen gateway. The extras written by open() are copied into the view model in initData.
 * initView then wires the adapter, asks the view model to fill it, and shows gateway selection
 * only when more than one gateway exists. Tapping the gateway name opens SelectGwActivity, and its
 * result sets mGatewayUdid, which every later item tap passes to add485Dev.
 */
package com.ixdavo.same.ui.device.add;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.iot.bean.gwrepsonse.GwGatewayInfo;
import com.ixdavo.same.R;
import com.ixdavo.same.databinding.ActivityRtuListBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.device.add.adapter.RtuAdapter;
import com.ixdavo.same.ui.device.add.vm.RtuListViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * RTU配对页面
 */
public class RtuListActivity extends MBaseActivity<ActivityRtuListBinding, RtuListViewModel> {
	private RtuAdapter mAdapter;
	/**
	 * Stays null until a gateway is picked, and is passed to add485Dev as null in that case.
	 */
	private String mGatewayUdid;
	private String mGateWayName;
	private boolean hasSubGateway = false;
	private static final int SELECT_GW_REQUEST_CODE = 0x111;

	public static void open(Context context, String devName, String devType, List<String> productIds) {
		Intent intent = new Intent(context, RtuListActivity.class);
		intent.putExtra("dev_name", devName);
		intent.putExtra("dev_type", devType);
		// The cast needs the caller to pass an ArrayList or null; any other List type throws
		// ClassCastException here.
		intent.putStringArrayListExtra("product_ids", (ArrayList<String>) productIds);
		context.startActivity(intent);
	}

	public RtuListActivity() {
		mGateWayName = "随机选择网关入网";
	}

	@Override
	public int initContentView(Bundle savedInstanceState) {
		return R.layout.activity_rtu_list;
	}

	@Override
	public void initData() {
		super.initData();

		viewModel.devName = getIntent().getStringExtra("dev_name");
		viewModel.devType = getIntent().getStringExtra("dev_type");
		viewModel.productIds = getIntent().getStringArrayListExtra("product_ids");
		// Only the first product id becomes productId; a missing or empty list leaves productId
		// untouched.
		if (viewModel.productIds != null && viewModel.productIds.size() > 0) {
			viewModel.productId = viewModel.productIds.get(0);
		}
	}

	@Override
	public void initView() {
		mAdapter = new RtuAdapter();
		binding.rvRtu.setAdapter(mAdapter);

		mAdapter.setOnItemClickListener((adapter, view, position) -> {
			DeviceBean item = mAdapter.getItem(position);
			GatewayDeviceInfo gatewayDeviceInfo = item.getGatewayDeviceInfo();
			// Items without gateway info are ignored on tap, because the device number and channel
			// come from it.
			if (gatewayDeviceInfo != null) {
				String devUid = item.getDevUid(); //设备唯一标识
				int devNo = gatewayDeviceInfo.getDevNo(); //设备编号
				int devCh = gatewayDeviceInfo.getDevCh(); //设备通道

				viewModel.add485Dev(devUid, devNo, devCh, mGatewayUdid);
			}
		});

		viewModel.loadRtuList(mAdapter);

		// This is read right after loadRtuList, so it depends on the gateway list already being
		// available at this point.
		List<GwGatewayInfo> gatewayList = viewModel.getGatewayList();
		// The gateway row is shown only for more than one gateway; with exactly one or none, it is
		// hidden.
		if (gatewayList != null && gatewayList.size() > 1) {
			hasSubGateway = true;
		}

		if (!hasSubGateway) {
			binding.clSelectGw.setVisibility(View.GONE);
		}
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		if (v.getId() == R.id.tv_gw_name) {
			SelectGwActivity.open(this, mGatewayUdid, SELECT_GW_REQUEST_CODE);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled result or one without data keeps the previous gateway choice and label.
		if (requestCode == SELECT_GW_REQUEST_CODE) {
			if (resultCode == RESULT_OK) {
				if (data != null) {
					mGatewayUdid = data.getStringExtra("gatewayUdid");
					mGateWayName = data.getStringExtra("gatewayName");
					// mGateWayName is overwritten from the extra even when it is null, but a null
					// udid shows a fixed fallback label instead of that name.
					if (mGatewayUdid == null) {
						binding.tvGwName.setText("随机网关");
					} else {
						binding.tvGwName.setText(mGateWayName);
					}
				}
			}
		}
	}
}
