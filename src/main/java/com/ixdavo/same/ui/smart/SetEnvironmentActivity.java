/*
 * Sets up a screen for one environment condition type, passed as an int and stored on the view
 * model, and adds a confirm item to the title bar.
 */
package com.ixdavo.same.ui.smart;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ixdavo.same.R;
import com.ixdavo.same.databinding.ActivitySetEnvironmentBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.smart.vm.SetEnvironmentViewModel;
import com.ixdavo.widget.titlebar.data.TitleItem;

public class SetEnvironmentActivity extends MBaseActivity<ActivitySetEnvironmentBinding, SetEnvironmentViewModel> {
    /**
     * Started with startActivity rather than for a result, so no result is returned to the caller.
     */
    public static void open(Context context, int type) {
        Intent intent = new Intent(context, SetEnvironmentActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * The ordinal of one of these values is what callers pass as "type"; when it is missing, the
     * default is TEMP, ordinal 0.
     */
    public enum EnvironmentType {
        TEMP, HUMI, PM25, AIR, WEATHER, SUN, SEASON, WIND
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_set_environment;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.type = getIntent().getIntExtra("type", EnvironmentType.TEMP.ordinal());
    }

    @Override
    public void initView() {
        initTitle();
    }

    private void initTitle() {
        TitleItem item = new TitleItem(R.id.save, "确定");
        titleBar.addMenu(item);
        titleBar.setMenuClickListener(view -> {

        });
    }
}
