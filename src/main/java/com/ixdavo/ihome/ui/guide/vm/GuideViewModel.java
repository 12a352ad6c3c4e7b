/*
 * Gives the guide screen a PullViewModel whose pull completion and failure callbacks are both left
 * empty.
 */
package com.ixdavo.ihome.ui.guide.vm;

import android.app.Application;

import com.ixdavo.same.ui.login.vm.PullViewModel;

public class GuideViewModel extends PullViewModel {
    public GuideViewModel(Application application) {
        super(application);
    }

    @Override
    public void pullComplete() {

    }

    @Override
    public void pullFail(String message) {

    }
}
