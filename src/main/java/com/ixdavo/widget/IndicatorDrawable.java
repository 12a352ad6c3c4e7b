/*
 * Draws a bar at most width pixels wide, centred in its bounds, with ends rounded by half the
 * bounds height. It starts in a fixed blue and takes the default colour of any tint list applied.
 */
package com.ixdavo.widget;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * Selected-tab indicator of a TabLayout: a rounded bar of a fixed width, centred under the tab,
 * in the TabLayout's indicator colour.
 */
public class IndicatorDrawable extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final int width;

    public IndicatorDrawable(int width) {
        this.width = width;
        paint.setColor(0xFF2F7BF6);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float half = Math.min(width, bounds.width()) / 2f;
        // Example: width 40 in bounds 0 to 100 gives 30 to 70; in bounds 0 to 30, the bar fills
        // all 30.
        rect.set(bounds.exactCenterX() - half, bounds.top, bounds.exactCenterX() + half, bounds.bottom);
        canvas.drawRoundRect(rect, bounds.height() / 2f, bounds.height() / 2f, paint);
    }

    @Override
    public void setTintList(ColorStateList tint) {
        // Null keeps the current colour; only the default colour is used, so per-state colours are
        // ignored.
        if (tint != null) paint.setColor(tint.getDefaultColor());
        invalidateSelf();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // TRANSLUCENT because the rounded ends and the sides leave parts of the bounds unpainted.
        return PixelFormat.TRANSLUCENT;
    }
}
