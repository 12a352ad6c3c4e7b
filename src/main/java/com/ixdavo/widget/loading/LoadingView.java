/*
 * Draws a spinner: a translucent dark rounded square centred in the view, an optional wrapped text
 * below the centre, and eight white dots on a ring. createAnim gives each dot a radius animator
 * and an alpha animator that write into radiuses and alphas and invalidate the view. onDraw reads
 * those arrays, so the ring appears to pulse around. setLoadText widens the square for longer text
 * and prepares the StaticLayout that onDraw needs, and startAnim ends the previous animators
 * before building new ones.
 */
package com.ixdavo.widget.loading;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.ixdavo.utils.PixelUtils;

import java.util.ArrayList;

public class LoadingView extends View {
    /**
     * In raw pixels; it sets the starting dot radius until the animators first overwrite radiuses.
     */
    private final float radius = 3;//单个圆-半径
    private final int alpha = 255;//单圆透明度
    /**
     * Must not exceed the length of radiuses and alphas, which both hold eight entries.
     */
    private int circleCount = 8;//构成圆的数量
    private float[] radiuses = new float[]{radius, radius, radius, radius, radius, radius, radius, radius};//圆的半径
    private int[] alphas = new int[]{alpha, alpha, alpha, alpha, alpha, alpha, alpha, alpha};//圆的透明度
    private float max;//最大半径
    private float min;//最小半径
    private int centerSpace;//小圆到中心的距离

    /**
     * Used only as the unit of text width when setLoadText sizes the square.
     */
    private int halfSize;
    private String loadText;
    private StaticLayout mStaticLayout;

    private ArrayList<ValueAnimator> animators = new ArrayList<>();
    private Paint rectPaint;
    private RectF rectF;
    /**
     * Half the side of the background square; it starts from 45 dp and is recomputed by
     * setLoadText.
     */
    private int rectHalfSize;
    private float rectRadius;

