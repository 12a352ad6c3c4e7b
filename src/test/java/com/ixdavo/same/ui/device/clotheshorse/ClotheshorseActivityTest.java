package com.ixdavo.same.ui.device.clotheshorse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixdavo.AppRun;
import com.ixdavo.ihome.R;
import com.ixdavo.same.ui.device.base.DeviceHome;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClotheshorseActivityTest {

    @Test
    public void upAndLightReachTheClothesHorse() throws Exception {
        try (AppRun run = AppRun.startWithGateway()) {
            DeviceHome home = new DeviceHome(run, 11, 0x0406, "clothes horse", "motor", "pos", "dryer", "dryTime", "airDryer", "airDryTime", "illumination", "disinfect");
            ClotheshorseActivity screen = home.open(ClotheshorseActivity.class);
            com.ixdavo.same.ui.device.clotheshorse.vm.ClotheshorseViewModel vm = DeviceHome.viewModel(screen);
            screen.findViewById(R.id.iv_up).performClick();
            assertTrue(home.reports("motor", 1));
            screen.findViewById(R.id.cl_illumination).performClick();
            assertTrue(home.reports("illumination", 1));
            assertTrue(AppRun.waitFor(vm.mIlluminationBool::get));
        }
    }
}
