/*
 * Routes JSON requests and replies between the app and devices over three links: AliLink for the
 * cloud, and UdpLink and MqttLink for the local gateway. The init methods create and start a
 * RequestScheduler and then call initialize, which tears the links down through exit and brings
 * them back up from the close callback on exit's worker thread. Each outgoing request is recorded
 * by uuid and by owner class name before it is sent. Each incoming message goes through onReceive,
 * which either publishes it as a push Message or hands it to the matching request's callback. The
 * static connection flags are written by the link listeners and read by execute to pick a link.
 */
package com.ixdavo.iot;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.alink.linksdk.channel.core.persistent.mqtt.MqttConfigure;
import com.ixdavo.iot.distribute.Message;
import com.ixdavo.iot.distribute.MessageHandler;
import com.ixdavo.iot.distribute.MessageType;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.iot.impl.IotCloseListener;
import com.ixdavo.iot.impl.IotConnectListener;
import com.ixdavo.iot.impl.OnRequestRemoveListener;
import com.ixdavo.iot.link.AliLink;
import com.ixdavo.iot.link.MqttLink;
import com.ixdavo.iot.link.UdpLink;
import com.ixdavo.iot.request.Request;
import com.ixdavo.iot.utils.ILoggerIot;
import com.ixdavo.iot.utils.RequestScheduler;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.locks.ReentrantLock;

public class IotManager {
    private final String TAG = IotManager.class.getSimpleName();

    /**
     * Pending requests keyed by uuid, so onReceive can match a reply to its request; entries leave
     * through removeQuest or either releaseRequest.
     */
    private final Map<String, Request> requestMap;
    /**
     * Owner class name to the uuids it created; two live instances of one class share a single
     * queue, so releaseRequest(owner) drops the requests of both.
     */
    private final Map<String, ConcurrentLinkedQueue<String>> ownerRequestMap;
    /**
     * Uuids of recent pushes, used to drop repeats; trimmed so it holds at most 11 entries.
     */
    private final ConcurrentLinkedQueue<String> pushQueue;
    private final MessageHandler messageHandler;

    private static IotManager instance;

    /**
     * Stays null until an init call, and createRequest returns null while it is null, so execute
     * sends nothing before init.
     */
    private RequestScheduler requestScheduler;

    //连接状态
    public static boolean isIotConnected;
    /**
     * Shared by every caller: the link listeners set these, resetConnectState clears the link
     * flags, and execute reads them, with isWiFiNetwork gating all local sending.
     */
    public static boolean isAliConnected;
    public static boolean isUdpConnected;
    public static boolean isMqttConnected;
    public static boolean isNetworkAvailable; // 网络是否可用
    public static boolean isWiFiNetwork; // 是否是wifi网络

    /**
     * Held by exit's worker thread for the whole teardown, including the close callback that
     * starts the new links.
     */
    private final ReentrantLock releaseLock;
    /**
     * The three link listeners can call onReceive from different threads; this lock handles one
     * message at a time, so pushQueue checks and gwIp updates do not interleave.
     */
    private final ReentrantLock receiveLock;
    private IotConnectListener iotConnectListener;

    private Context context;
    private String gwIp;
    /**
     * Set only once the old links are released and the new ones are being started; reInitUdp and
     * releaseUdp do nothing until then.
     */
    private boolean isDoInit; // 是否初始化
    private boolean isReleasing; // 是否正在释放
    /**
     * Both default to true; only the four-argument init changes them, and the two-argument init
     * keeps whatever values an earlier call left.
     */
    private boolean isAliInit = true; // 是否初始化阿里平台
    private boolean isLocalInit = true; // 是否初始化当地网关
    /**
     * Time of the last accepted call to doubleClick; starting at 0 makes the first call pass.
     */
    private long lastTime = 0;

