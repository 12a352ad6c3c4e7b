package com.ixdavo.ihome.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.ixdavo.ihome.R;
import com.ixdavo.widget.titlebar.TitleBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * A screen with a title bar shows its manifest label as the title, and the bar's back button
 * leaves the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class TitledScreenTest {

    @Test
    public void titleBarShowsTheManifestLabelAndGoesBack() {
        try (ActivityController<FeedbackActivity> controller = Robolectric.buildActivity(FeedbackActivity.class).setup()) {
            FeedbackActivity activity = controller.get();
            TitleBar titleBar = activity.findViewById(R.id.titleBar);
            assertEquals(View.VISIBLE, titleBar.getVisibility());
            assertEquals("意见反馈", ((TextView) titleBar.findViewById(R.id.tv_title)).getText().toString());
            // the screen's own content sits below the bar
            assertTrue(activity.findViewById(R.id.et_feedback).isShown());

            titleBar.findViewById(R.id.back).performClick();
            assertTrue(activity.isFinishing());
        }
    }
}
