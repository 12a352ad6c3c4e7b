/*
 * Covers binding a scene panel's buttons during the add flow. addJoined signs in, opens auto-add
 * from the home tab's "+" menu and taps the single joined device; row lays out a list so that a
 * row can be clicked. The first test binds button 1 to a light on SelectBindDeviceActivity and
 * button 2 to a scene on SelectBindSceneActivity, then checks the gateway, the cloud and
 * LocalRepository. The second shows that a failed binding stops the save with a toast. The last
 * builds LinkageParamView and SceneParamView on a bare activity and checks the commands they
 * produce.
 */
package com.ixdavo.same.ui.device.add;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ixdavo.AppRun;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.bean.db.SceneBean;
import com.ixdavo.ihome.R;
import com.ixdavo.ihome.ui.home.HomeSetup;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.ui.device.add.view.LinkageParamView;
import com.ixdavo.same.ui.device.add.view.SceneParamView;
import com.ixdavo.widget.list.RecycleView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SelectBindDeviceActivityTest {

    /**
     * From the app's start as the account (set up with the gateway): the home tab's "+" -> "添加设备"
     * -> auto-add lists the device the gateway lets join; its row opens SaveDeviceActivity.
     */
    public static AutoAddDeviceActivity addJoined(AppRun run, String account) throws Exception {
        Activity main = HomeSetup.signInLinked(run, account);
        main.findViewById(R.id.iv_add).performClick();
        // The "+" opens a PopupWindow, so it is found through the application's shadow rather than
        // among the activity's views.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((ViewGroup) popup.getContentView().findViewById(R.id.ll_list)).getChildAt(0).performClick();
        AutoAddDeviceActivity add = run.follow(AutoAddDeviceActivity.class);
        RecycleView result = add.findViewById(R.id.rv_result);
        // Waits until exactly one joined device is listed before tapping it.
        assertTrue("joined device listed", AppRun.waitFor(() -> result.getAdapter().getData().size() == 1));
        row(result, 0).performClick();
        return add;
    }

    /** The laid-out row of a list. */
    static View row(RecycleView list, int position) {
        RecyclerView rows = list.getRecyclerView();
        // RecyclerView attaches row views only after measure and layout, and only for rows that
        // fit the 1920-pixel height, so only positions on that first screen can be returned.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        return rows.getChildAt(position);
    }

    @Test
    public void aPanelsButtonsAreBoundToALightAndASceneOnTheGatewayThenSaved() throws Exception {
        try (AppRun run = AppRun.startWithGateway()) {
            run.signUp("13900000071", "abc12345", "Sea house", "Living room");
            HomeSetup home = new HomeSetup("13900000071", "abc12345").gateway();
            // The light is devNo 1 in the first room and the scene is number 3; the assertions
            // below rely on both numbers.
            home.device(1, 0x0101, "light", home.zone(0), "state", "powerOn").scene(3, "Home", true).done();
            // a panel joins: button 1 switches a light (linkage), button 2 runs a scene
            run.gateway.gateway.joins("panel", new int[]{0x0104, 0x0400}, "state");
            AutoAddDeviceActivity add = addJoined(run, "13900000071");
            Intent edit = run.nextStarted(SaveDeviceActivity.class.getName());
            SaveDeviceActivity save = run.open(SaveDeviceActivity.class, edit);
            ViewGroup params = save.findViewById(R.id.ll_param);

            params.getChildAt(1).findViewById(R.id.tv_bind).performClick();
            Intent pick = run.nextStarted(SelectBindDeviceActivity.class.getName());
            SelectBindDeviceActivity devices = run.open(SelectBindDeviceActivity.class, pick);
            RecycleView deviceList = devices.findViewById(R.id.rv_device);
            // Only one device is offered: the light from the setup.
            assertEquals("the lights of the house", 1, deviceList.getAdapter().getData().size());
            row(deviceList, 0).findViewById(R.id.tv_bind).performClick();
            assertTrue(AppRun.waitFor(devices::isFinishing));
            // Robolectric does not route results between activities, so each picker's result
            // intent is passed back to the save screen by hand.
            shadowOf(save).receiveResult(pick, Activity.RESULT_OK, shadowOf(devices).getResultIntent());

            params.getChildAt(2).findViewById(R.id.tv_bind).performClick();
            pick = run.nextStarted(SelectBindSceneActivity.class.getName());
            SelectBindSceneActivity scenes = run.open(SelectBindSceneActivity.class, pick);
            row(scenes.findViewById(R.id.rv_scene), 0).findViewById(R.id.cl_content).performClick();
            assertTrue(AppRun.waitFor(scenes::isFinishing));
            shadowOf(save).receiveResult(pick, Activity.RESULT_OK, shadowOf(scenes).getResultIntent());

            save.save();
            // If the gateway refuses, the screen stays open and the latest toast goes into the
            // assertion message.
            boolean saved = AppRun.waitFor(save::isFinishing);
            assertTrue("the gateway took the bindings: " + AppRun.toast(), saved);
            // The panel's devNo is read from the linkage row's device data, since the test never
            // chose it.
            int panel = ((GatewayDeviceInfo) ((DeviceBean) ((LinkageParamView) params.getChildAt(1)).getData()).getGatewayDeviceInfo()).getDevNo();
            // Exactly one bind is expected; for a panel with devNo 7 the expected entry is
            // "7:1>1:1".
            assertEquals(Arrays.asList(panel + ":1>1:1"), run.gateway.gateway.binds());
            // Button 2 is checked by reading channel 2's sceneId and groupId config back from the
            // gateway; sceneId must equal the setup's scene 3.
            JSONObject key = HomeSetup.gateway((h, cb) -> h.readConfig(this, panel, 2, Arrays.asList("sceneId", "groupId"), cb));
            assertEquals(3, key.getJSONObject("configs").getIntValue("sceneId"));
            // The save screen's result goes back to auto-add, whose save writes the device to the
            // cloud.
            shadowOf(add).receiveResult(edit, Activity.RESULT_OK, shadowOf(save).getResultIntent());
            add.findViewById(R.id.tv_save).performClick();
            run.follow(SaveCompleteActivity.class);

            String light = null, scene = null, button1 = null, button2 = null;
            for (DeviceBean d : home.http.getDeviceList(home.houseId()).blockingFirst().getData()) {
                GatewayDeviceInfo info = d.getGatewayDeviceInfo();
                // devNo 1 is the light from the setup; its devUid is what button 1's bindList
                // should hold.
                if (info.getDevNo() == 1) light = d.getDevUid();
                if (info.getDevNo() == panel) {
                    // Channel 1 is the linkage button; any other channel of the panel is taken as
                    // button 2.
                    if (info.getDevCh() == 1) button1 = info.getBindList();
                    else button2 = info.getBindList();
                }
            }
            // The setup made a single scene, so the loop leaves that scene's uid.
            for (SceneBean s : home.http.getSceneList(home.houseId()).blockingFirst().getData()) scene = s.getSceneUid();
            assertEquals("in the cloud", Arrays.asList(light, scene), Arrays.asList(button1, button2));
            LocalRepository db = new LocalRepository();
            // The panel's IEEE address is rebuilt from its devNo; devNo 12 formats as
            // "00124B000000000C".
            String ieee = String.format("00124B00%08X", panel);
            java.util.List<String> stored = new java.util.ArrayList<>();
            // The assertion below requires the stored rows in the order light binding, then scene
            // binding.
            for (DeviceBean d : db.getDeviceListByIeee(home.houseId(), ieee)) stored.add(d.getGatewayDeviceInfo().getBindList());
            assertEquals("in the database", Arrays.asList(light, scene), stored);
            // Deletes the panel and its channel rows from the local database.
            db.deleteRealDevice(home.houseId(), ieee);
            db.deleteDeviceListForIeeAddr(home.houseId(), ieee);
        }
    }

    @Test
    public void aButtonTheGatewayCannotBindIsNamedAndTheSaveStops() throws Exception {
        try (AppRun run = AppRun.startWithGateway()) {
            run.signUp("13900000072", "abc12345", "Sea house", "Living room");
            HomeSetup home = new HomeSetup("13900000072", "abc12345").gateway();
            home.device(40, 0x0101, "light", home.zone(0), "state", "powerOn").done(); // a light the gateway no longer has
            // This panel joins with only one channel type, so ll_param child 1 is the button to
            // bind.
            run.gateway.gateway.joins("panel", new int[]{0x0104}, "state");
            SelectBindDeviceActivityTest.addJoined(run, "13900000072");
            SaveDeviceActivity save = run.open(SaveDeviceActivity.class, run.nextStarted(SaveDeviceActivity.class.getName()));
            ((ViewGroup) save.findViewById(R.id.ll_param)).getChildAt(1).findViewById(R.id.tv_bind).performClick();
            Intent pick = run.nextStarted(SelectBindDeviceActivity.class.getName());
            SelectBindDeviceActivity devices = run.open(SelectBindDeviceActivity.class, pick);
            row(devices.findViewById(R.id.rv_device), 0).findViewById(R.id.tv_bind).performClick();
            assertTrue(AppRun.waitFor(devices::isFinishing));
            shadowOf(save).receiveResult(pick, Activity.RESULT_OK, shadowOf(devices).getResultIntent());
            save.save();
            // The toast "通道1配对失败" reports that channel 1 failed to pair, and the screen must stay
            // open.
            assertTrue(AppRun.waitFor(() -> "通道1配对失败".equals(AppRun.toast())));
            assertTrue("kept open", !save.isFinishing());
        }
    }

    /** What setConfigComplex is built from: a changed button binding unbinds the old device first; an unbound scene key is group 65528. */
    @Test
    public void aChangedBindingIsSentAsUnbindThenBindAndAClearedSceneKeyAsGroup65528() {
        // A bare activity built by Robolectric serves as the context for the two param views.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LocalRepository db = new LocalRepository();
        DeviceBean old = channel(1, 1, "uidA", null), now = channel(2, 1, "uidB", null);
        // Only the old device is stored: the panel's bindList holds just the uid "uidA", and the
        // SetUnBind asserted below carries that device's devNo 1. The new device is handed to
        // setBind directly.
        db.addDevice(old);
        LinkageParamView linkage = new LinkageParamView(activity);
        linkage.setData(channel(9, 1, "uidP1", "uidA"));
        // A view whose binding has not changed produces no commands.
        assertEquals("unchanged", 0, linkage.getChangeCommand().size());
        linkage.setBind(now);
        JSONArray commands = linkage.getChangeCommand();
        // Expected order: SetUnBind for devNo 1 first, then SetBind for devNo 2.
        assertEquals(Arrays.asList("SetUnBind", 1, "SetBind", 2), Arrays.asList(commands.getJSONObject(0).getString("cmd"),
                commands.getJSONObject(0).getIntValue("ddevNo"), commands.getJSONObject(1).getString("cmd"), commands.getJSONObject(1).getIntValue("ddevNo")));

        SceneBean scene = new SceneBean();
        scene.setSceneUid("uidS");
        scene.setSceneNo(3);
        // Scene uidS is stored with number 3 so that the key bound to uidS can resolve it.
        db.addScene(scene);
        SceneParamView key = new SceneParamView(activity);
        key.setData(channel(9, 2, "uidP2", "uidS"));
        key.unBind();
        JSONObject configs = key.getChangeCommand().getJSONObject(0).getJSONObject("configs");
        // After unBind the command's configs hold sceneId 0 and groupId 65528.
        assertEquals(Arrays.asList(0, 65528), Arrays.asList(configs.getIntValue("sceneId"), configs.getIntValue("groupId")));
    }

    /**
     * Builds one panel channel with devType "0104"; bindList is the uid the channel is bound to,
     * or null when unbound.
     */
    private static DeviceBean channel(int devNo, int devCh, String devUid, String bindList) {
        GatewayDeviceInfo info = new GatewayDeviceInfo();
        info.setDevNo(devNo);
        info.setDevCh(devCh);
        info.setBindList(bindList);
        DeviceBean bean = new DeviceBean();
        bean.setDevUid(devUid);
        bean.setDevType("0104");
        bean.setGatewayDeviceInfo(info);
        return bean;
    }
}