    private IotManager() {
        this.requestMap = new ConcurrentHashMap<>();
        this.ownerRequestMap = new ConcurrentHashMap<>();
        this.pushQueue = new ConcurrentLinkedQueue<>();
        this.messageHandler = MessageHandler.getInstance();
        this.releaseLock = new ReentrantLock();
        this.receiveLock = new ReentrantLock();
    }

    /**
     * Creates the single instance on the first call, with a second null check inside the class
     * lock so that two threads calling at once still build only one.
     */
    public static IotManager getInstance() {
        if (instance == null) {
            synchronized (IotManager.class) {
                if (instance == null) {
                    instance = new IotManager();
                }
            }
        }
        return instance;
    }

    public void setGwIp(String ip) {
        this.gwIp = ip;
    }

    /**
     * Leaves isNetworkAvailable and isWiFiNetwork as they are.
     */
    public void resetConnectState() {
        isDoInit = false;
        isIotConnected = false;
        isAliConnected = false;
        isUdpConnected = false;
        isMqttConnected = false;
    }

    public void init(final Context context, IotConnectListener iotConnectListener) {
        this.context = context;
        this.iotConnectListener = iotConnectListener;
        // A new scheduler is created and started on every call, before initialize, so requests
        // made from then on can be created.
        requestScheduler = new RequestScheduler(iotConnectListener);
        requestScheduler.setOnRequestRemoveListener(onRequestRemoveListener);
        requestScheduler.schedule();
        initialize();
    }

    public void init(final Context context, boolean isAliInit, boolean isLocalInit, IotConnectListener iotConnectListener) {
        this.context = context;
        this.isAliInit = isAliInit;
        this.isLocalInit = isLocalInit;
        this.iotConnectListener = iotConnectListener;
        requestScheduler = new RequestScheduler(iotConnectListener);
        requestScheduler.setOnRequestRemoveListener(onRequestRemoveListener);
        requestScheduler.schedule();
        initialize();
    }

    private void initialize() {
        ILoggerIot.d(TAG, "initialize: ");
        // While links are being torn down and set up again, a second call would only clear the
        // flags of the new links (its exit is ignored), so it is left out.
        if (isReleasing) return;
        resetConnectState();
        // Starting the links inside closed() makes them start only after the old AliLink, UdpLink
        // and MqttLink were released on the exit worker thread.
        exit(new IotCloseListener() {
            @Override
            public void closed() {
                isDoInit = true;
                if (isAliInit) {
                    initializeALink(context);
                }
                if (isLocalInit) {
                    initializeLocalLink(context);
                }
            }
        });
    }

    // 重新初始化
    public void reInit() {
        // Throttles repeats: a second reInit within 1000 ms of an accepted one is ignored.
        if (doubleClick(1000)) {
            initialize();
        }
    }

    // 重新连接udp
    public void reInitUdp() {
        if (isDoInit && isLocalInit) {
            UdpLink.getInstance().init(udpReceiverListener);
        }
    }

    public void releaseUdp() {
        if (isDoInit && isLocalInit) {
            UdpLink.getInstance().release();
        }
    }

    /**
     * Accepts only when more than time ms have passed since the last accepted call; with lastTime
     * 5000 and time 1000, a call at 5800 gives 800 and returns false with lastTime unchanged, and
     * a call at 6100 gives 1100, returns true and sets lastTime to 6100.
     */
    public boolean doubleClick(long time) {
        long currentTime = System.currentTimeMillis();
        //两次点击时间间隔为time毫秒 即大于time毫秒才执行
        if ((currentTime - lastTime) > time) {
            lastTime = currentTime;
            return true;
        }
        return false;
    }

    private void initializeALink(final Context context) {
        ILoggerIot.d(TAG, "initializeALink: ");
        AliLink.getInstance().init(context, aliReceiverListener);
    }

