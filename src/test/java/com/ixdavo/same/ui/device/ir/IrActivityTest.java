package com.ixdavo.same.ui.device.ir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.AppRun;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.ihome.R;
import com.ixdavo.ihome.ui.home.HomeSetup;
import com.ixdavo.same.constant.KeyConstant;
import com.ixdavo.same.repository.HttpRepository;
import com.ixdavo.same.ui.device.add.SaveCompleteActivity;
import com.ixdavo.same.ui.device.base.DeviceHome;
import com.ixdavo.same.ui.device.ir.vm.IrAirViewModel;
import com.ixdavo.same.ui.device.ir.vm.IrDeviceViewModel;
import com.ixdavo.widget.list.RecycleView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class IrActivityTest {

    /** A remote of the hub, saved as the add path's last step saves it (IrSaveActivity) with what the code library gave. */
    static void save(AppRun run, Activity hub, int irDevType, String remoteId, int rType, String name) {
        // The hub screen was opened with its device bean in the intent, and the save screen gets
        // that bean so the remote belongs to this hub.
        DeviceBean hubBean = hub.getIntent().getParcelableExtra(KeyConstant.KEY_DEVICE_BEAN);
        IrSaveActivity.open(hub, hubBean, irDevType, remoteId, rType);
        IrSaveActivity screen = run.follow(IrSaveActivity.class);
        ((TextView) screen.findViewById(R.id.et_name)).setText(name);
        screen.findViewById(R.id.tv_add).performClick();
        // Following to SaveCompleteActivity makes the helper wait for the save to finish before
        // the caller reopens the hub.
        run.follow(SaveCompleteActivity.class);
    }

    /** Opens the remote of that name from the hub's list (its "more"). */
    static <T extends Activity> T open(AppRun run, IrActivity hub, String name, Class<T> screen) {
        RecycleView list = hub.findViewById(R.id.rv_ir_device);
        // Matches devName in the adapter's data, and the first remote with that name wins, so the
        // tests give each remote a distinct name.
        for (int i = 0; i < list.getAdapter().getData().size(); i++) {
            if (name.equals(((DeviceBean) list.getAdapter().getData().get(i)).getDevName())) {
                DeviceHome.item(list, i).findViewById(R.id.iv_more).performClick();
                return run.follow(screen);
            }
        }
        // Reaching the end without a match fails the test with the missing name, rather than
        // returning null.
        throw new AssertionError("not on the hub's list: " + name);
    }

    @Test
    public void tvRemoteSendsItsKeysAndIsDeleted() throws Exception {
        try (AppRun run = AppRun.startWithGateway()) {
            IrHome ir = new IrHome(run);
            // Kind 2 (TV), library id 2101 and rType 0, so its keys send only a key number.
            save(run, ir.hub(), 2, "2101", 0, "TV");
            IrActivity hub = ir.hub();
            IrTvActivity tv = open(run, hub, "TV", IrTvActivity.class);
            tv.findViewById(R.id.iv_volume_add).performClick();
            // As the first remote saved, the TV sits on channel 2, so the volume-up press shows
            // there as keyFun 7.
            assertTrue(AppRun.waitFor(() -> run.gateway.gateway.reports(IrHome.HUB, 2).getIntValue("keyFun") == 7));
            tv.findViewById(R.id.tv_more).performClick();
            IrMoreKeyActivity more = run.follow(IrMoreKeyActivity.class);
            RecycleView keys = more.findViewById(R.id.rv_key);
            assertTrue(AppRun.waitFor(() -> keys.getAdapter().getData().size() == 9));
            // The ninth and last key on the "more" list is expected to send keyFun 9.
            DeviceHome.item(keys, 8).performClick();
            assertTrue(AppRun.waitFor(() -> run.gateway.gateway.reports(IrHome.HUB, 2).getIntValue("keyFun") == 9));
            // deleting the remote: gone from the hub, the cloud, the database and the hub's list
            IrDeviceViewModel vm = DeviceHome.viewModel(tv);
            tv.findViewById(R.id.tv_delete).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_positive).performClick();
            assertTrue(AppRun.waitFor(tv::isFinishing));
            // After the delete, reading channel 2 back from the hub must give errno 104 instead of
            // a device.
            assertEquals(104, HomeSetup.gateway((h, cb) -> h.readDev(IrActivityTest.class, IrHome.HUB, 2, cb)).getIntValue("errno"));
            for (DeviceBean d : new HttpRepository().getDeviceList(vm.bean.getHouseId()).blockingFirst().getData()) {
                // 0502 is the type a saved TV remote gets on the cloud (see IrAddTest), so no
                // device of that type may remain.
                assertFalse("0502".equals(d.getDevType()));
            }
            assertEquals(0, vm.localModel.getIrRemoteList(vm.bean.getHouseId(), vm.bean.getIeeeAddr()).size());
            assertEquals(0, ((RecycleView) ir.hub().findViewById(R.id.rv_ir_device)).getAdapter().getData().size());
        }
    }

    @Test
    public void airConditionerDvdAndBoxRemotesSendWhatTheirKeysSay() throws Exception {
        try (AppRun run = AppRun.startWithGateway()) {
            IrHome ir = new IrHome(run);
            // Saved in this order, Air, Old air, DVD and Box take channels 2, 3, 4 and 5, which
            // the reports below read. Only Air has rType 1.
            save(run, ir.hub(), 1, "1101", 1, "Air");
            save(run, ir.hub(), 1, "1102", 0, "Old air");
            save(run, ir.hub(), 3, "3201", 0, "DVD");
            save(run, ir.hub(), 4, "3101", 0, "Box");
            IrActivity hub = ir.hub();
            assertEquals(4, ((RecycleView) hub.findViewById(R.id.rv_ir_device)).getAdapter().getData().size());
            // with state: the whole state goes out (power 0 is on, temperature as its offset from 16, in hundredths)
            IrAirActivity air = open(run, hub, "Air", IrAirActivity.class);
            IrAirViewModel vm = DeviceHome.viewModel(air);
            // the state the hub holds is shown first: off, 26 degrees, auto
            assertTrue(AppRun.waitFor(() -> vm.refreshLiveData.getValue() != null));
            // while off a key only changes what is shown; power sends it all
            air.findViewById(R.id.iv_temp_add).performClick();
            // While the unit is off, the shown temperature still rises from 26 to 27. That value
            // is the one that reaches the hub later.
            assertEquals("请先点击电源键", AppRun.toast());
            air.findViewById(R.id.iv_switch).performClick();
            air.findViewById(R.id.iv_clod).performClick();
            JSONObject state = run.gateway.gateway.reports(IrHome.HUB, 2);
            assertTrue(AppRun.waitFor(() -> state.getIntValue("airMode") == 1));
            // Here powerOn 0 means on, so the first power press sent the whole state with the unit
            // on.
            assertEquals(0, state.getIntValue("powerOn"));
            // 1100 is 27 degrees: 27 minus 16 is 11, written in hundredths. The 27 is the 26 from
            // the hub plus the one press made while off.
            assertEquals(1100, state.getIntValue("temp"));
            air.findViewById(R.id.iv_switch).performClick();
            // A second power press sends the state again, now with powerOn 1, the off value.
            assertTrue(AppRun.waitFor(() -> state.getIntValue("powerOn") == 1));
            // without state, DVD and box: each key its number
            open(run, hub, "Old air", IrAirNoStateActivity.class).findViewById(R.id.iv_temp_add).performClick();
            // Old air is on channel 3, and its temperature-up key is key number 3.
            assertTrue(AppRun.waitFor(() -> run.gateway.gateway.reports(IrHome.HUB, 3).getIntValue("keyFun") == 3));
            open(run, hub, "DVD", IrDvdActivity.class).findViewById(R.id.iv_pause).performClick();
            // DVD is on channel 4, where pause is key 11. Box is on channel 5, where channel-up is
            // key 4.
            assertTrue(AppRun.waitFor(() -> run.gateway.gateway.reports(IrHome.HUB, 4).getIntValue("keyFun") == 11));
            open(run, hub, "Box", IrBoxActivity.class).findViewById(R.id.iv_channel_add).performClick();
            assertTrue(AppRun.waitFor(() -> run.gateway.gateway.reports(IrHome.HUB, 5).getIntValue("keyFun") == 4));
        }
    }
}
