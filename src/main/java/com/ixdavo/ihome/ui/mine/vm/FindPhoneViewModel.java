/*
 * Lists the pads bound to the account and binds new ones, on top of ScanEnableViewModel.
 * getPadList loads the list from the server and hands it to the adapter. bindPad sends a gateway
 * UID to bind and, on success, calls getPadList again with the same adapter so the list includes
 * the new pad. Both methods show a loading indicator and report failures with the server's
 * message.
 */
package com.ixdavo.ihome.ui.mine.vm;

import android.app.Application;

import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.db.PadBean;
import com.ixdavo.ihome.ui.mine.adapter.FindPhoneAdapter;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.ui.device.base.ScanEnableViewModel;
import com.ixdavo.utils.RxUtils;

import java.util.List;

public class FindPhoneViewModel extends ScanEnableViewModel {
    public FindPhoneViewModel(Application application) {
        super(application);
    }

    /**
     * The adapter is passed in on each call rather than kept in a field, so callers must supply
     * the one that is currently shown.
     */
    public void getPadList(FindPhoneAdapter adapter) {
        showLoading();
        ObserverCallback callback = httpModel.getPadList()
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<List<PadBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<PadBean>> listBaseResponse) {
                        hideLoading();
                        updateUI(adapter, listBaseResponse.getData());
                    }

                    @Override
                    public void onFail(String code, String errorMsg) {
                        hideLoading();
                        showToast(errorMsg);
                    }
                });
        httpModel.addCallback(callback);
    }

    private void updateUI(FindPhoneAdapter adapter, List<PadBean> padBeanList) {

        // setNewInstance replaces the adapter's whole data list with the server's reply instead of
        // appending to it.
        adapter.setNewInstance(padBeanList);
    }

    public void bindPad(String gatewayUid, FindPhoneAdapter adapter) {
        showLoading();
        ObserverCallback callback = httpModel.bindPad(gatewayUid).compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        hideLoading();
                        showToast("绑定成功");
                        // The refresh starts a second request with its own loading indicator,
                        // after the first indicator has been hidden.
                        getPadList(adapter);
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
