package com.ixdavo.iot;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.iot.impl.ICallback;

import org.robolectric.shadows.ShadowLooper;

import java.net.DatagramSocket;
import java.net.ServerSocket;
import java.util.Properties;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import gateway.HomeGateway;
import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;

/**
 * Starts the stand-ins on this machine: a moquette broker (for the gateway's MQTT and the cloud
 * relay) and the home gateway, and points the app's link settings and identities at them.
 */
public class GatewayStandIns {
    public static final String GW_KEY = "gw";
    public static final String GW_NAME = "g_udid1";
    public static final String DEV_NAME = "app_1";

    public final Server broker = new Server();
    public final HomeGateway gateway = standard();
    public final int brokerPort;

    public GatewayStandIns() throws Exception {
        brokerPort = freeTcpPort();
        int gatewayUdpPort = freeUdpPort();
        System.setProperty("iot.udp.host", "127.0.0.1");
        System.setProperty("iot.udp.port", String.valueOf(gatewayUdpPort));
        System.setProperty("iot.udp.localPort", String.valueOf(freeUdpPort()));
        System.setProperty("iot.mqtt.port", String.valueOf(brokerPort));
        System.setProperty("iot.ali.host", "127.0.0.1");
        System.setProperty("iot.ali.port", String.valueOf(brokerPort));
        Properties p = new Properties();
        p.setProperty("host", "127.0.0.1");
        p.setProperty("port", String.valueOf(brokerPort));
        p.setProperty("websocket_port", "disabled");
        p.setProperty("allow_anonymous", "true");
        p.setProperty("persistence_enabled", "false");
        p.setProperty("netty.mqtt.message_size", "1048576"); // a gateway takes a file's 30 KB chunks (moquette refuses more than 8092 bytes by default)
        p.setProperty("telemetry_enabled", "false");
        p.setProperty("use_metrics", "false");
        p.setProperty("use_bugsnag", "false");
        broker.startServer(new MemoryConfig(p));
        gateway.start(gatewayUdpPort, "tcp://127.0.0.1:" + brokerPort);
        IotConfig.devIotName = DEV_NAME;
        IotConfig.devIotKey = "appKey";
        IotConfig.devIotSecret = "appSecret";
        IotConfig.gwIotName = GW_NAME;
        IotConfig.gwIotKey = GW_KEY;
        IotConfig.gwIotSecret = "gwSecret";
        IotConfig.domain = "127.0.0.1";
        IotConfig.port = brokerPort;
    }

    /** The standard gateway "udid1" (not started). */
    public static HomeGateway standard() {
        return new HomeGateway(GW_KEY, GW_NAME, "udid1");
    }

    /** Stops the gateway and the broker; the app's links are let go by the next IotManager.init. */
    public void stop() {
        gateway.stop();
        broker.stopServer();
    }

    /** Runs the main looper until the condition holds, for at most timeoutMs. */
    public static boolean await(long timeoutMs, Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + timeoutMs;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            if (condition.call()) {
                return true;
            }
            Thread.sleep(20);
        }
        return condition.call();
    }

    /** A callback that keeps what it was told. */
    public static class Answer implements ICallback {
        public final AtomicReference<JSONObject> data = new AtomicReference<>();
        public final AtomicReference<Integer> code = new AtomicReference<>();

        @Override
        public void onSuccess(JSONObject json) {
            data.set(json);
        }

        @Override
        public void onError(JSONObject json, String action, int errorCode) {
            data.set(json);
            code.set(errorCode);
        }
    }

    private static int freeTcpPort() throws Exception {
        try (ServerSocket s = new ServerSocket(0)) {
            return s.getLocalPort();
        }
    }

    /** A UDP port of this machine that nothing listens on now. */
    public static int freeUdpPort() throws Exception {
        try (DatagramSocket s = new DatagramSocket(0)) {
            return s.getLocalPort();
        }
    }
}