    private TextPaint textPaint;
    private Paint circlePaint;

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);

        rectPaint = new Paint();
        rectF = new RectF();

        textPaint = new TextPaint();
        circlePaint = new Paint();

        max = PixelUtils.dp2px(context, 4);
        min = PixelUtils.dp2px(context, 2);
        centerSpace = (int) PixelUtils.dp2px(context, 20);
        halfSize = (int) PixelUtils.dp2px(context, 48);
        rectHalfSize = (int) PixelUtils.dp2px(context, 45);
        rectRadius = PixelUtils.dp2px(context, 6);

        rectPaint.setStyle(Paint.Style.FILL);
        rectPaint.setAntiAlias(true);
        rectPaint.setDither(true);

        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setAntiAlias(true);
        textPaint.setDither(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(PixelUtils.sp2px(context, 14));

        circlePaint.setStyle(Paint.Style.FILL);
        circlePaint.setAntiAlias(true);
        circlePaint.setDither(true);
    }

    /**
     * Counts how many multiples of 2 * halfSize the text spans, rounded up, and adds 8 dp per
     * multiple to a 42 dp half-size. Example: a text 1.5 times as wide as 2 * halfSize gives 1,
     * plus 1 for the remainder, so rectHalfSize becomes dp2px(42 + 16). The text is wrapped to the
     * square's width minus 10 px. Empty text keeps the old size and layout, and onDraw then skips
     * the text.
     */
    public void setLoadText(String loadText) {
        this.loadText = loadText;
        if(!TextUtils.isEmpty(loadText)){
            float textWidth = textPaint.measureText(loadText);
            int i = (int) (textWidth / (halfSize * 2));
            if ((textWidth % (halfSize * 2)) > 0) {
                i += 1;
            }
            int addWidth = i * 8;

            rectHalfSize = (int) PixelUtils.dp2px(getContext(), 42 + addWidth);
            mStaticLayout = new StaticLayout(loadText, textPaint, rectHalfSize * 2 - 10, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0f, true);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Keeps parent containers from intercepting gestures that start on this view.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //绘制半透明灰色背景
        float centerX = getWidth() / 2.0f;
        float centerY = getHeight() / 2.0f;
        rectF.left   = centerX - rectHalfSize;
        rectF.top    = centerY - rectHalfSize;
        rectF.right  = centerX + rectHalfSize;
        rectF.bottom = centerY + rectHalfSize;
        rectPaint.setColor(Color.parseColor("#80000000"));
        canvas.drawRoundRect(rectF, rectRadius, rectRadius, rectPaint);

        //绘制文字
        if(!TextUtils.isEmpty(loadText)){
            textPaint.measureText(loadText);
            Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
            // Half the line height minus the descent; it only feeds the offset below.
            float d = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;
            //有文字时圆圈整体上移
            float offset = (centerY + centerSpace + textPaint.getTextSize() * 1.3f + d - centerY) / 6;
            centerY -= offset;
            // Equals the unshifted centre plus centerSpace, so the text starts where the bottom
            // dot would sit without the shift, below the raised ring.
            float drawY = centerY + offset + centerSpace;
            textPaint.setColor(Color.parseColor("#ffffff"));
            canvas.save();
            // With the paint's centred alignment, translating to centerX centres each wrapped line
            // on the view.
            canvas.translate(centerX, drawY);
            mStaticLayout.draw(canvas);
            canvas.restore();
        }


        //绘制大圆内的圆
        circlePaint.setColor(Color.parseColor("#ffffff"));
        for (int i = 0; i < circleCount; i++) {
            //由于动画是由第一个圆开始, 第一个圆在0度上, 因此我们要旋转坐标系, 让第一个圆落在180度上
            int index = (180 - (i * 360 / circleCount));
            double v = (index) * 2 * Math.PI / 360;
            float tempX = (float) (centerSpace * Math.sin(v));
            float tempY = (float) (centerSpace * Math.cos(v));
            float x = centerX + tempX;
            float y = centerY + tempY;
            //根据下标找到尺寸
            float size = radiuses[i];
            int a = alphas[i];
            circlePaint.setAlpha(a);
            canvas.drawCircle(x, y, size, circlePaint);
        }
    }

    private void createAnim() {
        animators.clear();
        //动画有时间差
        int[] startDelays = new int[]{120, 240, 360, 480, 600, 720, 780, 840, 960};
        for (int i = 0; i < circleCount; i++) {
            //每一个圆都需要两套动画
            //1.从大变小,再从小变大... 半径
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(max, min, max);
            valueAnimator.setDuration(1000);
            valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
            //动画之间有先后差异
            valueAnimator.setStartDelay(startDelays[i]);
            int finalI = i;
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float v = (float) animation.getAnimatedValue();
                    radiuses[finalI] = v;
                    invalidate();
                }
            });

            //2.透明度255->77->255
            ValueAnimator colorValueAnimator = ValueAnimator.ofInt(alpha, 77, alpha);
            colorValueAnimator.setDuration(1000);
            colorValueAnimator.setRepeatCount(ValueAnimator.INFINITE);
            colorValueAnimator.setStartDelay(startDelays[i]);
            colorValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int v = (int) animation.getAnimatedValue();
                    alphas[finalI] = v;
                    invalidate();
                }
            });
            animators.add(valueAnimator);
            animators.add(colorValueAnimator);
        }
    }

    public void startAnim() {
        // Does nothing when the view belongs to a destroyed Activity.
        if (getContext() instanceof Activity) {
            if (((Activity) getContext()).isDestroyed()) {
                return;
            }
        }
        // Ends the old animators before createAnim clears the list; otherwise they would keep
        // running without a reference and keep writing into the arrays.
        stopAnim();
        createAnim();
        for (int i = 0; i < animators.size(); i++) {
            animators.get(i).start();
        }
    }

    /**
     * end() jumps each animator to its final value, so stopped dots stay at max radius and full
     * alpha.
     */
    public void stopAnim() {
        for (int i = 0; i < animators.size(); i++) {
            animators.get(i).end();
        }
    }
}
