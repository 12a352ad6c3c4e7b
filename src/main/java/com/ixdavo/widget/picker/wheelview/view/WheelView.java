/*
 * Draws a vertically scrolling list of items with the selected one centred between two divider
 * lines, in loop or bounded mode. The position is an item index at rest (initPosition) plus a
 * pixel scroll offset from it (totalScrollY). Dragging changes the offset directly, while a fling
 * hands it to an InertiaTimerTask run every 5 ms on a background executor. That task is handed
 * this view and reaches the main thread through the handler's two message codes. When a drag ends
 * without a fling, or MSG_FLING_END arrives, settle folds the offset into the nearest index,
 * resets the offset to zero and notifies the listener.
 */
package com.ixdavo.widget.picker.wheelview.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.ixdavo.widget.picker.wheelview.timer.InertiaTimerTask;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * A scrolling wheel of items with the selected one in the middle. Dragging moves it, a fling runs
 * on InertiaTimerTask, and when the wheel stops it snaps to the nearest item and reports it.
 */
public class WheelView extends View {
    /** How the divider lines around the selected item are drawn. */
    public enum DividerType {
        FILL, WRAP, CIRCLE
    }

    /** Called when the wheel comes to rest on an item. */
    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    /**
     * Message codes for getHandler(): MSG_INVALIDATE redraws, and MSG_FLING_END snaps and reports
     * the item, both on the main thread.
     */
    public static final int MSG_INVALIDATE = 1000;
    public static final int MSG_FLING_END = 2000;

    private final Paint paintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintDivider = new Paint();
    private final GestureDetector gestureDetector;
    private final Handler handler;
    /**
     * Created lazily on the first fling and shut down on detach, so a reattached view builds a new
     * one.
     */
    private ScheduledExecutorService executor;
    private ScheduledFuture<?> future;

    private List<?> items;
    private String label;
    private boolean centerLabelOnly = true;
    private boolean loop;
    private boolean alphaGradient;
    private int itemsVisible = 5;
    private float lineSpacingMultiplier = 2.0f;
    private int textXOffset;
    private int labelSpace;
    private DividerType dividerType = DividerType.FILL;
    private OnItemSelectedListener onItemSelectedListener;

