package com.ixdavo.same.ui.device.add;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixdavo.AppRun;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.ihome.R;
import com.ixdavo.ihome.ui.home.HomeSetup;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.widget.list.RecycleView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


@RunWith(RobolectricTestRunner.class)
public class AutoAddDeviceActivityTest {

    @Test
    public void aDeviceThatJoinsIsListedSavedAndOnTheHomeTab() throws Exception {
        try (AppRun run = AppRun.startWithGateway()) {
            run.signUp("13900000021", "abc12345", "Sea house", "Living room");
            HomeSetup home = new HomeSetup("13900000021", "abc12345").gateway();
            home.done();
            Activity main = HomeSetup.signInLinked(run, "13900000021");
            RecycleView devices = main.findViewById(R.id.rv_device);
            // The empty list's action is the way into auto-adding while the house has no devices.
            devices.getEmptyView().findViewById(R.id.tv_empty_do).performClick();
            AutoAddDeviceActivity add = run.follow(AutoAddDeviceActivity.class);
            RecycleView result = add.findViewById(R.id.rv_result);
            assertTrue("joined device listed", AppRun.waitFor(() -> result.getAdapter().getData().size() == 1));
            // edited before saving: the save screen hands the renamed device back to the list
            RecyclerView rows = result.getRecyclerView();
            // A RecyclerView has no child views until it is measured and laid out; without this
            // getChildAt(0) would return null.
            rows.measure(0, 0);
            rows.layout(0, 0, 1080, 1920);
            rows.getChildAt(0).performClick();
            Intent editIntent = run.nextStarted(SaveDeviceActivity.class.getName());
            // The IEEE address is kept to find the same device in the cloud after saving.
            String ieee = ((RealDeviceBean) editIntent.getParcelableExtra("real_device")).getIeeeAddr();
            SaveDeviceActivity save = run.open(SaveDeviceActivity.class, editIntent);
            ViewGroup params = save.findViewById(R.id.ll_param);
            ((TextView) params.getChildAt(0).findViewById(R.id.et_name)).setText("Hall");
            ((TextView) params.getChildAt(1).findViewById(R.id.et_name)).setText("Hall light");
            save.save();
            assertTrue(AppRun.waitFor(save::isFinishing));
            // The save screen was opened on its own, so its result intent is delivered to the add
            // screen with RESULT_OK as if it had returned there.
            shadowOf(add).receiveResult(editIntent, Activity.RESULT_OK, shadowOf(save).getResultIntent());
            add.findViewById(R.id.tv_save).performClick();
            // tv_look leads back to the main screen, whose device list is checked below.
            run.follow(SaveCompleteActivity.class).findViewById(R.id.tv_look).performClick();
            Activity back = run.followMain();
            RealDeviceBean saved = null;
            for (RealDeviceBean real : home.http.getRealDeviceList(home.houseId()).blockingFirst().getData()) {
                if (ieee.equals(real.getIeeeAddr())) saved = real;
            }
            // The cloud holds the real device's new name, and so does the local row looked up by
            // the same address.
            assertEquals("Hall", saved.getDevName());
            assertEquals("Hall", new LocalRepository().getRealDevice(home.houseId(), saved.getIeeeAddr()).getDevName());
            RecycleView homeList = back.findViewById(R.id.rv_device);
            assertTrue("on the home tab", AppRun.waitFor(() -> {
                // The home list's items are channel beans, so the match is on the channel name
                // "Hall light", not on the real device's name.
                for (Object d : homeList.getAdapter().getData()) if ("Hall light".equals(((DeviceBean) d).getDevName())) return true;
                return false;
            }));
            // Removes the real device and its channels from the local database after the checks.
            new LocalRepository().deleteRealDevice(home.houseId(), saved.getIeeeAddr());
            new LocalRepository().deleteDeviceListForIeeAddr(home.houseId(), saved.getIeeeAddr());
        }
    }

    @Test
    public void aGatewayThatDoesNotOpenPairingEndsTheSearch() throws Exception {
        try (AppRun run = AppRun.startWithGateway()) {
            run.signUp("13900000022", "abc12345", "Sea house", "Living room");
            new HomeSetup("13900000022", "abc12345").gateway().done();
            Activity main = HomeSetup.signInLinked(run, "13900000022");
            run.gateway.gateway.stop();
            RecycleView devices = main.findViewById(R.id.rv_device);
            devices.getEmptyView().findViewById(R.id.tv_empty_do).performClick();
            AutoAddDeviceActivity add = run.follow(AutoAddDeviceActivity.class);
            // The empty view showing again is how the screen signals that the search ended and can
            // be started again.
            assertTrue("search ended, offered again", AppRun.waitFor(() -> add.findViewById(R.id.cl_empty).getVisibility() == View.VISIBLE));
        }
    }
}
