/*
 * Draws a two-panel window curtain and lets the user drag either of two handles to open it.
 * measureCurtain sizes the backdrop, the two panel rectangles and the handles from the view size,
 * then calls changeState. changeState clamps the gap between the handles, moves the handle
 * rectangles and turns the gap into a fold angle. touchEvent feeds drag distance into changeState
 * and reports getLevel to the listener when a drag starts, while it moves and when it ends.
 * drawView paints the backdrop, then each panel folded about the Y axis by that angle, then the
 * handles on top.
 */
package com.ixdavo.same.ui.device.curtain.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Camera;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.ixdavo.same.R;

/**
 * 窗帘
 */
public class WindowCurtainView extends BaseCurtainView {
    private final RectF baseRectF = new RectF();
    private final RectF leftRectF = new RectF();
    private final RectF rightRectF = new RectF();
    private final RectF handleLRectF = new RectF();
    private final RectF handleRRectF = new RectF();
    private Bitmap baseBitmap;
    private Bitmap handleL;
    private Bitmap handleR;
    private float mHandW;
    private float mHandH;
    private Bitmap curtainL;
    private final Camera mCameraLeft = new Camera();
    private final Matrix mMatrixLeft = new Matrix();
    private Bitmap curtainR;
    private final Camera mCameraRight = new Camera();
    private final Matrix mMatrixRight = new Matrix();

    /**
     * Starting margins only; measureCurtain replaces all three with fractions of the padded view
     * size.
     */
    private float lrEdge = 20;
    private float tEdge = 20;
    private float bEdge = 100;

    /**
     * Fold angle in degrees, set by changeState; the left panel turns by it and the right panel by
     * its negative.
     */
    private float rotateDegree = 0;

    private float centerX;
    private float centerY ;
    private float curtainW;

    /**
     * X of the last touch event, so each move adds only the distance since the previous event.
     */
    private float dx = 0;
    /**
     * Records which handle the current drag started on, which decides the sign of the drag
     * distance.
     */
    boolean isLeft;

    public WindowCurtainView(Context context) {
        super(context);
    }

    public WindowCurtainView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WindowCurtainView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void loadImage(Context context) {
        baseBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_curtain_base_window);

