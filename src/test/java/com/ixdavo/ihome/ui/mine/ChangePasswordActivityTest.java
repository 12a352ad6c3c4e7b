/*
 * Checks that the change-password screen rejects bad input with a toast, using one activity for
 * several attempts in a row. Each attempt goes through submit, which fills both fields, taps
 * submit and returns the toast text.
 */
package com.ixdavo.ihome.ui.mine;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.ixdavo.AppRun;
import com.ixdavo.ihome.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The password rules checked before any request: both given, new unlike old, 6-16 letters or digits. */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordActivityTest {

    /**
     * Both fields are overwritten on every call, so one attempt's input never carries into the
     * next on the same screen.
     */
    private static String submit(ChangePasswordActivity screen, String oldPassword, String newPassword) {
        ((TextView) screen.findViewById(R.id.et_password)).setText(oldPassword);
        ((TextView) screen.findViewById(R.id.et_password_new)).setText(newPassword);
        screen.findViewById(R.id.tv_submit).performClick();
        // The main looper is idled so the work queued by the click runs and its toast is shown
        // before AppRun.toast() reads it.
        ShadowLooper.idleMainLooper();
        return AppRun.toast();
    }

    @Test
    public void passwordRulesStopTheChangeWithTheirMessage() {
        // setup() brings the activity to the resumed state, and try-with-resources closes the
        // controller after the checks.
        try (ActivityController<ChangePasswordActivity> controller = Robolectric.buildActivity(ChangePasswordActivity.class).setup()) {
            ChangePasswordActivity screen = controller.get();
            assertEquals("密码不能为空", submit(screen, "", "abc12345"));
            // The new password differs from the old one only by surrounding spaces, yet it is
            // refused as the same, so the comparison ignores them.
            assertEquals("旧密码和新密码不能一样", submit(screen, "abc12345", " abc12345 "));
            // "abc12" has 5 characters, one below the 6-character minimum.
            assertEquals("密码格式不正确", submit(screen, "abc12345", "abc12"));
            // The underscore is neither a letter nor a digit, so the length of 9 does not save it.
            assertEquals("密码格式不正确", submit(screen, "abc12345", "abc_12345"));
            // "abcdefgh123456789" has 8 letters and 9 digits, 17 characters, one above the
            // 16-character maximum.
            assertEquals("密码格式不正确", submit(screen, "abc12345", "abcdefgh123456789"));
        }
    }
}
