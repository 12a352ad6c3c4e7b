/*
 * Wraps an options picker so callers can show it and get back the chosen indices. The constructor
 * configures one builder with fixed styling and the optional title. getPicker builds the view from
 * that builder on first use and then reuses it. The builder's selection callback passes the three
 * indices on to whichever listener is set when the selection happens.
 */
package com.ixdavo.widget.picker;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.ixdavo.widget.picker.pickerview.builder.OptionsPickerBuilder;
import com.ixdavo.widget.picker.pickerview.listener.OnOptionsSelectListener;
import com.ixdavo.widget.picker.pickerview.view.OptionsPickerView;

public class PickerDialog<T> {
    private OptionsPickerView<T> picker;
    /**
     * Set up in init and exposed through getBuilder. build runs only once, inside getPicker, so
     * changes made to the builder after the first getPicker or show call are not rebuilt into the
     * picker.
     */
    private OptionsPickerBuilder builder;
    private Context context;
    private String title;
    private OnOptionPickListener onOptionPickListener;

    public PickerDialog(Context context) {
        this(context, "");
    }

    public PickerDialog(Context context, String title) {
        this.context = context;
        this.title = title;
        init();
    }

    private void init() {
        builder = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The listener field is read when a selection happens, not captured here, so
                // setOnOptionPickListener works before or after init. With no listener set, the
                // selection is dropped.
                if (onOptionPickListener != null) onOptionPickListener.onOptionPick(options1, options2, options3);
            }
        }).setDividerColor(Color.TRANSPARENT)
                .setLineSpacingMultiplier(2.5f)
                .isCenterLabel(false)
                .setTitleText(title)
                .setContentTextSize(18)
                .setItemVisibleCount(3)
                .isDialog(false);
    }

    public OptionsPickerBuilder getBuilder() {
        return builder;
    }

    public OptionsPickerView<T> getPicker() {
        // Built lazily and cached, so repeated show calls reuse the same view.
        if (picker == null) picker = builder.build();
        return picker;
    }

    public void show() {
        getPicker().show();
    }


    public interface OnOptionPickListener {
        void onOptionPick(int option1, int option2, int option3);
    }

    public PickerDialog<T> setOnOptionPickListener(OnOptionPickListener onOptionPickListener) {
        this.onOptionPickListener = onOptionPickListener;
        return this;
    }
}
