/*
 * Lists environment condition kinds and opens SetEnvironmentActivity for the tapped one, passing
 * the ordinal of SetEnvironmentActivity.EnvironmentType as an int. It is started with
 * startActivity rather than for a result, and initView does nothing, so all of its behaviour lives
 * in onClick.
 */
package com.ixdavo.same.ui.smart;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ixdavo.same.R;
import com.ixdavo.same.databinding.ActivityLinkageEnvironmentBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.base.MBaseViewModel;

/**
 * 联动环境条件类型
 */
public class LinkageEnvironmentActivity extends MBaseActivity<ActivityLinkageEnvironmentBinding, MBaseViewModel> {

    public static void open(Context context) {
        context.startActivity(new Intent(context, LinkageEnvironmentActivity.class));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_linkage_environment;
    }

    @Override
    public void initView() {

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        // Because ordinals are sent, the int depends on the declaration order of EnvironmentType,
        // and reordering that enum changes the values passed on. Any other clicked id sends 0, the
        // ordinal of the first constant.
        int type;
        if (id == R.id.ll_temp) {
            type = SetEnvironmentActivity.EnvironmentType.TEMP.ordinal();
        } else if (id == R.id.ll_humi) {
            type = SetEnvironmentActivity.EnvironmentType.HUMI.ordinal();
        } else if (id == R.id.ll_pm25) {
            type = SetEnvironmentActivity.EnvironmentType.PM25.ordinal();
        } else if (id == R.id.ll_air) {
            type = SetEnvironmentActivity.EnvironmentType.AIR.ordinal();
        } else if (id == R.id.ll_weather) {
            type = SetEnvironmentActivity.EnvironmentType.WEATHER.ordinal();
        } else if (id == R.id.ll_sun) {
            type = SetEnvironmentActivity.EnvironmentType.SUN.ordinal();
        } else if (id == R.id.ll_season) {
            type = SetEnvironmentActivity.EnvironmentType.SEASON.ordinal();
        } else if (id == R.id.ll_wind) {
            type = SetEnvironmentActivity.EnvironmentType.WIND.ordinal();
        } else {
            type = 0;
        }
        // Every click that reaches here, including ids matched by none of the branches, opens the
        // environment screen.
        SetEnvironmentActivity.open(this, type);
    }
}
