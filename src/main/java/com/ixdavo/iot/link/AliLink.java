/*
 * Connects one device to the Alibaba Cloud IoT platform through the LinkKit SDK and relays its
 * traffic to a single AliReceiverListener. init builds the device triple, MQTT and HTTP2 settings
 * from IotConfig, registers notifyListener and starts LinkKit. Once the SDK reports init done,
 * subscribe() listens on the device's /user/subscribe topic. Incoming payloads reach callback(),
 * state changes reach onConnect(), and a failed connection re-runs init. Callers take the shared
 * instance from getInstance, call init before send, and call release to unregister and deinit the
 * SDK.
 */
package com.ixdavo.iot.link;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.aliyun.alink.dm.api.DeviceInfo;
import com.aliyun.alink.linkkit.api.ILinkKitConnectListener;
import com.aliyun.alink.linkkit.api.IoTH2Config;
import com.aliyun.alink.linkkit.api.IoTMqttClientConfig;
import com.aliyun.alink.linkkit.api.LinkKit;
import com.aliyun.alink.linkkit.api.LinkKitInitParams;
import com.aliyun.alink.linksdk.channel.core.persistent.mqtt.MqttConfigure;
import com.aliyun.alink.linksdk.cmp.connect.channel.MqttPublishRequest;
import com.aliyun.alink.linksdk.cmp.connect.channel.MqttSubscribeRequest;
import com.aliyun.alink.linksdk.cmp.core.base.AMessage;
import com.aliyun.alink.linksdk.cmp.core.base.ARequest;
import com.aliyun.alink.linksdk.cmp.core.base.AResponse;
import com.aliyun.alink.linksdk.cmp.core.base.ConnectState;
import com.aliyun.alink.linksdk.cmp.core.listener.IConnectNotifyListener;
import com.aliyun.alink.linksdk.cmp.core.listener.IConnectSendListener;
import com.aliyun.alink.linksdk.cmp.core.listener.IConnectSubscribeListener;
import com.aliyun.alink.linksdk.id2.Id2ItlsSdk;
import com.aliyun.alink.linksdk.tools.AError;
import com.aliyun.alink.linksdk.tools.log.IDGenerater;
import com.ixdavo.iot.IotConfig;
import com.ixdavo.iot.utils.ILoggerIot;

/*
    阿里连接类
 */
public class AliLink {
    private final String TAG = "AliLink";
    /**
     * Set by init(Context, ...) and reused when init() reruns after CONNECTFAIL.
     */
    private Context context;

    private static AliLink instance;
    /**
     * Set by init and may be null, so every use checks it first.
     */
    private AliReceiverListener aliReceiverListener;

    private AliLink() {
    }

    public static AliLink getInstance() {
        // Locks on the class so concurrent first callers all get the same instance.
        synchronized (AliLink.class) {
            if (instance == null) {
                synchronized (AliLink.class) {
                    if (instance == null) {
                        instance = new AliLink();
                    }
                }
            }
            return instance;
        }
    }

    /***********************
     * ALi start
     ***********************/

    public void init(Context context, AliReceiverListener aliReceiverListener) {
        // Both fields are stored before init() runs, so the receiver is in place when the SDK
        // calls back.
        this.context = context;
        this.aliReceiverListener = aliReceiverListener;
        init();
    }

    //初始化
    private void init() {
        // Without a device name nothing is registered or started, and no onConnect is reported.
        if (TextUtils.isEmpty(IotConfig.devIotName)){
            return;
        }
        // 1.填写三元组
        DeviceInfo deviceInfo = new DeviceInfo();
        // Product key, device name and secret are read from IotConfig at call time, so a retry
        // after CONNECTFAIL picks up any changed values.
        deviceInfo.productKey = IotConfig.devIotKey;
        deviceInfo.deviceName = IotConfig.devIotName;
        deviceInfo.deviceSecret = IotConfig.devIotSecret;
        //2.对接
        LinkKitInitParams params = new LinkKitInitParams();
        params.deviceInfo = deviceInfo;

        // These are static SDK settings, so they apply to every LinkKit MQTT connection in the
        // process.
        MqttConfigure.setKeepAliveInterval(65);  //设置心跳包间隔，单位：秒。
        MqttConfigure.automaticReconnect = true;

        //3.HTTP2配置
        IoTH2Config iotH2Config = new IoTH2Config();
        iotH2Config.clientId = "client-id";
        // Adds the scheme and the product key in front of IoTH2Config's initial endPoint value, so
        // the result depends on that default.
        iotH2Config.endPoint = "https://" + IotConfig.devIotKey + iotH2Config.endPoint; //修改EndPoint
        params.iotH2InitParams = iotH2Config;

        // 设备Mqtt初始化参数
        IoTMqttClientConfig mqttClientConfig = new IoTMqttClientConfig(deviceInfo.productKey, deviceInfo.deviceName, deviceInfo.deviceSecret);
        // Messages queued while the device was offline are not delivered after connecting.
        mqttClientConfig.receiveOfflineMsg = false;

        // Joins IotConfig's domain and port with a colon, e.g. domain "iot.local" and port 1883
        // give "iot.local:1883".
        mqttClientConfig.channelHost = IotConfig.domain + ":" + IotConfig.port;

        params.mqttClientConfig = mqttClientConfig;

        Id2ItlsSdk.init(context);
        // The push listener is registered before LinkKit init, so connection-state changes raised
        // during init reach notifyListener.
        LinkKit.getInstance().registerOnPushListener(notifyListener);
        ILoggerIot.d(TAG, "init: ");
        LinkKit.getInstance().init(context, params, new ILinkKitConnectListener() {
            @Override
            public void onError(AError aError) {
                // Init errors are only logged as JSON; no onConnect(false) is sent from here.
                ILoggerIot.e(TAG, JSONObject.toJSONString(aError));
            }

            @Override
            public void onInitDone(Object o) {
                ILoggerIot.d(TAG, "onInitDone() called with : data = [ " + o + " ]");
                // Subscribing waits until the SDK reports that init is complete.
                subscribe();
            }
        });
    }