        curtainL = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_curtain_window_left);
        curtainR = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_curtain_window_left);

        handleL = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_curtain_handle_left);
        handleR = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_curtain_handle_right);
    }

    @Override
    protected void init(Context context) {

    }

    @Override
    protected void measureCurtain(int width, int height) {
        int viewW = width - getPaddingLeft() - getPaddingRight();
        int viewH = height - getPaddingTop() - getPaddingBottom();

        baseRectF.set(0, 0, viewW, viewH);

        // Handle size follows the content width: for a 500 px wide content area the handle is 60
        // px wide and 60 / 0.413 ≈ 145 px tall.
        mHandW = viewW * 0.12f;
        mHandH = mHandW / 0.413f;

        lrEdge = viewW * 0.0785f;
        tEdge = viewH * 0.073f;
        bEdge = viewH * 0.198f;

        float hEdge = tEdge;

       // The two panels meet at the horizontal middle of the view and share the same top and
       // bottom, so curtainW below is the width of one panel.
       leftRectF.set(getPaddingLeft() + lrEdge, getPaddingTop() + tEdge,
                width / 2f, height - bEdge - getPaddingBottom());
        rightRectF.set(width / 2f, getPaddingTop() + hEdge,
                width  - lrEdge - getPaddingRight(), height - bEdge - getPaddingBottom());
        centerX = width / 2f;
        // Handles are centred vertically on the panels and placed either side of centerX,
        // currentSpace away from it.
        centerY = getPaddingTop() + hEdge + (leftRectF.bottom - leftRectF.top) / 2f;

        handleLRectF.set(centerX - mHandW - currentSpace, centerY - mHandH / 2,
                     centerX - currentSpace,centerY + mHandH / 2);
        handleRRectF.set(centerX  + currentSpace, centerY - mHandH / 2,
                     centerX  + mHandW + currentSpace, centerY + mHandH / 2);


        curtainW = leftRectF.right - leftRectF.left;
        // The gap between the handles may range from 0 to two thirds of one panel's width. Each
        // measure pass keeps the gap, limited to the new range.
        minSpace = 0;
        maxSpace = curtainW * 2 / 3;
        // Re-applies the kept gap so the handle positions and fold angle match the new size.
        changeState(currentSpace);
    }

    @Override
    protected boolean touchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps a scrolling parent from taking over the drag. Interception is allowed
                // again on ACTION_UP or ACTION_CANCEL.
                getParent().requestDisallowInterceptTouchEvent(true);
                dx = event.getX();
                float dy = event.getY();
                isTouch = false;
                // The hit test uses strict bounds, so a touch exactly on a handle's edge starts no
                // drag; the left handle is tested first.
                if(dx > handleLRectF.left && dx< handleLRectF.right && dy >handleLRectF.top && dy < handleLRectF.bottom){
                    isTouch = true;
                    isLeft = true;
                } else if(dx > handleRRectF.left && dx< handleRRectF.right && dy >handleRRectF.top && dy < handleRRectF.bottom){
                    isTouch = true;
                    isLeft = false;
                }
                if(isTouch){
                    if (onChangeListener != null){
                        int level = getLevel();
                        onChangeListener.onStartChange(level);
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if(isTouch){
                    float x = event.getX();
                    // Moving a handle outward widens the gap: on the left handle, going from x =
                    // 200 to 190 adds 10, and on the right, going from 300 to 310 adds 10.
                    float offsetX = isLeft ? dx - x :  x - dx;
                    dx = x;
                    currentSpace += offsetX;
                    changeState(currentSpace);
                    if (onChangeListener != null){
                        int level = getLevel();
                        onChangeListener.onProgressChange(level);
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                if(isTouch){
                    isTouch = false;
                    if (onChangeListener != null){
                        int level = getLevel();
                        onChangeListener.onStopChange(level);
                    }
                }
                break;
        }
        // Returns true for every action, including touches that miss both handles.
        return true;
    }

    @Override
    protected void drawView(Canvas canvas) {
        // save and restore undo the two translations made by rotateLeft and rotateRight, so the
        // handles are drawn in plain view coordinates.
        canvas.save();
        canvas.drawBitmap(baseBitmap, null, baseRectF, null);
        rotateLeft(canvas, rotateDegree);
        rotateRight(canvas, -rotateDegree);
        canvas.restore();

        if (isCanDraw){
            canvas.drawBitmap(handleL, null,handleLRectF, null);
            canvas.drawBitmap(handleR, null,handleRRectF, null);
        }
    }

    @Override
    protected void changeState(float currentSpace) {
        // The requested gap is clamped to minSpace..maxSpace first; the angle is then
        // acos((curtainW − gap) / curtainW), so a gap of half a panel gives 60° and the two-thirds
        // maximum about 70.5°.
        this.currentSpace = Math.min(Math.max(currentSpace, minSpace), maxSpace);

        // With centerX 250, a gap of 30 and a handle width of 60, the left handle spans 160–220
        // and the right handle 280–340.
        handleLRectF.right = centerX  - this.currentSpace;
        handleLRectF.left = handleLRectF.right - mHandW;

        handleRRectF.left = centerX + this.currentSpace ;
        handleRRectF.right = handleRRectF.left + mHandW;
        // 由 acos 求出翻转角度

        rotateDegree = (float) ((Math.acos((curtainW - this.currentSpace) / curtainW)) * 180 / Math.PI);
        // Schedules a redraw so drawView uses the new handle rectangles and angle.
        invalidate();
    }
    /**
     * 绕Y轴翻转实现卷帘动画
     */
    private void rotateLeft(Canvas canvas, float degree) {
        // Moves the origin to the left panel's left edge, which becomes the hinge the panel folds
        // about.
        canvas.translate(leftRectF.left, 0);
        // Camera save and restore stop each frame's rotation from adding to the previous one; only
        // the resulting matrix is kept.
        mCameraLeft.save();
        mCameraLeft.translate(0, -tEdge, -8f);
        mCameraLeft.rotateY(degree);
        mCameraLeft.getMatrix(mMatrixLeft);
        mCameraLeft.restore();
        // The pre and post translations put the rotation's vertical centre at the panel's middle
        // while keeping x = 0, so the panel folds toward its left edge.
        mMatrixLeft.preTranslate(0, -(leftRectF.bottom - leftRectF.top) / 2f);
        mMatrixLeft.postTranslate(0, (leftRectF.bottom - leftRectF.top) / 2f);
        float scaleX = (leftRectF.right - leftRectF.left) / (float) curtainL.getWidth();
        float scaleY = (leftRectF.bottom - leftRectF.top) / (float) curtainL.getHeight();
        // Scaling comes last, about (0, top), so the bitmap is stretched to the panel size after
        // the fold.
        mMatrixLeft.postScale(scaleX, scaleY, 0 , leftRectF.top);
        canvas.drawBitmap(curtainL, mMatrixLeft, null);
    }

    private void rotateRight(Canvas canvas, float degree) {
        // The canvas still carries rotateLeft's translation, so only the difference is added to
        // reach the right panel's left edge.
        canvas.translate(rightRectF.left - leftRectF.left, 0);
        mCameraRight.save();
        mCameraRight.translate(0, -tEdge, -8f);
        mCameraRight.rotateY(degree);
        mCameraRight.getMatrix(mMatrixRight);
        mCameraRight.restore();
        // Here the rotation centre is the bitmap's right edge, so the right panel folds toward its
        // outer edge, mirroring the left one.
        mMatrixRight.preTranslate(-curtainR.getWidth(), -(rightRectF.bottom - rightRectF.top) / 2f);
        mMatrixRight.postTranslate(curtainR.getWidth(), (rightRectF.bottom - rightRectF.top) / 2f);
        float scaleX = (rightRectF.right - rightRectF.left) / (float) curtainR.getWidth();
        float scaleY = (rightRectF.bottom - rightRectF.top) / (float) curtainR.getHeight();
        mMatrixRight.postScale(scaleX, scaleY, 0 , rightRectF.top);
        canvas.drawBitmap(curtainR, mMatrixRight, null);
    }
}
