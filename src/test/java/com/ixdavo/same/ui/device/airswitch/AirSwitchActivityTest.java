/*
 * Checks that the air switch switches through its confirm dialog and that a timer can be saved
 * from its timer screens. The power tap opens a dialog whose positive button sends the command,
 * seen as powerOn 1 on the home tab. The timer path follows two started screens and waits for the
 * save screen to finish before reading its toast.
 */
package com.ixdavo.same.ui.device.airswitch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixdavo.AppRun;
import com.ixdavo.ihome.R;
import com.ixdavo.same.ui.device.base.DeviceHome;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AirSwitchActivityTest {

    @Test
    public void confirmedSwitchTurnsTheBreakerOn() throws Exception {
        try (AppRun run = AppRun.startWithGateway()) {
            DeviceHome home = new DeviceHome(run, 12, 0x0407, "air switch", "powerOn", "rmsVoltage", "rmsCurrent", "activePower", "currentSum", "temp");
            AirSwitchActivity screen = home.open(AirSwitchActivity.class);
            screen.findViewById(R.id.sb_switch).performClick();
            // The latest dialog is the one the switch tap just opened.
            org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_positive).performClick();
            assertTrue(home.reports("powerOn", 1));
            // a timer, saved as an automation on the gateway and the cloud
            screen.findViewById(R.id.iv_time).performClick();
            run.follow(AirSwitchTimeActivity.class).findViewById(R.id.add).performClick();
            SaveAirSwitchTimeActivity save = run.follow(SaveAirSwitchTimeActivity.class);
            save.findViewById(R.id.save).performClick();
            // The save screen finishing marks the save as complete, so the toast is read only
            // after it.
            assertTrue(AppRun.waitFor(save::isFinishing));
            assertEquals("添加成功", AppRun.toast());
        }
    }
}
