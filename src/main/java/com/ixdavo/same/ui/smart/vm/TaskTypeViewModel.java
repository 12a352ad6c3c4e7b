/*
 * Adds nothing to MBaseViewModel beyond passing the Application to its constructor.
 */
package com.ixdavo.same.ui.smart.vm;

import android.app.Application;

import com.ixdavo.same.ui.base.MBaseViewModel;

public class TaskTypeViewModel extends MBaseViewModel {

    public TaskTypeViewModel(Application application) {
        super(application);
    }
}
