/*
 * Creates the options for an options picker together with its confirm listener, adds one cyclic
 * flag per wheel, and passes the options to a new OptionsPickerView.
 */
package com.ixdavo.widget.picker.pickerview.builder;

import android.content.Context;

import com.ixdavo.widget.picker.pickerview.configure.PickerOptions;
import com.ixdavo.widget.picker.pickerview.listener.OnOptionsSelectListener;
import com.ixdavo.widget.picker.pickerview.view.OptionsPickerView;

/**
 * Builds an OptionsPickerView: up to three wheels of items, confirmed with the top bar's button.
 */
public class OptionsPickerBuilder extends BasePickerBuilder<OptionsPickerBuilder> {

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        super(new PickerOptions(context));
        options.optionsSelectListener = listener;
    }

    /**
     * One flag per wheel, in wheel order.
     */
    public OptionsPickerBuilder setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
        options.cyclic1 = cyclic1;
        options.cyclic2 = cyclic2;
        options.cyclic3 = cyclic3;
        return this;
    }

    /**
     * T is chosen at the call site and only types the picker's setPicker lists. Each call builds a
     * new view over the same options object.
     */
    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(options);
    }
}
