/*
 * Draws a two-panel cloth curtain from bitmaps: a background, a left and a right cloth, and a
 * handle at the inner edge of each cloth. currentSpace is the gap from the centre line to each
 * handle, equal on both sides, so a larger gap moves both handles outward and narrows both cloth
 * rectangles. measureCurtain derives every rectangle and the space limits from the padded size.
 * touchEvent turns a drag on either handle into a change of that gap, and changeState clamps the
 * gap and moves the handle and cloth edges before redrawing.
 */
package com.ixdavo.same.ui.device.curtain.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.ixdavo.same.R;
import com.ixdavo.utils.PixelUtils;

/**
 * 窗帘控件
 */
public class ClothCurtainView extends BaseCurtainView {

    //底图
    private Bitmap baseMap;
    //两侧窗帘
    private Bitmap clothL, clothR;
    //左右窗帘拉杆
    private Bitmap handleL, handleR;

    //底图需要占用的区域矩形
    private final RectF baseRectF = new RectF();
    //左右两侧窗帘需要占用的区域矩形
    private RectF clothLRectF = new RectF();
    private RectF clothRRectF = new RectF();
    //左右两侧窗帘拉杆需要操作的区域
    private RectF handleLRectF = new RectF();
    private RectF handleRRectF = new RectF();

    //手柄宽高
    private float mHandW;
    private float mHandH;

    private float lrEdge = 20;
    private float tEdge = 20;
    private float bEdge = 100;

    /**
     * Last x seen during a drag; each move adds the change since this value and then replaces it.
     */
    private float dx = 0;
    /**
     * Which handle the current drag started on; it sets the sign of horizontal movement in
     * touchEvent.
     */
    boolean isLeft;
    private float curtainW;
    private float clothSpace;
    private float centerY;
    private float centerX;

    public ClothCurtainView(Context context) {
        super(context);
    }

    public ClothCurtainView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClothCurtainView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    //================================================================    BaseCurtainView   start   ================================================================
    @Override
    protected void init(Context context) {
    }

