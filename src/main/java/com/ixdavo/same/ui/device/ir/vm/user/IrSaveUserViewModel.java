/*
 * Saves an infrared device as a child device on the server. addDevice posts the bean and gets the
 * reply on the main thread. On success it stores the returned device locally, marks the save as
 * done and opens the completion screen; on failure it shows the error text.
 */
package com.ixdavo.same.ui.device.ir.vm.user;

import android.app.Application;

import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.ui.device.add.SaveCompleteActivity;
import com.ixdavo.same.ui.device.ir.vm.IrSaveViewModel;
import com.ixdavo.utils.RxUtils;

public class IrSaveUserViewModel extends IrSaveViewModel {
  public IrSaveUserViewModel(Application application) {
    super(application);
  }

  @Override
  public void addDevice(final DeviceBean bean) {
    ObserverCallback<BaseResponse<DeviceBean>> observer = httpModel.addChildDevice(bean)
            .compose(RxUtils.io2main())
            .subscribeWith(new ObserverCallback<BaseResponse<DeviceBean>>() {
              @Override
              public void onSuccess(BaseResponse<DeviceBean> response) {
                hideLoading();
                localModel.addDevice(response.getData());
                isSaved = true;
                // The completion screen gets the bean passed in, not the server's copy stored just
                // above.
                openActivity(SaveCompleteActivity.class, true, bean);
              }

              @Override
              public void onFail(String code, String errorMsg) {
                hideLoading();
                showToast(errorMsg);
              }
            });
    httpModel.addCallback(observer);
  }

}
