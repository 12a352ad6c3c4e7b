package com.ixdavo.same.ui.device.curtain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.ixdavo.AppRun;
import com.ixdavo.ihome.R;
import com.ixdavo.same.ui.device.base.DeviceHome;
import com.ixdavo.same.ui.device.curtain.vm.CurtainViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CurtainActivityTest {

    @Test
    public void openThenCloseMovesTheMotorTo100AndBackTo0() throws Exception {
        try (AppRun run = AppRun.startWithGateway()) {
            DeviceHome home = new DeviceHome(run, 5, 0x0202, "curtain motor", "state", "liftPercent");
            CurtainActivity screen = home.open(CurtainActivity.class);
            CurtainViewModel vm = DeviceHome.viewModel(screen);
            assertTrue(vm.hasLiftPercent.get());
            screen.findViewById(R.id.iv_open).performClick();
            assertTrue(AppRun.waitFor(() -> {
                AppRun.advance(1000);
                return vm.mLevel.get() == 100 && !vm.isAppCtrl;
            }));
            screen.findViewById(R.id.iv_close).performClick();
            // the close reaches the motor, which reports its new position back
            vm.mLevel.set(50);
            assertTrue(AppRun.waitFor(() -> {
                AppRun.advance(1000);
                return vm.mLevel.get() == 0;
            }));
            assertEquals(0, vm.mLevel.get());
            // travel calibration: the motor is set to measure its travel
            screen.findViewById(R.id.ll_measure).performClick();
            TextView measure = run.follow(CurtainMeasureActivity.class).findViewById(R.id.tv_measure);
            // the motor's steps name the button to clear its travel, which it shows
            assertEquals("一键清除行程", measure.getText().toString());
            measure.performClick();
            assertTrue(AppRun.waitFor(() -> "开始测量".equals(AppRun.toast())));
            assertEquals(2, DeviceHome.config(5, "windowMode"));
        }
    }

    @Test
    public void aClosedMotorShowsClosedWhenTheScreenOpensAgain() throws Exception {
        try (AppRun run = AppRun.startWithGateway()) {
            DeviceHome home = new DeviceHome(run, 5, 0x0202, "curtain motor", "state", "liftPercent");
            CurtainActivity screen = home.open(CurtainActivity.class);
            screen.findViewById(R.id.iv_close).performClick();
            // the motor stops at its closed end (state 2, lift 0)
            assertTrue(AppRun.waitFor(() -> home.reported("state") == 2));
            screen.finish();
            CurtainViewModel vm = DeviceHome.viewModel(home.open(CurtainActivity.class));
            // the position read as the screen opens is its first one
            assertTrue(AppRun.waitFor(() -> vm.mLevel.get() == 0));
        }
    }
}
