/*
 * A horizontal progress bar: a rounded track, a filled part, and an optional thumb drawn as a
 * shadowed circle or a bitmap. Progress in [min, max] maps linearly to the thumb centre cx,
 * between startX and endX, which are inset by padding and thumb radius. onMeasure computes the
 * geometry, onSizeChanged builds optional gradient shaders from that geometry, and onDraw paints
 * from the stored rects. Touch moves cx, converts it back to progress, and reports each step to
 * the listener.
 */
package com.ixdavo.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.ixdavo.base.R;
import com.ixdavo.utils.ColorUtils;
import com.ixdavo.utils.LinearGradientUtils;
import com.ixdavo.utils.PixelUtils;

public class ProgressView extends View {
    private Paint bgPaint = new Paint();
    private Paint progressPaint = new Paint();
    private Paint thumbPaint = new Paint();

    private int bgColor;
    private int progressColor;
    /**
     * Optional gradient color arrays; when non-null, a shader replaces the solid color.
     */
    private int[] progressColors;
    private int[] bgColors;

    private int min;
    private int max = 100;
    private int progress;
    private int progressWidth;
    private int thumbRadius;

    private OnProgressChangerListener onProgressChangerListener;

    private RectF bgRect = new RectF();
    private RectF progressRect = new RectF();
    /**
     * Allocated only when a thumb bitmap exists.
     */
    private RectF thumbRect;
    private boolean isThumb = false;

    /**
     * Ends of the track in pixels. A thumb at either end stays fully inside the view.
     */
    private float startX;
    private float endX;
    /**
     * Current thumb centre x; the fill rect's right edge follows it.
     */
    private float cx;
    private float centerY;
    /**
     * Set when a gesture started on the thumb; only then do move events change progress.
     */
    private boolean isTouchThumb = false;
    private boolean isDrag = false;

