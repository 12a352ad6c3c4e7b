/*
 * Draws a roller blind that the user raises or lowers by dragging vertically over the curtain
 * area. It supplies BaseCurtainView with image loading, sizing, touch handling, drawing and state
 * updates. measureCurtain sets the curtain, rope and hit rectangles to the padded area and sets
 * the range of currentSpace. touchEvent turns vertical motion into changes of currentSpace, and
 * changeState clamps that value and lifts the curtain's bottom edge.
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

public class RollingCurtainView extends BaseCurtainView {
    private Bitmap baseBitmap;
    private Bitmap curtainBitmap;
    private Bitmap ropeBitmap;
    private final RectF baseRectF= new RectF();
    private final RectF curtainRectF= new RectF();
    private final RectF handleRectF= new RectF();
    private final RectF ropeRectF= new RectF();
    /**
     * Insets of the curtain from the padded area. measureCurtain overwrites all three, leaving
     * only a small side inset.
     */
    private float lrEdge=20;
    private float tEdge =20;
    private float bEdge =100;
    private float curtainH=500;
    /**
     * Last y seen during a drag; each move applies only the difference since the previous event.
     */
    private float dy=0;
    public RollingCurtainView(Context context) {
        super(context);
    }

    public RollingCurtainView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RollingCurtainView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void loadImage(Context context) {
        baseBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_curtain_basemap);
        ropeBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_curtain_rope);
        curtainBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_curtain_roller);
    }

    /**
     * Example: w 400, h 300 and no padding give a side inset of 2 and all three rects at
     * (2,0,398,300). curtainH is then 300 and maxSpace 240, so the blind can rise until 60 px
     * remain.
     */
    @Override
    protected void measureCurtain(int w, int h) {
        int viewW=w-getPaddingLeft()-getPaddingRight();
        int viewH=h-getPaddingTop()-getPaddingBottom();
        // The backdrop starts at 0,0 with the inner size, not at the padding offset.
        baseRectF.set(0,0,viewW,viewH);
        lrEdge=viewW*0.005f;
        tEdge =0;
        bEdge =0;

        float tw=getPaddingLeft()+lrEdge;
        float th=getPaddingTop()+tEdge;
        float tr=w-lrEdge-getPaddingRight();
        float tb=h-bEdge-getPaddingBottom();

        ropeRectF.set(tw,th,tr,tb);
        curtainRectF.set(tw,th,tr,tb);
        handleRectF.set(tw,th,tr,tb);
        curtainH=tb-th;
        minSpace=0;
        maxSpace= curtainH*4/5;
    }

    /**
     * Dragging up raises the blind: moving from y 200 to 180 adds 20 to currentSpace. Up and
     * cancel only report the level and apply no final delta. Every event is consumed.
     */
    @Override
    protected boolean touchEvent(MotionEvent event) {
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                float x = event.getX();
                dy=event.getY();
                isTouch =false;
                // The hit area covers the whole curtain rect, since handleRectF is never narrowed.
                if (x>handleRectF.left&&x<handleRectF.right){
                    if (dy>handleRectF.top&&dy<handleRectF.bottom) {
                        isTouch =true;
                    }
                }
                if (isTouch && onChangeListener!=null){
                    int level = getLevel();
                    onChangeListener.onStartChange(level);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (isTouch){
                    float y = event.getY();
                    float delta=dy-y;
                    dy =y;
                    currentSpace+=delta;
                    changeState(currentSpace);
                    if (onChangeListener!=null){
                        int level = getLevel();
                        onChangeListener.onProgressChange(level);
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                if (isTouch){
                    isTouch =false;
                    if (onChangeListener!=null){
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
        canvas.drawBitmap(baseBitmap,null,baseRectF,null);
        canvas.drawBitmap(curtainBitmap,null, curtainRectF,null);
        canvas.drawBitmap(ropeBitmap,null,ropeRectF,null);
        canvas.restore();
    }

    @Override
    protected void changeState(float cSpace) {
        currentSpace=Math.min(Math.max(cSpace,minSpace),maxSpace);
        curtainRectF.bottom=handleRectF.bottom-currentSpace;
        invalidate();
    }

    @Override
    protected void init(Context context) {

    }
}
