package com.ixdavo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ixdavo.same.repository.HttpRepository;
import com.ixdavo.same.ui.login.LoginActivity;
import com.norlelin.AppPref_;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The session check App makes whenever the app comes back to the foreground.
 */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void invalidTokenOnReturnSendsToLoginWithTheSessionCleared() throws Exception {
        try (AppRun run = AppRun.start()) {
            run.signUp("13800000041", "abc12345", "Home");
            run.signIn("13800000041", "abc12345");
            ActivityController<? extends Activity> main = run.screens.get(run.screens.size() - 1);
            // the user leaves the app; meanwhile the cloud ends the session
            for (ActivityController<? extends Activity> screen : run.screens) screen.pause().stop();
            new HttpRepository().logout(AppPref_.getInstance().getToken()).blockingFirst();

            main.start().resume();
            run.follow(LoginActivity.class);
            assertTrue(AppPref_.getInstance().getToken().isEmpty());
            assertTrue(AppPref_.getInstance().getRefreshToken().isEmpty());
            assertEquals(0, AppPref_.getInstance().getHouseId());

            // the next start has no session to check or refresh: login
            run.launch();
            AppRun.advance(1000);
            run.follow(LoginActivity.class);
        }
    }
}
