/*
 * Holds no state or behaviour of its own beyond the MBaseViewModel construction with the
 * application.
 */
package com.ixdavo.ihome.ui.home.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.ixdavo.same.ui.base.MBaseViewModel;

public class SmartViewModel extends MBaseViewModel {
    public SmartViewModel(@NonNull Application application) {
        super(application);
    }
}
