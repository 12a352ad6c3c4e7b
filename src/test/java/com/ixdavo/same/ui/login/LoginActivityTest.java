package com.ixdavo.same.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import com.ixdavo.AppRun;
import com.norlelin.AppPref_;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void knownAccountLogsInToMainWithItsHouse() throws Exception {
        try (AppRun run = AppRun.start()) {
            run.signUp("13800000001", "abc12345", "Home", "Living room");
            Activity main = run.signIn("13800000001", "abc12345");
            assertEquals("MainActivity", main.getClass().getSimpleName());
            assertNotNull(AppPref_.getInstance().getToken());
            assertNotEquals(0, AppPref_.getInstance().getHouseId());
        }
    }
}
