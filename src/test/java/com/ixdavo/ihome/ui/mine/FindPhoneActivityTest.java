/*
 * Tests the find-phone screen end to end: granting notification access through system settings,
 * binding a pad by scanning its gateway's QR code, unbinding it from the detail screen, and
 * sending an account without a mobile number to bind one first. Shadows stand in for activity
 * results and the camera, and tipDialog picks out the prompts the screens show.
 */
package com.ixdavo.ihome.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.ixdavo.AppRun;
import com.ixdavo.ihome.R;
import com.ixdavo.iot.GatewayStandIns;
import com.ixdavo.same.repository.HttpRepository;
import com.ixdavo.same.service.NotificationService;
import com.ixdavo.same.ui.device.base.DeviceHome;
import com.ixdavo.utils.CommonUtils;
import com.ixdavo.widget.dialog.TipDialog;
import com.ixdavo.widget.list.RecycleView;
import com.ixdavo.zxing.ScannerActivity;
import com.ixdavo.zxing.ScannerActivityTest;
import com.ixdavo.zxing.utils.QRCodeUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FindPhoneActivityTest {

    /** The latest TipDialog shown (a loading dialog may show after it). */
    static Dialog tipDialog() {
        // found is overwritten on each match, so the last TipDialog in shown order wins; null is
        // returned if none was shown.
        Dialog found = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof TipDialog) found = d;
        return found;
    }

    @Test
    public void notificationAccessThenAPadBoundByScanAndUnbound() throws Exception {
        try (AppRun run = AppRun.start()) {
            run.made(GatewayStandIns.standard());
            // No device types are passed, so the house has the gateway "udid1" and no devices.
            HelperAndSettingActivityTest.tapMine(HelperAndSettingActivityTest.gatewayHome(run, "13800000051"), R.id.ll_search_phone);
            FindPhoneActivity screen = run.follow(FindPhoneActivity.class);
            RecycleView list = screen.findViewById(R.id.rv_result);

            // no notification access yet: the prompt leads to the system's settings, where it is granted
            Dialog prompt = tipDialog();
            assertEquals("为了更好体验查找手机功能，可前往开启通知使用权", ((TextView) prompt.findViewById(R.id.tv_message)).getText().toString());
            prompt.findViewById(R.id.tv_positive).performClick();
            // The request is taken from the shadow so the same intent can be answered below with
            // receiveResult.
            ShadowActivity.IntentForResult settings = shadowOf(screen).getNextStartedActivityForResult();
            assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, settings.intent.getAction());
            ComponentName listener = new ComponentName(screen, NotificationService.class);
            // The listener is written into the secure setting before the result is delivered, so
            // when the screen checks on return, access is already granted.
            Settings.Secure.putString(screen.getContentResolver(), "enabled_notification_listeners", listener.flattenToString());
            shadowOf(screen).receiveResult(settings.intent, Activity.RESULT_OK, null);
            // After the result the listener component must be enabled.
            assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, screen.getPackageManager().getComponentEnabledSetting(listener));

            // the pad shows its gateway's code; the scanner reads it
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
            screen.findViewById(R.id.tv_bind_pad).performClick();
            ShadowActivity.IntentForResult scan = shadowOf(screen).getNextStartedActivityForResult();
            ScannerActivity scanner = run.open(ScannerActivity.class, scan.intent);
            Camera camera = ScannerActivityTest.cameraOf(scanner);
            Camera.Size size = camera.getParameters().getPreviewSize();
            // The frame is built at the camera's preview size so it matches the preview the
            // scanner decodes, and it carries "udid1", the gateway set up above.
            shadowOf(camera).invokePreviewCallback(ScannerActivityTest.frameOf(
                    QRCodeUtils.createQRCode("ixdavo://bindGateway?gatewayUdid=udid1"), size.width, size.height));
            // The scanner's own result code and intent are handed back to the find-phone screen as
            // the answer to its scan request.
            shadowOf(screen).receiveResult(scan.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
            // The bound pad shows up in the list only later, so its size is polled until it
            // reaches one row.
            assertTrue(AppRun.waitFor(() -> list.getAdapter().getData().size() == 1));
            View row = DeviceHome.item(list, 0);
            // The pad row is named after the signed-in account.
            assertEquals("13800000051", ((TextView) row.findViewById(R.id.tv_pad_name)).getText().toString());
            assertEquals(CommonUtils.getPhoneModel(), ((TextView) row.findViewById(R.id.tv_phone_model)).getText().toString());

            row.performClick();
            FindPhoneDetailActivity detail = run.follow(FindPhoneDetailActivity.class);
            detail.findViewById(R.id.tv_unbind_pad).performClick();
            // The confirmation is the latest TipDialog, and its positive button carries out the
            // unbind.
            tipDialog().findViewById(R.id.tv_positive).performClick();
            assertTrue(AppRun.waitFor(detail::isFinishing));
            // The pad list is read straight from the repository, so this checks what the service
            // holds, not what the screen shows.
            assertEquals(0, new HttpRepository().getPadList().blockingFirst().getData().size());
        }
    }

    @Test
    public void anAccountWithoutAMobileIsSentToBindOne() throws Exception {
        try (AppRun run = AppRun.start()) {
            // The account is an email address, so it has no mobile number.
            run.signUp("ann@example.com", "abc12345", "Home", "Living room");
            Activity main = run.signIn("ann@example.com", "abc12345");
            View mine = com.ixdavo.ihome.ui.home.fragment.MineFragmentTest.mineTab(main).requireView();
            TextView name = mine.findViewById(R.id.tv_name);
            // The name is awaited before the tap, because the entry reads the signed-in user.
            assertTrue(AppRun.waitFor(() -> "ann@example.com".equals(name.getText().toString())));
            mine.findViewById(R.id.ll_search_phone).performClick();
            Dialog ask = tipDialog();
            assertEquals("请先绑定手机号来使用此功能！", ((TextView) ask.findViewById(R.id.tv_message)).getText().toString());
            ask.findViewById(R.id.tv_positive).performClick();
            // The positive button must start PersonalInfoActivity, where the number is bound.
            assertTrue(run.nextStarted(PersonalInfoActivity.class.getName()) != null);
        }
    }
}
