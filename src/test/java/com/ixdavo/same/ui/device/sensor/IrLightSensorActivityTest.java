/*
 * Checks that the infrared light sensor's screen lists a presence record the cloud already holds
 * for the device, then adds a row when the gateway pushes a new occupancy report. The record is
 * stored before the screen opens, so the screen's first load finds it. The gateway's push comes
 * after the first row is shown, so a count that goes from 1 to 2 can only come from the push.
 */
package com.ixdavo.same.ui.device.sensor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.AppRun;
import com.ixdavo.ihome.R;
import com.ixdavo.same.ui.device.base.DeviceHome;
import com.ixdavo.same.ui.device.sensor.vm.IrLightSensorViewModel;
import com.ixdavo.widget.list.RecycleView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IrLightSensorActivityTest {

    @Test
    public void pirSensorShowsRecentRecordsAndItsState() throws Exception {
        try (AppRun run = AppRun.startWithGateway()) {
            DeviceHome home = new DeviceHome(run, 17, 0x0C04, "pir sensor", "occupancy", "illum");
            RecycleView devices = home.main.findViewById(R.id.rv_device);
            // The test waits for the home list to show at least one device before it stores the
            // record, so the device and its id exist by then.
            assertTrue(AppRun.waitFor(() -> devices.getAdapter().getData().size() > 0));
            // presence an hour ago, as the sensor reported it to the cloud
            JSONObject record = new JSONObject();
            // 3,600,000 ms is one hour, so the record's time is one hour before now.
            record.put("time", System.currentTimeMillis() - 3600000L);
            record.put("occupancy", 1);
            run.cloud.addRecord("humanSensor", home.device().getDevUid(), record);

            IrLightSensorActivity screen = home.open(IrLightSensorActivity.class);
            IrLightSensorViewModel vm = DeviceHome.viewModel(screen);
            RecycleView records = screen.findViewById(R.id.rv_record);
            // The stored record is the only one, so the screen must show exactly one row before
            // the push.
            assertTrue(AppRun.waitFor(() -> records.getAdapter().getData().size() == 1));
            // someone passes: the push adds the new state on top
            run.gateway.gateway.report(17, 1, "occupancy", 1);
            assertTrue(AppRun.waitFor(() -> records.getAdapter().getData().size() == 2));
            assertEquals(1, vm.mList.get(0).getOccupancy());
        }
    }
}
