/*
 * Draws an image clipped to a rounded rectangle the size of the view. setCornerRadius stores the
 * radius and requests a redraw, and onDraw sets the clip before the image is drawn.
 */
package com.ixdavo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView with rounded corners (avatars, room pictures).
 */
public class RadiusImageView extends AppCompatImageView {
    /**
     * Reused on every draw, so clipping allocates no new objects.
     */
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private int cornerRadius;

    public RadiusImageView(Context context) {
        this(context, null);
    }

    public RadiusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A radius of zero or less skips the clip, and the view draws as a plain image.
        if (cornerRadius > 0) {
            rect.set(0, 0, getWidth(), getHeight());
            path.reset();
            path.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);
            // The clip must be set before super.onDraw, which then draws the image inside it.
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }
}
