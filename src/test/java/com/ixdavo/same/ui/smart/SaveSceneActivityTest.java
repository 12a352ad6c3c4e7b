/*
 * Saves a scene that turns the light off and closes the curtain, then drives it from the scene
 * list. A tap must run it on the gateway, and edit must reopen it with its actions. Delete must
 * remove it from the gateway, the cloud and the local database. saveEvening builds the scene
 * through the editor and the device picker, and save presses save and waits for the editor to
 * close. Both tests start from a fresh SmartHome, and the database is cleared after each.
 */
package com.ixdavo.same.ui.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.CompoundButton;
import android.widget.TextView;

import com.ixdavo.AppRun;
import com.ixdavo.bean.db.SceneBean;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.ui.smart.fragment.SceneFragment;
import com.ixdavo.ihome.R;
import com.ixdavo.widget.list.RecycleView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SaveSceneActivityTest {

    /** The database session is shared across tests: nothing stays for the next. */
    @After
    public void clear() {
        new LocalRepository().clearAll();
    }

    @Test
    public void sceneSavedWithTwoDevicesRunsFromTheListAndIsDeletedEverywhere() throws Exception {
        try (AppRun run = AppRun.startWithGateway()) {
            SmartHome home = new SmartHome(run, false);
            saveEvening(run, home);
            // Both picked devices reach the gateway's scene 1 as linkage entries.
            assertEquals(2, run.gateway.gateway.scene(1).getJSONArray("linkage").size());
            List<SceneBean> cloud = home.setup.http.getSceneList(home.setup.houseId()).blockingFirst().getData();
            assertEquals("Evening", cloud.get(0).getSceneName());
            assertEquals(2, cloud.get(0).getDevList().size());

            // the scene list: a tap runs it (the light turns off, the curtain closes), delete removes it everywhere
            run.gateway.gateway.reports(1, 1).put("state", 1);
            // Together with the light's state set to 1 just above, this gives the run something to
            // change; both values must read 0 after the tap.
            run.gateway.gateway.reports(2, 1).put("liftPercent", 100);
            SceneFragment page = home.page(SceneFragment.class);
            // onResume is called by hand so the page reloads its scenes.
            page.onResume();
            RecycleView scenes = page.requireView().findViewById(R.id.rv_list);
            assertTrue(AppRun.waitFor(() -> scenes.getAdapter().getData().size() == 1));
            SmartHome.row(scenes, 0).findViewById(R.id.cl_content).performClick();
            assertTrue(AppRun.waitFor(() -> run.gateway.gateway.reports(1, 1).getIntValue("state") == 0
                    && run.gateway.gateway.reports(2, 1).getIntValue("liftPercent") == 0));
            SmartHome.row(scenes, 0).findViewById(R.id.ll_delete).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_positive).performClick();
            assertTrue(AppRun.waitFor(() -> scenes.getAdapter().getData().isEmpty()));
            assertNull(run.gateway.gateway.scene(1));
            assertTrue(home.setup.http.getSceneList(home.setup.houseId()).blockingFirst().getData().isEmpty());
            // Deletion must reach the local database as well as the gateway and the cloud.
            assertTrue(new LocalRepository().getSceneList(home.setup.houseId()).isEmpty());
        }
    }

    @Test
    public void savedSceneReopensWithItsActionsAndRunsAsEdited() throws Exception {
        try (AppRun run = AppRun.startWithGateway()) {
            SmartHome home = new SmartHome(run, false);
            saveEvening(run, home);

            // reopened from the list: the light's action (off) is there; switched on, the scene turns it on
            SceneFragment page = home.page(SceneFragment.class);
            page.onResume();
            RecycleView scenes = page.requireView().findViewById(R.id.rv_list);
            assertTrue(AppRun.waitFor(() -> scenes.getAdapter().getData().size() == 1));
            SmartHome.row(scenes, 0).findViewById(R.id.ll_edit).performClick();
            SaveSceneActivity edit = run.follow(SaveSceneActivity.class);
            RecycleView rows = edit.findViewById(R.id.rv_device);
            assertEquals(2, rows.getAdapter().getData().size());
            // Row 1 shows the light's saved action before it is changed.
            assertEquals("关闭", ((TextView) SmartHome.row(rows, 1).findViewById(R.id.tv_action)).getText().toString());
            SmartHome.row(rows, 1).findViewById(R.id.cl_content).performClick();
            SetActionActivity action = run.follow(SetActionActivity.class);
            ((CompoundButton) action.findViewById(R.id.sb_switch)).setChecked(true);
            action.findViewById(R.id.save).performClick();
            SmartHome.result(edit, action);
            // Saving the edit must rewrite the scene before it is run again from the list.
            save(edit);
            // The light is set off first, so a state of 1 after the tap can only come from the
            // edited action.
            run.gateway.gateway.reports(1, 1).put("state", 0);
            SmartHome.row(scenes, 0).findViewById(R.id.cl_content).performClick();
            assertTrue(AppRun.waitFor(() -> run.gateway.gateway.reports(1, 1).getIntValue("state") == 1));
        }
    }

    /** Saves a new scene "Evening" that switches off the light and closes the curtain. */
    private static void saveEvening(AppRun run, SmartHome home) {
        SaveSceneActivity.open(home.main, null);
        SaveSceneActivity editor = run.follow(SaveSceneActivity.class);
        RecycleView list = editor.findViewById(R.id.rv_device);
        ((TextView) list.getAdapter().getHeaderLayout().findViewById(R.id.et_scene_name)).setText("Evening");
        // The name field sits in the list's header and the add button in its footer.
        list.getAdapter().getFooterLayout().findViewById(R.id.ll_add_scene).performClick();
        LinkageDeviceActivity picker = run.follow(LinkageDeviceActivity.class);
        RecycleView devices = picker.findViewById(R.id.rv_device);
        // Both devices of the house must be offered before select-all, so the scene gets two.
        assertTrue(AppRun.waitFor(() -> devices.getAdapter().getData().size() == 2));
        picker.findViewById(R.id.iv_select_all).performClick();
        picker.findViewById(R.id.complete).performClick();
        SmartHome.result(editor, picker);
        save(editor);
    }

    /** Saves the scene on the editor, which closes once the gateway and the cloud hold it. */
    private static void save(SaveSceneActivity editor) {
        editor.findViewById(R.id.save).performClick();
        // Each waitFor may return before the editor closes, so it is retried up to four times
        // before the final check.
        for (int i = 0; i < 4 && !editor.isFinishing(); i++) AppRun.waitFor(editor::isFinishing);
        assertTrue(editor.isFinishing());
    }
}