    private void initializeLocalLink(Context context) {
        ILoggerIot.d(TAG, "initializeLocalLink: ");
        UdpLink.getInstance().init(udpReceiverListener);
        // exit clears gwIp before it calls closed(), so unless setGwIp ran after that, MqttLink
        // gets null here and the gateway address is learned later from UDP replies in onReceive.
        MqttLink.getInstance().init(context, gwIp, mqttReceiverListener);
    }

    /**
     * Given to the scheduler and to each request; locking on the listener class object makes
     * removals run one at a time.
     */
    private final OnRequestRemoveListener onRequestRemoveListener = new OnRequestRemoveListener() {
        @Override
        public void remove(Request request) {
            synchronized (OnRequestRemoveListener.class) {
                removeQuest(request);
            }
        }
    };

    private final AliLink.AliReceiverListener aliReceiverListener = new AliLink.AliReceiverListener() {
        @Override
        public void onConnect(boolean isConnected) {
            ILoggerIot.d(TAG, "AliLink onConnect: isConnected = " + isConnected);
            isAliConnected = isConnected;
            if (iotConnectListener != null) {
                iotConnectListener.onConnect(IotConnectListener.TYPE_OF_ALI, isConnected);
            }
        }

        @Override
        public void callback(String data) {
            try {
                ILoggerIot.e(TAG, "AliLink callback: json = " + data);
                JSONObject json = JSON.parseObject(data);
                // Cloud data carries no sender address, so it can never change gwIp.
                onReceive(null, json);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    private final UdpLink.UdpReceiverListener udpReceiverListener = new UdpLink.UdpReceiverListener() {

        @Override
        public void onConnect() {
            // Only ever sets the flag to true; it goes false again only through resetConnectState.
            isUdpConnected = true;
            ILoggerIot.d(TAG, "UdpLink onConnect");
            if (iotConnectListener != null && isLocalInit) {
                iotConnectListener.onConnect(IotConnectListener.TYPE_OF_UDP, true);
            }
        }

        @Override
        public void callback(String ip, String data) {
            try {
                ILoggerIot.e(TAG, "UdpLink callback: ip = " + ip + "; json = " + data);
                JSONObject json = JSON.parseObject(data);
                // The sender address is passed on so that onReceive can take the gateway IP from a
                // UDP reply.
                onReceive(ip, json);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    private final MqttLink.MqttReceiverListener mqttReceiverListener = new MqttLink.MqttReceiverListener() {
        @Override
        public void onConnect(boolean isConnected) {
            isMqttConnected = isConnected;
            ILoggerIot.d(TAG, "MqttLink onConnect isConnected = " + isConnected);
            // Losing MQTT clears gwIp, so execute sends non-broadcast requests by UDP until a UDP
            // reply sets the address again.
            if (!isConnected) {
                gwIp = null;
            }
            if (iotConnectListener != null) {
                iotConnectListener.onConnect(IotConnectListener.TYPE_OF_MQTT, isConnected);
            }
        }

        @Override
        public void callback(String data) {
            try {
                ILoggerIot.e(TAG, "MqttLink callback: " + data);
                JSONObject json = JSON.parseObject(data);
                onReceive(null, json);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Filters out ack replies, data with no uuid and data not meant for this device, then matches
     * the uuid to a pending request or accepts it as a push, learns the gateway IP from UDP
     * replies, and finally publishes it as a Message or passes it to onResponse.
     */
    private void onReceive(String ip, JSONObject json) {
        try {
            receiveLock.lock();
            if (json == null) {
                return;
            }
            JSONObject data = json.getJSONObject("data");
            if (data == null) {
                return;
            }
            String uuid = data.getString("uuid");
            //忽略ack回应及无uuid的数据
            if ((data.containsKey("result") && data.getString("result").equals("ack")) || TextUtils.isEmpty(uuid)) {
                return;
            }
            Request request = requestMap.get(uuid);
            if (request == null) {
                // Data that arrives by UDP with no pending request is dropped, so unasked pushes
                // are accepted only from the cloud or MQTT links.
                if (!TextUtils.isEmpty(ip)) {
                    return;
                }
                String iotDevName = IotConfig.devIotName;
                String iotGwName = IotConfig.gwIotName;
                String fromDev = json.getString("fromDev");
                String toDev = json.getString("toDev");
                if (iotDevName == null || !iotDevName.equals(toDev)) { //跳过不是发送给本设备的数据
                    return;
                }
                if ("cloud".equals(fromDev) || (iotGwName != null && iotGwName.equals(fromDev))) { //允许云端或网关推送
                    if (pushQueue.contains(uuid)) { //防止同一消息被多次推送
                        return;
                    }
                    // Before adding, an 11th entry causes the oldest to be polled, so there are 11
                    // after the add; a uuid that was pushed 12 or more distinct pushes ago can be
                    // delivered again.
                    if (pushQueue.size() > 10) {
                        pushQueue.poll();
                    }
                    pushQueue.add(uuid);
                } else {
                    return;
                }
            } else {
                String fromDev = json.getString("fromDev");
                // A reply must name a fromDev other than the request's own and must carry result;
                // anything else, such as an echo of the request itself, is dropped.
                if (!request.getFromDev().equals(fromDev) && data.containsKey("result")) {
                    if (request.isMatch() || request.isUdpBroadcast()) {
                        // Replies to match or UDP broadcast requests must also name the gateway
                        // through gwIotName.
                        if (!data.containsKey("gwIotName")) {
                            return;
                        }
                    }
                } else {
                    return;
                }
            }

            // A UDP reply to a non-match request points MqttLink at its sender; for example, with
            // gwIp null and a reply from address A, gwIp becomes A, and later non-broadcast
            // requests use MQTT once it is connected.
            if (!TextUtils.isEmpty(ip) && request != null) {
                if (!request.isMatch()) {
                    if (TextUtils.isEmpty(gwIp) || !gwIp.equals(ip)) {
                        gwIp = ip;
                        MqttLink.getInstance().setIp(gwIp);
                    }
                }
            }
            Message message = null;
            // containsValue compares the top-level values of data, and the first category that
            // matches wins; a reply that matches any category is published, and its request's
            // callback is not called.
            if (data.containsValue("cmtDevStat")) {
                message = new Message(MessageType.TYPE_OF_DEVICE_ADD_OR_REMOVE, data);
            } else if (data.containsValue("cmtDevInfo")) {
                message = new Message(MessageType.TYPE_OF_DEVICE_INFO, data);
            } else if (data.containsValue("cmtSceneNo")) {
                message = new Message(MessageType.TYPE_OF_SCENE_NO, data);
            } else if (data.containsValue("cmtAlarm")) {
                message = new Message(MessageType.TYPE_OF_ALARM, data);
            } else if (data.containsValue("cmtLockEvt")) {
                message = new Message(MessageType.TYPE_OF_LOCK_EVENT, data);
            } else if (data.containsValue("cmtLockAlarm")) {
                message = new Message(MessageType.TYPE_OF_LOCK_ALARM, data);
            } else if (data.containsKey("percent")) {
                message = new Message(MessageType.TYPE_OF_PERCENT, data);
            } else if (data.containsValue("cloud")) { // 来自云端的数据
                message = new Message(MessageType.TYPE_OF_CLOUD, data);
            }
            if (message != null) {
                ILoggerIot.e(TAG, "push: <-- " + json.toJSONString());
                messageHandler.publisher(message);
                return;
            }

            // Reached only when no push category matched.
            if (request != null) {
                ILoggerIot.e(TAG, "response: " + json.toJSONString());
                onResponse(request, data);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ILoggerIot.d(TAG, "onReceive: " + e.getMessage());
        } finally {
            receiveLock.unlock();
        }
    }

    /**
     * 回应
     *
     * @param request  发送的请求数据
     * @param response 所对应的回应数据
     */
    public void onResponse(Request request, JSONObject response) {
        ICallback callback = request.getICallback();
        if (callback != null) {
            int errorCode = -1;
            try {
                if (response != null) {
                    String result = response.getString("result");
                    if (!TextUtils.isEmpty(result) && result.equals("ok")) {
                        callback.onSuccess(response);
                        ILoggerIot.e(TAG, "onResponse: --> " + response.toString());
                    } else {
                        if (response.containsKey("errno")) {
                            errorCode = response.getInteger("errno");
                        }
                        callback.onError(response, request.getAction(), errorCode);
                        ILoggerIot.e(TAG, "onResponse onError : action = " + request.getAction() + ";errorCode = " + errorCode);
                    }
                } else {
                    callback.onError(null, "", -1);
                    ILoggerIot.e(TAG, "onResponse onError : action = null;errorCode = -1");
                }
            } catch (Exception e) {
                e.printStackTrace();
                ILoggerIot.e(TAG, "onResponse Exception : " + e.getMessage());
            }
        }
        // Broadcast requests are kept so that further devices can answer the same uuid.
        if (!request.isUdpBroadcast()) {
            request.dispose();
        }
    }

    // 移除
    private void removeQuest(Request request) {
        requestMap.remove(request.getUuid());
        ConcurrentLinkedQueue<String> queue = ownerRequestMap.get(request.getOwner());
        if (queue != null) {
            queue.remove(request.getUuid());
        }
    }

    /**
     * 创建
     *
     * @param owner          请求所属对象
     * @param uuid           uuid
     * @param timeout        超时时间
     * @param params         发送的数据
     * @param isUdpBroadcast 是否查找设备的udp消息
     * @param callback       回调
     * @return Request
     */
    private Request createRequest(Object owner, String uuid, int timeout, String params, boolean isUdpBroadcast, ICallback callback) {
        String publishTopic = AliLink.getInstance().getPublishTopic();
        Request request = new Request();
        if (requestScheduler == null) {
            return null;
        }
        request.setOwner(owner.getClass().getName());
        request.setTopics(publishTopic);
        // Takes a snapshot of gwIp; execute uses this copy, not later changes, when it picks MQTT
        // or UDP.
        request.setIp(gwIp);
        request.setUuid(uuid);
        request.setRequestTime(System.currentTimeMillis());
        request.setTimeout(timeout);
        request.setParams(params);
        request.setUdpBroadcast(isUdpBroadcast);
        request.setICallback(callback);
        request.setOnRequestRemoveListener(onRequestRemoveListener);

        String owner1 = request.getOwner();
        requestMap.put(uuid, request);

        // Makes the check and the put happen as one step with respect to the synchronized
        // releaseRequest methods, so two callers for one owner cannot each create a queue.
        synchronized (this) {
            if (!ownerRequestMap.containsKey(owner1)) {
                ConcurrentLinkedQueue<String> queue = new ConcurrentLinkedQueue<>();
                queue.add(uuid);
                ownerRequestMap.put(owner1, queue);
            } else {
                ownerRequestMap.get(owner1).add(uuid);
            }
        }
        requestScheduler.add(request);
        return request;
    }

    /**
     * 执行
     *
     * @param owner          请求所属对象
     * @param uuid           uuid
     * @param json           发送的数据
     * @param timeout        超时时间
     * @param isUdpBroadcast 是否查找设备的udp消息
     * @param callback       回调
     */
    public void execute(final Object owner, final String uuid, final String json, final int timeout, final boolean isLimitLocal, boolean isUdpBroadcast, final ICallback callback) {
        ILoggerIot.e(TAG, "request: --> " + json);
        Request request = createRequest(owner, uuid, timeout, json, isUdpBroadcast, callback);
        if (request != null) {
            if (isAliInit && !isLimitLocal) {
                ILoggerIot.d(TAG, "sendALink: isAliConnected=" + isAliConnected);
                AliLink.getInstance().send(request.getTopics(), request.getParams());
            }
            if (isLocalInit) {
                if (!isWiFiNetwork) { //判断是否有wifi网络
                    ILoggerIot.d(TAG, "未连接WiFi");
                    return;
                }
                ILoggerIot.d(TAG, "send LocalLink ip = " + request.getIp());
                if (isUdpBroadcast) { //是否查找设备消息
                    if (isUdpConnected) {  //是否已连接
                        ILoggerIot.d(TAG, "sendUdpLink: true");
                        UdpLink.getInstance().sendUdp(json);
                    } else if (isMqttConnected) {
                        ILoggerIot.d(TAG, "sendMqttLink: true");
                        MqttLink.getInstance().send(json);
                    }
                } else { //发送非广播消息
                    if (!TextUtils.isEmpty(request.getIp()) && isMqttConnected) { //已经ip 判断是Mqtt连接
                        ILoggerIot.d(TAG, "sendMqttLink: true");
                        MqttLink.getInstance().send(json);
                    } else { //未获取ip，发送udp
                        ILoggerIot.d(TAG, "sendUdpLink: isUdpConnected=" + isUdpConnected);
                        UdpLink.getInstance().sendUdp(json);
                    }
                }
            }
        }
    }

    /**
     * 释放请求
     */
    public synchronized void releaseRequest(Object owner) {
        if (owner == null) {
            return;
        }
        String newOwner = owner.getClass().getName();
        ConcurrentLinkedQueue<String> queue = ownerRequestMap.get(newOwner);
        if (queue != null) {
            for (String uuid : queue) {
                Request request = requestMap.get(uuid);
                if (request != null) {
                    request.dispose();
                }
                requestMap.remove(uuid);
            }
        }
        ownerRequestMap.remove(newOwner);
    }

    /**
     * Every pending request gets responseDefault and then dispose; clearing pushQueue means pushes
     * seen before are accepted again after the restart.
     */
    private synchronized void releaseRequest() {
        for (String uuid : requestMap.keySet()) {
            Request request = requestMap.get(uuid);
            if (request != null) {
                request.responseDefault();
                request.dispose();
            }
        }
        requestMap.clear();
        ownerRequestMap.clear();
        pushQueue.clear();
    }


    /**
     * 退出
     */
    public void exit() {
        exit(null);
    }

    /**
     * The monitor plus isReleasing allow one teardown at a time, and a call made during one is
     * ignored along with its listener. The work runs on a new thread, so this returns at once.
     */
    private synchronized void exit(final IotCloseListener listener) {
        if (isReleasing) return;
        isReleasing = true;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // If another thread already holds the lock, the whole teardown is skipped and
                    // the listener is not called.
                    if (!releaseLock.isLocked()) {
                        ILoggerIot.e(TAG, "exit: ");
                        releaseLock.lock();
                        gwIp = null;
                        releaseRequest();
                        AliLink.getInstance().release();
                        UdpLink.getInstance().release();
                        MqttLink.getInstance().release();
                        if (listener == null) {
                            requestScheduler.release();
                            MqttConfigure.automaticReconnect = false;
                        } else {
                            listener.closed();
                        }
                        // Keeps isReleasing set for one more second, so initialize or exit calls
                        // in that window are ignored.
                        Thread.sleep(1000);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ILoggerIot.e(TAG, "exit: Exception: " + e.getLocalizedMessage());
                } finally {
                    // The lock is not taken when the isLocked check failed, so it is released only
                    // when this thread holds it.
                    if (releaseLock.isHeldByCurrentThread()) {
                        releaseLock.unlock();
                    }
                    // Cleared under the same monitor that exit checks, so a new exit call sees the
                    // change.
                    synchronized (IotManager.this) {
                        isReleasing = false;
                    }
                }
            }
        }).start();
    }
}
