/*
 * Shows the gateway SDK and coordinator versions on the about screen. Each onResume calls
 * readSdkInfo, which asks IotHelper for the info. On success it parses the reply into GwSdkInfo
 * and writes "V"-prefixed strings into the two observable fields that the layout binds to. It also
 * copies the raw values into the static GatewayBindData fields, where any other code reading them
 * sees them; on error nothing changes.
 */
package com.ixdavo.ihome.ui.mine.vm;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.GwSdkInfo;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.logger.ILogger;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.same.ui.device.add.constant.GatewayBindData;

public class AboutViewModel extends MBaseViewModel {
    /**
     * Bound display fields; they stay empty until the first successful read.
     */
    public ObservableField<String> sdkVersion;
    public ObservableField<String> coorVersion;

    public AboutViewModel(Application application) {
        super(application);
        sdkVersion = new ObservableField<>();
        coorVersion = new ObservableField<>();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reading on every resume refreshes the versions each time the screen comes back to the
        // front.
        readSdkInfo();
    }

    public void readSdkInfo() {
        // The main gateway of the current house is only logged here; it is not passed to the SDK
        // read below.
        RealDeviceBean gateway = localModel.getMainGateway(pref.getHouseId());
        if (gateway != null) {
            ILogger.i("devlog", "GatewayExtra: " + gateway.getExtraJson());
        }

        IotHelper.getInstance().readSdkInfo(this, new ICallback() {
            @Override
            public void onSuccess(JSONObject object) {
                // The callback's JSONObject is turned back into a string and mapped onto
                // GwSdkInfo; e.g. an sdkVersion of "1.2" is shown as "V1.2" but stored in
                // GatewayBindData as "1.2".
                GwSdkInfo info = JSON.parseObject(object.toJSONString(), GwSdkInfo.class);
                if (info != null) {
                    sdkVersion.set("V" + info.getSdkVersion());
                    coorVersion.set("V" + info.getCoorVersion());

                    GatewayBindData.sdkVersion = info.getSdkVersion();
                    GatewayBindData.coorVersion = info.getCoorVersion();
                }
            }

            @Override
            public void onError(JSONObject errorObject, String action, int errorCode) {
            }
        });
    }
}
