/*
 * Drives the air conditioner screen end to end under Robolectric. A device is added to the gateway
 * and to the account, and the screen is opened from the home tab. Each tapped control is then
 * checked twice: first as the value the home tab receives from the gateway's pushes, then as the
 * view model's own field once isAppCtrl has cleared.
 */
package com.ixdavo.same.ui.device.air;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixdavo.AppRun;
import com.ixdavo.ihome.R;
import com.ixdavo.same.ui.device.base.DeviceHome;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AirActivityTest {

    @Test
    public void powerTemperatureModeAndFanSpeedReachTheAirConditioner() throws Exception {
        try (AppRun run = AppRun.startWithGateway()) {
            DeviceHome home = new DeviceHome(run, 6, 0x0600, "air conditioner", "powerOn", "airMode", "temp", "windSpeed");
            AirActivity screen = home.open(AirActivity.class);
            com.ixdavo.same.ui.device.air.vm.AirViewModel vm = DeviceHome.viewModel(screen);
            // Waiting for devAlive puts every tap after the state read on opening.
            assertTrue(AppRun.waitFor(() -> vm.devAlive == 1)); // the unit's state, read as the screen opens
            screen.findViewById(R.id.sb_switch).performClick();
            assertTrue(home.reports("powerOn", 1));
            // from 0 read off the unit, one step up is clamped to the lowest setting, 16 degrees
            screen.findViewById(R.id.iv_add).performClick();
            assertTrue(home.reports("temp", 1600));
            screen.findViewById(R.id.iv_clod).performClick();
            assertTrue(home.reports("airMode", 3));
            screen.findViewById(R.id.iv_speed2).performClick();
            assertTrue(home.reports("windSpeed", 2));
            // Each poll advances the scheduler clock by 1000 ms until isAppCtrl clears, and the
            // field checks below depend on that.
            assertTrue(AppRun.waitFor(() -> {
                AppRun.advance(1000);
                return !vm.isAppCtrl;
            }));
            // The unit reports temperature in hundredths, so the 1600 reported above reads back
            // here as 16.
            assertEquals(16, vm.mTemp.get());
            assertEquals(3, vm.mMode.get());
            assertEquals(2, vm.mSpeed.get());
        }
    }
}
