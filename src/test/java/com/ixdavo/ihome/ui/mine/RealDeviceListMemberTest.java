package com.ixdavo.ihome.ui.mine;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.ixdavo.AppRun;
import com.ixdavo.ihome.R;
import com.ixdavo.ihome.ui.home.HomeSetup;
import com.ixdavo.same.ui.device.base.DeviceHome;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A normal member (role 3) of a house sees its real devices but may not edit them. Alone in its
 * class: the role is read from the app's local house, which must be this run's.
 */
@RunWith(RobolectricTestRunner.class)
public class RealDeviceListMemberTest {

    @Test
    public void aNormalMemberOpensNoSaveScreen() throws Exception {
        try (AppRun run = AppRun.startWithGateway()) {
            run.gateway.gateway.addDevice(21, 0x0101, "light", "state", "powerOn");
            run.signUp("13800000042", "abc12345", null);
            run.signUp("13800000041", "abc12345", "Home", "Living room");
            HomeSetup owner = new HomeSetup("13800000041", "abc12345").gateway();
            owner.device(21, 0x0101, "light", owner.zone(0), "state", "powerOn");
            owner.http.addHouseUser(false, owner.houseId(), 3, "13800000042", "Bob").blockingFirst();
            owner.done();
            RealDeviceListActivity screen = RealDeviceListActivityTest.openList(run, run.signIn("13800000042", "abc12345"));
            DeviceHome.item(screen.findViewById(R.id.rv_real_device), 0).performClick();
            assertTrue(AppRun.waitFor(() -> "很抱歉，您没有操作权限".equals(AppRun.toast())));
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        }
    }
}
