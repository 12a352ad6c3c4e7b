/*
 * Lays out the row content at full width with the menu views to its right, and reveals the menu by
 * scrolling the whole layout horizontally. onInterceptTouchEvent decides when a gesture is a
 * horizontal drag, and onTouchEvent then makes the row follow the finger. On release the row snaps
 * open or closed through a Scroller that computeScroll advances frame by frame. The scroll x is
 * the revealed width: 0 when closed, and the sum of the visible menu widths when open.
 */
package com.ixdavo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * List row that reveals its menu (e.g. a delete button) when swiped to the left. The first child
 * is the row content and fills the width; the other children sit right of it, in order.
 */
public class SwipeLayout extends ViewGroup {
    /** Menu hidden. */
    public static final int STATE_CLOSE = 0;
    /** Menu revealed by a left swipe. */
    public static final int STATE_LEFT_OPEN = 2;

    private final Scroller scroller;
    /**
     * Minimum finger travel before a move counts as a drag.
     */
    private final int touchSlop;
    private boolean canLeftSwipe = true;
    /**
     * Set when an animation starts, so it already holds the target state while the slide is still
     * running.
     */
    private int stateCache = STATE_CLOSE;
    private float downX;
    private float downY;
    private float lastX;
    /**
     * True once the current gesture has been claimed as a horizontal drag; onInterceptTouchEvent
     * returns it.
     */
    private boolean dragging;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setCanLeftSwipe(boolean canLeftSwipe) {
        this.canLeftSwipe = canLeftSwipe;
        // Turning swiping off also closes an open menu at once.
        if (!canLeftSwipe) resetStatusNoAnim();
    }

    /**
     * @return STATE_CLOSE or STATE_LEFT_OPEN
     */
    public int getStateCache() {
        return stateCache;
    }

    public void resetStatus() {
        smoothTo(0);
    }

    public void resetStatusNoAnim() {
        // The running animation is stopped first, so computeScroll does not move the row again
        // after the jump.
        scroller.forceFinished(true);
        scrollTo(0, 0);
        stateCache = STATE_CLOSE;
    }

    private int menuWidth() {
        int width = 0;
        for (int i = 1; i < getChildCount(); i++) {
            // Gone views are skipped here just as in onLayout, so the open width matches what is
            // laid out. The widths are the measured ones, so the sum means something only after a
            // measure pass.
            if (getChildAt(i).getVisibility() != GONE) width += getChildAt(i).getMeasuredWidth();
        }
        return width;
    }

    private void smoothTo(int x) {
        stateCache = x == 0 ? STATE_CLOSE : STATE_LEFT_OPEN;
        // Animates from the current scroll to x over 250 ms; invalidate starts the draw that calls
        // computeScroll.
        scroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, 250);
        invalidate();
    }

    @Override
    public void computeScroll() {
        // Each frame moves to the Scroller's position and posts another draw, until
        // computeScrollOffset reports that the animation is done.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            postInvalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = 0;
        int width = MeasureSpec.getSize(widthMeasureSpec);
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        if (content != null) {
            // The content is forced to the full width, and its height becomes the row's height.
            measureChild(content, MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
            height = content.getMeasuredHeight();
        }
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Menu views take their natural width and exactly the content's height.
            measureChild(child, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            // Children are placed edge to edge from x 0, so the menu starts just past the right
            // edge and comes into view only as the row scrolls.
            child.layout(left, 0, left + child.getMeasuredWidth(), child.getMeasuredHeight());
            left += child.getMeasuredWidth();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                // A drag starts only when horizontal travel passes the slop and beats vertical
                // travel. It also needs swiping to be allowed or the menu to be partly open, so a
                // row with swiping off can still be dragged shut. The parent is then told not to
                // intercept, so a scrolling list cannot take the gesture over.
                if ((canLeftSwipe || getScrollX() != 0) && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                // Claiming the down event means later moves of a gesture that no child consumed
                // come here.
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moving left raises the scroll: at scroll 0, lastX 300 and a new x of 260 give
                // 40. The result is clamped to between 0 and the menu width, or to 0 alone when
                // swiping is off.
                int x = (int) (getScrollX() + lastX - ev.getX());
                scrollTo(Math.max(0, Math.min(canLeftSwipe ? menuWidth() : 0, x)), 0);
                lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // Snaps to the nearer end: with a menu width of 200, a scroll of 120 opens fully
                // and a scroll of 80 closes.
                smoothTo(canLeftSwipe && getScrollX() > menuWidth() / 2 ? menuWidth() : 0);
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
