/*
 * Confirmation screen shown after a device is saved, offering to add another device or look at the
 * saved one. Each open() variant sets at most one of the real-device bean or the IR flag and
 * device bean. initData reads all three extras, and missing ones stay null or false. The isOver
 * flag set in onClick decides whether the overridden finish() routes to a device list or main
 * screen. In IR mode, finish() instead always reopens IrTypeActivity.
 */
package com.ixdavo.same.ui.device.add;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.same.R;
import com.ixdavo.same.SameConfig;
import com.ixdavo.same.databinding.ActivitySaveCompleteBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.device.add.vm.SaveCompleteViewModel;
import com.ixdavo.same.ui.device.ir.IrTypeActivity;
import com.ixdavo.same.utils.DeviceController;
import com.ixdavo.utils.Router;

public class SaveCompleteActivity extends MBaseActivity<ActivitySaveCompleteBinding, SaveCompleteViewModel> {
	private RealDeviceBean realDeviceBean;
	private DeviceBean deviceBean;
	private boolean isIrRemote;
	/**
	 * True means finishing ends the add flow and routes onward. The add button clears it before
	 * leaving.
	 */
	private boolean isOver = true;

	public static void open(Context context) {
		Intent intent = new Intent(context, SaveCompleteActivity.class);
		context.startActivity(intent);
	}

	public static void open(Context context, boolean isIrRemote, DeviceBean deviceBean) {
		Intent intent = new Intent(context, SaveCompleteActivity.class);
		intent.putExtra("is_ir_remote", isIrRemote);
		intent.putExtra("device_bean", deviceBean);
		context.startActivity(intent);
	}

	public static void open(Context context, RealDeviceBean realDeviceBean) {
		Intent intent = new Intent(context, SaveCompleteActivity.class);
		intent.putExtra("real_device", realDeviceBean);
		context.startActivity(intent);
	}

	public SaveCompleteActivity() {
		isIrRemote = false;
	}

	@Override
	public int initContentView(Bundle savedInstanceState) {
		return R.layout.activity_save_complete;
	}

	@Override
	public void initData() {
		super.initData();
		realDeviceBean = getIntent().getParcelableExtra("real_device");
		deviceBean = getIntent().getParcelableExtra("device_bean");
		isIrRemote = getIntent().getBooleanExtra("is_ir_remote", false);
	}

	@Override
	public void initView() {

	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		int id = v.getId();
		// isOver is cleared first so that the finish() call in the non-IR branch does not also
		// open the list or main screen.
		if (id == R.id.tv_add) {
			isOver = false;
			if (isIrRemote) {
				IrTypeActivity.open(this, viewModel.getIrDeviceBean(deviceBean));
			} else {
				DeviceCategoryActivity.open(this);
				finish();
			}
		} else if (id == R.id.tv_look) {
			// In non-IR mode this finishes with isOver still true, so finish() routes to the list
			// or main screen.
			if (isIrRemote) {
				DeviceController.open(this, viewModel.getIrDeviceBean(deviceBean));
			} else {
				finish();
			}
		}
	}

	@Override
	public void finish() {
		super.finish();

		// In IR mode every finish opens IrTypeActivity with the converted bean, whatever isOver
		// holds.
		if (isIrRemote) {
			IrTypeActivity.open(SaveCompleteActivity.this, viewModel.getIrDeviceBean(deviceBean));
		} else {
			if (isOver) {
				// The target is picked by a build flag and opened by class name through Router,
				// not by a class reference.
				if (SameConfig.IS_BUILD) {
					Router.openActivity(this, "com.ixdavo.ihome.ui.device.DeviceListActivity");
				} else {
					Router.openActivity(this, "com.ixdavo.ihome.ui.home.MainActivity");
				}
			}
		}
	}
}
