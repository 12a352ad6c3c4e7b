/*
 * Covers SetGatewayWifiActivity in two flows. In the first, a new Wi-Fi gateway is scanned from
 * the guide, and the phone joins its hotspot so the home network can be handed over before
 * pairing. In the second, a bound gateway's Wi-Fi is changed from its settings screen.
 * Robolectric's WifiManager shadow plays the phone: joinWifi sets the connected SSID, and the scan
 * results and configured networks show which hotspot the app picked. assertWifi then asks the
 * gateway itself which network and password it holds.
 */
package com.ixdavo.same.ui.device.add;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.widget.TextView;

import com.ixdavo.AppRun;
import com.ixdavo.ihome.R;
import com.ixdavo.ihome.ui.home.HomeSetup;
import com.ixdavo.iot.GatewayStandIns;
import com.ixdavo.iot.IotConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;

import gateway.HomeGateway;

@RunWith(RobolectricTestRunner.class)
public class SetGatewayWifiActivityTest {
    /** A gateway udid as long as a real one: its hotspot is named after its first six characters. */
    private static final String UDID = "a1b2c3d4e5f6";

    @Test
    public void aGatewayJoinedByWifiIsHandedTheHomeNetworkAndPaired() throws Exception {
        try (AppRun run = AppRun.startWithGateway()) {
            // the gateway stand-in under a full-length udid, a Wi-Fi gateway without CAN: the guide offers Wi-Fi
            run.gateway.gateway.stop();
            // Its name "g_" + UDID is the one assertWifi addresses.
            HomeGateway gateway = run.made(new HomeGateway(GatewayStandIns.GW_KEY, "g_" + UDID, UDID, 100, true, "zigbee"));
            int port = GatewayStandIns.freeUdpPort();
            // The gateway listens on this free port, and the iot.udp.port property carries the
            // same number.
            System.setProperty("iot.udp.port", String.valueOf(port));
            // It connects to the run's broker on the local host.
            gateway.start(port, "tcp://127.0.0.1:" + run.gateway.brokerPort);
            // The finally block stops this gateway even when an assertion fails.
            try {
                run.signUp("13900000141", "abc12345", "Sea house", "Living room");
                Activity main = run.signIn("13900000141", "abc12345");
                // Android shows the connected SSID and scan results only to apps with location
                // permission, so both location permissions are granted first.
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
                // The phone is on "Home" before the screen opens; the assertion below expects that
                // name in et_wifi_name.
                joinWifi("Home");
                AddGatewayGuideActivity guide = AddGatewayActivityTest.scanned(run, main, UDID);
                guide.findViewById(R.id.tv_bind_wifi).performClick();
                SetGatewayWifiActivity wifi = run.follow(SetGatewayWifiActivity.class);
                assertEquals("the phone's network", "Home", ((TextView) wifi.findViewById(R.id.et_wifi_name)).getText().toString());
                // the phone sees the gateway's hotspot and joins it when the app enables it
                ScanResult ap = new ScanResult();
                ap.SSID = "DNK-" + UDID.substring(0, 6);
                // "[ESS]" with no security flags marks an open network.
                ap.capabilities = "[ESS]";
                shadowOf(wifiManager()).setScanResults(java.util.Collections.singletonList(ap));
                ((TextView) wifi.findViewById(R.id.et_password)).setText("home1234");
                wifi.findViewById(R.id.tv_next).performClick();
                // The app's enableNetwork call shows up as the shadow's last enabled network.
                assertTrue("the hotspot enabled", AppRun.waitFor(() -> shadowOf(wifiManager()).getLastEnabledNetwork() != null));
                WifiConfiguration joined = null;
                // Keeps the last configured network; WifiConfiguration stores SSIDs in double
                // quotes, hence the quotes in the expected value.
                for (WifiConfiguration c : wifiManager().getConfiguredNetworks()) joined = c;
                assertEquals("\"" + ap.SSID + "\"", joined.SSID);
                // Reports the phone as now connected to the hotspot.
                joinWifi(ap.SSID);
                // once the phone is on the hotspot, pairing starts 2 s later
                assertTrue("pairing", AppRun.waitFor(() -> {
                    // Each check moves the clock 500 ms, so the 2 s delay passes after about four
                    // checks.
                    AppRun.advance(500);
                    return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
                }));
                AddGatewayActivity pairing = run.follow(AddGatewayActivity.class);
                // the gateway is handed the home network; the phone falls back to it
                TextView handed = pairing.findViewById(R.id.tv_set_wifi);
                // Waits up to 40000 ms, advancing 1 s per check, until the status reads "配置网络成功"
                // (network configured).
                assertTrue("home network handed on", GatewayStandIns.await(40000, () -> {
                    AppRun.advance(1000);
                    return "配置网络成功".equals(handed.getText().toString());
                }));
                // The gateway must now report the home SSID and the password typed on the Wi-Fi
                // screen.
                assertWifi(UDID, "Home", "home1234");
                // Puts the phone back on "Home" before the pairing screen is checked.
                joinWifi("Home");
                AddGatewayActivityTest.listStarted(pairing);
            } finally {
                gateway.stop();
            }
        }
    }

    @Test
    public void aBoundGatewaysWifiIsChangedFromItsSettings() throws Exception {
        try (AppRun run = AppRun.startWithGateway()) {
            run.signUp("13900000142", "abc12345", "Sea house", "Living room");
            // Binding through HomeSetup leaves the standard gateway "udid1" in the house.
            new HomeSetup("13900000142", "abc12345").gateway().done();
            Activity main = run.signIn("13900000142", "abc12345");
            HomeSetup.runIotService();
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
            joinWifi("Home");
            // the gateway's settings: "网络"
            SaveWifiDeviceActivity save = SaveWifiDeviceActivityTest.fromDeviceManagement(run, main);
            save.findViewById(R.id.ll_net).performClick();
            SetGatewayWifiActivity wifi = run.follow(SetGatewayWifiActivity.class);
            assertEquals("Home", ((TextView) wifi.findViewById(R.id.et_wifi_name)).getText().toString());
            ((TextView) wifi.findViewById(R.id.et_password)).setText("home1234");
            wifi.findViewById(R.id.tv_next).performClick();
            assertTrue(AppRun.waitFor(wifi::isFinishing));
            // The toast "设置成功" (set successfully) confirms the change.
            assertEquals("设置成功", AppRun.toast());
            assertWifi("udid1", "Home", "home1234");
        }
    }

    /** The gateway's Wi-Fi as it reports it to the app. */
    private static void assertWifi(String udid, String ssid, String password) {
        // setFromTo directs the request at the gateway named "g_" + udid, the same name the
        // gateway was given when it was made.
        com.alibaba.fastjson.JSONObject reply = HomeSetup.gateway((h, cb) -> h.setFromTo(IotConfig.devIotName, "g_" + udid)
                .getWifi(SetGatewayWifiActivityTest.class, udid, cb));
        assertEquals(ssid, reply.getString("essid"));
        assertEquals(password, reply.getString("psk"));
    }

    private static WifiManager wifiManager() {
        return RuntimeEnvironment.getApplication().getSystemService(WifiManager.class);
    }

    /** The phone on the Wi-Fi network of that name, as the system reports it. */
    public static void joinWifi(String ssid) {
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        // From here on, WifiManager.getConnectionInfo reports the given SSID.
        shadowOf(wifiManager()).setConnectionInfo(info);
    }
}
