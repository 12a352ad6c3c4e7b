/*
 * Sizes an image view from its drawable's aspect ratio: whichever dimension is given exactly
 * decides the other. Without a drawable of known size, or without an exact dimension, the view is
 * measured by the normal image view rules.
 */
package com.ixdavo.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView that keeps its picture's aspect ratio: with a fixed width its height follows the
 * drawable (and the other way round).
 */
public class RateImageView extends AppCompatImageView {

    public RateImageView(Context context) {
        this(context, null);
    }

    public RateImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable drawable = getDrawable();
        // Drawables with no intrinsic size give no ratio, so they are measured normally; this also
        // avoids a division by zero.
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // Height over width: a drawable 400 wide and 200 high gives 0.5.
        float rate = drawable.getIntrinsicHeight() / (float) drawable.getIntrinsicWidth();
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // With rate 0.5 and an exact width of 600, the wanted height is 300; resolveSize still
            // caps it by the height spec, so AT_MOST 250 gives 250.
            setMeasuredDimension(width, View.resolveSize((int) (width * rate), heightMeasureSpec));
        } else if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            int height = MeasureSpec.getSize(heightMeasureSpec);
            // The width is the height divided by the rate: an exact height of 300 at rate 0.5 asks
            // for 600, capped by the width spec.
            setMeasuredDimension(View.resolveSize((int) (height / rate), widthMeasureSpec), height);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
