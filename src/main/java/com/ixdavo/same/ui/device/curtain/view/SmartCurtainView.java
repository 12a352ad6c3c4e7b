/*
 * Hosts at most one curtain child, chosen by type (cloth, roller or window). It keeps its own copy
 * of the level, handle visibility and open state, so a type switch can rebuild the child in the
 * same state. Setters update the child and this copy together, and the child's drag callbacks are
 * relayed to the outer listener. A finished drag updates the stored level, and the static setters
 * map setLevel to the animated path.
 */
package com.ixdavo.same.ui.device.curtain.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.ixdavo.same.R;

public class SmartCurtainView extends FrameLayout {

    /**
     * Values for the curtain_type attribute and for setCurrentType; any other value matches no
     * case in initType.
     */
    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_ROLLING = 1;
    public static final int TYPE_WINDOW = 2;

    private BaseCurtainView mCurtainView;
    private int curtainType;
    /**
     * Stored state. Setters change it only while a child exists, and each finished drag also
     * updates the level.
     */
    private int level;
    private boolean isCanDraw;
    private boolean isOpen;
    private OnChangeListener onChangeListener;

    /**
     * Both shorter constructors delegate to the three-argument one, which reads the attributes and
     * builds the child.
     */
    public SmartCurtainView(Context context) {
        this(context,null);
    }

    public SmartCurtainView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public SmartCurtainView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.SmartCurtainView);
        curtainType = obtainStyledAttributes.getInt(R.styleable.SmartCurtainView_curtain_type, TYPE_NORMAL);
        level = obtainStyledAttributes.getInteger(R.styleable.SmartCurtainView_curtain_level, 0);
        isCanDraw = obtainStyledAttributes.getBoolean(R.styleable.SmartCurtainView_curtain_draw, true);
        isOpen = obtainStyledAttributes.getBoolean(R.styleable.SmartCurtainView_curtain_open, false);
        obtainStyledAttributes.recycle();
        initType(curtainType);
    }

    /**
     * Applies the stored level, handle flag and open flag to the new child in that order, then
     * adds it. The relay reads onChangeListener at each callback, so a listener set later still
     * receives events.
     */
    private void initType(int curtainType) {
        switch (curtainType){
            case TYPE_NORMAL:
                mCurtainView=new ClothCurtainView(getContext());
                break;
            case TYPE_ROLLING:
                mCurtainView=new RollingCurtainView(getContext());
                break;
            case TYPE_WINDOW:
                mCurtainView=new WindowCurtainView(getContext());
                break;
        }
        if (mCurtainView!=null){
            mCurtainView.setLevel(level);
            mCurtainView.setCanDraw(isCanDraw);
            mCurtainView.setOpen(isOpen);
            mCurtainView.setOnChangeListener(new BaseCurtainView.OnChangeListener() {
                @Override
                public void onStartChange(int level) {
                    if (onChangeListener!=null) onChangeListener.onStartChange(level);
                }

                @Override
                public void onProgressChange(int level) {
                    if (onChangeListener!=null) onChangeListener.onProgressChange(level);

                }

                @Override
                public void onStopChange(int level) {
                    // Records where the drag ended, so setCurrentType rebuilds the next child at
                    // that level.
                    SmartCurtainView.this.level=level;
                    if (onChangeListener!=null) onChangeListener.onStopChange(level);
                }
            });
            addView(mCurtainView);
        }
    }

    /**
     * Removes the old child and builds a new one from the stored state.
     */
    public void setCurrentType(int type){
        curtainType=type;
        removeAllViews();
        initType(type);
    }
    /**
     * Sets the level without animation. If no child exists, the value is dropped rather than
     * stored.
     */
    public void setLevel(int level){
        if (mCurtainView!=null) {
            this.level=level;
            mCurtainView.setLevel(level);
        }
    }
    public void setLevelAnimal(int level1) {
        if (mCurtainView!=null){
            level=level1;
            mCurtainView.setLevelAnimal(level1);
        }
    }

    public int getLevel() {
        // Reads the live level from the child, which can differ from the stored level while a
        // drag is in progress; -1 means no child.
        if (mCurtainView!=null) return mCurtainView.getLevel();
        return -1;
    }
    public void setOpen(boolean isOpen){
        if (mCurtainView!=null) {
            this.isOpen=isOpen;
            mCurtainView.setOpen(isOpen);
        }
    }
    public void setCanDraw(boolean isCanDraw){
        if (mCurtainView!=null) {
            this.isCanDraw=isCanDraw;
            mCurtainView.setCanDraw(isCanDraw);
        }
    }
    /**
     * Returns the stored flag, not a value read from the child.
     */
    public boolean isCanDraw(){
        return isCanDraw;
    }

    public void setOnChangeListener(OnChangeListener onChangeListener) {
        this.onChangeListener = onChangeListener;
    }

    public static void setCurtainType(SmartCurtainView view, int type) {
        view.setCurrentType(type);
    }
    /**
     * Goes to the animated setter, unlike the instance setLevel.
     */
    public static void setLevel(SmartCurtainView view, int position) {
        view.setLevelAnimal(position);
    }

    public static void setCanDraw(SmartCurtainView view, boolean isCanDraw) {
        view.setCanDraw(isCanDraw);
    }


    public static void setOpen(SmartCurtainView view, boolean isOpen) {
        view.setOpen(isOpen);
    }

    /**
     * Same three callbacks as the child's listener, relayed with the child's level unchanged.
     */
    public interface OnChangeListener{
        void onStartChange(int level);
        void onProgressChange(int level);
        void onStopChange(int level);
    }
}
