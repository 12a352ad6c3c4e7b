/*
 * Drives SoundLightActivity for a siren, device 13 of type 0x0B00, reached through the security
 * tab with SecurityDeviceActivityTest.open. Each control is checked by polling the gateway's
 * report for device 13.
 */
package com.ixdavo.same.ui.device.security;

import static org.junit.Assert.assertTrue;

import com.ixdavo.AppRun;
import com.ixdavo.ihome.R;
import com.ixdavo.ihome.ui.home.HomeSetup;
import com.ixdavo.same.ui.device.base.DeviceHome;
import com.ixdavo.same.ui.device.security.vm.SoundLightViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SoundLightActivityTest {

    @Test
    public void sirenSettingsAndTestWarningReachTheSiren() throws Exception {
        try (AppRun run = AppRun.startWithGateway()) {
            DeviceHome home = new DeviceHome(run, 13, 0x0B00, "siren", "state", "warningMode", "sirenLevel", "warningDuration", "strobe", "strobeLevel", "strobeDutyCycle");
            SoundLightActivity screen = SecurityDeviceActivityTest.open(home, SoundLightActivity.class);
            SoundLightViewModel vm = DeviceHome.viewModel(screen);
            // Both flags are awaited first, because the view model must know that the siren has a
            // warning mode and a strobe before the switches act.
            assertTrue(AppRun.waitFor(() -> vm.hasWarningModeBool.get() && vm.hasLightBool.get()));
            // sound (warning mode) and strobe
            screen.findViewById(R.id.sb_sound).performClick();
            assertTrue(AppRun.waitFor(() -> HomeSetup.report(13, "warningMode") == 1));
            screen.findViewById(R.id.sb_light).performClick();
            assertTrue(AppRun.waitFor(() -> HomeSetup.report(13, "strobe") == 1));
            // duration: 10 minutes from the sheet
            screen.findViewById(R.id.tv_alarm_duration_select).performClick();
            // The sheet opened above is not used; the duration is set by calling the view model,
            // as picking 600 s (10 minutes) would.
            vm.ctrlAlarmDuration(600);
            assertTrue(AppRun.waitFor(() -> HomeSetup.report(13, "warningDuration") == 600));
            // test warning, then stop it
            screen.findViewById(R.id.alarm_switch).performClick();
            // The alarm switch starts a test warning, so state becomes 1; the stop button returns
            // it to 0.
            assertTrue(AppRun.waitFor(() -> HomeSetup.report(13, "state") == 1));
            screen.findViewById(R.id.tv_stop_alarm).performClick();
            assertTrue(AppRun.waitFor(() -> HomeSetup.report(13, "state") == 0));
        }
    }
}
