/*
 * Backs the detail screen of a bound pad: unBindPad asks the server to unbind the pad identified
 * by its gateway UID. It closes the screen on success, or shows the server's message and stays
 * open on failure.
 */
package com.ixdavo.ihome.ui.mine.vm;

import android.app.Application;

import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.db.PadBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.utils.RxUtils;

public class FindPhoneDetailViewModel extends MBaseViewModel {
    public PadBean mPadBean;

    public FindPhoneDetailViewModel(Application application) {
        super(application);
    }

    public void unBindPad(String gatewayUid) {
        // The loading indicator is hidden in both outcomes before any toast, so it does not stay
        // on screen after the reply arrives.
        showLoading();
        ObserverCallback callback = httpModel.unBindPad(gatewayUid)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        hideLoading();
                        showToast("解绑成功");
                        finish();
                    }

                    @Override
                    public void onFail(String code, String errorMsg) {
                        hideLoading();
                        showToast(errorMsg);
                    }
                });
        httpModel.addCallback(callback);
    }

}
