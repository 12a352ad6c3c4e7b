/*
 * Draws a fixed-height strip over the bottom edge of a RecyclerView whenever its last attached
 * child reaches or passes that edge, and reports through OnFloatShowListener whether the strip is
 * shown. On each onDrawOver pass it inflates the given layout, or a blank View when the id is 0.
 * It then measures and lays that view out at the strip size, copies its drawing cache into a
 * bitmap and paints the bitmap onto the canvas. The height given to the constructors is in dp and
 * is converted to pixels once.
 */
package com.ixdavo.widget.decoration;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdavo.utils.PixelUtils;

/**
 * 文件名：FloatDecoration
 * 描    述：RecyclerView 悬浮视图
 */
public class FloatDecoration extends RecyclerView.ItemDecoration{

    private Context context;
    private int layoutId;
    private int mGroupHeight;

    /**
     * With no layout id, a blank View is drawn.
     */
    public FloatDecoration(Context context, int groupHeight) {
        this(context, 0, groupHeight);
    }

    /**
     * 构造方法
     * @param layoutId 悬浮布局
     * @param groupHeight 悬浮高度
     */
    public FloatDecoration(Context context, @LayoutRes int layoutId, int groupHeight){
        this.context = context;
        this.layoutId = layoutId;
        this.mGroupHeight = PixelUtils.dip2px(context, groupHeight);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(canvas, parent, state);
        //获取适配器
        RecyclerView.Adapter adapter = parent.getAdapter();
        //必有条件：适配器非空、数据长度大于0
        if (adapter == null || adapter.getItemCount() <= 0) return;
        //查找最后一个可见子视图
        View firstView = parent.getChildAt(parent.getChildCount() - 1);
        if (firstView == null) {
            show(false);
            return;
        }
        //最后一个子视图的底部到达 RecyclerView 底部时显示悬浮视图
        boolean isShow = firstView.getBottom() >= parent.getHeight();
        if (isShow) {
            //定义子视图 x y
            int x = parent.getPaddingLeft();
            // y is the distance from the child's top to the list's bottom, so bottom always equals
            // parent.getHeight(). For example, with height 1000 and child top 900, y is 100 and
            // bottom is 1000, and the strip is painted from 1000 - h to 1000.
            int y = parent.getHeight() - firstView.getTop();
            //定义子视图 w h
            int w = parent.getWidth() - parent.getPaddingRight();
            int h = mGroupHeight;
            //悬浮视图底部 Y 轴坐标（即 RecyclerView 高度）
            int bottom = firstView.getTop() + y;
            //扩展内容视图（初始化，内容可自主设置）
            View groupView;
            // A fresh view is inflated on every draw pass, so it shows exactly what the layout
            // inflates to.
            if (layoutId != 0) {
                groupView = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
            } else {
                groupView = new View(context);
            }
            //测量、布局视图
            measureAndLayoutView(groupView, x, w);
            //绘制视图
            Bitmap bitmap = Bitmap.createBitmap(groupView.getDrawingCache());
            canvas.drawBitmap(bitmap, x, bottom - h, null);
        }
        // It is called on both outcomes, so the listener hears false while the last row is above
        // the bottom.
        show(isShow);
    }

    /**
     * 重设视图(内容)大小，测量、绘制
     *
     * @param groupView : 悬浮视图（内容）
     * @param left      : 左填充
     * @param right     : 右填充
     */
    private void measureAndLayoutView(View groupView, int left, int right) {
        groupView.setDrawingCacheEnabled(true);
        // right is used as the width, and the view is forced to exactly right by mGroupHeight and
        // laid out just above y 0. The drawBitmap offset in onDrawOver supplies the on-screen
        // position.
        groupView.setLayoutParams(new ViewGroup.LayoutParams(right, mGroupHeight));
        groupView.measure(
                View.MeasureSpec.makeMeasureSpec(right, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(mGroupHeight, View.MeasureSpec.EXACTLY));
        groupView.layout(left, -mGroupHeight, right, 0);
    }

    /** 监听处理 */

    private OnFloatShowListener onFloatShowListener;

    private void show(boolean isShow) {
        if (onFloatShowListener != null) {
            onFloatShowListener.callback(isShow);
        }
    }

    public void setOnFloatShowListener(OnFloatShowListener onFloatShowListener) {
        this.onFloatShowListener = onFloatShowListener;
    }


    public interface OnFloatShowListener{

        void callback(boolean isShow);

    }

}
