/*
 * Finds candidate infrared remotes by learning a signal. The gateway captures a code from a
 * physical remote, the server maps that code to candidate remotes, and any candidates go to the
 * key screen. irMatch and getMatchData form one chain that shares a single loading indicator, and
 * loadData must run first to fix the device and channel.
 */
package com.ixdavo.same.ui.device.ir.vm;

import android.app.Application;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.same.bean.IrMatchBean;
import com.ixdavo.same.bean.IrRemoteBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.same.ui.device.ir.IrKeyActivity;
import com.ixdavo.utils.RxUtils;

import java.util.ArrayList;
import java.util.List;

public class IrMatchViewModel extends MBaseViewModel {

    public DeviceBean deviceBean;
    public int irDevType;
    public int devNo;
    public int devCh;

    public IrMatchViewModel(Application application) {
        super(application);
    }

    public void loadData(DeviceBean device, int irDevType) {
        this.deviceBean = device;
        this.irDevType = irDevType;
        devNo = deviceBean.getGatewayDeviceInfo().getDevNo();
        devCh = deviceBean.getGatewayDeviceInfo().getDevCh();
    }

    public void irMatch() {
        showLoading();
        // The timeout of 30 is set on the shared IotHelper instance before matching starts;
        // gateway errors only hide the indicator, with no message.
        IotHelper.getInstance().setTimeout(30).irMatch(this, devNo, devCh, new ICallback() {
            @Override
            public void onSuccess(JSONObject report) {
                // The learned code arrives under the report's irCode key, and loading stays shown
                // through the server lookup.
                String irCode = report.getString("irCode");
                getMatchData(irCode);
            }

            @Override
            public void onError(JSONObject devs, String error, int code) {
                hideLoading();
            }
        });
    }

    public void getMatchData(String code) {
        ObserverCallback<BaseResponse<IrMatchBean>> ocb = httpModel.getMatchData(irDevType, code)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<IrMatchBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<IrMatchBean> baseResponse) {
                        hideLoading();
                        IrMatchBean bean = baseResponse.getData();
                        if (bean != null) {
                            String result = bean.getResult();
                            // result format: id=name||id=name...
                            if (result.contains("=")) {
                                // Example: "12=Gree||7||5=" splits into three entries. "7" has no
                                // "=", and "5=" splits into one part because split drops trailing
                                // empty strings, so only IrRemoteBean("12", "Gree") is kept. For
                                // "a=b=c", the first two parts are used.
                                String[] ids = result.split("\\|\\|");
                                List<IrRemoteBean> rs = new ArrayList<>();
                                for (int i = 0; i < ids.length; i++) {
                                    if (ids[i].contains("=")) {
                                        String[] remotes = ids[i].split("=");
                                        if (remotes.length > 1) {
                                            rs.add(new IrRemoteBean(remotes[0], remotes[1]));
                                        }
                                    }
                                }
                                // All three failure paths show the same toast: no data, no "="
                                // anywhere, or no usable entry.
                                if (rs.size() > 0) {
                                    showToast("匹配成功");
                                    openActivity(IrKeyActivity.class, deviceBean, irDevType, rs);
                                } else {
                                    showToast("匹配失败");
                                }
                            } else {
                                showToast("匹配失败");
                            }
                        } else {
                            showToast("匹配失败");
                        }
                    }

                    @Override
                    public void onFail(String code, String error) {
                        hideLoading();
                    }
                });
        httpModel.addCallback(ocb);
    }
}
