/*
 * Drives the shared account-and-password form through the app. Registration and password reset
 * each start from the login screen and fill the form with the code the cloud sends. Each must land
 * back on login with the account prefilled, where the new password signs in to the main screen. A
 * third test feeds the registration form one bad input at a time and waits for the matching toast.
 * Each test owns its AppRun, closed by try-with-resources.
 */
package com.ixdavo.same.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.ixdavo.AppRun;
import com.ixdavo.same.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Registration and the forgotten password (the shared password form), each from the login screen
 * and back to it.
 */
@RunWith(RobolectricTestRunner.class)
public class PasswordActivityTest {

    /** Fills the form, with the code the cloud sends for the account, and submits it. */
    private static void submit(AppRun run, Activity form, String account, String password, String again) {
        ((TextView) form.findViewById(R.id.et_account)).setText(account);
        // The code is requested before sentCode reads it back for this account, so this tap must
        // come first.
        form.findViewById(R.id.tv_get_code).performClick();
        ((TextView) form.findViewById(R.id.et_code)).setText(run.sentCode(account));
        ((TextView) form.findViewById(R.id.et_password)).setText(password);
        ((TextView) form.findViewById(R.id.et_password_again)).setText(again);
        // Submits whatever the fields now hold, which lets the refusal test reuse this helper with
        // bad passwords.
        form.findViewById(R.id.tv_submit).performClick();
    }

    private static String account(Activity login) {
        return ((TextView) login.findViewById(R.id.et_account)).getText().toString();
    }

    @Test
    public void registeredAccountIsBackOnLoginAndLogsIn() throws Exception {
        try (AppRun run = AppRun.start()) {
            run.toLogin().findViewById(R.id.tv_register).performClick();
            submit(run, run.follow(RegisterActivity.class), "13800000021", "abc12345", "abc12345");
            LoginActivity login = run.follow(LoginActivity.class);
            assertEquals("13800000021", account(login));
            AppRun.logIn(login, "13800000021", "abc12345");
            run.followMain();
        }
    }

    @Test
    public void forgottenPasswordIsResetAndTheNewOneLogsIn() throws Exception {
        try (AppRun run = AppRun.start()) {
            // A reset needs an existing account, so this one is registered directly rather than
            // through the form.
            run.signUp("13800000022", "abc12345", "Home");
            run.toLogin().findViewById(R.id.tv_forget).performClick();
            submit(run, run.follow(ForgetActivity.class), "13800000022", "new12345", "new12345");
            LoginActivity login = run.follow(LoginActivity.class);
            assertEquals("13800000022", account(login));
            AppRun.logIn(login, "13800000022", "new12345");
            run.followMain();
        }
    }

    @Test
    public void formRefusesBadAccountsMismatchedOrBadPasswordsAndWrongCodes() throws Exception {
        try (AppRun run = AppRun.start()) {
            run.toLogin().findViewById(R.id.tv_register).performClick();
            RegisterActivity form = run.follow(RegisterActivity.class);
            ((TextView) form.findViewById(R.id.et_account)).setText("1380000002");
            // Ten digits, one short of the accounts that pass, so asking for a code is refused
            // with a toast.
            form.findViewById(R.id.tv_get_code).performClick();
            assertTrue(AppRun.waitFor(() -> "请输入正确的手机号或邮箱".equals(AppRun.toast())));

            submit(run, form, "13800000023", "abc12345", "abc12346");
            assertTrue(AppRun.waitFor(() -> "请确输入两次相同密码".equals(AppRun.toast())));
            // All three get the same toast, while the eight-character letters-and-digits password
            // used elsewhere passes: one has five characters, one has seventeen, and one has an
            // underscore.
            for (String bad : new String[]{"abc12", "abcdefgh123456789", "abc_12345"}) {
                submit(run, form, "13800000023", bad, bad);
                assertTrue(bad, AppRun.waitFor(() -> "密码不符合规则".equals(AppRun.toast())));
            }
            ((TextView) form.findViewById(R.id.et_code)).setText("000000");
            ((TextView) form.findViewById(R.id.et_password)).setText("abc12345");
            ((TextView) form.findViewById(R.id.et_password_again)).setText("abc12345");
            // The loop leaves a valid account and matching valid passwords, so only the replaced
            // code can cause this refusal.
            form.findViewById(R.id.tv_submit).performClick();
            assertTrue(AppRun.waitFor(() -> "wrong verification code".equals(AppRun.toast())));
        }
    }
}
