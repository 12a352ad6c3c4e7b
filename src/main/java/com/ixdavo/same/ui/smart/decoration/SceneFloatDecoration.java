/*
 * Paints fixed-height strips over a RecyclerView: one just above the first visible child and one
 * along the list's bottom edge. Each strip is built by inflating layoutId, or a blank View when it
 * is 0, then measured, laid out and copied from its drawing cache into a bitmap. The strips are
 * drawn only when the visible children reach the list's bottom. The optional listener is told on
 * each pass whether each strip is shown.
 */
package com.ixdavo.same.ui.smart.decoration;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixdavo.base.adapter.BaseAdapter;
import com.ixdavo.utils.PixelUtils;

public class SceneFloatDecoration extends RecyclerView.ItemDecoration {

    private Context context;
    private int mBottomHeight;
    private int mTopHeight;
    private int layoutId;

    public SceneFloatDecoration(Context context, int topHeight, int bottomHeight) {
        // A layoutId of 0 makes each strip a plain blank View.
        this(context, 0, topHeight, bottomHeight);
    }

    public SceneFloatDecoration(Context context, int layoutId, int topHeight, int bottomHeight) {
        this.context = context;
        this.layoutId = layoutId;
        // Both heights are given in dp and converted to pixels once, here.
        this.mTopHeight = PixelUtils.dip2px(context, topHeight);
        this.mBottomHeight = PixelUtils.dip2px(context, bottomHeight);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(canvas, parent, state);
        // An empty or missing adapter returns without calling the listener, so the last reported
        // visibility stands.
        if (parent.getAdapter() == null || parent.getAdapter().getItemCount() <= 0) {
            return;
        }
        int childCount = parent.getChildCount();
        View firstView = parent.getChildAt(0);
        if (firstView == null) {
            topShow(false);
            bottomShow(false);
            return;
        }
        // childCount is at least 1 here, because a zero-child list already returned on a null
        // first view.
        View lastView = parent.getChildAt(childCount - 1);
        if (lastView == null) {
            topShow(false);
            bottomShow(false);
            return;
        }
        // When the last child ends above the list's bottom, the content does not fill the
        // viewport, so neither strip is drawn.
        if (lastView.getBottom() < parent.getHeight()) {
            topShow(false);
            bottomShow(false);
            return;
        }
        drawFirst(canvas, parent, firstView);
        drawLast(canvas, parent, lastView);
    }

    public void drawFirst(Canvas canvas, RecyclerView parent, View firstView) {
        // Requires the adapter to be a BaseAdapter, because the header layout height is read from
        // it.
        BaseAdapter adapter = (BaseAdapter) parent.getAdapter();
        if (adapter == null || adapter.getHeaderLayout() == null) {
            topShow(false);
            return;
        }
        int headerHeight = adapter.getHeaderLayout().getHeight();
        int firstViewTop = firstView.getTop();
        int firstAdapterPosition = parent.getChildAdapterPosition(firstView);
        // Hides the top strip while the first child is adapter position 0 and has scrolled less
        // than the header height minus the strip height. With a 300px header and a 60px strip, a
        // top of -100 gives 100 < 240, so the strip is hidden; a top of -250 shows it.
        if (Math.abs(firstViewTop) < headerHeight - mTopHeight && firstAdapterPosition < 1) {
            topShow(false);
            return;
        }

        int lefts = parent.getPaddingLeft();
        int rights = parent.getWidth() - parent.getPaddingRight();
        View groupView = null;
        if (layoutId != 0) {
            groupView = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        } else {
            groupView = new View(context);
        }
        //测量view高度
        measureAndLayoutTopView(groupView, lefts, rights);
        //创建等宽高bitmap
        Bitmap bitmap = Bitmap.createBitmap(groupView.getDrawingCache());
        // Drawn so the strip's bottom edge meets the first child's top edge.
        canvas.drawBitmap(bitmap, lefts, firstViewTop - mTopHeight, null);
        topShow(true);
    }

