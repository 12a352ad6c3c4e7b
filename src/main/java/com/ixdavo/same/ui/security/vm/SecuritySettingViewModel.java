/*
 * Adds nothing to MBaseViewModel; its constructor only hands the Application to the base.
 */
package com.ixdavo.same.ui.security.vm;

import android.app.Application;

import com.ixdavo.same.ui.base.MBaseViewModel;

public class SecuritySettingViewModel extends MBaseViewModel {

    public SecuritySettingViewModel(Application application) {
        super(application);
    }
}
