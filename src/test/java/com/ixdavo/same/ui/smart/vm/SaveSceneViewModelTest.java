/*
 * Checks two rules of the scene and automation save view models against a repository filled
 * directly. A new scene or linkage takes the lowest number missing from its house's sequence.
 * Saving a scene refuses two rows for one device with the same delay. Each test runs with house 9
 * in the preferences, the same id written on the stored rows. The repository is emptied afterwards
 * so stored rows from one test never reach the next.
 */
package com.ixdavo.same.ui.smart.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.ixdavo.base.BaseApplication;
import com.ixdavo.bean.db.LinkageBean;
import com.ixdavo.bean.db.SceneBean;
import com.ixdavo.bean.db.SceneDeviceBean;
import com.ixdavo.bean.db.task.LightTask;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.ui.smart.vm.user.SaveLinkageUserViewModel;
import com.ixdavo.same.ui.smart.vm.user.SaveSceneUserViewModel;
import com.norlelin.AppPref_;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

/** The numbers a new scene or automation takes, and the delays a scene's devices may have. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class SaveSceneViewModelTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own repository
     * object.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final LocalRepository repo = new LocalRepository();

    @Before
    public void house() {
        // AppPref_ is initialised with the application before getInstance is used on it.
        AppPref_.initialize(app);
        AppPref_.getInstance().putHouseId(9);
    }

    @After
    public void clear() {
        repo.clearAll();
    }

    @Test
    public void newScenesAndAutomationsTakeTheFirstFreeNumber() {
        // Scenes 1, 2 and 4 leave 3 as the first gap, so the new scene must take 3 rather than 5.
        for (int no : new int[]{1, 2, 4}) {
            SceneBean scene = new SceneBean();
            scene.setHouseId(9);
            scene.setSceneNo(no);
            scene.setSceneUid("s" + no);
            repo.addScene(scene);
        }
        SaveSceneUserViewModel scenes = new SaveSceneUserViewModel(app);
        // Passing null and 0 starts a new scene, whose number is then read from sceneBean.
        scenes.loadScene(null, 0);
        assertEquals(3, scenes.sceneBean.getSceneNo());

        // Linkage numbers here start at 1000, and with 1002 missing the new linkage takes 1002
        // rather than 1004.
        for (int no : new int[]{1000, 1001, 1003}) {
            LinkageBean linkage = new LinkageBean();
            linkage.setHouseId(9);
            linkage.setLinkageNo(no);
            linkage.setLinkageUid("l" + no);
            repo.addLinkage(linkage);
        }
        SaveLinkageUserViewModel linkages = new SaveLinkageUserViewModel(app);
        linkages.loadLinkage(null);
        assertEquals(1002, linkages.linkageBean.getLinkageNo());
    }

    @Test
    public void aDeviceTakesEachDelayOnce() {
        SaveSceneUserViewModel vm = new SaveSceneUserViewModel(app);
        vm.loadScene(null, 0);
        vm.isChangeData = true;
        SceneDeviceBean first = row(0);
        // Both rows name device d1 with delay 0, which is the duplicate the save must reject.
        SceneDeviceBean again = row(0);
        vm.saveScene("Evening", false, Arrays.asList(first, again));
        // Runs the work posted to the main looper, so the toast event holds its value when it is
        // read.
        ShadowLooper.idleMainLooper();
        assertEquals("Light不可有相同延迟时间", vm.getUiChangeEvent().showToastEvent.getValue());
        // The scene still has no device list, so the rejected rows were not stored on it.
        assertNull(vm.sceneBean.getDevList());
    }

    /**
     * Builds a row for device d1 whose config is a LightTask with the given delay; the device
     * named Light supplies the name shown in the rejection toast.
     */
    private static SceneDeviceBean row(int delay) {
        SceneDeviceBean row = new SceneDeviceBean();
        row.setDevUid("d1");
        LightTask task = new LightTask();
        task.setDelayTime(delay);
        row.setConfigJson(task.toJson());
        com.ixdavo.bean.db.DeviceBean light = new com.ixdavo.bean.db.DeviceBean();
        light.setDevName("Light");
        row.setDeviceTemp(light);
        return row;
    }
}
