/*
 * View model for a sound-and-light alarm device, built on the shared security view model.
 * parserDevInfo copies the reported siren settings into plain int fields. It sets the has* flags
 * from the keys the report carried, so the screen can hide controls the device does not report.
 * ctrlVoice, ctrlAlarmLamp, ctrlAlarmDuration and ctrlAlarmVolume each store the new value first
 * and then send the whole set of current values to the device's gateway address. ctrlLiveData
 * posts true when a request succeeds.
 */
package com.ixdavo.same.ui.device.security.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixdavo.base.SingleLiveData;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.ReportSoundLightInfo;
import com.ixdavo.iot.impl.ICallback;

public class SoundLightViewModel extends BaseSecurityViewModel{
    /**
     * Always false after parsing; the other flags follow the keys present in each report.
     */
    public ObservableBoolean hasAlarmBool = new ObservableBoolean(false);
    public ObservableBoolean hasLightBool = new ObservableBoolean(true);
    public ObservableBoolean hasAlarmDurationBool = new ObservableBoolean(true);
    public ObservableBoolean hasWarningModeBool = new ObservableBoolean(true);
    public ObservableBoolean hasVolumeBool = new ObservableBoolean(true);
    public int state = 0;
    /**
     * Siren values are kept between calls so each request can resend the settings it does not
     * change; strobeLevel and strobeDutyCycle are sent as stored.
     */
    public int warningMode = 0;
    public int sirenLevel = 1;
    public int warningDuration = 0;
    public int strobe = 0;
    public int strobeLevel = 1;
    public int strobeDutyCycle = 50;
    /**
     * Fires true once after a siren settings request succeeds.
     */
    public SingleLiveData<Boolean> ctrlLiveData = new SingleLiveData<>();
    public SoundLightViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void parserDevInfo(JSONObject object) {
        // The settings sit under the "reports" object of the device info message.
        JSONObject jsonObject = object.getJSONObject("reports");
        ReportSoundLightInfo info = JSON.parseObject(jsonObject.toJSONString(), ReportSoundLightInfo.class);
        if (info != null) {
            // A parsed report marks the device as armed.
            isOpen.set(true);
            state = info.getState();
            warningMode = info.getWarningMode();
            sirenLevel= info.getSirenLevel();
            warningDuration = info.getWarningDuration();
            strobe = info.getStrobe();
            strobeLevel = info.getStrobeLevel();
            strobeDutyCycle = info.getStrobeDutyCycle();

            // 固定值，覆盖上报的数据
            strobeLevel = 1;
            strobeDutyCycle = 50;

            hasAlarmBool.set(false);
            // The light control is shown if the report has either strobe key; each of the other
            // controls follows its own key.
            hasLightBool.set(jsonObject.containsKey("strobe") || jsonObject.containsKey("strobeLevel"));
            hasAlarmDurationBool.set(jsonObject.containsKey("warningDuration"));
            hasWarningModeBool.set(jsonObject.containsKey("warningMode"));
            hasVolumeBool.set(jsonObject.containsKey("sirenLevel"));
        }
    }

    /**
     * Sends the given mode, level, duration and strobe together with the stored strobeLevel and
     * strobeDutyCycle. It does nothing, not even show the loading indicator, when the bean or its
     * gateway info is missing. Example: ctrlAlarmVolume(3) with warningMode 1, warningDuration 30
     * and strobe 0 sends 1, 3, 30, 0, 1, 50.
     */
    private void ctrlDevSirenSet(int warningMode,int sirenLevel,int warningDuration, int strobe) {
        if (bean != null && bean.getGatewayDeviceInfo() != null) {
            showLoading();
            GatewayDeviceInfo gatewayDeviceInfo = bean.getGatewayDeviceInfo();
            // The request goes to the gateway device's number and channel taken from the bean, not
            // to devNo and devCh.
            IotHelper.getInstance()
                    .ctrlDevSirenSet(this, gatewayDeviceInfo.getDevNo(), gatewayDeviceInfo.getDevCh(), warningMode,sirenLevel, warningDuration, strobe, strobeLevel,strobeDutyCycle,new ICallback() {
                        @Override
                        public void onSuccess(JSONObject object) {
                            hideLoading();
                            ctrlLiveData.postValue(true);
                        }

                        @Override
                        public void onError(JSONObject errorObject, String action, int errorCode) {
                            hideLoading();
                            showToast("errorCode = " + errorCode);
                        }
                    });
        }
    }

    /**
     * Only records the state locally; no request is sent.
     */
    public void ctrlState(boolean isCheck) {
        state = isCheck ? 1 : 0;
    }


    public void ctrlVoice(boolean  isCheck) {
        // The field keeps the new value even if the request fails.
        warningMode = isCheck ? 1 : 0;
        ctrlDevSirenSet(isCheck ? 1 : 0,sirenLevel,warningDuration, strobe);
    }

    public void ctrlAlarmLamp(boolean isCheck) {
        strobe = isCheck ? 1 : 0;
        ctrlDevSirenSet(warningMode,sirenLevel,warningDuration, isCheck ? 1 : 0);
    }

    public void ctrlAlarmDuration(int second) {
        warningDuration = second;
        ctrlDevSirenSet(warningMode,sirenLevel, second,strobe);
    }

    public void ctrlAlarmVolume(int volume) {
        sirenLevel = volume;
        ctrlDevSirenSet(warningMode,volume,warningDuration,strobe);
    }

    /**
     * Turns the warning on or off at the gateway address; both outcomes only hide the loading
     * indicator.
     */
    public void ctrlWarning(boolean  isOpen) {
        if (bean != null && bean.getGatewayDeviceInfo() != null) {
            showLoading();
            GatewayDeviceInfo gatewayDeviceInfo = bean.getGatewayDeviceInfo();
            IotHelper.getInstance()
                    .ctrlDevWarning(this, gatewayDeviceInfo.getDevNo(), gatewayDeviceInfo.getDevCh(), isOpen,
                            new ICallback() {
                                @Override
                                public void onSuccess(JSONObject object) {
                                    hideLoading();
                                }

                                @Override
                                public void onError(JSONObject errorObject, String action, int errorCode) {
                                    hideLoading();
                                }
                            });
        }
    }

}
