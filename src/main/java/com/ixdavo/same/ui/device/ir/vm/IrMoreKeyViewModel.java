/*
 * Shows a remote's key list and sends one key to a device. getKeyList fetches the key names for
 * remoteId over HTTP and loads them into the adapter. ctrlKey asks the IoT gateway to fire a key
 * function on channel devCh of device devNo, so the caller must set these public fields before
 * either call.
 */
package com.ixdavo.same.ui.device.ir.vm;

import android.app.Application;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.constant.ErrorCode;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.same.bean.IrKeyDetailBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.same.ui.device.ir.adapter.IrKeyAdapter;
import com.ixdavo.utils.RxUtils;

import java.util.List;

public class IrMoreKeyViewModel extends MBaseViewModel {

    public String remoteId;
    public int devNo, devCh;
    public String devType;

    public IrMoreKeyViewModel(Application application) {
        super(application);
    }

    public void getKeyList(IrKeyAdapter adapter) {
        showLoading();
        // Network work runs on IO and the result comes back on the main thread, so onSuccess can
        // update the adapter directly.
        final ObserverCallback callback = httpModel.getKeyList(remoteId).compose(RxUtils.io2main()).subscribeWith(new ObserverCallback<BaseResponse<IrKeyDetailBean>>() {
            @Override
            public void onSuccess(BaseResponse<IrKeyDetailBean> response) {
                hideLoading();
                final List<String> keylist = response.getData().getKeylist();
                adapter.setNewInstance(keylist);
            }

            @Override
            public void onFail(String code, String errorMsg) {
                hideLoading();
                showToast(errorMsg);
            }
        });
        // The subscription is registered with httpModel rather than kept here.
        httpModel.addCallback(callback);
    }

    public void ctrlKey(final int keyFun) {
        showLoading();
        IotHelper.getInstance().ctrlIr(this, devNo, devCh, keyFun, new ICallback() {
            @Override
            public void onSuccess(JSONObject object) {
                hideLoading();
            }

            @Override
            public void onError(JSONObject errorObject, String action, int errorCode) {
                hideLoading();
                // The gateway's numeric error code is turned into a message for the user.
                showToast(ErrorCode.errorCodeMsg(errorCode));
            }
        });
    }
}