    /**
     * The index the offset is measured from; settle, setItems and setCurrentItem rewrite it and
     * zero totalScrollY.
     */
    private int initPosition;
    private int totalScrollY;
    private float lastY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextSize(18);
        paintOuter.setColor(0xFFA8A8A8);
        paintCenter.setColor(0xFF2A2A2A);
        paintOuter.setTextAlign(Paint.Align.CENTER);
        paintCenter.setTextAlign(Paint.Align.CENTER);
        paintDivider.setColor(0xFFD5D5D5);
        // Bound to the main looper, so messages sent from the executor thread run invalidate and
        // settle on the UI thread.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == MSG_INVALIDATE) {
                    invalidate();
                } else if (msg.what == MSG_FLING_END) {
                    settle();
                }
            }
        };
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                cancelFuture();
                if (executor == null) executor = Executors.newSingleThreadScheduledExecutor();
                // Any running fling is cancelled first so two tasks never move the wheel at once;
                // the task starts at once and repeats 5 ms after each run ends.
                future = executor.scheduleWithFixedDelay(new InertiaTimerTask(WheelView.this, velocityY), 0, 5, TimeUnit.MILLISECONDS);
                return true;
            }
        });
    }

    public void setItems(List<?> items) {
        this.items = items;
        // A shorter list, or an empty one, would leave the index past its end, so it falls back to
        // the first item.
        if (initPosition >= getItemsCount()) initPosition = 0;
        totalScrollY = 0;
        requestLayout();
        invalidate();
    }

    public void setCurrentItem(int currentItem) {
        cancelFuture();
        // Clamped into range; with no items min gives -1 and max lifts it to 0.
        initPosition = Math.max(0, Math.min(currentItem, getItemsCount() - 1));
        totalScrollY = 0;
        invalidate();
    }

    /**
     * @return the index of the item in the middle of the wheel
     */
    public int getCurrentItem() {
        int count = getItemsCount();
        if (count == 0) return 0;
        // The offset is rounded to whole rows: with a 60 px row and totalScrollY 130, 130/60 ≈
        // 2.17 rounds to 2, giving initPosition + 2.
        int index = initPosition + Math.round(totalScrollY / getItemHeight());
        // Looping wraps negative indexes too: -1 with 5 items gives ((-1 % 5) + 5) % 5 = 4;
        // otherwise the index is clamped to 0..count-1.
        return loop ? ((index % count) + count) % count : Math.max(0, Math.min(index, count - 1));
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    /** Text size in sp. */
    public void setTextSize(float size) {
        // Converts sp to px with the font scale, so 18 sp at a scaledDensity of 2 gives 36 px.
        float px = size * getResources().getDisplayMetrics().scaledDensity;
        paintOuter.setTextSize(px);
        paintCenter.setTextSize(px);
        requestLayout();
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void isCenterLabel(boolean centerLabelOnly) {
        this.centerLabelOnly = centerLabelOnly;
    }

    public void setCyclic(boolean cyclic) {
        this.loop = cyclic;
    }

    public void setAlphaGradient(boolean alphaGradient) {
        this.alphaGradient = alphaGradient;
    }

    /**
     * An even count is raised by one, so 4 shows 5 rows.
     */
    public void setItemsVisibleCount(int count) {
        // an odd count keeps the selected item in the middle
        itemsVisible = count % 2 == 0 ? count + 1 : count;
        requestLayout();
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        // Zero or negative multipliers are ignored and the previous one is kept.
        if (lineSpacingMultiplier > 0) this.lineSpacingMultiplier = lineSpacingMultiplier;
        requestLayout();
    }

    public void setTextColorOut(int color) {
        paintOuter.setColor(color);
    }

    public void setTextColorCenter(int color) {
        paintCenter.setColor(color);
    }

    public void setDividerColor(int color) {
        paintDivider.setColor(color);
    }

    public void setDividerType(DividerType dividerType) {
        this.dividerType = dividerType;
    }

    public void setTextXOffset(int textXOffset) {
        this.textXOffset = textXOffset;
    }

    /** Gap in px between a value and its label. */
    public void setLabelSpace(int labelSpace) {
        this.labelSpace = labelSpace;
    }

    // ----------------------------------------------------------- used by InertiaTimerTask

    public void cancelFuture() {
        // cancel(true) may interrupt the running task; clearing the field lets the next fling
        // start cleanly.
        if (future != null && !future.isCancelled()) {
            future.cancel(true);
            future = null;
        }
    }

    @Override
    public Handler getHandler() {
        return handler;
    }

    public int getTotalScrollY() {
        return totalScrollY;
    }

    public void setTotalScrollY(int totalScrollY) {
        this.totalScrollY = totalScrollY;
    }

    public boolean isLoop() {
        return loop;
    }

    public float getItemHeight() {
        Paint.FontMetrics metrics = paintCenter.getFontMetrics();
        // A row is the larger of the text size and the font's ascent-to-descent span, times the
        // spacing: 36 px text at 2.0 gives about 72 px or more.
        return Math.max(paintCenter.getTextSize(), metrics.descent - metrics.ascent) * lineSpacingMultiplier;
    }

    public int getInitPosition() {
        return initPosition;
    }

    public int getItemsCount() {
        return items == null ? 0 : items.size();
    }

    // ----------------------------------------------------------- drawing and touch

    private String textOf(int index) {
        Object item = items.get(index);
        // Integers are zero-padded to two digits, so 7 shows as "07"; anything else uses
        // String.valueOf.
        if (item instanceof Integer) return String.format(Locale.getDefault(), "%02d", (Integer) item);
        return String.valueOf(item);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height fits exactly itemsVisible rows; resolveSize lets the parent's spec cap or
        // override it.
        int height = (int) (getItemHeight() * itemsVisible);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getItemsCount();
        if (count == 0) return;
        float itemHeight = getItemHeight();
        float centerY = getHeight() / 2f;
        int steps = (int) (totalScrollY / itemHeight);
        // Whole rows and the leftover pixels: at a 60 px row, 130 gives steps 2 and offset 10, and
        // -130 gives steps -2 and offset -10, since the cast truncates toward zero.
        float offset = totalScrollY - steps * itemHeight;
        float top = centerY - itemHeight / 2, bottom = centerY + itemHeight / 2;
        // Every type but CIRCLE draws two full-width lines one row apart around the centre; a
        // transparent divider colour skips them.
        if (dividerType != DividerType.CIRCLE && paintDivider.getColor() != Color.TRANSPARENT) {
            canvas.drawLine(0, top, getWidth(), top, paintDivider);
            canvas.drawLine(0, bottom, getWidth(), bottom, paintDivider);
        }
        Paint.FontMetrics metrics = paintCenter.getFontMetrics();
        // Shifting by half of ascent plus descent centres the glyphs vertically on y rather than
        // sitting them on it.
        float baseline = -(metrics.ascent + metrics.descent) / 2;
        // One extra row above and below so rows scrolled partly into view are drawn: 5 visible
        // rows give half 3 and seven rows, i = -3..3.
        int half = itemsVisible / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = initPosition + steps + i;
            if (loop) {
                // Wraps into 0..count-1 in loop mode; in bounded mode rows before the first or
                // after the last item are left empty.
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            float y = centerY + i * itemHeight - offset;
            // Only a row whose centre lies within half a row of the middle uses the centre paint;
            // with offset 10 that is the i = 0 row.
            boolean center = Math.abs(y - centerY) < itemHeight / 2;
            Paint paint = center ? paintCenter : paintOuter;
            String text = textOf(index);
            if (alphaGradient && !center) {
                // Fades with distance, never below 20%: with half 3 and a 60 px row, a row 60 px
                // away gets 255 × (1 − 60/180) = 170.
                paint.setAlpha((int) (255 * Math.max(0.2f, 1 - Math.abs(y - centerY) / (half * itemHeight))));
            }
            float x = getWidth() / 2f + textXOffset;
            canvas.drawText(text, x, y + baseline, paint);
            if (label != null && (center || !centerLabelOnly)) {
                // The label is drawn left-aligned just past the right edge of the centred text,
                // then the alignment is restored because both paints are shared by every row.
                paint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(label, x + paint.measureText(text) / 2 + labelSpace, y + baseline, paint);
                paint.setTextAlign(Paint.Align.CENTER);
            }
            // Resets the alpha so the fade of one row does not carry into the next row or frame.
            paint.setAlpha(255);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees every event first, so on ACTION_UP fling is true when it started the
        // inertia task.
        boolean fling = gestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                cancelFuture();
                lastY = event.getRawY();
                // Keeps the parent from taking the gesture over as its own scroll during the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger up makes the offset grow, bringing later items to the middle.
                totalScrollY += (int) (lastY - event.getRawY());
                lastY = event.getRawY();
                if (!loop) {
                    float itemHeight = getItemHeight();
                    // Without looping the offset stays between the first and last item: 10 items,
                    // initPosition 3 and a 60 px row allow -180 to 360.
                    totalScrollY = (int) Math.max(-initPosition * itemHeight,
                            Math.min((getItemsCount() - 1 - initPosition) * itemHeight, totalScrollY));
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // After a fling the inertia task owns the motion, so settling here only happens
                // for a plain drag or a cancel.
                if (!fling) settle();
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Snaps to the nearest item and reports it.
     */
    private void settle() {
        cancelFuture();
        int index = getCurrentItem();
        // Folding the offset into the index keeps later scrolling relative to the item now shown.
        initPosition = index;
        totalScrollY = 0;
        invalidate();
        // The listener runs after the redraw request, on the main thread, with the same index
        // getCurrentItem gave.
        if (onItemSelectedListener != null) onItemSelectedListener.onItemSelected(index);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelFuture();
        if (executor != null) {
            // shutdownNow also interrupts a task still running.
            executor.shutdownNow();
            executor = null;
        }
    }
}
