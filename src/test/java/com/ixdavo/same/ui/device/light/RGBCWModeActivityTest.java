/*
 * Checks the RGBCW mode picker, both inside the full add-device flow and on its own. The first
 * test signs up and joins an RGBCW module at the gateway with colour and colour-temperature
 * reports. It then walks AutoAddDeviceActivity, SaveDeviceActivity and RGBCWModeActivity, feeding
 * each finished screen's result back to the one that started it, and finally checks the saved
 * reports in the cloud and in the local database. The second test builds the picker directly from
 * an intent and checks that saving with no kind selected is refused and that the screen stays
 * open.
 */
package com.ixdavo.same.ui.device.light;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixdavo.AppRun;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.ihome.R;
import com.ixdavo.ihome.ui.home.HomeSetup;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.ui.device.add.AutoAddDeviceActivity;
import com.ixdavo.same.ui.device.add.SaveCompleteActivity;
import com.ixdavo.same.ui.device.add.SaveDeviceActivity;
import com.ixdavo.same.ui.device.add.SelectBindDeviceActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class RGBCWModeActivityTest {

    @Test
    public void anRgbcwModuleSetToColourTemperatureOnlyIsSavedWithoutColourReports() throws Exception {
        try (AppRun run = AppRun.startWithGateway()) {
            run.signUp("13900000081", "abc12345", "Sea house", "Living room");
            HomeSetup home = new HomeSetup("13900000081", "abc12345").gateway();
            home.done();
            // The module joins with endpoint type 0x0103 and six reports; two of them, colorX and
            // colorY, must be dropped by the colour-temperature-only mode.
            run.gateway.gateway.joins("HA-RGBCW-MG21J", new int[]{0x0103}, "state", "powerOn", "level", "colorX", "colorY", "colorTemperature");
            AutoAddDeviceActivity add = SelectBindDeviceActivityTest.addJoined(run, "13900000081");
            Intent edit = run.nextStarted(SaveDeviceActivity.class.getName());
            SaveDeviceActivity save = run.open(SaveDeviceActivity.class, edit);
            // The test relies on child 1 of the parameter list being the channel row that holds
            // the mode field.
            ViewGroup channel = (ViewGroup) ((ViewGroup) save.findViewById(R.id.ll_param)).getChildAt(1);
            TextView mode = channel.findViewById(R.id.tv_rgbcwMode);
            // A newly joined module starts with both kinds listed.
            assertEquals("RGB调色灯,双色温调光灯", mode.getText().toString());

            channel.findViewById(R.id.ll_rgbcwMode).performClick();
            Intent pick = run.nextStarted(RGBCWModeActivity.class.getName());
            RGBCWModeActivity modes = run.open(RGBCWModeActivity.class, pick);
            // Tapping the RGB entry deselects it and leaves only colour temperature, which the
            // label shows once the result returns.
            modes.findViewById(R.id.ll_rgb).performClick();
            modes.findViewById(R.id.save).performClick();
            assertTrue(AppRun.waitFor(modes::isFinishing));
            // The picker's result is handed back to the save screen by hand, paired with the
            // intent that started the picker.
            shadowOf(save).receiveResult(pick, Activity.RESULT_OK, shadowOf(modes).getResultIntent());
            assertEquals("双色温调光灯", mode.getText().toString());

            save.save();
            assertTrue(AppRun.waitFor(save::isFinishing));
            shadowOf(add).receiveResult(edit, Activity.RESULT_OK, shadowOf(save).getResultIntent());
            add.findViewById(R.id.tv_save).performClick();
            run.follow(SaveCompleteActivity.class);
            DeviceBean saved = null;
            for (DeviceBean d : home.http.getDeviceList(home.houseId()).blockingFirst().getData()) {
                if ("HA-RGBCW-MG21J".equals(d.getModelId())) saved = d;
            }
            // Of the six joined reports, colorX and colorY are gone and the rest keep their order.
            assertEquals(Arrays.asList("state", "powerOn", "level", "colorTemperature"), saved.getReports());
            LocalRepository db = new LocalRepository();
            assertEquals(saved.getReports(), db.getDevice(home.houseId(), saved.getDevUid()).getReports());
            // The saved device's rows are removed from the local database once the checks are
            // done.
            db.deleteRealDevice(home.houseId(), saved.getIeeeAddr());
            db.deleteDeviceListForIeeAddr(home.houseId(), saved.getIeeeAddr());
        }
    }

    @Test
    public void withNeitherKindChosenTheModeIsRefused() {
        // Colour temperature is toggled twice below, so it ends as it started, and RGB is toggled
        // once; the asserts expect this, starting from mode 1, to leave no kind selected.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RGBCWModeActivity.class).putExtra("rgbcw_mode", 1);
        RGBCWModeActivity modes = Robolectric.buildActivity(RGBCWModeActivity.class, intent).setup().get();
        modes.findViewById(R.id.ll_tempLight).performClick();
        modes.findViewById(R.id.ll_rgb).performClick();
        modes.findViewById(R.id.ll_tempLight).performClick();
        modes.findViewById(R.id.save).performClick();
        // The clock is advanced 100 ms so that the toast posted by the save click can be read.
        AppRun.advance(100);
        assertEquals("至少选择一种灯具！", AppRun.toast());
        // The screen stays open, unlike after a successful save, which finishes it.
        assertTrue(!modes.isFinishing());
    }
}
