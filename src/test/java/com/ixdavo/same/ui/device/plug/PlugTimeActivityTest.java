/*
 * Adds a plug timer from PlugActivity through PlugTimeActivity and SavePlugTimeActivity, and
 * checks that it is saved and then shown in the timer list. The save screen finishes only after
 * the gateway and then the cloud accept the automation.
 */
package com.ixdavo.same.ui.device.plug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixdavo.AppRun;
import com.ixdavo.ihome.R;
import com.ixdavo.same.ui.device.base.DeviceHome;
import com.ixdavo.widget.list.RecycleView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PlugTimeActivityTest {

    @Test
    public void aTimerIsSavedAsAnAutomationAndListed() throws Exception {
        try (AppRun run = AppRun.startWithGateway()) {
            DeviceHome home = new DeviceHome(run, 3, 0x0A01, "plug", "state", "powerOn", "activePower", "currentSum");
            PlugActivity screen = home.open(PlugActivity.class);
            screen.findViewById(R.id.iv_time).performClick();
            PlugTimeActivity times = run.follow(PlugTimeActivity.class);
            times.findViewById(R.id.add).performClick();
            SavePlugTimeActivity save = run.follow(SavePlugTimeActivity.class);
            save.findViewById(R.id.sb_switch).performClick();
            save.findViewById(R.id.save).performClick();
            // If the wait fails, the message shows the last toast and the cloud log.
            assertTrue(AppRun.toast() + " " + run.cloudLog, AppRun.waitFor(save::isFinishing));
            // the gateway took the automation, then the cloud
            assertEquals("添加成功", AppRun.toast());
            // back on the list, which reloads on resume
            ActivityController<?> list = run.screens.get(run.screens.size() - 2);
            // The list reloads on resume, so pausing and resuming it stands for coming back to it.
            list.pause().resume();
            RecycleView rv = times.findViewById(R.id.rv_time);
            assertTrue(AppRun.waitFor(() -> rv.getAdapter().getData().size() == 1));
        }
    }
}
