/*
 * A FrameLayout drawn on a white rounded background with a 10 dp corner radius and a 4 dp
 * elevation, which is what makes the platform cast its shadow.
 */
package com.ixdavo.widget.shadow;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Card container: its content on a white rounded background that casts a shadow.
 */
public class ShadowView extends FrameLayout {

    public ShadowView(Context context) {
        this(context, null);
    }

    public ShadowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Converts dp to px: at density 2 the radius is 20 px and the elevation 8 px.
        float density = getResources().getDisplayMetrics().density;
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xFFFFFFFF);
        background.setCornerRadius(10 * density);
        setBackground(background);
        setElevation(4 * density);
    }
}
