/*
 * Draws a progress bar whose track is one thick round-capped stroke filled by a linear gradient,
 * with a white rounded outline marking the current value. onMeasure derives the content box, the
 * track ends and the stroke width from padding and orientation. onSizeChanged turns those
 * coordinates into the gradient shader, so it relies on a measure pass having run first. onDraw
 * clamps progress, maps it to a fraction of min..max and places the marker. The public getColor
 * methods blend between evenly spaced color stops, and getColorByProgress uses them to report the
 * color under a value, mirrored like the marker when flipped.
 */
package com.ixdavo.same.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.ixdavo.same.R;

/**
 * desc：渐变拖动条
 */
public class LinearGradientView extends View {
    private static final String TAG = "LinearGradientView";
    /**
     * Values compared against the lgv_orientation attribute; every check tests only for
     * HORIZONTAL, so any other value lays the bar out vertically.
     */
    private final int HORIZONTAL = 0;
    private final int VERTICAL = 1;
    private int orientation = HORIZONTAL;

    private Paint bgPaint;
    private Paint indexPaint;
    /**
     * Solid stroke color of the track paint; the shader built in onSizeChanged replaces it
     * whenever gradientColors is non-null at that point.
     */
    private int color = 0xFF9A9A9A;
    /**
     * Default gradient stops, spaced evenly along the track because no positions array is passed
     * to LinearGradient.
     */
    private int[] gradientColors = {0xFF6BFF3E, 0xFFFFB93E, 0xFFFF3E3E, 0xFF78008E};
    /**
     * Track geometry in view pixels, filled by onMeasure; startY is the bottom edge and endY the
     * top, so the vertical gradient and marker run bottom to top.
     */
    private int centerX;
    private int centerY;
    private int startX;
    private int startY;
    private int endX;
    private int endY;
    /**
     * Half the stroke width; drawLine pulls each end in by this much so the round caps, which
     * reach half a stroke past the end points, stay inside the content box.
     */
    private int offset;
    /**
     * Value range of the marker; progress is read from attributes unclamped and is clamped only in
     * onDraw.
     */
    private float progress = 25;
    private float min = 0;
    private float max = 100;
    /**
     * Sizes in pixels used when a dimension is not EXACTLY: length along the bar's axis, thickness
     * across it.
     */
    private int defaultThickness = 20;
    private int defaultLength = 200;
    /**
     * Marker width along the bar's axis and its corner radius, both in pixels.
     */
    private float indexThickness = 10;
    private int indexRound = 5;
    /**
     * Content size inside the padding, set by onMeasure.
     */
    private int mActualWidth;
    private int mActualHeight;
    /**
     * Track stroke width, equal to the content size across the bar's axis.
     */
    private int bgPaintWidth;
    /**
     * When true, the marker and getColorByProgress count from the far end: high progress sits left
     * or bottom instead of right or top.
     */
    private boolean isFlip;

    public LinearGradientView(Context context) {
        this(context, null);
    }

    public LinearGradientView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LinearGradientView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Without lgv_colors the resource id is 0, no array is read and the default colors are
        // kept.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.LinearGradientView);
        orientation = ta.getInt(R.styleable.LinearGradientView_lgv_orientation, orientation);
        color = ta.getColor(R.styleable.LinearGradientView_lgv_color, color);
        int resId = ta.getResourceId(R.styleable.LinearGradientView_lgv_colors, 0);
        int[] gradientColors = getColorsByArrayResId(context, resId);
        if (gradientColors != null) {
            this.gradientColors = gradientColors;
        }
        max = ta.getFloat(R.styleable.LinearGradientView_lgv_max, max);
        min = ta.getFloat(R.styleable.LinearGradientView_lgv_min, min);
        progress = ta.getFloat(R.styleable.LinearGradientView_lgv_progress, progress);
        isFlip = ta.getBoolean(R.styleable.LinearGradientView_lgv_flip, isFlip);
        ta.recycle();

