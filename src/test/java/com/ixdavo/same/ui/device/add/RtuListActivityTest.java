/*
 * Drives the add-device flow for a device that sits on an RTU's bus. onBus prepares a house whose
 * gateway holds one RTU, walks from the category picker to RtuListActivity and picks that RTU, and
 * each test goes on from Device485ConfigActivity. One test saves with the default settings and
 * checks that the device reaches both the cloud list and the local database. The other clears the
 * bus address and checks that the config screen does not close.
 */
package com.ixdavo.same.ui.device.add;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixdavo.AppRun;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.ihome.R;
import com.ixdavo.ihome.ui.home.HomeSetup;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.widget.list.RecycleView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RtuListActivityTest {

    /** A house with an RTU: the category of this name added on its bus, up to the bus's config screen. */
    static HomeSetup onBus(AppRun run, String account, String typeName) throws Exception {
        run.signUp(account, "abc12345", "Sea house", "Living room");
        HomeSetup home = new HomeSetup(account, "abc12345").gateway();
        // The RTU is registered in the first room as devNo 9 before sign-in, so RtuListActivity
        // can find it in the database.
        home.device(9, 0x0302, "rtu", home.zone(0)).done();
        Activity main = HomeSetup.signInLinked(run, account);
        DeviceCategoryActivityTest.pick(run, main, typeName);
        RtuListActivity rtus = run.follow(RtuListActivity.class);
        BaseQuickAdapter<?, ?> buses = ((RecycleView) rtus.findViewById(R.id.rv_rtu)).getAdapter();
        // Rows load asynchronously; waiting for exactly one row also confirms that the single RTU
        // from the setup is the only one listed.
        assertTrue("the RTU from the database", AppRun.waitFor(() -> buses.getData().size() == 1));
        // The item listener is called directly with the decor view as the clicked view, so the
        // list never needs to be laid out.
        buses.getOnItemClickListener().onItemClick(buses, rtus.getWindow().getDecorView(), 0);
        // Returned so callers can query the cloud through home.http and home.houseId().
        return home;
    }

    @Test
    public void anAirConditionerAddedOnAnRtuBusIsConfiguredAndSaved() throws Exception {
        try (AppRun run = AppRun.startWithGateway()) {
            HomeSetup home = onBus(run, "13900000051", "中央空调");
            Device485ConfigActivity config = run.follow(Device485ConfigActivity.class);
            config.findViewById(R.id.save).performClick();
            SaveDeviceActivity save = run.follow(SaveDeviceActivity.class);
            // The joined device is read from the extra before saving, so its IEEE address can be
            // matched in the cloud list afterwards.
            RealDeviceBean joined = save.getIntent().getParcelableExtra("real_device");
            save.save();
            run.follow(SaveCompleteActivity.class);
            RealDeviceBean saved = null;
            // Scans the house's cloud devices for the same IEEE address; if none matches, saved
            // stays null and the assertion below fails.
            for (RealDeviceBean real : home.http.getRealDeviceList(home.houseId()).blockingFirst().getData()) {
                if (joined.getIeeeAddr().equals(real.getIeeeAddr())) saved = real;
            }
            assertNotNull("in the cloud", saved);
            LocalRepository db = new LocalRepository();
            assertNotNull("in the database", db.getRealDevice(home.houseId(), saved.getIeeeAddr()));
            // Removes the device row and its channel rows from the local database after the
            // checks.
            db.deleteRealDevice(home.houseId(), saved.getIeeeAddr());
            db.deleteDeviceListForIeeAddr(home.houseId(), saved.getIeeeAddr());
        }
    }

    @Test
    public void anEmptyBusAddressKeepsTheConfigScreenOpen() throws Exception {
        try (AppRun run = AppRun.startWithGateway()) {
            onBus(run, "13900000052", "中央空调");
            Device485ConfigActivity config = run.follow(Device485ConfigActivity.class);
            ((TextView) config.findViewById(R.id.et_485)).setText("");
            // With et_485 emptied, save must not close the screen; advancing 100 ms gives any
            // pending finish a chance to happen before isFinishing is checked.
            config.findViewById(R.id.save).performClick();
            AppRun.advance(100);
            assertFalse("kept open for the address", config.isFinishing());
        }
    }
}
