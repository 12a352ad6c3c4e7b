/*
 * Checks the login screen from the app's start, covering password login, code login and remembered
 * passwords. Each test checks what the screen shows (toasts, field text, the countdown label),
 * whether the stored token and house id are set, and whether the main screen follows. The helpers
 * toast and isEmpty wrap the waits and null checks these tests repeat.
 */
package com.ixdavo.same.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.ixdavo.AppRun;
import com.ixdavo.same.R;
import com.norlelin.AppPref_;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Password and code login on LoginActivity, reached from the app's start.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * Waits for the latest toast to equal the text, and returns whether it did.
     */
    private static boolean toast(String text) {
        return AppRun.waitFor(() -> text.equals(AppRun.toast()));
    }

    /**
     * Treats a null token or text the same as an empty one.
     */
    private static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    @Test
    public void knownAccountLogsInToMainWithItsHouse() throws Exception {
        try (AppRun run = AppRun.start()) {
            run.signUp("13800000001", "abc12345", "Home", "Living room");
            // A successful login with a house ends on MainActivity, and both the token and a
            // non-zero house id are stored.
            assertEquals("MainActivity", run.signIn("13800000001", "abc12345").getClass().getSimpleName());
            assertFalse(isEmpty(AppPref_.getInstance().getToken()));
            assertNotEquals(0, AppPref_.getInstance().getHouseId());
        }
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStoresNothing() throws Exception {
        try (AppRun run = AppRun.start()) {
            run.signUp("13800000011", "abc12345", null);
            AppRun.logIn(run.toLogin(), "13800000011", "abc99999");
            assertTrue(toast("wrong account or password"));
            assertTrue(isEmpty(AppPref_.getInstance().getToken()));
            // After the failed login, no activity has been started.
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        }
    }

    @Test
    public void aWrongPasswordIsNotRememberedWithRememberTicked() throws Exception {
        try (AppRun run = AppRun.start()) {
            run.signUp("13800000018", "abc12345", null);
            LoginActivity login = run.toLogin();
            login.findViewById(R.id.cb_remember_password).performClick();
            AppRun.logIn(login, "13800000018", "abc99999");
            assertTrue(toast("wrong account or password"));
            // Either nothing is remembered at all, or the map has no entry for this account.
            assertTrue(AppPref_.getInstance().getUserInfoMap() == null
                    || !AppPref_.getInstance().getUserInfoMap().containsKey("13800000018"));
        }
    }

    @Test
    public void loginNeedsTheAgreementTickAndAValidAccount() throws Exception {
        try (AppRun run = AppRun.start()) {
            LoginActivity login = run.toLogin();
            ((TextView) login.findViewById(R.id.et_account)).setText("13800000012");
            // Only the account is filled in and the agreement is not ticked, so the agreement
            // toast shows before the password is checked.
            login.findViewById(R.id.iv_login).performClick();
            assertTrue(toast("请先勾选下方同意“用户协议、隐私条款”"));

            // The account "1380000" has 7 digits, where a valid phone number here has 11, so the
            // login is refused as an invalid phone number or email.
            AppRun.logIn(login, "1380000", "abc12345");
            assertTrue(toast("请输入正确的手机号或邮箱"));
            assertTrue(isEmpty(AppPref_.getInstance().getToken()));
        }
    }

    @Test
    public void codeLoginSendsACodeCountsDownAndLogsIn() throws Exception {
        try (AppRun run = AppRun.start()) {
            run.signUp("user@example.com", "abc12345", "Home");
            LoginActivity login = run.toLogin();
            login.findViewById(R.id.tv_code_login).performClick();
            ((TextView) login.findViewById(R.id.et_account)).setText("user@example.com");
            TextView getCode = login.findViewById(R.id.tv_get_code);
            getCode.performClick();
            // The code sent to this email is taken from the run, so the test can type it in below.
            String code = run.sentCode("user@example.com");
            // The countdown label starts at 1 s. After the clock advances 2000 ms it reads 3 s,
            // since 1 + 2 = 3, and the button stays disabled meanwhile.
            assertTrue(AppRun.waitFor(() -> "重新获取(1s)".equals(getCode.getText().toString())));
            assertFalse(getCode.isEnabled());
            AppRun.advance(2000);
            assertEquals("重新获取(3s)", getCode.getText().toString());

            ((TextView) login.findViewById(R.id.et_code)).setText(code);
            // The agreement must be ticked before the login tap, or the login stops at the
            // agreement toast.
            login.findViewById(R.id.iv_agreement).performClick();
            login.findViewById(R.id.iv_login).performClick();
            run.followMain();
            assertFalse(isEmpty(AppPref_.getInstance().getToken()));
        }
    }

    @Test
    public void rememberedPasswordIsFilledInAndLogsInAgain() throws Exception {
        try (AppRun run = AppRun.start()) {
            run.signUp("13800000013", "abc12345", "Home");
            LoginActivity login = run.toLogin();
            login.findViewById(R.id.cb_remember_password).performClick();
            AppRun.logIn(login, "13800000013", "abc12345");
            run.followMain();

            // Reopening the login screen fills in the remembered account and its password.
            LoginActivity again = run.open(LoginActivity.class, new Intent());
            assertEquals("13800000013", ((TextView) again.findViewById(R.id.et_account)).getText().toString());
            assertFalse(((TextView) again.findViewById(R.id.et_password)).getText().toString().isEmpty());
            again.findViewById(R.id.iv_agreement).performClick();
            again.findViewById(R.id.iv_login).performClick();
            run.followMain();
        }
    }

    @Test
    public void anotherAccountTypedOverARememberedOneDoesNotTakeItsPassword() throws Exception {
        try (AppRun run = AppRun.start()) {
            run.signUp("13800000016", "abc12345", "Home");
            LoginActivity login = run.toLogin();
            login.findViewById(R.id.cb_remember_password).performClick();
            AppRun.logIn(login, "13800000016", "abc12345");
            run.followMain();

            LoginActivity again = run.open(LoginActivity.class, new Intent());
            ((TextView) again.findViewById(R.id.et_account)).setText("13800000017");
            assertTrue(((TextView) again.findViewById(R.id.et_password)).getText().toString().isEmpty());
            again.findViewById(R.id.iv_agreement).performClick();
            again.findViewById(R.id.iv_login).performClick();
            assertTrue(toast("请输入密码"));
        }
    }
}
