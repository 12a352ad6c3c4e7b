/*
 * Stand-in for the Aliyun IoT LinkKit SDK (not available here): only the members AliLink calls.
 * It connects the device to the MQTT broker at mqttClientConfig.channelHost through Paho (plain
 * TCP, no sign-in), and hands publish, subscribe, received messages and connection states on.
 */
package com.aliyun.alink.linkkit.api;

import android.content.Context;

import com.aliyun.alink.linksdk.channel.core.persistent.mqtt.MqttConfigure;
import com.aliyun.alink.linksdk.cmp.connect.channel.MqttPublishRequest;
import com.aliyun.alink.linksdk.cmp.connect.channel.MqttSubscribeRequest;
import com.aliyun.alink.linksdk.cmp.core.base.AMessage;
import com.aliyun.alink.linksdk.cmp.core.base.AResponse;
import com.aliyun.alink.linksdk.cmp.core.base.ConnectState;
import com.aliyun.alink.linksdk.cmp.core.listener.IConnectNotifyListener;
import com.aliyun.alink.linksdk.cmp.core.listener.IConnectSendListener;
import com.aliyun.alink.linksdk.cmp.core.listener.IConnectSubscribeListener;
import com.aliyun.alink.linksdk.tools.AError;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * In this stub the device joins the broker in channelHost over plain TCP with the client id
 * productKey.deviceName and no user name or password, so deviceSecret is never used. The Aliyun
 * IoT platform instead signs a device in with a signature made from its deviceSecret and a client
 * id that carries the signing settings. The iotH2InitParams and deviceInfo of the params are
 * ignored here, and onInitDone always receives null.
 */
public class LinkKit {
    private static final String CONNECT_ID = "LINK_PERSISTENT";
    private static final LinkKit instance = new LinkKit();

    private final List<IConnectNotifyListener> pushListeners = new CopyOnWriteArrayList<>();
    private MqttAsyncClient client;

    public static LinkKit getInstance() {
        return instance;
    }

    public void registerOnPushListener(IConnectNotifyListener listener) {
        if (!pushListeners.contains(listener)) {
            pushListeners.add(listener);
        }
    }

    public void unRegisterOnPushListener(IConnectNotifyListener listener) {
        pushListeners.remove(listener);
    }

    public synchronized void init(Context context, LinkKitInitParams params, final ILinkKitConnectListener listener) {
        deinit();
        IoTMqttClientConfig config = params.mqttClientConfig;
        try {
            client = new MqttAsyncClient("tcp://" + config.channelHost,
                    config.productKey + "." + config.deviceName, new MemoryPersistence());
        } catch (Exception e) {
            listener.onError(new AError(-1, String.valueOf(e.getMessage())));
            return;
        }
        MqttConnectOptions options = new MqttConnectOptions();
        options.setCleanSession(!config.receiveOfflineMsg);
        options.setKeepAliveInterval(MqttConfigure.keepAliveInterval);
        options.setAutomaticReconnect(MqttConfigure.automaticReconnect);
        client.setCallback(new MqttCallbackExtended() {
            @Override
            public void connectComplete(boolean reconnect, String serverURI) {
                notifyState(ConnectState.CONNECTED);
            }

            @Override
            public void connectionLost(Throwable cause) {
                notifyState(ConnectState.DISCONNECTED);
            }

            @Override
            public void messageArrived(String topic, MqttMessage message) {
                AMessage aMessage = new AMessage();
                aMessage.data = message.getPayload();
                for (IConnectNotifyListener l : pushListeners) {
                    if (l.shouldHandle(CONNECT_ID, topic)) {
                        l.onNotify(CONNECT_ID, topic, aMessage);
                    }
                }
            }

            @Override
            public void deliveryComplete(IMqttDeliveryToken token) {
            }
        });
        notifyState(ConnectState.CONNECTING);
        try {
            client.connect(options, null, new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken token) {
                    listener.onInitDone(null);
                }

                @Override
                public void onFailure(IMqttToken token, Throwable e) {
                    notifyState(ConnectState.DISCONNECTED);
                    listener.onError(new AError(-1, String.valueOf(e.getMessage())));
                }
            });
        } catch (Exception e) {
            listener.onError(new AError(-1, String.valueOf(e.getMessage())));
        }
    }

    public synchronized void publish(final MqttPublishRequest request, final IConnectSendListener listener) {
        try {
            MqttMessage message = new MqttMessage(String.valueOf(request.payloadObj).getBytes(StandardCharsets.UTF_8));
            message.setQos(request.qos);
            client.publish(request.topic, message, null, new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken token) {
                    listener.onResponse(request, new AResponse());
                }

                @Override
                public void onFailure(IMqttToken token, Throwable e) {
                    listener.onFailure(request, new AError(-1, String.valueOf(e.getMessage())));
                }
            });
        } catch (Exception e) {
            listener.onFailure(request, new AError(-1, String.valueOf(e.getMessage())));
        }
    }

    public synchronized void subscribe(MqttSubscribeRequest request, final IConnectSubscribeListener listener) {
        try {
            IMqttActionListener done = new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken token) {
                    listener.onSuccess();
                }

                @Override
                public void onFailure(IMqttToken token, Throwable e) {
                    listener.onFailure(new AError(-1, String.valueOf(e.getMessage())));
                }
            };
            if (request.isSubscribe) {
                client.subscribe(request.topic, request.qos, null, done);
            } else {
                client.unsubscribe(request.topic, null, done);
            }
        } catch (Exception e) {
            listener.onFailure(new AError(-1, String.valueOf(e.getMessage())));
        }
    }

    public synchronized void deinit() {
        if (client == null) {
            return;
        }
        try {
            client.setCallback(null);
            if (client.isConnected()) {
                client.disconnectForcibly(0, 1000);
            }
            client.close(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        client = null;
    }

    private void notifyState(ConnectState state) {
        for (IConnectNotifyListener l : pushListeners) {
            l.onConnectStateChange(CONNECT_ID, state);
        }
    }
}
