/*
 * Sends gateway details to a pad over UDP: the details go into a SendInfo, are serialized to JSON,
 * encrypted with CipherTool and IotConstant.KEY, and sent from local port 5200 to the pad's port
 * 5200. The work runs on a new thread, so the Callback is invoked on that thread and not on the
 * caller's.
 */
package com.ixdavo.same.utils;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.ixdavo.iot.bean.gwrepsonse.GwSdkInfo;
import com.ixdavo.iot.cipher.CipherTool;
import com.ixdavo.iot.constant.IotConstant;
import com.ixdavo.iot.utils.ILoggerIot;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;

public class PadLinkTool {

    private static final String TAG = PadLinkTool.class.getSimpleName();

    public static final int UDP_PAD_PORT = 5200;
    public static final String SEND_GW_INFO_TO_PAD = "sendGwInfoToPad";
    public interface Callback{
        void callback(boolean isSuccess);
    }

    /**
     * Public fields give the JSON keys the pad receives; action is set only to
     * SEND_GW_INFO_TO_PAD.
     */
    private static class SendInfo {
        public String action;
        public String padIp;
        public String ip;
        public String devIotName;
        public String gwIotName;
        public String udid;
    }


    /**
     * 发送GW信息给pad
     */
    public static void sendGwInfoToPad(final GwSdkInfo gwInfo, final String padIp, Callback callback){
        new Thread(new Runnable() {
            @Override
            public void run() {
                DatagramSocket udpSoc = null;
                try {
                    SendInfo info = new SendInfo();
                    info.action = SEND_GW_INFO_TO_PAD;
                    info.padIp = padIp;
                    info.ip = gwInfo.getIp();
                    info.devIotName = gwInfo.getDevIotName();
                    info.gwIotName = gwInfo.getGwIotName();
                    info.udid = gwInfo.getUdid();
                    String json = JSON.toJSONString(info);
                    // An empty JSON string ends the thread without calling the callback.
                    if(TextUtils.isEmpty(json)){
                        return;
                    }
                    try {
                        // The socket is created unbound and then bound to port 5200 on all local
                        // addresses; if bind throws, the error is only printed and udpSoc stays
                        // non-null, so the code below still runs.
                        udpSoc = new DatagramSocket(null);
                        udpSoc.bind(new InetSocketAddress(UDP_PAD_PORT));
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                    if(udpSoc == null){
                        callback.callback(false);
                        return;
                    }
                    // padIp may be a host name or a literal address; a lookup failure goes to the
                    // outer catch and reports false.
                    InetAddress address = InetAddress.getByName(padIp);
                    ILoggerIot.d(TAG,"sendUdpToPad: address=" + address.toString());
                    byte[] data = CipherTool.encrypt(json.getBytes(), IotConstant.KEY);
                    DatagramPacket packet = new DatagramPacket(data, data.length, address, UDP_PAD_PORT);
                    udpSoc.send(packet);
                    // The socket is closed before the success callback; on any exception the catch
                    // closes it if it exists and reports false.
                    udpSoc.close();

                    callback.callback(true);
                }catch (Exception e) {
                    e.printStackTrace();
                    ILoggerIot.e(TAG, "sendUdpToPad: " + e.getMessage());
                    if (udpSoc != null) {
                        udpSoc.close();
                    }
                    callback.callback(false);
                }
            }
        }).start();
    }

}