    public void drawLast(Canvas canvas, RecyclerView parent, View lastView) {
        int lefts = parent.getPaddingLeft();
        int rights = parent.getWidth() - parent.getPaddingRight();
        int lastViewTop = lastView.getTop();
        // Distance from the last child's top to the list's bottom.
        int bottom = parent.getHeight() - lastView.getTop();
        View groupView = null;
        if (layoutId != 0) {
            groupView = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        } else {
            groupView = new View(context);
        }
        //测量view高度
        measureAndLayoutBottomView(groupView, lefts, rights);
        //创建等宽高bitmap
        Bitmap bitmap = Bitmap.createBitmap(groupView.getDrawingCache());
        // The y offset simplifies to list height minus mBottomHeight, so the strip sits flush with
        // the list's bottom. With a 1000px list and an 80px strip, it is drawn at y 920.
        canvas.drawBitmap(bitmap, lefts, lastViewTop - mBottomHeight + bottom, null);
        bottomShow(true);
    }

    /**
     * 指定一个正好能包括你所有内容的尺寸,底部的phoneWindow宽度,高度
     */
    private void measureAndLayoutBottomView(View groupView, int lefts, int rights) {
        /*开启View缓存*/
        groupView.setDrawingCacheEnabled(true);

        // The exact width is the parent width minus the right padding, while layout then spans
        // from the left padding to that value.
        int widthSpec = rights;
        int heightSpec = mBottomHeight;
        groupView.setLayoutParams(new ViewGroup.LayoutParams(widthSpec, heightSpec));

        widthSpec = View.MeasureSpec.makeMeasureSpec(widthSpec, View.MeasureSpec.EXACTLY);
        heightSpec = View.MeasureSpec.makeMeasureSpec(heightSpec, View.MeasureSpec.EXACTLY);
        //指定一个正好能包括你所有内容的尺寸
        groupView.measure(widthSpec, heightSpec);
        //当onLayout时候，将空间横放在指定的位置
        groupView.layout(lefts, -mBottomHeight, rights, 0);
    }

    /**
     * Same as the bottom version but uses mTopHeight. The view is laid out above y 0 and then only
     * drawn through its cached bitmap.
     */
    private void measureAndLayoutTopView(View groupView, int lefts, int rights) {
        /*开启View缓存*/
        groupView.setDrawingCacheEnabled(true);
        int widthSpec = rights;
        int heightSpec = mTopHeight;
        groupView.setLayoutParams(new ViewGroup.LayoutParams(widthSpec, heightSpec));

        widthSpec = View.MeasureSpec.makeMeasureSpec(widthSpec, View.MeasureSpec.EXACTLY);
        heightSpec = View.MeasureSpec.makeMeasureSpec(heightSpec, View.MeasureSpec.EXACTLY);
        //指定一个正好能包括你所有内容的尺寸
        groupView.measure(widthSpec, heightSpec);
        //当onLayout时候，将空间横放在指定的位置
        groupView.layout(lefts, -mTopHeight, rights, 0);
    }

    /**
     * Both show callbacks do nothing when no listener is set.
     */
    private void topShow(boolean isShow) {
        if (onFloatShowListener != null) {
            onFloatShowListener.onTopShow(isShow);
        }
    }

    private void bottomShow(boolean isShow) {
        if (onFloatShowListener != null) {
            onFloatShowListener.onBottomShow(isShow);
        }
    }

    private OnFloatShowListener onFloatShowListener;

    public void setOnFloatShowListener(OnFloatShowListener onFloatShowListener) {
        this.onFloatShowListener = onFloatShowListener;
    }

    /**
     * Receives true or false for each strip on every draw pass that gets past the empty-adapter
     * check.
     */
    public interface OnFloatShowListener {

        void onTopShow(boolean isShow);

        void onBottomShow(boolean isShow);

    }
}
