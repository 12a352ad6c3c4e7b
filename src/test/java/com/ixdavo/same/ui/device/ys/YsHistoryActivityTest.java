package com.ixdavo.same.ui.device.ys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.iot.GatewayStandIns;
import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.ys.vm.YsHistoryViewModel;
import com.ixdavo.widget.list.RecycleView;
import com.videogo.openapi.EZOpenSDK;
import com.videogo.openapi.EZPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** A camera's history for today lists what its card recorded, and a tap plays one back. */
@RunWith(RobolectricTestRunner.class)
public class YsHistoryActivityTest {

    @Test
    public void dayWithTwoRecordingsListsTwoAndPlaysOne() throws Exception {
        // a camera of the account whose live view ran twice today, so its card holds two recordings
        EZOpenSDK sdk = EZOpenSDK.getInstance();
        sdk.onDeviceJoinedWifi("D23456789");
        sdk.addDevice("D23456789", "QWERTY");
        for (int i = 0; i < 2; i++) {
            EZPlayer live = sdk.createPlayer("D23456789", 1);
            live.setPlayVerifyCode("QWERTY");
            assertTrue(live.startRealPlay());
            live.release();
        }
        DeviceBean camera = new DeviceBean();
        camera.setDevName("门口");
        camera.setExtraJson("{\"deviceSerial\":\"D23456789\",\"verifyCode\":\"QWERTY\",\"cameraNo\":1}");

        ActivityController<YsHistoryActivity> screen = Robolectric.buildActivity(YsHistoryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), YsHistoryActivity.class).putExtra("device_bean", camera)).setup();
        YsHistoryActivity activity = screen.get();
        RecycleView list = activity.findViewById(R.id.recycler_view);
        assertTrue(GatewayStandIns.await(5000, () -> list.getAdapter().getItemCount() == 2));

        list.getRecyclerView().measure(0, 0);
        list.getRecyclerView().layout(0, 0, 1080, 1920);
        list.getRecyclerView().findViewHolderForAdapterPosition(0).itemView.performClick();
        YsHistoryViewModel viewModel = activity.createViewModel(YsHistoryViewModel.class);
        assertTrue(GatewayStandIns.await(5000, () -> viewModel.isPlaying.get()));
        screen.close();
    }
}
