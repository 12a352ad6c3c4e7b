package com.ixdavo.same.ui.device.ir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.android.material.tabs.TabLayout;
import com.ixdavo.AppRun;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.ihome.R;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.ui.device.add.SaveCompleteActivity;
import com.ixdavo.same.ui.device.base.DeviceHome;
import com.ixdavo.widget.list.RecycleView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IrMatchTest {

    @Test
    public void matchedRemoteIsTestedAndSaved() throws Exception {
        try (AppRun run = AppRun.startWithGateway()) {
            IrHome ir = new IrHome(run);
            // Kind 1 (air) by way 0 (match).
            ir.choose(ir.hub(), 1, 0);
            IrMatchActivity match = run.follow(IrMatchActivity.class);
            // a key of no remote the library holds
            run.gateway.gateway.irSignal("00FF00FF");
            match.findViewById(R.id.tv_match).performClick();
            assertTrue(AppRun.waitFor(() -> "匹配失败".equals(AppRun.toast())));
            // the power key of the library's 美的 KFR-32GW (kfid 1201) pointed at the hub: one model matches
            run.gateway.gateway.irSignal("B14E00FF");
            match.findViewById(R.id.tv_match).performClick();
            IrKeyActivity key = run.follow(IrKeyActivity.class);
            TabLayout tabs = key.findViewById(R.id.layout_tab);
            assertEquals(1, tabs.getTabCount());
            assertEquals("美的 KFR-32GW", tabs.getTabAt(0).getText().toString());

            // testing the power key: the hub sends the library's code of the air conditioner's state
            RecycleView keys = key.findViewById(R.id.rv_key);
            assertTrue(AppRun.waitFor(() -> keys.getAdapter().getData().size() == 6));
            DeviceHome.item(keys, 0).performClick();
            // While the key is tried, it goes out on channel 1 with the library's full state code,
            // which is longer than the signal that was matched.
            assertTrue(AppRun.waitFor(() -> "B14E00FF00FF0AF500FF00FF00FF".equals(run.gateway.gateway.reports(IrHome.HUB, 1).getString("irData"))));

            SaveCompleteActivity done = ir.save(key);
            DeviceBean saved = ir.onCloud("1201");
            assertNotNull(saved);
            assertEquals("0501", saved.getDevType());
            // The first remote saved on this hub gets channel 2, and the hub now reports on that
            // channel.
            assertEquals(2, saved.getGatewayDeviceInfo().getDevCh());
            assertNotNull(run.gateway.gateway.reports(IrHome.HUB, 2));
            DeviceBean local = new LocalRepository().getDevice(saved.getHouseId(), saved.getDevUid());
            assertEquals("1201", local.getGatewayDeviceInfo().getIrInfo().getRemoteId());
            // "continue adding": the kinds again, for the same hub
            done.findViewById(R.id.tv_add).performClick();
            // The type screen is reopened with this hub's bean under the "device_bean" extra.
            DeviceBean hub = run.follow(IrTypeActivity.class).getIntent().getParcelableExtra("device_bean");
            assertEquals(ir.home.device().getDevUid(), hub.getDevUid());
        }
    }
}
