/*
 * Abstract base for a drawn curtain control whose state is one number, currentSpace, kept between
 * minSpace and maxSpace and mapped to a 0 to 100 open level. The constructor calls init and
 * loadImage. onMeasure picks a size and hands it to measureCurtain, where subclasses set minSpace
 * and maxSpace. Touch and drawing go to touchEvent and drawView. Callers move the curtain with
 * setLevel, which is instant, or setLevelAnimal, which animates over 600 ms. Both pass each new
 * space through changeState, which subclasses implement to apply it and redraw.
 */
package com.ixdavo.same.ui.device.curtain.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

/**
 * 智能窗帘自定义控件
 */
public abstract class BaseCurtainView extends View {

    private static final String TAG = "BaseCurtainView";

    /**
     * 窗帘回调接口
     */
    public interface OnChangeListener {
        /**
         * 触摸滑动开始时
         * @param level 当前相对百分比 0-100
         */
        void onStartChange(int level);

        /**
         * 触摸滑动过程中
         * @param level 当前相对百分比 0-100
         */
        void onProgressChange(int level);

        /**
         * 触摸滑动停止时
         * @param level 当前相对百分比 0-100
         */
        void onStopChange(int level);
    }


    /**
     * 屏幕宽度
     */
    private int screenWidth;

    /**
     * 窗帘当前触摸间距
     */
    protected float currentSpace = 0;

    /**
     * 窗帘最大间距
     */
    public float maxSpace;

    /**
     * 窗帘最小间距
     */
    public float minSpace;

    /**
     * 是否是触摸状态
     */
    protected boolean isTouch;

    /**
     * 动画控制
     */
    private ValueAnimator animator;

    /**
     * 当前是否正在播放动画
     */
    private boolean isAnimPlaying = false;

    /**
     * 是否可以画 true--可以   false--不可以
     */
    protected boolean isCanDraw = true;

    //回调接口
    protected OnChangeListener onChangeListener;

    public BaseCurtainView(Context context) {
        this(context, null);
    }

