/*
 * Sets up MainActivity, checks that it stored the JPush registration id in AppPref_, then delivers
 * a msgType 4 push. The test checks the invitation dialog's text and that its positive button
 * starts ShareManagerActivity.
 */
package com.ixdavo.ihome.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.widget.TextView;

import com.ixdavo.ihome.R;
import com.ixdavo.ihome.ui.mine.ShareManagerActivity;
import com.norlelin.AppPref_;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import cn.jpush.android.api.JPushInterface;

/** The main screen keeps the push registration id and offers a pushed house invitation. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityPushTest {

    @Test
    public void invitationPushOpensTheInvitationDialog() {
        Application app = RuntimeEnvironment.getApplication();
        // Initialized before the activity is built, so a registration id exists when the main
        // screen reads it.
        JPushInterface.init(app);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(JPushInterface.getRegistrationID(app), AppPref_.getInstance().getAppPushId());

        JPushInterface.deliver(app, "提示", "房屋邀请", "{\"msgType\":4}");
        // The push handling runs on the main looper before the dialog is looked up.
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("收到房屋邀请，是否前往", ((TextView) dialog.findViewById(R.id.tv_message)).getText().toString());

        // Drains the queue of started activities, so the next getNextStartedActivity returns only
        // what the button starts.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // what the main screen started on its own
        }
        dialog.findViewById(R.id.tv_positive).performClick();
        assertEquals(ShareManagerActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // Takes the activity through pause, stop and destroy.
        main.close();
    }
}
