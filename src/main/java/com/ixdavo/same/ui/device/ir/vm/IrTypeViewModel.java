package com.ixdavo.same.ui.device.ir.vm;

import android.app.Application;

import com.ixdavo.same.ui.base.MBaseViewModel;

/**
 * The remote type menu keeps no state of its own.
 */
public class IrTypeViewModel extends MBaseViewModel {

    public IrTypeViewModel(Application application) {
        super(application);
    }
}
