package com.ixdavo.same.ui.device.ir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

import com.ixdavo.AppRun;
import com.ixdavo.ihome.R;
import com.ixdavo.same.ui.device.add.SaveCompleteActivity;
import com.ixdavo.same.ui.device.base.DeviceHome;
import com.ixdavo.widget.list.RecycleView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class IrStudyActivityTest {

    /** Learns the key the hub stand-in "hears", tries it and keeps it under the name; the key list the app shows next. */
    private static IrStudyKeyActivity learn(AppRun run, IrStudyActivity study, String signal, String name) {
        run.gateway.gateway.irSignal(signal);
        MotionLayout steps = study.findViewById(R.id.ml_study);
        study.findViewById(R.id.tv_study).performClick();
        // learnt: the screen goes on to trying and keeping the key
        assertTrue(AppRun.waitFor(() -> steps.getCurrentState() == steps.getEndState()));
        study.findViewById(R.id.iv_test).performClick();
        assertTrue(AppRun.waitFor(() -> signal.equals(run.gateway.gateway.reports(IrHome.HUB, 1).getString("irData"))));
        ((TextView) study.findViewById(R.id.et_key_name)).setText(name);
        study.findViewById(R.id.tv_save).performClick();
        return run.follow(IrStudyKeyActivity.class);
    }

    /** Learns one more key from the list: its "add" item (at that position) opens the learning screen. */
    private static IrStudyKeyActivity learn(AppRun run, IrStudyKeyActivity keys, int add, String signal, String name) {
        DeviceHome.item(keys.findViewById(R.id.rv_key), add).performClick();
        return learn(run, run.follow(IrStudyActivity.class), signal, name);
    }

    /** The screen comes back to the front, as when the one above it closes. */
    private static void resume(AppRun run, Activity screen) {
        for (ActivityController<? extends Activity> c : run.screens) {
            if (c.get() == screen) c.pause().resume();
        }
    }

    @Test
    public void learnedKeysMakeARemoteThatSendsThem() throws Exception {
        try (AppRun run = AppRun.startWithGateway()) {
            IrHome ir = new IrHome(run);
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
            ir.hub().findViewById(R.id.save).performClick();
            run.follow(IrTypeActivity.class).findViewById(R.id.ll_custom).performClick();
            IrStudyKeyActivity keys = learn(run, run.follow(IrStudyActivity.class), "20DF10EF", "Power");
            RecycleView list = keys.findViewById(R.id.rv_key);
            assertEquals(2, list.getAdapter().getData().size()); // the key and "add"
            keys = learn(run, keys, 1, "20DF906F", "Mute");
            keys = learn(run, keys, 2, "20DFC03F", "Volume");
            // a learned key is opened by a long press and deleted; the list shows the rest on return
            list = keys.findViewById(R.id.rv_key);
            DeviceHome.item(list, 0).performLongClick();
            IrStudyActivity edit = run.follow(IrStudyActivity.class);
            assertEquals("Power", ((TextView) edit.findViewById(R.id.et_key_name)).getText().toString());
            edit.findViewById(R.id.delete).performClick();
            assertTrue(edit.isFinishing());
            resume(run, keys);
            assertEquals(3, list.getAdapter().getData().size());
            // the "add" item holds no key: a long press on it leaves the list as it is
            Dialog shown = ShadowDialog.getLatestDialog();
            DeviceHome.item(list, 2).performLongClick();
            assertFalse(keys.isFinishing());
            assertSame(shown, ShadowDialog.getLatestDialog());
            keys.findViewById(R.id.save).performClick();
            run.follow(IrSaveActivity.class).findViewById(R.id.tv_add).performClick();
            run.follow(SaveCompleteActivity.class);
            // the learned remote on the hub's list: its keys send the codes learned, numbered again from 1
            IrStudyDeviceActivity remote = IrActivityTest.open(run, ir.hub(), "学习遥控器", IrStudyDeviceActivity.class);
            RecycleView learned = remote.findViewById(R.id.rv_key);
            assertEquals(2, learned.getAdapter().getData().size());
            DeviceHome.item(learned, 0).performClick();
            assertTrue(AppRun.waitFor(() -> "20DF906F".equals(run.gateway.gateway.reports(IrHome.HUB, 2).getString("irData"))));
            DeviceHome.item(learned, 1).performClick();
            assertTrue(AppRun.waitFor(() -> "20DFC03F".equals(run.gateway.gateway.reports(IrHome.HUB, 2).getString("irData"))));
        }
    }
}
