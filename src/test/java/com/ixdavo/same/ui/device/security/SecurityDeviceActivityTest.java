/*
 * Checks a door sensor, device 4 of type 0x0D03, on SecurityDeviceActivity: the armed state shown,
 * arming and disarming from the switch, and an alarm push from the gateway. Each step polls the
 * gateway's defenceOnOff report and the view model's note text. The shared open helper reaches a
 * device screen the way the app does, from the security tab, and SoundLightActivityTest reuses it.
 */
package com.ixdavo.same.ui.device.security;

import static org.junit.Assert.assertTrue;

import android.widget.CompoundButton;

import com.ixdavo.AppRun;
import com.ixdavo.ihome.R;
import com.ixdavo.ihome.ui.home.HomeSetup;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.ui.device.base.DeviceHome;
import com.ixdavo.same.ui.device.security.vm.SecurityDeviceViewModel;
import com.ixdavo.widget.list.RecycleView;
import com.norlelin.AppPref_;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SecurityDeviceActivityTest {

    @Test
    public void doorSensorShowsArmedStateDisarmsAndShowsItsAlarm() throws Exception {
        try (AppRun run = AppRun.startWithGateway()) {
            DeviceHome home = new DeviceHome(run, 4, 0x0D03, "door sensor", "state", "defenceOnOff");
            SecurityDeviceActivity screen = open(home, SecurityDeviceActivity.class);
            SecurityDeviceViewModel vm = DeviceHome.viewModel(screen);
            // disarmed on the gateway stand-in; armed from the screen
            assertTrue(AppRun.waitFor(() -> "未开启布防".equals(vm.defenceNoteField.get())));
            screen.findViewById(R.id.sb_switch).performClick();
            // The first tap arms the sensor: the gateway reports defenceOnOff 1 and the note
            // changes to the armed text.
            assertTrue(AppRun.waitFor(() -> HomeSetup.report(4, "defenceOnOff") == 1));
            assertTrue(AppRun.waitFor(() -> "已开启布防：门磁已关闭".equals(vm.defenceNoteField.get())));
            assertTrue(((CompoundButton) screen.findViewById(R.id.sb_switch)).isChecked());
            // the door opens at the gateway: its alarm push shows on the screen
            run.gateway.gateway.alarm(4, 1, 1);
            assertTrue(AppRun.waitFor(() -> "已开启布防：门磁已打开".equals(vm.defenceNoteField.get())));
            // disarm
            screen.findViewById(R.id.sb_switch).performClick();
            // A second tap disarms the sensor and brings back the disarmed note.
            assertTrue(AppRun.waitFor(() -> HomeSetup.report(4, "defenceOnOff") == 0));
            assertTrue(AppRun.waitFor(() -> "未开启布防".equals(vm.defenceNoteField.get())));
        }
    }

    /** The security tab, then the device's edit icon: the screen the app opens. */
    static <T extends android.app.Activity> T open(DeviceHome home, Class<T> screen) {
        // the house's devices loaded: the security tab lists them from the database
        assertTrue(AppRun.waitFor(() -> !new LocalRepository().getSecurityList(AppPref_.getInstance().getHouseId(), null).isEmpty()));
        home.main.findViewById(R.id.iv_security).performClick();
        RecycleView list = home.main.findViewById(R.id.rv_security);
        // The adapter may not be set yet when the tab opens, so the test waits for both the
        // adapter and a first row.
        assertTrue(AppRun.waitFor(() -> list.getAdapter() != null && list.getAdapter().getData().size() > 0));
        // Row 0's edit icon opens the screen for the one device the home holds.
        DeviceHome.item(list, 0).findViewById(R.id.iv_edit).performClick();
        return home.run.follow(screen);
    }
}
