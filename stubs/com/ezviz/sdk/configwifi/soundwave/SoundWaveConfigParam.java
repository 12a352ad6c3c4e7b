// Stand-in for the Ezviz Wi-Fi configuration SDK's sound-wave parameters
// (com.ezviz.sdk.configwifi.soundwave.SoundWaveConfigParam).
package com.ezviz.sdk.configwifi.soundwave;

public class SoundWaveConfigParam {
    public String routerWifiSsid;
    public String routerWifiPwd;
    public String deviceSerial;
}
