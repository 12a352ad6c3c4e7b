/*
 * Moves the phone onto the gateway's own hotspot and then on to AddGatewayActivity. connectWifi
 * records the user's WiFi credentials in GatewayBindData and goes straight on if the phone is
 * already on the hotspot named by GatewayBindData.gatewayAp. Otherwise a worker thread scans for
 * that hotspot, connects through WifiAdmin, and checkAp polls until the connection is confirmed.
 * checkAp then opens the next screen through a main-thread handler. setWifi and resetWifi send
 * commands to the gateway through IotHelper, with setWifi addressing the gateway as "g_" plus the
 * given id.
 */
package com.ixdavo.same.ui.device.add.vm;

import android.app.Application;
import android.net.wifi.ScanResult;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.iot.IotConfig;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.logger.ILogger;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.same.ui.device.add.AddGatewayActivity;
import com.ixdavo.same.ui.device.add.constant.GatewayBindData;
import com.ixdavo.utils.WifiAdmin;

import java.util.List;

public class SetGatewayWifiViewModel extends MBaseViewModel {
    private static final String TAG = "SetGatewayWifiViewModel";
    public WifiAdmin wifiAdmin;
    /**
     * Bound to the main looper so checkAp, which runs off the main thread, can open the next
     * screen on the main thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    public void resetWifi() {
        IotHelper.getInstance().resetWifi(this, null);
    }

    public SetGatewayWifiViewModel(Application app) {
        super(app);
        wifiAdmin = new WifiAdmin(app);
    }


    /**
     * Blocks the calling thread. It scans at index 0 through 5, six scans with a one-second sleep
     * between them, and at index 5 it returns whatever was found, possibly null.
     */
    public ScanResult scanWifi(int index) {
        wifiAdmin.startScan();
        List<ScanResult> scanResults = wifiAdmin.getWifiList();
        ScanResult result = null;
        boolean isCompile = false;

        for (ScanResult scanResult : scanResults) {
            if (scanResult.SSID.equals(GatewayBindData.gatewayAp)) {
                result = scanResult;
                isCompile = true;
                break;
            }
        }
        if (!isCompile && index < 5) {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return scanWifi(index + 1);
        } else {
            return result;
        }
    }

    public void connectWifi(String wifiName, String password) {
        if (TextUtils.isEmpty(wifiName) || TextUtils.isEmpty(password)) {
            showToast("WiFi账号和密码不能为空");
        } else {
            // A fresh WifiAdmin replaces the one made in the constructor before each connection
            // attempt.
            wifiAdmin = new WifiAdmin(getApplication());
            // The credentials are stored before any connection step, so they are kept even if
            // reaching the hotspot later fails.
            GatewayBindData.isWifi = true;
            GatewayBindData.wifiName = wifiName;
            GatewayBindData.wifiPassword = password;
            String currentSsid = wifiAdmin.getConnectWifiName();
            ILogger.i(TAG, "connectWifi: wifiName=" + wifiName);
            ILogger.i(TAG, "connectWifi: currentSsid=" + currentSsid);
            ILogger.i(TAG, "connectWifi: gatewayAp=" + GatewayBindData.gatewayAp);
            if (currentSsid.equals(GatewayBindData.gatewayAp) && wifiAdmin.isConnect(getApplication())) { // 当前连接的已经是网关热点
                openActivity(AddGatewayActivity.class);
                return;
            }
            // Scanning and polling both sleep, so they run on a separate thread rather than the
            // caller's.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    showLoading("正在搜索热点");
                    ScanResult gatewayScanResult = scanWifi(0);
                    if (gatewayScanResult == null) {
                        showToast("请检查网关热点是否存在");
                        hideLoading();
                        return;
                    }
                    showLoading("正在连接热点");
                    String SSID = gatewayScanResult.SSID;
                    String SSID_AGAIN = gatewayScanResult.SSID;
                    // The connection result decides the outcome: success leads to polling in
                    // checkAp, failure ends with a toast.
                    wifiAdmin.connectWifi(getApplication(), SSID, SSID_AGAIN, gatewayScanResult.capabilities, new WifiAdmin.CallBack() {
                        @Override
                        public void connectResult(boolean connected) {
                            ILogger.i(TAG, "connectResult: " + connected);
                            if (connected) {
                                checkAp(GatewayBindData.gatewayAp);
                            } else {
                                hideLoading();
                                showToast("连接热点失败");
                            }
                        }
                    });
                }
            }).start();
        }
    }

    /**
     * Polls once a second. index counts 15 down to -1, giving at most 16 polls of about 16
     * seconds. The loop stops early once the SSID matches and WifiAdmin reports a connection.
     */
    private void checkAp(String apName) {
        boolean isSSID = false, isConnect = false;
        int index = 15;
        while (!isConnect) {
            ILogger.i(TAG, "checkAp: 等待连接" + apName);
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            String ssid = wifiAdmin.getConnectWifiName();
            ILogger.i(TAG, "checkAp: connectWifiName=" + ssid);
            isSSID = apName.equals(ssid);
            if (isSSID) {
                // Connection is only checked while the current SSID is the hotspot, so isConnect
                // stays false on other networks.
                isConnect = wifiAdmin.isConnect(getApplication());
            }
            index -= 1;
            if (index < 0) {
                break;
            }
        }
        if (isConnect) {
            ILogger.i(TAG, "checkAp: 连接成功");
            // The next screen opens two seconds after the connection is confirmed.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    hideLoading();
                    openActivity(AddGatewayActivity.class);
                }
            }, 2000);
        } else {
            hideLoading();
            // isSSID comes from the last poll, so it tells whether the phone ended on the hotspot
            // without a usable connection or never reached it.
            if (isSSID) {
                ILogger.i(TAG, "checkAp: 连接失败，无法连接该热点");
                showToast("连接热点失败，无法连接该热点");
            } else {
                ILogger.i(TAG, "checkAp: 连接失败，请检查热点是否存在");
                showToast("连接热点失败，请检查热点是否存在");
            }
        }
    }


    /**
     * The gateway is addressed as "g_" plus cid. The screen finishes only when the gateway reports
     * success.
     */
    public void setWifi(String cid, String ssid, String password) {
        showLoading();
        IotHelper.getInstance()
                .setFromTo(IotConfig.devIotName, "g_" + cid)
                .setWifi(this, ssid, password, new ICallback() {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        hideLoading();
                        showToast("设置成功");
                        finish();
                    }

                    @Override
                    public void onError(JSONObject jsonObject, String action, int errorCode) {
                        hideLoading();
                        showToast("设置失败");
                    }
                });
    }
}
