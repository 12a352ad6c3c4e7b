/*
 * Checks two settings shared by device screens, renaming and picking an icon. Each is expected in
 * three places: the cloud's device list, the local database and the view model behind the screen.
 * onCloud fetches the house's devices from the cloud by blocking on the repository and matches
 * them on devUid. The icon test follows into the picker screen and hands its result back to the
 * device screen through the Robolectric shadows.
 */
package com.ixdavo.same.ui.device.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.ixdavo.AppRun;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.ihome.R;
import com.ixdavo.same.ui.device.add.SelectIconActivity;
import com.ixdavo.same.ui.device.light.LightActivity;
import com.ixdavo.same.ui.device.onekey.OnekeySwitchActivity;
import com.ixdavo.same.repository.HttpRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class DeviceActivityTest {

    /** The device as the cloud keeps it. */
    private static DeviceBean onCloud(DeviceViewModel vm) {
        // blockingFirst waits for the first emission of the list, and a device with no matching
        // uid fails the test below.
        for (DeviceBean d : new HttpRepository().getDeviceList(vm.bean.getHouseId()).blockingFirst().getData()) {
            if (d.getDevUid().equals(vm.bean.getDevUid())) return d;
        }
        throw new AssertionError("not on the cloud");
    }

    @Test
    public void renameIsSavedToTheCloudAndTheDatabase() throws Exception {
        try (AppRun run = AppRun.startWithGateway()) {
            DeviceHome home = new DeviceHome(run, 10, 0x0900, "one-key switch", "state", "powerOn");
            OnekeySwitchActivity screen = home.open(OnekeySwitchActivity.class);
            DeviceViewModel vm = DeviceHome.viewModel(screen);
            View name = screen.findViewById(R.id.sev_device_name);
            ((TextView) name.findViewById(R.id.et_device_name)).setText("Hall switch");
            // The save icon inside the name editor sends the new name. The cloud and database are
            // read only after the view model shows it.
            name.findViewById(R.id.iv_save).performClick();
            assertTrue(AppRun.waitFor(() -> "Hall switch".equals(vm.deviceName.get())));
            assertEquals("Hall switch", onCloud(vm).getDevName());
            assertEquals("Hall switch", vm.localModel.getDevice(vm.bean.getHouseId(), vm.bean.getDevUid()).getDevName());
        }
    }

    @Test
    public void pickedIconIsSavedAndShown() throws Exception {
        try (AppRun run = AppRun.startWithGateway()) {
            DeviceHome home = new DeviceHome(run, 1, 0x0101, "light", "state", "powerOn", "level");
            LightActivity screen = home.open(LightActivity.class);
            DeviceViewModel vm = DeviceHome.viewModel(screen);
            screen.findViewById(R.id.ll_select_icon).performClick();
            SelectIconActivity select = run.follow(SelectIconActivity.class);
            // Position 1 of the icon grid is tapped on its content view, with the grid laid out
            // first by item.
            DeviceHome.item(select.findViewById(R.id.rv_result), 1).findViewById(R.id.ll_content).performClick();
            select.findViewById(R.id.save).performClick();
            // The picker must finish before its result code and intent can be read.
            assertTrue(AppRun.waitFor(select::isFinishing));
            ShadowActivity shadow = shadowOf(select);
            // Delivers the picker's result to the device screen, paired with the intent the screen
            // started for a result, so the screen's result handling runs.
            shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, shadow.getResultCode(), shadow.getResultIntent());
            // customImage sits inside the extra JSON, and getIntValue gives 0 when the key is
            // missing, so a non-zero value shows it was stored.
            int icon = JSON.parseObject(onCloud(vm).getExtraJson()).getIntValue("customImage");
            assertTrue(icon != 0);
            assertEquals(icon, JSON.parseObject(vm.localModel.getDevice(vm.bean.getHouseId(), vm.bean.getDevUid()).getExtraJson()).getIntValue("customImage"));
            // The view model's icon is polled last, because the screen applies the saved id in its
            // own time.
            assertTrue(AppRun.waitFor(() -> vm.deviceIcon.get() == icon));
        }
    }
}
