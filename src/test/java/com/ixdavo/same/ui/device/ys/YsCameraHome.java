package com.ixdavo.same.ui.device.ys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.widget.TextView;

import com.ixdavo.AppRun;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.ihome.ui.home.HomeSetup;
import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.add.AddDeviceActivity;
import com.ixdavo.same.ui.device.add.DeviceCategoryActivityTest;
import com.ixdavo.same.ui.device.add.SaveCompleteActivity;
import com.ixdavo.same.ui.device.add.SaveDeviceActivity;
import com.ixdavo.same.ui.device.add.SetGatewayWifiActivityTest;
import com.ixdavo.same.ui.device.base.DeviceHome;
import com.ixdavo.same.ui.device.ys.vm.YsCameraViewModel;
import com.ixdavo.zxing.ScannerActivityTest;
import com.videogo.openapi.EZOpenSDK;

import org.robolectric.RuntimeEnvironment;

/** A signed-in user's camera, added through the app's own add path and opened from the home tab. */
public class YsCameraHome {
    public static final String SERIAL = "C12345678";
    public static final String CODE = "ABCDEF";
    public static final String ROW = "云台式摄像机";

    /** Signs up (a house with the gateway, whose home tab lists devices) and in, on the home Wi-Fi, with the camera made with SERIAL and CODE; the main screen. */
    public static Activity ready(AppRun run) throws Exception {
        run.signUp("13800000002", "secret1", "Home", "Living");
        new HomeSetup("13800000002", "secret1").gateway().done();
        EZOpenSDK.makeCamera(SERIAL, CODE);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        SetGatewayWifiActivityTest.joinWifi("home");
        return run.signIn("13800000002", "secret1");
    }

    /** The camera (see ready) added from the add-device menu, through its Wi-Fi step and save screens; the save complete screen. */
    public static SaveCompleteActivity added(AppRun run) throws Exception {
        DeviceCategoryActivityTest.pick(run, ready(run), ROW);
        scan(run, SERIAL, CODE);
        SaveDeviceActivity save = saving(run);
        save.save();
        return run.follow(SaveCompleteActivity.class);
    }

    /** After its code is scanned: the camera's Wi-Fi step and adding; the save screen of the camera. */
    public static SaveDeviceActivity saving(AppRun run) {
        wifi(run);
        SaveDeviceActivity save = run.follow(SaveDeviceActivity.class);
        RealDeviceBean added = save.getIntent().getParcelableExtra("real_device");
        assertEquals(SERIAL, added.getIeeeAddr());
        return save;
    }

    /** The camera added (see added), and its home screen. */
    public static Activity addCamera(AppRun run) throws Exception {
        added(run).findViewById(R.id.tv_look).performClick();
        return run.followMain();
    }

    /** After the camera's row is picked on the menu: its add screen, its guide and the scan of a code of this serial and verify code. */
    public static void scan(AppRun run, String serial, String verifyCode) throws Exception {
        AddDeviceActivity add = run.follow(AddDeviceActivity.class);
        add.findViewById(R.id.ll_check).performClick();
        add.findViewById(R.id.tv_add).performClick();
        YsAddGuideActivity guide = run.follow(YsAddGuideActivity.class);
        guide.findViewById(R.id.tv_next).performClick();
        ScannerActivityTest.scan(run, guide, code(serial, verifyCode));
    }

    /** The QR code on a camera of this serial and verify code. */
    public static String code(String serial, String verifyCode) {
        return "camera\r\n" + serial + "\r\n" + verifyCode + "\r\nCS-C6";
    }

    /** The Wi-Fi step the app opens for a camera off the network: the phone's network and its password; the adding screen. */
    public static YsAddActivity wifi(AppRun run) {
        YsWifiConfigActivity wifi = run.follow(YsWifiConfigActivity.class);
        ((TextView) wifi.findViewById(R.id.et_wifi_pass)).setText("wifi-secret");
        wifi.findViewById(R.id.tv_next).performClick();
        return run.follow(YsAddActivity.class);
    }

    /** The camera's position on the home tab, once listed. */
    public static int listed(Activity main) {
        return AppRun.position("camera listed", main.findViewById(R.id.rv_device), (DeviceBean d) -> SERIAL.equals(d.getIeeeAddr()));
    }

    /** Taps "more" on the camera's home item; the screen the app opens, once it has read the camera's info (its quality shown). */
    public static YsCameraActivity open(AppRun run, Activity main) throws ReflectiveOperationException {
        int at = listed(main);
        DeviceHome.item(main.findViewById(R.id.rv_device), at).findViewById(R.id.iv_more).performClick();
        YsCameraActivity screen = run.follow(YsCameraActivity.class);
        YsCameraViewModel viewModel = DeviceHome.viewModel(screen);
        assertTrue(AppRun.waitFor(() -> viewModel.videoLevelField.get() != null));
        return screen;
    }

    /** The camera's screen opened from its home item (of a camera added first), playing live. */
    public static YsCameraActivity watch(AppRun run) throws Exception {
        YsCameraActivity screen = open(run, addCamera(run));
        YsCameraViewModel viewModel = DeviceHome.viewModel(screen);
        assertTrue(AppRun.waitFor(() -> viewModel.isPlaying));
        return screen;
    }
}
