/*
 * Connects to an MQTT broker on a given host with the Paho async client and relays messages and
 * connection state to one MqttReceiverListener. init tears down any previous client, builds a new
 * one with a time-based client id and a clean session, installs callbacks, then connects
 * asynchronously. On the first connect and on each automatic reconnect it subscribes and reports
 * onConnect(true). send publishes QoS 2 messages on the gateway topic. release, or setIp with an
 * empty host, closes the client, while the stored context and receiver let setIp reconnect to a
 * new host without the caller passing them again.
 */
package com.ixdavo.iot.link;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.ixdavo.iot.IotConfig;
import com.ixdavo.iot.utils.ILoggerIot;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

/*
    Mqtt连接类
 */
public class MqttLink {
    private final String TAG = "MqttLink";
    private Context context;

    private static MqttLink instance;
    /**
     * Null before init and after release; send drops messages while it is null.
     */
    private MqttAsyncClient client;
    private MqttConnectOptions options;
    private MqttReceiverListener mqttReceiverListener;

    private MqttLink() {   //支持多线程情况下只创建一次实例
    }

    public static MqttLink getInstance() {
        synchronized (MqttLink.class) {
            if (instance == null) {
                synchronized (MqttLink.class) {
                    if (instance == null) {
                        instance = new MqttLink();
                    }
                }
            }
            return instance;
        }
    }

    /**
     * Reuses the context and receiver from the last init, so a new host can be given alone; an
     * empty value closes the current connection instead.
     */
    public void setIp(String ip) {
        if (!TextUtils.isEmpty(ip)) {
            init(context,ip,mqttReceiverListener);
        }else{
            release();
        }
    }

