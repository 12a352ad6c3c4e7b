/*
 * Arms a door sensor through the away-arming form of the security settings. The form opens the
 * scene editor, and the device picker offers a single device. With that device's switch on, the
 * saved scene must reach the gateway as scene 101 with a DefenceOn command for device 4, and the
 * cloud under the expected name. The house is built fresh through SmartHome, and the local
 * database is cleared afterwards.
 */
package com.ixdavo.same.ui.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.CompoundButton;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.AppRun;
import com.ixdavo.ihome.R;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.ui.smart.LinkageDeviceActivity;
import com.ixdavo.same.ui.smart.SaveSceneActivity;
import com.ixdavo.same.ui.smart.SmartHome;
import com.ixdavo.widget.list.RecycleView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SecuritySettingActivityTest {

    /** The database session is shared across tests: nothing stays for the next. */
    @After
    public void clear() {
        new LocalRepository().clearAll();
    }

    @Test
    public void armingAwaySceneArmsTheChosenSensor() throws Exception {
        try (AppRun run = AppRun.startWithGateway()) {
            SmartHome home = new SmartHome(run, true);
            SecuritySettingActivity.open(home.main);
            SecuritySettingActivity settings = run.follow(SecuritySettingActivity.class);
            settings.findViewById(R.id.form_defend_out).performClick();
            SaveSceneActivity editor = run.follow(SaveSceneActivity.class);
            editor.findViewById(R.id.ll_add_scene).performClick();
            LinkageDeviceActivity picker = run.follow(LinkageDeviceActivity.class);
            RecycleView devices = picker.findViewById(R.id.rv_device);
            // The house has a light, a curtain and the sensor, yet only one device is offered
            // here.
            assertTrue(AppRun.waitFor(() -> devices.getAdapter().getData().size() == 1));
            picker.findViewById(R.id.iv_select_all).performClick();
            ((CompoundButton) picker.findViewById(R.id.sb_switch)).setChecked(true);
            picker.findViewById(R.id.complete).performClick();
            // The picker's result is delivered to the editor by hand before saving.
            SmartHome.result(editor, picker);
            editor.findViewById(R.id.save).performClick();
            // Up to four waits for the editor to close, since saving goes to both the gateway and
            // the cloud.
            for (int i = 0; i < 4 && !editor.isFinishing(); i++) AppRun.waitFor(editor::isFinishing);
            assertTrue(editor.isFinishing());
            JSONObject armed = run.gateway.gateway.scene(101).getJSONArray("linkage").getJSONObject(0);
            assertEquals(4, armed.getIntValue("devNo"));
            assertEquals("DefenceOn", armed.getString("cmd"));
            assertEquals("外出布防", home.setup.http.getSceneList(home.setup.houseId()).blockingFirst().getData().get(0).getSceneName());
        }
    }
}
