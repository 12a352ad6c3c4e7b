package com.ixdavo.same.ui.device.plug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.ixdavo.AppRun;
import com.ixdavo.ihome.R;
import com.ixdavo.same.ui.device.base.DeviceHome;
import com.ixdavo.same.ui.device.plug.vm.PlugViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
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
}
