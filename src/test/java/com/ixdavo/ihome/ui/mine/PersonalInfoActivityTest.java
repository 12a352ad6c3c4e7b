/*
 * Robolectric tests of the personal info screen and of what its actions change in the cloud and on
 * the device. openProfile signs an account up and in, opens the profile from the mine tab and
 * waits until the nickname field shows the account. cloudUser reads the account through
 * HttpRepository, and logInAgain logs in without screens and saves the login so later API calls
 * act as that account, which tests need after a screen has logged out. Each test covers one flow:
 * nickname and avatar, password change, email binding, third-party binding, then logout and
 * unregister.
 */
package com.ixdavo.ihome.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.TextView;

import com.ixdavo.AppRun;
import com.ixdavo.ihome.R;
import com.ixdavo.ihome.ui.home.fragment.MineFragmentTest;
import com.ixdavo.same.repository.HttpRepository;
import com.ixdavo.same.bean.UserBean;
import com.soundcloud.android.crop.CropImageActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class PersonalInfoActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    static PersonalInfoActivity openProfile(AppRun run, String account) throws Exception {
        run.signUp(account, "abc12345", "Home", "Living room");
        android.view.View mine = MineFragmentTest.mineTab(run.signIn(account, "abc12345")).requireView();
        TextView name = mine.findViewById(R.id.tv_name);
        assertTrue(AppRun.waitFor(() -> account.equals(name.getText().toString())));
        mine.findViewById(R.id.tv_personal_info).performClick();
        PersonalInfoActivity info = run.follow(PersonalInfoActivity.class);
        TextView nick = info.findViewById(R.id.et_device_name);
        // The nickname field shows the account once the profile has loaded.
        assertTrue(AppRun.waitFor(() -> account.equals(nick.getText().toString())));
        return info;
    }

    static UserBean cloudUser() {
        return new HttpRepository().getAppUserInfo().blockingFirst().getData();
    }

    @Test
    public void nicknameAndPickedCroppedAvatarReachTheCloud() throws Exception {
        try (AppRun run = AppRun.start()) {
            PersonalInfoActivity info = openProfile(run, "13800000021");
            ((TextView) info.findViewById(R.id.et_device_name)).setText("Ann");
            info.findViewById(R.id.iv_save).performClick();
            // The cloud nickname is polled until the saved one arrives.
            assertTrue(AppRun.waitFor(() -> "Ann".equals(cloudUser().getNickName())));

            // Storage permissions are granted before the avatar tap, after which the screen's
            // picker request is read from the shadow and must be a get-content intent.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE);
            info.findViewById(R.id.rl_avatar).performClick();
            ShadowActivity shadow = shadowOf(info);
            ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
            assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
            // the gallery hands back a picture file
            File photo = folder.newFile("photo.png");
            try (FileOutputStream out = new FileOutputStream(photo)) {
                Bitmap.createBitmap(1200, 900, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
            ShadowActivity.IntentForResult crop = shadow.getNextStartedActivityForResult();
            CropImageActivity cropper = run.open(CropImageActivity.class, crop.intent);
            // done, once the picture is loaded into the crop view (a background thread does it)
            android.view.View done = cropper.findViewById(info.getResources().getIdentifier("btn_done", "id", info.getPackageName()));
            // The cropper loads the picture on a background thread and its done button does not
            // finish it before that, so the click is retried inside waitFor until it is handled
            // and the cropper is finishing.
            assertTrue(AppRun.waitFor(() -> done.performClick() && cropper.isFinishing()));
            // The crop result goes back to the profile, which sends the avatar; the cloud profile
            // picture is polled until it is set.
            shadow.receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
            assertTrue(AppRun.waitFor(() -> cloudUser().getProfilePicture() != null));
        }
    }

    /** Taps the latest dialog's positive button. */
    static void confirm() {
        ((android.app.Dialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).findViewById(R.id.tv_positive).performClick();
    }

    /**
     * Logs in through the API only and saves the reply with LoginHelper so later HttpRepository
     * calls act as this account.
     */
    static void logInAgain(String account, String password) {
        HttpRepository http = new HttpRepository();
        com.ixdavo.same.utils.LoginHelper.saveLoginInfo(http.login(account, password, false).blockingFirst());
    }

    @Test
    public void changedPasswordLogsOutToLogin() throws Exception {
        try (AppRun run = AppRun.start()) {
            PersonalInfoActivity info = openProfile(run, "13800000022");
            info.findViewById(R.id.ll_change_password).performClick();
            ChangePasswordActivity change = run.follow(ChangePasswordActivity.class);
            ((TextView) change.findViewById(R.id.et_password)).setText("abc12345");
            ((TextView) change.findViewById(R.id.et_password_new)).setText("xyz98765");
            change.findViewById(R.id.tv_submit).performClick();
            // The password change leads to the login screen with an empty token; logging in with
            // the new password then reaches the same account.
            assertNotNull(run.nextStarted("com.ixdavo.same.ui.login.LoginActivity"));
            assertTrue(android.text.TextUtils.isEmpty(com.norlelin.AppPref_.getInstance().getToken()));
            logInAgain("13800000022", "xyz98765");
            assertEquals("13800000022", cloudUser().getMobile());
        }
    }

    @Test
    public void emailBoundWithItsCodeThenLoggedOut() throws Exception {
        try (AppRun run = AppRun.start()) {
            PersonalInfoActivity info = openProfile(run, "13800000023");
            info.findViewById(R.id.ll_change_email).performClick();
            // The email screen is opened for a result; the code typed in is whatever run.sentCode
            // holds for the address.
            ShadowActivity.IntentForResult request = shadowOf(info).getNextStartedActivityForResult();
            ChangeAccountActivity change = run.open(ChangeAccountActivity.class, request.intent);
            ((TextView) change.findViewById(R.id.et_new_account)).setText("ann@example.com");
            change.findViewById(R.id.tv_get_code).performClick();
            ((TextView) change.findViewById(R.id.et_code)).setText(run.sentCode("ann@example.com"));
            change.findViewById(R.id.tv_submit).performClick();
            assertTrue(AppRun.waitFor(change::isFinishing));
            // The email screen's result goes back to the profile, which then leads to login;
            // logging in by email reaches the account with the same mobile.
            shadowOf(info).receiveResult(request.intent, shadowOf(change).getResultCode(), shadowOf(change).getResultIntent());
            assertNotNull(run.nextStarted("com.ixdavo.same.ui.login.LoginActivity"));
            logInAgain("ann@example.com", "abc12345");
            assertEquals("13800000023", cloudUser().getMobile());
        }
    }

    @Test
    public void wechatBoundThenUnbound() throws Exception {
        // The property named by WXAPIFactory.USER_PROPERTY is set before the run starts and
        // cleared in finally, even when an assert fails, so it cannot reach other tests.
        System.setProperty(com.tencent.mm.opensdk.openapi.WXAPIFactory.USER_PROPERTY, "ann");
        try (AppRun run = AppRun.start()) {
            PersonalInfoActivity info = openProfile(run, "13800000024");
            TextView wechat = info.findViewById(R.id.tv_wechat);
            assertEquals("未绑定微信", wechat.getText().toString());
            // Binding goes through WXEntryActivity; the label then changes and the cloud holds a
            // union id for the account.
            info.findViewById(R.id.ll_change_wechat).performClick();
            run.follow(com.ixdavo.ihome.wxapi.WXEntryActivity.class);
            assertTrue(AppRun.waitFor(() -> "已绑定".equals(wechat.getText().toString())));
            assertNotNull(new HttpRepository().getThirdAppUserInfo().blockingFirst().getData().getUnionid());

            // Unbinding asks for confirmation; after it the label is back and the cloud's union id
            // is null.
            info.findViewById(R.id.tv_change_wechat).performClick();
            confirm();
            assertTrue(AppRun.waitFor(() -> "未绑定微信".equals(wechat.getText().toString())));
            assertNull(new HttpRepository().getThirdAppUserInfo().blockingFirst().getData().getUnionid());
        } finally {
            System.clearProperty(com.tencent.mm.opensdk.openapi.WXAPIFactory.USER_PROPERTY);
        }
    }

    @Test
    public void logoutAndDeleteAccountLeadToLogin() throws Exception {
        try (AppRun run = AppRun.start()) {
            PersonalInfoActivity info = openProfile(run, "13800000025");
            info.findViewById(R.id.tv_logout).performClick();
            assertNotNull(run.nextStarted("com.ixdavo.same.ui.login.LoginActivity"));
            assertTrue(android.text.TextUtils.isEmpty(com.norlelin.AppPref_.getInstance().getToken()));

            // Logout cleared the token, so the account logs in again before unregistering.
            logInAgain("13800000025", "abc12345");
            info.findViewById(R.id.tv_unregister).performClick();
            confirm();
            assertNotNull(run.nextStarted("com.ixdavo.same.ui.login.LoginActivity"));
            // After unregistering, a login-code request for the same account is expected to answer
            // with the code 21302.
            assertEquals("21302", new HttpRepository().sendLoginCode("13800000025").blockingFirst().getCode());
        }
    }
}
