/*
 * Screen for a house's season settings that only stores the house id from the launching intent in
 * its view model; initView sets nothing up.
 */
package com.ixdavo.ihome.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ixdavo.ihome.R;
import com.ixdavo.ihome.databinding.ActivityHouseSeasonBinding;
import com.ixdavo.ihome.ui.mine.vm.HouseSeasonViewModel;
import com.ixdavo.same.constant.KeyConstant;
import com.ixdavo.same.ui.base.MBaseActivity;

import java.util.ArrayList;
import java.util.List;

public class HouseSeasonActivity extends MBaseActivity<ActivityHouseSeasonBinding, HouseSeasonViewModel> {

    private List<Integer> startMonthList = new ArrayList<>();
    private List<Integer> endMonthList = new ArrayList<>();

    public static void open(Activity activity, long houseId) {
        Intent intent = new Intent(activity, HouseSeasonActivity.class);
        intent.putExtra(KeyConstant.KEY_HOUSE_ID, houseId);
        // A negative request code makes startActivityForResult act like startActivity, so no
        // result is delivered back to the caller.
        activity.startActivityForResult(intent, -1);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_house_season;
    }

    @Override
    public void initData() {
        super.initData();
        // A missing extra gives house id 0.
        viewModel.mHouseId = getIntent().getLongExtra(KeyConstant.KEY_HOUSE_ID, 0);
    }

    @Override
    public void initView() {

    }

}