    //发布消息
    public void send(String topics, String params) {

        // Publishes params unchanged on the given topic at QoS 0, so delivery is not acknowledged;
        // the outcome is only logged and never reported to the caller.
        MqttPublishRequest request = new MqttPublishRequest();
        request.qos = 0;
        request.isRPC = false;
        request.topic = topics;
        // Each message gets a fresh id from the SDK's generator.
        request.msgId = String.valueOf(IDGenerater.generateId());
        request.payloadObj = params;

        ILoggerIot.d(TAG, "send: ");

        LinkKit.getInstance().publish(request, new IConnectSendListener() {
            //publish相关回调
            @Override
            public void onResponse(ARequest aRequest, AResponse aResponse) {
                ILoggerIot.d(TAG, "send: LinkKit publish success");
            }

            @Override
            public void onFailure(ARequest aRequest, AError aError) {
                ILoggerIot.e(TAG, "send: LinkKit publish fail");
            }
        });
    }

    //下行消息及连接状态监听
    private final IConnectNotifyListener notifyListener = new IConnectNotifyListener() {
        @Override
        public void onNotify(String connectId, String topic, AMessage aMessage) {
            try{
                // Payload bytes are decoded with the platform default charset; a payload that is
                // not a byte[] throws here and is swallowed by the catch below.
                String receive = new String((byte[]) aMessage.data);
                if (aliReceiverListener != null) {
                    aliReceiverListener.callback(receive);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        @Override
        public boolean shouldHandle(String connectId, String topic) {   //消息过滤
            // Accepts every topic, so onNotify sees all downlink messages, not only the subscribed
            // topic.
            return true;
        }

        @Override
        public void onConnectStateChange(String connectId, ConnectState state) {
            Log.d(TAG, "connectId = " + connectId);

            switch (state) {
                case CONNECTED:
                    Log.i(TAG, "连接成功");
                    // Only CONNECTED and DISCONNECTED reach the receiver, as onConnect(true) and
                    // onConnect(false); CONNECTING is only logged.
                    setConnect(true);
                    break;
                case CONNECTING:
                    Log.i(TAG, "正在连接");
                    break;
                case DISCONNECTED:
                    Log.i(TAG, "断开连接");
                    setConnect(false);
                    break;
                case CONNECTFAIL:
                    Log.i(TAG, "连接失败");
                    // A failed connection re-runs the full init, which registers notifyListener
                    // again and restarts LinkKit with the current IotConfig values.
                    init();
                    break;
            }
        }
    };

    //订阅
    private void subscribe() {
        MqttSubscribeRequest request = new MqttSubscribeRequest();
        request.isSubscribe = true;
        // Topic is /key/name/user/subscribe at QoS 0; a failure is only logged with its error code
        // and is not retried.
        request.topic = getSubscribeTopic();
        request.qos = 0;
        LinkKit.getInstance().subscribe(request, new IConnectSubscribeListener() {
            @Override
            public void onSuccess() {
                ILoggerIot.d(TAG, "subscribe: AliLink 订阅成功");
            }

            @Override
            public void onFailure(AError aError) {
                ILoggerIot.e(TAG, "subscribe: AliLink 订阅失败 code = " + aError.getCode());
            }
        });
    }

    public String getBaseTopic() {
        // Built from IotConfig on each call, e.g. key "pk" and name "dev" give "/pk/dev/user".
        return "/" + IotConfig.devIotKey + "/" + IotConfig.devIotName + "/user";
    }

    public String getPublishTopic() {
        return getBaseTopic() + "/publish";
    }

    public String getSubscribeTopic() {
        return getBaseTopic() + "/subscribe";
    }

    private void disconnect() {
        // Unregisters before deinit so state changes raised while shutting down are not forwarded
        // to the receiver.
        LinkKit.getInstance().unRegisterOnPushListener(notifyListener);
        LinkKit.getInstance().deinit();
    }

    public void release() {
        disconnect();
    }

    private void setConnect(boolean ok) {
        if (aliReceiverListener != null) {
            aliReceiverListener.onConnect(ok);
        }
    }

    /**
     * Implemented by the caller of init: callback gets each downlink payload as text, and
     * onConnect gets CONNECTED or DISCONNECTED as true or false.
     */
    public interface AliReceiverListener {
        void callback(String params);

        void onConnect(boolean connect);
    }
}
