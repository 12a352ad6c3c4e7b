/*
 * Runs one light through the whole add flow. The empty device list opens auto-add, and the joined
 * light's row opens SaveDeviceActivity. There its live switch is checked against the gateway and
 * an icon is picked on SelectIconActivity, and saving on both screens must leave the chosen icon
 * on the cloud copy. Results of started screens are handed back by hand with Robolectric's
 * receiveResult, so each child screen must finish before its result is read.
 */
package com.ixdavo.same.ui.device.add;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.AppRun;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.ihome.R;
import com.ixdavo.ihome.ui.home.HomeSetup;
import com.ixdavo.iot.GatewayStandIns;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.utils.DeviceUtils;
import com.ixdavo.widget.list.RecycleView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SaveDeviceActivityTest {

    @Test
    public void aJoinedLightIsTestedGivenAnIconAndSavedWithIt() throws Exception {
        try (AppRun run = AppRun.startWithGateway()) {
            run.signUp("13900000061", "abc12345", "Sea house", "Living room");
            HomeSetup home = new HomeSetup("13900000061", "abc12345").gateway();
            // done() with no devices leaves the home list empty, so the empty view's action button
            // is the way into adding.
            home.done();
            Activity main = HomeSetup.signInLinked(run, "13900000061");
            ((RecycleView) main.findViewById(R.id.rv_device)).getEmptyView().findViewById(R.id.tv_empty_do).performClick();
            AutoAddDeviceActivity add = run.follow(AutoAddDeviceActivity.class);
            RecycleView result = add.findViewById(R.id.rv_result);
            assertTrue("joined device listed", AppRun.waitFor(() -> result.getAdapter().getData().size() == 1));
            RecyclerView rows = result.getRecyclerView();
            // A RecyclerView creates child views only once it is measured and laid out, here at
            // 1080x1920; without this, getChildAt returns no row.
            rows.measure(0, 0);
            rows.layout(0, 0, 1080, 1920);
            rows.getChildAt(0).performClick();
            Intent editIntent = run.nextStarted(SaveDeviceActivity.class.getName());
            SaveDeviceActivity save = run.open(SaveDeviceActivity.class, editIntent);
            // Child 0 of ll_param is skipped; the first channel's view is child 1.
            ViewGroup channel = (ViewGroup) ((ViewGroup) save.findViewById(R.id.ll_param)).getChildAt(1);
            // devNo comes from the first channel of the device passed in the extra, and later
            // identifies both the gateway reads and the saved cloud device.
            int devNo = ((RealDeviceBean) editIntent.getParcelableExtra("real_device")).getDeviceList().get(0).getGatewayDeviceInfo().getDevNo();

            // the live test switch turns the light on at the gateway
            ((CompoundButton) channel.findViewById(R.id.sb_switch)).setChecked(true);
            GatewayStandIns.Answer answer = new GatewayStandIns.Answer();
            // Each attempt reads channel 1, waits for a reply and takes it with getAndSet(null),
            // so a later attempt never sees an old reply; it succeeds once the JSON text holds
            // "powerOn":1.
            assertTrue("light on", GatewayStandIns.await(AppRun.WAIT_MS, () -> {
                IotHelper.getInstance().readDev(this, devNo, 1, answer);
                AppRun.waitFor(() -> answer.data.get() != null);
                JSONObject reply = answer.data.getAndSet(null);
                return reply != null && reply.toJSONString().contains("\"powerOn\":1");
            }));

            // an icon picked on SelectIconActivity comes back to the channel
            channel.findViewById(R.id.ll_select_icon).performClick();
            Intent iconIntent = run.nextStarted(SelectIconActivity.class.getName());
            SelectIconActivity icons = run.open(SelectIconActivity.class, iconIntent);
            RecyclerView iconRows = ((RecycleView) icons.findViewById(R.id.rv_result)).getRecyclerView();
            iconRows.measure(0, 0);
            iconRows.layout(0, 0, 1080, 1920);
            // Position 2 is the third icon row; the saved device's custom icon is expected to be 2
            // below.
            iconRows.getChildAt(2).findViewById(R.id.ll_content).performClick();
            icons.findViewById(R.id.save).performClick();
            assertTrue(AppRun.waitFor(icons::isFinishing));
            // Robolectric does not deliver results between activities, so the icon screen's result
            // intent is passed to SaveDeviceActivity as it would arrive in onActivityResult.
            shadowOf(save).receiveResult(iconIntent, Activity.RESULT_OK, shadowOf(icons).getResultIntent());

            save.save();
            assertTrue(AppRun.waitFor(save::isFinishing));
            // The same hand-off one level up: the edited device goes back to the auto-add list
            // before that list's save button is pressed.
            shadowOf(add).receiveResult(editIntent, Activity.RESULT_OK, shadowOf(save).getResultIntent());
            add.findViewById(R.id.tv_save).performClick();
            run.follow(SaveCompleteActivity.class);
            DeviceBean saved = null;
            // Keeps the last cloud device whose gateway info carries the light's devNo.
            for (DeviceBean d : home.http.getDeviceList(home.houseId()).blockingFirst().getData()) {
                if (d.getGatewayDeviceInfo() != null && d.getGatewayDeviceInfo().getDevNo() == devNo) saved = d;
            }
            assertEquals(2, DeviceUtils.getCustomIcon(saved));
            LocalRepository db = new LocalRepository();
            db.deleteRealDevice(home.houseId(), saved.getIeeeAddr());
            db.deleteDeviceListForIeeAddr(home.houseId(), saved.getIeeeAddr());
        }
    }
}