    @Override
    protected void loadImage(Context context) {
        clothSpace = PixelUtils.dip2px(getContext(), 0.6f);
        baseMap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_curtain_basemap);
        clothL = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_curtain_left);
        clothR = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_curtain_right);
        handleL = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_curtain_handle_left);
        handleR = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_curtain_handle_right);
    }

    @Override
    protected void measureCurtain(int width, int height) {
        int paddingWidth = width - getPaddingLeft() - getPaddingRight();
        int paddingHeight = height - getPaddingTop() - getPaddingBottom();
        //整个控件所占区域
        baseRectF.set(0, 0, paddingWidth, paddingHeight);
        // Sizes scale with the padded size: at 1000 px wide the handle is about 93.7 px wide and
        // 226.5 px tall, and the side margin is about 20.2 px.
        mHandW = paddingWidth * 0.09365f;
        mHandH = mHandW * 2.419f;
        lrEdge = paddingWidth * 0.0202f;
        tEdge = paddingHeight * 0.0323f;
        bEdge = paddingHeight * 0.12f;
        //窗帘所占区域 左右留lrEdge，上留tEdge，下留bEdge
        float clothLeft = getPaddingLeft() + lrEdge;
        float clothTop = getPaddingTop() + tEdge;
        float clothRight = width - lrEdge - getPaddingRight();
        float clothBottom = height - bEdge - getPaddingBottom();
        //窗帘中心X
        centerX = width / 2.0f;

        clothLRectF.set(clothLeft, clothTop, centerX - clothSpace, clothBottom);
        clothRRectF.set(centerX + clothSpace, clothTop, clothRight, clothBottom);
        //单侧窗帘宽度
        curtainW = clothLRectF.right - clothLRectF.left;
        //窗帘中心Y
        centerY = getPaddingTop() + tEdge + (clothLRectF.bottom - clothLRectF.top) / 2;
        //拉杆位置
        handleLRectF.set(centerX - mHandW - currentSpace, centerY - mHandH / 2, centerX - currentSpace, centerY + mHandH / 2);
        handleRRectF.set(centerX + currentSpace, centerY - mHandH / 2, centerX + mHandW + currentSpace, centerY + mHandH / 2);

        // The smallest gap equals clothSpace, the same distance that separates each cloth from the
        // centre line.
        minSpace = clothSpace;
        // The maximum opening is two thirds of one cloth's width, so a 300 px cloth gives 200.
        // Each remeasure keeps the current space, limited to the new range.
        maxSpace = 2.0f * curtainW / 3;
        changeState(currentSpace);

    }

    @Override
    protected boolean touchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //通知父组件(如ScrollView)不要拦截事件
                getParent().requestDisallowInterceptTouchEvent(true);

                dx = event.getX();
                float dy = event.getY();
                // isTouch is reset on every press; only a press strictly inside a handle's
                // rectangle starts a drag, and the left handle is checked first.
                isTouch = false;
                //判断左右拉杆区域 改变左右拉杆
                if (dx > handleLRectF.left && dx < handleLRectF.right
                        && dy > handleLRectF.top && dy < handleLRectF.bottom) {
                    isTouch = true;
                    isLeft = true;
                } else if (dx > handleRRectF.left && dx < handleRRectF.right
                        && dy > handleRRectF.top && dy < handleRRectF.bottom) {
                    isTouch = true;
                    isLeft = false;
                }

                if (isTouch && onChangeListener != null) {
                    onChangeListener.onStartChange(getLevel());
                }
                // The press is consumed even when it misses both handles, so the view still
                // receives the rest of the gesture.
                return true;

            case MotionEvent.ACTION_MOVE:
                if (isTouch) {
                    float x = event.getX();
                    // Moving away from the centre widens the gap: dragging the left handle from x
                    // 300 to 290 gives difX 10, and dragging the right handle from 700 to 710 also
                    // gives 10.
                    float difX = isLeft ? dx - x : x - dx;
                    dx = x;
                    // currentSpace may pass the limits here; changeState clamps it straight after.
                    currentSpace += difX;
                    changeState(currentSpace);
                    if (onChangeListener != null) {
                        onChangeListener.onProgressChange(getLevel());
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Cancel is handled like a release, so the parent may intercept again and a drag
                // in progress still reports its final level.
                getParent().requestDisallowInterceptTouchEvent(false);
                if (isTouch) {
                    isTouch = false;
                    if (onChangeListener != null) {
                        int level = getLevel();
                        onChangeListener.onStopChange(level);
                    }
                }
                break;
        }
        return true;
    }

    @Override
    protected void drawView(Canvas canvas) {

        canvas.save();

        //画底图
        canvas.drawBitmap(baseMap, null, baseRectF, null);

        //画窗帘
        canvas.drawBitmap(clothL, null, clothLRectF, null);
        canvas.drawBitmap(clothR, null, clothRRectF, null);
        // Handles are drawn only while drawing is enabled, the same state in which the base class
        // passes touches to touchEvent.
        if (isCanDraw) {
            //画窗帘拉杆
            canvas.drawBitmap(handleL, null, handleLRectF, null);
            canvas.drawBitmap(handleR, null, handleRRectF, null);
        }

        canvas.restore();
    }

    @Override
    protected void changeState(float space) {
        // Callers may pass any value: with minSpace 2 and maxSpace 300, 350 becomes 300 and 0
        // becomes 2.
        space = Math.min(maxSpace, space);
        currentSpace = Math.max(minSpace, space);

        handleLRectF.left = centerX - currentSpace - mHandW;
        handleLRectF.right = centerX - currentSpace;
        handleRRectF.left = centerX + currentSpace;
        handleRRectF.right = centerX + currentSpace + mHandW;
        // Only the inner cloth edges move while the outer edges stay, so drawView scales each
        // cloth bitmap into a narrower rectangle as the gap grows.
        clothLRectF.right = centerX - clothSpace - currentSpace;
        clothRRectF.left = centerX + clothSpace + currentSpace;

        invalidate();
    }

    //================================================================    BaseCurtainView   end   ================================================================

}
