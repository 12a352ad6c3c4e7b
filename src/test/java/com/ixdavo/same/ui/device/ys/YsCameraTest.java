package com.ixdavo.same.ui.device.ys;

import static com.ixdavo.same.ui.device.ys.YsCameraHome.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.AppRun;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.add.AddGatewayActivityTest;
import com.ixdavo.same.ui.device.add.DeviceCategoryActivity;
import com.ixdavo.same.ui.device.add.DeviceCategoryActivityTest;
import com.ixdavo.same.ui.device.base.DeviceHome;
import com.ixdavo.same.ui.device.ys.vm.YsCameraViewModel;
import com.ixdavo.widget.list.RecycleView;
import com.videogo.openapi.EZOpenSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * From the app's start: a signed-in user adds a camera from the add-device menu (its code is
 * scanned, it joins Wi-Fi, is added to the camera account, saved and listed on the home tab), then
 * watches it from there.
 */
@RunWith(RobolectricTestRunner.class)
public class YsCameraTest {
    @Test
    public void aCameraPickedFromTheMenuJoinsWifiIsAddedListedAndPlays() throws Exception {
        try (AppRun run = AppRun.startWithGateway()) {
            // addCamera signs up, scans and saves the camera, then returns the main screen once
            // the camera's saved screen opens it.
            Activity main = addCamera(run);
            int at = listed(main);
            RecycleView list = main.findViewById(R.id.rv_device);
            // The home list names the camera after the menu row it was picked from.
            assertEquals("云台式摄像机", ((DeviceBean) list.getAdapter().getData().get(at)).getDevName());
            // open only returns once the view model shows a video quality, so the camera's info
            // has already been read.
            YsCameraViewModel live = DeviceHome.viewModel(open(run, main));
            assertTrue(AppRun.waitFor(() -> live.isPlaying));
        }
    }

    @Test
    public void aCameraScannedOnTheHomeTabIsAddedAsACamera() throws Exception {
        try (AppRun run = AppRun.startWithGateway()) {
            // A scan from the home tab goes through the same Wi-Fi and save steps as the menu
            // path, but the saved device gets the generic camera name, not the menu row's.
            AddGatewayActivityTest.scan(run, ready(run), code(SERIAL, CODE));
            assertEquals("摄像头", ((RealDeviceBean) saving(run).getIntent().getParcelableExtra("real_device")).getDevName());
        }
    }

    /**
     * Waits until the view with this id shows exactly the given text, and returns whether it did.
     */
    private static boolean shows(Activity screen, int id, String text) {
        return AppRun.waitFor(() -> text.equals(((TextView) screen.findViewById(id)).getText().toString()));
    }

    @Test
    public void addingStopsAtTheStepThatFails() throws Exception {
        try (AppRun run = AppRun.startWithGateway()) {
            // "add more" after the camera: the same camera again; the account has it, and the cloud has it bound to a house
            added(run).findViewById(R.id.tv_add).performClick();
            DeviceCategoryActivity categories = run.follow(DeviceCategoryActivity.class);
            DeviceCategoryActivityTest.pick(categories, ROW);
            scan(run, SERIAL, CODE);
            // A camera that is already bound goes straight to the adding screen, with no Wi-Fi
            // step.
            YsAddActivity again = run.follow(YsAddActivity.class);
            assertTrue(shows(again, R.id.tv_check_data, "the camera is bound to a house already"));
            // After each failure, the retry button must be visible.
            assertEquals(View.VISIBLE, again.findViewById(R.id.tv_retry).getVisibility());

            // a code whose verify code is not the camera's: it joins the Wi-Fi, but the account refuses it
            EZOpenSDK.makeCamera("F22222222", "QWERTY");
            DeviceCategoryActivityTest.pick(categories, ROW);
            scan(run, "F22222222", CODE);
            YsAddActivity wrongCode = wifi(run);
            assertTrue(shows(wrongCode, R.id.tv_add_device, "添加设备失败"));
            assertTrue(shows(wrongCode, R.id.tv_error, "验证码错误"));
            assertEquals(View.VISIBLE, wrongCode.findViewById(R.id.tv_retry).getVisibility());
        }
    }

    @Test
    public void cameraScreenPlaysLiveAndChangesQuality() throws Exception {
        try (AppRun run = AppRun.startWithGateway()) {
            YsCameraViewModel viewModel = DeviceHome.viewModel(watch(run));
            // Quality level 2 is sent to the camera. The wait reads it back from the SDK's device
            // info for the first camera channel, and the label must then read high definition.
            viewModel.changeVideoLevel(2);
            assertTrue(com.ixdavo.iot.GatewayStandIns.await(AppRun.WAIT_MS, () -> EZOpenSDK.getInstance().getDeviceInfo(SERIAL)
                    .getCameraInfoList().get(0).getVideoLevel().getVideoLevel() == 2));
            assertEquals("高清", viewModel.videoLevelField.get());
        }
    }

