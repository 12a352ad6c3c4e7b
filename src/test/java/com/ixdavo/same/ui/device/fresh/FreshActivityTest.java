/*
 * Drives the fresh-air unit's screen against a running gateway. It waits for the view model to
 * read the unit as alive. It then taps the power switch and the third speed button, and checks
 * that each tap reaches the unit as the matching attribute value.
 */
package com.ixdavo.same.ui.device.fresh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixdavo.AppRun;
import com.ixdavo.ihome.R;
import com.ixdavo.same.ui.device.base.DeviceHome;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FreshActivityTest {

    @Test
    public void powerAndSpeedReachTheFreshAirUnit() throws Exception {
        try (AppRun run = AppRun.startWithGateway()) {
            // The trailing names are spelled the same as the attributes that home.reports checks
            // below.
            DeviceHome home = new DeviceHome(run, 7, 0x0700, "fresh air", "powerOn", "windSpeed");
            FreshActivity screen = home.open(FreshActivity.class);
            com.ixdavo.same.ui.device.fresh.vm.FreshViewModel vm = DeviceHome.viewModel(screen);
            assertTrue(AppRun.waitFor(() -> vm.devAlive == 1)); // the unit's state, read as the screen opens
            screen.findViewById(R.id.sb_switch).performClick();
            assertTrue(home.reports("powerOn", 1));
            screen.findViewById(R.id.iv_speed3).performClick();
            assertTrue(home.reports("windSpeed", 3));
        }
    }
}
