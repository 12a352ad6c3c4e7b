/*
 * Wraps a date and time picker so callers can show it and get back the chosen Date. The
 * constructor configures one builder with the type flags, cyclic wheels, five visible rows and the
 * optional title. getPicker builds the view on first use and then reuses it. A selected Date goes
 * to whichever listener is set when the selection happens.
 */
package com.ixdavo.widget.picker;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.ixdavo.widget.picker.pickerview.builder.TimePickerBuilder;
import com.ixdavo.widget.picker.pickerview.listener.OnTimeSelectListener;
import com.ixdavo.widget.picker.pickerview.view.TimePickerView;

import java.util.Date;

public class TimePickerDialog {
    private TimePickerView picker;
    private TimePickerBuilder builder;
    private Context context;
    private String title;
    /**
     * Given to the builder once in init. It enables the first three of six flags and disables the
     * rest, the same default TimePickLayout uses.
     */
    private boolean[] type = new boolean[]{true, true, true, false, false, false};
    private OnTimePickListener onTimePickListener;

    public TimePickerDialog(Context context, String title) {
        this.context = context;
        this.title = title;
        init();
    }

    public TimePickerDialog(Context context) {
        this(context, "");
    }

    private void init() {
        builder = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The listener is looked up when a time is chosen, so it can be set after
                // construction. With no listener set, the Date is dropped.
                if (onTimePickListener != null)
                    onTimePickListener.onTimePick(date);
            }
        }).setDividerColor(Color.TRANSPARENT)
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.5f)
                .isCenterLabel(false)
                .setTitleText(title)
                .setContentTextSize(20)
                .setType(type)
                .isCyclic(true)
                .isDialog(false);
    }

    public TimePickerBuilder getBuilder() {
        return builder;
    }

    public TimePickerView getPicker() {
        // build runs only on the first call, so builder changes made through getBuilder after that
        // are not rebuilt into the cached picker.
        if (picker == null) picker = builder.build();
        return picker;
    }

    public void show() {
        getPicker().show();
    }

    public interface OnTimePickListener {
        void onTimePick(Date date);
    }

    public TimePickerDialog setOnTimePickListener(OnTimePickListener onTimePickListener) {
        this.onTimePickListener = onTimePickListener;
        return this;
    }
}
