/*
 * Watches connectivity changes and copies them into IotManager's static flags. listener registers
 * one cached NetworkCallback, as the default-network callback on API 26 and up, or for a
 * NetworkRequest built with default settings below that. release unregisters that same instance.
 * When a network becomes available, the callback classifies it by the active network's type.
 * Mobile clears the Wi-Fi, UDP and MQTT flags and the gateway IP, and Wi-Fi sets the Wi-Fi flag.
 * IotManager.reInit runs in every case, and losing a network clears the IoT and availability
 * flags.
 */
package com.ixdavo.iot.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Build;
import android.util.Log;

import com.ixdavo.iot.IotManager;

public class NetworkStateChangeListener {
    private final Context context;
    private ConnectivityManager.NetworkCallback networkCallback;

    public NetworkStateChangeListener(Context context){
        this.context = context;
    }

    public void listener() {
        initMonitor();
    }

    private void initMonitor() {
        ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//api>=26 android8.0
            connectivityManager.registerDefaultNetworkCallback(getCallback());
        } else {
            NetworkRequest.Builder builder = new NetworkRequest.Builder();
            NetworkRequest request = builder.build();
            connectivityManager.registerNetworkCallback(request, getCallback());
        }
    }

    public void release() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (networkCallback != null) {
            connectivityManager.unregisterNetworkCallback(networkCallback);
        }
    }

    /**
     * Created only once, so register and unregister always see the same object.
     */
    private ConnectivityManager.NetworkCallback getCallback() {
        if (networkCallback == null) {
            networkCallback = new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(Network network) {
                    super.onAvailable(network);
                    IotManager.isNetworkAvailable = true;
                    // The type is read from getActiveNetworkInfo, not from the network argument,
                    // so it reflects whichever network is active when the callback runs.
                    if (isMobileNetwork(context)) {
                        Log.d("Network","onAvailable: 当前移动网络");
                        IotManager.isWiFiNetwork = false;
                        IotManager.isUdpConnected = false;
                        IotManager.isMqttConnected = false;
                        IotManager.getInstance().setGwIp(null);
                    } else if (isWifiNetwork(context)) {
                        Log.d("Network", "onAvailable: 当前WiFi网络");
                        IotManager.isWiFiNetwork = true;
                    }

                    // Runs on every availability event after the flags above are set, including
                    // for types that are neither mobile nor Wi-Fi.
                    IotManager.getInstance().reInit();
                }

                @Override
                public void onLost(Network network) {
                    super.onLost(network);
                    Log.d("Network","onLost: 网络断开");
                    // Only these two flags change on loss; the Wi-Fi, UDP and MQTT flags and the
                    // gateway IP keep their values until the next onAvailable.
                    IotManager.isIotConnected = false;
                    IotManager.isNetworkAvailable = false;
                }

                @Override
                public void onUnavailable() {
                    super.onUnavailable();
                    Log.d("Network","onUnavailable: ");
                }
            };
        }
        return networkCallback;
    }


    public boolean isWifi(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        return (info != null && info.getType() == ConnectivityManager.TYPE_WIFI);
    }

    /**
     * Returns the ConnectivityManager TYPE_ constant of the active network, or -1 when there is
     * none.
     */
    public int getNetworkType(Context context) {
        int netType = -1;
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivity.getActiveNetworkInfo();
        if (info != null) {
            netType = info.getType();
        }
        return netType;
    }

    public boolean isMobileNetwork(Context context) {
        return getNetworkType(context)==ConnectivityManager.TYPE_MOBILE;
    }

    public boolean isWifiNetwork(Context context) {
        return getNetworkType(context)==ConnectivityManager.TYPE_WIFI;
    }
}
