/*
 * Tests PlugActivity for device 3: its power and energy readings, the on switch, its settings
 * switches and the countdown. The first test opens a plug with given reports and polls the
 * PlugViewModel fields that hold the readings. The second builds the home from the device number
 * alone, so the plug comes with its settings, and checks each switch against the gateway's config
 * for device 3. The countdown is checked twice: as an automation stored on the gateway and as a
 * label on the screen.
 */
package com.ixdavo.same.ui.device.plug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixdavo.AppRun;
import com.ixdavo.ihome.R;
import com.ixdavo.same.ui.device.base.DeviceHome;
import com.ixdavo.same.ui.device.plug.vm.PlugViewModel;
import com.ixdavo.same.ui.device.sensor.OccupancySensorActivityTest;
import com.ixdavo.widget.SwitchButton;
import com.ixdavo.widget.picker.wheelview.view.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlugActivityTest {

    @Test
    public void switchTurnsThePlugOnAndItsUsageIsShown() throws Exception {
        try (AppRun run = AppRun.startWithGateway()) {
            DeviceHome home = new DeviceHome(run, 3, 0x0A01, "plug", "state", "powerOn", "activePower", "currentSum");
            PlugActivity screen = home.open(PlugActivity.class);
            PlugViewModel vm = DeviceHome.viewModel(screen);
            // the measured values read from the plug replace "no data"
            assertTrue(AppRun.waitFor(() -> "0kW".equals(vm.powerValue.get())));
            assertEquals("0kW·h", vm.usageValue.get());
            screen.findViewById(R.id.sb_switch).performClick();
            // the plug turns on and reports it: the home tab follows the push
            assertTrue(AppRun.waitFor(() -> home.device().getReportJson() != null
                    && JSON.parseObject(home.device().getReportJson()).getIntValue("powerOn") == 1));
            assertTrue(vm.isOpen.get());
        }
    }

    @Test
    public void settingsAndCountdownReachThePlug() throws Exception {
        try (AppRun run = AppRun.startWithGateway()) {
            // With no type or reports given, the plug is set up with its settings, which makes the
            // child lock row visible.
            DeviceHome home = new DeviceHome(run, 3); // the plug lists its settings
            PlugActivity screen = home.open(PlugActivity.class);
            PlugViewModel vm = DeviceHome.viewModel(screen);
            assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_child_lock).getVisibility());
            // relayStateHit 0 shows as isLightOpen true; after the tap below it becomes 1 and
            // isLightOpen turns false.
            assertTrue(AppRun.waitFor(vm.isLightOpen::get)); // read from the plug: relayStateHit 0
            // child lock on, indicator light off, start-up memory on: the plug holds each
            screen.findViewById(R.id.sb_child_lock).performClick();
            assertTrue(AppRun.waitFor(() -> DeviceHome.config(3, "childLock") == 1));
            screen.findViewById(R.id.sb_light).performClick();
            assertTrue(AppRun.waitFor(() -> DeviceHome.config(3, "relayStateHit") == 1));
            screen.findViewById(R.id.sb_break_memory).performClick();
            // The memory switch stores 255 in startupOnOff.
            assertTrue(AppRun.waitFor(() -> DeviceHome.config(3, "startupOnOff") == 255));
            // shown again as the plug reports them when the screen comes back
            vm.isChildLockOpen.set(false);
            // Pausing and resuming this screen's controller triggers the reload that happens on
            // resume.
            for (ActivityController<?> c : run.screens) if (c.get() == screen) c.pause().resume();
            assertTrue(AppRun.waitFor(() -> ((SwitchButton) screen.findViewById(R.id.sb_child_lock)).isChecked()));
            assertFalse(vm.isLightOpen.get());
            assertTrue(vm.isBreakMemoryOpen.get());

            // switch off in 30 s: an automation on the gateway, then the cloud; the screen counts down
            screen.findViewById(R.id.iv_count_down).performClick();
            View decor = screen.getWindow().getDecorView();
            ((WheelView) decor.findViewById(R.id.min)).setCurrentItem(0);
            ((WheelView) decor.findViewById(R.id.second)).setCurrentItem(30);
            // The wheels are set directly to 0 minutes and 30 seconds, then confirmed.
            OccupancySensorActivityTest.text(decor, "确定").performClick();
            assertTrue(AppRun.waitFor(() -> "添加倒计时成功".equals(AppRun.toast())));
            // The first linkage of gateway scene 1000 must target device 3 with cmd Off.
            JSONObject task = run.gateway.gateway.scene(1000).getJSONArray("linkage").getJSONObject(0);
            assertEquals(3, task.getIntValue("devNo"));
            assertEquals("Off", task.getString("cmd"));
            TextView label = screen.findViewById(R.id.tv_count_down);
            assertEquals(View.VISIBLE, label.getVisibility());
            // The label counts down, so the pattern accepts 0:30 down to 0:20 in case seconds pass
            // before it is read.
            assertTrue(label.getText().toString(), label.getText().toString().matches("0:(30|2[0-9])后 关闭插座"));
        }
    }
}
