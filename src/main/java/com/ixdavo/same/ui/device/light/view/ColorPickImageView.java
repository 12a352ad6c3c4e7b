package com.ixdavo.same.ui.device.light.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Colour wheel for a colour light: hue runs round the circle and saturation grows from the white
 * centre to the rim. Touching picks the colour under the finger and marks it; the listener gets
 * the colour when the finger is lifted.
 */
public class ColorPickImageView extends AppCompatImageView {

    public interface OnColorChangeListener {
        void onChange(int color);
    }

    private static final int[] HUES = {Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA, Color.RED};
    private final Paint wheelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnColorChangeListener onColorChangeListener;
    private float markX = -1;
    private float markY = -1;
    private int color = Color.WHITE;

    public ColorPickImageView(Context context) {
        this(context, null);
    }

    public ColorPickImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        markPaint.setStyle(Paint.Style.STROKE);
        markPaint.setStrokeWidth(4);
        markPaint.setColor(Color.WHITE);
    }

    public void setOnColorChangeListener(OnColorChangeListener onColorChangeListener) {
        this.onColorChangeListener = onColorChangeListener;
    }

    /**
     * Removes the mark, so no colour shows as picked.
     */
    public void reset() {
        markX = -1;
        markY = -1;
        color = Color.WHITE;
        invalidate();
    }

    private float radius() {
        return Math.min(getWidth(), getHeight()) / 2f - 8;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float r = radius();
        if (r <= 0) {
            return;
        }
        Shader sweep = new SweepGradient(cx, cy, HUES, null);
        Shader radial = new RadialGradient(cx, cy, r, Color.WHITE, 0x00FFFFFF, Shader.TileMode.CLAMP);
        wheelPaint.setShader(new ComposeShader(sweep, radial, PorterDuff.Mode.SRC_OVER));
        canvas.drawCircle(cx, cy, r, wheelPaint);
        if (markX >= 0) {
            canvas.drawCircle(markX, markY, 16, markPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            getParent().requestDisallowInterceptTouchEvent(action != MotionEvent.ACTION_UP);
            pick(event.getX(), event.getY());
            if (action == MotionEvent.ACTION_UP && onColorChangeListener != null) {
                onColorChangeListener.onChange(color);
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    private void pick(float x, float y) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float r = radius();
        float dx = x - cx;
        float dy = y - cy;
        double d = Math.sqrt(dx * dx + dy * dy);
        if (d > r) {
            dx *= r / d;
            dy *= r / d;
            d = r;
        }
        markX = cx + dx;
        markY = cy + dy;
        float hue = (float) Math.toDegrees(Math.atan2(dy, dx));
        if (hue < 0) {
            hue += 360;
        }
        color = Color.HSVToColor(new float[]{hue, r <= 0 ? 0 : (float) (d / r), 1f});
        invalidate();
    }
}
