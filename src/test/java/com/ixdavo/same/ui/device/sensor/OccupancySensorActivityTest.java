/*
 * Drives the radar presence sensor's screen end to end. The gateway's stored settings and the
 * cloud's presence and illuminance history are set up before the screen opens, and the screen must
 * show both. The test then changes the sensitivity through the picker and reads the gateway's
 * config back. It opens the by-day records and the do-not-disturb screens, and checks three things
 * there: a new period is saved to the device, an overlapping period is refused, and a delete that
 * cannot reach the gateway leaves the row in place. A second test checks that records older than
 * today are left out. The helper text finds a view by its text in a view tree.
 */
package com.ixdavo.same.ui.device.sensor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixdavo.AppRun;
import com.ixdavo.ihome.R;
import com.ixdavo.ihome.ui.home.HomeSetup;
import com.ixdavo.same.ui.device.base.DeviceHome;
import com.ixdavo.same.ui.device.sensor.vm.OccupancySensorViewModel;
import com.ixdavo.widget.list.RecycleView;
import com.ixdavo.widget.picker.TimePickLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class OccupancySensorActivityTest {

    @Test
    public void radarShowsPresenceIlluminanceRecordsAndSavesSettings() throws Exception {
        try (AppRun run = AppRun.startWithGateway()) {
            DeviceHome home = new DeviceHome(run, 16, 0x0C04, "RadarSensor1-EF-3.0", "occupancy", "illum");
            // the radar's settings, as set up before
            HomeSetup.gateway((h, cb) -> h.setConfig(HomeSetup.class, 16, 1, JSON.parseObject("{\"ledflashEnable\":1,\"detectionArea\":3,\"illumThreshold\":100,\"differenceValue\":10,\"ultrasonicUnoccupiedDelay\":30}"), cb));
            RecycleView devices = home.main.findViewById(R.id.rv_device);
            assertTrue(AppRun.waitFor(() -> devices.getAdapter().getData().size() > 0));
            // what the sensor reported to the cloud an hour ago: presence, 300 lux
            long hourAgo = System.currentTimeMillis() - 3600000L;
            JSONObject presence = new JSONObject();
            presence.put("time", hourAgo);
            presence.put("occupancy", 1);
            presence.put("illum", 300);
            run.cloud.addRecord("humanSensor", home.device().getDevUid(), presence);
            JSONObject illum = new JSONObject();
            illum.put("time", hourAgo);
            illum.put("value", "300");
            // The illuminance history keeps its value as the string "300", but the view model's
            // mIllum is compared as the number 300, so the screen must parse it.
            run.cloud.addRecord("history:illum", home.device().getDevUid(), illum);

            OccupancySensorActivity screen = home.open(OccupancySensorActivity.class);
            OccupancySensorViewModel vm = DeviceHome.viewModel(screen);
            assertTrue(AppRun.waitFor(() -> vm.mIllum.get() == 300));
            assertTrue(AppRun.waitFor(() -> vm.detectionArea.get() == 3)); // read from the sensor
            // someone comes in: the sensor's push shows
            run.gateway.gateway.report(16, 1, "occupancy", 1);
            assertTrue(AppRun.waitFor(vm.isOccupancy::get));
            // sensitivity: the picker's first value, 0%
            screen.findViewById(R.id.ll_sensitivity).performClick();
            // The search starts at the window's decor view, so it also finds the picker's confirm
            // button. If no view with that text exists, text returns null and this click throws.
            text(screen.getWindow().getDecorView(), "确定").performClick();
            // Without a scroll, the picker confirms its first value, so the detection area read
            // back from the gateway drops from 3 to 0.
            assertTrue(AppRun.waitFor(() -> config("detectionArea") == 0));
            // The unoccupied delay stays at the 30 set above, so saving the sensitivity leaves the
            // other settings unchanged.
            assertEquals(30, config("ultrasonicUnoccupiedDelay"));

            // records by day
            screen.findViewById(R.id.ll_more).performClick();
            OccupancyRecordActivity records = run.follow(OccupancyRecordActivity.class);
            RecycleView list = records.findViewById(R.id.rv_occupancy_record);
            assertTrue(AppRun.waitFor(() -> list.getAdapter().getData().size() == 1));

            // a do-not-disturb period: sent to the sensor, saved with the device
            screen.findViewById(R.id.ll_not_disturb_set).performClick();
            NotDisturbListActivity periods = run.follow(NotDisturbListActivity.class);
            periods.findViewById(R.id.add).performClick();
            NotDisturbTimeActivity period = run.follow(NotDisturbTimeActivity.class);
            period.findViewById(R.id.save).performClick();
            assertTrue(AppRun.waitFor(period::isFinishing));
            // The reports read back from the gateway for device 16 must now hold an enabled entry
            // in timeList.
            assertTrue(HomeSetup.gateway((h, cb) -> h.readDev(HomeSetup.class, 16, 1, cb)).getJSONObject("reports").getString("timeList").contains("\"enable\":1"));
            // a second period at the same time overlaps the first: refused
            shadowOf(periods).receiveResult(new Intent(periods, NotDisturbTimeActivity.class), shadowOf(period).getResultCode(), shadowOf(period).getResultIntent());
            // Pausing and resuming the list screen's controller runs its resume step again, so it
            // reloads the saved period before the next add.
            for (org.robolectric.android.controller.ActivityController<?> c : run.screens) if (c.get() == periods) c.pause().resume();
            periods.findViewById(R.id.add).performClick();
            NotDisturbTimeActivity second = run.follow(NotDisturbTimeActivity.class);
            // Advancing the clock by 400 ms lets the pickers take their starting times first, so
            // the times set on the next lines are not overwritten.
            AppRun.advance(400); // the pickers get their times, then the user picks an hour before to an hour after now
            ((TimePickLayout) second.findViewById(R.id.tpl_start_in)).setPicker(System.currentTimeMillis() - 3600000L);
            ((TimePickLayout) second.findViewById(R.id.tpl_end_in)).setPicker(System.currentTimeMillis() + 3600000L);
            second.findViewById(R.id.save).performClick();
            assertTrue(AppRun.waitFor(() -> "时间段不能重叠！".equals(AppRun.toast())));
            // A refused save must leave the period screen open.
            assertFalse(second.isFinishing());

            // the gateway out of reach: deleting the period fails, so it stays listed
            run.gateway.gateway.stop();
            RecycleView rows = periods.findViewById(R.id.rv_time);
            rows.getRecyclerView().findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_delete).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_positive).performClick();
            // The failed delete keeps the single period listed.
            assertTrue(AppRun.waitFor(() -> rows.getAdapter().getData().size() == 1));
        }
    }

    @Test
    public void todaysPresenceRecordsLeaveOutEarlierDays() throws Exception {
        try (AppRun run = AppRun.startWithGateway()) {
            DeviceHome home = new DeviceHome(run, 16, 0x0C04, "RadarSensor1-EF-3.0", "occupancy", "illum");
            RecycleView devices = home.main.findViewById(R.id.rv_device);
            assertTrue(AppRun.waitFor(() -> devices.getAdapter().getData().size() > 0));
            // presence reported just now and two days ago: the screen lists only today's
            long now = System.currentTimeMillis();
            // 2 × 86,400,000 ms is two days, so one record is from one second ago and the other is
            // from two days ago.
            for (long time : new long[]{now - 1000L, now - 2 * 86400000L}) {
                JSONObject presence = new JSONObject();
                presence.put("time", time);
                presence.put("occupancy", 1);
                presence.put("illum", 300);
                run.cloud.addRecord("humanSensor", home.device().getDevUid(), presence);
            }
            OccupancySensorActivity screen = home.open(OccupancySensorActivity.class);
            RecycleView list = screen.findViewById(R.id.rv_record);
            // Only the record from one second ago belongs to today, so the screen lists one row.
            assertTrue(AppRun.waitFor(() -> list.getAdapter().getData().size() == 1));
        }
    }

    /**
     * Reads a single named config of device 16, endpoint 1, back from the gateway as an int.
     */
    private static int config(String name) {
        return HomeSetup.gateway((h, cb) -> h.readConfig(HomeSetup.class, 16, 1, Arrays.asList(name), cb)).getJSONObject("configs").getIntValue(name);
    }

    /** The shown view whose text reads the given text. */
    public static View text(View view, String text) {
        // contentEquals compares the characters of any CharSequence, so styled text matches as
        // well as plain strings.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            // Children are searched depth-first from the last to the first, so when several views
            // share the text, the one in the last-added child wins. That is where a dialog or
            // picker opened later sits.
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View found = text(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        // Returns null when neither this view nor any of its descendants has the text.
        return null;
    }
}
