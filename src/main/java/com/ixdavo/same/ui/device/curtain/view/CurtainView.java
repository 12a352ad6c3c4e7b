/*
 * Draws a two-panel curtain over a backdrop image and lets the user drag either handle sideways to
 * set an opening level from 0 to 100. onMeasure derives every rectangle from the width alone.
 * change then moves the handles and the inner cloth edges for a given handle gap. Touch, setLevel,
 * the 600 ms animator and onMeasure all pass through change. The level is also kept as a fraction,
 * so a level set before measuring is reapplied once sizes exist. Dragging works only while handles
 * are drawn, and setOpen animates only while they are hidden.
 */
package com.ixdavo.same.ui.device.curtain.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.ixdavo.same.R;
import com.ixdavo.utils.PixelUtils;

public class CurtainView extends View
{
    /**
     * Destination rectangles for the five bitmaps. drawBitmap scales each image to fill its rect,
     * so narrowing a cloth rect squeezes the cloth image instead of cropping it.
     */
    private RectF baseMapRectF= new RectF();
    private RectF clothLRectF= new RectF();
    private RectF clothRRectF= new RectF();
    private RectF handleLRectF= new RectF();
    private RectF handleRRectF= new RectF();

    private Bitmap baseMap;
    private Bitmap clothL;
    private Bitmap clothR;
    private Bitmap handleL;
    private Bitmap handleR;

    /**
     * Width-to-height ratio of the view: onMeasure sets height to width / 1.27, so a width of 1000
     * px gives a height of 787 px.
     */
    private float rate=1.27f;

    private float clothTopRate=0.020f;//幕布距离顶部边缘的距离: 高度 100%
    private float maxClothWidthRate =0.478f;//幕布的最大长度 宽度100%  根据宽度
    private float clothSelfRate=0.698f;//幕布长高比

    private float handleWidthRate = 0.190f;//拉手长度根据幕布长度 100%
    private float handleSelfRate = 0.413f;//拉手的长高比
    private float handleTopRate=0.296f;//拉手距离顶部的距离: 高度 100%

    private float maxClothMarginRate=0.327f;//窗帘最大间距
    private float maxMarginRate=0.281f; //最大间距

    private float centerX;//view的中心x
    private Paint paint=new Paint();
    /**
     * Handle width in px, set in onMeasure to 19% of the maximum cloth width.
     */
    private float handleW;
    /**
     * Handle gap: the distance from the center to each handle's inner edge, kept within
     * [minMargin, maxMargin]. cMargin holds the current value, and getLevel is computed from it.
     */
    private float minMargin;//间距
    private float maxMargin;
    private float cMargin;
    /**
     * Last x seen during a drag; each move applies only the change since the previous event.
     */
    private float dx=0;
    private boolean isTouch;
    private boolean isLeft;


    /**
     * The cloth gap follows the handle gap linearly, at the same fraction of its own range. That
     * range is wider (32.7% against 28.1% of the width), so the cloth opens further than the
     * handles.
     */
    private float minClothMargin;//窗帘间距
    private float maxClothMargin;
    private float cClothMargin;
    /**
     * Level as 0..1, kept apart from cMargin so that a level set before measuring, while both
     * ranges are zero, is not lost.
     */
    private float levelFraction;

    private float clothSpace;//窗帘间的间隔的白色区域
    private ValueAnimator animator;

    private boolean isCanDraw;
    private boolean isOpen;
    private boolean isAnimPlaying=false;
    private OnChangeListener onChangeListener;

