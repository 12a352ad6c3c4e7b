package com.ixdavo.same.ui.device.ys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.ixdavo.AppRun;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.ihome.ui.home.HomeSetup;
import com.ixdavo.same.R;
import com.ixdavo.same.bean.YsAddBean;
import com.ixdavo.same.ui.device.add.SaveCompleteActivity;
import com.ixdavo.same.ui.device.add.SaveDeviceActivity;
import com.ixdavo.same.ui.device.base.DeviceHome;
import com.ixdavo.same.ui.device.ys.vm.YsCameraViewModel;
import com.ixdavo.widget.list.RecycleView;

import java.util.List;

/** A signed-in user's camera, added through the app's own add path and opened from the home tab. */
public class YsCameraHome {
    public static final String SERIAL = "C12345678";

    /**
     * Signs up (a house with the gateway, whose home tab lists devices) and in, adds the camera
     * through YsAddActivity and its save screens; returns the home screen.
     */
    public static Activity addCamera(AppRun run) throws Exception {
        run.signUp("13800000002", "secret1", "Home", "Living");
        new HomeSetup("13800000002", "secret1").gateway().done();
        run.signIn("13800000002", "secret1");
        adding(run, SERIAL, "ABCDEF", true);
        SaveDeviceActivity save = run.follow(SaveDeviceActivity.class);
        RealDeviceBean added = save.getIntent().getParcelableExtra("real_device");
        assertEquals(SERIAL, added.getIeeeAddr());
        save.save();
        run.follow(SaveCompleteActivity.class).findViewById(R.id.tv_look).performClick();
        return run.followMain();
    }

    /** Opens the adding screen for a scanned camera (with the Wi-Fi given, or none). */
    public static YsAddActivity adding(AppRun run, String serial, String verifyCode, boolean wifi) {
        YsAddBean camera = new YsAddBean("YS_CAMERA_PTZ", serial, verifyCode, "CS-C6");
        if (wifi) {
            camera.setWifiName("home");
            camera.setWifiPassword("wifi-secret");
        }
        return run.open(YsAddActivity.class, new Intent().putExtra("ys_add_bean", camera));
    }

    /** The camera's position on the home tab, once listed. */
    public static int listed(Activity main) {
        RecycleView list = main.findViewById(R.id.rv_device);
        int[] at = {-1};
        assertTrue("camera listed", AppRun.waitFor(() -> {
            List<?> data = list.getAdapter().getData();
            for (int i = 0; i < data.size(); i++) if (SERIAL.equals(((DeviceBean) data.get(i)).getIeeeAddr())) at[0] = i;
            return at[0] >= 0;
        }));
        return at[0];
    }

    /** Taps "more" on the camera's home item; the screen the app opens. */
    public static YsCameraActivity open(AppRun run, Activity main) {
        int at = listed(main);
        DeviceHome.item(main.findViewById(R.id.rv_device), at).findViewById(R.id.iv_more).performClick();
        return run.follow(YsCameraActivity.class);
    }

    /** The camera's screen opened from its home item (of a camera added first), playing live. */
    public static YsCameraActivity watch(AppRun run) throws Exception {
        YsCameraActivity screen = open(run, addCamera(run));
        YsCameraViewModel viewModel = DeviceHome.viewModel(screen);
        assertTrue(AppRun.waitFor(() -> viewModel.isPlaying));
        return screen;
    }
}
