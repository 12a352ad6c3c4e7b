/*
 * A vertical LinearLayout that expands and collapses its second child by animating that child's
 * layout-params height between 0 and its natural content height. The first layout pass picks child
 * index 1 and measures it unconstrained, and every later pass outside an animation measures it
 * again to refresh the expanded target. open() and close() run a 300 ms ValueAnimator that writes
 * a new height on each frame. The shared isPlaying flag blocks overlapping animations and makes
 * onLayout skip its work while a run is in progress. Listeners get onPreExpand before a change
 * and, on the animated paths, onExpand when the animator ends.
 */
package com.ixdavo.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.ixdavo.base.R;

/**
 * description : 可扩展的分开
 */
public class ExpandLayout extends LinearLayout {
    /**
     * True while an animation or restore runs; it blocks new runs and makes onLayout return early.
     */
    private boolean isPlaying;
    /**
     * Real laid-out height of the target child, read on the last layout pass outside an animation.
     */
    private int targetHeight;
    /**
     * Logical state. It is set when a change starts, not when the animation ends.
     */
    private boolean isExpand;
    /**
     * The animated child (index 1). It is chosen once on the first layout pass and then kept.
     */
    private View targetView;
    /**
     * Natural content height from an unconstrained measure; it is the end value for expanding.
     */
    private int targetMeasureHeight;
    /**
     * When true, onLayout animates to the new natural height whenever the content height changes.
     */
    private boolean isRefreshAnim;

    private OnExpandListener onExpandListener;

    public ExpandLayout(final Context context, final AttributeSet attrs) {

        super(context, attrs);

        // 获取配置数据
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ExpandLayout);
        // Defaults to true, so without the attribute the layout starts expanded.
        isExpand = typedArray.getBoolean(R.styleable.ExpandLayout_el_is_expand, true);
        typedArray.recycle();

        // Vertical orientation places child 1 below the first child, which stays visible as the
        // header.
        setOrientation(VERTICAL);

    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(final boolean changed, final int l, final int t, final int r, final int b) {
        super.onLayout(changed, l, t, r, b);
        int childCount = getChildCount();
        // Layout fails with fewer than two children because index 1 must exist as the animated
        // child.
        if (childCount <= 1) {
            throw new IllegalArgumentException("Child count must be greater than 1.");
        }

        // Each animation frame changes layout params and triggers a layout pass, so returning here
        // avoids re-measuring and re-checking heights on every frame.
        if (isPlaying) {
            return;
        }

        String tag = (String) getTag();

        if (targetView == null) {
            targetView = getChildAt(1);
            // A measure spec of 0 means UNSPECIFIED with size 0, so the child reports its full
            // content height whatever its current layout params say.
            targetView.measure(0, 0);
            targetMeasureHeight = targetView.getMeasuredHeight();
            // When the layout starts collapsed, the child is forced to height 0 on the first pass,
            // but its natural height is kept for a later open().
            if (!isExpand) {
                setTargetMeasureHeight(0);
            }
        } else {
            // Measuring again on every later pass lets content changes update the expanded target.
            targetView.measure(0, 0);
            targetMeasureHeight = targetView.getMeasuredHeight();
        }

        targetHeight = targetView.getHeight();

        // Reacts only when both heights are nonzero and differ. For example, if the child is laid
        // out at 200 but its content now measures 260, the refresh animation runs from 200 to 260.
        if (targetHeight != 0 && targetMeasureHeight != 0 && targetHeight != targetMeasureHeight) {
            if (isRefreshAnim) {
                restoreExpandAnimal(isExpand, targetHeight, targetMeasureHeight);
            }

        }
    }

    @Override
    protected void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    public void setRefreshAnim(final boolean refreshAnim) {
        isRefreshAnim = refreshAnim;
    }

    /**
     * Does nothing when already expanded, or when startAnim finds an animation running.
     */
    public void open() {
        if (!isExpand) {
            startAnim(true);
        }
    }

    public void close() {
        if (isExpand) {
            startAnim(false);
        }
    }

