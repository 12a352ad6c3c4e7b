// Stand-in for the Ezviz Wi-Fi configuration SDK's callback
// (com.ezviz.sdk.configwifi.common.EZConfigWifiCallback): progress and error reports.
package com.ezviz.sdk.configwifi.common;

public abstract class EZConfigWifiCallback {
    public void onInfo(int code, String message) {
    }

    public void onError(int code, String description) {
    }
}