    /**
     * Reads level, handle visibility and open state from XML, decodes the bitmaps once, then
     * applies the settings. Nothing is measured yet, so these calls only record levelFraction.
     * setOpen runs last, so with handles hidden the open flag overrides the XML level.
     */
    public CurtainView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CurtainView);
        int level = typedArray.getInteger(R.styleable.CurtainView_cv_level, 0);
        isCanDraw = typedArray.getBoolean(R.styleable.CurtainView_cv_is_can_draw, true);
        isOpen = typedArray.getBoolean(R.styleable.CurtainView_cv_is_open, false);
        typedArray.recycle();

        // Half-width of the strip between the panels, and also the minimum handle gap and the
        // minimum cloth gap.
        clothSpace = PixelUtils.dip2px(getContext(),0.6f);

        baseMap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_curtain_basemap);
        clothL = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_curtain_left);
        clothR = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_curtain_right);
        handleL = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_curtain_handle_left);
        handleR = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_curtain_handle_right);
        setCanDraw(isCanDraw);
        setLevel(level);
        setOpen(isOpen);
    }

    /**
     * Only the width spec is used; height comes from rate. Worked for width 1000: the cloth is 478
     * wide and about 685 tall, from top 15.7. The handles are about 90.8 by 220, from top 233. The
     * handle gap can reach 281, and the cloth gap can reach clothSpace plus 327.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wSize = MeasureSpec.getSize(widthMeasureSpec);
        int h = (int)(wSize/rate);
        centerX =wSize / 2.0f;

        baseMapRectF.set(0, 0, wSize, h);

        float maxW = wSize * maxClothWidthRate;
        float maxH = maxW / clothSelfRate;
        float clothTop = h * clothTopRate;
        float clothButtom = maxH + clothTop;
        clothLRectF.set(centerX-clothSpace - maxW, clothTop, centerX-clothSpace, clothButtom);
        clothRRectF.set(centerX+clothSpace, clothTop, centerX+clothSpace + maxW, clothButtom);
        handleW = maxW * handleWidthRate;
        float handleH = handleW / handleSelfRate;
        float handleTop = h * handleTopRate;
        float handleButtom = handleTop + handleH;
        handleLRectF.set(centerX-clothSpace - handleW, handleTop, centerX-clothSpace, handleButtom);
        handleRRectF.set(centerX+clothSpace, handleTop, centerX+clothSpace + handleW, handleButtom);

        minClothMargin = clothSpace;
        maxClothMargin =  clothSpace + wSize * maxClothMarginRate;
        // Every measure pass resets both margins and the handle rects to their minimum, then
        // reapplies the stored level fraction.
        cClothMargin = clothSpace;

        minMargin = clothSpace;
        maxMargin = maxMarginRate * wSize;
        cMargin = clothSpace;
        // Reapplies the stored level in the new geometry. For example, a fraction of 0.5 places
        // the handle gap halfway between clothSpace and 281.
        change((maxMargin - minMargin) * levelFraction + minMargin);
        setMeasuredDimension(wSize, h);
    }


    /**
     * Drawing order puts the cloth over the backdrop and the handles over the cloth; the handles
     * are left out when dragging is disabled.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        canvas.drawBitmap(baseMap, null, baseMapRectF, paint);
        canvas.drawBitmap(clothL, null, clothLRectF, paint);
        canvas.drawBitmap(clothR, null, clothRRectF, paint);
        if (isCanDraw){
            canvas.drawBitmap(handleL, null, handleLRectF, paint);
            canvas.drawBitmap(handleR, null, handleRRectF, paint);
        }
        canvas.restore();
    }

    /**
     * With handles hidden, events get the default View handling. Otherwise every event is
     * consumed, so moves keep arriving even after a down that missed both handles.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isCanDraw){
            return super.onTouchEvent(event);
        }
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                // Parent interception is blocked on any down inside the view, even one that misses
                // both handles, until the up or cancel.
                getParent().requestDisallowInterceptTouchEvent(true);
                dx=event.getX();
                float y = event.getY();
                isTouch = false;
                // Bounds are strict, so a touch exactly on a handle edge does not grab it; the
                // left handle is tested first.
                if (dx>handleLRectF.left&&dx<handleLRectF.right&&y>handleLRectF.top&&y<handleLRectF.bottom){
                    isTouch=true;
                    isLeft=true;
                }else if (dx>handleRRectF.left&&dx<handleRRectF.right&&y>handleRRectF.top&&y<handleRRectF.bottom){
                    isTouch=true;
                    isLeft=false;
                }
                if (isTouch){
                    if (onChangeListener!=null){
                        onChangeListener.onStartChange(getLevel());
                    }
                }

                break;
            case MotionEvent.ACTION_MOVE:
                if (isTouch){
                    float tx=event.getX();
                    float margin;
                    // Dragging a handle outward widens the gap. A left handle moving from x 300 to
                    // 280 adds 20, and so does a right handle moving 20 to the right.
                    if (isLeft) margin=dx-tx;
                    else margin=tx-dx;

                    dx=tx;
                    // The raw sum is written to the field, but change clamps the field again.
                    // Dragging past a limit therefore builds up no overshoot, and reversing
                    // responds at once.
                    cMargin = cMargin + margin;
                    change(cMargin);
                    if (onChangeListener!=null){
                        onChangeListener.onProgressChange(getLevel());
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                if (isTouch){
                    isTouch=false;
                    // The up position is applied like a final move before onStopChange reports the
                    // level.
                    float tx=event.getX();
                    float margin;
                    if (isLeft) margin=dx-tx;
                    else margin=tx-dx;

                    dx=tx;
                    cMargin = cMargin + margin;
                    change(cMargin);
                    if (onChangeListener!=null){
                        onChangeListener.onStopChange(getLevel());
                    }
                }
                break;
            // Cancel keeps the last moved position and ignores the cancel event's coordinates.
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                if (isTouch){
                    isTouch=false;
                    if (onChangeListener!=null){
                        onChangeListener.onStopChange(getLevel());
                    }
                }
                break;
        }
        return true;
    }

    /**
     * Turns a handle gap into geometry: clamp it, place both handles cMargin from the center, then
     * apply the same fraction to the cloth range and move only the inner cloth edges. The outer
     * edges stay fixed, so the panels shrink toward the sides.
     */
    private void change(float cMargin) {
        cMargin = Math.min(maxMargin,cMargin);//得到有效的间距margin
        this.cMargin = Math.max(minMargin,cMargin);

        handleLRectF.left=(centerX-this.cMargin-handleW);
        handleLRectF.right=(centerX-this.cMargin);
        handleRRectF.left=(centerX+this.cMargin);
        handleRRectF.right=(centerX+this.cMargin+handleW);

        float cp = (this.cMargin - minMargin) / (maxMargin - minMargin);//得到相对于最大最小值得百分比
        // While the range is zero (before measuring), cp is NaN, so levelFraction is left
        // unchanged for onMeasure to reapply.
        if (maxMargin > minMargin) levelFraction = cp;
        // Example: cp 0.5 puts the cloth gap halfway between clothSpace and clothSpace plus 32.7%
        // of the width.
        cClothMargin = (maxClothMargin-minClothMargin) * cp+minClothMargin;
        cClothMargin = Math.min(maxClothMargin, cClothMargin);
        cClothMargin = Math.max(minClothMargin, cClothMargin);
        clothLRectF.right=(centerX-clothSpace-cClothMargin);
        clothRRectF.left=(centerX+clothSpace+cClothMargin);
        invalidate();
    }

    /**
     * The result is truncated, so a fraction of 0.999 reports 99. Before measuring, the ratio is
     * NaN and the int cast yields 0.
     */
    public int getLevel() {
        return (int) (Math.max(0,Math.min(1,(cMargin-minMargin)/(maxMargin-minMargin)))*100f);
    }

    /**
     * Jumps without animation. Input is clamped to 0..100, so 150 acts as 100 and -5 as 0.
     */
    public void setLevel(int level) {
        level = Math.max(0, Math.min(100, level));
        float fLevel = 1.0f * level/100;
        levelFraction = fLevel;
        cMargin = (maxMargin - minMargin) * fLevel + minMargin;
        change(cMargin);
    }

    /**
     * Animates the gap from its current value to the target over 600 ms, calling change on each
     * frame; a level of -1 is ignored. A running animation is cancelled first, so the new one
     * starts wherever the old one stopped. levelFraction is stored before the early return, so a
     * call made before measuring still takes effect in onMeasure.
     */
    private synchronized void setLevelAnim(int level) {
        if (level==-1) return;
        float fLevel = 1.0f * level/100;
        levelFraction = Math.max(0, Math.min(1, fLevel));
        if (isAnimPlaying && animator!=null) {
            animator.cancel();
            animator=null;
        }
        // The target is not clamped here; change clamps the value on every frame.
        float target = (maxMargin - minMargin) * fLevel + minMargin;
        if (cMargin==target) return;
        animator = ValueAnimator.ofFloat(cMargin,target);
        animator.setDuration(600);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                change(value);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                isAnimPlaying=false;
                animator=null;
            }
        });
        isAnimPlaying=true;
        animator.start();
    }

    /**
     * Acts only while handles are hidden: open animates to level 100 and closed to 0. While
     * handles are shown, the call does nothing.
     */
    public void setOpen(boolean isOpen) {
        if (!isCanDraw){
            if (isOpen){
                setLevelAnim(100);
            }else{
                setLevelAnim(0);
            }
        }
    }

    /**
     * Switches handle drawing and touch handling together; the redraw shows or hides the handles
     * at once.
     */
    public void setCanDraw(boolean canDraw) {
        isCanDraw = canDraw;
        invalidate();
    }

    public void setOnChangeListener(OnChangeListener onChangeListener) {
        this.onChangeListener = onChangeListener;
    }


    /**
     * Static forms take the view as their first argument. This one animates, unlike the instance
     * setLevel, which jumps.
     */
    public static void setLevel(CurtainView view, int level) {
        view.setLevelAnim(level);
    }

    public static void setCanDraw(CurtainView view, boolean isCanDraw) {
        view.setCanDraw(isCanDraw);
    }

    public static void setOpen(CurtainView view, boolean isOpen) {
        view.setOpen(isOpen);
    }

    /**
     * Drag callbacks: start when a handle is grabbed, progress on each move, stop on up or cancel.
     * Each passes the 0..100 level from getLevel.
     */
    public interface OnChangeListener{
        void onStartChange(int level);
        void onProgressChange(int level);
        void onStopChange(int level);
    }
}
