// Stand-in for the Ezviz Wi-Fi configuration SDK's smart-config parameters
// (com.ezviz.sdk.configwifi.smartconfig.SmartConfigParam).
package com.ezviz.sdk.configwifi.smartconfig;

public class SmartConfigParam {
    public String routerWifiSsid;
    public String routerWifiPwd;
    public String deviceSerial;
}
