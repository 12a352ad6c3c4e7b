/*
 * Checks the breaker list of an air switch panel: one breaker switched from its row, all breakers
 * switched on and off with the bulk buttons, and a change made at the panel picked up when the
 * screen resumes. Every action passes through a confirm dialog. Each result is checked both in the
 * row's DeviceBean state and in what the gateway holds for that channel.
 */
package com.ixdavo.same.ui.device.airswitch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixdavo.AppRun;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.ihome.R;
import com.ixdavo.same.ui.device.base.DeviceHome;
import com.ixdavo.widget.list.RecycleView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AirSwitchListActivityTest {

    @Test
    public void aPanelsBreakersSwitchOneOrAll() throws Exception {
        try (AppRun run = AppRun.startWithGateway()) {
            // the gateway's air switch panel (channel 1) with its two breakers (channels 2, 3)
            DeviceHome home = new DeviceHome(run, 19);
            AirSwitchListActivity screen = home.open(AirSwitchListActivity.class);
            RecycleView list = screen.findViewById(R.id.rv_result);
            List<?> rows = list.getAdapter().getData();
            assertTrue(AppRun.waitFor(() -> rows.size() == 2));
            // the first breaker, confirmed: the gateway turns it on, its row shows it
            DeviceHome.item(list, 0).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_positive).performClick();
            // The gateway then holds channel 2 on and channel 3 untouched, which ties row 0 to
            // channel 2.
            assertTrue(AppRun.waitFor(() -> ((DeviceBean) rows.get(0)).getState() == 1));
            assertEquals(1, run.gateway.gateway.reports(19, 2).getIntValue("powerOn"));
            assertEquals(0, run.gateway.gateway.reports(19, 3).getIntValue("powerOn"));
            // all on, then all off
            screen.findViewById(R.id.btn_all_open).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_positive).performClick();
            // Row 0 is already on, so the all-on effect is awaited on row 1, which is channel 3.
            assertTrue(AppRun.waitFor(() -> ((DeviceBean) rows.get(1)).getState() == 1));
            assertEquals(1, run.gateway.gateway.reports(19, 3).getIntValue("powerOn"));
            screen.findViewById(R.id.btn_all_close).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_positive).performClick();
            // Both rows must fall back to 0, and the gateway is then checked for each channel.
            assertTrue(AppRun.waitFor(() -> ((DeviceBean) rows.get(0)).getState() == 0 && ((DeviceBean) rows.get(1)).getState() == 0));
            assertEquals(0, run.gateway.gateway.reports(19, 2).getIntValue("powerOn"));
            assertEquals(0, run.gateway.gateway.reports(19, 3).getIntValue("powerOn"));
            // the second breaker switched on at the panel: read when the list comes again
            run.gateway.gateway.report(19, 3, "powerOn", 1);
            // The report changes only the gateway. Pausing and resuming the controller that owns
            // this screen is what makes the list read the devices again.
            for (ActivityController<?> c : run.screens) if (c.get() == screen) c.pause().resume();
            // The adapter's data is read anew on each poll instead of through rows, so a list
            // replaced on reload is also seen.
            assertTrue(AppRun.waitFor(() -> ((DeviceBean) list.getAdapter().getData().get(1)).getState() == 1));
            assertEquals(0, ((DeviceBean) list.getAdapter().getData().get(0)).getState());
        }
    }
}
