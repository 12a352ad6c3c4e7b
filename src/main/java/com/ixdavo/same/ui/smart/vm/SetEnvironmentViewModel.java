/*
 * Extends MBaseViewModel only with the public field type, an int that stays 0 until a caller
 * assigns it.
 */
package com.ixdavo.same.ui.smart.vm;

import android.app.Application;

import com.ixdavo.same.ui.base.MBaseViewModel;

public class SetEnvironmentViewModel extends MBaseViewModel {
    /**
     * The environment kind chosen in LinkageEnvironmentActivity.
     */
    public int type;

    public SetEnvironmentViewModel(Application application) {
        super(application);
    }
}
