/*
 * Checks reachability by running the system ping command, three echoes within a three-second
 * deadline, and classifying its output; isNetworkAvailable counts only status 0 as online.
 */
package com.ixdavo.iot.utils;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class PingTool {
    /**
     * Public and mutable, so callers can change the host that isNetworkAvailable pings.
     */
    public static String IP = "www.baidu.com";

    public static boolean isNetworkAvailable(){
        return networkPing(IP)==0;
    }

    /**
     * Output lines are joined without separators. The status is 2 for empty output, 1 when it
     * contains "100% packet loss" and 0 when it contains "0% packet loss". It is -1 otherwise, or
     * when exec or reading throws. The 100% test must come first, because that text also contains
     * "0% packet loss".
     */
    public static int networkPing(String ip) {
        String result = null;
        int status = -1;
        Process p = null;
        BufferedReader in = null;
        try {
            //ping -c 3 -w 3 中 ，-c 是指ping的次数 3是指ping 3次 ，-w 3(以秒为单位)指超时间隔 是指超时时间为3秒
            p = Runtime.getRuntime().exec("ping -c 3 -w 3 " + ip);// ping网址3次
            // 读取ping的内容
            InputStream input = p.getInputStream();
            in = new BufferedReader(new InputStreamReader(input));
            StringBuffer stringBuffer = new StringBuffer();
            String content = "";
            while ((content = in.readLine()) != null) {
                stringBuffer.append(content);
            }
            result = stringBuffer.toString();
            if (result.equals("")) {
                status = 2;// 当前没有网络
            } else if (result.contains("100% packet loss")) {
                status = 1;// 网络不可用
            } else if (result.contains("0% packet loss")) {
                status = 0; // 网络可用
            } else {
                status = -1; // 联网，但无法上网
            }
        } catch (IOException e) {
            result = "IOException";
        } finally {
            // Logs the raw output and the status even after a failure; the reader is closed and
            // the process destroyed in every case.
            Log.d("----result---", "networkPing-result = " + result + " status " + status);
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
            if (p != null) {
                p.destroy();
            }
        }
        return status;
    }

}
