/*
 * Checks LoginHelper.requestLogout. Code 21301 leaves the token in place and starts nothing. Each
 * of three other codes clears the token and starts the login screen, and a repeat of the same code
 * starts nothing more. The static isLogout flag and the token are reset before each code, so every
 * code is checked from the same state.
 */
package com.ixdavo.same.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ixdavo.AppRun;
import com.ixdavo.same.ui.login.LoginActivity;
import com.norlelin.AppPref_;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Which failures of a request end the session.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginHelperTest {

    /**
     * Takes the next activity the application started, or null when none was started.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void tokenErrorsAndTheLogoutCodeEndTheSessionOnce() throws Exception {
        try (AppRun run = AppRun.start()) {
            AppPref_ pref = AppPref_.getInstance();
            pref.putToken("t1");
            // Code 21301 is not one of the codes that end the session.
            LoginHelper.requestLogout("21301", "wrong password");
            assertNull(nextStarted());
            assertEquals("t1", pref.getToken());

            for (String[] failure : new String[][]{{"21333", "invalid"}, {"21325", "signed in elsewhere"}, {"401", "invalid token"}}) {
                LoginHelper.isLogout = false;
                pref.putToken("t1");
                LoginHelper.requestLogout(failure[0], failure[1]);
                // The code is the assertion message, so a failure names the code that broke.
                assertEquals(failure[0], LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
                assertEquals("", pref.getToken());
                // a second failure while the login screen is already asked for opens no other
                LoginHelper.requestLogout(failure[0], failure[1]);
                assertNull(nextStarted());
            }
        }
    }
}
