/*
 * Builds its content in code rather than from a layout: a vertical, centred stack of a default
 * ProgressBar above a white label.
 */
package com.ixdavo.same.ui.device.ys.loading;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The loading sign shown over the camera picture while a stream starts.
 */
public class YsLoadingView extends LinearLayout {

    /**
     * Only the constructor used for inflation from XML exists, so code that creates it must pass
     * an AttributeSet, which may be null.
     */
    public YsLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        addView(new ProgressBar(context));
        TextView tvLoading = new TextView(context);
        // The label is fixed text, not a string resource, so it does not follow the app's
        // language.
        tvLoading.setText("加载中…");
        tvLoading.setTextColor(Color.WHITE);
        addView(tvLoading);
    }
}