    private Bitmap thumbBitmap;

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attributeSet) {

        bgColor = Color.parseColor("#E5E5E5");
        progressColor = ContextCompat.getColor(context, R.color.blue);
        max = 100;
        progress = 0;
        progressWidth = (int) PixelUtils.dp2px(context, 5f);
        thumbRadius = (int) PixelUtils.dp2px(context, 10f);

        if (attributeSet != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.ProgressView);
            bgColor = typedArray.getColor(R.styleable.ProgressView_pv_bg_color, bgColor);
            progressColor = typedArray.getColor(R.styleable.ProgressView_pv_progress_color, progressColor);
            progressColors = getColorsByArrayResId(context, typedArray.getResourceId(R.styleable.ProgressView_pv_progress_colors, 0));
            bgColors = getColorsByArrayResId(context, typedArray.getResourceId(R.styleable.ProgressView_pv_bg_colors, 0));

            max = typedArray.getInteger(R.styleable.ProgressView_pv_max, max);
            min = typedArray.getInteger(R.styleable.ProgressView_pv_min, min);

            // Without an attribute set isThumb stays false, so there is no thumb and no dragging.
            isThumb = typedArray.getBoolean(R.styleable.ProgressView_pv_is_thumb, true);
            isDrag = typedArray.getBoolean(R.styleable.ProgressView_pv_is_drag, true);

            progress = typedArray.getInteger(R.styleable.ProgressView_pv_progress, progress);
            progressWidth = typedArray.getDimensionPixelSize(R.styleable.ProgressView_pv_progress_width, progressWidth);
            thumbRadius = typedArray.getDimensionPixelSize(R.styleable.ProgressView_pv_thumb_size, thumbRadius);

            int resourceId = typedArray.getResourceId(R.styleable.ProgressView_pv_thumb_src, 0);

            thumbBitmap = BitmapFactory.decodeResource(getResources(), resourceId);

            typedArray.recycle();
        }

        // With no thumb, the radius becomes 0 so the track reaches the padding edges, and dragging
        // is turned off.
        if (!isThumb) {
            thumbRadius = 0;
            isDrag = false;
        }

        bgPaint.setAntiAlias(true);
        bgPaint.setDither(true);
        bgPaint.setStyle(Paint.Style.FILL);
        bgPaint.setColor(bgColor);

        progressPaint.setAntiAlias(true);
        progressPaint.setDither(true);
        bgPaint.setStyle(Paint.Style.FILL);
        progressPaint.setColor(progressColor);

        thumbPaint.setAntiAlias(true);
        thumbPaint.setDither(true);
        thumbPaint.setStyle(Paint.Style.FILL);
        thumbPaint.setColor(Color.WHITE);

        if (thumbBitmap == null) {
            // The shadow is used only for the drawn circle. Shadow layers on shapes need software
            // rendering, hence the layer type below.
            thumbPaint.setShadowLayer(PixelUtils.dp2px(context, 5f), 0, 0, ContextCompat.getColor(context, R.color.gray));
        }

        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    /**
     * Returns null for id 0 so the solid color stays in use. Otherwise it reads each array entry
     * as a color, with 0 for entries that have none.
     */
    private int[] getColorsByArrayResId(Context context, int colorArrayResId) {
        if (colorArrayResId == 0) {
            return null;
        }
        TypedArray typedArray = context.getResources().obtainTypedArray(colorArrayResId);
        int[] colors = new int[typedArray.length()];
        for (int i = 0; i < typedArray.length(); i++) {
            colors[i] = typedArray.getColor(i, 0);
        }
        typedArray.recycle();
        return colors;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Width is the spec size whatever the mode. Height is the larger of the thumb diameter
        // plus vertical padding and the bar thickness; for example, radius 30 and thickness 15
        // with no padding give height 60 and centerY 30.
        int height = Math.max(2 * thumbRadius + getPaddingTop() + getPaddingBottom(), progressWidth);
        centerY = (float) height / 2;

        // Example: width 600, no padding, radius 30 give startX 30 and endX 570. Progress 25 in
        // 0..100 then gives cx = 25·540/100 + 30 = 165.
        startX = thumbRadius + getPaddingLeft();
        endX = width - thumbRadius - getPaddingRight();

        calculationX();

        cx = Math.max(startX, cx);
        cx = Math.min(endX, cx);

        float radius = (float) progressWidth / 2;

        bgRect.left = startX;
        bgRect.top = centerY - radius;
        bgRect.right = endX;
        bgRect.bottom = centerY + radius;

        progressRect.left = startX;
        progressRect.top = centerY - radius;
        progressRect.right = cx;
        progressRect.bottom = centerY + radius;
        if (thumbBitmap != null) {
            thumbRect = new RectF();
            thumbRect.left = cx - thumbRadius;
            thumbRect.top = centerY - thumbRadius;
            thumbRect.right = cx + thumbRadius;
            thumbRect.bottom = centerY + thumbRadius;
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (progressColors != null) {
            // Built here because startX, endX and centerY come from onMeasure, which runs before
            // the size change. MIRROR covers any point beyond the track ends.
            LinearGradient linearGradient = new LinearGradient(startX, centerY, endX, centerY, progressColors, null, Shader.TileMode.MIRROR);
            progressPaint.setShader(linearGradient);
        }
        if (bgColors != null) {
            LinearGradient linearGradient = new LinearGradient(startX, centerY, endX, centerY, bgColors, null, Shader.TileMode.MIRROR);
            bgPaint.setShader(linearGradient);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // A corner radius equal to the thickness, more than half the bar height, gives fully
        // rounded ends.
        canvas.drawRoundRect(bgRect, progressWidth, progressWidth, bgPaint);
        canvas.drawRoundRect(progressRect, progressWidth, progressWidth, progressPaint);
        if (isThumb) {
            if (thumbBitmap == null) {
                setLayerType(LAYER_TYPE_SOFTWARE, null);
                canvas.drawCircle(cx, centerY, thumbRadius, thumbPaint);
            } else {
                // The rect is rebuilt from cx on each draw because dragging moves cx.
                thumbRect.left = cx - thumbRadius;
                thumbRect.top = centerY - thumbRadius;
                thumbRect.right = cx + thumbRadius;
                thumbRect.bottom = centerY + thumbRadius;
                canvas.drawBitmap(thumbBitmap, null, thumbRect, thumbPaint);
            }
        }
    }

    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
        progressPaint.setColor(progressColor);
        invalidate();
    }

    /**
     * cx is not recomputed here. The bar reflects the new max after the next measure pass or
     * setProgress.
     */
    public void setMax(int max) {
        this.max = max;
        postInvalidate();
    }

    public int getMax() {
        return max;
    }

    /**
     * Clamps the value, maps it to cx as onMeasure does, and notifies the listener with the
     * clamped value even when it is unchanged.
     */
    public void setProgress(int progress) {
        progress = limitProgress(progress);
        this.progress = progress;
        cx = (this.progress - min) * (endX - startX) * 1.0f / (max - min) + startX;
        cx = Math.max(startX, cx);
        cx = Math.min(endX, cx);
        progressRect.right = cx;
        if (onProgressChangerListener != null) {
            onProgressChangerListener.onProgressChange(this, progress);
        }
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public int getProgressColor() {
        // Passes the progress fraction to the gradient helper; for example, 25 in 0..100 gives
        // 0.25.
        return LinearGradientUtils.getGradientColor(progressColors, (float) ((progress - min) * 1.0 / (max - min)));
    }

    public String getProgressColorStr() {
        return ColorUtils.colorToHex(getProgressColor());
    }

    /**
     * Always returns true, so the view receives the whole gesture even when dragging is off.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (!isDrag) {
                    isTouchThumb = false;
                    if (onProgressChangerListener != null) {
                        onProgressChangerListener.onTouchEnable(false);
                    }
                    break;
                }
                // A drag starts only when the press lands on the thumb; pressing elsewhere on the
                // track does nothing.
                if (isTouchThumb(event.getX(), event.getY())) {
                    // Stops a parent from taking over the gesture while the thumb is dragged.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    isTouchThumb = true;
                    if (onProgressChangerListener != null) {
                        onProgressChangerListener.onTouchEnable(true);
                        onProgressChangerListener.onStartTouch(this);
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (isTouchThumb) {
                    // The thumb follows the finger's x directly, clamped to the track, and
                    // progress is then derived from it.
                    cx = event.getX();
                    cx = Math.max(startX, cx);
                    cx = Math.min(endX, cx);
                    progressRect.right = cx;
                    calculationProgress();
                    if (onProgressChangerListener != null) {
                        onProgressChangerListener.onProgressChange(this, progress);
                    }
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
                // Released on every up event, whether or not a drag took place.
                getParent().requestDisallowInterceptTouchEvent(false);
                if (isTouchThumb) {
                    isTouchThumb = false;
                    if (onProgressChangerListener != null) {
                        onProgressChangerListener.onStopTouch(this);
                    }
                }
            default:
                break;
        }
        return true;
    }

    private void calculationX() {
        cx = (progress - min) * (endX - startX) * 1.0f / (max - min) + startX;
    }

    private void calculationProgress() {
        // Inverse of calculationX, truncated toward zero. For example, cx 165 on a track from 30
        // to 570 gives 135/540·100 = 25.
        progress = (int) ((cx - startX) / (endX - startX) * (max - min)) + min;
        progress = limitProgress(progress);
    }

    private int limitProgress(int progress) {
        return Math.max(Math.min(progress, max), min);
    }

    private boolean isTouchThumb(float touchX, float touchY) {
        // The hit area is twice the radius; with radius 30, a touch within 60 px of the centre
        // counts.
        return getDistance(touchX, touchY, cx, centerY) <= 2 * thumbRadius;
    }

    private float getDistance(float x1, float y1, float x2, float y2) {
        return (float) Math.sqrt(Math.pow(x1 - x2, 2) + Math.pow(y1 - y2, 2));
    }

    public void setDrag(boolean drag) {
        isDrag = drag;
    }

    /**
     * Static forms that take the view as their first argument and forward to the instance methods.
     */
    public static void setMax(ProgressView progressView, int max) {
        progressView.setMax(max);
    }

    public static void setProgress(ProgressView progressView, int progress) {
        progressView.setProgress(progress);
    }

    public static void setDrag(ProgressView progressView, boolean isDrag) {
        progressView.setDrag(isDrag);
    }

    public void setOnProgressChangerListener(OnProgressChangerListener onProgressChangerListener) {
        this.onProgressChangerListener = onProgressChangerListener;
    }

    /**
     * onTouchEnable gets false on a press when dragging is off and true when the thumb is hit.
     * onStartTouch and onStopTouch bracket a drag, and onProgressChange fires on each drag move
     * and on each setProgress call.
     */
    public interface OnProgressChangerListener {
        void onProgressChange(ProgressView progressView, int progress);

        void onTouchEnable(boolean enable);

        void onStartTouch(ProgressView progressView);

        void onStopTouch(ProgressView progressView);
    }
}
