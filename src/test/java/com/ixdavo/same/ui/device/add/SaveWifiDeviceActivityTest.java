/*
 * Exercises SaveWifiDeviceActivity, the gateway's own settings screen, reached two ways. From the
 * list shown right after pairing, an edit returns to that list by activity result and is saved
 * with it. From the Mine tab's device management list, the screen's own save is enough before the
 * cloud is checked. Renames are checked in both the cloud list and LocalRepository, and the third
 * test drives the Wi-Fi, reboot and room rows. Every test finds the gateway by its udid "udid1";
 * fromDeviceManagement is also used by SetGatewayWifiActivityTest.
 */
package com.ixdavo.same.ui.device.add;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixdavo.AppRun;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.ihome.R;
import com.ixdavo.ihome.ui.home.HomeSetup;
import com.ixdavo.ihome.ui.home.fragment.MineFragmentTest;
import com.ixdavo.ihome.ui.mine.RealDeviceListActivity;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.ui.device.sensor.OccupancySensorActivityTest;
import com.ixdavo.widget.picker.wheelview.view.WheelView;
import com.ixdavo.widget.list.RecycleView;
import com.norlelin.AppPref_;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SaveWifiDeviceActivityTest {

    @Test
    public void aPairedGatewayRenamedFromTheDeviceListIsSavedUnderItsNewName() throws Exception {
        try (AppRun run = AppRun.startWithGateway()) {
            run.signUp("13900000091", "abc12345", "Sea house", "Living room");
            // AddGatewayActivityTest.pair returns the intent AddDeviceListActivity is opened with;
            // the paired gateway is expected as its first row.
            AddDeviceListActivity list = run.open(AddDeviceListActivity.class, AddGatewayActivityTest.pair(run, "13900000091"));
            RecycleView rows = list.findViewById(R.id.rv_result);
            RealDeviceBean gateway = (RealDeviceBean) rows.getAdapter().getData().get(0);
            assertEquals("udid1", gateway.getIeeeAddr());
            // SelectBindDeviceActivityTest.row lays out the list so the first row exists as a
            // view.
            SelectBindDeviceActivityTest.row(rows, 0).findViewById(R.id.ll_content).performClick();
            Intent edit = run.nextStarted(SaveWifiDeviceActivity.class.getName());
            SaveWifiDeviceActivity save = run.open(SaveWifiDeviceActivity.class, edit);
            ((TextView) save.findViewById(R.id.et_name)).setText("Hall gateway");
            save.findViewById(R.id.save).performClick();
            assertTrue(AppRun.waitFor(save::isFinishing));
            // The save screen's result is delivered by hand; the next assertion shows the list has
            // replaced its row with the renamed device.
            shadowOf(list).receiveResult(edit, Activity.RESULT_OK, shadowOf(save).getResultIntent());
            assertEquals("the row edited", "Hall gateway", ((RealDeviceBean) rows.getAdapter().getData().get(0)).getDevName());

            // The list's own save must be pressed before the cloud and the database are checked.
            list.findViewById(R.id.tv_save).performClick();
            run.followMain();
            // This account never built a HomeSetup house, so the house id comes from app
            // preferences; the HomeSetup made below is used only for its http client.
            long houseId = AppPref_.getInstance().getHouseId();
            String name = null;
            // The last cloud entry with udid1 sets name; no entry leaves it null and fails the
            // assertion.
            for (RealDeviceBean real : new HomeSetup("13900000091", "abc12345").http.getRealDeviceList(houseId).blockingFirst().getData()) {
                if ("udid1".equals(real.getIeeeAddr())) name = real.getDevName();
            }
            assertEquals("in the cloud", "Hall gateway", name);
            LocalRepository db = new LocalRepository();
            assertEquals("in the database", "Hall gateway", db.getRealDevice(houseId, "udid1").getDevName());
            // Removes the gateway row from the local database after the checks.
            db.deleteRealDevice(houseId, "udid1");
        }
    }

    @Test
    public void aBoundGatewayRenamedFromDeviceManagementIsUpdatedInTheCloudAndTheDatabase() throws Exception {
        try (AppRun run = AppRun.startWithGateway()) {
            run.signUp("13900000092", "abc12345", "Sea house", "Living room");
            // The gateway is bound through HomeSetup before sign-in, so it shows in device
            // management without the pairing screens.
            HomeSetup home = new HomeSetup("13900000092", "abc12345").gateway();
            home.done();
            Activity main = run.signIn("13900000092", "abc12345");
            HomeSetup.runIotService();
            SaveWifiDeviceActivity save = fromDeviceManagement(run, main);
            ((TextView) save.findViewById(R.id.et_name)).setText("Hall gateway");
            save.findViewById(R.id.save).performClick();
            assertTrue(AppRun.waitFor(save::isFinishing));
            String name = null;
            for (RealDeviceBean real : home.http.getRealDeviceList(home.houseId()).blockingFirst().getData()) {
                if ("udid1".equals(real.getIeeeAddr())) name = real.getDevName();
            }
            assertEquals("in the cloud", "Hall gateway", name);
            LocalRepository db = new LocalRepository();
            assertEquals("in the database", "Hall gateway", db.getRealDevice(home.houseId(), "udid1").getDevName());
            db.deleteRealDevice(home.houseId(), "udid1");
        }
    }

    @Test
    public void aPairedGatewaysRowsPickItsRoomOpenItsWifiAndRebootIt() throws Exception {
        try (AppRun run = AppRun.startWithGateway()) {
            // Two rooms are created so the zone picker has a second entry, "Bedroom", to choose.
            run.signUp("13900000093", "abc12345", "Sea house", "Living room", "Bedroom");
            // Pairing and then pressing save on the list binds the gateway before the main screen
            // opens.
            run.open(AddDeviceListActivity.class, AddGatewayActivityTest.pair(run, "13900000093")).findViewById(R.id.tv_save).performClick();
            Activity main = run.followMain();
            HomeSetup.runIotService();
            SaveWifiDeviceActivity save = fromDeviceManagement(run, main);
            // the standard gateway supports Wi-Fi and is of type 100: its Wi-Fi and reboot rows show
            row(save, R.id.tv_net).performClick();
            assertNotNull(run.nextStarted(SetGatewayWifiActivity.class.getName()));
            row(save, R.id.tv_reboot).performClick();
            // Reboot asks for confirmation; the latest dialog's positive button confirms it, and
            // the gateway must then count exactly one reboot.
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_positive).performClick();
            assertTrue(AppRun.waitFor(() -> run.gateway.gateway.reboots() == 1));
            // the room picked on the picker's second wheel
            row(save, R.id.tv_zone).performClick();
            // The picker is found through its "确定" (confirm) label; the view two parents up holds
            // the wheels, and its second child's second child is the room wheel.
            View confirm = OccupancySensorActivityTest.text(save.getWindow().getDecorView(), "确定");
            ((WheelView) ((ViewGroup) ((ViewGroup) confirm.getParent().getParent()).getChildAt(1)).getChildAt(1)).setCurrentItem(1);
            confirm.performClick();
            // The row's text only has to end with the room name.
            assertTrue(((TextView) save.findViewById(R.id.tv_zone)).getText().toString().endsWith("Bedroom"));
            save.findViewById(R.id.save).performClick();
            assertTrue(AppRun.waitFor(save::isFinishing));
            HomeSetup home = new HomeSetup("13900000093", "abc12345");
            String zone = null;
            for (RealDeviceBean real : home.http.getRealDeviceList(home.houseId()).blockingFirst().getData()) {
                if ("udid1".equals(real.getIeeeAddr())) zone = real.getZoneUid();
            }
            // zone(1) is the uid of the second room, expected as the gateway's zone in the cloud.
            assertEquals("in the cloud", home.zone(1), zone);
        }
    }

    /** The row of the screen that holds this label, which the user sees. */
    private static View row(Activity screen, int label) {
        View text = screen.findViewById(label);
        // Fails when the label is not on screen, so a row the screen hides is never clicked
        // unseen.
        assertTrue(text.isShown());
        // The clickable row is taken to be the label's direct parent.
        return (View) text.getParent();
    }

    /** Mine tab: "设备管理" -> the bound gateway's row; its settings screen. */
    static SaveWifiDeviceActivity fromDeviceManagement(AppRun run, Activity main) {
        // requireView throws if the Mine fragment has no view yet.
        View mine = MineFragmentTest.mineTab(main).requireView();
        AppRun.advance(100);
        mine.findViewById(R.id.tv_device_manager).performClick();
        Activity devices = run.follow(RealDeviceListActivity.class);
        RecycleView list = devices.findViewById(R.id.rv_real_device);
        // The gateway's row is found by IEEE address udid1 rather than assumed to be at a fixed
        // position.
        int at = AppRun.position("the gateway listed", list, (RealDeviceBean real) -> "udid1".equals(real.getIeeeAddr()));
        BaseQuickAdapter<?, ?> rows = list.getAdapter();
        // Calls the item listener directly with the decor view as the clicked view, so the list
        // needs no layout.
        rows.getOnItemClickListener().onItemClick(rows, devices.getWindow().getDecorView(), at);
        return run.follow(SaveWifiDeviceActivity.class);
    }
}
