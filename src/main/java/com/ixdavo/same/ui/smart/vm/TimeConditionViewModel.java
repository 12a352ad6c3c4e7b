/*
 * A bare MBaseViewModel subclass whose constructor only forwards the Application.
 */
package com.ixdavo.same.ui.smart.vm;

import android.app.Application;

import com.ixdavo.same.ui.base.MBaseViewModel;

public class TimeConditionViewModel extends MBaseViewModel {

    public TimeConditionViewModel(Application application) {
        super(application);
    }
}
