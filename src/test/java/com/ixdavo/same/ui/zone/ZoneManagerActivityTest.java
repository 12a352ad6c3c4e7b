/*
 * Drives the app end to end under Robolectric. An account is signed up with a gateway and one
 * device in its first room, then the test goes from the mine tab through house manager and house
 * detail into the floor and room screen. It adds a floor with two preset rooms and feeds the add
 * screen's result back to the floor screen. It then checks the floor list, the local repository
 * and the cloud house. Finally it tries to delete the room that holds the device, and checks the
 * refusal toast and that the cloud still has the room.
 */
package com.ixdavo.same.ui.zone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.ixdavo.AppRun;
import com.ixdavo.bean.db.FloorBean;
import com.ixdavo.ihome.R;
import com.ixdavo.ihome.ui.home.HomeSetup;
import com.ixdavo.ihome.ui.home.fragment.MineFragmentTest;
import com.ixdavo.ihome.ui.mine.HouseDetailActivity;
import com.ixdavo.ihome.ui.mine.HouseManagerActivity;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.bean.HouseInfo;
import com.ixdavo.same.repository.HttpRepository;
import com.ixdavo.same.ui.device.base.DeviceHome;
import com.ixdavo.widget.list.RecycleView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Floors and rooms, from the mine tab: house list, the current house, room management. */
@RunWith(RobolectricTestRunner.class)
public class ZoneManagerActivityTest {

    @After
    public void clean() {
        // Clearing the local repository after each run keeps stored floors, rooms and devices from
        // reaching later tests.
        new LocalRepository().clearAll();
    }

    @Test
    public void floorAddedWithTwoRoomsIsListedAndARoomWithDevicesIsNotDeleted() throws Exception {
        // The try-with-resources closes the app run and its gateway even when an assertion fails.
        try (AppRun run = AppRun.startWithGateway()) {
            String account = "13700000093";
            run.signUp(account, "abc12345", "Home", "Living room");
            HomeSetup home = new HomeSetup(account, "abc12345").gateway();
            // The device is placed in the first zone, so later the first floor's first room shows
            // one device.
            home.device(12, 0x0407, "air switch", home.zone(0), "powerOn").done();
            View mine = MineFragmentTest.mineTab(run.signIn(account, "abc12345")).requireView();
            HomeSetup.runIotService();
            assertTrue(AppRun.waitFor(() -> !new LocalRepository().getDeviceListByZone(home.houseId(), null, -1, -1).isEmpty())); // the house's devices are in
            TextView name = mine.findViewById(R.id.tv_name);
            // Waiting until the mine tab shows the account means the signed-in user has loaded
            // before navigation starts.
            assertTrue(AppRun.waitFor(() -> account.equals(name.getText().toString())));
            mine.findViewById(R.id.tv_house_manager).performClick();
            run.follow(HouseManagerActivity.class).findViewById(R.id.ll_current_house).performClick();
            HouseDetailActivity detail = run.follow(HouseDetailActivity.class);
            detail.findViewById(R.id.ll_zone_manager).performClick();
            ZoneManagerActivity zones = run.follow(ZoneManagerActivity.class);
            RecycleView floors = zones.findViewById(R.id.rv_floor);
            // At this point only the floor made at sign-up exists.
            assertEquals(1, floors.getAdapter().getData().size());

            // a new floor with two of the preset rooms
            zones.findViewById(R.id.add).performClick();
            // The floor screen started the add screen for a result, and the intent recorded for
            // that start is used to open it.
            AddFloorActivity add = run.open(AddFloorActivity.class, shadowOf(zones).getNextStartedActivityForResult().intent);
            ((TextView) add.findViewById(R.id.et_floor_name)).setText("2F");
            add.findViewById(R.id.ll_zone).performClick();
            Dialog presets = ShadowDialog.getLatestDialog();
            RecycleView names = presets.findViewById(R.id.rv_zone);
            // Presets 0 and 2 are ticked and item 1 is left out, so the new floor gets exactly two
            // rooms.
            DeviceHome.item(names, 0).findViewById(R.id.iv_select).performClick();
            DeviceHome.item(names, 2).findViewById(R.id.iv_select).performClick();
            presets.findViewById(R.id.tv_submit).performClick();
            add.findViewById(R.id.tv_save).performClick();
            assertTrue(AppRun.waitFor(add::isFinishing));
            // RESULT_OK is handed back to the floor screen, and the list is then expected to grow
            // from one floor to two.
            shadowOf(zones).receiveResult(shadowOf(zones).peekNextStartedActivity(), Activity.RESULT_OK, null);
            assertTrue(AppRun.waitFor(() -> floors.getAdapter().getData().size() == 2));
            FloorBean second = (FloorBean) floors.getAdapter().getData().get(1);
            assertEquals("2F", second.getFloorName());
            // Locally, the new floor holds the two rooms picked from the presets.
            assertEquals(2, new LocalRepository().getZoneList(home.houseId(), second.getFloorUid()).size());
            HouseInfo cloud = new HttpRepository().getDefaultHouse().blockingFirst().getData();
            // The cloud house has three rooms in all: the room from sign-up plus the two new ones.
            assertEquals(3, cloud.getZoneList().size());
            View row = DeviceHome.item(floors, 1);
            // The new floor's row counts its two rooms and no devices.
            assertEquals("共2个房间 0个设备", ((TextView) row.findViewById(R.id.tv_count)).getText().toString());

            // the first floor's room holds the air switch: not deleted
            View room = DeviceHome.item(DeviceHome.item(floors, 0).findViewById(R.id.rv_zone), 0);
            // The first room of the first floor holds the air switch added above, so its count is
            // 1.
            assertEquals("1", ((TextView) room.findViewById(R.id.tv_device_count)).getText().toString());
            room.findViewById(R.id.cl_zone).performClick();
            ShadowActivity.IntentForResult edit = shadowOf(zones).getNextStartedActivityForResult();
            AddZoneActivity zone = run.open(AddZoneActivity.class, edit.intent);
            // On the room edit screen the add view opens a confirm dialog, and confirming it asks
            // for the room to be deleted.
            zone.findViewById(R.id.add).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_positive).performClick();
            // The toast refuses the deletion and asks for the room's devices to be removed first.
            assertTrue(AppRun.waitFor(() -> "请先删除该房间下的设备".equals(AppRun.toast())));
            // The room is still in the cloud house, so the deletion did not go through.
            assertTrue(new HttpRepository().getDefaultHouse().blockingFirst().getData().getZoneList().stream()
                    .anyMatch(z -> z.getZoneUid().equals(home.zone(0))));
        }
    }
}
