package com.ixdavo.ihome.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.base.BaseApplication;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.database.GreenDao;
import com.ixdavo.iot.GatewayStandIns;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.IotManager;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.iot.impl.IotConnectListener;
import com.ixdavo.repository.LocalRepository;
import com.norlelin.AppPref_;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

/** Spoken commands through VoiceParser and VoiceCommand to the gateway stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class VoiceParserTest {
    /**
     * Devices are stored with this house id and the preference is set to it, so lookups by the
     * current house find them.
     */
    private static final long HOUSE_ID = 7;
    private GatewayStandIns standIns;
    /**
     * A copy-on-write list lets callbacks add entries from another thread while the test thread
     * polls the list.
     */
    private final List<String> outcome = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        standIns = new GatewayStandIns();
        // Both network flags are set before init, so IotManager treats the network as available.
        IotManager.isNetworkAvailable = true;
        IotManager.isWiFiNetwork = true;
        IotManager.getInstance().init(app, true, true, new IotConnectListener() {
            @Override
            public void onConnect(int type, boolean ok) {
                // Sets the overall connected flag whenever any of the three channels is connected.
                IotManager.isIotConnected = IotManager.isAliConnected || IotManager.isUdpConnected || IotManager.isMqttConnected;
            }

            @Override
            public void onRequestTimeout() {
            }
        });
        assertTrue(GatewayStandIns.await(5000, () -> IotManager.isUdpConnected && IotManager.isAliConnected));
        AppPref_.initialize(app);
        AppPref_.getInstance().putHouseId(HOUSE_ID);
        GreenDao.getInstance().init(app);
        device("客厅灯", "0101", 1);
        device("客厅空调", "0601", 3);
    }

    @After
    public void tearDown() {
        standIns.stop();
    }

    private static void device(String name, String devType, int devNo) {
        GatewayDeviceInfo info = new GatewayDeviceInfo();
        info.setDevNo(devNo);
        info.setDevCh(1);
        DeviceBean bean = new DeviceBean();
        bean.setHouseId(HOUSE_ID);
        bean.setDevUid(name);
        bean.setDevName(name);
        bean.setDevType(devType);
        bean.setGatewayDeviceInfo(info);
        new LocalRepository().addDevice(bean);
    }

    private void say(String text) throws Exception {
        // onAction is ignored; only the final outcomes are recorded, under the prefixes no:, ok:
        // and error:.
        new VoiceParser().parser(text, new VoiceParser.OnParserCallback() {
            @Override
            public void onAction(String s) {
            }

            @Override
            public void onNoAction(String s) {
                outcome.add("no:" + s);
            }

            @Override
            public void onSuccess(String s) {
                outcome.add("ok:" + s);
            }

            @Override
            public void onError(String s) {
                outcome.add("error:" + s);
            }
        });
        // Waits up to 8 s for the list to hold at least one outcome.
        assertTrue(GatewayStandIns.await(8000, () -> !outcome.isEmpty()));
    }

    private JSONObject reports(int devNo) throws Exception {
        AtomicReference<JSONObject> answer = new AtomicReference<>();
        // Reads channel 1 of the device and returns only the "reports" object of the answer; the
        // test fails after 8 s without one.
        IotHelper.getInstance().readDev(this, devNo, 1, new ICallback() {
            @Override
            public void onSuccess(JSONObject json) {
                answer.set(json);
            }

            @Override
            public void onError(JSONObject json, String action, int errorCode) {
            }
        });
        assertTrue(GatewayStandIns.await(8000, () -> answer.get() != null));
        return answer.get().getJSONObject("reports");
    }

    @Test
    public void openTheLivingRoomLightSwitchesItOn() throws Exception {
        say("打开客厅灯");
        assertEquals("[ok:控制成功]", outcome.toString());
        assertEquals(1, reports(1).getIntValue("powerOn"));
    }

    @Test
    public void airTemperatureIsClampedSentAndReported() throws Exception {
        say("客厅空调温度35度");
        assertEquals("[ok:控制成功]", outcome.toString());
        assertEquals(3000, reports(3).getIntValue("temp"));
    }

    @Test
    public void heatingModeWordSetsHeating() throws Exception {
        say("客厅空调制热模式");
        assertEquals("[ok:控制成功]", outcome.toString());
        // The heating-mode word sets airMode to 1.
        assertEquals(1, reports(3).getIntValue("airMode"));
    }

    @Test
    public void digitsInDeviceNamesAnswerToSpokenNumerals() throws Exception {
        // This device's name ends in the digit 2, and the spoken numeral for two has to match it.
        device("台灯2", "0101", 10);
        say("打开台灯二");
        assertEquals("[ok:控制成功]", outcome.toString());
        assertEquals(1, reports(10).getIntValue("powerOn"));
    }

    @Test
    public void negationAndUnknownDevicesSendNothing() throws Exception {
        say("不要打开客厅灯");
        say("打开卧室灯");
        // The negated sentence is answered as not understood, and the second names a device that
        // was not seeded; neither sends a command, so the light's powerOn stays 0.
        assertEquals("[no:听不懂你在说什么。。。, no:您还没有该设备呢]", outcome.toString());
        assertEquals(0, reports(1).getIntValue("powerOn"));
    }
}
