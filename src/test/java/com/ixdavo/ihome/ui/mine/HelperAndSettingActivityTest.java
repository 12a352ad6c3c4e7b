/*
 * Tests the help-and-settings screen's sync of the house to the gateway, the about screen's
 * version rows, and feedback sent to the cloud. tapMine, gatewayHome and aboutRow are shared
 * helpers, and the find-phone tests use tapMine and gatewayHome as well. Sync results are read
 * back from the gateway's extra info under the keys "floor", "zone", "device" and "scene".
 */
package com.ixdavo.ihome.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.ixdavo.AppRun;
import com.ixdavo.ihome.R;
import com.ixdavo.ihome.ui.home.HomeSetup;
import com.ixdavo.ihome.ui.home.fragment.MineFragmentTest;
import com.ixdavo.same.ui.device.add.DeviceAddHelperActivity;
import com.ixdavo.same.ui.device.base.DeviceHome;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The mine tab's help and sync to the gateway, about, and feedback. */
@RunWith(RobolectricTestRunner.class)
public class HelperAndSettingActivityTest {

    /** Taps an entry of the main screen's mine tab, once the tab has bound its clicks and shows the user (an entry reads it). */
    static void tapMine(Activity main, int entry) {
        // performClick runs inside the condition and, through &&, only after the name is no longer
        // "未登录"; it returns true only when a click listener is set, so the tap repeats until the
        // tab has bound its clicks.
        View mine = MineFragmentTest.mineTab(main).requireView();
        TextView name = mine.findViewById(R.id.tv_name);
        assertTrue(AppRun.waitFor(() -> !"未登录".contentEquals(name.getText()) && mine.findViewById(entry).performClick()));
    }

    /**
     * From the app's start, signed in to a new account whose house (one room) has the gateway
     * "udid1" and devices of these types (devNo 20, 21, ...); its main screen.
     */
    static Activity gatewayHome(AppRun run, String account, int... devTypes) throws Exception {
        // The account gets a single room, "Living room", which is zone 0 below.
        run.signUp(account, "abc12345", "Home", "Living room");
        HomeSetup home = new HomeSetup(account, "abc12345").gateway();
        // Device numbers count up from 20: types {0x0B00} give one device, numbered 20, and every
        // device is placed in zone 0.
        for (int i = 0; i < devTypes.length; i++) home.device(20 + i, devTypes[i], "device", home.zone(0), "state");
        // done() finishes the setup before signIn opens the main screen.
        home.done();
        return run.signIn(account, "abc12345");
    }

    /** The value beside a label row of the about screen (row 2: sdk, row 3: coordinator). */
    static String aboutRow(Activity about, int row) {
        // The version label's parent holds the rows, and in each row child 0 is the label and
        // child 1 the value.
        ViewGroup screen = (ViewGroup) about.findViewById(R.id.tv_about_version).getParent();
        return ((TextView) ((ViewGroup) screen.getChildAt(row)).getChildAt(1)).getText().toString();
    }

    @Test
    public void syncPushesTheHouseToTheGatewayAndAboutShowsItsVersions() throws Exception {
        try (AppRun run = AppRun.startWithGateway()) {
            // The house gets one light (type 0x0101), so exactly one device is expected in the
            // synced list.
            DeviceHome home = new DeviceHome(run, 1, 0x0101, "light", "state", "powerOn");
            tapMine(home.main, R.id.ll_setting);
            HelperAndSettingActivity help = run.follow(HelperAndSettingActivity.class);
            help.findViewById(R.id.cl_help).performClick();
            // The helper screen is only opened and left; the help screen is still used after it.
            run.follow(DeviceAddHelperActivity.class);
            help.findViewById(R.id.cl_sync_gw).performClick();
            assertTrue(AppRun.waitFor(() -> "同步成功".equals(AppRun.toast())));
            JSONArray zones = run.gateway.gateway.extraInfo("zone");
            // Zones arrive in the house's order, Living room first and Bedroom second.
            assertEquals("Living room", zones.getJSONObject(0).getString("zoneName"));
            assertEquals("Bedroom", zones.getJSONObject(1).getString("zoneName"));
            String floorUid = run.gateway.gateway.extraInfo("floor").getJSONObject(0).getString("floorUid");
            // The Bedroom zone must point to the synced floor's uid.
            assertEquals(floorUid, zones.getJSONObject(1).getString("floorUid"));
            JSONArray devices = run.gateway.gateway.extraInfo("device");
            assertEquals(1, devices.size());
            // The light is synced into the first zone.
            assertEquals(zones.getJSONObject(0).getString("zoneUid"), devices.getJSONObject(0).getString("zoneUid"));
            // The house has no scenes, so an empty list is pushed for them.
            assertEquals(0, run.gateway.gateway.extraInfo("scene").size());

            tapMine(home.main, R.id.ll_about);
            AboutActivity about = run.follow(AboutActivity.class);
            // Row 2 holds the sdk version and row 3 the coordinator version, both polled because
            // they arrive later.
            assertTrue(AppRun.waitFor(() -> "V1.0.0".equals(aboutRow(about, 2)) && "V1.2.0".equals(aboutRow(about, 3))));

            // a gateway that does not answer: the chain stops at its first step
            run.gateway.gateway.stop();
            // The help screen from above is still open and is tapped again.
            help.findViewById(R.id.cl_sync_gw).performClick();
            // The floor is the first step of the chain, so its failure message is the one shown.
            assertTrue(AppRun.waitFor(() -> "同步楼层失败".equals(AppRun.toast())));
        }
    }

    @Test
    public void aHouseWithoutDevicesToSyncIsNotSynced() throws Exception {
        try (AppRun run = AppRun.startWithGateway()) {
            // a siren is not among the devices the gateway is told of
            tapMine(gatewayHome(run, "13800000032", 0x0B00), R.id.ll_setting);
            HomeSetup.runIotService();
            run.follow(HelperAndSettingActivity.class).findViewById(R.id.cl_sync_gw).performClick();
            assertTrue(AppRun.waitFor(() -> "请先添加设备".equals(AppRun.toast())));
            // No floor info reaches the gateway, so sync stops before the chain's first step.
            assertNull(run.gateway.gateway.extraInfo("floor"));
        }
    }

    @Test
    public void feedbackReachesTheCloud() throws Exception {
        try (AppRun run = AppRun.start()) {
            run.signUp("13800000031", "abc12345", "Home", "Living room");
            tapMine(run.signIn("13800000031", "abc12345"), R.id.ll_feedback);
            FeedbackActivity feedback = run.follow(FeedbackActivity.class);
            feedback.findViewById(R.id.tv_feedback).performClick();
            // Submitting an empty field is refused with a toast and no request.
            assertTrue(AppRun.waitFor(() -> "请输入您的反馈问题".equals(AppRun.toast())));
            ((TextView) feedback.findViewById(R.id.et_feedback)).setText("The lights lag");
            // "The lights lag" has 14 characters, counted against a limit of 100.
            assertEquals("14/100", ((TextView) feedback.findViewById(R.id.tv_count)).getText().toString());
            feedback.findViewById(R.id.tv_feedback).performClick();
            // A successful submit closes the screen, and the toast follows.
            assertTrue(AppRun.waitFor(feedback::isFinishing));
            assertTrue(AppRun.waitFor(() -> "您的反馈已提交".equals(AppRun.toast())));
            // The cloud log records the sender's account and the text prefixed with "问题反馈: ".
            assertTrue(run.cloudLog.contains("feedback from 13800000031: 问题反馈: The lights lag"));
        }
    }
}