        init();
    }

    /**
     * Reads an array resource item by item as colors; an item with no value becomes 0. Returns
     * null for id 0 so the caller keeps its defaults.
     */
    private int[] getColorsByArrayResId(Context context, int resId) {
        if (resId == 0) {
            return null;
        }
        TypedArray ta = context.getResources().obtainTypedArray(resId);
        int[] colors = new int[ta.length()];
        for (int i = 0; i < ta.length(); i++) {
            colors[i] = ta.getColor(i, 0);
        }
        ta.recycle();
        return colors;
    }

    /**
     * The track width of 30 is only a starting value, since onDraw resets it to bgPaintWidth on
     * every pass. The marker paint is a 3-pixel white stroke, so the marker is drawn as an
     * outline, not filled.
     */
    private void init() {
        bgPaint = new Paint();
        bgPaint.setAntiAlias(true);
        bgPaint.setDither(true);
        bgPaint.setStyle(Paint.Style.STROKE);
        bgPaint.setColor(color);
        bgPaint.setStrokeCap(Paint.Cap.ROUND);
        bgPaint.setStrokeWidth(30);

        indexPaint = new Paint();
        indexPaint.setAntiAlias(true);
        indexPaint.setDither(true);
        indexPaint.setStyle(Paint.Style.STROKE);
        indexPaint.setColor(android.graphics.Color.WHITE);
        indexPaint.setStrokeCap(Paint.Cap.ROUND);
        indexPaint.setStrokeWidth(3);

    }

    /**
     * EXACTLY sizes are taken as given, minus padding; AT_MOST and UNSPECIFIED fall back to
     * defaultLength along the axis and defaultThickness across it, plus padding. Example:
     * horizontal, wrap_content, no padding gives 200 by 20, bgPaintWidth 20, offset 10, and a
     * track line from x 10 to x 190.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);

        int needWidth, needHeight;
        if (widthSpecMode == MeasureSpec.EXACTLY) {
            needWidth = MeasureSpec.getSize(widthMeasureSpec);
            mActualWidth = needWidth - (getPaddingLeft() + getPaddingRight());
        } else {
            if (orientation == HORIZONTAL) {
                needWidth = getPaddingLeft() + getPaddingRight() + defaultLength;
                mActualWidth = defaultLength;
            } else {
                needWidth = getPaddingLeft() + getPaddingRight() + defaultThickness;
                mActualWidth = defaultThickness;
            }
        }

        if (heightSpecMode == MeasureSpec.EXACTLY) {
            needHeight = MeasureSpec.getSize(heightMeasureSpec);
            mActualHeight = needHeight - (getPaddingTop() + getPaddingBottom());
        } else {
            if (orientation == HORIZONTAL) {
                needHeight = getPaddingTop() + getPaddingBottom() + defaultThickness;
                mActualHeight = defaultThickness;
            } else {
                needHeight = getPaddingTop() + getPaddingBottom() + defaultLength;
                mActualHeight = defaultLength;
            }
        }

        startX = getPaddingLeft();
        endX = getPaddingLeft() + mActualWidth;
        // Stored bottom first so the vertical gradient runs from startY at the bottom up to endY
        // at the top.
        startY = getPaddingTop() + mActualHeight;
        endY = getPaddingTop();
        centerX = getPaddingLeft() + mActualWidth / 2;
        centerY = getPaddingTop() + mActualHeight / 2;

        if (orientation == HORIZONTAL) {
            bgPaintWidth = mActualHeight;
        } else {
            bgPaintWidth = mActualWidth;
        }
        offset = bgPaintWidth / 2;
        setMeasuredDimension(needWidth, needHeight);
    }

    /**
     * Builds the shader from the coordinates onMeasure stored, so it needs a measure pass to have
     * run. The gradient spans the whole content box, including the ends hidden by the inset line;
     * MIRROR only matters outside that span.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (gradientColors != null) {
            LinearGradient linearGradient;
            if (orientation == HORIZONTAL) {
                linearGradient = new LinearGradient(
                        startX,
                        centerY,
                        endX,
                        centerY,
                        gradientColors,
                        null,
                        Shader.TileMode.MIRROR);
            } else {
                linearGradient = new LinearGradient(
                        centerX,
                        startY,
                        centerX,
                        endY,
                        gradientColors,
                        null,
                        Shader.TileMode.MIRROR);
            }
            bgPaint.setShader(linearGradient);
        }

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Reapplied on each draw because init set only a placeholder width.
        bgPaint.setStrokeWidth(bgPaintWidth);

        // Writes the clamped value back into progress. Max is applied before min, so when max -
        // min is under 2 the result is min + 1. With the defaults 0..100, 0 becomes 1 and 100
        // becomes 99.
        progress = Math.min(max - 1, progress);
        progress = Math.max(min + 1, progress);

        // Fraction of the range; with min 0, max 100 and progress 25 this is 0.25.
        float index = (progress - min) / (max - min);

        int indexX, indexY;
        int w = mActualWidth / 2;
        indexX = getPaddingLeft();
        int h = mActualHeight / 2;
        indexY = getPaddingTop();

        // Example: content width 200, no padding, index 0.25 gives indexX 50, or 150 when flipped.
        // indexY uses 1 - index unflipped so a higher value sits nearer the top.
        if (isFlip) {
            indexX = (int) (indexX + mActualWidth * (1 - index));
            indexY = (int) (indexY + mActualHeight * index);
        } else {
            indexX = (int) (indexX + mActualWidth * index);
            indexY = (int) (indexY + mActualHeight * (1 - index));
        }

        // Only the coordinate along the bar's axis is used; the marker spans the full cross size,
        // inset by half its thickness on each side.
        if (orientation == HORIZONTAL) {
            canvas.drawLine(startX + offset, centerY, endX - offset, centerY, bgPaint);

            canvas.drawRoundRect(
                    indexX - indexThickness / 2,
                    getPaddingTop() + indexThickness / 2,
                    indexX + indexThickness / 2,
                    getPaddingTop() + mActualHeight - indexThickness / 2,
                    indexRound,
                    indexRound,
                    indexPaint);
        } else {
            canvas.drawLine(centerX, startY - offset, centerX, endY + offset, bgPaint);

            canvas.drawRoundRect(
                    getPaddingLeft() + indexThickness / 2,
                    indexY - indexThickness / 2,
                    getPaddingLeft() + mActualWidth - indexThickness / 2,
                    indexY + indexThickness / 2,
                    indexRound,
                    indexRound,
                    indexPaint);
        }
    }

    /**
     * Rebuilds the shader at once by calling onSizeChanged with the current size, which reuses the
     * geometry from the last measure; passing null keeps the previous shader because onSizeChanged
     * skips it.
     */
    public void setGradientColors(int[] gradientColors) {
        this.gradientColors = gradientColors;
        onSizeChanged(getWidth(), getHeight(), getWidth(), getHeight());
        postInvalidate();
    }

    /**
     * postInvalidate may be called from any thread; the new bound takes effect at the next draw,
     * where progress is clamped to it.
     */
    public void setMax(float max) {
        this.max = max;
        postInvalidate();
    }

    public void setMin(float min) {
        this.min = min;
        postInvalidate();
    }

    /**
     * Uses invalidate, so unlike the other setters this one has to be called on the UI thread.
     */
    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }
    public void setRange(float min, float max) {
        this.min = min;
        this.max = max;
        postInvalidate();
    }

    /**
     * Returns -1, opaque white, when no colors are set. The fraction is mirrored when flipped to
     * follow the marker drawn by onDraw. The fraction is clamped to 0..1 here.
     */
    public int getColorByProgress(float progress) {
        int color = -1;
        if (gradientColors != null) {
            // Example: range 0..100 and progress 25 give 0.25, or 0.75 when flipped; 150 clamps to
            // 1.
            float i = Math.max(0f, Math.min(1f, (progress - min) / (max - min)));
            color = getColor(isFlip ? 1 - i : i);
        }
        return color;
    }

    /**
     * Blends each RGB channel linearly and adds 0.5 before truncating, so the channel is rounded
     * to nearest; the stops' alpha is dropped and 255 used. Example: red 100 to 200 at fraction
     * 0.25 gives 100 + 25.5 = 125.5, cast to 125.
     */
    private int getColor(float fraction, int startColor, int endColor) {
        int A = 255, R, G, B;
        int startR = Color.red(startColor), startG = Color.green(startColor), startB = Color.blue(startColor);
        int endR = Color.red(endColor), endG = Color.green(endColor), endB = Color.blue(endColor);

        R = (int) (startR + ((endR - startR) * fraction + 0.5));
        G = (int) (startG + ((endG - startG) * fraction + 0.5));
        B = (int) (startB + ((endB - startB) * fraction + 0.5));

        return Color.argb(A, R, G, B);
    }

    /**
     * Stops sit at i / (len - 1); the loop picks the first stop at or past fraction and blends it
     * with the stop before, after rescaling fraction to that segment. Example with four colors:
     * stops 0, 1/3, 2/3, 1; fraction 0.5 falls between stops 1 and 2 and becomes 0.5 there. Null
     * or empty colors return -1.
     */
    public int getColor(float fraction) {
        if (gradientColors != null && gradientColors.length != 0) {
            if (gradientColors.length == 1 || fraction == 0) {
                return gradientColors[0];
            }

            int len = gradientColors.length;
            float[] matrix = new float[len];
            for (int i = 0; i < len; i++) {
                matrix[i] = i * (1.0f / (len - 1));
            }

            // Starts at the last stop so a fraction above 1 still lands in the final segment.
            int index = len - 1;
            for (int i = 1; i < len; i++) {
                if (fraction <= matrix[i]) {
                    index = i;
                    break;
                }
            }

            // Fractions outside 0..1 are not clamped here; getColorByProgress clamps before
            // calling.
            fraction = (fraction - matrix[index - 1]) / (matrix[index] - matrix[index - 1]);

            return getColor(fraction, gradientColors[index - 1], gradientColors[index]);
        }
        return -1;
    }

    /**
     * Same stop search and blend as getColor(float), but over the array passed in rather than the
     * view's own colors.
     */
    public int getColor(float fraction, int[] gradientColors) {
        if (gradientColors != null && gradientColors.length != 0) {
            if (gradientColors.length == 1 || fraction == 0) {
                return gradientColors[0];
            }

            int len = gradientColors.length;
            float[] matrix = new float[len];
            for (int i = 0; i < len; i++) {
                matrix[i] = i * (1.0f / (len - 1));
            }

            int index = len - 1;
            for (int i = 1; i < len; i++) {
                if (fraction <= matrix[i]) {
                    index = i;
                    break;
                }
            }

            fraction = (fraction - matrix[index - 1]) / (matrix[index] - matrix[index - 1]);

            return getColor(fraction, gradientColors[index - 1], gradientColors[index]);
        }
        return -1;
    }
}
