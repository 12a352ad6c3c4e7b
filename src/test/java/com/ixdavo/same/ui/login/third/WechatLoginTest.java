/*
 * Runs WeChat sign-in twice within one app run. The first tap, with no bound account, leads to the
 * bind form, whose submission reaches the main screen and saves a token. The second tap, from a
 * fresh login screen, must start the main screen directly and replace that token. The WeChat user
 * is chosen through a system property set before the app starts and cleared after each test.
 */
package com.ixdavo.same.ui.login.third;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.ixdavo.AppRun;
import com.ixdavo.ihome.wxapi.WXEntryActivity;
import com.ixdavo.same.R;
import com.ixdavo.same.ui.login.LoginActivity;
import com.ixdavo.same.ui.login.RegisterThirdPartyActivity;
import com.norlelin.AppPref_;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * WeChat sign-in from the login screen through the WeChat stand-in: a new WeChat user binds an
 * account first, a known one goes straight in.
 */
@RunWith(RobolectricTestRunner.class)
public class WechatLoginTest {

    @After
    public void noWeChatUser() {
        // Leaves no WeChat user behind for the next test.
        System.clearProperty(WXAPIFactory.USER_PROPERTY);
    }

    private static void tapWeChat(AppRun run, Activity login) {
        // Order matters here: the agreement is ticked before the WeChat button.
        login.findViewById(R.id.iv_agreement).performClick();
        login.findViewById(R.id.iv_wechat_login).performClick();
        run.follow(WXEntryActivity.class);
    }

    @Test
    public void newWeChatUserBindsAnAccountThenSignsInStraightAway() throws Exception {
        System.setProperty(WXAPIFactory.USER_PROPERTY, "alice");
        try (AppRun run = AppRun.start()) {
            tapWeChat(run, run.toLogin());
            RegisterThirdPartyActivity form = run.follow(RegisterThirdPartyActivity.class);
            ((TextView) form.findViewById(R.id.et_account)).setText("13800000031");
            form.findViewById(R.id.tv_get_code).performClick();
            ((TextView) form.findViewById(R.id.et_code)).setText(run.sentCode("13800000031"));
            form.findViewById(R.id.tv_submit).performClick();
            run.followMain();
            String token = AppPref_.getInstance().getToken();
            assertFalse(token == null || token.isEmpty());

            tapWeChat(run, run.open(LoginActivity.class, new Intent()));
            // A one-slot array lets the polled lambda keep the intent it found.
            Intent[] next = new Intent[1];
            AppRun.waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
            assertEquals("com.ixdavo.ihome.ui.home.MainActivity", next[0].getComponent().getClassName());
            // The second sign-in stored a different token from the one saved after binding.
            assertNotEquals(token, AppPref_.getInstance().getToken());
        }
    }
}
