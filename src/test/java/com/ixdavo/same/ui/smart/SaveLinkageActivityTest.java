/*
 * Builds an automation in the editor from a time condition and a device task, saves it, then uses
 * the automation list to disable and delete it. The condition type, time, task type, picker and
 * action screens are each finished by their save or complete button. Their results are then handed
 * back up the chain with SmartHome.result, innermost first. The automation is checked on the
 * gateway as scene 1000 and in the cloud's linkage list, and after deletion it must be gone from
 * both.
 */
package com.ixdavo.same.ui.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.AppRun;
import com.ixdavo.bean.db.LinkageBean;
import com.ixdavo.ihome.R;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.ui.smart.fragment.LinkageFragment;
import com.ixdavo.widget.list.RecycleView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SaveLinkageActivityTest {

    /** The database session is shared across tests: nothing stays for the next. */
    @After
    public void clear() {
        new LocalRepository().clearAll();
    }

    @Test
    public void automationWithTimeConditionAndDeviceTaskIsSavedDisabledByItsSwitchAndDeleted() throws Exception {
        try (AppRun run = AppRun.startWithGateway()) {
            // Without the sensor, the house holds the light (1) and the curtain (2).
            SmartHome home = new SmartHome(run, false);
            SaveLinkageActivity.open(home.main, null);
            SaveLinkageActivity editor = run.follow(SaveLinkageActivity.class);
            ((TextView) editor.findViewById(R.id.et_linkage_name)).setText("Morning");

            editor.findViewById(R.id.tv_add_condition).performClick();
            ConditionTypeActivity type = run.follow(ConditionTypeActivity.class);
            // the environment screens only open
            type.findViewById(R.id.ll_environment).performClick();
            // The environment path is only walked through; its temperature screen is left without
            // saving.
            run.follow(LinkageEnvironmentActivity.class).findViewById(R.id.ll_temp).performClick();
            run.follow(SetEnvironmentActivity.class);
            type.findViewById(R.id.ll_time).performClick();
            TimeConditionActivity time = run.follow(TimeConditionActivity.class);
            time.findViewById(R.id.save).performClick();
            // Results flow back innermost first: from time to type, then from type to the editor.
            SmartHome.result(type, time);
            SmartHome.result(editor, type);

            editor.findViewById(R.id.tv_add_task).performClick();
            TaskTypeActivity taskType = run.follow(TaskTypeActivity.class);
            taskType.findViewById(R.id.ll_device).performClick();
            LinkageDeviceActivity picker = run.follow(LinkageDeviceActivity.class);
            RecycleView devices = picker.findViewById(R.id.rv_device);
            // Both devices are offered; row 0 is the one the gateway later holds as devNo 1.
            assertTrue(AppRun.waitFor(() -> devices.getAdapter().getData().size() == 2));
            SmartHome.row(devices, 0).performClick();
            SetActionActivity action = run.follow(SetActionActivity.class);
            action.findViewById(R.id.save).performClick();
            SmartHome.result(picker, action);
            picker.findViewById(R.id.complete).performClick();
            SmartHome.result(taskType, picker);
            SmartHome.result(editor, taskType);

            editor.findViewById(R.id.save).performClick();
            // Up to four waits for the editor to close after saving.
            for (int i = 0; i < 4 && !editor.isFinishing(); i++) AppRun.waitFor(editor::isFinishing);
            assertTrue(editor.isFinishing());
            JSONObject saved = run.gateway.gateway.scene(1000);
            // The time condition is stored as a trigger with mode 2, and the task targets the
            // first picked device.
            assertEquals(2, saved.getJSONArray("trigger").getJSONObject(0).getIntValue("mode"));
            assertEquals(1, saved.getJSONArray("linkage").getJSONObject(0).getIntValue("devNo"));
            List<LinkageBean> cloud = home.setup.http.getLinkageList(home.setup.houseId()).blockingFirst().getData();
            assertEquals("Morning", cloud.get(0).getLinkageName());

            // the automation list: its switch shows the gateway's state and disables it there
            LinkageFragment page = home.page(LinkageFragment.class);
            // onResume is called by hand so the page reloads and shows the new automation.
            page.onResume();
            RecycleView list = page.requireView().findViewById(R.id.rv_list);
            int[] drawn = {0}; // the list is drawn as it comes, then again with the gateway's switch states
            list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    drawn[0]++;
                }
            });
            // Waiting for two redraws means the switch shows the gateway's state, not just the
            // first draw.
            assertTrue(AppRun.waitFor(() -> list.getAdapter().getData().size() == 1 && drawn[0] >= 2));
            CompoundButton sw = SmartHome.row(list, 0).findViewById(R.id.sb_enable);
            assertTrue(AppRun.waitFor(sw::isChecked));
            sw.performClick();
            // Turning the switch off stores enable 0 in the gateway's scene.
            assertTrue(AppRun.waitFor(() -> saved.getIntValue("enable") == 0));
            assertFalse(sw.isChecked());
            SmartHome.row(list, 0).findViewById(R.id.ll_delete).performClick();
            // Deletion goes ahead only once the confirmation dialog's positive button is pressed.
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_positive).performClick();
            assertTrue(AppRun.waitFor(() -> list.getAdapter().getData().isEmpty()));
            assertNull(run.gateway.gateway.scene(1000));
            assertTrue(home.setup.http.getLinkageList(home.setup.houseId()).blockingFirst().getData().isEmpty());
        }
    }
}
