/*
 * Wraps one WifiManager, taken from the application context in the constructor and shared by every
 * method. Scan results are read with getWifiList after startScan. connectWifi builds a
 * WifiConfiguration from a scan's capabilities text, adds and enables it, and reports the outcome
 * through CallBack.
 */
package com.ixdavo.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.util.ArrayList;
import java.util.List;

/**
 * WiFi扫描、当前连接与连接指定热点
 */
public class WifiAdmin {

    private final WifiManager wifiManager;

    public interface CallBack {
        void connectResult(boolean connectResult);
    }

    public WifiAdmin(Context context) {
        wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    public boolean isWifiEnabled() {
        return wifiManager.isWifiEnabled();
    }

    public void startScan() {
        wifiManager.startScan();
    }

    public List<ScanResult> getWifiList() {
        List<ScanResult> results = wifiManager.getScanResults();
        // Never returns null; a null scan list becomes an empty one.
        return results == null ? new ArrayList<ScanResult>() : results;
    }

    /**
     * @return 当前连接的WiFi名称(去掉引号)，未连接时为""
     */
    public String getConnectWifiName() {
        WifiInfo info = wifiManager.getConnectionInfo();
        String ssid = info == null ? null : info.getSSID();
        if (ssid == null || WifiManager.UNKNOWN_SSID.equals(ssid)) {
            return "";
        }
        // Strips every double quote, so a name given as "Home" in quotes returns Home.
        return ssid.replace("\"", "");
    }

    /**
     * 当前WiFi网络是否已连接
     */
    public boolean isConnect(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Asks about the WiFi network by type, whether or not it is the active network.
        NetworkInfo info = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        return info != null && info.isConnected();
    }

    /**
     * 按扫描结果的加密方式连接热点，结果同步回调
     */
    public void connectWifi(Context context, String ssid, String password, String capabilities, CallBack callBack) {
        WifiConfiguration config = new WifiConfiguration();
        // WifiConfiguration reads values wrapped in double quotes as text rather than hex.
        config.SSID = "\"" + ssid + "\"";
        // WEP is tested first: "[WEP][ESS]" sets a WEP key, "[WPA2-PSK-CCMP][ESS]" reaches the
        // pre-shared key branch, and null or anything else counts as open.
        if (capabilities != null && capabilities.contains("WEP")) {
            config.wepKeys[0] = "\"" + password + "\"";
            config.wepTxKeyIndex = 0;
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        } else if (capabilities != null && (capabilities.contains("WPA") || capabilities.contains("PSK"))) {
            config.preSharedKey = "\"" + password + "\"";
        } else {
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        }
        int networkId = wifiManager.addNetwork(config);
        // enableNetwork runs only for a valid id. True means the request was accepted, not that
        // the connection finished, and the callback fires before this method returns.
        boolean result = networkId != -1 && wifiManager.enableNetwork(networkId, true);
        if (callBack != null) {
            callBack.connectResult(result);
        }
    }
}
