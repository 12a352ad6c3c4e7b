/*
 * Drives IotHelper's read, control, subscribe and timeout paths over the links that IotManager
 * opens against the local broker and gateway of GatewayStandIns. Each test starts only after setUp
 * has seen both the UDP and the Ali link report connected, and tearDown stops the broker and
 * gateway again. Replies come back through Answer callbacks and are polled with
 * GatewayStandIns.await, which idles the Robolectric main looper between checks, so callbacks
 * posted to the main thread get to run.
 */
package com.ixdavo.iot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.iot.distribute.MessageType;
import com.ixdavo.iot.impl.IotConnectListener;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

/** Commands and pushes through IotHelper and IotManager's links, against the stand-in gateway. */
@RunWith(RobolectricTestRunner.class)
public class IotHelperTest {
    /**
     * Built again for every test before init is called, so the ports, system properties and
     * IotConfig fields it sets are already in place when IotManager starts its links.
     */
    private GatewayStandIns standIns;

    @Before
    public void setUp() throws Exception {
        standIns = new GatewayStandIns();
        // The network flags are set by hand, since nothing in this test raises a connectivity
        // event.
        IotManager.isNetworkAvailable = true;
        IotManager.isWiFiNetwork = true;
        IotManager.getInstance().init(RuntimeEnvironment.getApplication(), true, true, new IotConnectListener() {
            @Override
            public void onConnect(int type, boolean ok) {
                // The overall flag is recomputed as the OR of the three link flags on every
                // report; for example, UDP up with Ali and MQTT down still gives true.
                IotManager.isIotConnected = IotManager.isAliConnected || IotManager.isUdpConnected || IotManager.isMqttConnected;
            }

            @Override
            public void onRequestTimeout() {
            }
        });
        // Only UDP and Ali are awaited; no test here needs the gateway's MQTT link up before it
        // starts.
        assertTrue(GatewayStandIns.await(5000, () -> IotManager.isUdpConnected && IotManager.isAliConnected));
    }

    @After
    public void tearDown() {
        standIns.stop();
    }

    @Test
    public void readAndControlAnsweredAndPushed() throws Exception {
        AtomicReference<JSONObject> pushed = new AtomicReference<>();
        // The subscription is keyed by this test object and dropped by release(this) at the end of
        // the test.
        IotHelper.getInstance().subscriber(this, MessageType.TYPE_OF_DEVICE_INFO, pushed::set);

        // The first read gives powerOn 0; after ctrlDev with "On", both the pushed device info and
        // a second read give 1, so the gateway's state changed between the two reads.
        assertEquals(0, reply(h -> h.readDev(this, 1, 1, h.cb)).getJSONObject("reports").getIntValue("powerOn"));
        assertEquals("ok", reply(h -> h.ctrlDev(this, 1, 1, "On", h.cb)).getString("result"));
        assertTrue(GatewayStandIns.await(5000, () -> pushed.get() != null));
        assertEquals(1, pushed.get().getJSONArray("devList").getJSONObject(0).getJSONObject("reports").getIntValue("powerOn"));
        assertEquals(1, reply(h -> h.readDev(this, 1, 1, h.cb)).getJSONObject("reports").getIntValue("powerOn"));
        IotHelper.getInstance().release(this);
    }

    @Test
    public void repliesMatchedByUuidElseTimedOut() throws Exception {
        GatewayStandIns.Answer first = new GatewayStandIns.Answer();
        GatewayStandIns.Answer second = new GatewayStandIns.Answer();
        // Both reads are sent before either reply is awaited, so each callback holding its own
        // devNo (1 and 3) shows that every reply reaches the request it belongs to.
        IotHelper.getInstance().readDev(first, 1, 1, first);
        IotHelper.getInstance().readDev(second, 3, 1, second);
        assertTrue(GatewayStandIns.await(5000, () -> first.data.get() != null && second.data.get() != null));
        assertEquals(1, first.data.get().getIntValue("devNo"));
        assertEquals(3, second.data.get().getIntValue("devNo"));

        // a gateway that is not there: no reply with this uuid comes, the request times out
        GatewayStandIns.Answer none = new GatewayStandIns.Answer();
        // The request goes to "g_other", which nothing answers, with the smallest timeout, well
        // inside the 5000 ms await.
        IotHelper.getInstance().setTo("g_other").setTimeout(1).readDev(none, 1, 1, none);
        assertTrue(GatewayStandIns.await(5000, () -> none.code.get() != null));
        assertEquals(-2, (int) none.code.get());
        // Answer.onError stores its json as well, so null data means the timeout error carried no
        // JSON.
        assertNull(none.data.get());
    }

    @Test
    public void pushToAnotherDeviceIgnored() throws Exception {
        List<String> pushed = new CopyOnWriteArrayList<>();
        IotHelper.getInstance().subscriber(this, MessageType.TYPE_OF_ALARM, data -> pushed.add(data.getString("uuid")));
        // A separate MQTT client publishes straight to the app's subscribe topic on the same
        // broker, playing the part of the cloud.
        MqttClient cloud = new MqttClient("tcp://127.0.0.1:" + standIns.brokerPort, "cloud", new MemoryPersistence());
        cloud.connect();
        String topic = "/appKey/" + GatewayStandIns.DEV_NAME + "/user/subscribe";
        // each push to another device goes just before one to this app, until this app's arrives
        for (int i = 0; i < 25 && pushed.isEmpty(); i++) {
            cloud.publish(topic, alarm("app_2", "other" + i).getBytes(StandardCharsets.UTF_8), 1, false);
            cloud.publish(topic, alarm(GatewayStandIns.DEV_NAME, "mine" + i).getBytes(StandardCharsets.UTF_8), 1, false);
            GatewayStandIns.await(200, () -> !pushed.isEmpty());
        }
        assertFalse(pushed.isEmpty());
        for (String uuid : pushed) {
            // The uuid doubles as the failure message, so a stray push is named.
            assertTrue(uuid, uuid.startsWith("mine"));
        }
        cloud.disconnect();
        cloud.close();
        IotHelper.getInstance().release(this);
    }

    private static String alarm(String toDev, String uuid) {
        // Values go into the JSON text without escaping, so callers pass plain names and uuids.
        return "{\"fromDev\":\"" + GatewayStandIns.GW_NAME + "\",\"toDev\":\"" + toDev + "\",\"data\":{\"uuid\":\""
                + uuid + "\",\"action\":\"cmtAlarm\",\"devList\":[]}}";
    }

    /**
     * Runs one command on a fresh HelperCall, waits up to 8 s for either callback, fails on any
     * error code or missing data, and returns the success JSON.
     */
    private JSONObject reply(java.util.function.Consumer<HelperCall> command) throws Exception {
        HelperCall call = new HelperCall();
        command.accept(call);
        assertTrue(GatewayStandIns.await(8000, () -> call.cb.data.get() != null || call.cb.code.get() != null));
        assertNull(call.cb.code.get());
        assertNotNull(call.cb.data.get());
        return call.cb.data.get();
    }

    /** IotHelper with its answer at hand, so a command reads as h.readDev(owner, 1, 1, h.cb). */
    private static class HelperCall extends IotHelper {
        /**
         * The commands are called on this new instance, not on getInstance(), and each instance
         * carries its own Answer.
         */
        final GatewayStandIns.Answer cb = new GatewayStandIns.Answer();
    }
}
