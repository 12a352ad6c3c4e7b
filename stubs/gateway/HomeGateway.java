/*
 * Stand-in for the home gateway (a device no machine here has), made with its udid and its model
 * (limit, Wi-Fi support, modes), which readSdkInfo and discover report. It answers the app as the
 * gateway protocol in IotManager/IotHelper/CommandCreator expects:
 * - UDP: encrypted JSON (CipherTool, IotConstant.KEY) on a local port; each reply goes back to the
 *   sender's address and port;
 * - MQTT, through a broker: commands on /{gwKey}/{gwName}/user/subscribe are answered on
 *   /{gwKey}/{gwName}/user/publish; commands the app sends through the cloud
 *   (/{devKey}/{devName}/user/publish) are answered on /{devKey}/{devName}/user/subscribe.
 * Replies carry the command's uuid and "result" ("ok", or "no" with an errno). It keeps a few
 * devices, scenes and settings in memory: commands change them, and state changes are pushed
 * (cmtDevInfo, cmtDevStat, cmtAlarm) on the local topic and to every app seen through the cloud.
 */
package gateway;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ixdavo.iot.cipher.CipherTool;
import com.ixdavo.iot.constant.IotConstant;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HomeGateway {
    private static final Set<String> ADDRESS_KEYS = new java.util.HashSet<>(Arrays.asList(
            "devNo", "devCh", "cmd", "uuid", "action", "broadcast", "devType", "timer"));

    public final String gwKey;
    public final String gwName;
    public final String udid;
    /** its model: the limit the app reads as its type (100: the standard gateway), Wi-Fi support and modes */
    public final int limit;
    public final boolean wifi;
    public final String[] modes;
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    /** devNo -> profile (JoinInfo fields, chList); "devNo:devCh" -> channel state. */
    private final Map<Integer, JSONObject> profiles = new TreeMap<>();
    private final Map<String, JSONObject> channels = new LinkedHashMap<>();
    private final Map<Integer, JSONObject> scenes = new TreeMap<>();
    private final Map<String, Object> settings = new TreeMap<>();
    private final Map<String, String> uploads = new TreeMap<>();
    /** the apps that sent commands (fromDev), and the cloud topics of those that used the cloud */
    private final Set<String> apps = new CopyOnWriteArraySet<>();
    private final Set<String> cloudApps = new CopyOnWriteArraySet<>();
    private DatagramSocket udp;
    private MqttClient mqtt;
    private boolean joinOpen;
    /** recent commands by uuid: one that comes again (over another link) is answered, not redone */
    private final Map<String, JSONObject> recent = new LinkedHashMap<String, JSONObject>() {
        @Override
        protected boolean removeEldestEntry(Map.Entry<String, JSONObject> eldest) {
            return size() > 64;
        }
    };
    /** the device the next permit join lets join: its model, a channel of each type, their reports */
    private volatile String joinModel = "light";
    private volatile int[] joinTypes = {0x0101};
    private volatile String[] joinReports = {"state", "powerOn", "level"};
    /** the product of an air conditioner's bus gateway, whose indoor units are set by a code table */
    private static final int CODE_TABLE_PRODUCT = 0x4110;
    /** the infrared signal last pointed at the gateway, taken by the next IrMatch / IrStudy */
    private volatile String irSignal;

    /** The standard gateway: limit 100, Wi-Fi, Zigbee, RS485 and CAN. */
    public HomeGateway(String gwKey, String gwName, String udid) {
        this(gwKey, gwName, udid, 100, true, "zigbee", "485", "can");
    }

    /** A gateway of this model. */
    public HomeGateway(String gwKey, String gwName, String udid, int limit, boolean wifi, String... modes) {
        this.gwKey = gwKey;
        this.gwName = gwName;
        this.udid = udid;
        this.limit = limit;
        this.wifi = wifi;
        this.modes = modes;
        addDevice(1, 0x0101, "light", "state", "powerOn", "level");
        addDevice(2, 0x0201, "curtain", "state", "liftPercent");
        addDevice(3, 0x0A01, "plug", "state", "powerOn", "activePower", "currentSum").getJSONArray("chList").getJSONObject(0)
                .put("configs", Arrays.asList("relayStateHit", "childLock", "startupOnOff"));
        channel(3, 1).getJSONObject("configs").putAll(JSON.parseObject("{\"relayStateHit\":0,\"childLock\":0,\"startupOnOff\":0}"));
        addDevice(4, 0x0D03, "door sensor", "state", "defenceOnOff");
        channel(4, 1).getJSONObject("reports").put("defenceOnOff", 1);
        addDevice(5, 0x0202, "curtain motor", "state", "liftPercent");
        addDevice(6, 0x0600, "air conditioner", "powerOn", "airMode", "temp", "windSpeed");
        addDevice(7, 0x0700, "fresh air", "powerOn", "windSpeed");
        addDevice(8, 0x0800, "floor heating", "powerOn", "temp", "tempIndoor");
        addDevice(9, 0x0F00, "music", "powerOn", "play", "playMode", "musicSrc", "volume", "mute");
        addDevice(10, 0x0900, "one-key switch", "state", "powerOn");
        addDevice(11, 0x0406, "clothes horse", "motor", "pos", "dryer", "dryTime", "airDryer", "airDryTime", "illumination", "disinfect");
        addDevice(12, 0x0407, "air switch", "powerOn", "rmsVoltage", "rmsCurrent", "activePower", "currentSum", "temp");
        addDevice(13, 0x0B00, "siren", "state", "warningMode", "sirenLevel", "warningDuration", "strobe", "strobeLevel", "strobeDutyCycle");
        addDevice(14, 0x0C05, "air box", "temp", "relativeHumid", "concnPM2Dot5", "concnCO2", "concnTVOC");
        addDevice(15, 0x0E01, "lock", "state", "powerOn");
        addDevice(16, 0x0C04, "RadarSensor1-EF-3.0", "occupancy", "illum");
        addDevice(17, 0x0C04, "pir sensor", "occupancy", "illum");
        addDevice(18, 0x0481, "WuHeng", "calTemp", "concnCO2", "germLight", "faultCore_1", "powerModule");
        addChannel(18, 2, 0x0600, "powerOn", "airMode", "temp", "windSpeed");
        addChannel(18, 3, 0x0700, "powerOn", "windSpeed", "freshMode", "freshLoop", "ptcHeat");
        addChannel(18, 4, 0x0C00, "tempIndoor", "relativeHumid", "concnCO2");
        addChannel(18, 5, 0x0C00, "tempIndoor", "relativeHumid", "concnCO2");
        addChannel(18, 6, 0x0483, "powerOn", "windMode", "windSpeed", "temp", "concnCO2");
        // an air switch panel found on a bus: channel 1 is the panel, 2 and 3 its breakers
        addDevice(19, 0x0407, "air switch panel", "powerOn", "rmsVoltage", "rmsCurrent", "activePower", "currentSum", "temp").put("isDiscover", 1);
        addChannel(19, 2, 0x0407, "powerOn", "rmsVoltage", "rmsCurrent", "activePower", "currentSum", "temp");
        addChannel(19, 3, 0x0407, "powerOn", "rmsVoltage", "rmsCurrent", "activePower", "currentSum", "temp");
        JSONObject eth = new JSONObject();
        eth.put("enable", 1);
        eth.put("dhcp", 1);
        eth.put("ip", "127.0.0.1");
        settings.put("network.ETHERNET", setInfo("ETHERNET", eth));
        JSONObject wlan = new JSONObject();
        wlan.put("enable", 0);
        wlan.put("essid", "");
        wlan.put("psk", "");
        settings.put("network.WLAN", setInfo("WLAN", wlan));
        settings.put("en", 0); // its Wi-Fi is off until cfgWifi
        settings.put("ntpServer", "127.0.0.1");
        settings.put("ntpPort", "123");
    }

    /** Listens for UDP on 127.0.0.1:udpPort and, when brokerUri is given, on the broker. */
    public void start(int udpPort, String brokerUri) throws Exception {
        udp = new DatagramSocket(new InetSocketAddress(InetAddress.getLoopbackAddress(), udpPort));
        Thread receiver = new Thread(this::receiveUdp, "gateway-udp");
        receiver.setDaemon(true);
        receiver.start();
        if (brokerUri == null) {
            return;
        }
        mqtt = new MqttClient(brokerUri, "gateway_" + gwName, new MemoryPersistence());
        mqtt.setCallback(new MqttCallback() {
            @Override
            public void connectionLost(Throwable cause) {
            }

            @Override
            public void messageArrived(String topic, MqttMessage message) {
                String text = new String(message.getPayload(), StandardCharsets.UTF_8);
                worker.execute(() -> onMqtt(topic, text));
            }

            @Override
            public void deliveryComplete(IMqttDeliveryToken token) {
            }
        });
        MqttConnectOptions options = new MqttConnectOptions();
        options.setCleanSession(true);
        for (int attempt = 1; ; attempt++) {
            try {
                mqtt.connect(options);
                mqtt.subscribe(localTopic("subscribe"), 1);
                mqtt.subscribe("/+/+/user/publish", 1);
                return;
            } catch (MqttException e) {
                // a broker that has just started may drop the first link on a loaded machine: link again
                if (attempt == 3 || mqtt.isConnected()) throw e;
            }
        }
    }

    public void stop() {
        try {
            if (mqtt != null && mqtt.isConnected()) {
                mqtt.disconnect();
            }
            if (mqtt != null) {
                mqtt.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (udp != null) {
            udp.close();
        }
        worker.shutdownNow();
    }

    /** Reports an alarm of a device (e.g. a door sensor opening), as the gateway does on its own. */
    public void alarm(final int devNo, final int devCh, final int value) {
        worker.execute(() -> {
            JSONObject ch = channel(devNo, devCh);
            if (ch == null) {
                return;
            }
            JSONObject reports = new JSONObject();
            reports.put("alarmType", 1);
            reports.put("value", value);
            reports.put("defenceOnOff", ch.getJSONObject("reports").getIntValue("defenceOnOff"));
            reports.put("alarmTime", System.currentTimeMillis());
            JSONObject dev = new JSONObject();
            dev.put("devNo", devNo);
            dev.put("devCh", devCh);
            dev.put("devType", ch.getIntValue("devType"));
            dev.put("reports", reports);
            settings.put("alarm", devNo + ":" + devCh);
            push("cmtAlarm", list(dev));
        });
    }

    /** A device's own report changing (presence sensed, a temperature measured), pushed as the gateway does. */
    public void report(final int devNo, final int devCh, final String name, final Object value) {
        worker.execute(() -> {
            JSONObject ch = channel(devNo, devCh);
            if (ch != null) {
                ch.getJSONObject("reports").put(name, value);
                push("cmtDevInfo", list(state(devNo, devCh)));
            }
        });
    }

    /** The device ("devNo:devCh") whose alarm the gateway sounds until an app cancels it, or null. */
    public Object alarming() {
        return settings.get("alarm");
    }

    /** How often the gateway was told to restart. */
    public int reboots() {
        return (Integer) settings.getOrDefault("reboots", 0);
    }

    /** The device that the next permit join lets join (an on/off light unless set): one channel per type. */
    public void joins(String model, int[] devTypes, String... reports) {
        joinReports = reports;
        joinTypes = devTypes;
        joinModel = model;
    }

    /** The bindings that SetBind made and SetUnBind left ("sdevNo:sdevCh>ddevNo:ddevCh"). */
    public Object binds() {
        return settings.get("binds");
    }

    /** A remote control's key pointed at the gateway: what IrMatch (code) and IrStudy (data) read. */
    public void irSignal(String signal) {
        irSignal = signal;
    }

    /** The file uploaded under fields ("irlib") with this md5, hex as it came, or null. */
    public String uploaded(String fields, String md5) {
        return uploads.get(fields + "/" + md5);
    }

    private void receiveUdp() {
        byte[] buffer = new byte[262144];
        while (!udp.isClosed()) {
            try {
                final DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                udp.receive(packet);
                final String text = new String(CipherTool.decrypt(Arrays.copyOf(packet.getData(), packet.getLength()),
                        IotConstant.KEY), StandardCharsets.UTF_8);
                worker.execute(() -> {
                    JSONObject reply = answer(JSON.parseObject(text));
                    if (reply == null) {
                        return;
                    }
                    byte[] data = CipherTool.encrypt(reply.toJSONString().getBytes(StandardCharsets.UTF_8), IotConstant.KEY);
                    try {
                        udp.send(new DatagramPacket(data, data.length, packet.getSocketAddress()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    after(reply.getJSONObject("data"));
                });
            } catch (Exception e) {
                if (!udp.isClosed()) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void onMqtt(String topic, String text) {
        JSONObject command;
        try {
            command = JSON.parseObject(text);
        } catch (Exception e) {
            return;
        }
        boolean fromCloud = !topic.equals(localTopic("subscribe"));
        JSONObject reply = answer(command);
        if (reply == null) {
            return;
        }
        if (fromCloud) {
            // /{devKey}/{devName}/user/publish -> the app's cloud topic
            String appTopic = topic.substring(0, topic.length() - "publish".length()) + "subscribe";
            cloudApps.add(appTopic);
            publish(appTopic, reply);
        } else {
            publish(localTopic("publish"), reply);
        }
        after(reply.getJSONObject("data"));
    }

    /** The reply to one command, or null when the message is not a command for this gateway. */
    private JSONObject answer(JSONObject command) {
        JSONObject data = command == null ? null : command.getJSONObject("data");
        String toDev = command == null ? null : command.getString("toDev");
        if (data == null || data.containsKey("result") || gwName.equals(command.getString("fromDev"))) {
            return null;
        }
        if (toDev != null && !toDev.isEmpty() && !toDev.equals(gwName) && !toDev.equals("g_" + udid)
                && !toDev.equals("255.255.255.255")) {
            return null;
        }
        if (command.getString("fromDev") != null) {
            apps.add(command.getString("fromDev"));
        }
        String uuid = data.getString("uuid");
        JSONObject result = recent.get(uuid);
        if (result == null) {
            try {
                result = handle(data);
            } catch (RuntimeException e) {
                result = error(103);
            }
            if (result == null) {
                return null; // waiting for something that did not happen (no IR signal): no answer
            }
            recent.put(uuid, result);
        }
        result.put("uuid", data.getString("uuid"));
        result.put("action", data.getString("action"));
        result.put("gwIotName", gwName);
        if (!result.containsKey("result")) {
            result.put("result", "ok");
        }
        JSONObject reply = new JSONObject();
        reply.put("fromDev", gwName);
        reply.put("toDev", command.getString("fromDev"));
        reply.put("data", result);
        return reply;
    }

    private JSONObject handle(JSONObject data) {
        String action = data.getString("action");
        JSONObject r = new JSONObject();
        switch (String.valueOf(action)) {
            case "discover":
                if ("gateway".equals(data.getString("fields"))) {
                    r.put("gwList", list(sdkInfo()));
                } else {
                    r.putAll(sdkInfo());
                }
                return r;
            case "readSdkInfo":
                return sdkInfo();
            case "match":
                r.put("devIotName", data.getString("devIotName"));
                r.put("devIotProductKey", gwKey);
                r.put("devIotSecret", Integer.toHexString(data.getString("devIotName").hashCode()));
                r.put("gwIotName", gwName);
                r.put("gwIotProductKey", gwKey);
                r.put("gwIotSecret", Integer.toHexString(gwName.hashCode()));
                cloudApps.add("/" + gwKey + "/" + data.getString("devIotName") + "/user/subscribe");
                return r;
            case "readDev":
                return readDev(data);
            case "ctrlDev":
                return each(data, false);
            case "cfgDev":
                JSONObject configured = profiles.get(data.getIntValue("devNo"));
                if (configured != null && configured.containsKey("busNo")) {
                    settings.put("joined", list(configured)); // a bus device reports its new settings
                }
                return each(data, true);
            case "permitJoin":
                joinOpen = "On".equals(data.getString("cmd"));
                return r;
            case "addDev":
                if ("code485".equals(data.getString("fields"))) {
                    return addCodes(data);
                }
                if ("irDev".equals(data.getString("fields"))) {
                    return irRemote(data);
                }
                int devNo = nextDevNo();
                addDevice(devNo, data.containsKey("devType") ? data.getIntValue("devType") : 0x0101,
                        String.valueOf(data.getString("fields")), "state", "powerOn");
                r.put("devNo", devNo);
                JSONObject joined = (JSONObject) profiles.get(devNo).clone();
                if ("485Dev".equals(data.getString("fields"))) {
                    profiles.get(devNo).put("busNo", data.getIntValue("busNo"));
                    JSONObject addr485 = new JSONObject();
                    addr485.put("min", 1);
                    addr485.put("max", 32);
                    addr485.put("def", 1);
                    JSONObject chProfile = profiles.get(devNo).getJSONArray("chList").getJSONObject(0);
                    JSONObject configsProfiles = new JSONObject();
                    configsProfiles.put("addr485", addr485);
                    chProfile.put("configsProfiles", configsProfiles);
                    JSONArray configs = new JSONArray();
                    configs.addAll(Arrays.asList("addr485", "busNo", "busCh"));
                    chProfile.put("configs", configs);
                    if (data.toJSONString().contains("\"productId\":" + CODE_TABLE_PRODUCT)) {
                        // an air conditioner's bus gateway: its indoor units are set by a code table
                        JSONObject code485 = (JSONObject) addr485.clone();
                        code485.put("min", 0);
                        code485.put("max", 255);
                        configsProfiles.put("code485", code485);
                        configs.add("code485");
                    }
                }
                joined.put("status", "added");
                settings.put("joined", list(joined)); // pushed once the reply is out
                return r;
            case "delDev":
                return delDev(data);
            case "cfgScene":
                JSONObject old = scenes.get(data.getInteger("sceneNo"));
                if (old != null && data.getIntValue("pageNo") > 1) {
                    old.getJSONArray("linkage").addAll(data.getJSONArray("linkage"));
                } else {
                    JSONObject scene = (JSONObject) data.clone();
                    if (!scene.containsKey("linkage")) {
                        scene.put("linkage", new JSONArray());
                    }
                    scenes.put(data.getInteger("sceneNo"), scene);
                }
                return r;
            case "ctrlScene":
                return ctrlScene(data);
            case "delScene":
                return scenes.remove(data.getInteger("sceneNo")) == null ? error(104) : r;
            case "readScene":
                JSONArray sceneList = new JSONArray();
                for (Object no : data.getJSONArray("sceneList")) {
                    JSONObject scene = scenes.get(((Number) no).intValue());
                    if (scene != null) {
                        JSONObject state = new JSONObject();
                        state.put("sceneNo", no);
                        state.put("enable", scene.getIntValue("enable"));
                        sceneList.add(state);
                    }
                }
                r.put("sceneList", sceneList);
                return r;
            case "cfgExtraInfo":
                String fields = data.getString("fields");
                JSONArray items = firstArray(data);
                Object stored = settings.get("extra." + fields);
                if (stored != null && data.getIntValue("pageNo") > 1) {
                    ((JSONArray) stored).addAll(items);
                } else {
                    settings.put("extra." + fields, items);
                }
                return r;
            case "readExtraInfo":
                Object extra = settings.get("extra." + data.getString("fields"));
                r.put(data.getString("fields") + "List", extra == null ? new JSONArray() : extra);
                return r;
            case "readNetwork":
            case "cfgNetwork":
                return network(data);
            case "readWifi":
                r.put("essid", settings.get("essid"));
                r.put("psk", settings.get("psk"));
                r.put("en", settings.get("en"));
                return r;
            case "cfgWifi":
                settings.put("essid", data.getString("essid"));
                settings.put("psk", data.getString("psk"));
                settings.put("en", data.getInteger("en"));
                return r;
            case "readNtpServer":
                r.put("ntpServer", settings.get("ntpServer"));
                r.put("ntpPort", settings.get("ntpPort"));
                return r;
            case "cfgNtpServer":
                settings.put("ntpServer", data.getString("ntpServer"));
                settings.put("ntpPort", data.getString("ntpPort"));
                return r;
            case "readIotService":
                r.put("iotServiceList", settings.containsKey("iotServiceList") ? settings.get("iotServiceList") : new JSONArray());
                return r;
            case "cfgIotService":
                settings.put("iotServiceList", data.getJSONArray("iotServiceList"));
                return r;
            case "uploadFile":
                String key = data.getString("fields") + "/" + data.getString("md5");
                if (data.getLongValue("offset") == 0 && uploads.containsKey(key)
                        && uploads.get(key).length() / 2 == data.getLongValue("fileSize")) {
                    return error(129);
                }
                String sofar = data.getLongValue("offset") == 0 ? "" : uploads.getOrDefault(key, "");
                uploads.put(key, sofar + data.getString("data"));
                return r;
            case "upgrade":
                return uploads.containsKey(data.getString("fields") + "/" + data.getString("md5"))
                        || uploads.keySet().stream().anyMatch(k -> k.endsWith("/" + data.getString("md5"))) ? r : error(111);
            case "addAcntLst":
                settings.put("accountList", data.getJSONArray("accountList"));
                return r;
            case "cancelAlarm":
                settings.remove("alarm");
                return r;
            case "restartGw":
            case "reboot":
                settings.merge("reboots", 1, (a, b) -> (Integer) a + 1);
                return r;
            case "resetFactory":
                scenes.clear();
                settings.remove("accountList");
                return r;
            default:
                return error(103);
        }
    }

    /** An air conditioner's code table (addDev code485): a channel for each indoor unit, reported as added. */
    private JSONObject addCodes(JSONObject data) {
        int devNo = data.getIntValue("devNo");
        JSONObject profile = profiles.get(devNo);
        if (profile == null) {
            return error(104);
        }
        JSONArray units = data.getJSONArray("devList");
        for (int i = 0; i < units.size(); i++) {
            addChannel(devNo, units.getJSONObject(i).getIntValue("devCh"), channel(devNo, 1).getIntValue("devType"),
                    "powerOn", "airMode", "temp", "windSpeed");
            channel(devNo, units.getJSONObject(i).getIntValue("devCh")).getJSONObject("configs").put("code485",
                    units.getJSONObject(i).getIntValue("code485"));
        }
        JSONObject added = (JSONObject) profile.clone();
        added.put("status", "added");
        settings.put("joined", list(added));
        return new JSONObject();
    }

    /** ctrlDev / cfgDev: one command, or every command of a cmdList. */
    private JSONObject each(JSONObject data, boolean config) {
        JSONArray cmdList = data.getJSONArray("cmdList");
        if (cmdList == null) {
            return config ? config(data) : control(data);
        }
        JSONArray results = new JSONArray();
        for (int i = 0; i < cmdList.size(); i++) {
            JSONObject cmd = cmdList.getJSONObject(i);
            JSONObject one = config ? config(cmd) : control(cmd);
            JSONObject info = new JSONObject();
            info.put("devCh", cmd.getIntValue(cmd.containsKey("sdevCh") ? "sdevCh" : "devCh")); // a binding's channel is its source
            info.put("success", one != null && !"no".equals(one.getString("result")));
            results.add(info);
        }
        JSONObject r = new JSONObject();
        r.put("cmdList", results);
        return r;
    }

    private JSONObject control(JSONObject cmd) {
        JSONObject ch = channel(cmd.getIntValue("devNo"), cmd.getIntValue("devCh"));
        if (ch == null) {
            return error(104);
        }
        JSONObject reports = ch.getJSONObject("reports");
        JSONObject r = new JSONObject();
        switch (String.valueOf(cmd.getString("cmd"))) {
            case "On":
            case "Off":
                int on = "On".equals(cmd.getString("cmd")) ? 1 : 0;
                reports.put("powerOn", on);
                reports.put("state", on);
                if (reports.containsKey("liftPercent")) { // a curtain motor runs to its end and stops there (state 2)
                    reports.put("liftPercent", on * 100);
                    reports.put("state", 2);
                }
                break;
            case "MoveToLevel":
                reports.put("level", cmd.getIntValue("level"));
                reports.put("state", cmd.getIntValue("level") > 0 ? 1 : 0);
                break;
            case "GotoLiftPercent":
                reports.put("liftPercent", cmd.getIntValue("liftPercent"));
                reports.put("state", 2);
                break;
            case "DefenceOn":
            case "DefenceOff":
                reports.put("defenceOnOff", "DefenceOn".equals(cmd.getString("cmd")) ? 1 : 0);
                break;
            case "StartWarning":
            case "StopWarning":
                reports.put("state", "StartWarning".equals(cmd.getString("cmd")) ? 1 : 0);
                break;
            case "GetUser":
                r.put("userInfo", users(ch));
                return r;
            case "SetTempPin":
            case "SetUserStatus":
                JSONObject user = user(ch, cmd.getIntValue("userId"));
                user.put("userStatus", cmd.getIntValue("userStatus"));
                return r;
            case "GetWeekday":
                JSONObject limit = user(ch, cmd.getIntValue("userId")).getJSONObject("timeLimit");
                if (limit == null) {
                    return error(104);
                }
                r.putAll(limit);
                return r;
            case "SetWeekday":
                JSONObject schedule = (JSONObject) cmd.clone();
                schedule.keySet().removeAll(ADDRESS_KEYS);
                user(ch, cmd.getIntValue("userId")).put("timeLimit", schedule);
                return r;
            case "ClearWeekday":
                user(ch, cmd.getIntValue("userId")).remove("timeLimit");
                return r;
            case "IrMatch":
            case "IrStudy":
                String signal = irSignal;
                irSignal = null;
                if (signal == null) {
                    return null;
                }
                r.put("IrMatch".equals(cmd.getString("cmd")) ? "irCode" : "irData", signal);
                if ("IrStudy".equals(cmd.getString("cmd"))) {
                    r.put("irDataType", 2); // a learned code
                }
                return r;
            case "AddIrKey":
                if (!ch.containsKey("irKeys")) {
                    return error(104);
                }
                ch.getJSONObject("irKeys").put(cmd.getString("keyFun"), cmd.getString("irData"));
                return r;
            case "DelIrDev":
                if (!ch.containsKey("irKeys")) {
                    return error(104);
                }
                channels.remove(cmd.getIntValue("devNo") + ":" + cmd.getIntValue("devCh"));
                return r;
            case "IrCtrl":
                // a remote of learned keys sends the code learned for the key
                JSONObject learned = ch.getJSONObject("irKeys");
                if (cmd.containsKey("keyFun") && learned != null && !learned.isEmpty()) {
                    if (!learned.containsKey(cmd.getString("keyFun"))) {
                        return error(104);
                    }
                    reports.put("irData", learned.getString(cmd.getString("keyFun")));
                }
                // then the channel reports the key or the air conditioner's state that was sent
            case "ElecMotor": // a clothes horse's rack runs up to the top (pos 1), down to the bottom (2) or stops (0)
                if (cmd.containsKey("motor")) {
                    reports.put("pos", cmd.getIntValue("motor"));
                }
                // the other values as below
            default:
                // the other commands carry the new values of the channel's reports
                for (String k : cmd.keySet()) {
                    if (!ADDRESS_KEYS.contains(k)) {
                        reports.put(k, cmd.get(k));
                    }
                }
        }
        ch.put("changed", true);
        return r;
    }

    /** addDev of a remote (fields irDev): a new channel of the IR hub devNo, after those it has. */
    private JSONObject irRemote(JSONObject data) {
        int hub = data.getIntValue("devNo");
        if (channel(hub, 1) == null) {
            return error(104);
        }
        int devCh = 2;
        while (channel(hub, devCh) != null) {
            devCh++;
        }
        JSONObject ch = new JSONObject();
        ch.put("devNo", hub);
        ch.put("devCh", devCh);
        ch.put("devType", data.getIntValue("devType"));
        ch.put("kfid", data.getString("kfid"));
        JSONObject reports = new JSONObject();
        reports.put("alive", 1);
        if (data.getIntValue("devType") == 0x0501) { // an air conditioner's remote holds its state: off (1), 26 degrees
            reports.put("powerOn", 1);
            reports.put("airMode", 0);
            reports.put("temp", 1000);
            reports.put("windSpeed", 0);
            reports.put("airSwing", 0);
        }
        ch.put("reports", reports);
        ch.put("configs", new JSONObject());
        ch.put("irKeys", new JSONObject());
        channels.put(hub + ":" + devCh, ch);
        JSONObject r = new JSONObject();
        r.put("devNo", hub);
        r.put("devCh", devCh);
        return r;
    }

    private JSONObject config(JSONObject cmd) {
        String on = cmd.containsKey("sdevNo") ? "sdev" : "dev"; // SetBind / SetUnBind name their source device
        JSONObject profile = profiles.get(cmd.getIntValue(on + "No"));
        JSONObject ch = channel(cmd.getIntValue(on + "No"), cmd.containsKey(on + "Ch") ? cmd.getIntValue(on + "Ch") : 1);
        if (profile == null || ch == null) {
            return error(104);
        }
        JSONObject configs = ch.getJSONObject("configs");
        JSONObject r = new JSONObject();
        r.put("devNo", ch.getIntValue("devNo"));
        r.put("devCh", ch.getIntValue("devCh"));
        switch (String.valueOf(cmd.getString("cmd"))) {
            case "ReadAttr":
                JSONObject read = new JSONObject();
                for (Object name : cmd.getJSONArray("configs")) {
                    if (configs.containsKey(name)) {
                        read.put((String) name, configs.get(name));
                    }
                }
                r.put("configs", read);
                return r;
            case "CfgAttr":
                configs.putAll(cmd.getJSONObject("configs"));
                return r;
            case "GetDeviceType":
                r.put("modelId", profile.getString("modelId"));
                r.put("maxCh", profile.getIntValue("devChNum"));
                r.put("devList", profile.containsKey("typeList") ? profile.get("typeList") : new JSONArray());
                return r;
            case "SetDeviceType":
                profile.put("typeList", cmd.getJSONArray("devList"));
                return r;
            case "SetBind":
            case "SetUnBind":
                if ("SetBind".equals(cmd.getString("cmd")) && channel(cmd.getIntValue("ddevNo"), cmd.getIntValue("ddevCh")) == null) {
                    return error(104); // no such device to bind to
                }
                String bind = cmd.getIntValue("sdevNo") + ":" + cmd.getIntValue("sdevCh") + ">"
                        + cmd.getIntValue("ddevNo") + ":" + cmd.getIntValue("ddevCh");
                JSONArray binds = (JSONArray) settings.computeIfAbsent("binds", k -> new JSONArray());
                binds.remove(bind);
                if ("SetBind".equals(cmd.getString("cmd"))) {
                    binds.add(bind);
                }
                return r;
            default:
                return error(103);
        }
    }

    private JSONObject readDev(JSONObject data) {
        JSONObject r = new JSONObject();
        boolean profile = "profile".equals(data.getString("fields"));
        if (profile && data.containsKey("devNo")) {
            // one device asked by its number: its profile itself, as one channel's state is answered
            JSONObject one = profiles.get(data.getIntValue("devNo"));
            return one == null ? error(104) : (JSONObject) one.clone();
        }
        if (profile) {
            JSONArray devList = new JSONArray();
            for (JSONObject p : profiles.values()) {
                if ("all".equals(data.getString("scope")) || contains(data.getJSONArray("devList"), p.getIntValue("devNo"))) {
                    devList.add(p);
                }
            }
            r.put("devList", devList);
            return r;
        }
        JSONArray asked = data.getJSONArray("devList");
        if (asked == null) {
            JSONObject one = state(data.getIntValue("devNo"), data.getIntValue("devCh"));
            return one.getIntValue("errno") == 0 ? one : error(104);
        }
        JSONArray devList = new JSONArray();
        for (int i = 0; i < asked.size(); i++) {
            devList.add(state(asked.getJSONObject(i).getIntValue("devNo"), asked.getJSONObject(i).getIntValue("devCh")));
        }
        r.put("devList", devList);
        return r;
    }

    private JSONObject delDev(JSONObject data) {
        JSONArray removed = new JSONArray();
        for (JSONObject p : profiles.values().toArray(new JSONObject[0])) {
            int no = p.getIntValue("devNo");
            if ("all".equals(data.getString("scope")) || no == data.getIntValue("devNo")
                    || contains(data.getJSONArray("devList"), no)) {
                profiles.remove(no);
                channels.keySet().removeIf(k -> k.startsWith(no + ":"));
                JSONObject gone = (JSONObject) p.clone();
                gone.put("status", "removed");
                removed.add(gone);
            }
        }
        if (removed.isEmpty()) {
            return error(104);
        }
        settings.put("removed", removed);
        return new JSONObject();
    }

    private JSONObject ctrlScene(JSONObject data) {
        JSONObject scene = scenes.get(data.getInteger("sceneNo"));
        if (scene == null) {
            return error(104);
        }
        if (data.containsKey("cmd")) {
            scene.put("enable", "On".equals(data.getString("cmd")) ? 1 : 0);
            return new JSONObject();
        }
        JSONArray linkage = scene.getJSONArray("linkage");
        for (int i = 0; i < linkage.size(); i++) {
            JSONObject task = linkage.getJSONObject(i);
            if (task.containsKey("devNo") && task.containsKey("cmd")) {
                control(task);
            }
        }
        return new JSONObject();
    }

    private JSONObject network(JSONObject data) {
        JSONObject r = new JSONObject();
        if ("cfgNetwork".equals(data.getString("action"))) {
            JSONArray list = data.getJSONArray("networkList");
            for (int i = 0; i < list.size(); i++) {
                JSONObject one = list.getJSONObject(i);
                JSONObject configs = one.getJSONObject("configs");
                String fields = one.getString("fields");
                if ("GATEWAY".equalsIgnoreCase(fields) && configs != null) {
                    String key = "network.GATEWAY." + configs.getString("udid");
                    if ("delete".equals(configs.getString("op"))) {
                        settings.remove(key);
                    } else {
                        settings.put(key, one);
                    }
                } else if ("RS485".equalsIgnoreCase(fields) && configs != null) {
                    settings.put("network.RS485." + configs.getIntValue("port"), one);
                } else {
                    settings.put("network." + fields.toUpperCase(), one);
                }
            }
            return r;
        }
        JSONArray networkList = new JSONArray();
        for (Map.Entry<String, Object> e : settings.entrySet()) {
            if (e.getKey().startsWith("network.")) {
                networkList.add(e.getValue());
            }
        }
        r.put("networkList", networkList);
        return r;
    }

    /** After the reply: the pushes a command causes. */
    private void after(JSONObject data) {
        JSONArray changed = new JSONArray();
        for (JSONObject ch : channels.values()) {
            if (ch.remove("changed") != null) {
                changed.add(state(ch.getIntValue("devNo"), ch.getIntValue("devCh")));
            }
        }
        if (!changed.isEmpty()) {
            push("cmtDevInfo", changed);
        }
        Object stat = settings.remove("joined");
        if (stat != null) {
            push("cmtDevStat", (JSONArray) stat);
        }
        Object removed = settings.remove("removed");
        if (removed != null) {
            push("cmtDevStat", (JSONArray) removed);
        }
        if (joinOpen && "permitJoin".equals(data.getString("action"))) {
            joinOpen = false;
            int devNo = nextDevNo();
            addDevice(devNo, joinTypes[0], joinModel, joinReports);
            for (int ch = 2; ch <= joinTypes.length; ch++) {
                addChannel(devNo, ch, joinTypes[ch - 1], joinReports);
            }
            JSONObject joined = (JSONObject) profiles.get(devNo).clone();
            joined.put("status", "added");
            push("cmtDevStat", list(joined));
        }
    }

    private void push(String action, JSONArray devList) {
        JSONObject data = new JSONObject();
        data.put("uuid", UUID.randomUUID().toString().replace("-", ""));
        data.put("action", action);
        data.put("devList", devList);
        JSONObject message = new JSONObject();
        message.put("fromDev", gwName);
        message.put("data", data);
        for (String app : apps) {
            message.put("toDev", app);
            publish(localTopic("publish"), message);
        }
        for (String appTopic : cloudApps) {
            message.put("toDev", appTopic.split("/")[2]);
            publish(appTopic, message);
        }
    }

    private void publish(String topic, JSONObject message) {
        try {
            if (mqtt != null && mqtt.isConnected()) {
                mqtt.publish(topic, message.toJSONString().getBytes(StandardCharsets.UTF_8), 1, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Adds (or replaces) a one-channel device of the gateway, with the names of its reports, all 0 and alive. */
    public JSONObject addDevice(int devNo, int devType, String name, String... reportNames) {
        JSONObject profile = new JSONObject();
        profile.put("devNo", devNo);
        profile.put("devChNum", 1);
        profile.put("status", "updated");
        profile.put("mfrName", "stand-in");
        profile.put("modelId", name);
        profile.put("ieeeAddr", String.format("00124B00%08X", devNo));
        profile.put("udid", udid);
        profile.put("isDiscover", 0);
        JSONObject chProfile = new JSONObject();
        chProfile.put("devCh", 1);
        chProfile.put("devType", devType);
        chProfile.put("reports", Arrays.asList(reportNames));
        chProfile.put("configs", new JSONArray());
        profile.put("chList", list(chProfile));
        profiles.put(devNo, profile);
        JSONObject ch = new JSONObject();
        ch.put("devNo", devNo);
        ch.put("devCh", 1);
        ch.put("devType", devType);
        JSONObject reports = new JSONObject();
        reports.put("alive", 1);
        for (String r : reportNames) {
            reports.put(r, 0);
        }
        ch.put("reports", reports);
        ch.put("configs", new JSONObject());
        channels.put(devNo + ":1", ch);
        return profile;
    }

    /** One more channel of a device (a system such as WuHeng: core, air conditioning, fresh air, air box). */
    private void addChannel(int devNo, int devCh, int devType, String... reportNames) {
        JSONObject profile = profiles.get(devNo);
        JSONObject chProfile = (JSONObject) profile.getJSONArray("chList").getJSONObject(0).clone();
        chProfile.put("devCh", devCh);
        chProfile.put("devType", devType);
        chProfile.put("reports", Arrays.asList(reportNames));
        profile.getJSONArray("chList").add(chProfile);
        profile.put("devChNum", devCh);
        JSONObject ch = (JSONObject) channels.get(devNo + ":1").clone();
        ch.put("devCh", devCh);
        ch.put("devType", devType);
        JSONObject reports = new JSONObject();
        reports.put("alive", 1);
        for (String r : reportNames) {
            reports.put(r, 0);
        }
        ch.put("reports", reports);
        ch.put("configs", new JSONObject());
        channels.put(devNo + ":" + devCh, ch);
    }

    private JSONObject state(int devNo, int devCh) {
        JSONObject ch = channel(devNo, devCh);
        JSONObject s = new JSONObject();
        s.put("devNo", devNo);
        s.put("devCh", devCh);
        if (ch == null) {
            s.put("errno", 104);
            return s;
        }
        s.put("devType", ch.getIntValue("devType"));
        s.put("errno", 0);
        s.put("reports", ch.getJSONObject("reports").clone());
        return s;
    }

    /** The scene or linkage kept under this number (its cfgScene command), or null. */
    public JSONObject scene(int sceneNo) {
        return scenes.get(sceneNo);
    }

    /** The floors, zones, devices or scenes an app synced to the gateway (cfgExtraInfo), or null. */
    public JSONArray extraInfo(String fields) {
        return (JSONArray) settings.get("extra." + fields);
    }

    /** A device's profile: what it reports of itself on joining. */
    public JSONObject profile(int devNo) {
        return profiles.get(devNo);
    }

    /** A channel's reports (its state). */
    public JSONObject reports(int devNo, int devCh) {
        return channel(devNo, devCh).getJSONObject("reports");
    }

    private JSONObject channel(int devNo, int devCh) {
        return channels.get(devNo + ":" + devCh);
    }

    private JSONArray users(JSONObject ch) {
        return (JSONArray) ch.computeIfAbsent("users", k -> new JSONArray());
    }

    private JSONObject user(JSONObject ch, int userId) {
        JSONArray users = users(ch);
        for (int i = 0; i < users.size(); i++) {
            if (users.getJSONObject(i).getIntValue("userId") == userId) {
                return users.getJSONObject(i);
            }
        }
        JSONObject user = new JSONObject();
        user.put("userId", userId);
        users.add(user);
        return user;
    }

    private int nextDevNo() {
        return profiles.isEmpty() ? 1 : ((TreeMap<Integer, JSONObject>) profiles).lastKey() + 1;
    }

    private JSONObject sdkInfo() {
        JSONObject info = new JSONObject();
        info.put("gwIotName", gwName);
        info.put("udid", udid);
        info.put("ip", "127.0.0.1");
        info.put("mac", "02:00:00:00:00:01");
        info.put("sdkVersion", "1.0.0");
        info.put("coorVersion", "1.2.0");
        info.put("devType", 1);
        info.put("limit", limit);
        info.put("WLAN", wifi ? 1 : 0);
        info.put("online", 1);
        info.put("mode", Arrays.asList(modes));
        return info;
    }

    private String localTopic(String direction) {
        return "/" + gwKey + "/" + gwName + "/user/" + direction;
    }

    private static JSONObject setInfo(String fields, JSONObject configs) {
        JSONObject info = new JSONObject();
        info.put("fields", fields);
        info.put("configs", configs);
        return info;
    }

    private static JSONArray firstArray(JSONObject data) {
        for (Object v : data.values()) {
            if (v instanceof JSONArray) {
                return (JSONArray) v;
            }
        }
        return new JSONArray();
    }

    private static boolean contains(JSONArray devList, int devNo) {
        if (devList == null) {
            return false;
        }
        for (int i = 0; i < devList.size(); i++) {
            Object o = devList.get(i);
            int no = o instanceof Number ? ((Number) o).intValue() : devList.getJSONObject(i).getIntValue("devNo");
            if (no == devNo) {
                return true;
            }
        }
        return false;
    }

    private static JSONArray list(Object item) {
        JSONArray array = new JSONArray();
        array.add(item);
        return array;
    }

    private static JSONObject error(int errno) {
        JSONObject r = new JSONObject();
        r.put("result", "no");
        r.put("errno", errno);
        return r;
    }
}
