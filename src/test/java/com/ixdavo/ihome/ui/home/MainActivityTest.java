/*
 * Each test starts the app with AppRun, using startWithGateway when a gateway is needed, and
 * builds accounts and houses on the cloud through HomeSetup. It then signs in through the login
 * screen and drives MainActivity's views: tabs and back handling, the home lists and device tiles,
 * scenes, the house drawer, the security tab and scan results. The private helpers find fragments,
 * rows, toasts and started intents. Most checks poll with AppRun.waitFor because cloud replies,
 * gateway reports and list updates arrive asynchronously.
 */
package com.ixdavo.ihome.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.ixdavo.AppRun;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.ihome.R;
import com.ixdavo.ihome.ui.home.fragment.HomeFragment;
import com.ixdavo.ihome.ui.home.fragment.SecurityFragment;
import com.ixdavo.iot.IotConfig;
import com.ixdavo.same.repository.HttpRepository;
import com.ixdavo.same.service.IotService;
import com.ixdavo.same.utils.QRCodeHelper;
import com.ixdavo.widget.list.RecycleView;
import com.ixdavo.zxing.ScannerActivity;
import com.ixdavo.zxing.ScannerActivityTest;
import com.ixdavo.zxing.utils.QRCodeUtils;
import com.norlelin.AppPref_;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** The main screen's jobs, each from the app's start against the cloud and gateway stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * HomeSetup.signInLinked signs in with the literal "abc12345", so this value must stay equal
     * to it.
     */
    private static final String PASSWORD = "abc12345";

    /** Signs up an account with a house of two rooms, the gateway and its light, plug and door sensor. */
    private static HomeSetup house(AppRun run, String account, String houseName) {
        // zone(0) is the living room and zone(1) the bedroom. The light, devNo 1, goes in the
        // living room; the plug, devNo 3, and the door sensor, devNo 4, go in the bedroom. The
        // returned setup is still signed in, so callers call done() before signing in through the
        // screen.
        run.signUp(account, PASSWORD, houseName, "Living room", "Bedroom");
        HomeSetup home = new HomeSetup(account, PASSWORD).gateway();
        // The tiles and sensor rows later read 灯光, 插座 and 门磁, not these model strings.
        return home.device(1, 0x0101, "light", home.zone(0)).device(3, 0x0A01, "plug", home.zone(1))
                .device(4, 0x0D03, "door sensor", home.zone(1));
    }

    private static MainActivity signIn(AppRun run, String account) throws Exception {
        return (MainActivity) HomeSetup.signInLinked(run, account); // the gateway's pushes come over its local link
    }

    /**
     * Returns the first fragment of the class among the activity's fragments and fails with the
     * class name when there is none.
     */
    private static <T extends Fragment> T fragment(MainActivity main, Class<T> cls) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return cls.cast(f);
        }
        throw new AssertionError(cls.getSimpleName());
    }

    /** The shown row of a list whose text view of the given id reads the given text. */
    private static View row(RecyclerView list, int textId, String text) {
        // The result of waitFor is ignored. If the row never shows up, the second find returns
        // null and the caller's assertion or dereference fails.
        AppRun.waitFor(() -> find(list, textId, text) != null);
        return find(list, textId, text);
    }

    /**
     * Only rows the RecyclerView has laid out as children are searched, so a row scrolled out of
     * view is not found.
     */
    private static View find(RecyclerView list, int textId, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(textId);
            if (t != null && text.contentEquals(t.getText())) return list.getChildAt(i);
        }
        return null;
    }

    private static List<String> texts(RecyclerView list, int textId) {
        List<String> texts = new ArrayList<>();
        // Every shown row must hold a TextView with this id; otherwise this line throws.
        for (int i = 0; i < list.getChildCount(); i++) texts.add(((TextView) list.getChildAt(i).findViewById(textId)).getText().toString());
        return texts;
    }

    /** The text of the app's latest toast (com.ixdavo.widget Toast shows its own view). */
    private static String toast() {
        // Returns null when no toast was shown. A toast without a custom view gives its plain
        // text; a custom-view toast gives the first TextView found in its view.
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        if (toast.getView() == null) return ShadowToast.getTextOfLatestToast();
        return findText(toast.getView());
    }

    /**
     * Searches depth first and returns the first TextView's text, even if that text is empty.
     */
    private static String findText(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String t = findText(((ViewGroup) view).getChildAt(i));
                if (t != null) return t;
            }
        }
        return null;
    }

    /**
     * Consumes started intents up to and including the match. Earlier intents are dropped, so
     * later calls only see what was started afterwards.
     */
    private static Intent started(String className) {
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && className.equals(i.getComponent().getClassName())) return i;
        }
        return null;
    }

    @Test
    public void shellHasFourTabsRunsIotServiceAndBacksOutThroughHome() throws Exception {
        try (AppRun run = AppRun.start()) {
            run.signUp("13900000001", PASSWORD, "Sea house", "Living room");
            MainActivity main = (MainActivity) run.signIn("13900000001", PASSWORD);
            // The first service the signed-in app starts is IotService.
            Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            assertEquals(IotService.class.getName(), service.getComponent().getClassName());
            ViewPager pager = main.findViewById(R.id.view_pager);
            // Pages by icon: iv_home is page 0, iv_security page 2 and iv_mine page 3.
            assertEquals(4, pager.getAdapter().getCount());

            main.findViewById(R.id.iv_security).performClick();
            assertEquals(2, pager.getCurrentItem());
            assertTrue(main.findViewById(R.id.iv_security).isSelected());
            main.findViewById(R.id.iv_mine).performClick();
            assertEquals(3, pager.getCurrentItem());

            // Back from any page other than home returns to page 0 without finishing. The next
            // back only shows the exit toast, and the third back within the toast's window
            // finishes the activity.
            main.onBackPressed();
            assertEquals(0, pager.getCurrentItem());
            assertTrue(main.findViewById(R.id.iv_home).isSelected());
            main.onBackPressed();
            assertTrue(AppRun.waitFor(() -> "再按一次退出程序".equals(toast())));
            assertFalse(main.isFinishing());
            main.onBackPressed();
            assertTrue(main.isFinishing());

            // Destroying the main screen, which is the last of run.screens, stops IotService.
            run.screens.get(run.screens.size() - 1).pause().stop().destroy();
            Intent stopped = shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService();
            assertEquals(IotService.class.getName(), stopped.getComponent().getClassName());
        }
    }

    @Test
    public void homeShowsHouseRoomsScenesBadgeAndGatewayStates() throws Exception {
        try (AppRun run = AppRun.startWithGateway()) {
            // Only the scene with toHome set is meant for the home list, so "Night" must not
            // appear there.
            HomeSetup home = house(run, "13900000002", "Sea house").scene(1, "Movie", true).scene(2, "Night", false);
            JSONObject alarm = new JSONObject();
            alarm.put("alarmType", 1);
            // One alarm on the cloud for the house is what makes the message badge read "1".
            run.cloud.addAlarm(home.houseId(), alarm);
            // Signs the setup account out so that the app's own sign-in goes through the login
            // screen.
            home.done();
            MainActivity main = signIn(run, "13900000002");
            View view = fragment(main, HomeFragment.class).getView();
            assertEquals("Sea house", ((TextView) view.findViewById(R.id.tv_house)).getText().toString());
            assertTrue(AppRun.waitFor(() -> "1".contentEquals(((TextView) view.findViewById(R.id.tv_message_count)).getText())));
            RecyclerView scenes = view.findViewById(R.id.rv_home_scene);
            assertNotNull(row(scenes, R.id.tv_scene, "Movie"));
            assertEquals(List.of("Movie"), texts(scenes, R.id.tv_scene));

            // tiles by room: all, then each room that holds a device
            TabLayout rooms = view.findViewById(R.id.layout_tab);
            // One tab for all devices plus one for each of the two rooms, since both rooms hold
            // devices.
            assertTrue(AppRun.waitFor(() -> rooms.getTabCount() == 3));
            RecyclerView tiles = ((RecycleView) view.findViewById(R.id.rv_device)).getRecyclerView();
            View light = row(tiles, R.id.tv_device_name, "灯光");
            assertNotNull(row(tiles, R.id.tv_device_name, "插座"));
            // An unselected tile means the light is off.
            assertFalse(light.findViewById(R.id.cl_device).isSelected());

            // another phone switches the light on: the gateway reports it and the tile shows it
            HomeSetup.gateway((h, cb) -> h.ctrlDev(this, 1, 1, "On", cb));
            // The tile changes only through the gateway's report, because the command came from
            // another client.
            assertTrue(AppRun.waitFor(() -> row(tiles, R.id.tv_device_name, "灯光").findViewById(R.id.cl_device).isSelected()));

            // Tab 2 is the bedroom, which holds the plug and the door sensor. Only the plug shows
            // as a tile there.
            rooms.getTabAt(2).select();
            // Waits for the list to be rebuilt for the room before its rows are read.
            AppRun.waitFor(() -> find(tiles, R.id.tv_device_name, "灯光") == null);
            assertEquals(List.of("插座"), texts(tiles, R.id.tv_device_name));
        }
    }

    @Test
    public void emptyHomeOffersToAddADevice() throws Exception {
        try (AppRun run = AppRun.start()) {
            run.signUp("13900000009", PASSWORD, "Sea house", "Living room");
            MainActivity main = (MainActivity) run.signIn("13900000009", PASSWORD);
            RecycleView list = fragment(main, HomeFragment.class).getView().findViewById(R.id.rv_device);
            TextView action = list.getEmptyView().findViewById(R.id.tv_empty_do);
            // The empty view's action appears once the house is known to have no devices.
            assertTrue(AppRun.waitFor(() -> "添加设备".contentEquals(action.getText())));
            action.performClick();
            assertNotNull(started("com.ixdavo.same.ui.device.add.AutoAddDeviceActivity"));
        }
    }

    @Test
    public void tileTapSwitchesTheDeviceAndMoreOpensItsScreen() throws Exception {
        try (AppRun run = AppRun.startWithGateway()) {
            house(run, "13900000003", "Sea house").done();
            MainActivity main = signIn(run, "13900000003");
            RecycleView list = fragment(main, HomeFragment.class).getView().findViewById(R.id.rv_device);
            RecyclerView tiles = list.getRecyclerView();
            // the gateway's states have been read in
            assertTrue(AppRun.waitFor(() -> list.getAdapter().getData().size() == 2
                    && ((DeviceBean) list.getAdapter().getData().get(1)).getReportJson() != null));
            row(tiles, R.id.tv_device_name, "插座").performClick();
            // Polls the gateway directly, so the check does not depend on the tile.
            assertTrue(AppRun.waitFor(() -> HomeSetup.report(3, "powerOn") == 1));
            AppRun.advance(2000); // the tile's change animation and the held-back report
            assertTrue(row(tiles, R.id.tv_device_name, "插座").findViewById(R.id.cl_device).isSelected());

            row(tiles, R.id.tv_device_name, "插座").findViewById(R.id.iv_more).performClick();
            assertNotNull(started("com.ixdavo.same.ui.device.plug.PlugActivity"));
        }
    }

    @Test
    public void sceneShortcutRunsTheSceneWithItsToast() throws Exception {
        try (AppRun run = AppRun.startWithGateway()) {
            house(run, "13900000004", "Sea house").scene(1, "Movie", true).done();
            MainActivity main = signIn(run, "13900000004");
            // Gateway scene 1 switches devNo 1 and 3 on, and tapping the app's scene 1, "Movie",
            // runs it.
            HomeSetup.gatewayScene(1, "On", 1, 3);
            RecyclerView scenes = fragment(main, HomeFragment.class).getView().findViewById(R.id.rv_home_scene);

            row(scenes, R.id.tv_scene, "Movie").performClick();
            assertTrue(AppRun.waitFor(() -> "控制成功".equals(toast())));
            // Read back from the gateway after the success toast, so the toast alone does not pass
            // the test.
            assertEquals(1, HomeSetup.report(1, "powerOn"));
            assertEquals(1, HomeSetup.report(3, "powerOn"));
        }
    }

    @Test
    public void drawerSwitchesHouseAndCloudHouseEventsAreHandled() throws Exception {
        try (AppRun run = AppRun.startWithGateway()) {
            HomeSetup home = house(run, "13900000005", "Sea house");
            // A second house of the same account, with one room.
            home.http.addHouse("Hill house", "", "", "", List.of("Hall")).blockingFirst();
            home.done();
            MainActivity main = signIn(run, "13900000005");
            long seaId = AppPref_.getInstance().getHouseId();
            View view = fragment(main, HomeFragment.class).getView();
            DrawerLayout drawer = main.findViewById(R.id.dl_home);
            view.findViewById(R.id.tv_house).performClick();
            RecyclerView houses = ((RecycleView) main.findViewById(R.id.rv_house)).getRecyclerView();
            // Keeps the adapter's current list so the check below can see, by reference, when the
            // cloud's list replaces it.
            List<?> stored = ((BaseQuickAdapter<?, ?>) houses.getAdapter()).getData();
            // Robolectric draws no frames, so the drawer's slide is ended at once; opened, it fetches the houses
            drawer.openDrawer(GravityCompat.START, false);
            assertTrue(AppRun.waitFor(() -> ((BaseQuickAdapter<?, ?>) houses.getAdapter()).getData() != stored)); // the cloud's list replaced the stored one
            assertNotNull(row(houses, R.id.tv_house_name, "Sea house"));

            // Picking the other house makes it current both in AppPref_ and on the cloud.
            row(houses, R.id.tv_house_name, "Hill house").performClick();
            // the new house's gateway settings restart IotService
            assertTrue(AppRun.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService() != null));
            assertTrue(seaId != AppPref_.getInstance().getHouseId());
            drawer.closeDrawer(GravityCompat.START, false); // the slide the switch started; closed, the home refreshes
            TextView name = view.findViewById(R.id.tv_house);
            assertTrue(AppRun.waitFor(() -> "Hill house".contentEquals(name.getText())));
            // The cloud's default house now agrees with the screen.
            assertEquals("Hill house", new HttpRepository().getDefaultHouse().blockingFirst().getData().getAppUserHouse().getHouseName());

            // the cloud tells, over the IoT link, that the current house was deleted
            JSONObject notify = new JSONObject();
            // Names the current house so that the app treats the notice as concerning the house it
            // is showing.
            notify.put("houseId", AppPref_.getInstance().getHouseId());
            notify.put("houseName", "Hill house");
            JSONObject data = new JSONObject();
            data.put("uuid", "cloud-1");
            data.put("action", "cloud");
            data.put("code", 1);
            data.put("notifyData", notify);
            JSONObject message = new JSONObject();
            message.put("fromDev", "cloud");
            message.put("toDev", IotConfig.devIotName);
            message.put("data", data);
            // Connects to the gateway's MQTT broker and publishes once, with QoS 1 and not
            // retained, to the topic the app subscribes to under its IotConfig key and name.
            MqttClient cloud = new MqttClient("tcp://127.0.0.1:" + run.gateway.brokerPort, "iot-cloud", new MemoryPersistence());
            cloud.connect();
            cloud.publish("/" + IotConfig.devIotKey + "/" + IotConfig.devIotName + "/user/subscribe",
                    message.toJSONString().getBytes(StandardCharsets.UTF_8), 1, false);
            cloud.disconnect();
            // The app clears its current house to 0 and shows a dialog about it.
            assertTrue(AppRun.waitFor(() -> AppPref_.getInstance().getHouseId() == 0));
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
        }
    }

    @Test
    public void securityTabShowsArmedSensorArmsItAndRunsModes() throws Exception {
        try (AppRun run = AppRun.startWithGateway()) {
            // Scene 101, "离家", is stored on the cloud. The gateway's scene 101 arms the door
            // sensor.
            house(run, "13900000006", "Sea house").scene(101, "离家", false).done();
            MainActivity main = signIn(run, "13900000006");
            HomeSetup.gatewayScene(101, "DefenceOn", 4);
            main.findViewById(R.id.iv_security).performClick();
            View view = fragment(main, SecurityFragment.class).getView();
            RecyclerView sensors = ((RecycleView) view.findViewById(R.id.rv_security)).getRecyclerView();
            assertNotNull(row(sensors, R.id.tv_device_name, "门磁"));
            // The switch shows the gateway's armed state for the sensor, which is on at this
            // point.
            assertTrue(AppRun.waitFor(() -> ((android.widget.CompoundButton) row(sensors, R.id.tv_device_name, "门磁").findViewById(R.id.sb_switch)).isChecked()));

            ((android.widget.CompoundButton) row(sensors, R.id.tv_device_name, "门磁").findViewById(R.id.sb_switch)).setChecked(false);
            // Unchecking the switch disarms the sensor on the gateway.
            assertTrue(AppRun.waitFor(() -> HomeSetup.report(4, "defenceOnOff") == 0));

            // The leave-home mode runs scene 101, which arms the sensor again. Sleep has no scene
            // on the gateway, so the app reports that the scene is not configured.
            view.findViewById(R.id.ll_leave_home).performClick();
            assertTrue(AppRun.waitFor(() -> "控制成功".equals(toast())));
            assertEquals(1, HomeSetup.report(4, "defenceOnOff"));
            view.findViewById(R.id.ll_sleep).performClick();
            assertTrue(AppRun.waitFor(() -> "场景未配置".equals(toast())));

            view.findViewById(R.id.iv_message).performClick();
            assertNotNull(started("com.ixdavo.same.ui.message.MessageActivity"));
            view.findViewById(R.id.iv_edit).performClick();
            assertNotNull(started("com.ixdavo.same.ui.security.SecuritySettingActivity"));
        }
    }

    @Test
    public void scannedCodesJoinAHouseStartGatewayBindingAndBindAPad() throws Exception {
        try (AppRun run = AppRun.startWithGateway()) {
            HomeSetup owner = house(run, "13900000007", "Sea house");
            // An invitation code for the owner's house, made while the owner is still signed in.
            String code = owner.http.createInviteQrCode(owner.houseId(), 3).blockingFirst().getData().getQrCode();
            owner.done();
            run.signUp("13900000008", PASSWORD, "Hill house", "Hall");
            // Without the camera permission the scanner would not open its camera.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
            MainActivity main = signIn(run, "13900000008");

            // home "+" -> scan: the scanner sees the share-house code and hands it back
            fragment(main, HomeFragment.class).getView().findViewById(R.id.iv_add).performClick();
            ViewGroup items = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_list);
            // The second item of the "+" popup opens the scanner.
            items.getChildAt(1).performClick();
            Intent scan = started(ScannerActivity.class.getName());
            ScannerActivity scanner = run.open(ScannerActivity.class, scan);
            Camera camera = ScannerActivityTest.cameraOf(scanner);
            Camera.Size size = camera.getParameters().getPreviewSize();
            // Feeds one camera preview frame that shows a QR code of the share-house code at the
            // camera's preview size.
            shadowOf(camera).invokePreviewCallback(ScannerActivityTest.frameOf(QRCodeUtils.createQRCode(QRCodeHelper.createShareHomeCode(code)), size.width, size.height));
            // Robolectric does not return activity results by itself, so the scanner's result is
            // handed to the main screen by hand.
            shadowOf(main).receiveResult(scan, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
            assertTrue(AppRun.waitFor(() -> "添加成功".equals(toast())));
            // Two houses: the account's own Hill house and the joined Sea house.
            assertEquals(2, new HttpRepository().getHouseList().blockingFirst().getData().size());

            // a gateway's udid starts binding it
            shadowOf(main).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra(ScannerActivity.SCAN_RESULT, "udid1"));
            assertNotNull(run.nextStarted("com.ixdavo.same.ui.device.add.AddGatewayGuideActivity"));

            // a pad's code binds this phone to the gateway
            shadowOf(main).receiveResult(scan, Activity.RESULT_OK,
                    new Intent().putExtra(ScannerActivity.SCAN_RESULT, "ixdavo://bindGateway?gatewayUdid=udid1"));
            // The pad code binds this phone to gateway udid1, which leaves exactly one pad on the
            // cloud.
            assertTrue(AppRun.waitFor(() -> new HttpRepository().getPadList().blockingFirst().getData().size() == 1));
        }
    }
}
