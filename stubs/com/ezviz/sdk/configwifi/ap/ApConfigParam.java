// Stand-in for the Ezviz Wi-Fi configuration SDK's hotspot (AP) parameters
// (com.ezviz.sdk.configwifi.ap.ApConfigParam).
package com.ezviz.sdk.configwifi.ap;

public class ApConfigParam {
    public String routerWifiSsid;
    public String routerWifiPwd;
    public String deviceSerial;
    public String deviceVerifyCode;
    public String deviceHotspotSsid;
    public String deviceHotspotPwd;
    public boolean autoConnect;
}