    public void init(Context context, String ip, MqttReceiverListener mqttReceiverListener) {
        // Stored before the host check, so a later setIp has them even when this call had no host.
        this.context = context;
        this.mqttReceiverListener = mqttReceiverListener;

        if (TextUtils.isEmpty(ip)) {
            return;
        }

        String serverUri = "tcp://"+ip+":"+Integer.getInteger("iot.mqtt.port", 1883);
        // Uses the current time in milliseconds, so inits made in different milliseconds get
        // different client ids.
        String clientId = "android_" + System.currentTimeMillis(); //clientId

        // In-flight messages are kept in memory only and are lost when the process ends.
        MemoryPersistence persistence = new MemoryPersistence();

        // Closes any client from an earlier init before replacing it, so only one connection is
        // live.
        release();
        try {
            client = new MqttAsyncClient(serverUri, clientId, persistence);
        } catch (MqttException e) {
            e.printStackTrace();
        }

        options = new MqttConnectOptions();
        // With a clean session the broker keeps no subscriptions across connections, which is why
        // subscribeToTopic runs again after each reconnect.
        options.setCleanSession(true);
        options.setConnectionTimeout(10);	//Mqtt连接超时时长
        options.setKeepAliveInterval(20);	//Mqtt连接保持活跃时长
        // Paho retries lost connections itself and reports each success through connectComplete.
        options.setAutomaticReconnect(true);	//自动重连

        //设置回调
        client.setCallback(new MqttCallbackExtended() {
            @Override
            public void connectComplete(boolean b, String s) {
                // b is true only for an automatic reconnect; the first connect is handled by
                // onSuccess in the connect listener below.
                if (b) {
                    subscribeToTopic(); //重连后重新订阅
                    setConnect(true);
                }
            }

            @Override
            public void connectionLost(Throwable cause) {
                Log.e(TAG, "connect onFailure:" + cause.getLocalizedMessage());
                ILoggerIot.logFile(TAG, "connect onFailure:" + cause.getLocalizedMessage());
                // Reports the loss only; the client is kept so automatic reconnect can restore it.
                setConnect(false);
            }

            @Override
            public void messageArrived(String topics,org.eclipse.paho.client.mqttv3.MqttMessage receiveMessage) throws Exception {
                if (mqttReceiverListener!=null) {
                    // Passes the message payload as text, decoded with the platform default
                    // charset.
                    mqttReceiverListener.callback(receiveMessage.toString());
                }
            }

            @Override
            public void deliveryComplete(IMqttDeliveryToken iMqttDeliveryToken) {
            }
        });

        //连接
        try {
            ILoggerIot.d(TAG, "init: connect");
            // Returns at once; the outcome arrives asynchronously through this listener.
            client.connect(options, new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken iMqttToken) {
                    ILoggerIot.d(TAG, "connect onSuccess:");
                    subscribeToTopic(); //订阅
                    setConnect(true);
                }
                @Override
                public void onFailure(IMqttToken iMqttToken, Throwable throwable) {
                    ILoggerIot.e(TAG, "connect onFailure:" + throwable.getLocalizedMessage());
                    setConnect(false);
                    // After a failed first connect the client is closed and nulled, so no further
                    // attempts happen until init or setIp runs again.
                    release();
                }
            });
        } catch (MqttException e) {
            e.printStackTrace();
            Log.e(TAG, "connect onFailure:" + e.getLocalizedMessage());
            ILoggerIot.e(TAG, "connect onFailure:" + e.getLocalizedMessage());
            // Errors thrown directly by connect report false but leave the client in place.
            setConnect(false);
        }
    }


    //订阅消息
    private void subscribeToTopic() {
        try {
            // Subscribes at QoS 2; a failure is only logged and is retried only when a reconnect
            // triggers connectComplete.
            client.subscribe(getSubscribeTopic(), 2, null, new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken asyncActionToken) {
                    ILoggerIot.d(TAG, "subscribeToTopic onSuccess: ");
                }

                @Override
                public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                    ILoggerIot.e(TAG, "subscribeToTopic onFailure: " + exception.getMessage());
                }
            });
        } catch (MqttException e) {
            e.printStackTrace();
            ILoggerIot.e(TAG, "subscribeToTopic: " + e.getMessage());
        }
    }

    //发布消息
    public void send(String params) {
        try {
            // Messages sent before init or after release are dropped without notice.
            if (client == null) {
                return;
            }

            ILoggerIot.d(TAG, "send: sendMqtt");
            org.eclipse.paho.client.mqttv3.MqttMessage message = new org.eclipse.paho.client.mqttv3.MqttMessage();
            // Payload is UTF-8; a null params throws inside this try and is only logged.
            message.setPayload(params.getBytes("UTF-8"));
            // Not retained, so a client that subscribes later does not get the last message.
            message.setRetained(false);
            message.setQos(2);//固定为2,，严格要求每个消息只发一次。

            client.publish(getPublishTopic(), message, null, new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken iMqttToken) {
                    ILoggerIot.d(TAG, "publish success");
                }

                @Override
                public void onFailure(IMqttToken iMqttToken, Throwable throwable) {
                    ILoggerIot.e(TAG, "publish failed = " + throwable.getMessage());
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            ILoggerIot.e(TAG, "send: publish exception = " + e.getMessage());
        }
    }

    public String getBaseTopic() {
        // Uses the gateway key and name from IotConfig rather than AliLink's device values, e.g.
        // key "gk" and name "gw" give "/gk/gw/user".
        return "/" + IotConfig.gwIotKey + "/" + IotConfig.gwIotName + "/user";
    }

    //发布的topic
    public String getPublishTopic() {
        // The suffixes are the reverse of AliLink's: sends go to ".../user/subscribe", while the
        // subscription is on ".../user/publish".
        return getBaseTopic() + "/subscribe";
    }

    //订阅的topic
    public String getSubscribeTopic() {
        return getBaseTopic() + "/publish";
    }

    private void disconnect() {
        try {
            if (client != null) {
                // Disconnect is only attempted on a live connection.
                if (client.isConnected()) {
                    client.disconnect();
                }
                // The callback is cleared before close, so this client sends no further
                // connectionLost or message events to the receiver.
                client.setCallback(null);
                client.close();
                client = null;
            }
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }

    /**
     * Used by setIp, init and failed connects; the stored context and receiver stay set.
     */
    public void release() {
        disconnect();
    }

    private void setConnect(boolean ok) {
        if (mqttReceiverListener !=null) {
            mqttReceiverListener.onConnect(ok);
        }
    }

    /**
     * Both methods may run on Paho's callback threads rather than on the caller's thread.
     */
    public interface MqttReceiverListener {
        void callback(String params);
        void onConnect(boolean connect);
    }
}
