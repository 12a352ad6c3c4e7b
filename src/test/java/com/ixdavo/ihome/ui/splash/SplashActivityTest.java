/*
 * Each test starts a fresh AppRun, launches the splash screen and follows whichever activity it
 * starts. AppRun.advance moves the clock past the splash delay before the next screen is followed.
 * After each step the tests check the AppPref_ flags for the agreement, first use, tokens and
 * house id.
 */
package com.ixdavo.ihome.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.ixdavo.AppRun;
import com.ixdavo.ihome.R;
import com.ixdavo.ihome.ui.guide.GuideActivity;
import com.ixdavo.same.repository.HttpRepository;
import com.ixdavo.same.ui.login.LoginActivity;
import com.ixdavo.same.ui.privacy.PrivacyAgreementActivity;
import com.norlelin.AppPref_;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The launch: agreement, guide, login, and the start of a signed-in user (token check or refresh,
 * pull of the basic data, main screen).
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void declinedAgreementLeavesAndIsAskedAgain() throws Exception {
        try (AppRun run = AppRun.start()) {
            SplashActivity splash = run.launch();
            // Cancelling the agreement dialog finishes the splash screen and leaves the agreement
            // flag false.
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_cancel).performClick();
            assertTrue(splash.isFinishing());
            assertFalse(AppPref_.getInstance().getIsAgreement());

            // A second launch in the same run reads the unchanged flag, so the dialog is shown
            // again.
            run.launch();
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
        }
    }

    @Test
    public void agreementLinksOpenThePrivacyAgreementText() throws Exception {
        try (AppRun run = AppRun.start()) {
            run.launch();
            TextView text = ShadowDialog.getLatestDialog().findViewById(R.id.tv_agreement);
            Spanned spanned = (Spanned) text.getText();
            ClickableSpan[] links = spanned.getSpans(0, spanned.length(), ClickableSpan.class);
            // Two clickable spans are expected, each bracketed by 《 and 》, and both lead to the
            // same agreement text.
            assertEquals(2, links.length);
            for (ClickableSpan link : links) {
                String name = spanned.subSequence(spanned.getSpanStart(link), spanned.getSpanEnd(link)).toString();
                assertTrue(name, name.startsWith("《") && name.endsWith("》"));
                // Calls the span's handler directly, as a tap on the link would.
                link.onClick(text);
                PrivacyAgreementActivity agreement = run.follow(PrivacyAgreementActivity.class);
                String shown = ((TextView) agreement.findViewById(R.id.tv_agreement)).getText().toString();
                assertTrue(shown, shown.startsWith("用户协议与隐私政策"));
            }
        }
    }

    @Test
    public void firstUseShowsTheGuideWhoseSkipOpensLogin() throws Exception {
        try (AppRun run = AppRun.start()) {
            run.launch();
            Dialog dialog = ShadowDialog.getLatestDialog();
            dialog.findViewById(R.id.tv_dialog_submit).performClick();
            assertFalse(dialog.isShowing());
            assertTrue(AppPref_.getInstance().getIsAgreement());
            // The clock is advanced 1000 ms past the splash delay before the guide is followed;
            // the guide's pager holds three pages.
            AppRun.advance(1000);
            GuideActivity guide = run.follow(GuideActivity.class);
            assertEquals(3, ((ViewPager) guide.findViewById(R.id.guide_view_pager)).getAdapter().getCount());

            // Skipping the guide opens login and records first use, which getIsUseApp then reports
            // as true.
            guide.findViewById(R.id.tv_skip).performClick();
            run.follow(LoginActivity.class);
            assertTrue(AppPref_.getInstance().getIsUseApp());
        }
    }

    @Test
    public void storedTokenIsCheckedAndTheBasicDataPulledToMain() throws Exception {
        try (AppRun run = AppRun.start()) {
            run.signUp("13800000002", "abc12345", "Home", "Kitchen");
            run.signIn("13800000002", "abc12345");
            String token = AppPref_.getInstance().getToken();
            // With the house id removed, only the basic data pulled at launch can restore it, so
            // the non-zero check below proves that pull happened.
            AppPref_.getInstance().removeHouseId();

            run.launch();
            AppRun.advance(1000);
            assertEquals("MainActivity", run.followMain().getClass().getSimpleName());
            // The token is unchanged because the server accepted it, so no refresh was needed.
            assertEquals(token, AppPref_.getInstance().getToken());
            assertNotEquals(0, AppPref_.getInstance().getHouseId());
        }
    }

    @Test
    public void invalidTokenIsRefreshedInsteadOfLoggingInAgain() throws Exception {
        try (AppRun run = AppRun.start()) {
            run.signUp("13800000003", "abc12345", "Home");
            run.signIn("13800000003", "abc12345");
            String token = AppPref_.getInstance().getToken();
            String refresh = AppPref_.getInstance().getRefreshToken();
            // the cloud forgets the access token, as when it expires
            new HttpRepository().logout(token).blockingFirst();

            run.launch();
            AppRun.advance(1000);
            run.followMain();
            // The launch refreshes the token: the access token is new and not empty, the refresh
            // token stays the same, and main opens instead of login.
            assertNotEquals(token, AppPref_.getInstance().getToken());
            assertFalse(AppPref_.getInstance().getToken().isEmpty());
            assertEquals(refresh, AppPref_.getInstance().getRefreshToken());
        }
    }
}
