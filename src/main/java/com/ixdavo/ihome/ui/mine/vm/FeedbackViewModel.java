/*
 * Submits the user's feedback content and remark to the server and closes the screen once the
 * request succeeds; on failure the server's message is shown and the screen stays open for another
 * try.
 */
package com.ixdavo.ihome.ui.mine.vm;

import android.app.Application;

import com.ixdavo.bean.BaseResponse;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.utils.RxUtils;

public class FeedbackViewModel extends MBaseViewModel {

    public FeedbackViewModel(Application application) {
        super(application);
    }

    /**
     * 提交数据
     *
     * @param content
     * @param remark
     */
    public void save(String content, String remark) {
        // No local check is made on content or remark, so they reach saveFeedBack exactly as
        // passed in.
        showLoading();
        ObserverCallback callback = httpModel.saveFeedBack(content, remark)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse>() {

                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        hideLoading();
                        showToast("您的反馈已提交");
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
