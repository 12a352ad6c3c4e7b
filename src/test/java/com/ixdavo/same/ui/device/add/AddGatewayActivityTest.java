/*
 * Drives gateway pairing from the home tab's scan entry. scan grants the camera permission, opens
 * the "+" popup, taps its second row and hands text back to the main screen as the scanner's
 * result. scanned follows that to the guide screen and starts the IoT service. pair confirms
 * binding and passes the pairing screen to listStarted, which advances the clock until
 * AddDeviceListActivity is launched. The first test finishes pairing and checks the gateway in the
 * cloud and in the local database; the second scans an unknown udid and expects a refusal toast
 * and no new screen.
 */
package com.ixdavo.same.ui.device.add;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSON;
import com.ixdavo.AppRun;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.bean.db.extra.GatewayExtra;
import com.ixdavo.ihome.R;
import com.ixdavo.ihome.ui.home.HomeSetup;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.zxing.ScannerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AddGatewayActivityTest {

    @Test
    public void aScannedGatewayIsPairedAndSavedInTheCloudAndTheDatabase() throws Exception {
        try (AppRun run = AppRun.startWithGateway()) {
            run.signUp("13900000031", "abc12345", "Sea house", "Living room");
            Intent list = pair(run, "13900000031");
            run.open(AddDeviceListActivity.class, list).findViewById(R.id.tv_save).performClick();
            run.followMain();
            RealDeviceBean gateway = null;
            // Lists the house's real devices from the cloud through a fresh HomeSetup session and
            // keeps the one whose IEEE address is the scanned udid; if several matched, the last
            // one wins.
            for (RealDeviceBean real : new HomeSetup("13900000031", "abc12345").http.getRealDeviceList(com.norlelin.AppPref_.getInstance().getHouseId()).blockingFirst().getData()) {
                if ("udid1".equals(real.getIeeeAddr())) gateway = real;
            }
            assertNotNull("in the cloud", gateway);
            // bound as the model the cloud holds for it: the standard gateway (type 100), named after it
            assertEquals("标准网关", gateway.getDevName());
            // The extra JSON is parsed as GatewayExtra to read the type field the cloud stored for
            // the model.
            assertEquals(100, JSON.parseObject(gateway.getExtraJson(), GatewayExtra.class).getType());
            LocalRepository db = new LocalRepository();
            assertNotNull("in the database", db.getRealDevice(gateway.getHouseId(), "udid1"));
            // Removes the gateway's local row once the checks have passed.
            db.deleteRealDevice(gateway.getHouseId(), "udid1");
        }
    }

    @Test
    public void aScannedCodeOfNoGatewayIsRefused() throws Exception {
        try (AppRun run = AppRun.start()) {
            run.signUp("13900000032", "abc12345", "Sea house", "Living room");
            scan(run, run.signIn("13900000032", "abc12345"), "udid9");
            // Polls until the latest toast reads the refusal text ("gateway does not exist").
            assertTrue(AppRun.waitFor(() -> "网关不存在".equals(AppRun.toast())));
            // Nothing was started after the refusal, so the guide screen never opened.
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        }
    }

    /** From the app's start as the account: the gateway stand-in's udid scanned and paired; the AddDeviceListActivity intent. */
    public static Intent pair(AppRun run, String account) throws Exception {
        // Signs in with the password that every sign-up in these tests uses; the account must
        // already be signed up.
        Activity main = run.signIn(account, "abc12345");
        AddGatewayGuideActivity guide = scanned(run, main, "udid1");
        guide.findViewById(R.id.tv_bind).performClick();
        // The bind tap shows a confirmation dialog, and its positive button is what leads on to
        // AddGatewayActivity.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_positive).performClick();
        AddGatewayActivity pairing = run.follow(AddGatewayActivity.class);
        return listStarted(pairing);
    }

    /** Home tab: "+" -> "扫一扫" -> the scanner reads the gateway's udid; the guide shown, the IoT service running. */
    static AddGatewayGuideActivity scanned(AppRun run, Activity main, String udid) {
        scan(run, main, udid);
        AddGatewayGuideActivity guide = run.follow(AddGatewayGuideActivity.class);
        // The IoT service is started once the guide is up, before any caller taps bind.
        HomeSetup.runIotService();
        return guide;
    }

    /** Home tab: "+" -> "扫一扫" -> the scanner reads this text. */
    public static void scan(AppRun run, Activity main, String text) {
        // The permission is granted before the scan entry is tapped, so the tap leads to the
        // scanner.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        main.findViewById(R.id.iv_add).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((ViewGroup) popup.getContentView().findViewById(R.id.ll_list)).getChildAt(1).performClick();
        Intent scan = run.nextStarted(ScannerActivity.class.getName());
        // Delivers the text under SCAN_RESULT to the main screen with RESULT_OK, as if the scanner
        // intent taken above had returned it.
        shadowOf(main).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra(ScannerActivity.SCAN_RESULT, text));
    }

    /** Pairing's steps run on the gateway's answers; the AddDeviceListActivity intent it ends with. */
    static Intent listStarted(AddGatewayActivity pairing) throws InterruptedException {
        // match, readSdkInfo, the CAN search (5 s quiet) and the pull run on the gateway's answers
        Intent list = null;
        // Each pass moves the scheduler clock on by a second and sleeps 100 ms of real time, so
        // the gateway's answers and the 5 s quiet period can elapse; the loop ends on an
        // AddDeviceListActivity launch or after WAIT_MS of wall time.
        for (long end = System.currentTimeMillis() + AppRun.WAIT_MS; list == null && System.currentTimeMillis() < end; ) {
            AppRun.advance(1000);
            Thread.sleep(100);
            list = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // Other activities started along the way are dropped, so only an AddDeviceListActivity
            // launch ends the loop.
            if (list != null && !AddDeviceListActivity.class.getName().equals(list.getComponent().getClassName())) list = null;
        }
        // On failure the message carries the pairing screen's progress text, showing the step
        // where pairing stopped.
        assertNotNull("paired: " + ((android.widget.TextView) pairing.findViewById(R.id.tv_pull_data)).getText(), list);
        return list;
    }
}
