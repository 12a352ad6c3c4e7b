/*
 * Opens the light's screen against a running gateway and sets brightness by touching its progress
 * bar. The light should turn on at that level and report it back. The screen should show this once
 * its control lock lets reports through.
 */
package com.ixdavo.same.ui.device.light;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.CompoundButton;

import com.ixdavo.AppRun;
import com.ixdavo.ihome.R;
import com.ixdavo.same.ui.device.base.DeviceHome;
import com.ixdavo.same.ui.device.light.view.ColorProgressBar;
import com.ixdavo.same.ui.device.light.vm.LightViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LightActivityTest {

    @Test
    public void brightnessSliderSendsItsLevelAndTheLightReportsItBack() throws Exception {
        try (AppRun run = AppRun.startWithGateway()) {
            DeviceHome home = new DeviceHome(run, 1, 0x0101, "light", "state", "powerOn", "level");
            LightActivity screen = home.open(LightActivity.class);
            LightViewModel vm = DeviceHome.viewModel(screen);
            CompoundButton sw = screen.findViewById(R.id.sb_switch);
            assertTrue(AppRun.waitFor(() -> vm.isOnLine.get()));
            assertFalse(sw.isChecked());

            ColorProgressBar bar = screen.findViewById(R.id.cpb_progress);
            // With the bar 1000 pixels wide, the touch at x 500 is its middle, which the screen
            // reads as level 50.
            bar.layout(0, 0, 1000, 100);
            long t = SystemClock.uptimeMillis();
            bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, 50, 0));
            bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 500, 50, 0));
            // the light at that level turns on and reports it; the screen follows once the control lock ends
            assertTrue(AppRun.waitFor(() -> {
                // Each poll moves the clock on by a second, so the control lock can run out while
                // the test waits.
                AppRun.advance(1000);
                return sw.isChecked();
            }));
            // The check allows 1 either way around 50, since the level is taken from a touch
            // position.
            assertEquals(50, vm.mLevel, 1);
        }
    }
}
