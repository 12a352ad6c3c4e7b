/*
 * Plain mutable settings shared by a builder and the picker it builds; the defaults below apply to
 * whatever the builder leaves unset.
 */
package com.ixdavo.widget.picker.pickerview.configure;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.ixdavo.widget.picker.pickerview.listener.OnOptionsSelectListener;
import com.ixdavo.widget.picker.pickerview.listener.OnTimeSelectListener;

/**
 * What a picker builder collects for the picker it builds.
 */
public class PickerOptions {
    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;
    public View.OnClickListener cancelListener;

    public String textContentTitle = "";
    public String textContentCancel = "取消";
    public String textContentConfirm = "确定";
    public int textSizeContent = 18;
    public int itemsVisibleCount = 5;
    public float lineSpacingMultiplier = 1.6f;
    public int dividerColor = 0xFFD5D5D5;
    public boolean isCenterLabel = true;
    public boolean isDialog;
    /**
     * The options picker reads one flag per wheel, while the time picker reads only cyclic1 and
     * applies it to all of its wheels.
     */
    public boolean cyclic1, cyclic2, cyclic3;
    /**
     * One flag per time field, in the order year, month, day, hour, minute, second; by default
     * only the three date wheels show.
     */
    public boolean[] type = new boolean[]{true, true, true, false, false, false};
    public int textColorCenter = 0xFF2A2A2A;
    public int textColorOut = 0xFFA8A8A8;
    public int bgColorWheel = Color.WHITE;

    public PickerOptions(Context context) {
        this.context = context;
    }
}
