/*
 * Changes the gateway's Ethernet settings through the app. The settings screen shows the address
 * read from the gateway, and its network row opens the detail form. After DHCP is switched off and
 * a fixed address saved, the gateway must report that address with DHCP at 0. The ethernet helper
 * reads the gateway's network list back through the app's own read call and picks out the Ethernet
 * entry's configs.
 */
package com.ixdavo.same.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.AppRun;
import com.ixdavo.iot.bean.gwrepsonse.GwGatewayInfo;
import com.ixdavo.ihome.R;
import com.ixdavo.ihome.ui.home.HomeSetup;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.constant.KeyConstant;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The gateway's network settings, read from the gateway stand-in and saved back to it. */
@RunWith(RobolectricTestRunner.class)
public class GatewaySettingActivityTest {

    @After
    public void clean() {
        new LocalRepository().clearAll();
    }

    @Test
    public void ethernetChangedBesideAnUnchangedWlanIsSavedToTheGateway() throws Exception {
        try (AppRun run = AppRun.startWithGateway()) {
            run.signUp("13700000094", "abc12345", "Home", "Living room");
            new HomeSetup("13700000094", "abc12345").gateway().done();
            run.signIn("13700000094", "abc12345");
            // Starts the IoT service before the settings screen, which reads its values from the
            // gateway, is opened.
            HomeSetup.runIotService();

            GwGatewayInfo info = new GwGatewayInfo();
            info.setUdid("udid1");
            info.setName("Gateway");
            // The screen is given only the gateway's udid and name; the network values it shows
            // come from the gateway.
            GatewaySettingActivity screen = run.open(GatewaySettingActivity.class, new Intent().putExtra(KeyConstant.KEY_GW_GATEWAY_INFO, info));
            TextView net = screen.findViewById(R.id.form_item_net).findViewById(R.id.tv_sub_right);
            assertTrue(AppRun.waitFor(() -> "127.0.0.1".equals(net.getText().toString())));
            screen.findViewById(R.id.form_item_net).performClick();
            // The detail form is opened by hand with the intent the settings screen started for a
            // result.
            GwSettingDetailActivity detail = run.open(GwSettingDetailActivity.class, shadowOf(screen).getNextStartedActivityForResult().intent);

            detail.findViewById(R.id.sb_dhcp).performClick(); // DHCP off: a fixed address
            ((TextView) detail.findViewById(R.id.et_ip)).setText("127.0.0.2");
            ((TextView) detail.findViewById(R.id.et_gateway)).setText("127.0.0.1");
            ((TextView) detail.findViewById(R.id.tv_mask)).setText("255.0.0.0");
            ((TextView) detail.findViewById(R.id.et_dns)).setText("127.0.0.1");
            detail.findViewById(R.id.save).performClick();
            // Polls the gateway until the saved address appears, then checks that DHCP is stored
            // as 0.
            assertTrue(AppRun.waitFor(() -> "127.0.0.2".equals(ethernet().getString("ip"))));
            assertEquals(0, ethernet().getIntValue("dhcp"));
        }
    }

    /** The gateway's Ethernet settings as the app reads them. */
    private static JSONObject ethernet() {
        JSONObject reply = HomeSetup.gateway((h, cb) -> h.readGwNetwork(GatewaySettingActivityTest.class, "ETHERNET", cb));
        for (Object one : reply.getJSONArray("networkList")) {
            // Returns the configs of the entry whose fields value is ETHERNET, or null if the list
            // has none.
            if ("ETHERNET".equals(((JSONObject) one).getString("fields"))) return ((JSONObject) one).getJSONObject("configs");
        }
        return null;
    }
}
