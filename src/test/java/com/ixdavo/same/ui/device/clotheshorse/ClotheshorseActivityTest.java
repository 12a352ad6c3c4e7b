/*
 * Drives the clothes horse screen through its lift, light, airing, drying and disinfection
 * controls. Each is checked in the home tab's reported state, in the view model's flags and in the
 * screen's text. Order matters: disinfection is tapped first with the rack not at the top and must
 * leave the countdown text unchanged. The rack is then raised, and the test waits for the top
 * position before airing, drying and disinfecting. Last, the screen is reopened to show that the
 * disinfection time comes from the device's reports.
 */
package com.ixdavo.same.ui.device.clotheshorse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.TextView;

import com.ixdavo.AppRun;
import com.ixdavo.ihome.R;
import com.ixdavo.same.ui.device.base.DeviceHome;
import com.ixdavo.same.ui.device.clotheshorse.vm.ClotheshorseViewModel;
import com.ixdavo.widget.list.RecycleView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClotheshorseActivityTest {

    @Test
    public void controlsReachTheClothesHorseAndItsStateShows() throws Exception {
        try (AppRun run = AppRun.startWithGateway()) {
            DeviceHome home = new DeviceHome(run, 11, 0x0406, "clothes horse", "motor", "pos", "dryer", "dryTime", "airDryer", "airDryTime", "illumination", "disinfect");
            ClotheshorseActivity screen = home.open(ClotheshorseActivity.class);
            com.ixdavo.same.ui.device.clotheshorse.vm.ClotheshorseViewModel vm = DeviceHome.viewModel(screen);
            // disinfection with the rack not at the top is refused: no countdown runs
            TextView disinfect = screen.findViewById(R.id.tv_disinfect);
            // This text is the baseline that the refused tap must leave as it is.
            String idle = disinfect.getText().toString();
            screen.findViewById(R.id.cl_disinfect).performClick();
            // The refusal shows as this toast, and it is polled because it appears after the tap
            // returns.
            assertTrue(AppRun.waitFor(() -> "晾衣架没有升到顶时，开启消毒无效".equals(AppRun.toast())));
            assertEquals(idle, disinfect.getText().toString());
            screen.findViewById(R.id.iv_up).performClick();
            // The up button reaches the device as motor 1.
            assertTrue(home.reports("motor", 1));
            screen.findViewById(R.id.cl_illumination).performClick();
            assertTrue(home.reports("illumination", 1));
            // The flag is polled because the view model follows the device's push and not the tap.
            assertTrue(AppRun.waitFor(vm.mIlluminationBool::get));
            // with its light on the clothes horse shows as on in the home tab
            RecycleView list = home.main.findViewById(R.id.rv_device);
            // The home item's icon is identified by the resource id its drawable was created from,
            // read through the shadow. The on-state icon is expected once illumination reports 1.
            assertTrue(AppRun.waitFor(() -> shadowOf(((ImageView) DeviceHome.item(list, 0).findViewById(R.id.iv_device)).getDrawable()).getCreatedFromResId() == R.mipmap.ic_home_dev_on_clotheshorse));
            // the rack reached the top: shown, and disinfection may run
            TextView pos = screen.findViewById(R.id.tv_pos);
            assertTrue(AppRun.waitFor(() -> {
                AppRun.advance(1000); // the control lock ends, the held push shows
                // contentEquals compares the CharSequence directly, so the text needs no
                // conversion.
                return "已到顶".contentEquals(pos.getText());
            }));
            // airing for 30 min: the clothes horse airs, the screen counts down
            screen.findViewById(R.id.cl_air_dry).performClick();
            assertTrue(home.reports("airDryer", 1));
            // One tap sends both the airing flag and a time of 30 minutes.
            assertEquals(30, home.reported("airDryTime"));
            assertTrue(AppRun.waitFor(vm.mAirDryerBool::get));
            // The time is shown as minutes with a suffix, so 30 becomes "30min".
            assertEquals("30min", ((TextView) screen.findViewById(R.id.tv_air_dry)).getText().toString());
            // drying for 30 min as well
            screen.findViewById(R.id.cl_dry).performClick();
            assertTrue(home.reports("dryer", 1));
            assertEquals(30, home.reported("dryTime"));
            assertTrue(AppRun.waitFor(vm.mDryerBool::get));
            assertEquals("30min", ((TextView) screen.findViewById(R.id.tv_dry)).getText().toString());
            // disinfection for 30 min
            screen.findViewById(R.id.cl_disinfect).performClick();
            assertTrue(home.reports("disinfect", 1));
            // Disinfection follows the same pattern: flag 1 with a 30-minute time.
            assertEquals(30, home.reported("disinfectTime"));
            assertTrue(AppRun.waitFor(vm.mDisinfectBool::get));
            assertEquals("30min", ((TextView) screen.findViewById(R.id.tv_disinfect)).getText().toString());
            // opened again, the screen shows the disinfection time the clothes horse reports
            screen.finish();
            ClotheshorseActivity again = home.open(ClotheshorseActivity.class);
            ClotheshorseViewModel vmAgain = DeviceHome.viewModel(again);
            // The new view model starts empty, so its flag and text can only come from the
            // device's state read as it opens.
            assertTrue(AppRun.waitFor(vmAgain.mDisinfectBool::get));
            assertEquals("30min", ((TextView) again.findViewById(R.id.tv_disinfect)).getText().toString());
        }
    }
}
