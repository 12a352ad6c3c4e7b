package com.ixdavo.ihome.ui.mine.vm;

import android.app.Application;

import com.ixdavo.same.ui.base.MBaseViewModel;

public class HouseSeasonViewModel extends MBaseViewModel {
    /**
     * The house whose seasons are edited, from the opening intent.
     */
    public long mHouseId;

    public HouseSeasonViewModel(Application application) {
        super(application);
    }
}