    @Test
    public void soundCaptureAndLocalRecordOfTheLiveView() throws Exception {
        try (AppRun run = AppRun.startWithGateway()) {
            // Capture and recording need storage and audio permissions and mounted external
            // storage. These are set before the camera plays.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
            ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
            YsCameraActivity screen = watch(run);
            YsCameraViewModel viewModel = DeviceHome.viewModel(screen);

            // The sound button toggles, so two taps open and then close the sound.
            screen.findViewById(R.id.iv_sound).performClick();
            assertTrue(viewModel.isSoundOpen.get());
            screen.findViewById(R.id.iv_sound).performClick();
            assertFalse(viewModel.isSoundOpen.get());

            screen.findViewById(R.id.iv_capture).performClick();
            // Capture reports success through a toast.
            assertTrue(AppRun.waitFor(() -> "视频截图成功".equals(AppRun.toast())));

            screen.findViewById(R.id.iv_record).performClick();
            assertTrue(viewModel.isVideoRecordOpen.get());
            // While recording runs, the timer view is visible. The second tap stops it, and
            // success is reported through a toast.
            assertEquals(View.VISIBLE, screen.findViewById(R.id.chronometer_record_time).getVisibility());
            screen.findViewById(R.id.iv_record).performClick();
            assertTrue(AppRun.waitFor(() -> "录像成功".equals(AppRun.toast())));
            assertFalse(viewModel.isVideoRecordOpen.get());
        }
    }

    @Test
    public void talkAndSteerTheCamera() throws Exception {
        try (AppRun run = AppRun.startWithGateway()) {
            // Talking needs the audio permission, which is granted before the camera plays.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
            YsCameraActivity screen = watch(run);
            YsCameraViewModel viewModel = DeviceHome.viewModel(screen);

            // a full-duplex camera: the talk dialog opens with the line open, closing it hangs up
            screen.findViewById(R.id.iv_talk).performClick();
            // The talk dialog must be showing and the microphone open before the note text is
            // checked.
            assertTrue(AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
            assertTrue(viewModel.isMikeOpen.get());
            assertEquals("正在对话中...", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_note)).getText().toString());
            ShadowDialog.getLatestDialog().findViewById(R.id.iv_close).performClick();
            assertTrue(AppRun.waitFor(() -> !viewModel.isMikeOpen.get()));

            // holding "left" on the PTZ dialog turns the head left until released
            EZOpenSDK.showSDKLog(true);
            screen.findViewById(R.id.iv_cloud).performClick();
            View left = ShadowDialog.getLatestDialog().findViewById(R.id.iv_left);
            long now = SystemClock.uptimeMillis();
            // The press and the release share one timestamp. Only the START log before the release
            // and the STOP log after it are checked, not how long the press lasts.
            left.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
            assertTrue(AppRun.waitFor(() -> ShadowLog.getLogsForTag("EZOpenSDK").stream()
                    .anyMatch(l -> l.msg.equals("PTZ EZPTZCommandLeft EZPTZActionSTART -> -1,0"))));
            left.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
            assertTrue(AppRun.waitFor(() -> ShadowLog.getLogsForTag("EZOpenSDK").stream()
                    .anyMatch(l -> l.msg.equals("PTZ EZPTZCommandLeft EZPTZActionSTOP -> -1,0"))));
        }
    }

    @Test
    public void armFlipAndBatteryGoThroughTheCameraCloud() throws Exception {
        try (AppRun run = AppRun.startWithGateway()) {
            Activity main = addCamera(run);
            // the camera reports its battery to the camera cloud
            run.cloud.ysCamera(SERIAL).put("battryStatus", 80);
            YsCameraActivity screen = open(run, main);
            // The battery text is the first child of the fl_switch container.
            TextView battery = (TextView) ((android.view.ViewGroup) screen.findViewById(R.id.fl_switch)).getChildAt(0);
            assertTrue(AppRun.waitFor(() -> "电量：80%".equals(battery.getText().toString())));

            View armSwitch = screen.findViewById(R.id.item_check_switch).findViewById(R.id.sb_switch);
            armSwitch.performClick();
            // Tapping the arm switch must set the camera's defence to 1 in the SDK's device info.
            assertTrue(com.ixdavo.iot.GatewayStandIns.await(AppRun.WAIT_MS, () -> EZOpenSDK.getInstance().getDeviceInfo(SERIAL).getDefence() == 1));

            screen.findViewById(R.id.item_set_flip).performClick();
            // The flip asks for confirmation first. After the confirm button is tapped, the
            // cloud's record for the camera gets mirror set to true.
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_positive).performClick();
            JSONObject camera = run.cloud.ysCamera(SERIAL);
            assertTrue(AppRun.waitFor(() -> camera.getBooleanValue("mirror")));

            // opened again, the screen shows the camera armed
            android.widget.Checkable shown = open(run, main).findViewById(R.id.item_check_switch).findViewById(R.id.sb_switch);
            assertTrue(AppRun.waitFor(shown::isChecked));
        }
    }
}
