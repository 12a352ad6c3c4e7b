/*
 * Screen that takes a device bean from its launching intent, loads it into its view model and
 * starts a curtain measurement when the measure button is tapped.
 */
package com.ixdavo.same.ui.device.curtain;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.same.R;
import com.ixdavo.same.databinding.ActivityCurtainMeasureBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.device.curtain.vm.CurtainMeasureViewModel;

public class CurtainMeasureActivity extends MBaseActivity<ActivityCurtainMeasureBinding, CurtainMeasureViewModel> {

    public static void open(Context context, DeviceBean bean) {
        Intent intent = new Intent(context, CurtainMeasureActivity.class);
        intent.putExtra("device_bean", bean);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_curtain_measure;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        super.initData();
        // Read under the same "device_bean" key that open writes; if the extra is missing this is
        // null and is still passed to loadData.
        DeviceBean bean = getIntent().getParcelableExtra("device_bean");
        viewModel.loadData(bean);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_measure) {
            viewModel.measureCurtain();
        }
    }
}
