package com.ixdavo.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ixdavo.base.BaseApplication;
import com.ixdavo.bean.db.FloorBean;
import com.ixdavo.bean.db.HouseBean;
import com.ixdavo.bean.db.IotUpgradeBean;
import com.ixdavo.bean.db.SceneDeviceBean;
import com.ixdavo.bean.db.ZoneBean;
import com.ixdavo.database.GreenDao;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The house model the app pulls from the cloud, stored and read back through greenDAO on
 * Robolectric's SQLite.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class LocalRepositoryTest {

    /**
     * The session outlives a test (it is held statically, as in the app), so nothing is left for
     * the next one.
     */
    @After
    public void clear() {
        new LocalRepository().clearAll();
    }

    @Test
    public void houseWithFloorsAndZonesRoundTrips() {
        // No init call: the first repository use opens the session itself.
        LocalRepository repo = new LocalRepository();
        repo.addHouse(new HouseBean(null, 7, "Home", "Shanghai", "06:00-18:00", "3-5", 1, 1));
        assertTrue(GreenDao.getInstance().isInit());
        // Pulling the same house again replaces the row instead of adding one.
        repo.addHouse(new HouseBean(null, 7, "My home", "Shanghai", "06:00-18:00", "3-5", 2, 1));
        assertEquals(1, repo.getHouseList().size());
        assertEquals("My home", repo.getHouse(7).getHouseName());
        assertEquals(2, repo.getHouse(7).getRoleType());

        repo.addFloorList(Arrays.asList(new FloorBean(null, 7, "f1", "F1"), new FloorBean(null, 7, "f2", "F2")));
        repo.addZoneList(Arrays.asList(new ZoneBean(null, 7, "f1", "z1", "Hall"),
                new ZoneBean(null, 7, "f2", "z2", "Kitchen"), new ZoneBean(null, 7, "f2", "z3", "Study")));
        repo.addZone(new ZoneBean(null, 7, "f2", "z3", "Library"));
        assertEquals(2, repo.getZoneList(7, "f2").size());
        assertEquals("Library", repo.getZone(7, "z3").getZoneName());
        // Two floors, so the floor name leads the zone name.
        assertEquals("F2 Kitchen", repo.getZoneInfo(7, "z2"));

        repo.deleteZoneList(7, "f2");
        assertEquals(1, repo.getZoneList(7).size());
        assertNull(repo.getZone(7, "z2"));
    }

    @Test
    public void sceneDevicesAndUpgradeListsRoundTrip() {
        LocalRepository repo = new LocalRepository();
        SceneDeviceBean first = new SceneDeviceBean(null, 0, "s1", "d1", "{\"state\":1}");
        SceneDeviceBean second = new SceneDeviceBean(null, 0, "s1", "d2", "{\"state\":0}");
        repo.addSceneDeviceList(7, "s1", Arrays.asList(first, second));
        // Saving the scene again replaces its whole device set.
        repo.addSceneDeviceList(7, "s1", Collections.singletonList(new SceneDeviceBean(null, 0, "s1", "d3", "{}")));
        List<SceneDeviceBean> list = repo.getSceneDeviceList(7, "s1");
        assertEquals(1, list.size());
        assertEquals("d3", list.get(0).getDevUid());
        assertEquals(7, list.get(0).getHouseId());

        IotUpgradeBean upgrade = new IotUpgradeBean(null, "abc", "gwFirmware", "fw", 1024, 0, "/tmp/fw.bin", "bin",
                Arrays.asList("g1", "g2"), Arrays.asList(3, 4), false, 0f);
        repo.addIotUpgrade(upgrade);
        upgrade.setOffset(512);
        upgrade.setProgress(0.5f);
        repo.updateUpgrade(upgrade);
        List<IotUpgradeBean> upgrades = repo.getAllUpgrade();
        assertEquals(1, upgrades.size());
        repo.clearDaoSession();
        IotUpgradeBean stored = repo.getAllUpgrade().get(0);
        assertEquals(512, stored.getOffset());
        assertEquals(Arrays.asList("g1", "g2"), stored.getUdidList());
        assertEquals(Arrays.asList(3, 4), stored.getDevNoList());
        repo.deleteIotUpgrade("abc");
        assertTrue(repo.getAllUpgrade().isEmpty());
    }
}
