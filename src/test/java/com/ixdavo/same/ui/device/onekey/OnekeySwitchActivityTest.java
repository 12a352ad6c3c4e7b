/*
 * Checks that tapping the switch on OnekeySwitchActivity, opened for device 10 of type 0x0900,
 * makes the gateway report state 1.
 */
package com.ixdavo.same.ui.device.onekey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixdavo.AppRun;
import com.ixdavo.ihome.R;
import com.ixdavo.same.ui.device.base.DeviceHome;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OnekeySwitchActivityTest {

    @Test
    public void switchTurnsTheDeviceOn() throws Exception {
        try (AppRun run = AppRun.startWithGateway()) {
            DeviceHome home = new DeviceHome(run, 10, 0x0900, "one-key switch", "state", "powerOn");
            OnekeySwitchActivity screen = home.open(OnekeySwitchActivity.class);
            screen.findViewById(R.id.sb_switch).performClick();
            assertTrue(home.reports("state", 1));
        }
    }
}
