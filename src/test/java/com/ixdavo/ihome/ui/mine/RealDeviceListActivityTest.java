/*
 * Robolectric UI test of the real-device list, reached from the mine tab of a signed-in user whose
 * gateway holds one light. The test reads the tab labels, switches the tabs from zones to device
 * kinds, filters down to one kind and opens the save screen for the row that remains. The static
 * helpers tabs and openList are also used by RealDeviceListMemberTest. openList needs a main
 * activity that already exists, because it taps the mine tab on it and then follows whichever
 * activity is started next.
 */
package com.ixdavo.ihome.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.ixdavo.AppRun;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.ihome.R;
import com.ixdavo.same.ui.device.add.SaveDeviceActivity;
import com.ixdavo.same.ui.device.base.DeviceHome;
import com.ixdavo.widget.list.RecycleView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RealDeviceListActivityTest {

    static List<String> tabs(TabLayout layout) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < layout.getTabCount(); i++) {
            // Each tab's label is read from the tv_item of its custom view, so a tab without a
            // custom view fails here instead of being skipped.
            names.add(((TextView) layout.getTabAt(i).getCustomView().findViewById(R.id.tv_item)).getText().toString());
        }
        return names;
    }

    /** The real-device screen, opened from the mine tab, once it lists the gateway and the light. */
    static RealDeviceListActivity openList(AppRun run, android.app.Activity main) {
        HelperAndSettingActivityTest.tapMine(main, R.id.tv_device_manager);
        RealDeviceListActivity screen = run.follow(RealDeviceListActivity.class);
        RecycleView list = screen.findViewById(R.id.rv_real_device);
        // waitFor yields a boolean, so assertTrue is what turns a timeout into a test failure; the
        // list fills asynchronously after the screen opens.
        assertTrue(AppRun.waitFor(() -> list.getAdapter().getData().size() == 2));
        return screen;
    }

    @Test
    public void devicesListedByKindAndARowOpensItsSaveScreen() throws Exception {
        try (AppRun run = AppRun.startWithGateway()) {
            // devNo 21: devices 0-19 are the gateway's own, which the list leaves out
            DeviceHome home = new DeviceHome(run, 21, 0x0101, "light", "state", "powerOn");
            RealDeviceListActivity screen = openList(run, home.main);
            RecycleView list = screen.findViewById(R.id.rv_real_device);
            TabLayout tabs = screen.findViewById(R.id.layout_tab);
            assertTrue(AppRun.waitFor(() -> tabs(tabs).equals(Arrays.asList("全部", "Living room"))));
            // The zone-grouped data list is kept so that the wait below can tell by identity, not
            // by contents, that a newly loaded list has replaced it.
            List<?> byZone = list.getAdapter().getData();
            // iv_type switches the tabs from zones to device kinds: the first tab stays, and one
            // tab is added per kind present, here the light and the gateway.
            screen.findViewById(R.id.iv_type).performClick();
            // the list of the first kind tab has come (a thread loads it), before another tab is picked
            assertTrue(AppRun.waitFor(() -> tabs(tabs).equals(Arrays.asList("全部", "灯光", "网关")) && list.getAdapter().getData() != byZone));
            // Index 1 is the first kind tab, which holds only device 21, so the row count drops to
            // one.
            tabs.getTabAt(1).select();
            assertTrue(AppRun.waitFor(() -> list.getAdapter().getData().size() == 1));
            View row = DeviceHome.item(list, 0);
            assertEquals("1路灯光面板", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
            assertEquals("Living room", ((TextView) row.findViewById(R.id.tv_zone)).getText().toString());

            // The click starts SaveDeviceActivity with the row's RealDeviceBean parcelled under
            // "real_device", and the first device inside it carries devNo 21.
            row.performClick();
            Intent intent = run.nextStarted(SaveDeviceActivity.class.getName());
            assertEquals(21, ((RealDeviceBean) intent.getParcelableExtra("real_device")).getDeviceList().get(0).getGatewayDeviceInfo().getDevNo());
            // The save screen is opened from that same intent; for this owner it shows the delete
            // button and two children in ll_param.
            SaveDeviceActivity save = run.open(SaveDeviceActivity.class, intent);
            assertEquals(View.VISIBLE, save.findViewById(R.id.tv_delete).getVisibility());
            assertEquals(2, ((ViewGroup) save.findViewById(R.id.ll_param)).getChildCount());
        }
    }
}
