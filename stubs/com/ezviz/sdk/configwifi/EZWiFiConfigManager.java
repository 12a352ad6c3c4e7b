// Stand-in for the Ezviz Wi-Fi configuration SDK (com.ezviz.sdk.configwifi.EZWiFiConfigManager): the
// camera that hears the phone is one made in the simulated account (EZOpenSDK.makeCamera). Each mode
// checks what it is given and reports the camera as configured, in the order a camera reports it, on
// a worker thread; the camera then counts as online. For a serial of no camera the reports stop where
// the camera would join. A stop drops the reports not yet given.
package com.ezviz.sdk.configwifi;

import android.app.Application;
import android.text.TextUtils;

import com.ezviz.sdk.configwifi.ap.ApConfigParam;
import com.ezviz.sdk.configwifi.common.EZConfigWifiCallback;
import com.ezviz.sdk.configwifi.smartconfig.SmartConfigParam;
import com.ezviz.sdk.configwifi.soundwave.SoundWaveConfigParam;
import com.videogo.openapi.EZOpenSDK;

public class EZWiFiConfigManager {
    private static final long STEP_MILLIS = 200;
    private static int session;

    public static void startSoundWaveConfig(Application application, SoundWaveConfigParam param, EZConfigWifiCallback callback) {
        joinRouter(param.deviceSerial, param.routerWifiSsid, callback);
    }

    public static void stopSoundWaveConfig() {
        stop();
    }

    public static void startSmartConfig(Application application, SmartConfigParam param, EZConfigWifiCallback callback) {
        joinRouter(param.deviceSerial, param.routerWifiSsid, callback);
    }

    public static void stopSmartConfig() {
        stop();
    }

    /** The phone sits on the camera's hotspot and sends it the router's name and password. */
    public static void startAPConfig(Application application, ApConfigParam param, EZConfigWifiCallback callback) {
        if (TextUtils.isEmpty(param.deviceVerifyCode)) {
            run(callback, -EZConfigWifiErrorEnum.WRONG_DEVICE_VERIFY_CODE.code, param.deviceSerial);
        } else if (TextUtils.isEmpty(param.routerWifiSsid)) {
            run(callback, -EZConfigWifiErrorEnum.CAN_NOT_SEND_CONFIGURATION_TO_DEVICE.code, param.deviceSerial);
        } else {
            run(callback, 0, param.deviceSerial, EZConfigWifiInfoEnum.CONNECTING_SENT_CONFIGURATION_TO_DEVICE);
        }
    }

    public static void stopAPConfig() {
        stop();
    }

    private static void joinRouter(String serial, String ssid, EZConfigWifiCallback callback) {
        if (TextUtils.isEmpty(ssid)) {
            run(callback, -EZConfigWifiErrorEnum.PHONE_NOT_CONNECTED_TO_TARGET_WIFI.code, serial);
        } else {
            run(callback, 0, serial, EZConfigWifiInfoEnum.CONNECTING_TO_WIFI,
                    EZConfigWifiInfoEnum.CONNECTED_TO_WIFI, EZConfigWifiInfoEnum.CONNECTED_TO_PLATFORM);
        }
    }

    private static synchronized void stop() {
        session++;
    }

    /** Gives the error (a negative code) or the steps, one per STEP_MILLIS, unless stopped meanwhile. */
    private static void run(EZConfigWifiCallback callback, int error, String serial, EZConfigWifiInfoEnum... steps) {
        final int mine;
        synchronized (EZWiFiConfigManager.class) {
            mine = ++session;
        }
        new Thread(() -> {
            try {
                Thread.sleep(STEP_MILLIS);
                if (error < 0) {
                    if (current(mine)) callback.onError(-error, "configuration refused");
                    return;
                }
                for (EZConfigWifiInfoEnum step : steps) {
                    if (!current(mine)) return;
                    if (step == EZConfigWifiInfoEnum.CONNECTED_TO_WIFI
                            || step == EZConfigWifiInfoEnum.CONNECTING_SENT_CONFIGURATION_TO_DEVICE) {
                        if (!EZOpenSDK.getInstance().onDeviceJoinedWifi(serial)) return;
                    }
                    callback.onInfo(step.code, step.name());
                    Thread.sleep(STEP_MILLIS);
                }
            } catch (InterruptedException ignored) {
            }
        }, "ez-config-wifi").start();
    }

    private static synchronized boolean current(int mine) {
        return mine == session;
    }
}