    /**
     * Ignores the current height and always animates the full range: 0 to targetMeasureHeight, or
     * the reverse.
     */
    private void startAnim(final boolean expand) {

        if (isPlaying) {
            return;
        }

        // Because the state changes right away, isExpand() reports the target state during the
        // animation.
        isExpand = expand;

        if (onExpandListener != null) {
            onExpandListener.onPreExpand(expand);
        }

        isPlaying = true;

        ValueAnimator valueAnimator = null;
        if (expand) {
            valueAnimator = ValueAnimator.ofInt(0, targetMeasureHeight);
        } else {
            valueAnimator = ValueAnimator.ofInt(targetMeasureHeight, 0);
        }
        valueAnimator.setDuration(300);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(final ValueAnimator animation) {

                int height = (int) animation.getAnimatedValue();

                setTargetMeasureHeight(height);

            }
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(final Animator animation) {
                super.onAnimationEnd(animation);
                // Clearing the flag here lets the next layout pass measure again and accept new
                // runs.
                isPlaying = false;
                if (onExpandListener != null) {
                    onExpandListener.onExpand(expand);
                }
            }
        });
        valueAnimator.start();
    }

    /**
     * Same flow as startAnim, but it starts from the given height. Expanding goes from start to
     * end; collapsing goes from start to 0, and end is ignored.
     */
    public void restoreExpandAnimal(final boolean expand, final int start, final int end) {
        if (isPlaying) {
            return;
        }

        isExpand = expand;

        if (onExpandListener != null) {
            onExpandListener.onPreExpand(expand);
        }

        isPlaying = true;

        ValueAnimator valueAnimator = null;
        if (expand) {
            valueAnimator = ValueAnimator.ofInt(start, end);
        } else {
            valueAnimator = ValueAnimator.ofInt(start, 0);
        }
        valueAnimator.setDuration(300);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(final ValueAnimator animation) {

                int height = (int) animation.getAnimatedValue();

                setTargetMeasureHeight(height);

            }
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(final Animator animation) {
                super.onAnimationEnd(animation);
                isPlaying = false;
                if (onExpandListener != null) {
                    onExpandListener.onExpand(expand);
                }
            }
        });
        valueAnimator.start();
    }

    /**
     * 直接还原，无动画
     * @param expand
     * @param start
     * @param end
     */
    public void restoreExpand(final boolean expand, final int start, final int end) {
        // Applies the final height at once, with no animator. onPreExpand fires, but onExpand
        // never does. isPlaying is true only during these synchronous calls.
        if (isPlaying) {
            return;
        }

        isExpand = expand;

        if (onExpandListener != null) {
            onExpandListener.onPreExpand(expand);
        }

        isPlaying = true;
        if (expand) {
            setTargetMeasureHeight(end);
        } else {
            setTargetMeasureHeight(0);
        }
        isPlaying = false;
    }

    /**
     * Before the first layout pass no target is chosen, so this does nothing. setLayoutParams
     * requests a new layout so the new height takes effect.
     */
    private void setTargetMeasureHeight(final int height) {
        if (targetView == null) {
            return;
        }
        LayoutParams layoutParams = (LayoutParams) targetView.getLayoutParams();
        layoutParams.height = height;
        targetView.setLayoutParams(layoutParams);
    }

    /**
     * 获取展开状态
     */
    public boolean isExpand() {
        return isExpand;
    }

    /**
     * 设置展开状态
     */
    public void setExpand(boolean expand) {
        // Changes only the flag, with no height change and no callbacks. If it is called before
        // the first layout, false makes that pass collapse the child.
        isExpand = expand;
    }

    /**
     * Value from the most recent layout pass outside an animation.
     */
    public int getTargetMeasureHeight() {
        return targetMeasureHeight;
    }

    public int getTargetHeight() {
        return targetHeight;
    }

    public void setOnExpandListener(final OnExpandListener onExpandListener) {
        this.onExpandListener = onExpandListener;
    }

    public interface OnExpandListener {

        /**
         * 展开前回调
         */
        void onPreExpand(boolean isExpand);

        /**
         * 展开回调，在动画完成后回调
         */
        void onExpand(boolean isExpand);

    }
}
