package com.ixdavo.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/**
 * On/off switch. The NoEvent setters change the state from code (a device report) without
 * calling the OnCheckedChangeListener, which is kept for the user's own taps.
 */
public class SwitchButton extends SwitchCompat {
    private OnCheckedChangeListener listener;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
        super.setOnCheckedChangeListener(listener);
    }

    /**
     * A round thumb of the given size in px: blue when on, white when off.
     */
    public void setThumbSize(int width, int height) {
        StateListDrawable thumb = new StateListDrawable();
        thumb.addState(new int[]{android.R.attr.state_checked}, oval(0xFF2F7BF6, width, height));
        thumb.addState(new int[0], oval(0xFFFFFFFF, width, height));
        setThumbDrawable(thumb);
        setThumbTintList(null);
        setSwitchMinWidth(width * 2);
    }

    private static GradientDrawable oval(int color, int width, int height) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(color);
        drawable.setStroke(1, 0x33000000);
        drawable.setSize(width, height);
        return drawable;
    }

    public void setCheckedNoEvent(boolean checked) {
        super.setOnCheckedChangeListener(null);
        setChecked(checked);
        super.setOnCheckedChangeListener(listener);
    }

    /**
     * Binding helper: a bound value (a device report) moves the switch, animated, without calling
     * the listener that sends the user's own changes.
     */
    public static void setSwitchAnimChecked(SwitchButton view, boolean checked) {
        view.setCheckedNoEvent(checked);
    }

    /**
     * Like setCheckedNoEvent, without the thumb animation.
     */
    public void setCheckedImmediatelyNoEvent(boolean checked) {
        super.setOnCheckedChangeListener(null);
        setChecked(checked);
        jumpDrawablesToCurrentState();
        super.setOnCheckedChangeListener(listener);
    }
}