    public BaseCurtainView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseCurtainView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(metrics);
        screenWidth = metrics.widthPixels;
        // init and loadImage run inside this constructor, before a subclass's field initialisers
        // run, so a value they assign is overwritten if that subclass field also has an
        // initialiser.
        init(context);
        loadImage(context);
    }


    //================================================================    Default Start   ================================================================
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //获取宽-测量规则的模式和大小
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height;
        //确定自定义的布局大小
        if (heightMode == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        } else {
            // Without an exact height the height follows the width at a 1.27 ratio: a width of
            // 1270 px gives a height of 1000 px.
            height = (int) (width / 1.27f);
        }

        // Runs on every measure pass before the size is recorded, so subclasses rebuild their
        // geometry from the final width and height.
        measureCurtain(width, height);

        setMeasuredDimension(width, height);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While drawing is disabled, touches fall back to the default View handling and never
        // reach touchEvent.
        if (!isCanDraw) {
            return super.onTouchEvent(event);
        }
        return touchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawView(canvas);
    }

    //================================================================    Default   End   ================================================================

    //================================================================     Public   Start   ================================================================

    /**
     * 获取当前窗帘的开合相对百分比
     * @return 当前窗帘的开合相对百分比
     */
    public int getLevel() {
        // Equal bounds, as before the first measure when both are still zero, make the range
        // empty, so -1 is returned instead of dividing by zero.
        if(maxSpace == minSpace){
            return -1;
        }
        // The fraction is clamped to 0..1 and then truncated: with minSpace 10, maxSpace 210 and
        // currentSpace 110 it is 0.5, giving 50.
        return (int) (Math.max(0,Math.min(1,(currentSpace - minSpace) / (maxSpace - minSpace))) * 100);
    }

    /**
     * 设置当前窗帘的开合相对百分比(无动画)
     * @param level 当前窗帘的开合相对百分比
     */
    public void setLevel(final int level) {
        // Calls are ignored while the user is dragging a handle, so an outside update cannot move
        // the curtain under the finger.
        if (isTouch) {
            return;
        }
        Log.i(TAG, "setLevel: level=" + level);

        // The level is clamped to 0..100 first, so 150 becomes 1.0 and -5 becomes 0.
        final float percent = Math.max(0, Math.min(100, level)) * 1.f / 100;
        // The space is computed inside the posted Runnable from minSpace and maxSpace as they are
        // when it runs on the UI thread, not when setLevel was called.
        post(new Runnable() {
            @Override
            public void run() {
                currentSpace = (maxSpace - minSpace) * percent + minSpace;
                changeState(currentSpace);
            }
        });
    }

    /**
     * 打开或关闭窗帘(有动画)
     * @param isOpen 是否打开窗帘
     */
    public void setOpen(boolean isOpen) {
        if (isTouch) {
            return;
        }
        // Only when drawing is disabled does this animate to fully open (100) or fully closed (0);
        // with drawing enabled the call changes nothing.
        if (!isCanDraw) {
            Log.i(TAG, "setOpen: isOpen=" + isOpen);
            if (isOpen) {
                setLevelAnimal(100);
            } else {
                setLevelAnimal(0);
            }
        }
    }

    /**
     * 设置当前窗帘的开合相对百分比,有动画
     * @param level 开合相对百分比
     */
    public synchronized void setLevelAnimal(final int level) {
        // -1 is what getLevel reports for an empty range and is ignored; other values are not
        // clamped here, so the limits are applied by changeState.
        if (level == -1) {
            return;
        }
        final float percent = level * 1.f / 100;
        // A running animation is cancelled and dropped at once, so only the newest target is
        // animated.
        if (isAnimPlaying) {
            if (animator != null) {
                animator.cancel();
                animator = null;
            }
        }
        Log.i(TAG, "setLevelAnim: level=" + level);
        post(new Runnable() {
            @Override
            public void run() {
                float curProgress = (maxSpace - minSpace) * percent + minSpace;
                Log.i(TAG, "setLevelAnim: " + curProgress);
                // An earlier posted Runnable may have started an animator after the cancel above,
                // so any current one is cancelled again before a new one is created.
                if (animator != null) {
                    animator.cancel();
                }
                // If the curtain already sits at the target, no animator is created and
                // isAnimPlaying keeps its previous value.
                if (currentSpace == curProgress){
                    return;
                }
                animator = ValueAnimator.ofFloat(currentSpace, curProgress);
                animator.setDuration(600);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float tempProgress = (float) animation.getAnimatedValue();
                        changeState(tempProgress);

                    }
                });

                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // onAnimationEnd also fires after cancel, so a cancelled animation clears
                        // the flag and the reference as well.
                        isAnimPlaying = false;
                        animator = null;
                    }
                });
                isAnimPlaying = true;
                animator.start();
            }
        });
    }

    public void setCanDraw(boolean canDraw) {
        // Besides gating touch, the flag decides whether ClothCurtainView draws its handles, so
        // invalidate redraws with the new setting.
        isCanDraw = canDraw;
        invalidate();
    }

    public void setOnChangeListener(OnChangeListener onChangeListener) {
        this.onChangeListener = onChangeListener;
    }


    //================================================================    Public   End   ================================================================

    //==================================================================    abstract   start    ======================================================================

    /**
     * 初始化参数
     */
    protected abstract void init(Context context);

    /**
     * 加载图片
     */
    protected abstract void loadImage(Context context);

    /**
     * 根据宽高计算位置
     *
     * @param width
     * @param height
     */
    protected abstract void measureCurtain(int width, int height);


    /**
     * 触摸事件处理
     * @param event
     * @return
     */
    protected abstract boolean touchEvent(MotionEvent event);

    /**
     * 绘制
     * @param canvas
     */
    protected abstract void drawView(Canvas canvas);


    /**
     * 改变窗帘状态
     *
     * @param space
     */
    protected abstract void  changeState(float space);

    //==================================================================    abstract   End    ======================================================================


}
