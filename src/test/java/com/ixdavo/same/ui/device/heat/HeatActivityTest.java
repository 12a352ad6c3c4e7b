/*
 * Drives the floor-heating screen against a running gateway. Once the unit reads as alive, a tap
 * on the power switch must report powerOn 1. A tap on "add" must then report the view model's new
 * set point.
 */
package com.ixdavo.same.ui.device.heat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixdavo.AppRun;
import com.ixdavo.ihome.R;
import com.ixdavo.same.ui.device.base.DeviceHome;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HeatActivityTest {

    @Test
    public void powerAndTemperatureReachTheFloorHeating() throws Exception {
        try (AppRun run = AppRun.startWithGateway()) {
            DeviceHome home = new DeviceHome(run, 8, 0x0800, "floor heating", "powerOn", "temp", "tempIndoor");
            HeatActivity screen = home.open(HeatActivity.class);
            com.ixdavo.same.ui.device.heat.vm.HeatViewModel vm = DeviceHome.viewModel(screen);
            assertTrue(AppRun.waitFor(() -> vm.devAlive == 1)); // the unit's state, read as the screen opens
            screen.findViewById(R.id.sb_switch).performClick();
            assertTrue(home.reports("powerOn", 1));
            screen.findViewById(R.id.iv_add).performClick();
            // The set point is read back after the tap, so the check holds whatever the start
            // value was. The unit gets it in hundredths with no offset, so 25 degrees would be
            // reported as 2500.
            int set = vm.mTemp.get();
            assertTrue(home.reports("temp", set * 100));
        }
    }
}
