/*
 * Exercises the light's mode and calibration screens end to end under Robolectric, inside an
 * AppRun that starts the app with a gateway and is closed by try-with-resources. Each test builds
 * a DeviceHome for device 1 of type 0x0101 with its report keys and opens LightActivity from it.
 * Each later screen that a click starts is reached with run.follow. The slide helper turns a
 * fraction of a slider's width into a tap: the mode test uses it to set the reading mode's level,
 * and the calibration test uses it to set both ends of the range.
 */
package com.ixdavo.same.ui.device.light;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.ixdavo.AppRun;
import com.ixdavo.ihome.R;
import com.ixdavo.same.ui.device.base.DeviceHome;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class LightModeActivityTest {

    /** Touches a slider at the given part of its width. */
    static void slide(View bar, float part) {
        // The slider is laid out 1000 px wide and 100 px high so that a fraction maps to a pixel:
        // 0.5 touches x = 500, and y = 50 is the vertical middle. Without a layout the view has
        // zero size.
        bar.layout(0, 0, 1000, 100);
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same spot and the same time make a tap rather than a drag, so
        // the slider jumps straight to that position.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1000 * part, 50, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 1000 * part, 50, 0));
    }

    @Test
    public void anEditedModeIsSavedAndAppliedToTheLight() throws Exception {
        try (AppRun run = AppRun.startWithGateway()) {
            DeviceHome home = new DeviceHome(run, 1, 0x0101, "light", "state", "powerOn", "level");
            LightActivity screen = home.open(LightActivity.class);
            screen.findViewById(R.id.ll_color_mode).performClick();
            LightModeActivity modes = run.follow(LightModeActivity.class);
            modes.findViewById(R.id.tab_read).performClick();
            // Half the width gives level 127, the value the asserts below expect, which matches
            // getLevel(50, true) in LightViewModelTest.
            slide(modes.findViewById(R.id.cpb_progress), 0.5f);
            // the edit is previewed on the light
            assertTrue(home.reports("state", 1));
            modes.findViewById(R.id.save).performClick();
            assertTrue(AppRun.waitFor(() -> "保存阅读模式成功".equals(AppRun.toast())));
            // saved again as it stands, and again once the mode is picked anew: the level stays
            modes.findViewById(R.id.save).performClick();
            modes.findViewById(R.id.tab_read).performClick();
            modes.findViewById(R.id.save).performClick();
            com.ixdavo.same.ui.device.light.vm.LightModeViewModel modeVm = DeviceHome.viewModel(modes);
            // The saved mode keeps its settings in extraJson under key "1", and the level there
            // must still be 127 after the two extra saves.
            assertEquals(127, JSON.parseObject(modeVm.bean.getExtraJson()).getJSONObject("1").getIntValue("level"));
            modes.onBackPressed();
            ShadowActivity result = shadowOf(modes);
            // Robolectric does not pass a finished screen's result back on its own, so the mode
            // screen's result code and intent are delivered to the light screen by hand, paired
            // with the intent that started it.
            shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, result.getResultCode(), result.getResultIntent());
            com.ixdavo.same.ui.device.light.vm.LightViewModel vm = DeviceHome.viewModel(screen);
            assertEquals(127, JSON.parseObject(vm.bean.getExtraJson()).getJSONObject("1").getIntValue("level"));
            // off, then the mode's tab on the light screen brings the light back at the mode's level
            screen.findViewById(R.id.sb_switch).performClick();
            assertTrue(home.reports("state", 0));
            // Choosing the reading tab while the light is off both turns the light on and sends
            // the mode's saved level.
            screen.findViewById(R.id.tab_read).performClick();
            assertTrue(home.reports("state", 1));
            assertEquals(127, home.reported("level"));
        }
    }

    @Test
    public void calibrationSetsTheLightsLevelRange() throws Exception {
        try (AppRun run = AppRun.startWithGateway()) {
            DeviceHome home = new DeviceHome(run, 1, 0x0101, "light", "state", "powerOn", "level");
            LightActivity screen = home.open(LightActivity.class);
            // as the light screen opens it for a light that lists minLevel among its settings
            CalibrationActivity.open(screen, home.device());
            CalibrationActivity calibration = run.follow(CalibrationActivity.class);
            slide(calibration.findViewById(R.id.cpb_min), 0.2f);
            slide(calibration.findViewById(R.id.cpb_max), 0.8f);
            calibration.findViewById(R.id.tv_calibration).performClick();
            assertTrue(AppRun.waitFor(calibration::isFinishing));
            int min = DeviceHome.config(1, "minLevel");
            int max = DeviceHome.config(1, "maxLevel");
            // Only the order of the values and a positive minimum are checked, not exact values
            // for 0.2 and 0.8; the message shows the stored range when the check fails.
            assertTrue(min + ".." + max, min > 0 && max > min);
        }
    }
}
