/*
 * Shows messages in a custom layout at the bottom centre of the screen, keeping at most one toast
 * alive. Each show cancels the previous toast before building a new one from BaseApplication's
 * context, so a new message replaces the old one instead of queuing behind it. showSafe posts the
 * work to the main looper for callers on other threads.
 */
package com.ixdavo.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ixdavo.base.BaseApplication;
import com.ixdavo.base.R;

public class Toast {
    /**
     * Converts 70 dp to pixels with rounding; for example, density 2.0 gives 140.5, which
     * truncates to 140.
     */
    private static final int yOffset = (int) ((BaseApplication.getInstance().getResources().getDisplayMetrics()).density * 70 + 0.5);
    private static final int gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
    private static android.widget.Toast sToast;
    private static final int DEFAULT_DURATION = android.widget.Toast.LENGTH_LONG;
    private static final Handler sHandler = new Handler(Looper.getMainLooper());

    private static void showToast(CharSequence text, int duration) {
        // Null or empty text is ignored and leaves any current toast showing.
        if (!TextUtils.isEmpty(text)) {
            cancel();
            LayoutInflater inflater = (LayoutInflater) BaseApplication.getInstance().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.layout_toast, null);
            TextView tv = layout.findViewById(R.id.toast_message);
            tv.setText(text);

            sToast = new android.widget.Toast(BaseApplication.getInstance());
            sToast.setView(layout);
            sToast.setDuration(duration);
            sToast.setGravity(gravity, 0, yOffset);
            sToast.show();
        }
    }

    /**
     * Clearing sToast after cancelling means a later cancel does nothing until a new toast is
     * shown.
     */
    private static void cancel() {
        if (sToast != null) {
            sToast.cancel();
            sToast = null;
        }
    }

    /**
     * show message
     */
    public static void show(String text) {
        showToast(text, DEFAULT_DURATION);
    }

    public static void show(String text, int duration) {
        showToast(text, duration);
    }

    /**
     * Allow non ui thread call
     */
    public static void showSafe(final String text) {
        sHandler.post(new Runnable() {
            @Override
            public void run() {
                show(text, DEFAULT_DURATION);
            }
        });
    }

    public static void showSafe(final String text, final int duration) {
        sHandler.post(new Runnable() {
            @Override
            public void run() {
                show(text, duration);
            }
        });
    }
}
